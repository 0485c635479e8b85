/*
 * Robolectric tests of sign-up: RegisterActivity refuses a phone number that is taken and empty
 * fields, then CompleteInformationActivity stores the new user and logs them in. setUp runs the
 * start screen first so that the seeded user 13000000000 exists, then builds a fresh
 * RegisterActivity. next() fills phone, password and nick, taps btn_next and returns whatever
 * Intent was started, which the refusal cases expect to be null.
 */
package com.lantevo.twenty_one;

import android.content.Intent;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.lantevo.twenty_one.activity.CompleteInformationActivity;
import com.lantevo.twenty_one.activity.MainActivity;
import com.lantevo.twenty_one.activity.RegisterActivity;
import com.lantevo.twenty_one.db.GreenDaoManager;
import com.lantevo.twenty_one.db.UserInfoData;
import com.lantevo.twenty_one.greendao.db.UserInfoDataDao;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

@RunWith(RobolectricTestRunner.class)
public class RegisterTest {

    private RegisterActivity register;

    @Before
    public void setUp() throws Exception {
        AppHost.reset();
        // Seeds the database with the user 13000000000, which the already-registered check below
        // needs.
        StartTest.start();
        register = Robolectric.buildActivity(RegisterActivity.class).setup().get();
    }

    private Intent next(String phone, String password, String nick) throws InterruptedException {
        ((EditText) register.findViewById(R.id.account_edit)).setText(phone);
        ((EditText) register.findViewById(R.id.password_edit)).setText(password);
        ((EditText) register.findViewById(R.id.nick_edit)).setText(nick);
        // The three fields are set before the tap, so each call tests one whole form.
        AppHost.click(register.findViewById(R.id.btn_next));
        return AppHost.next(0);
    }

    @Test
    public void registeredPhoneAndEmptyFieldsAreRefused() throws Exception {
        // Each call leaves exactly one field bad and the others valid, so the latest toast names
        // that field alone.
        assertNull(next("13000000000", "pw", "nick"));
        assertEquals("手机号已注册", ShadowToast.getTextOfLatestToast());
        assertNull(next("", "pw", "nick"));
        assertEquals("请输入手机号", ShadowToast.getTextOfLatestToast());
        assertNull(next("13900000000", "", "nick"));
        assertEquals("请输入密码", ShadowToast.getTextOfLatestToast());
        assertNull(next("13900000000", "pw", ""));
        assertEquals("请输入昵称", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void completedAccountIsStoredAndLoggedIn() throws Exception {
        // Valid input with an unused number moves on to the details screen.
        CompleteInformationActivity complete = AppHost.launch(next("13900000000", "secret", "小明"));
        ((Spinner) complete.findViewById(R.id.sex_spinner)).setSelection(1);
        ((Spinner) complete.findViewById(R.id.age_spinner)).setSelection(2);
        ((Spinner) complete.findViewById(R.id.location_spinner)).setSelection(1);
        // The spinner selections made above (index 1, 2 and 1) are expected to become 女, 20 and 上海
        // in the profile checked below.
        AppHost.click(complete.findViewById(R.id.btn_confirm));

        // Filtering by phone and expecting one row shows the confirm stored the user exactly once.
        List<UserInfoData> users = GreenDaoManager.getINSTANCE().getDaoSession().getUserInfoDataDao()
                .queryBuilder().where(UserInfoDataDao.Properties.Phone_number.eq("13900000000")).list();
        assertEquals(1, users.size());
        assertEquals("secret", users.get(0).getPassword());

        // The confirm then starts MainActivity directly.
        MainActivity main = AppHost.launch(AppHost.next(0));
        AppHost.click(main.findViewById(R.id.tab_me));
        assertEquals("小明", ((TextView) main.findViewById(R.id.nick)).getText().toString());
        assertEquals("女", ((TextView) main.findViewById(R.id.sex_text)).getText().toString());
        assertEquals("20", ((TextView) main.findViewById(R.id.age_text)).getText().toString());
        assertEquals("上海", ((TextView) main.findViewById(R.id.location_text)).getText().toString());
        // A later cold start goes straight to MainActivity, so the confirm also saved the
        // logged-in state.
        assertEquals(MainActivity.class.getName(), StartTest.start().getComponent().getClassName());
    }
}
