/*
 * Maps RecommendData objects to rows of the RECOMMEND_DATA table and back, over nine columns.
 * Properties give ordinals 0 to 8, createTable declares them in that order, bindValues fills
 * parameters 1 to 9, and both readEntity overloads read offset+0 to offset+8, so all four must
 * move together. The order differs from DYNAMIC_DATA (SEX comes before LOCATION here), so
 * positions cannot be copied between the two DAOs. The only non-nullable column is the isfollow
 * flag, stored as 0 or 1.
 */
package com.lantevo.twenty_one.greendao.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.lantevo.twenty_one.db.RecommendData;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

// In the form that greenDAO's Gradle plugin generates; Maven has no such step, so it is kept here.
/**
 * DAO for table "RECOMMEND_DATA".
 */
public class RecommendDataDao extends AbstractDao<RecommendData, Long> {

    public static final String TABLENAME = "RECOMMEND_DATA";

    /**
     * Properties of entity RecommendData.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Id is the only key property and maps to the _id column; the other columns are addressed
         * by these constants in queries.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Nick = new Property(1, String.class, "nick", false, "NICK");
        public final static Property Head_photo = new Property(2, String.class, "head_photo", false, "HEAD_PHOTO");
        public final static Property Age = new Property(3, String.class, "age", false, "AGE");
        public final static Property Sex = new Property(4, String.class, "sex", false, "SEX");
        public final static Property Location = new Property(5, String.class, "location", false, "LOCATION");
        public final static Property Introduce = new Property(6, String.class, "introduce", false, "INTRODUCE");
        public final static Property Bg_photo = new Property(7, String.class, "bg_photo", false, "BG_PHOTO");
        /**
         * Declared as primitive boolean, so reads never produce null and writes always bind a
         * value.
         */
        public final static Property Isfollow = new Property(8, boolean.class, "isfollow", false, "ISFOLLOW");
    }

    public RecommendDataDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // Pass true when the table may already exist; DaoMaster.createAllTables forwards its own
        // flag unchanged.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // _id is INTEGER PRIMARY KEY, so a row inserted with a NULL key gets a fresh id from
        // SQLite.
        db.execSQL("CREATE TABLE " + constraint + "\"RECOMMEND_DATA\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"NICK\" TEXT," + // 1: nick
                "\"HEAD_PHOTO\" TEXT," + // 2: head_photo
                "\"AGE\" TEXT," + // 3: age
                "\"SEX\" TEXT," + // 4: sex
                "\"LOCATION\" TEXT," + // 5: location
                "\"INTRODUCE\" TEXT," + // 6: introduce
                "\"BG_PHOTO\" TEXT," + // 7: bg_photo
                "\"ISFOLLOW\" INTEGER NOT NULL );"); // 8: isfollow
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists true, a missing table is not an error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"RECOMMEND_DATA\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, RecommendData entity) {
        // The clear matters because null fields are skipped below; without it a reused statement
        // would carry the last entity's values into those parameters.
        stmt.clearBindings();

        // Parameter index is the Properties ordinal plus one, for example Sex at ordinal 4 binds
        // to parameter 5.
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

        String sex = entity.getSex();
        if (sex != null) {
            stmt.bindString(5, sex);
        }

        String location = entity.getLocation();
        if (location != null) {
            stmt.bindString(6, location);
        }

        String introduce = entity.getIntroduce();
        if (introduce != null) {
            stmt.bindString(7, introduce);
        }

        String bg_photo = entity.getBg_photo();
        if (bg_photo != null) {
            stmt.bindString(8, bg_photo);
        }

        // The flag is bound on every call, as 1L for true and 0L for false, to satisfy the NOT
        // NULL column.
        stmt.bindLong(9, entity.getIsfollow() ? 1L : 0L);
    }

    /**
     * Mirrors the overload above for Android's own statement type; keep both in the same order.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, RecommendData entity) {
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

        String sex = entity.getSex();
        if (sex != null) {
            stmt.bindString(5, sex);
        }

        String location = entity.getLocation();
        if (location != null) {
            stmt.bindString(6, location);
        }

        String introduce = entity.getIntroduce();
        if (introduce != null) {
            stmt.bindString(7, introduce);
        }

        String bg_photo = entity.getBg_photo();
        if (bg_photo != null) {
            stmt.bindString(8, bg_photo);
        }

        stmt.bindLong(9, entity.getIsfollow() ? 1L : 0L);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads only the key column, so the base class can look up a cached entity before building
        // a new one.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public RecommendData readEntity(Cursor cursor, int offset) {
        // A NULL key column yields a null id; the text columns are read the same way, and the flag
        // is non-zero to true.
        RecommendData entity = new RecommendData( //
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
                cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // nick
                cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // head_photo
                cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // age
                cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // sex
                cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // location
                cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // introduce
                cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // bg_photo
                cursor.getShort(offset + 8) != 0 // isfollow
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, RecommendData entity, int offset) {
        // Overwrites every field of the given object, so values it held before are replaced even
        // when the column is NULL.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setNick(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setHead_photo(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setAge(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setSex(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setLocation(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setIntroduce(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setBg_photo(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setIsfollow(cursor.getShort(offset + 8) != 0);
    }

    @Override
    protected final Long updateKeyAfterInsert(RecommendData entity, long rowId) {
        // Copies SQLite's rowid into the entity, which is its _id, so the object can be updated or
        // deleted afterwards.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(RecommendData entity) {
        // Tolerates a null entity by returning null.
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(RecommendData entity) {
        // A null id means the entity was never inserted or its key was not set.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // true permits update calls on RecommendData through this DAO.
        return true;
    }

}
