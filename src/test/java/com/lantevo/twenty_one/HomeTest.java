/*
 * Checks MainActivity's home screen: the four bottom tabs, the recommendation and post lists
 * inside the ViewPager, likes and comments on posts and how they are stored, and the sex filter
 * that both lists share. Lists are found in the pager by the class of their page view. Rows come
 * either laid out, through AppHost.row, or freshly bound by the adapter for positions that are off
 * screen. Expected counts such as 10 recommendations, 11 posts and 7 of one sex depend on the data
 * the app seeds.
 */
package com.lantevo.twenty_one;

import android.app.Dialog;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.lantevo.twenty_one.activity.MainActivity;
import com.lantevo.twenty_one.activity.RecommendItemActivity;
import com.lantevo.twenty_one.db.DynamicData;
import com.lantevo.twenty_one.db.GreenDaoManager;
import com.lantevo.twenty_one.fragment.FourFragment;
import com.lantevo.twenty_one.fragment.OneFragment;
import com.lantevo.twenty_one.fragment.ThreeFragment;
import com.lantevo.twenty_one.fragment.TwoFragment;
import com.lantevo.twenty_one.greendao.db.RecommendDataDao;
import com.lantevo.twenty_one.view.DynamicView;
import com.lantevo.twenty_one.view.RecommendView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    private MainActivity main;

    @Before
    public void setUp() throws Exception {
        AppHost.reset();
        // The returned Intent is not used; MainActivity is launched directly whatever that Intent
        // names.
        StartTest.start();
        main = AppHost.launch(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
    }

    /**
     * Searches all the pager's children rather than assuming a page order, and fails the test if
     * no child is an instance of page.
     */
    private RecyclerView list(Class<? extends View> page) {
        ViewPager pager = main.findViewById(R.id.viewpager);
        for (int i = 0; i < pager.getChildCount(); i++) {
            if (page.isInstance(pager.getChildAt(i))) {
                return pager.getChildAt(i).findViewById(R.id.recyclerView);
            }
        }
        throw new AssertionError(page.getSimpleName() + " not in the pager");
    }

    /** Row i as the adapter binds it. */
    private static View bind(RecyclerView list, int position) {
        // Off-screen positions have no laid-out holder, so a new holder of view type 0 is created
        // and bound; each call gives a separate view not attached to the list.
        RecyclerView.Adapter adapter = list.getAdapter();
        RecyclerView.ViewHolder holder = adapter.createViewHolder(list, 0);
        adapter.bindViewHolder(holder, position);
        return holder.itemView;
    }

    /**
     * Returns the resource id Robolectric recorded for an ImageView's drawable, or for any other
     * view's background, so a test can tell which drawable is shown.
     */
    private static int drawable(View view) {
        return shadowOf(view instanceof ImageView ? ((ImageView) view).getDrawable() : view.getBackground()).getCreatedFromResId();
    }

    @Test
    public void tabsSwitchTheFourScreens() {
        // The two arrays pair by index: tapping tabs[i] must leave fragments[i] in the container.
        // Home comes last, so the loop ends where it began.
        Class<?>[] fragments = {TwoFragment.class, ThreeFragment.class, FourFragment.class, OneFragment.class};
        int[] tabs = {R.id.tab_friend, R.id.tab_msg, R.id.tab_me, R.id.tab_home};
        for (int i = 0; i < tabs.length; i++) {
            AppHost.click(main.findViewById(tabs[i]));
            assertEquals(fragments[i], main.getSupportFragmentManager().findFragmentById(R.id.fragment_container).getClass());
        }
    }

    @Test
    public void recommendationOpensDetailsWithAStoredFollow() throws Exception {
        RecyclerView list = list(RecommendView.class);
        assertEquals(10, list.getAdapter().getItemCount());
        assertEquals("卑微的小徐", ((TextView) AppHost.row(list, 0).findViewById(R.id.nick)).getText().toString());
        AppHost.click(AppHost.row(list, 0).findViewById(R.id.head_photo));
        // next(0) still checks once, because its loop idles the looper and reads the started
        // activity before it tests the time.
        Intent intent = AppHost.next(0);
        // type 1 marks a detail screen opened from a recommendation; the posts test expects 2 from
        // a post, where the follow button is hidden.
        assertEquals(1, intent.getBundleExtra("bundle").getInt("type"));

        RecommendItemActivity details = AppHost.launch(intent);
        TextView follow = details.findViewById(R.id.follow_btn);
        assertEquals("年龄：25", ((TextView) details.findViewById(R.id.age)).getText().toString());
        RecommendDataDao dao = GreenDaoManager.getINSTANCE().getDaoSession().getRecommendDataDao();
        // Each tap flips both the label and the stored isfollow flag, so two taps return to where
        // the test started.
        AppHost.click(follow);
        assertEquals("已关注", follow.getText().toString());
        assertTrue(dao.queryBuilder().where(RecommendDataDao.Properties.Nick.eq("卑微的小徐")).unique().getIsfollow());
        AppHost.click(follow);
        assertEquals("关注", follow.getText().toString());
        assertFalse(dao.queryBuilder().where(RecommendDataDao.Properties.Nick.eq("卑微的小徐")).unique().getIsfollow());
    }

    @Test
    public void postsShowPhotosLikesCommentsAndDetails() throws Exception {
        AppHost.click(main.findViewById(R.id.tab_two));
        assertEquals(1, ((ViewPager) main.findViewById(R.id.viewpager)).getCurrentItem());
        assertEquals(View.VISIBLE, main.findViewById(R.id.dynamic_indicator).getVisibility());
        assertEquals(View.INVISIBLE, main.findViewById(R.id.recommend_indicator).getVisibility());

        RecyclerView list = list(DynamicView.class);
        assertEquals(11, list.getAdapter().getItemCount());
        // Posts are bound one by one because only the first rows are laid out; of the 11 posts, 5
        // have no photo and hide that view.
        int withoutPhoto = 0;
        for (int i = 0; i < 11; i++) {
            withoutPhoto += bind(list, i).findViewById(R.id.photo).getVisibility() == View.GONE ? 1 : 0;
        }
        assertEquals(5, withoutPhoto);

        View post = AppHost.row(list, 0);
        AppHost.click(post.findViewById(R.id.zan));
        // zan_s is the liked drawable and zan the plain one.
        assertEquals(R.drawable.zan_s, drawable(post.findViewById(R.id.zan)));

        AppHost.click(post.findViewById(R.id.pinglun));
        Dialog input = ShadowDialog.getLatestDialog();
        ((EditText) input.findViewById(R.id.edt)).setText("说得好");
        AppHost.click(input.findViewById(R.id.btnConfirm));
        assertFalse(input.isShowing());
        assertEquals(View.VISIBLE, post.findViewById(R.id.comment_layout).getVisibility());
        assertEquals("说得好", ((TextView) post.findViewById(R.id.comment)).getText().toString());
        // The same row bound to another post shows that post's state; the like and comment are stored.
        RecyclerView.ViewHolder holder = list.findContainingViewHolder(post);
        list.getAdapter().bindViewHolder(holder, 1);
        assertEquals(R.drawable.zan, drawable(post.findViewById(R.id.zan)));
        assertEquals(View.GONE, post.findViewById(R.id.comment_layout).getVisibility());
        // Clearing the session makes load read the row from the database instead of returning the
        // cached object the adapter changed.
        GreenDaoManager.getINSTANCE().getDaoSession().clear();
        DynamicData stored = GreenDaoManager.getINSTANCE().getDaoSession().getDynamicDataDao().load(1L);
        assertTrue(stored.getIszan());
        assertEquals("说得好", stored.getComment());
        // Binding position 0 again brings back the like and the comment, so both come from the
        // stored post, not from the view.
        list.getAdapter().bindViewHolder(holder, 0);
        assertEquals(R.drawable.zan_s, drawable(post.findViewById(R.id.zan)));
        assertEquals("说得好", ((TextView) post.findViewById(R.id.comment)).getText().toString());

        AppHost.click(post.findViewById(R.id.head_photo));
        Intent intent = AppHost.next(0);
        assertEquals(2, intent.getBundleExtra("bundle").getInt("type"));
        RecommendItemActivity details = AppHost.launch(intent);
        // Opened from a post, the detail screen hides its follow button.
        assertEquals(View.GONE, details.findViewById(R.id.follow_btn).getVisibility());
        assertEquals("地区：北京", ((TextView) details.findViewById(R.id.location)).getText().toString());
    }

    @Test
    public void filterKeepsOneSexInBothListsAndRemembersIt() {
        // choose opens the filter dialog and taps an option; the girl filter cuts the 10
        // recommendations and 11 posts to 7 each.
        choose(R.id.filter_girl);
        assertEquals(7, list(RecommendView.class).getAdapter().getItemCount());
        assertEquals(7, list(DynamicView.class).getAdapter().getItemCount());

        Dialog filter = open();
        // On reopening, the dialog shows the saved choice as selected and no-filter as unselected.
        assertEquals(R.drawable.bottom_dialog_text_select_bg, drawable(filter.findViewById(R.id.filter_girl)));
        assertEquals(R.drawable.bottom_dialog_text_noselect_bg, drawable(filter.findViewById(R.id.no_filter)));
        AppHost.click(filter.findViewById(R.id.no_filter));
        assertEquals(10, list(RecommendView.class).getAdapter().getItemCount());
        assertEquals(11, list(DynamicView.class).getAdapter().getItemCount());
    }

    /**
     * Taps the filter button, then returns the newest dialog Robolectric has recorded.
     */
    private Dialog open() {
        AppHost.click(main.findViewById(R.id.filter));
        return ShadowDialog.getLatestDialog();
    }

    private void choose(int option) {
        AppHost.click(open().findViewById(option));
    }
}
