package com.ai.addxbase.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.ai.addxbase.database.daoEntity.DaoMaster;

import org.greenrobot.greendao.database.Database;

/**
 * The app's DaoMaster: its helper keeps the stored rows across schema versions, creating only the
 * tables that are missing instead of dropping them all.
 */
public class MyDaoMaster extends DaoMaster {

    public MyDaoMaster(SQLiteDatabase db) {
        super(db);
    }

    public MyDaoMaster(Database db) {
        super(db);
    }

    public static class MyDaoHelper extends DaoMaster.OpenHelper {
        public MyDaoHelper(Context context, String name) {
            super(context, name);
        }

        @Override
        public void onUpgrade(Database db, int oldVersion, int newVersion) {
            DaoMaster.createAllTables(db, true);
        }
    }
}
