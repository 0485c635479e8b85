/*
 * Shows one person's profile, loaded by nickname from the local greenDAO database. Callers pass a
 * Bundle through jump that holds a nick and a type. initView reads the recommend table when type
 * is 1 and the dynamic table otherwise, then fills the image and text views from the first
 * matching row. For recommend rows, the follow button flips the isfollow flag and saves it; the
 * back view finishes the activity.
 */
package com.lantevo.twenty_one.activity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.lantevo.twenty_one.R;
import com.lantevo.twenty_one.db.DynamicData;
import com.lantevo.twenty_one.db.GreenDaoManager;
import com.lantevo.twenty_one.db.RecommendData;
import com.lantevo.twenty_one.greendao.db.DynamicDataDao;
import com.lantevo.twenty_one.greendao.db.RecommendDataDao;

import java.util.List;

public class RecommendItemActivity extends AppCompatActivity {

    /**
     * Query results are kept as fields so that the follow listener works on the same entity that
     * was displayed; only one of the two is filled, depending on type.
     */
    private List<DynamicData> dynamicData;
    private List<RecommendData> recommendData;
    @BindView(R.id.back)
    LinearLayout back;
    @BindView(R.id.head_photo)
    ImageView head_photo;
    @BindView(R.id.bg_photo)
    ImageView bg_photo;
    @BindView(R.id.age)
    TextView age;
    @BindView(R.id.sex)
    TextView sex;
    @BindView(R.id.location)
    TextView locaton;
    @BindView(R.id.introduce)
    TextView introduce;
    @BindView(R.id.follow_btn)
    TextView btn;

    /**
     * The Bundle is nested under the key "bundle" and read back with getBundleExtra in initView;
     * it needs "nick" and "type" entries.
     */
    public static void jump(Context context, Bundle bundle) {

        Intent intent = new Intent(context, RecommendItemActivity.class);

        intent.putExtra("bundle", bundle);

        context.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_recommend_item);

        ButterKnife.bind(this);

        initView();
    }

    private void initView() {
        // A missing type reads as 0 through getInt, which selects the dynamic branch; a missing
        // bundle extra makes the next line throw a NullPointerException.
        Bundle bundle = getIntent().getBundleExtra("bundle");
        String nick = bundle.getString("nick");
        int type = bundle.getInt("type");
        if (type == 1) {
            // Several rows can share a nickname, and only the first one is shown; an empty result
            // makes get(0) throw IndexOutOfBoundsException.
            recommendData = GreenDaoManager.getINSTANCE().getDaoSession()
                    .getRecommendDataDao()
                    .queryBuilder()
                    .where(RecommendDataDao.Properties.Nick.eq(nick))
                    .list();

            // CircleCrop turns the head photo into a circle, while the background image uses
            // centerCrop to fill its view.
            Glide.with(getBaseContext())
                    .load(Uri.parse(recommendData.get(0).getHead_photo()))
                    .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                    .into(head_photo);

            Glide.with(getBaseContext())
                    .load(Uri.parse(recommendData.get(0).getBg_photo()))
                    .centerCrop()
                    .into(bg_photo);

            age.setText("年龄：" + recommendData.get(0).getAge());
            sex.setText("性别：" + recommendData.get(0).getSex());
            locaton.setText("地区：" + recommendData.get(0).getLocation());
            introduce.setText(recommendData.get(0).getIntroduce());

            // The label is changed only for followed rows; for other rows the layout's own text
            // stays.
            if (recommendData.get(0).getIsfollow()) {
                btn.setText("已关注");
            }
            btn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Toggles the flag on the loaded entity and saves it with update, which
                    // matches the row by its key; for example, isfollow true becomes false and the
                    // button goes back to the unfollowed label.
                    RecommendData data = recommendData.get(0);
                    if (data.getIsfollow()) {
                        data.setIsfollow(false);
                        GreenDaoManager.getINSTANCE().getDaoSession().getRecommendDataDao().update(data);
                        btn.setText("关注");
                    } else {
                        data.setIsfollow(true);
                        GreenDaoManager.getINSTANCE().getDaoSession().getRecommendDataDao().update(data);
                        btn.setText("已关注");
                    }
                }
            });
        } else {
            dynamicData = GreenDaoManager.getINSTANCE().getDaoSession()
                    .getDynamicDataDao()
                    .queryBuilder()
                    .where(DynamicDataDao.Properties.Nick.eq(nick))
                    .list();

            Glide.with(getBaseContext())
                    .load(Uri.parse(dynamicData.get(0).getHead_photo()))
                    .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                    .into(head_photo);

            Glide.with(getBaseContext())
                    .load(Uri.parse(dynamicData.get(0).getBg_photo()))
                    .centerCrop()
                    .into(bg_photo);

            age.setText("年龄：" + dynamicData.get(0).getAge());
            sex.setText("性别：" + dynamicData.get(0).getSex());
            locaton.setText("地区：" + dynamicData.get(0).getLocation());
            introduce.setText(dynamicData.get(0).getIntroduce());
            // Dynamic rows have no follow state on this screen, so the button is set to GONE and
            // takes up no space.
            btn.setVisibility(View.GONE);
        }

        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
