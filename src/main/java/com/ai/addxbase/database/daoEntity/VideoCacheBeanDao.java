/*
 * Maps VideoCacheBean objects to one SQLite table and back for greenDAO's AbstractDao. The four
 * columns keep one order everywhere: Properties ordinals 0–3, bind indices 1–4 and cursor offsets
 * offset+0 to offset+3 for id, videoUrl, localPath and insertTime. The id and both strings may be
 * null; a null is left unbound on write and restored as null on read. After an insert the new row
 * id is copied into the entity.
 */
package com.ai.addxbase.database.daoEntity;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "VIDEO_CACHE_BEAN" of VideoCacheBean, in the form that greenDAO's generator gives it.
 */
public class VideoCacheBeanDao extends AbstractDao<VideoCacheBean, Long> {

    public static final String TABLENAME = "VIDEO_CACHE_BEAN";

    /** Properties of entity VideoCacheBean; can be used for QueryBuilder and for referencing column names. */
    public static class Properties {
        /**
         * Id is the boxed primary key on _id; InsertTime is a primitive long and so the only NOT
         * NULL data column.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property VideoUrl = new Property(1, String.class, "videoUrl", false, "VIDEO_URL");
        public final static Property LocalPath = new Property(2, String.class, "localPath", false, "LOCAL_PATH");
        public final static Property InsertTime = new Property(3, long.class, "insertTime", false, "INSERT_TIME");
    }

    public VideoCacheBeanDao(DaoConfig config) {
        super(config);
    }

    public VideoCacheBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement gains IF NOT EXISTS, so calling it when the table is
        // present does nothing rather than failing.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"VIDEO_CACHE_BEAN\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT," + //
                "\"VIDEO_URL\" TEXT," + //
                "\"LOCAL_PATH\" TEXT," + //
                "\"INSERT_TIME\" INTEGER NOT NULL);");
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"VIDEO_CACHE_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, VideoCacheBean entity) {
        // Clearing first is what makes the skipped indices NULL. Without it, a null videoUrl or
        // localPath would keep the value bound for the previous entity, and a null id would reuse
        // that entity's id.
        stmt.clearBindings();
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        String videoUrl = entity.getVideoUrl();
        if (videoUrl != null) {
            stmt.bindString(2, videoUrl);
        }
        String localPath = entity.getLocalPath();
        if (localPath != null) {
            stmt.bindString(3, localPath);
        }
        stmt.bindLong(4, entity.getInsertTime());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, VideoCacheBean entity) {
        // Same bindings as the DatabaseStatement overload; the two must change together.
        stmt.clearBindings();
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        String videoUrl = entity.getVideoUrl();
        if (videoUrl != null) {
            stmt.bindString(2, videoUrl);
        }
        String localPath = entity.getLocalPath();
        if (localPath != null) {
            stmt.bindString(3, localPath);
        }
        stmt.bindLong(4, entity.getInsertTime());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is the cursor column where this entity starts; a NULL _id gives null.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public VideoCacheBean readEntity(Cursor cursor, int offset) {
        // With offset 2, videoUrl comes from column 3 and insertTime from column 5; NULL text
        // columns become null fields.
        return new VideoCacheBean(
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0),
                cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1),
                cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2),
                cursor.getLong(offset + 3));
    }

    @Override
    public void readEntity(Cursor cursor, VideoCacheBean entity, int offset) {
        // Fills an existing object with the same offsets as the constructor form.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setVideoUrl(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setLocalPath(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setInsertTime(cursor.getLong(offset + 3));
    }

    @Override
    protected final Long updateKeyAfterInsert(VideoCacheBean entity, long rowId) {
        // Writing the row id back lets later updates and deletes by key reach the row.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(VideoCacheBean entity) {
        return entity != null ? entity.getId() : null;
    }

    @Override
    public boolean hasKey(VideoCacheBean entity) {
        // The entity must not be null here, unlike getKey.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
}
