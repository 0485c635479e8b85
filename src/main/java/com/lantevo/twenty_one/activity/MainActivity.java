/*
 * Runs the tab bar: the four tab views come in as one list in layout order, and a tab's index in
 * that list is its position throughout. A click maps the view back to its index; selectTab swaps
 * the matching fragment into fragment_container and recolours the tabs so only the chosen one uses
 * the primary colour.
 */
package com.lantevo.twenty_one.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.TextView;

import butterknife.BindViews;
import butterknife.ButterKnife;

import com.lantevo.twenty_one.R;
import com.lantevo.twenty_one.fragment.FourFragment;
import com.lantevo.twenty_one.fragment.OneFragment;
import com.lantevo.twenty_one.fragment.ThreeFragment;
import com.lantevo.twenty_one.fragment.TwoFragment;
import com.lantevo.twenty_one.utils.BottomDialog;

import java.util.List;

/**
 * Main screen with four tabs: home, friends, messages and me. Each tab builds a new fragment, so
 * it shows what is stored when it is opened.
 */
public class MainActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * This order sets selectTab's positions: 0 home, 1 friend, 2 msg, 3 me.
     */
    @BindViews({R.id.tab_home, R.id.tab_friend, R.id.tab_msg, R.id.tab_me})
    List<TextView> tabs;

    public static void jump(Context context) {
        Intent intent = new Intent(context, MainActivity.class);
        // NEW_TASK lets a caller without an activity context start this screen.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        ButterKnife.bind(this);

        for (TextView tab : tabs) {
            tab.setOnClickListener(this);
        }
        selectTab(0);
    }

    @Override
    public void onClick(View v) {
        // Only the four tabs get this listener, so the index is 0 to 3.
        selectTab(tabs.indexOf(v));
    }

    private void selectTab(int position) {
        Fragment fragment;
        switch (position) {
            case 0:
                fragment = new OneFragment();
                break;
            case 1:
                fragment = new TwoFragment();
                break;
            case 2:
                fragment = new ThreeFragment();
                break;
            // Position 3 falls here, as would any other value.
            default:
                fragment = new FourFragment();
        }
        // replace removes the previous tab's fragment, so returning to a tab shows a fresh
        // instance.
        getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, fragment).commit();
        for (int i = 0; i < tabs.size(); i++) {
            tabs.get(i).setTextColor(ContextCompat.getColor(this, i == position ? R.color.colorPrimary : R.color.text_gray));
        }
    }

    /**
     * 返回键弹出底部退出登录框
     */
    @Override
    public void onBackPressed() {
        new BottomDialog(this).show();
    }
}
