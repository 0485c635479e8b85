/*
 * Maps UserInfoData objects to rows of the USER_INFO_DATA table and back, over eight columns.
 * Every column apart from _id is nullable TEXT, so any field may round-trip as null and no NOT
 * NULL constraint can reject a row. Properties ordinals 0 to 7, the CREATE TABLE column order,
 * bind parameters 1 to 8 and cursor columns offset+0 to offset+7 all describe the same layout and
 * must be changed together.
 */
package com.lantevo.twenty_one.greendao.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.lantevo.twenty_one.db.UserInfoData;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

// In the form that greenDAO's Gradle plugin generates; Maven has no such step, so it is kept here.
/**
 * DAO for table "USER_INFO_DATA".
 */
public class UserInfoDataDao extends AbstractDao<UserInfoData, Long> {

    public static final String TABLENAME = "USER_INFO_DATA";

    /**
     * Properties of entity UserInfoData.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Id is the only primary-key property, stored in the _id column; the rest are plain text
         * columns.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Phone_number = new Property(1, String.class, "phone_number", false, "PHONE_NUMBER");
        public final static Property Password = new Property(2, String.class, "password", false, "PASSWORD");
        public final static Property Head_photo = new Property(3, String.class, "head_photo", false, "HEAD_PHOTO");
        public final static Property Nick = new Property(4, String.class, "nick", false, "NICK");
        public final static Property Age = new Property(5, String.class, "age", false, "AGE");
        public final static Property Sex = new Property(6, String.class, "sex", false, "SEX");
        public final static Property Location = new Property(7, String.class, "location", false, "LOCATION");
    }

    public UserInfoDataDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // Pass true to tolerate an existing table; the onCreate path passes false.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // Here the last column closes the statement with no NOT NULL clause, unlike the two flag
        // tables.
        db.execSQL("CREATE TABLE " + constraint + "\"USER_INFO_DATA\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"PHONE_NUMBER\" TEXT," + // 1: phone_number
                "\"PASSWORD\" TEXT," + // 2: password
                "\"HEAD_PHOTO\" TEXT," + // 3: head_photo
                "\"NICK\" TEXT," + // 4: nick
                "\"AGE\" TEXT," + // 5: age
                "\"SEX\" TEXT," + // 6: sex
                "\"LOCATION\" TEXT);"); // 7: location
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // Without IF EXISTS, a missing table makes execSQL throw.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"USER_INFO_DATA\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, UserInfoData entity) {
        // Each field below is bound only when non-null, so clearing first keeps values from the
        // previous use of the statement out of this row.
        stmt.clearBindings();

        // Leaving parameter 1 unbound inserts NULL into _id, which makes SQLite choose the next
        // id.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        // The remaining fields bind at their ordinal plus one: phone_number is ordinal 1 and binds
        // to parameter 2.
        String phone_number = entity.getPhone_number();
        if (phone_number != null) {
            stmt.bindString(2, phone_number);
        }

        String password = entity.getPassword();
        if (password != null) {
            stmt.bindString(3, password);
        }

        String head_photo = entity.getHead_photo();
        if (head_photo != null) {
            stmt.bindString(4, head_photo);
        }

        String nick = entity.getNick();
        if (nick != null) {
            stmt.bindString(5, nick);
        }

        String age = entity.getAge();
        if (age != null) {
            stmt.bindString(6, age);
        }

        String sex = entity.getSex();
        if (sex != null) {
            stmt.bindString(7, sex);
        }

        String location = entity.getLocation();
        if (location != null) {
            stmt.bindString(8, location);
        }
    }

    /**
     * Same mapping as the DatabaseStatement overload, written against Android's SQLiteStatement;
     * both must agree.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, UserInfoData entity) {
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String phone_number = entity.getPhone_number();
        if (phone_number != null) {
            stmt.bindString(2, phone_number);
        }

        String password = entity.getPassword();
        if (password != null) {
            stmt.bindString(3, password);
        }

        String head_photo = entity.getHead_photo();
        if (head_photo != null) {
            stmt.bindString(4, head_photo);
        }

        String nick = entity.getNick();
        if (nick != null) {
            stmt.bindString(5, nick);
        }

        String age = entity.getAge();
        if (age != null) {
            stmt.bindString(6, age);
        }

        String sex = entity.getSex();
        if (sex != null) {
            stmt.bindString(7, sex);
        }

        String location = entity.getLocation();
        if (location != null) {
            stmt.bindString(8, location);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads the _id column at the given offset, returning null for SQL NULL instead of the 0
        // that getLong would give.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public UserInfoData readEntity(Cursor cursor, int offset) {
        // Constructor arguments run in column order, id first and location last.
        UserInfoData entity = new UserInfoData( //
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
                cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // phone_number
                cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // password
                cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // head_photo
                cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // nick
                cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // age
                cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // sex
                cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7) // location
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, UserInfoData entity, int offset) {
        // Fills an existing object from the row; every setter is called, so earlier values are
        // always replaced, with null where the column is NULL.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setPhone_number(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setPassword(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setHead_photo(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setNick(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setAge(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setSex(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setLocation(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
    }

    @Override
    protected final Long updateKeyAfterInsert(UserInfoData entity, long rowId) {
        // The returned rowId is the new _id, set on the entity so later calls can find the row.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(UserInfoData entity) {
        // Returns null for a null entity; hasKey below expects a non-null one.
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(UserInfoData entity) {
        // True only once an id is set, for example after insert has stored the rowid.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // true allows UserInfoData rows to be updated through this DAO.
        return true;
    }

}
