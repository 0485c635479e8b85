/*
 * Fills RecommendView's recyclerView field from the R.id.recyclerView view in the source tree,
 * throwing when that view is missing or of another class; unbind later sets the field back to
 * null.
 */
package com.lantevo.twenty_one.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lantevo.twenty_one.R;

public class RecommendView_ViewBinding<T extends RecommendView> implements Unbinder {
  protected T target;

  @UiThread
  public RecommendView_ViewBinding(T target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Because this.target is cleared at the end of unbind, a second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.recyclerView = null;

    this.target = null;
  }
}
