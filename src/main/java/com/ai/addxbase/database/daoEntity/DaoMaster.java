/*
 * greenDAO schema root for three entity tables: video cache, upload log and SD card video slice.
 * The constructor registers a DAO config for each table, and newSession hands those configs to a
 * DaoSession. OpenHelper creates every table when a database is first built at SCHEMA_VERSION.
 * DevOpenHelper answers an upgrade by dropping all three tables and creating them again, so stored
 * rows are lost.
 */
package com.ai.addxbase.database.daoEntity;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import org.greenrobot.greendao.AbstractDaoMaster;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseOpenHelper;
import org.greenrobot.greendao.database.StandardDatabase;
import org.greenrobot.greendao.identityscope.IdentityScopeType;

public class DaoMaster extends AbstractDaoMaster {
    /**
     * Stored as the database version; the constructor and both OpenHelper constructors pass the
     * same literal, so all of them must change together.
     */
    public static final int SCHEMA_VERSION = 207504305;

    /**
     * ifNotExists is the if-not-exists flag handed to each table's CREATE.
     */
    public static void createAllTables(Database database, boolean ifNotExists) {
        VideoCacheBeanDao.createTable(database, ifNotExists);
        UploadLogBeanDao.createTable(database, ifNotExists);
        SdcardVideoSliceBeanDao.createTable(database, ifNotExists);
    }

    /**
     * ifExists is the if-exists flag, so dropping tables that are absent does not fail.
     */
    public static void dropAllTables(Database database, boolean ifExists) {
        VideoCacheBeanDao.dropTable(database, ifExists);
        UploadLogBeanDao.dropTable(database, ifExists);
        SdcardVideoSliceBeanDao.dropTable(database, ifExists);
    }

    public static DaoSession newDevSession(Context context, String name) {
        // Opens the named database through DevOpenHelper, so an older version wipes all tables
        // before the session is built.
        return new DaoMaster(new DevOpenHelper(context, name).getWritableDb()).newSession();
    }

    public DaoMaster(SQLiteDatabase sQLiteDatabase) {
        this((Database) new StandardDatabase(sQLiteDatabase));
    }

    public DaoMaster(Database database) {
        // Registration order matches createAllTables, and DaoSession needs all three configs in
        // daoConfigMap to build its DAOs.
        super(database, 207504305);
        registerDaoClass(VideoCacheBeanDao.class);
        registerDaoClass(UploadLogBeanDao.class);
        registerDaoClass(SdcardVideoSliceBeanDao.class);
    }

    @Override // org.greenrobot.greendao.AbstractDaoMaster
    public DaoSession newSession() {
        // With the Session scope, entities loaded by key are cached and reused within the returned
        // session.
        return new DaoSession(this.db, IdentityScopeType.Session, this.daoConfigMap);
    }

    @Override // org.greenrobot.greendao.AbstractDaoMaster
    public DaoSession newSession(IdentityScopeType identityScopeType) {
        return new DaoSession(this.db, identityScopeType, this.daoConfigMap);
    }

    public static abstract class OpenHelper extends DatabaseOpenHelper {
        public OpenHelper(Context context, String name) {
            super(context, name, 207504305);
        }

        public OpenHelper(Context context, String name, SQLiteDatabase.CursorFactory cursorFactory) {
            super(context, name, cursorFactory, 207504305);
        }

        @Override // org.greenrobot.greendao.database.DatabaseOpenHelper
        public void onCreate(Database database) {
            // false means CREATE without IF NOT EXISTS, which suits a database that has no tables
            // yet.
            DaoMaster.createAllTables(database, false);
        }
    }

    public static class DevOpenHelper extends OpenHelper {
        public DevOpenHelper(Context context, String name) {
            super(context, name);
        }

        public DevOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory cursorFactory) {
            super(context, name, cursorFactory);
        }

        @Override // org.greenrobot.greendao.database.DatabaseOpenHelper
        public void onUpgrade(Database database, int oldVersion, int newVersion) {
            // Drops with the if-exists flag set, then rebuilds; oldVersion and newVersion are
            // ignored, so every upgrade ends with empty tables.
            DaoMaster.dropAllTables(database, true);
            onCreate(database);
        }
    }
}
