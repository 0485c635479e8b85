/*
 * Finishes sign-up: jump carries the first step's account, password and nick in a nested bundle,
 * and confirm stores them with the three spinner choices as one UserInfoData row. The new user
 * gets the bundled default image as photo, is marked logged in through the preferences
 * ChatActivity reads, and is sent to MainActivity.
 */
package com.lantevo.twenty_one.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lantevo.twenty_one.R;
import com.lantevo.twenty_one.db.UserInfoData;
import com.lantevo.twenty_one.db.UserInfoDataManager;
import com.lantevo.twenty_one.utils.ImageTranslateUriUtil;

/**
 * Second step of registration: sex, age and location, then the account is stored and logged in.
 */
public class CompleteInformationActivity extends AppCompatActivity {

    @BindView(R.id.sex_spinner)
    Spinner sexSpinner;
    @BindView(R.id.age_spinner)
    Spinner ageSpinner;
    @BindView(R.id.location_spinner)
    Spinner locationSpinner;
    @BindView(R.id.btn_confirm)
    TextView btnConfirm;

    /**
     * Keys read on confirm are account, password and nick; a missing key stores null in that
     * field.
     */
    public static void jump(Context context, Bundle bundle) {
        Intent intent = new Intent(context, CompleteInformationActivity.class);
        intent.putExtra("bundle", bundle);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_complete_information);

        ButterKnife.bind(this);

        // Final so the listener can read it; the click handler needs this extra, which jump
        // supplies.
        final Bundle bundle = getIntent().getBundleExtra("bundle");
        btnConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String account = bundle.getString("account");
                // A null id leaves the key to the database; spinners are stored as their selected
                // item's text, not an index.
                UserInfoDataManager.getINSTANCE().insert(new UserInfoData(
                        null,
                        account,
                        bundle.getString("password"),
                        ImageTranslateUriUtil.imageTranslateUri(CompleteInformationActivity.this, R.drawable.bg_none),
                        bundle.getString("nick"),
                        ageSpinner.getSelectedItem().toString(),
                        sexSpinner.getSelectedItem().toString(),
                        locationSpinner.getSelectedItem().toString()
                ));
                // 与登录相同：保存手机号和登录状态
                getSharedPreferences("user_phone", MODE_PRIVATE).edit().putString("phone", account).apply();
                // Saved before MainActivity starts, so ChatActivity's photo lookup finds the new
                // account.
                getSharedPreferences("login_state", MODE_PRIVATE).edit().putBoolean("isLogin", true).apply();
                MainActivity.jump(CompleteInformationActivity.this);
                // finish removes this step, so it is not left behind the main screen.
                finish();
            }
        });
    }
}
