/*
 * Robolectric tests of MainActivity's "me" tab and the screens it leads to: the profile fields
 * shown for the seeded user and for a guest, the sex picker, feedback, and two ways to log out.
 * Every test starts with AppHost.reset() and then fills SharedPreferences before StartTest.start()
 * runs, because the start screen reads the login flag to choose where to forward. The helpers pick
 * and find tap an option by its exact text in the newest dialog, and storedSex reads the value
 * back from the GreenDao table.
 */
package com.lantevo.twenty_one;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.lantevo.twenty_one.activity.FeedBackActivity;
import com.lantevo.twenty_one.activity.LoginActivity;
import com.lantevo.twenty_one.activity.MainActivity;
import com.lantevo.twenty_one.db.GreenDaoManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class ProfileTest {

    /**
     * Handle to the "login_state" preferences: me() sets isLogin to true, and assertLoggedOut
     * expects it to be false afterwards.
     */
    private SharedPreferences login;

    @Before
    public void setUp() throws Exception {
        AppHost.reset();
        login = RuntimeEnvironment.getApplication().getSharedPreferences("login_state", Context.MODE_PRIVATE);
    }

    /** Starts the app logged in as the seeded user and opens MainActivity on the me tab. */
    private MainActivity me() throws Exception {
        // commit writes synchronously, so the flag is already stored when StartActivity reads it;
        // StartTest.savedLoginOpensMain shows that isLogin true forwards to MainActivity.
        login.edit().putBoolean("isLogin", true).commit();
        // Same number as the single user that the start screen seeds (StartTest checks this), so
        // the profile below shows that user: nick ceshi, 男, 22, 北京.
        RuntimeEnvironment.getApplication().getSharedPreferences("user_phone", Context.MODE_PRIVATE)
                .edit().putString("phone", "13000000000").commit();
        // With isLogin set, the forwarded Intent opens MainActivity; the tab tap then switches to
        // the profile.
        MainActivity main = AppHost.launch(StartTest.start());
        AppHost.click(main.findViewById(R.id.tab_me));
        return main;
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Taps the option with this text in the picker dialog that is showing. */
    private static void pick(String option) {
        // Works with pickers that show each option as a TextView inside a Dialog, which is how the
        // OptionsPickerView stub draws them.
        Dialog picker = ShadowDialog.getLatestDialog();
        assertTrue(picker.isShowing());
        // find returns the first match in depth-first order, so a title TextView with the same
        // text as an option would be tapped instead of the option.
        AppHost.click(find(picker.getWindow().getDecorView(), option));
    }

    /**
     * Pre-order search that returns null when nothing matches; TextView subclasses such as Button
     * and EditText also match when their text is equal.
     */
    private static View find(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static String storedSex() {
        // Reads only the first row, which holds because seeding stores exactly one user; an empty
        // table would throw IndexOutOfBoundsException.
        return GreenDaoManager.getINSTANCE().getDaoSession().getUserInfoDataDao().loadAll().get(0).getSex();
    }

    @Test
    public void loggedInProfileShowsTheUserAndStoresThePickedSex() throws Exception {
        MainActivity main = me();
        assertEquals("ceshi", text(main, R.id.nick));
        assertEquals("男", text(main, R.id.sex_text));
        assertEquals("22", text(main, R.id.age_text));
        assertEquals("北京", text(main, R.id.location_text));

        AppHost.click(main.findViewById(R.id.sex));
        pick("女");
        assertEquals("女", text(main, R.id.sex_text));
        // For a logged-in user the choice reaches the database as well as the label.
        assertEquals("女", storedSex());
    }

    @Test
    public void guestSeesVisitorAndPickingStoresNothing() throws Exception {
        // No isLogin was written, so start forwards to LoginActivity, the screen with the visitor
        // entry.
        Activity loginScreen = AppHost.launch(StartTest.start());
        AppHost.click(loginScreen.findViewById(R.id.visitor_tv));
        MainActivity main = AppHost.launch(AppHost.next(1000));
        AppHost.click(main.findViewById(R.id.tab_me));
        assertEquals("游客", text(main, R.id.nick));

        AppHost.click(main.findViewById(R.id.sex));
        pick("女");
        assertEquals("女", text(main, R.id.sex_text));
        // The label changes but the stored row keeps the seeded 男, so a guest's pick is only
        // shown.
        assertEquals("男", storedSex());
    }

    @Test
    public void feedbackNeedsTextBeforeItCloses() throws Exception {
        AppHost.click(me().findViewById(R.id.feedback));
        Intent intent = AppHost.next(1000);
        assertEquals(FeedBackActivity.class.getName(), intent.getComponent().getClassName());
        FeedBackActivity feedback = AppHost.launch(intent);

        AppHost.click(feedback.findViewById(R.id.submit));
        // An empty submit shows a toast and leaves the activity open; once text is entered, the
        // same tap finishes it.
        assertEquals("请输入反馈内容", ShadowToast.getTextOfLatestToast());
        assertFalse(feedback.isFinishing());

        ((EditText) feedback.findViewById(R.id.feedback_edit)).setText("很好用");
        AppHost.click(feedback.findViewById(R.id.submit));
        assertTrue(feedback.isFinishing());
    }

    @Test
    public void settingRowAndExitDialogBothLogOut() throws Exception {
        MainActivity main = me();
        AppHost.click(main.findViewById(R.id.setting));
        assertLoggedOut(main);

        // me() sets isLogin to true again and launches a new MainActivity, because the first one
        // is already finishing.
        main = me();
        // Back opens the exit dialog; tv_exit in that dialog confirms the logout.
        main.onBackPressed();
        Dialog exit = ShadowDialog.getLatestDialog();
        AppHost.click(exit.findViewById(R.id.tv_exit));
        assertFalse(exit.isShowing());
        assertLoggedOut(main);
    }

    private void assertLoggedOut(MainActivity main) throws Exception {
        // The login screen is started next; the default of true makes a missing key fail the
        // check, so isLogin must have been written as false.
        assertEquals(LoginActivity.class.getName(), AppHost.next(1000).getComponent().getClassName());
        assertFalse(login.getBoolean("isLogin", true));
        assertTrue(main.isFinishing());
    }
}
