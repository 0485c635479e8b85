/*
 * Robolectric tests of StartActivity: on a first start it seeds the database once and forwards to
 * LoginActivity, and with a saved login it forwards to MainActivity. The static start() is shared
 * with the other test classes, which use it both to seed the data and to get the forwarded Intent.
 */
package com.lantevo.twenty_one;

import android.content.Context;
import android.content.Intent;

import com.lantevo.twenty_one.activity.LoginActivity;
import com.lantevo.twenty_one.activity.MainActivity;
import com.lantevo.twenty_one.activity.StartActivity;
import com.lantevo.twenty_one.db.DynamicData;
import com.lantevo.twenty_one.db.GreenDaoManager;
import com.lantevo.twenty_one.greendao.db.DaoSession;
import com.lantevo.twenty_one.greendao.db.DynamicDataDao;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Before
    public void setUp() throws Exception {
        AppHost.reset();
    }

    /** Starts the app and returns the screen it forwards to. */
    static Intent start() throws InterruptedException {
        // setup() takes the activity through create, start and resume, which is where it seeds the
        // data and forwards.
        Robolectric.buildActivity(StartActivity.class).setup();
        return AppHost.next(5000);
    }

    @Test
    public void firstStartSeedsOnceAndOpensLogin() throws Exception {
        assertEquals(LoginActivity.class.getName(), start().getComponent().getClassName());
        // A second start must not add rows: the counts below match a single seeding.
        start();
        DaoSession session = GreenDaoManager.getINSTANCE().getDaoSession();
        assertEquals(1, session.getUserInfoDataDao().count());
        assertEquals("13000000000", session.getUserInfoDataDao().loadAll().get(0).getPhone_number());
        // Fixed seed sizes: 10 recommendations, 11 dynamics, 5 of which have an empty Photo, and 1
        // chat row.
        assertEquals(10, session.getRecommendDataDao().count());
        assertEquals(11, session.getDynamicDataDao().count());
        assertEquals(5, session.getDynamicDataDao().queryBuilder().where(DynamicDataDao.Properties.Photo.eq("")).count());
        assertEquals(1, session.getChatDataDao().count());
    }

    @Test
    public void savedLoginOpensMain() throws Exception {
        // Stored with commit before start() so that StartActivity sees the flag on its first read.
        RuntimeEnvironment.getApplication().getSharedPreferences("login_state", Context.MODE_PRIVATE)
                .edit().putBoolean("isLogin", true).commit();
        assertEquals(MainActivity.class.getName(), start().getComponent().getClassName());
    }
}
