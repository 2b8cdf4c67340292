/*
 * Maps SdcardVideoSliceBean objects to rows of one SQLite table and back for greenDAO's
 * AbstractDao. Column order is fixed everywhere: Properties ordinals 0–3, bind indices 1–4 and
 * cursor offsets offset+0 to offset+3 all mean id, day, startTime and endTime in that order.
 * Adding or moving a column therefore means changing createTable, both bindValues and both
 * readEntity together. The id is null until an insert, after which updateKeyAfterInsert writes the
 * row id back.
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
 * DAO for table "SDCARD_VIDEO_SLICE_BEAN" of SdcardVideoSliceBean, in the form that greenDAO's generator gives it.
 */
public class SdcardVideoSliceBeanDao extends AbstractDao<SdcardVideoSliceBean, Long> {

    public static final String TABLENAME = "SDCARD_VIDEO_SLICE_BEAN";

    /** Properties of entity SdcardVideoSliceBean; can be used for QueryBuilder and for referencing column names. */
    public static class Properties {
        /**
         * Only the id is a boxed Long, and it is the primary key column _id; the other three are
         * primitive and map to NOT NULL columns.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Day = new Property(1, long.class, "day", false, "DAY");
        public final static Property StartTime = new Property(2, long.class, "startTime", false, "START_TIME");
        public final static Property EndTime = new Property(3, long.class, "endTime", false, "END_TIME");
    }

    public SdcardVideoSliceBeanDao(DaoConfig config) {
        super(config);
    }

    public SdcardVideoSliceBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement becomes CREATE TABLE IF NOT EXISTS, so calling it on
        // a database that already has the table does nothing instead of failing.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"SDCARD_VIDEO_SLICE_BEAN\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT," + //
                "\"DAY\" INTEGER NOT NULL," + //
                "\"START_TIME\" INTEGER NOT NULL," + //
                "\"END_TIME\" INTEGER NOT NULL);");
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"SDCARD_VIDEO_SLICE_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, SdcardVideoSliceBean entity) {
        // Clearing first matters because a null id is left unbound. It then binds as NULL and
        // SQLite assigns the next row id, instead of reusing the previous entity's id.
        stmt.clearBindings();
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        // Bind indices are one more than the property ordinals: day is ordinal 1 and index 2.
        stmt.bindLong(2, entity.getDay());
        stmt.bindLong(3, entity.getStartTime());
        stmt.bindLong(4, entity.getEndTime());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, SdcardVideoSliceBean entity) {
        stmt.clearBindings();
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getDay());
        stmt.bindLong(3, entity.getStartTime());
        stmt.bindLong(4, entity.getEndTime());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is where this entity's columns start in the cursor; with offset 4 the id is read
        // from column 4 and endTime from column 7.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public SdcardVideoSliceBean readEntity(Cursor cursor, int offset) {
        return new SdcardVideoSliceBean(
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0),
                cursor.getLong(offset + 1),
                cursor.getLong(offset + 2),
                cursor.getLong(offset + 3));
    }

    @Override
    public void readEntity(Cursor cursor, SdcardVideoSliceBean entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setDay(cursor.getLong(offset + 1));
        entity.setStartTime(cursor.getLong(offset + 2));
        entity.setEndTime(cursor.getLong(offset + 3));
    }

    @Override
    protected final Long updateKeyAfterInsert(SdcardVideoSliceBean entity, long rowId) {
        // Storing the row id on the entity lets later updates and deletes by key find the row.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(SdcardVideoSliceBean entity) {
        return entity != null ? entity.getId() : null;
    }

    @Override
    public boolean hasKey(SdcardVideoSliceBean entity) {
        // Unlike getKey, the entity must not be null here.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
}
