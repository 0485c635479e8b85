/*
 * Owns the single DaoSession that the data managers and DynamicAdapter use. The session is opened
 * on the named database in writable mode the first time getINSTANCE runs.
 */
package com.lantevo.twenty_one.db;

import com.lantevo.twenty_one.MyApplication;
import com.lantevo.twenty_one.greendao.db.DaoMaster;
import com.lantevo.twenty_one.greendao.db.DaoSession;

public class GreenDaoManager {
    private static GreenDaoManager INSTANCE;
    private DaoSession daoSession;

    private GreenDaoManager() {
        // greenDAO's DevOpenHelper drops and recreates all tables when the schema version rises,
        // so stored rows do not survive such an upgrade.
        DaoMaster.DevOpenHelper devOpenHelper = new DaoMaster.DevOpenHelper(MyApplication.getContext(), "wx100_21-db", null);
        DaoMaster daoMaster = new DaoMaster(devOpenHelper.getWritableDatabase());
        daoSession = daoMaster.newSession();
    }

    public static GreenDaoManager getINSTANCE() {
        if (INSTANCE == null) {
            INSTANCE = new GreenDaoManager();
        }
        return INSTANCE;
    }

    public DaoSession getDaoSession() {
        return daoSession;
    }
}
