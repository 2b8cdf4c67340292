/*
 * Process-wide holder for the greenDAO objects over the "app_data" database, created eagerly as a
 * singleton. init opens a writable database and builds the helper, master and session from it.
 * getDaoSession runs init on first use with the context from BaseSdk, while the other getters
 * return null until some init has run.
 */
package com.ai.addxbase.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.ai.addxbase.database.daoEntity.DaoSession;
import com.ai.addxbase.BaseSdk;

public class DatabaseManager {
    private static DatabaseManager instance = new DatabaseManager();
    private MyDaoMaster.MyDaoHelper daoHelper;
    private MyDaoMaster daoMaster;
    private DaoSession daoSession;
    private SQLiteDatabase db;

    public static DatabaseManager getInstance() {
        return instance;
    }

    public MyDaoMaster.MyDaoHelper getDaoHelper() {
        return this.daoHelper;
    }

    public MyDaoMaster getDaoMaster() {
        return this.daoMaster;
    }

    public synchronized DaoSession getDaoSession() {
        if (this.daoSession == null) {
            init(BaseSdk.getInstance().getmContext());
        }
        return this.daoSession;
    }

    public SQLiteDatabase getDb() {
        return this.db;
    }

    /**
     * Each call replaces all four fields with new objects, and it is not synchronized, unlike
     * getDaoSession.
     */
    public void init(Context context) {
        MyDaoMaster.MyDaoHelper myDaoHelper = new MyDaoMaster.MyDaoHelper(context, "app_data");
        this.daoHelper = myDaoHelper;
        SQLiteDatabase writableDatabase = myDaoHelper.getWritableDatabase();
        this.db = writableDatabase;
        this.daoMaster = new MyDaoMaster(writableDatabase);
        this.daoSession = this.daoMaster.newSession();
    }
}
