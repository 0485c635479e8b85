/*
 * Sets the edit field and the two button fields of an InputDialog from a source view and clears
 * them in unbind. The field cancle is bound to btnCancel and confirm to btnConfirm. Each lookup
 * throws when its view is absent or of the wrong type, and a second unbind throws
 * IllegalStateException.
 */
package com.lantevo.twenty_one.utils;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lantevo.twenty_one.R;

public class InputDialog_ViewBinding<T extends InputDialog> implements Unbinder {
  protected T target;

  @UiThread
  public InputDialog_ViewBinding(T target, View source) {
    this.target = target;

    target.edt = Utils.findRequiredViewAsType(source, R.id.edt, "field 'edt'", EditText.class);
    target.cancle = Utils.findRequiredViewAsType(source, R.id.btnCancel, "field 'cancle'", TextView.class);
    target.confirm = Utils.findRequiredViewAsType(source, R.id.btnConfirm, "field 'confirm'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.edt = null;
    target.cancle = null;
    target.confirm = null;

    this.target = null;
  }
}
