/*
 * Lazily created singleton whose insert adds a ChatData row through the shared GreenDaoManager
 * session.
 */
package com.lantevo.twenty_one.db;

public class ChatDataManager {
    private static volatile ChatDataManager INSTANCE;

    public static ChatDataManager getINSTANCE() {
        if (INSTANCE == null) {
            // Double check under a class lock, with the volatile field, yields one instance across
            // threads.
            synchronized (ChatDataManager.class) {
                if (INSTANCE == null) {
                    INSTANCE = new ChatDataManager();
                }
            }
        }
        return INSTANCE;
    }

    public void insert(ChatData chatData) {
        GreenDaoManager.getINSTANCE().getDaoSession().getChatDataDao().insert(chatData);
    }
}
