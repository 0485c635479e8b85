/*
 * Shows a two-page pager, a RecommendView and a DynamicView, under two tabs with indicators and a
 * filter icon. Tapping a tab moves the pager, and every page selection restyles the tab labels and
 * shows only the matching indicator, so both are driven from onPageSelected. The filter icon opens
 * a bottom dialog seeded with the last chosen position. Picking an entry sends the same filter
 * value to both pages and is remembered in positionEnd for the next dialog.
 */
package com.lantevo.twenty_one.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.ButterKnife;

import com.lantevo.twenty_one.R;
import com.lantevo.twenty_one.adapter.ViewPagerAdapter;
import com.lantevo.twenty_one.utils.BottomFilterDialog;
import com.lantevo.twenty_one.view.DynamicView;
import com.lantevo.twenty_one.view.RecommendView;

import java.util.ArrayList;
import java.util.List;

public class OneFragment extends Fragment implements ViewPager.OnPageChangeListener, View.OnClickListener {


    @BindView(R.id.viewpager)
    ViewPager viewPager;
    @BindView(R.id.filter)
    ImageView filter;
    /**
     * Each of these id lists is in page order, so index i in tabs, tabs_indicator and tv_tabs
     * belongs to pager page i.
     */
    @BindViews({R.id.tab_one, R.id.tab_two})
    List<View> tabs;
    @BindViews({R.id.recommend_indicator, R.id.dynamic_indicator})
    List<View> tabs_indicator;
    @BindViews({R.id.recommend, R.id.dynamic})
    List<TextView> tv_tabs;
    private RecommendView recommendView;
    private DynamicView dynamicView;
    private List<View> views = new ArrayList<>();
    /**
     * Holds the filter position last chosen in the dialog and starts at 0; the next dialog
     * receives it so it opens on that choice.
     */
    private int positionEnd = 0;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = getLayoutInflater().inflate(R.layout.fragment_one, null);
        ButterKnife.bind(this, view);
        initView();
        return view;
    }

    private void initView() {
        // The fragment may build its view again, so the pages of an earlier view are dropped.
        views.clear();
        // Fresh page views are created on every call and setFilterData is not called on them here,
        // while positionEnd keeps its earlier value.
        recommendView = new RecommendView(getContext());
        dynamicView = new DynamicView(getContext());
        views.add(recommendView);
        views.add(dynamicView);
        ViewPagerAdapter pagerAdapter = new ViewPagerAdapter(views);
        viewPager.setAdapter(pagerAdapter);
        // Neither tabChange nor viewShowOrGone is called here, so before the first page change the
        // tabs show the styling from the layout.
        viewPager.addOnPageChangeListener(this);
        tabs.get(0).setOnClickListener(this);
        tabs.get(1).setOnClickListener(this);
        filter.setOnClickListener(this);

    }


    @Override
    public void onPageSelected(int position) {
        tabChange(position);
        viewShowOrGone(position);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tab_one:
                viewPager.setCurrentItem(0);
                break;
            case R.id.tab_two:
                viewPager.setCurrentItem(1);
                break;
            case R.id.filter:
                final BottomFilterDialog filterDialog = new BottomFilterDialog(getContext(), R.style.Bottom_Dialog_Filter, positionEnd);
                filterDialog.show();
                filterDialog.setOnDialogItemClickListener(new BottomFilterDialog.OnItemClickListener() {
                    @Override
                    public void OnItemClick(int position) {
                        positionEnd = position;
                        // Position 0 clears the filter with an empty string, and positions 1 and 2
                        // pass their fixed values to both pages alike; any other position only
                        // updates positionEnd.
                        switch (position) {
                            case 0:
                                recommendView.setFilterData("");
                                dynamicView.setFilterData("");
                                break;
                            case 1:
                                recommendView.setFilterData("男");
                                dynamicView.setFilterData("男");
                                break;
                            case 2:
                                recommendView.setFilterData("女");
                                dynamicView.setFilterData("女");
                                break;
                        }
                        filterDialog.dismiss();
                    }
                });
                break;
        }
    }

    private void tabChange(int position) {
        for (int i = 0; i < tv_tabs.size(); i++) {
            // Example: position 1 makes tab 0 16sp plain text and tab 1 22sp fake-bold text.
            tv_tabs.get(i).setTextSize(TypedValue.COMPLEX_UNIT_SP, i == position ? 22 : 16);
            tv_tabs.get(i).getPaint().setFakeBoldText(i == position);
        }


    }


    private void viewShowOrGone(int position) {
        for (int i = 0; i < tabs_indicator.size(); i++) {
            // INVISIBLE rather than GONE keeps the hidden indicator's space, so the tab row does
            // not shift when the selection changes.
            tabs_indicator.get(i).setVisibility(i == position ? View.VISIBLE : View.INVISIBLE);
        }
    }


    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }


    @Override
    public void onPageScrollStateChanged(int state) {

    }
}
