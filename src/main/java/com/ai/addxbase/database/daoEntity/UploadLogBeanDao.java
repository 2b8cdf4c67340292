/*
 * Stores UploadLogBean objects in one SQLite table and reads them back for greenDAO's AbstractDao.
 * Ten columns keep one order throughout: Properties ordinals 0–9, bind indices 1–10 and cursor
 * offsets offset+0 to offset+9. A column change therefore has to be made in createTable, both
 * bindValues and both readEntity at once. Only the id and the file name may be null; every other
 * field is primitive and stored in a NOT NULL column. After an insert the row id is written back
 * to the entity.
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
 * DAO for table "UPLOAD_LOG_BEAN" of UploadLogBean, in the form that greenDAO's generator gives it.
 */
public class UploadLogBeanDao extends AbstractDao<UploadLogBean, Long> {

    public static final String TABLENAME = "UPLOAD_LOG_BEAN";

    /** Properties of entity UploadLogBean; can be used for QueryBuilder and for referencing column names. */
    public static class Properties {
        /**
         * The id is the only key: a boxed Long on column _id that stays null until the row is
         * inserted.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property UploadTimeStamp = new Property(1, long.class, "uploadTimeStamp", false, "UPLOAD_TIME_STAMP");
        public final static Property CutIndex = new Property(2, int.class, "cutIndex", false, "CUT_INDEX");
        /**
         * ret is a short held in an INTEGER column; it is widened to long when bound and read back
         * with getShort.
         */
        public final static Property Ret = new Property(3, short.class, "ret", false, "RET");
        /**
         * FILE_NAME is the only nullable data column; the other data columns are declared NOT
         * NULL.
         */
        public final static Property FileName = new Property(4, String.class, "fileName", false, "FILE_NAME");
        public final static Property Position = new Property(5, long.class, "position", false, "POSITION");
        public final static Property Len = new Property(6, long.class, "len", false, "LEN");
        public final static Property StartTime = new Property(7, long.class, "startTime", false, "START_TIME");
        public final static Property EndTime = new Property(8, long.class, "endTime", false, "END_TIME");
        public final static Property InsertTime = new Property(9, long.class, "insertTime", false, "INSERT_TIME");
    }

    public UploadLogBeanDao(DaoConfig config) {
        super(config);
    }

    public UploadLogBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // ifNotExists true adds IF NOT EXISTS, so creating the table again on an existing database
        // is a no-op rather than an error.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"UPLOAD_LOG_BEAN\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT," + //
                "\"UPLOAD_TIME_STAMP\" INTEGER NOT NULL," + //
                "\"CUT_INDEX\" INTEGER NOT NULL," + //
                "\"RET\" INTEGER NOT NULL," + //
                "\"FILE_NAME\" TEXT," + //
                "\"POSITION\" INTEGER NOT NULL," + //
                "\"LEN\" INTEGER NOT NULL," + //
                "\"START_TIME\" INTEGER NOT NULL," + //
                "\"END_TIME\" INTEGER NOT NULL," + //
                "\"INSERT_TIME\" INTEGER NOT NULL);");
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"UPLOAD_LOG_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, UploadLogBean entity) {
        // Bindings are cleared so that any index skipped below reads as NULL. A null id then lets
        // SQLite assign the row id, and a null fileName stores NULL rather than the previous
        // entity's name.
        stmt.clearBindings();
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        // Bind indices are one more than the property ordinals: uploadTimeStamp is ordinal 1 and
        // index 2.
        stmt.bindLong(2, entity.getUploadTimeStamp());
        stmt.bindLong(3, entity.getCutIndex());
        stmt.bindLong(4, entity.getRet());
        String fileName = entity.getFileName();
        if (fileName != null) {
            stmt.bindString(5, fileName);
        }
        stmt.bindLong(6, entity.getPosition());
        stmt.bindLong(7, entity.getLen());
        stmt.bindLong(8, entity.getStartTime());
        stmt.bindLong(9, entity.getEndTime());
        stmt.bindLong(10, entity.getInsertTime());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, UploadLogBean entity) {
        // Same bindings as the DatabaseStatement version above, for the platform SQLiteStatement;
        // the two must stay identical.
        stmt.clearBindings();
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getUploadTimeStamp());
        stmt.bindLong(3, entity.getCutIndex());
        stmt.bindLong(4, entity.getRet());
        String fileName = entity.getFileName();
        if (fileName != null) {
            stmt.bindString(5, fileName);
        }
        stmt.bindLong(6, entity.getPosition());
        stmt.bindLong(7, entity.getLen());
        stmt.bindLong(8, entity.getStartTime());
        stmt.bindLong(9, entity.getEndTime());
        stmt.bindLong(10, entity.getInsertTime());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads the key at the entity's start offset; a NULL _id gives null.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public UploadLogBean readEntity(Cursor cursor, int offset) {
        // Arguments follow the UploadLogBean constructor order. With offset 0, column 4 is the
        // file name, and a NULL there becomes a null field.
        return new UploadLogBean(
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0),
                cursor.getLong(offset + 1),
                cursor.getInt(offset + 2),
                cursor.getShort(offset + 3),
                cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4),
                cursor.getLong(offset + 5),
                cursor.getLong(offset + 6),
                cursor.getLong(offset + 7),
                cursor.getLong(offset + 8),
                cursor.getLong(offset + 9));
    }

    @Override
    public void readEntity(Cursor cursor, UploadLogBean entity, int offset) {
        // Fills an existing object instead of creating one, with the same offsets as the
        // constructor form.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setUploadTimeStamp(cursor.getLong(offset + 1));
        entity.setCutIndex(cursor.getInt(offset + 2));
        entity.setRet(cursor.getShort(offset + 3));
        entity.setFileName(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setPosition(cursor.getLong(offset + 5));
        entity.setLen(cursor.getLong(offset + 6));
        entity.setStartTime(cursor.getLong(offset + 7));
        entity.setEndTime(cursor.getLong(offset + 8));
        entity.setInsertTime(cursor.getLong(offset + 9));
    }

    @Override
    protected final Long updateKeyAfterInsert(UploadLogBean entity, long rowId) {
        // Copies the new row id into the entity so hasKey and getKey report it afterwards.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(UploadLogBean entity) {
        return entity != null ? entity.getId() : null;
    }

    @Override
    public boolean hasKey(UploadLogBean entity) {
        // Requires a non-null entity, unlike getKey.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
}
