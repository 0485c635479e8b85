/*
 * Collects MainActivity's four tab views into the tabs list in the order listed, which is the
 * order MainActivity's positions rely on, and drops the list in unbind. Each lookup throws if its
 * id is missing or not a TextView; unbinding twice throws because target is cleared.
 */
package com.lantevo.twenty_one.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lantevo.twenty_one.R;

public class MainActivity_ViewBinding<T extends MainActivity> implements Unbinder {
  protected T target;

  @UiThread
  public MainActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.tabs = Utils.listOf(
        Utils.findRequiredViewAsType(source, R.id.tab_home, "field 'tabs'", TextView.class),
        Utils.findRequiredViewAsType(source, R.id.tab_friend, "field 'tabs'", TextView.class),
        Utils.findRequiredViewAsType(source, R.id.tab_msg, "field 'tabs'", TextView.class),
        Utils.findRequiredViewAsType(source, R.id.tab_me, "field 'tabs'", TextView.class));
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tabs = null;

    this.target = null;
  }
}
