/*
 * Lazily created singleton whose insert adds a UserInfoData row through the shared GreenDaoManager
 * session.
 */
package com.lantevo.twenty_one.db;

public class UserInfoDataManager {
    private static volatile UserInfoDataManager INSTANCE;

    public static UserInfoDataManager getINSTANCE() {
        if (INSTANCE == null) {
            // The second null check under the class lock, with the volatile field, stops two
            // threads from each creating an instance.
            synchronized (UserInfoDataManager.class) {
                if (INSTANCE == null) {
                    INSTANCE = new UserInfoDataManager();
                }
            }
        }
        return INSTANCE;
    }

    public void insert(UserInfoData userInfoData) {
        GreenDaoManager.getINSTANCE().getDaoSession().getUserInfoDataDao().insert(userInfoData);
    }
}
