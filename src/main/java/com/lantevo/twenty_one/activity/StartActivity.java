/*
 * Shows a launch screen with a round-cropped app icon and seeds four greenDAO tables (user info,
 * recommendations, dynamic posts, chat) with sample rows when each table is empty. It then routes
 * to either the main or the login screen, based on a saved login flag. For each table, onCreate
 * first loads up to 100 rows into a field, and the matching init method then checks that list's
 * size before inserting through the table's singleton manager. After all seeding finishes, a
 * background thread waits and then opens the next activity and finishes this one.
 */
package com.lantevo.twenty_one.activity;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.lantevo.twenty_one.MyApplication;
import com.lantevo.twenty_one.R;
import com.lantevo.twenty_one.db.ChatData;
import com.lantevo.twenty_one.db.ChatDataManager;
import com.lantevo.twenty_one.db.DynamicData;
import com.lantevo.twenty_one.db.DynamicDataManager;
import com.lantevo.twenty_one.db.GreenDaoManager;
import com.lantevo.twenty_one.db.RecommendData;
import com.lantevo.twenty_one.db.RecommendDataManager;
import com.lantevo.twenty_one.db.UserInfoData;
import com.lantevo.twenty_one.db.UserInfoDataManager;
import com.lantevo.twenty_one.greendao.db.ChatDataDao;
import com.lantevo.twenty_one.greendao.db.DynamicDataDao;
import com.lantevo.twenty_one.greendao.db.RecommendDataDao;
import com.lantevo.twenty_one.greendao.db.UserInfoDataDao;
import com.lantevo.twenty_one.utils.ImageTranslateUriUtil;

import java.util.List;

/**
 * Launch activity. Its database work runs synchronously on the UI thread inside onCreate, so
 * seeding completes before the delayed navigation thread starts.
 */
public class StartActivity extends AppCompatActivity {

