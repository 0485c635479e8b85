/*
 * Binds RegisterActivity's three edit fields and two text views to the layout, and routes clicks
 * on next, the password-login link and back to target.onViewClicked. Each clickable view is also
 * kept in a private field so that unbind can remove its listener and drop the reference. The back
 * view is bound only for its click and has no field on the activity.
 */
package com.lantevo.twenty_one.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lantevo.twenty_one.R;

public class RegisterActivity_ViewBinding<T extends RegisterActivity> implements Unbinder {
  protected T target;

  private View view2131296305;

  private View view2131296395;

  private View view2131296294;

  @UiThread
  public RegisterActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // Reused as a temporary for each clickable view before that view is cast, stored and given a
    // listener.
    View view;
    target.accountEdit = Utils.findRequiredViewAsType(source, R.id.account_edit, "field 'accountEdit'", EditText.class);
    target.passwordEdit = Utils.findRequiredViewAsType(source, R.id.password_edit, "field 'passwordEdit'", EditText.class);
    target.nickEdit = Utils.findRequiredViewAsType(source, R.id.nick_edit, "field 'nickEdit'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_next, "field 'btnNext' and method 'onViewClicked'");
    target.btnNext = Utils.castView(view, R.id.btn_next, "field 'btnNext'", TextView.class);
    view2131296305 = view;
    // DebouncingOnClickListener filters out taps that follow in quick succession before it
    // forwards the view to onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.login_in_password, "field 'loginInPassword' and method 'onViewClicked'");
    target.loginInPassword = Utils.castView(view, R.id.login_in_password, "field 'loginInPassword'", TextView.class);
    view2131296395 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The description names only the method, because back has no matching field; a layout without
    // this id fails binding.
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    view2131296294 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Guards against a second unbind after target has been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.accountEdit = null;
    target.passwordEdit = null;
    target.nickEdit = null;
    target.btnNext = null;
    target.loginInPassword = null;

    // Listeners are removed before the references are dropped, so the views no longer reach the
    // activity through the anonymous listeners.
    view2131296305.setOnClickListener(null);
    view2131296305 = null;
    view2131296395.setOnClickListener(null);
    view2131296395 = null;
    view2131296294.setOnClickListener(null);
    view2131296294 = null;

    this.target = null;
  }
}
