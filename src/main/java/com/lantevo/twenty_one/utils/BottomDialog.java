/*
 * Builds a dialog pinned to the bottom edge of the screen whose only wired control, the exit text
 * view, clears the saved login flag and closes the hosting screen. All setup runs in the
 * constructor, so the layout and window placement are ready before show() is called.
 */
package com.lantevo.twenty_one.utils;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.lantevo.twenty_one.R;
import com.lantevo.twenty_one.activity.LoginActivity;

/**
 * 底部弹出的dialog框
 */

public class BottomDialog extends Dialog {
    public BottomDialog(final Context context) {
        super(context);
        initView(context);
    }

    private void initView(final Context context) {
        // Must run before setContentView; Android throws if a window feature is requested after
        // content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_bottom, null);
        TextView exit = view.findViewById(R.id.tv_exit);
        setContentView(view);
        Window window = getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.alpha = 1.0f;
        window.setAttributes(layoutParams);
        if (layoutParams != null) {
            layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
            layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
            layoutParams.gravity = Gravity.BOTTOM;
        }
        exit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // LoginActivity.jump gets the dialog's context, and the dialog is dismissed right
                // after.
                LoginActivity.jump(getContext());
                dismiss();
                // The context given to the constructor must be an Activity, or this cast throws
                // ClassCastException on the first tap.
                Activity activity = (Activity) context;
                // Clears the saved "isLogin" flag. apply() saves asynchronously, so the click does
                // not block on disk.
                SharedPreferences sp = getContext().getSharedPreferences("login_state",Context.MODE_PRIVATE);
                SharedPreferences.Editor editor = sp.edit();
                editor.putBoolean("isLogin",false);
                editor.apply();
                // Finishing comes last, so the flag is already written, at least in memory, when
                // the activity closes.
                activity.finish();
            }
        });

    }
}
