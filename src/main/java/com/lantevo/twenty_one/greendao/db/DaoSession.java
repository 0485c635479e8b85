/*
 * Gives callers the four DAOs bound to one database and one identity-scope choice. The constructor
 * copies each DAO config from the master's map and sets the scope on that copy, leaving the
 * master's shared configs unscoped. It then builds each DAO from its copy and registers it under
 * its entity class, so the base session's generic entity calls reach the right DAO. clear empties
 * the per-session identity caches.
 */
package com.lantevo.twenty_one.greendao.db;

import java.util.Map;

import com.lantevo.twenty_one.db.ChatData;
import com.lantevo.twenty_one.db.DynamicData;
import com.lantevo.twenty_one.db.RecommendData;
import com.lantevo.twenty_one.db.UserInfoData;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

// In the form that greenDAO's Gradle plugin generates; Maven has no such step, so it is kept here.
/**
 * {@inheritDoc}
 *
 * @see org.greenrobot.greendao.AbstractDaoSession
 */
public class DaoSession extends AbstractDaoSession {

    /**
     * The configs are kept as fields so that clear can reach each DAO's identity scope.
     */
    private final DaoConfig chatDataDaoConfig;
    private final DaoConfig dynamicDataDaoConfig;
    private final DaoConfig recommendDataDaoConfig;
    private final DaoConfig userInfoDataDaoConfig;

    private final ChatDataDao chatDataDao;
    private final DynamicDataDao dynamicDataDao;
    private final RecommendDataDao recommendDataDao;
    private final UserInfoDataDao userInfoDataDao;

    public DaoSession(Database db, IdentityScopeType type,
            Map<Class<? extends AbstractDao<?, ?>>, DaoConfig> daoConfigMap) {
        super(db);

        // The map holds one config for each class registered in DaoMaster; a missing key yields
        // null and clone() would throw here.
        chatDataDaoConfig = daoConfigMap.get(ChatDataDao.class).clone();
        chatDataDaoConfig.initIdentityScope(type);

        dynamicDataDaoConfig = daoConfigMap.get(DynamicDataDao.class).clone();
        dynamicDataDaoConfig.initIdentityScope(type);

        recommendDataDaoConfig = daoConfigMap.get(RecommendDataDao.class).clone();
        recommendDataDaoConfig.initIdentityScope(type);

        userInfoDataDaoConfig = daoConfigMap.get(UserInfoDataDao.class).clone();
        userInfoDataDaoConfig.initIdentityScope(type);

        // Each DAO receives the config whose scope was just set, with this session as its owner.
        chatDataDao = new ChatDataDao(chatDataDaoConfig, this);
        dynamicDataDao = new DynamicDataDao(dynamicDataDaoConfig, this);
        recommendDataDao = new RecommendDataDao(recommendDataDaoConfig, this);
        userInfoDataDao = new UserInfoDataDao(userInfoDataDaoConfig, this);

        // The keys are entity classes; the session's generic insert, load and delete calls use
        // them to choose the DAO for an object.
        registerDao(ChatData.class, chatDataDao);
        registerDao(DynamicData.class, dynamicDataDao);
        registerDao(RecommendData.class, recommendDataDao);
        registerDao(UserInfoData.class, userInfoDataDao);
    }

    /**
     * Only the caches are emptied; later loads build fresh objects from the database, while
     * entities already handed out stay as they are.
     */
    public void clear() {
        chatDataDaoConfig.clearIdentityScope();
        dynamicDataDaoConfig.clearIdentityScope();
        recommendDataDaoConfig.clearIdentityScope();
        userInfoDataDaoConfig.clearIdentityScope();
    }

    public ChatDataDao getChatDataDao() {
        return chatDataDao;
    }

    public DynamicDataDao getDynamicDataDao() {
        return dynamicDataDao;
    }

    public RecommendDataDao getRecommendDataDao() {
        return recommendDataDao;
    }

    public UserInfoDataDao getUserInfoDataDao() {
        return userInfoDataDao;
    }
}
