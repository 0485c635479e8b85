/*
 * Sets the three TextView fields of a BottomFilterDialog from a source view and later clears them.
 * The constructor throws if an id is missing or the view is not a TextView. unbind nulls the
 * fields and the stored target, so a second unbind throws IllegalStateException.
 */
package com.lantevo.twenty_one.utils;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lantevo.twenty_one.R;

public class BottomFilterDialog_ViewBinding<T extends BottomFilterDialog> implements Unbinder {
  protected T target;

  @UiThread
  public BottomFilterDialog_ViewBinding(T target, View source) {
    this.target = target;

    // The quoted field name is used only in the error message when the lookup fails.
    target.no_filter = Utils.findRequiredViewAsType(source, R.id.no_filter, "field 'no_filter'", TextView.class);
    target.filter_boy = Utils.findRequiredViewAsType(source, R.id.filter_boy, "field 'filter_boy'", TextView.class);
    target.filter_girl = Utils.findRequiredViewAsType(source, R.id.filter_girl, "field 'filter_girl'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.no_filter = null;
    target.filter_boy = null;
    target.filter_girl = null;

    this.target = null;
  }
}
