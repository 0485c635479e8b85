/*
 * Binds TwoFragment's recyclerView and no_friend fields to their layout views during
 * ButterKnife.bind and nulls both in unbind. A missing id or a view of another type makes the
 * lookup throw as the fragment's view is bound, and unbinding twice throws because target is
 * already null.
 */
package com.lantevo.twenty_one.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lantevo.twenty_one.R;

public class TwoFragment_ViewBinding<T extends TwoFragment> implements Unbinder {
  protected T target;

  @UiThread
  public TwoFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.no_friend = Utils.findRequiredViewAsType(source, R.id.no_friend, "field 'no_friend'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.recyclerView = null;
    target.no_friend = null;

    this.target = null;
  }
}
