/*
 * Binds OneFragment's pager, filter icon and three view lists from an inflated layout, and clears
 * them on unbind. Each list is built from two required ids in a fixed order, and OneFragment
 * relies on that order as page order. unbind nulls all five fields and the target, so a second
 * call throws.
 */
package com.lantevo.twenty_one.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lantevo.twenty_one.R;

public class OneFragment_ViewBinding<T extends OneFragment> implements Unbinder {
  protected T target;

  @UiThread
  public OneFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewPager'", ViewPager.class);
    target.filter = Utils.findRequiredViewAsType(source, R.id.filter, "field 'filter'", ImageView.class);
    // The argument order sets the list indices: tab_one becomes index 0 and tab_two index 1, and
    // the same holds for the two lists below.
    target.tabs = Utils.listOf(
        Utils.findRequiredView(source, R.id.tab_one, "field 'tabs'"),
        Utils.findRequiredView(source, R.id.tab_two, "field 'tabs'"));
    target.tabs_indicator = Utils.listOf(
        Utils.findRequiredView(source, R.id.recommend_indicator, "field 'tabs_indicator'"),
        Utils.findRequiredView(source, R.id.dynamic_indicator, "field 'tabs_indicator'"));
    target.tv_tabs = Utils.listOf(
        Utils.findRequiredViewAsType(source, R.id.recommend, "field 'tv_tabs'", TextView.class),
        Utils.findRequiredViewAsType(source, R.id.dynamic, "field 'tv_tabs'", TextView.class));
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.viewPager = null;
    target.filter = null;
    target.tabs = null;
    target.tabs_indicator = null;
    target.tv_tabs = null;

    this.target = null;
  }
}
