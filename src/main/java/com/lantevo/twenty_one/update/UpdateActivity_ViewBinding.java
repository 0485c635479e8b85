/*
 * Connects UpdateActivity's four annotated view fields to views in a given tree and later clears
 * them. The constructor looks up each id and assigns it, and unbind nulls the same fields, so
 * unbind must come after construction.
 */
package com.lantevo.twenty_one.update;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lantevo.twenty_one.R;

public class UpdateActivity_ViewBinding<T extends UpdateActivity> implements Unbinder {
  protected T target;

  @UiThread
  public UpdateActivity_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent from source or the view is not of the
    // given class; the quoted field name goes into that message.
    target.updateBg = Utils.findRequiredViewAsType(source, R.id.update_bg, "field 'updateBg'", ImageView.class);
    target.updateTitle = Utils.findRequiredViewAsType(source, R.id.update_title, "field 'updateTitle'", TextView.class);
    target.updateContent = Utils.findRequiredViewAsType(source, R.id.update_content, "field 'updateContent'", TextView.class);
    target.btnUpdate = Utils.findRequiredViewAsType(source, R.id.btn_update, "field 'btnUpdate'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.updateBg = null;
    target.updateTitle = null;
    target.updateContent = null;
    target.btnUpdate = null;

    this.target = null;
  }
}
