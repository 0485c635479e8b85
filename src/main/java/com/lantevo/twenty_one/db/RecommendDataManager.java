/*
 * Lazily created singleton whose insert adds a RecommendData row through the shared
 * GreenDaoManager session.
 */
package com.lantevo.twenty_one.db;

public class RecommendDataManager {
    private static volatile RecommendDataManager INSTANCE;

    public static RecommendDataManager getINSTANCE() {
        if (INSTANCE == null) {
            // The second null check under the class lock, with the volatile field, stops two
            // threads from each creating an instance.
            synchronized (RecommendDataManager.class) {
                if (INSTANCE == null) {
                    INSTANCE = new RecommendDataManager();
                }
            }
        }
        return INSTANCE;
    }

    public void insert(RecommendData recommendData) {
        GreenDaoManager.getINSTANCE().getDaoSession().getRecommendDataDao().insert(recommendData);
    }
}