    /**
     * Injected by ButterKnife. It stays null until ButterKnife.bind runs after the layout is set.
     */
    @BindView(R.id.icon)
    ImageView icon;
    /**
     * Managers are fetched once in onCreate and used only for inserts. Reads go straight through
     * the DaoSession from GreenDaoManager instead.
     */
    private UserInfoDataManager userInfoDataManager;
    /**
     * Holds the first 100 user rows. In the code shown it is only tested for emptiness.
     */
    private List<UserInfoData> userInfoData;
    private RecommendDataManager recommendDataManager;
    /**
     * Holds the first 100 recommendation rows, used only to decide whether to seed.
     */
    private List<RecommendData> recommendData;
    private DynamicDataManager dynamicDataManager;
    /**
     * Holds the first 100 dynamic rows, used only to decide whether to seed.
     */
    private List<DynamicData> dynamicData;
    private ChatDataManager chatDataManager;
    /**
     * Holds the first 100 chat rows, used only to decide whether to seed.
     */
    private List<ChatData> chatDataList;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_start);
        // Must follow setContentView, because binding looks up R.id.icon in the inflated layout.
        // Called earlier, icon would stay null and the Glide call would have no target.
        ButterKnife.bind(this);
        // Loads the icon drawable and applies a CircleCrop bitmap transform, so the image is drawn
        // as a circle inside the ImageView.
        Glide.with(MyApplication.getContext())
                .load(R.drawable.icon)
                .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                .into(icon);

        userInfoDataManager = UserInfoDataManager.getINSTANCE();
        // Reads rows at offset 0, capped at 100, in ascending id order. Only size() == 0 matters
        // afterward, so the cap just bounds the read. Any table with at least one row is left
        // untouched.
        userInfoData = GreenDaoManager.getINSTANCE().getDaoSession().getUserInfoDataDao()
                .queryBuilder()
                .offset(0)
                .limit(100)
                .orderAsc(UserInfoDataDao.Properties.Id)
                .list();
        // Each init method must run after its query, since it dereferences the list field. Before
        // the assignment the field is null and size() would throw.
        initUserInfoData();

        recommendDataManager = RecommendDataManager.getINSTANCE();
        recommendData = GreenDaoManager.getINSTANCE().getDaoSession().getRecommendDataDao()
                .queryBuilder()
                .offset(0)
                .limit(100)
                .orderAsc(RecommendDataDao.Properties.Id)
                .list();
        initRecommendData();

        dynamicDataManager = DynamicDataManager.getINSTANCE();
        dynamicData = GreenDaoManager.getINSTANCE().getDaoSession().getDynamicDataDao()
                .queryBuilder()
                .offset(0)
                .limit(100)
                .orderAsc(DynamicDataDao.Properties.Id)
                .list();
        initDynamicData();

        chatDataManager = ChatDataManager.getINSTANCE();
        // Calling build().list() here gives the same result as the other three queries, which call
        // list() on the builder directly.
        chatDataList = GreenDaoManager.getINSTANCE().getDaoSession().getChatDataDao()
                .queryBuilder()
                .offset(0)
                .limit(100)
                .orderAsc(ChatDataDao.Properties.Id)
                .build()
                .list();
        initChatData();

        // The delay runs on a separate thread so that sleep does not block the UI thread. A
        // logged-in user waits 1000 ms. Anyone else waits 1000 + 1000 = 2000 ms before the login
        // screen.
        new Thread() {
            @Override
            public void run() {
                try {
                    sleep(1000);
                    // The default of false means a missing key, as on a first launch, sends the
                    // user down the login branch.
                    if (getLoginState().getBoolean("isLogin", false)) {
                        MainActivity.jump(getBaseContext());
                        // finish() removes the launch screen from the back stack, so pressing back
                        // from the next screen does not return here.
                        finish();
                    } else {
                        sleep(1000);
                        LoginActivity.jump(getBaseContext());
                        finish();
                    }
                } catch (Exception e) {
                    // An interrupted sleep or a failing jump lands here. The trace is printed and
                    // no navigation happens, so the launch screen stays open.
                    e.printStackTrace();
                }
            }
        }.start();
    }

    /**
     * Inserts eleven sample posts, but only when the dynamic table is completely empty. If even
     * one row remains, nothing is re-inserted. Field order here is name, avatar URI, age, region,
     * signature text, cover URI, gender, then further text, a boolean, a time label, a photo URI
     * and a second boolean. Region comes before gender here, unlike in the recommendation rows.
     */
    private void initDynamicData() {
        if (dynamicData.size() == 0) {
            // Every one of the eleven rows uses the same timg drawable as its cover image. Every
            // row also passes false for both boolean fields, so all seeded posts start in the same
            // flag state.
            dynamicDataManager.insert(new DynamicData(
                    null,
                    "ohio",
                    ImageTranslateUriUtil.imageTranslateUri(this, R.drawable.jpg11),
                    "24",
                    "北京",
                    "给我一个和你在一起的理由",
                    ImageTranslateUriUtil.imageTranslateUri(this, R.drawable.timg),
                    "男",
                    "知道自己的位置在哪，明确自己的身份角色，扮演好待机式好友的戏份，其余与我无关，只是个路人",
                    false,
                    "不填",
                    "1小时前",
                    ImageTranslateUriUtil.imageTranslateUri(this, R.drawable.ting1),
                    false
            ));
            dynamicDataManager.insert(new DynamicData(
                    null,
                    "回忆说书人",
                    ImageTranslateUriUtil.imageTranslateUri(this, R.drawable.jpg12),
                    "22",
                    "山东",
                    "如果爱，请深爱，如果不爱，也请好聚好散。",
                    ImageTranslateUriUtil.imageTranslateUri(this, R.drawable.timg),
                    "女",
                    "不期而遇的两个人，最后不再期待",
                    false,
                    "不填",
                    "1小时前",
                    ImageTranslateUriUtil.imageTranslateUri(this, R.drawable.ting2),
                    false
            ));
            dynamicDataManager.insert(new DynamicData(
                    null,
                    "遥远的等候",
                    ImageTranslateUriUtil.imageTranslateUri(this, R.drawable.jpg13),
                    "21",
                    "石家庄",
                    "喜欢你是一件容易上瘾，却永远无法过瘾的事。",
                    ImageTranslateUriUtil.imageTranslateUri(this, R.drawable.timg),
                    "男",
                    "螃蟹在剥我的壳，笔记本在写我，漫天的我落在枫叶上雪花上，而你在想我",
                    false,
                    "不填",
                    "3小时前",
                    ImageTranslateUriUtil.imageTranslateUri(this, R.drawable.ting3),
                    false
            ));
            dynamicDataManager.insert(new DynamicData(
                    null,
                    "草莓味棉花糖",
                    ImageTranslateUriUtil.imageTranslateUri(this, R.drawable.jpg14),
                    "21",
                    "苏州",
                    "想跟你喝酒是假的，想醉在你怀里是真的。",
                    ImageTranslateUriUtil.imageTranslateUri(this, R.drawable.timg),
                    "女",
                    "岁月不是童话，经历才是人生",
                    false,
                    "不填",
                    "4小时前",
                    ImageTranslateUriUtil.imageTranslateUri(this, R.drawable.ting4),
                    false
            ));
            dynamicDataManager.insert(new DynamicData(
                    null,
                    "给她夏天般的幸福",
                    ImageTranslateUriUtil.imageTranslateUri(this, R.drawable.jpg15),
                    "24",
                    "云南",
                    "所爱隔山海，山海皆可平。",
                    ImageTranslateUriUtil.imageTranslateUri(this, R.drawable.timg),
                    "男",
                    "想要个甜甜的恋爱啊，想要个满眼都是我的她啊",
                    false,
                    "不填",
                    "6小时前",
                    ImageTranslateUriUtil.imageTranslateUri(this, R.drawable.ting5),
                    false
            ));
            // This entry, the next one and the last three pass an empty photo where the others
            // pass a resource URI. Code reading that field has to handle both forms.
            dynamicDataManager.insert(new DynamicData(
                    null,
                    "气质与生俱来",
                    ImageTranslateUriUtil.imageTranslateUri(this, R.drawable.jpg16),
                    "23",
                    "四川",
                    "爱情没能两情相悦，必然会有一个人沦落荒野。",
                    ImageTranslateUriUtil.imageTranslateUri(this, R.drawable.timg),
                    "男",
                    "得不到回应的热情，要懂得适合而止",
                    false,
                    "不填",
                    "12小时前",
                    "",
                    false
            ));
            dynamicDataManager.insert(new DynamicData(
                    null,
                    "急救鸡汤",
                    ImageTranslateUriUtil.imageTranslateUri(this, R.drawable.jpg19),
                    "22",
                    "河南",
                    "真实90后，在线....算了，不在线",
                    ImageTranslateUriUtil.imageTranslateUri(this, R.drawable.timg),
                    "女",
                    "得不到回应的热情，要懂得适合而止",
                    false,
                    "不填",
                    "15小时前",
                    "",
                    false
            ));
            // This row keeps a photo URI (ting6), although the rows just before and after it pass
            // an empty photo. So empty and non-empty photos alternate within the list rather than
            // forming a tail.
            dynamicDataManager.insert(new DynamicData(
                    null,
                    "哭唧唧",
                    ImageTranslateUriUtil.imageTranslateUri(this, R.drawable.jpg20),
                    "19",
                    "河南",
                    "不要什么话都跟别人讲，你说的是心里话，他听得是笑话。",
                    ImageTranslateUriUtil.imageTranslateUri(this, R.drawable.timg),
                    "女",
                    "90后不碰爱，真实",
                    false,
                    "不填",
                    "16小时前",
                    ImageTranslateUriUtil.imageTranslateUri(this, R.drawable.ting6),
                    false
            ));
            dynamicDataManager.insert(new DynamicData(
                    null,
                    "Marry",
                    ImageTranslateUriUtil.imageTranslateUri(this, R.drawable.jpg21),
                    "22",
                    "浙江",
                    "世界上没有真正的感同身受",
                    ImageTranslateUriUtil.imageTranslateUri(this, R.drawable.timg),
                    "女",
                    "拥有你三生有幸，余生我奉陪到底。",
                    false,
                    "不填",
                    "20小时前",
                    "",
                    false
            ));
            dynamicDataManager.insert(new DynamicData(
                    null,
                    "杰妮杰妮",
                    ImageTranslateUriUtil.imageTranslateUri(this, R.drawable.jpg22),
                    "24",
                    "新加坡",
                    "世界很大，风景很美，多出去走走",
                    ImageTranslateUriUtil.imageTranslateUri(this, R.drawable.timg),
                    "女",
                    "来场说走就走的旅游？",
                    false,
                    "不填",
                    "1天前",
                    "",
                    false
            ));
            dynamicDataManager.insert(new DynamicData(
                    null,
                    "氟西丁",
                    ImageTranslateUriUtil.imageTranslateUri(this, R.drawable.jpg25),
                    "22",
                    "上海",
                    "你不是林妹妹，也没那么多宝哥哥来买你的账",
                    ImageTranslateUriUtil.imageTranslateUri(this, R.drawable.timg),
                    "女",
                    "要善良要勇敢，要像小星星一样，努力发光",
                    false,
                    "不填",
                    "2天前",
                    "",
                    false
            ));
        }
    }

    /**
     * Inserts ten sample recommendation rows when the table is empty. For N from 1 to 10, the N-th
     * row pairs avatar drawable jpgN with image drawable gittlN. Field order is name, avatar URI,
     * age, gender, region, text, image URI and a boolean. Gender comes before region here, the
     * reverse of DynamicData, so new rows must follow each constructor's own order.
     */
    private void initRecommendData() {
        if (recommendData.size() == 0) {
            // Images are stored as URI strings built from resource ids by ImageTranslateUriUtil,
            // not as raw ids. Code reading these fields loads them as URIs. Ages are likewise
            // stored as strings, for example "25", rather than numbers.
            recommendDataManager.insert(new RecommendData(
                    null,
                    "卑微的小徐",
                    ImageTranslateUriUtil.imageTranslateUri(this, R.drawable.jpg1),
                    "25",
                    "女",
                    "江苏",
                    "最好的总会在不经意间到来",
                    ImageTranslateUriUtil.imageTranslateUri(this, R.drawable.gittl1),
                    false
            ));
            recommendDataManager.insert(new RecommendData(
                    null,
                    "弱小无助的自己",
                    ImageTranslateUriUtil.imageTranslateUri(this, R.drawable.jpg2),
                    "24",
                    "男",
                    "广东",
                    "两个人总会比一个人的生活要快乐，这就是为什么两个人会在一起的理由",
                    ImageTranslateUriUtil.imageTranslateUri(this, R.drawable.gittl2),
                    false
            ));
            recommendDataManager.insert(new RecommendData(
                    null,
                    "婷婷",
                    ImageTranslateUriUtil.imageTranslateUri(this, R.drawable.jpg3),
                    "22",
                    "女",
                    "上海",
                    "工作是为了更好的生活，如果这工作给你带来一团乱的生活，那这份工作将变得毫无意义",
                    ImageTranslateUriUtil.imageTranslateUri(this, R.drawable.gittl3),
                    false
            ));

            recommendDataManager.insert(new RecommendData(
                    null,
                    "双木林三水淼",
                    ImageTranslateUriUtil.imageTranslateUri(this, R.drawable.jpg4),
                    "26",
                    "男",
                    "重庆",
                    "我讨厌明明有时间又不复我信息的你，我也讨厌只顾着其他事情不管我的你，我更讨厌一直等你消息的我",
                    ImageTranslateUriUtil.imageTranslateUri(this, R.drawable.gittl4),
                    false
            ));
            recommendDataManager.insert(new RecommendData(
                    null,
                    "绵绵",
                    ImageTranslateUriUtil.imageTranslateUri(this, R.drawable.jpg5),
                    "21",
                    "女",
                    "杭州",
                    "三不主义，不打扰，不占有，不用心",
                    ImageTranslateUriUtil.imageTranslateUri(this, R.drawable.gittl5),
                    false
            ));
            recommendDataManager.insert(new RecommendData(
                    null,
                    "小仙女",
                    ImageTranslateUriUtil.imageTranslateUri(this, R.drawable.jpg6),
                    "24",
                    "女",
                    "福建",
                    "我眼里是你，我心里是你，我脑海是你，心心念念的都是你",
                    ImageTranslateUriUtil.imageTranslateUri(this, R.drawable.gittl6),
                    false
            ));
            recommendDataManager.insert(new RecommendData(
                    null,
                    "加州大宝贝",
                    ImageTranslateUriUtil.imageTranslateUri(this, R.drawable.jpg7),
                    "22",
                    "女",
                    "河北",
                    "喜欢你的一百个理由，后来才发现喜欢你不需要理由",
                    ImageTranslateUriUtil.imageTranslateUri(this, R.drawable.gittl7),
                    false
            ));
            recommendDataManager.insert(new RecommendData(
                    null,
                    "可乐喝吗",
                    ImageTranslateUriUtil.imageTranslateUri(this, R.drawable.jpg8),
                    "22",
                    "女",
                    "海南",
                    "想找个眼里有我，心里装我，脑里想我的人",
                    ImageTranslateUriUtil.imageTranslateUri(this, R.drawable.gittl8),
                    false
            ));
            recommendDataManager.insert(new RecommendData(
                    null,
                    "一枚舔狗",
                    ImageTranslateUriUtil.imageTranslateUri(this, R.drawable.jpg9),
                    "23",
                    "女",
                    "湖南",
                    "做个舔狗，舔到一无所有",
                    ImageTranslateUriUtil.imageTranslateUri(this, R.drawable.gittl9),
                    false
            ));
            recommendDataManager.insert(new RecommendData(
                    null,
                    "我是渣男",
                    ImageTranslateUriUtil.imageTranslateUri(this, R.drawable.jpg10),
                    "25",
                    "男",
                    "天津",
                    "啊，我那若隐若现的渣男气质",
                    ImageTranslateUriUtil.imageTranslateUri(this, R.drawable.gittl10),
                    false
            ));

        }
    }

    /**
     * Seeds exactly one account row when the user table is empty. Credentials, avatar, nickname,
     * age, gender and region are all literal strings. On every later launch the non-empty check
     * skips it, so edits to these literals only reach fresh installs or cleared data.
     */
    private void initUserInfoData() {
        if (userInfoData.size() == 0) {
            userInfoDataManager.insert(new UserInfoData(
                    null,
                    "13000000000",
                    "123456",
                    ImageTranslateUriUtil.imageTranslateUri(this, R.drawable.test_head),
                    "ceshi",
                    "22",
                    "男",
                    "北京"
            ));
        }
    }

    /**
     * Seeds a single system-message chat entry when the chat table is empty. It uses a
     * support-avatar drawable, an empty fourth field, a fixed message text and false for the flag.
     */
    private void initChatData() {
        if (chatDataList.size() == 0) {
            chatDataManager.insert(new ChatData(
                    null,
                    "系统消息",
                    ImageTranslateUriUtil.imageTranslateUri(this, R.drawable.msg_kf),
                    "",
                    "快去我们广场，去找你喜欢的TA…和TA热恋吧！",
                    false
            ));
        }
    }

    /**
     * Opens the private "login_state" preferences file on each call. Whatever writes the isLogin
     * flag must use this same file name and key. Otherwise the read in run() falls back to false
     * and always routes to login.
     */
    private SharedPreferences getLoginState() {
        return getSharedPreferences("login_state", MODE_PRIVATE);
    }
}
