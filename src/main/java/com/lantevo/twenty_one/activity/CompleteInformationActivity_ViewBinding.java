/*
 * Binds CompleteInformationActivity's three spinners and confirm button to their layout views when
 * ButterKnife.bind runs, and nulls the same four fields in unbind. Each lookup throws if its id is
 * missing or has a different view type, so a broken layout is caught on opening. A second unbind
 * throws because target is cleared at the end of the first.
 */
package com.lantevo.twenty_one.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lantevo.twenty_one.R;

public class CompleteInformationActivity_ViewBinding<T extends CompleteInformationActivity> implements Unbinder {
  protected T target;

  @UiThread
  public CompleteInformationActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.sexSpinner = Utils.findRequiredViewAsType(source, R.id.sex_spinner, "field 'sexSpinner'", Spinner.class);
    target.ageSpinner = Utils.findRequiredViewAsType(source, R.id.age_spinner, "field 'ageSpinner'", Spinner.class);
    target.locationSpinner = Utils.findRequiredViewAsType(source, R.id.location_spinner, "field 'locationSpinner'", Spinner.class);
    target.btnConfirm = Utils.findRequiredViewAsType(source, R.id.btn_confirm, "field 'btnConfirm'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.sexSpinner = null;
    target.ageSpinner = null;
    target.locationSpinner = null;
    target.btnConfirm = null;

    this.target = null;
  }
}
