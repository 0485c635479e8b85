/*
 * Shows the user's profile page. When the view is created, it reads the saved phone from the
 * "user_phone" preferences. If a phone is stored, it loads the matching UserInfoData row to fill
 * the avatar, nick, age, location and sex views; otherwise it shows a default avatar and a fixed
 * nick. Tapping the sex, age or location row opens a one-level option picker. The choice is
 * written to that row's label and, when a phone is saved, back into the same database row. The
 * feedback row opens the feedback screen, and the setting row starts login, resets the login flag
 * and closes the host activity.
 */
package com.lantevo.twenty_one.fragment;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.lantevo.twenty_one.R;
import com.lantevo.twenty_one.activity.FeedBackActivity;
import com.lantevo.twenty_one.activity.LoginActivity;
import com.lantevo.twenty_one.db.GreenDaoManager;
import com.lantevo.twenty_one.db.UserInfoData;
import com.lantevo.twenty_one.greendao.db.UserInfoDataDao;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class FourFragment extends Fragment implements View.OnClickListener {


    /**
     * These view fields are filled by ButterKnife.bind in onCreateView and stay null until then,
     * so initView has to run after binding.
     */
    @BindView(R.id.head_photo)
    ImageView head_photo;
    @BindView(R.id.sex)
    RelativeLayout sex;
    @BindView(R.id.age)
    RelativeLayout age;
    @BindView(R.id.location)
    RelativeLayout location;
    @BindView(R.id.feedback)
    RelativeLayout feedback;
    @BindView(R.id.setting)
    RelativeLayout setting;
    /**
     * These labels show the stored profile values, and pick() also switches on their ids to choose
     * both the picker data and the column to update.
     */
    @BindView(R.id.nick)
    TextView nick;
    @BindView(R.id.sex_text)
    TextView sex_text;
    @BindView(R.id.age_text)
    TextView age_text;
    @BindView(R.id.location_text)
    TextView location_text;


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflating with a null parent means the root's layout params are not taken from
        // container; binding comes before initView because initView uses the bound views.
        View view = getLayoutInflater().inflate(R.layout.fragment_four, null);
        ButterKnife.bind(this, view);
        initView();
        return view;
    }

    /**
     * An empty stored phone, or no phone at all since the default is "", counts as logged out. In
     * that case only the avatar and nick are set, and the three labels keep the text from the
     * layout.
     */
    private void initView() {
        //获取用户登录或注册的手机号码和已经注册的用户个人信息

        if ("".equals(getUserPhone().getString("phone", "")))
        {
            Glide.with(getContext()).load(R.drawable.bg_none).apply(RequestOptions.bitmapTransform(new CircleCrop())).into(head_photo);
            nick.setText("游客");
        } else
        {
            // Rows are matched on the saved phone and only the first one is read, so this branch
            // expects at least one row; get(0) on an empty result throws.
            List<UserInfoData> list = GreenDaoManager.getINSTANCE().getDaoSession().getUserInfoDataDao().queryBuilder().where(UserInfoDataDao.Properties.Phone_number.eq(getUserPhone().getString("phone", ""))).list();
            // CircleCrop clips the loaded avatar to a circle, the same transform used for the
            // default image in the logged-out branch.
            Glide.with(getContext()).load(list.get(0).getHead_photo()).apply(RequestOptions.bitmapTransform(new CircleCrop())).into(head_photo);
            nick.setText(list.get(0).getNick());
            age_text.setText(list.get(0).getAge());
            location_text.setText(list.get(0).getLocation());
            sex_text.setText(list.get(0).getSex());
        }
        // Listeners are set in both branches, so a logged-out user can still open the pickers, but
        // their choice only changes the label.
        sex.setOnClickListener(this);
        age.setOnClickListener(this);
        location.setOnClickListener(this);
        feedback.setOnClickListener(this);
        setting.setOnClickListener(this);
    }


    /**
     * Reads the login phone from "user_phone". This is separate from the "login_state" prefs that
     * the setting entry clears.
     */
    private SharedPreferences getUserPhone() {
        return getActivity().getSharedPreferences("user_phone", Context.MODE_PRIVATE);
    }

    /**
     * Dispatches on the clicked view's id; each profile row passes its own label to pick(), which
     * decides the picker's content from that label's id.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.sex:
                pick(sex_text);
                break;
            case R.id.age:
                pick(age_text);
                break;
            case R.id.location:
                pick(location_text);
                break;
            case R.id.feedback:
                FeedBackActivity.jump(getContext());
                break;
            // Starts login, clears the saved login and finishes the host activity.
            // apply() writes asynchronously, so the flag may land after finish().
            case R.id.setting:
                LoginActivity.jump(getContext());
                //清除登录状态
                SharedPreferences sp = getContext().getSharedPreferences("login_state", Context.MODE_PRIVATE);
                SharedPreferences.Editor edit = sp.edit();
                edit.putBoolean("isLogin", false);
                edit.apply();
                getActivity().finish();
                break;
        }
    }

    /**
     * Builds a one-level picker for the given label: the label's id selects a title and a
     * string-array resource, and any other id leaves both the title and the list empty.
     */
    private void pick(final TextView textView) {
        String title = "";
        final ArrayList<String> list = new ArrayList<>();
        switch (textView.getId()) {
            case R.id.sex_text:
                title = "性别选择";
                list.addAll(Arrays.asList(getResources().getStringArray(R.array.sex)));
                break;
            case R.id.location_text:
                title = "位置选择";
                list.addAll(Arrays.asList(getResources().getStringArray(R.array.location)));
                break;
            case R.id.age_text:
                title = "年龄选择";
                list.addAll(Arrays.asList(getResources().getStringArray(R.array.age)));
                break;
        }
        // Only options1, the index into list, is read; option2 and options3 carry nothing because
        // only one level of data is set.
        OptionsPickerView build = new OptionsPickerBuilder(getContext(), new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                // 返回的分别是三个级别的选中位置
                String tx = list.get(options1);
                textView.setText(tx);
                // When a phone is saved the choice is persisted; the row is queried again by phone
                // here rather than kept from initView, and get(0) again expects a match.
                if (!"".equals(getUserPhone().getString("phone", "")))
                {
                    UserInfoData userInfoData = GreenDaoManager.getINSTANCE().getDaoSession().getUserInfoDataDao().queryBuilder().where(UserInfoDataDao.Properties.Phone_number.eq(getUserPhone().getString("phone", ""))).list().get(0);
                    // The label's id picks which column changes, and it receives the same string
                    // that was just shown in the label.
                    switch (textView.getId()) {
                        case R.id.sex_text:
                            userInfoData.setSex(list.get(options1));
                            break;
                        case R.id.location_text:
                            userInfoData.setLocation(list.get(options1));
                            break;
                        case R.id.age_text:
                            userInfoData.setAge(list.get(options1));
                            break;
                    }
                    // update writes the changed entity back, matching it by its key.
                    GreenDaoManager.getINSTANCE().getDaoSession().getUserInfoDataDao().update(userInfoData);
                }
            }
        }).setTitleText(title).isRestoreItem(false).setDividerColor(Color.BLACK).setTextColorCenter(Color.BLACK).setContentTextSize(20).build();
        // setPicker loads the list into the picker; if it throws, the exception is only printed
        // and the picker is shown anyway.
        try {
            build.setPicker(list);//添加数据
        } catch (Exception e) {
            e.printStackTrace();
        }

        build.show();

    }
}
