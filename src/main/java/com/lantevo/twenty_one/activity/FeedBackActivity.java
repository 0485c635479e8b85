/*
 * Takes feedback text: the activity itself listens to both back and submit, and onClick tells them
 * apart by id. A blank submit shows a prompt and keeps the screen open; any other click finishes
 * it, with a thank-you toast first for submit.
 */
package com.lantevo.twenty_one.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lantevo.twenty_one.R;

public class FeedBackActivity extends AppCompatActivity implements View.OnClickListener {

    @BindView(R.id.back)
    LinearLayout back;
    @BindView(R.id.feedback_edit)
    EditText feedbackEdit;
    @BindView(R.id.submit)
    TextView submit;

    public static void jump(Context context) {
        Intent intent = new Intent(context, FeedBackActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_feedback);

        ButterKnife.bind(this);

        back.setOnClickListener(this);
        submit.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.submit) {
            // trim makes text of only spaces count as empty.
            if ("".equals(feedbackEdit.getText().toString().trim())) {
                Toast.makeText(this, "请输入反馈内容", Toast.LENGTH_SHORT).show();
                return;
            }
            Toast.makeText(this, "提交成功，感谢您的反馈", Toast.LENGTH_SHORT).show();
        }
        // Reached by back and by a non-blank submit, so both close the screen.
        finish();
    }
}
