/*
 * A dialog with an EditText and two buttons. onCreate inflates the layout and binds the views,
 * both buttons route to one onClick, and only the confirm button passes the typed text to the
 * listener set through setOnButtonOnClickListener. Either button then closes the dialog.
 */
package com.lantevo.twenty_one.utils;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lantevo.twenty_one.R;

/**
 * 评论输入框，确定时把输入的文字交给监听
 */
public class InputDialog extends Dialog implements View.OnClickListener {

    @BindView(R.id.edt)
    EditText edt;
    @BindView(R.id.btnCancel)
    TextView cancle;
    @BindView(R.id.btnConfirm)
    TextView confirm;

    private ButtonOnClickListener listener;

    public InputDialog(@NonNull Context context) {
        super(context);
    }

    public void setOnButtonOnClickListener(ButtonOnClickListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature must run before setContentView; once content is added, the window
        // rejects it.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_input);
        ButterKnife.bind(this);
        cancle.setOnClickListener(this);
        confirm.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // With no listener, a confirm tap still only dismisses; empty input reaches the listener
        // as "".
        if (v.getId() == R.id.btnConfirm && listener != null) {
            listener.onClick(edt.getText().toString());
        }
        dismiss();
    }

    public interface ButtonOnClickListener {
        void onClick(String s);
    }
}
