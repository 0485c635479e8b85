/*
 * Shows the phone login screen and, when created, asks a server in the background whether this
 * build needs an update. onCreate binds the views through ButterKnife and then starts clientApi.
 * clientApi's thread posts the package name, versionName and manifest channel to the manifest's
 * UPDATE_URL, and opens UpdateActivity when the reply asks for it. Clicks on login, register and
 * visitor all arrive in onViewClicked. A passing login saves the phone and a logged-in flag to
 * SharedPreferences, visitor mode clears the stored phone, and both then open MainActivity and
 * finish.
 */
package com.lantevo.twenty_one.activity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.lantevo.twenty_one.R;
import com.lantevo.twenty_one.update.UpdateActivity;
import com.lantevo.twenty_one.update.UpdateBean;
import com.lantevo.twenty_one.utils.StringUtil;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class LoginActivity extends AppCompatActivity {

    /**
     * Filled by LoginActivity_ViewBinding when ButterKnife.bind runs in onCreate; these fields are
     * null before that and after unbind.
     */
    @BindView(R.id.account_edit)
    EditText accountEdit;
    @BindView(R.id.password_edit)
    EditText passwordEdit;
    @BindView(R.id.btn_login)
    TextView btnLogin;
    @BindView(R.id.register_tv)
    TextView registerTv;
    @BindView(R.id.user_checkbox)
    CheckBox userCheckbox;

    /**
     * FLAG_ACTIVITY_NEW_TASK lets callers start this screen from a Context that is not an
     * Activity, such as the application context.
     */
    public static void jump(Context context) {
        Intent intent = new Intent(context, LoginActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);

        // Must follow setContentView so the bound ids exist in the inflated layout; binding fails
        // if any required view is missing.
        ButterKnife.bind(this);

        // Runs on every creation, so recreating the activity repeats the update check.
        clientApi();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @OnClick({R.id.btn_login, R.id.register_tv, R.id.visitor_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_login:

                //验证手机格式
                if (!StringUtil.isMobileNO(accountEdit.getText().toString())) {
                    Toast.makeText(this, "请输入正确的手机格式！", Toast.LENGTH_SHORT).show();
                    return;
                }

                if (!userCheckbox.isChecked()) {
                    // 判断是否勾选隐私声明
                    Toast.makeText(this, "请同意隐私声明！", Toast.LENGTH_SHORT).show();
                    return;
                }

                // MainActivity is started before saveLoginState, which can still read accountEdit
                // because finish has not run yet; apply writes the preferences asynchronously.
                MainActivity.jump(this);
                saveLoginState();
                finish();

                break;
            case R.id.register_tv:
                RegisterActivity.jump(this);
                break;
            case R.id.visitor_tv:
                // 游客模式：不带登录手机号
                getSharedPreferences("user_phone", Context.MODE_PRIVATE).edit().remove("phone").apply();
                MainActivity.jump(this);
                finish();
                break;
            default:
        }
    }

    /**
     * Writes two separate preference files: the phone under user_phone/phone, which visitor mode
     * clears, and isLogin=true under login_state.
     */
    private void saveLoginState() {
        // 保存登录手机号
        SharedPreferences.Editor sp = getSharedPreferences("user_phone", Context.MODE_PRIVATE).edit();
        sp.putString("phone", accountEdit.getText().toString());
        sp.apply();
        // 保存登录状态，下次启动直接进入主页
        getSharedPreferences("login_state", Context.MODE_PRIVATE).edit().putBoolean("isLogin", true).apply();

    }

    /*
    向服务端提交当前App的 包名、版本号、渠道号，检查是否需要更新
     */
    private void clientApi() {


        // The HTTP call uses the blocking execute, so the whole check runs on its own thread and
        // not on the main thread.
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    /*
                    获取当前应用的包名，当前应用的版本号，以及填写在 manifest 中的渠道号
                     */
                    String packageName = getApplicationContext().getPackageName();

                    String app_version = String.valueOf(getApplicationContext().getPackageManager()
                            .getPackageInfo(getApplicationContext().getPackageName(), 0).versionName);

                    ApplicationInfo appInfo = LoginActivity.this.getPackageManager()
                            .getApplicationInfo(LoginActivity.this.getPackageName(),
                                    PackageManager.GET_META_DATA);
                    // metaData is null when the application declares no meta-data, and the
                    // resulting exception falls through to the catch below.
                    String app_channel = appInfo.metaData.getString("TD_CHANNEL_ID");

                    /*
                    客户端请求，获取服务端信息
                     */

                    OkHttpClient client = new OkHttpClient();

                    FormBody requestBody_code_info = new FormBody.Builder()
                            .add("app_name", packageName)
                            .add("app_version", app_version)
                            .add("app_channel", app_channel)
                            .build();

                    Request request_code_info = new Request.Builder()
                            .url(appInfo.metaData.getString("UPDATE_URL"))
                            .post(requestBody_code_info)
                            .build();

                    Response response_code_info = client.newCall(request_code_info)
                            .execute();

                    // Stays null when the response has no body; Gson.fromJson returns null for
                    // null input, so the later getCode call fails into the catch.
                    String responseData_code_info = null;
                    if (response_code_info.body() != null) {
                        responseData_code_info = response_code_info.body().string();
                    }

                    /*
                    对服务端返回的信息进行 gson 转化
                     */
                    Gson gson_code_info = new Gson();

                    UpdateBean updateInfoBean = gson_code_info.fromJson(responseData_code_info,
                            UpdateBean.class);

                    int code = updateInfoBean.getCode();
                    String update_title = updateInfoBean.getData().getTitle();
                    String update_content = updateInfoBean.getData().getDescription();
                    String app_download_url = updateInfoBean.getData().getApp_download_url();
                    String update_title_color = updateInfoBean.getData().getColor();
                    String update_url = updateInfoBean.getData().getBackground_image();

                    //code 为 1000 且渠道状态为 "2" 时需要更新
                    if (code == 1000 && updateInfoBean.getData().getApp_channel_status().equals("2")) {
                        //跳转更新页面
                        UpdateActivity.jump(LoginActivity.this.getBaseContext(), update_title,
                                update_content, app_download_url, update_title_color,
                                update_url);
                    }
                } catch (Exception e) {
                    // Every failure in the check, from package lookup to network or parsing, is
                    // only logged, so the login screen keeps working without the update prompt.
                    e.printStackTrace();
                }
            }
        }).start();

    }

}
