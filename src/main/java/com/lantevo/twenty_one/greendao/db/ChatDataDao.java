/*
 * Maps ChatData objects to rows of the CHAT_DATA table for greenDAO's AbstractDao, which calls
 * these hooks on insert, load and update. Properties ordinals, createTable's column order, the
 * bind indexes and the cursor offsets all describe one layout: property n is bound at index n+1
 * and read at offset+n. Null fields are left unbound and read back as null, while is_send is
 * stored as 0 or 1. After an insert the new row id is copied onto the entity.
 */
package com.lantevo.twenty_one.greendao.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.lantevo.twenty_one.db.ChatData;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

// In the form that greenDAO's Gradle plugin generates; Maven has no such step, so it is kept here.
/**
 * DAO for table "CHAT_DATA".
 */
public class ChatDataDao extends AbstractDao<ChatData, Long> {

    public static final String TABLENAME = "CHAT_DATA";

    /**
     * Properties of entity ChatData.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Arguments are ordinal, type, property name, primary-key flag and column name; the
         * ordinal is the cursor offset used in readEntity.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Name = new Property(1, String.class, "name", false, "NAME");
        public final static Property Left_head_photo = new Property(2, String.class, "left_head_photo", false, "LEFT_HEAD_PHOTO");
        public final static Property Head_photo = new Property(3, String.class, "head_photo", false, "HEAD_PHOTO");
        public final static Property Context = new Property(4, String.class, "context", false, "CONTEXT");
        /**
         * Primitive boolean, so the field is never null; it is stored in an INTEGER NOT NULL
         * column.
         */
        public final static Property Is_send = new Property(5, boolean.class, "is_send", false, "IS_SEND");
    }

    public ChatDataDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true, running this on a database that already has the table does
        // nothing instead of failing.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"CHAT_DATA\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"NAME\" TEXT," + // 1: name
                "\"LEFT_HEAD_PHOTO\" TEXT," + // 2: left_head_photo
                "\"HEAD_PHOTO\" TEXT," + // 3: head_photo
                "\"CONTEXT\" TEXT," + // 4: context
                "\"IS_SEND\" INTEGER NOT NULL );"); // 5: is_send
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a table that is not there makes execSQL throw.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"CHAT_DATA\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, ChatData entity) {
        // Clearing first means a field skipped below binds as NULL rather than keeping a value
        // from an earlier entity on the same statement.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            // Bind index is ordinal plus one; an unbound id is NULL, so SQLite picks the next
            // AUTOINCREMENT key.
            stmt.bindLong(1, id);
        }

        String name = entity.getName();
        if (name != null) {
            stmt.bindString(2, name);
        }

        String left_head_photo = entity.getLeft_head_photo();
        if (left_head_photo != null) {
            stmt.bindString(3, left_head_photo);
        }

        String head_photo = entity.getHead_photo();
        if (head_photo != null) {
            stmt.bindString(4, head_photo);
        }

        String context = entity.getContext();
        if (context != null) {
            stmt.bindString(5, context);
        }

        // is_send is always bound: true as 1, false as 0.
        stmt.bindLong(6, entity.getIs_send() ? 1L : 0L);
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, ChatData entity) {
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String name = entity.getName();
        if (name != null) {
            stmt.bindString(2, name);
        }

        String left_head_photo = entity.getLeft_head_photo();
        if (left_head_photo != null) {
            stmt.bindString(3, left_head_photo);
        }

        String head_photo = entity.getHead_photo();
        if (head_photo != null) {
            stmt.bindString(4, head_photo);
        }

        String context = entity.getContext();
        if (context != null) {
            stmt.bindString(5, context);
        }

        stmt.bindLong(6, entity.getIs_send() ? 1L : 0L);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // A NULL key reads as null rather than 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public ChatData readEntity(Cursor cursor, int offset) {
        // Columns are read at offset plus ordinal; with offset 0, the text is column 4 and is_send
        // column 5.
        ChatData entity = new ChatData( //
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
                cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // name
                cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // left_head_photo
                cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // head_photo
                cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // context
                cursor.getShort(offset + 5) != 0 // is_send
        );
        return entity;
    }

    /**
     * Refills an existing object from the row using the same offsets as the constructor form.
     */
    @Override
    public void readEntity(Cursor cursor, ChatData entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setLeft_head_photo(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setHead_photo(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setContext(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        // Any non-zero value reads as true.
        entity.setIs_send(cursor.getShort(offset + 5) != 0);
    }

    @Override
    protected final Long updateKeyAfterInsert(ChatData entity, long rowId) {
        // The returned rowid equals the INTEGER PRIMARY KEY, so the ChatData given to insert holds
        // its new id afterwards.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(ChatData entity) {
        // A null entity gives a null key instead of throwing.
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(ChatData entity) {
        // Unlike getKey this needs a non-null entity; a null id means no key has been assigned
        // yet.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // True lets AbstractDao write changed entities back by key.
        return true;
    }

}
