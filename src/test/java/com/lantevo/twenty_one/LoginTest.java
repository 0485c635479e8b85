/*
 * Starts at LoginActivity, reached through the Intent that StartTest.start() returns after a
 * reset, and checks the phone format rule, the privacy checkbox, login, guest entry and the
 * registration link. Login stores the phone in the user_phone preferences and leaves the next
 * start at MainActivity. Guest entry clears that phone, and the next start goes back to
 * LoginActivity.
 */
package com.lantevo.twenty_one;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.widget.CheckBox;
import android.widget.EditText;

import com.lantevo.twenty_one.activity.LoginActivity;
import com.lantevo.twenty_one.activity.MainActivity;
import com.lantevo.twenty_one.activity.RegisterActivity;
import com.lantevo.twenty_one.utils.StringUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class LoginTest {

    private LoginActivity login;

    @Before
    public void setUp() throws Exception {
        AppHost.reset();
        login = AppHost.launch(StartTest.start());
    }

    /**
     * Sets both inputs before tapping login; the tap then runs the main looper so the result is
     * visible at once.
     */
    private void logIn(String phone, boolean agreed) {
        ((EditText) login.findViewById(R.id.account_edit)).setText(phone);
        ((CheckBox) login.findViewById(R.id.user_checkbox)).setChecked(agreed);
        AppHost.click(login.findViewById(R.id.btn_login));
    }

    private static SharedPreferences prefs(String name) {
        return RuntimeEnvironment.getApplication().getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    @Test
    public void phoneFormat() {
        // Eleven digits whose second digit is 3 to 9 pass; a short number, a second digit of 0, a
        // letter, or twelve digits fail.
        assertTrue(StringUtil.isMobileNO("13000000000"));
        assertTrue(StringUtil.isMobileNO("19912345678"));
        assertFalse(StringUtil.isMobileNO("12345"));
        assertFalse(StringUtil.isMobileNO("10000000000"));
        assertFalse(StringUtil.isMobileNO("1300000000a"));
        assertFalse(StringUtil.isMobileNO("130000000001"));
    }

    @Test
    public void wrongPhoneOrUntickedBoxStays() throws Exception {
        // A short number with the box ticked gets the format toast, and a valid number without the
        // box gets the privacy toast; neither case finishes the screen or starts an activity.
        logIn("12345", true);
        assertEquals("请输入正确的手机格式！", ShadowToast.getTextOfLatestToast());
        logIn("13000000000", false);
        assertEquals("请同意隐私声明！", ShadowToast.getTextOfLatestToast());
        assertFalse(login.isFinishing());
        assertNull(AppHost.next(0));
    }

    @Test
    public void loginOpensMainAndIsKeptForTheNextStart() throws Exception {
        logIn("13000000000", true);
        assertEquals(MainActivity.class.getName(), AppHost.next(0).getComponent().getClassName());
        assertTrue(login.isFinishing());
        assertEquals("13000000000", prefs("user_phone").getString("phone", ""));
        // Calling StartTest.start() again now names MainActivity, so the stored login decides
        // where the next start goes.
        assertEquals(MainActivity.class.getName(), StartTest.start().getComponent().getClassName());
    }

    @Test
    public void visitorOpensMainAsGuestAndIsNotKept() throws Exception {
        // A phone is stored first, so the test shows that guest entry clears it.
        prefs("user_phone").edit().putString("phone", "13000000000").commit();
        AppHost.click(login.findViewById(R.id.visitor_tv));
        assertEquals(MainActivity.class.getName(), AppHost.next(0).getComponent().getClassName());
        assertEquals("", prefs("user_phone").getString("phone", ""));
        assertEquals(LoginActivity.class.getName(), StartTest.start().getComponent().getClassName());
    }

    @Test
    public void registerLinkOpensRegistration() throws Exception {
        AppHost.click(login.findViewById(R.id.register_tv));
        Intent intent = AppHost.next(0);
        assertEquals(RegisterActivity.class.getName(), intent.getComponent().getClassName());
    }
}
