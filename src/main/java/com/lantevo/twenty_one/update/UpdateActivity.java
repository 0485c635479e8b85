/*
 * Shows an update prompt built from Intent extras. jump packs the title, description, download
 * URL, title color and background image URL under fixed keys, and onCreate reads the same keys
 * back once ButterKnife has filled the view fields. The button hands the download URL to whichever
 * activity handles ACTION_VIEW for it.
 */
package com.lantevo.twenty_one.update;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.lantevo.twenty_one.R;

/**
 * 更新页面：标题（服务端给的颜色）、更新说明、背景图，按钮打开下载地址
 */
public class UpdateActivity extends AppCompatActivity {

    @BindView(R.id.update_bg)
    ImageView updateBg;
    @BindView(R.id.update_title)
    TextView updateTitle;
    @BindView(R.id.update_content)
    TextView updateContent;
    @BindView(R.id.btn_update)
    TextView btnUpdate;

    public static void jump(Context context, String title, String content, String downloadUrl,
                            String titleColor, String backgroundUrl) {
        Intent intent = new Intent(context, UpdateActivity.class);
        // Callers may pass a non-activity Context, and starting an activity from such a Context
        // without FLAG_ACTIVITY_NEW_TASK throws.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("title", title);
        intent.putExtra("content", content);
        intent.putExtra("download_url", downloadUrl);
        intent.putExtra("title_color", titleColor);
        intent.putExtra("background_url", backgroundUrl);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_update);

        // Binding has to follow setContentView, because it looks up the four ids in the inflated
        // layout; until it runs, the fields are null.
        ButterKnife.bind(this);

        final Intent intent = getIntent();
        updateTitle.setText(intent.getStringExtra("title"));
        // title_color must be a string that Color.parseColor accepts, such as "#FF3366"; otherwise
        // this call throws and onCreate does not complete.
        updateTitle.setTextColor(Color.parseColor(intent.getStringExtra("title_color")));
        updateContent.setText(intent.getStringExtra("content"));
        Glide.with(this).load(intent.getStringExtra("background_url")).centerCrop().into(updateBg);

        btnUpdate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener can capture intent because it is final; the URL is read on each
                // tap, not at creation.
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(intent.getStringExtra("download_url"))));
            }
        });
    }
}
