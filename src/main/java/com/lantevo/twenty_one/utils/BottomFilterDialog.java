/*
 * Shows a dialog anchored to the bottom of the screen with three choices, no filter, boys and
 * girls, and reports the tapped one as index 0, 1 or 2. The position passed to the constructor
 * picks which choice starts highlighted. onCreate inflates the layout, binds the three views with
 * ButterKnife, and then wires the clicks and the window placement. Each tap maps the view id to an
 * index, hands it to the listener, and moves the highlight so that just one choice shows the
 * selected background. The listener must be set before any tap, because onClick calls it with no
 * null check.
 */
package com.lantevo.twenty_one.utils;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lantevo.twenty_one.R;

public class BottomFilterDialog extends Dialog implements View.OnClickListener {

    /**
     * Index of the choice highlighted on opening. It defaults to 0, so the one-argument
     * constructor starts on no filter. Values outside 0 to 2 leave every choice with its layout
     * background.
     */
    private int position = 0;

    /**
     * 不限条件
     */
    @BindView(R.id.no_filter)
    TextView no_filter;
    /**
     * 筛选男生
     */
    @BindView(R.id.filter_boy)
    TextView filter_boy;
    /**
     * 筛选女生
     */
    @BindView(R.id.filter_girl)
    TextView filter_girl;

    /**
     * Receives 0, 1 or 2. It is called on each tap, including a tap on the choice that is already
     * selected.
     */
    private OnItemClickListener listener;

    public void setOnDialogItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public BottomFilterDialog(@NonNull Context context) {
        super(context);
    }

    /**
     * themeResId goes to Dialog unchanged, and position sets the initial highlight.
     */
    public BottomFilterDialog(@NonNull Context context, int themeResId, int position) {
        super(context, themeResId);
        this.position = position;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.bottom_dialog_fliter);
        // Must follow setContentView so the ids resolve. It fills the three TextView fields, and a
        // missing view throws here rather than later in initView.
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        no_filter.setOnClickListener(this);
        filter_boy.setOnClickListener(this);
        filter_girl.setOnClickListener(this);

        Window window = getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.alpha = 1.0f;
        window.setAttributes(layoutParams);
        if (layoutParams != null) {
            layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
            layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
            layoutParams.gravity = Gravity.BOTTOM;
        }
        // Turns the stored index into a view id, because setBackGround works on ids rather than
        // indexes.
        switch (position) {
            case 0:
                setBackGround(R.id.no_filter);
                break;
            case 1:
                setBackGround(R.id.filter_boy);
                break;
            case 2:
                setBackGround(R.id.filter_girl);
                break;
        }
    }

    /**
     * 位置 0:不限 1:男生 2:女生
     */
    public interface OnItemClickListener {
        void OnItemClick(int position);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.no_filter:
            case R.id.filter_boy:
            case R.id.filter_girl:
                // For example, a tap on filter_girl skips both id checks and takes the else
                // branch, so pos becomes 2.
                int pos = 0;
                if (v.getId() == R.id.no_filter) {
                    pos = 0;
                } else if (v.getId() == R.id.filter_boy) {
                    pos = 1;
                } else {
                    pos = 2;
                }
                // The listener hears first and the highlight moves after. The dialog stays open,
                // since nothing here dismisses it.
                listener.OnItemClick(pos);
                setBackGround(v.getId());
                break;
        }
    }

    /**
     * Gives the view with this id the selected drawable and the other two the unselected one. An
     * id outside the three leaves every background as it was.
     */
    private void setBackGround(int id) {

        switch (id) {

            case R.id.no_filter:
                no_filter.setBackgroundResource(R.drawable.bottom_dialog_text_select_bg);
                filter_boy.setBackgroundResource(R.drawable.bottom_dialog_text_noselect_bg);
                filter_girl.setBackgroundResource(R.drawable.bottom_dialog_text_noselect_bg);
                break;
            case R.id.filter_boy:
                no_filter.setBackgroundResource(R.drawable.bottom_dialog_text_noselect_bg);
                filter_boy.setBackgroundResource(R.drawable.bottom_dialog_text_select_bg);
                filter_girl.setBackgroundResource(R.drawable.bottom_dialog_text_noselect_bg);

                break;
            case R.id.filter_girl:
                no_filter.setBackgroundResource(R.drawable.bottom_dialog_text_noselect_bg);
                filter_boy.setBackgroundResource(R.drawable.bottom_dialog_text_noselect_bg);
                filter_girl.setBackgroundResource(R.drawable.bottom_dialog_text_select_bg);

                break;
        }

    }
}
