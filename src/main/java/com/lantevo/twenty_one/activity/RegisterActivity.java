/*
 * Collects the phone, password and nickname for a new account and hands them on to
 * CompleteInformationActivity. Clicks on back, next and the password-login link all go to
 * onViewClicked. The next button first rejects a phone already stored in the local UserInfoData
 * table, then requires each field to be non-empty, and only then packs the three values into a
 * Bundle.
 */
package com.lantevo.twenty_one.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lantevo.twenty_one.R;
import com.lantevo.twenty_one.db.GreenDaoManager;
import com.lantevo.twenty_one.greendao.db.UserInfoDataDao;

public class RegisterActivity extends AppCompatActivity {

    @BindView(R.id.account_edit)
    EditText accountEdit;
    @BindView(R.id.password_edit)
    EditText passwordEdit;
    @BindView(R.id.btn_next)
    TextView btnNext;
    @BindView(R.id.login_in_password)
    TextView loginInPassword;
    @BindView(R.id.nick_edit)
    EditText nickEdit;

    public static void jump(Context context) {
        Intent intent = new Intent(context, RegisterActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register);

        ButterKnife.bind(this);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @OnClick({R.id.back, R.id.btn_next, R.id.login_in_password})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                onBackPressed();
                break;
            case R.id.btn_next:
                // The lookup uses the trimmed phone text, while the empty checks and the Bundle
                // use the raw text; an empty phone still runs this query first.
                if (GreenDaoManager.getINSTANCE().getDaoSession().getUserInfoDataDao().queryBuilder().where(UserInfoDataDao.Properties.Phone_number.eq(accountEdit.getText().toString().trim())).list().size() > 0) {
                    Toast.makeText(getBaseContext(), "手机号已注册", Toast.LENGTH_SHORT).show();
                    return;
                }
                if ("".equals(accountEdit.getText().toString())) {
                    Toast.makeText(getBaseContext(), "请输入手机号", Toast.LENGTH_SHORT).show();
                    return;
                }
                if ("".equals(passwordEdit.getText().toString())) {
                    Toast.makeText(getBaseContext(), "请输入密码", Toast.LENGTH_SHORT).show();
                    return;
                }
                if ("".equals(nickEdit.getText().toString())) {
                    Toast.makeText(getBaseContext(), "请输入昵称", Toast.LENGTH_SHORT).show();
                    return;
                }

                // The keys account, password and nick are what CompleteInformationActivity
                // receives; this step writes nothing to the database.
                Bundle bundle = new Bundle();
                bundle.putString("account", accountEdit.getText().toString());
                bundle.putString("password", passwordEdit.getText().toString());
                bundle.putString("nick", nickEdit.getText().toString());

                CompleteInformationActivity.jump(this, bundle);

                break;
            case R.id.login_in_password:
                // Opens the login screen on top of this one without finishing it.
                LoginActivity.jump(this);
                break;
        }
    }
}
