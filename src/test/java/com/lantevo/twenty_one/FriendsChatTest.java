/*
 * Drives MainActivity under Robolectric as a logged-in user and checks two flows across the
 * friends, home and messages tabs. In the first, following someone from a recommendation makes
 * them appear as a friend whose message button opens ChatActivity. In the second, a message sent
 * in a chat is stored and becomes the conversation preview. Each test begins with AppHost.reset,
 * so database and Glide state from earlier tests does not carry over, and the database is read
 * through GreenDaoManager to compare the screens with what was stored.
 */
package com.lantevo.twenty_one;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.lantevo.twenty_one.activity.ChatActivity;
import com.lantevo.twenty_one.activity.MainActivity;
import com.lantevo.twenty_one.db.ChatData;
import com.lantevo.twenty_one.db.GreenDaoManager;
import com.lantevo.twenty_one.greendao.db.ChatDataDao;
import com.lantevo.twenty_one.greendao.db.DaoSession;
import com.lantevo.twenty_one.greendao.db.RecommendDataDao;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class FriendsChatTest {

    /**
     * The controller is kept as well as the activity, so the second test can pause and resume
     * MainActivity around the chat.
     */
    private ActivityController<MainActivity> main;
    private MainActivity activity;

    /** Logged in as the seeded user: the app's start opens MainActivity on the home tab. */
    @Before
    public void setUp() throws Exception {
        AppHost.reset();
        Context app = RuntimeEnvironment.getApplication();
        // commit writes synchronously, so both preferences are in place before MainActivity is
        // built.
        app.getSharedPreferences("login_state", Context.MODE_PRIVATE).edit().putBoolean("isLogin", true).commit();
        app.getSharedPreferences("user_phone", Context.MODE_PRIVATE).edit().putString("phone", "13000000000").commit();
        // setup() runs create, start and resume with the Intent from StartTest.start(); idle(0)
        // still makes one pass of the main looper and sleeps 50 ms.
        main = Robolectric.buildActivity(MainActivity.class, StartTest.start()).setup();
        activity = main.get();
        AppHost.idle(0);
    }

    /**
     * Reads the text of a TextView with the given id inside a row; the cast fails if the id names
     * another kind of view.
     */
    static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    @Test
    public void friendsTabListsWhoIsFollowedAndOpensTheirChat() throws Exception {
        AppHost.click(activity.findViewById(R.id.tab_friend));
        // Before any follow, the friends tab shows its empty placeholder and hides the list.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.no_friend).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.recyclerView).getVisibility());

        // Home tab, first recommendation's avatar, then its follow button.
        AppHost.click(activity.findViewById(R.id.tab_home));
        ViewPager pager = activity.findViewById(R.id.viewpager);
        AppHost.row(pager.getChildAt(0).findViewById(R.id.recyclerView), 0).findViewById(R.id.head_photo).performClick();
        // Robolectric only records started activities, so next waits up to a second for the detail
        // Intent and launch builds that activity.
        Activity item = AppHost.launch(AppHost.next(1000));
        AppHost.click(item.findViewById(R.id.follow_btn));

        AppHost.click(activity.findViewById(R.id.tab_friend));
        assertEquals(View.GONE, activity.findViewById(R.id.no_friend).getVisibility());
        View list = activity.findViewById(R.id.recyclerView);
        assertEquals(View.VISIBLE, list.getVisibility());
        // The single follow yields exactly one friend row.
        assertEquals(1, ((RecyclerView) list).getAdapter().getItemCount());
        View friend = AppHost.row(list, 0);
        assertEquals("卑微的小徐", text(friend, R.id.nick));

        friend.findViewById(R.id.msg).performClick();
        Intent chat = AppHost.next(1000);
        assertEquals(ChatActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals("卑微的小徐", chat.getStringExtra("name"));
        // The chat's left avatar is checked against the stored recommendation with the same
        // nickname, so the friend row must pass that user's own photo.
        String avatar = GreenDaoManager.getINSTANCE().getDaoSession().getRecommendDataDao().queryBuilder()
                .where(RecommendDataDao.Properties.Nick.eq("卑微的小徐")).unique().getHead_photo();
        assertEquals(avatar, chat.getStringExtra("left_head_photo"));
    }

    @Test
    public void chatOpenedFromMessagesStoresWhatIsSentAndThePreviewFollows() throws Exception {
        DaoSession db = GreenDaoManager.getINSTANCE().getDaoSession();
        AppHost.click(activity.findViewById(R.id.tab_msg));
        RecyclerView conversations = activity.findViewById(R.id.recyclerView);
        // Before anything is sent, the messages tab lists one conversation, the system one.
        assertEquals(1, conversations.getAdapter().getItemCount());
        assertEquals("系统消息", text(AppHost.row(conversations, 0), R.id.name));
        AppHost.row(conversations, 0).performClick();
        Intent intent = AppHost.next(1000);
        assertEquals("系统消息", intent.getStringExtra("name"));

        // MainActivity is paused while the chat is in front, as on a device, so the later resume
        // is what updates the preview.
        main.pause();
        ChatActivity chat = AppHost.launch(intent);
        RecyclerView messages = chat.findViewById(R.id.recyclerView);
        View welcome = AppHost.row(messages, 0);
        // Row 0 is the welcome message, drawn on the left side with the right half hidden.
        assertEquals(View.VISIBLE, welcome.findViewById(R.id.left).getVisibility());
        assertEquals(View.GONE, welcome.findViewById(R.id.right).getVisibility());
        assertEquals("快去我们广场，去找你喜欢的TA…和TA热恋吧！", text(welcome, R.id.msg_left));

        EditText edit = chat.findViewById(R.id.chat_edit);
        edit.setText("你好");
        AppHost.click(chat.findViewById(R.id.send));
        View sent = AppHost.row(messages, 1);
        assertEquals(View.VISIBLE, sent.findViewById(R.id.right).getVisibility());
        assertEquals(View.GONE, sent.findViewById(R.id.left).getVisibility());
        assertEquals("你好", text(sent, R.id.msg_right));
        // Sending also clears the input field.
        assertEquals("", edit.getText().toString());

        // Takes the newest row by descending id; a count of 2 means the welcome message plus the
        // one just sent.
        ChatData stored = db.getChatDataDao().queryBuilder().orderDesc(ChatDataDao.Properties.Id).limit(1).unique();
        assertEquals(2, db.getChatDataDao().count());
        assertEquals("你好", stored.getContext());
        assertTrue(stored.getIs_send());
        assertEquals("系统消息", stored.getName());
        assertEquals(intent.getStringExtra("left_head_photo"), stored.getLeft_head_photo());
        // The sender's avatar must match the first stored user info row.
        assertEquals(db.getUserInfoDataDao().loadAll().get(0).getHead_photo(), stored.getHead_photo());

        AppHost.click(chat.findViewById(R.id.back));
        assertTrue(chat.isFinishing());
        // After back finishes the chat, resuming and running the looper must show the sent text as
        // the preview, still in a single conversation.
        main.resume();
        AppHost.idle(0);
        assertEquals(1, conversations.getAdapter().getItemCount());
        assertEquals("你好", text(AppHost.row(conversations, 0), R.id.text));
    }
}
