/*
 * Maps DynamicData objects to rows of the DYNAMIC_DATA table and back. Column order is the
 * contract tying the pieces together: Properties give ordinals 0 to 13, createTable declares the
 * columns in that order, bindValues writes parameters 1 to 14 (ordinal plus one, since SQLite
 * binds from 1), and readEntity reads cursor columns offset+0 to offset+13. Nullable text fields
 * round-trip as SQL NULL, while the two boolean flags live in NOT NULL integer columns holding 0
 * or 1. Changing a field means editing all of these places in step.
 */
package com.lantevo.twenty_one.greendao.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.lantevo.twenty_one.db.DynamicData;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

// In the form that greenDAO's Gradle plugin generates; Maven has no such step, so it is kept here.
/**
 * DAO for table "DYNAMIC_DATA".
 */
public class DynamicDataDao extends AbstractDao<DynamicData, Long> {

    public static final String TABLENAME = "DYNAMIC_DATA";

    /**
     * Properties of entity DynamicData.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Each Property holds the ordinal, Java type, entity field name, primary-key flag and
         * column name; Id is the only key and maps to the _id column.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Nick = new Property(1, String.class, "nick", false, "NICK");
        public final static Property Head_photo = new Property(2, String.class, "head_photo", false, "HEAD_PHOTO");
        public final static Property Age = new Property(3, String.class, "age", false, "AGE");
        public final static Property Location = new Property(4, String.class, "location", false, "LOCATION");
        public final static Property Context = new Property(5, String.class, "context", false, "CONTEXT");
        public final static Property Bg_photo = new Property(6, String.class, "bg_photo", false, "BG_PHOTO");
        public final static Property Sex = new Property(7, String.class, "sex", false, "SEX");
        public final static Property Introduce = new Property(8, String.class, "introduce", false, "INTRODUCE");
        /**
         * boolean.class rather than Boolean.class: the flag has no null state, matching its NOT
         * NULL column.
         */
        public final static Property Isfollow = new Property(9, boolean.class, "isfollow", false, "ISFOLLOW");
        public final static Property Comment = new Property(10, String.class, "comment", false, "COMMENT");
        public final static Property Time = new Property(11, String.class, "time", false, "TIME");
        public final static Property Photo = new Property(12, String.class, "photo", false, "PHOTO");
        public final static Property Iszan = new Property(13, boolean.class, "iszan", false, "ISZAN");
    }

    public DynamicDataDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true, the statement does nothing if the table is already there;
        // DaoMaster's onCreate passes false.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // Every column name is quoted so it is read as an identifier; the trailing ordinal
        // comments must match the Properties ordinals above.
        db.execSQL("CREATE TABLE " + constraint + "\"DYNAMIC_DATA\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"NICK\" TEXT," + // 1: nick
                "\"HEAD_PHOTO\" TEXT," + // 2: head_photo
                "\"AGE\" TEXT," + // 3: age
                "\"LOCATION\" TEXT," + // 4: location
                "\"CONTEXT\" TEXT," + // 5: context
                "\"BG_PHOTO\" TEXT," + // 6: bg_photo
                "\"SEX\" TEXT," + // 7: sex
                "\"INTRODUCE\" TEXT," + // 8: introduce
                "\"ISFOLLOW\" INTEGER NOT NULL ," + // 9: isfollow
                "\"COMMENT\" TEXT," + // 10: comment
                "\"TIME\" TEXT," + // 11: time
                "\"PHOTO\" TEXT," + // 12: photo
                "\"ISZAN\" INTEGER NOT NULL );"); // 13: iszan
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a table that is not there makes execSQL throw.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"DYNAMIC_DATA\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, DynamicData entity) {
        // The statement is reused across entities, and null fields below are skipped rather than
        // bound; without this clear, a null field would keep the previous entity's value.
        stmt.clearBindings();

        // A null id leaves parameter 1 as NULL, so SQLite assigns a new _id on insert;
        // updateKeyAfterInsert then copies it back into the entity.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String nick = entity.getNick();
        if (nick != null) {
            stmt.bindString(2, nick);
        }

        String head_photo = entity.getHead_photo();
        if (head_photo != null) {
            stmt.bindString(3, head_photo);
        }

        String age = entity.getAge();
        if (age != null) {
            stmt.bindString(4, age);
        }

        String location = entity.getLocation();
        if (location != null) {
            stmt.bindString(5, location);
        }

        String context = entity.getContext();
        if (context != null) {
            stmt.bindString(6, context);
        }

        String bg_photo = entity.getBg_photo();
        if (bg_photo != null) {
            stmt.bindString(7, bg_photo);
        }

        String sex = entity.getSex();
        if (sex != null) {
            stmt.bindString(8, sex);
        }

        String introduce = entity.getIntroduce();
        if (introduce != null) {
            stmt.bindString(9, introduce);
        }

        // Booleans are bound as integers: isfollow true binds 1L, which readEntity turns back into
        // true through getShort(...) != 0.
        stmt.bindLong(10, entity.getIsfollow() ? 1L : 0L);

        String comment = entity.getComment();
        if (comment != null) {
            stmt.bindString(11, comment);
        }

        String time = entity.getTime();
        if (time != null) {
            stmt.bindString(12, time);
        }

        String photo = entity.getPhoto();
        if (photo != null) {
            stmt.bindString(13, photo);
        }

        stmt.bindLong(14, entity.getIszan() ? 1L : 0L);
    }

    /**
     * Same binding as the DatabaseStatement overload but for a raw Android statement; the two must
     * stay identical so rows look the same whichever path writes them.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, DynamicData entity) {
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String nick = entity.getNick();
        if (nick != null) {
            stmt.bindString(2, nick);
        }

        String head_photo = entity.getHead_photo();
        if (head_photo != null) {
            stmt.bindString(3, head_photo);
        }

        String age = entity.getAge();
        if (age != null) {
            stmt.bindString(4, age);
        }

        String location = entity.getLocation();
        if (location != null) {
            stmt.bindString(5, location);
        }

        String context = entity.getContext();
        if (context != null) {
            stmt.bindString(6, context);
        }

        String bg_photo = entity.getBg_photo();
        if (bg_photo != null) {
            stmt.bindString(7, bg_photo);
        }

        String sex = entity.getSex();
        if (sex != null) {
            stmt.bindString(8, sex);
        }

        String introduce = entity.getIntroduce();
        if (introduce != null) {
            stmt.bindString(9, introduce);
        }

        stmt.bindLong(10, entity.getIsfollow() ? 1L : 0L);

        String comment = entity.getComment();
        if (comment != null) {
            stmt.bindString(11, comment);
        }

        String time = entity.getTime();
        if (time != null) {
            stmt.bindString(12, time);
        }

        String photo = entity.getPhoto();
        if (photo != null) {
            stmt.bindString(13, photo);
        }

        stmt.bindLong(14, entity.getIszan() ? 1L : 0L);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is where this entity's columns begin in the cursor: 0 for a plain query, higher
        // when other columns come first.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public DynamicData readEntity(Cursor cursor, int offset) {
        // Arguments follow the constructor's parameter order, which must match the column order;
        // the isNull checks turn SQL NULL into Java null, where getLong alone would give 0 for a
        // missing id.
        DynamicData entity = new DynamicData( //
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
                cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // nick
                cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // head_photo
                cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // age
                cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // location
                cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // context
                cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // bg_photo
                cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // sex
                cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // introduce
                cursor.getShort(offset + 9) != 0, // isfollow
                cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // comment
                cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // time
                cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // photo
                cursor.getShort(offset + 13) != 0 // iszan
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, DynamicData entity, int offset) {
        // Fills an existing object in place, for example when an entity is refreshed, using the
        // same column mapping as the creating overload; both must change together.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setNick(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setHead_photo(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setAge(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setLocation(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setContext(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setBg_photo(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setSex(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setIntroduce(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setIsfollow(cursor.getShort(offset + 9) != 0);
        entity.setComment(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setTime(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setPhoto(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setIszan(cursor.getShort(offset + 13) != 0);
    }

    @Override
    protected final Long updateKeyAfterInsert(DynamicData entity, long rowId) {
        // rowId equals _id because an INTEGER PRIMARY KEY column aliases SQLite's rowid; storing
        // it lets later updates and deletes find the row.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(DynamicData entity) {
        // A null entity yields null instead of throwing, while hasKey below dereferences its
        // argument directly.
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(DynamicData entity) {
        // An entity with no id counts as not yet stored.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true lets the base class run update statements for this entity type.
        return true;
    }

}
