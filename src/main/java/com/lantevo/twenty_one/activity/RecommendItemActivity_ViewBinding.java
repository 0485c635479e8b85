/*
 * Assigns RecommendItemActivity's eight view fields from the inflated layout when ButterKnife.bind
 * runs, and clears them again in unbind. No click listeners are attached here; the activity sets
 * its own in initView.
 */
package com.lantevo.twenty_one.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lantevo.twenty_one.R;

public class RecommendItemActivity_ViewBinding<T extends RecommendItemActivity> implements Unbinder {
  protected T target;

  @UiThread
  public RecommendItemActivity_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing from the layout, so a layout that lacks any of these
    // views fails at bind time.
    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", LinearLayout.class);
    target.head_photo = Utils.findRequiredViewAsType(source, R.id.head_photo, "field 'head_photo'", ImageView.class);
    target.bg_photo = Utils.findRequiredViewAsType(source, R.id.bg_photo, "field 'bg_photo'", ImageView.class);
    target.age = Utils.findRequiredViewAsType(source, R.id.age, "field 'age'", TextView.class);
    target.sex = Utils.findRequiredViewAsType(source, R.id.sex, "field 'sex'", TextView.class);
    target.locaton = Utils.findRequiredViewAsType(source, R.id.location, "field 'locaton'", TextView.class);
    target.introduce = Utils.findRequiredViewAsType(source, R.id.introduce, "field 'introduce'", TextView.class);
    target.btn = Utils.findRequiredViewAsType(source, R.id.follow_btn, "field 'btn'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Calling unbind twice throws, because the first call leaves target null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.back = null;
    target.head_photo = null;
    target.bg_photo = null;
    target.age = null;
    target.sex = null;
    target.locaton = null;
    target.introduce = null;
    target.btn = null;

    this.target = null;
  }
}
