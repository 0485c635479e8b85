/*
 * Lazily created singleton whose insert adds a DynamicData row through the shared GreenDaoManager
 * session.
 */
package com.lantevo.twenty_one.db;

public class DynamicDataManager {
    private static volatile DynamicDataManager INSTANCE;

    public static DynamicDataManager getINSTANCE() {
        if (INSTANCE == null) {
            // The second null check under the class lock, with the volatile field, stops two
            // threads from each creating an instance.
            synchronized (DynamicDataManager.class) {
                if (INSTANCE == null) {
                    INSTANCE = new DynamicDataManager();
                }
            }
        }
        return INSTANCE;
    }

    public void insert(DynamicData dynamicData) {
        GreenDaoManager.getINSTANCE().getDaoSession().getDynamicDataDao().insert(dynamicData);
    }
}
