/*
 * Connects LoginActivity's fields and click handling to the inflated layout. The constructor looks
 * up each required view by id, casts it and stores it on the target, and routes clicks on the
 * login button, the register text and the visitor text to target.onViewClicked. The clickable
 * views are also kept in private fields so that unbind can detach their listeners before clearing
 * the references.
 */
package com.lantevo.twenty_one.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lantevo.twenty_one.R;

public class LoginActivity_ViewBinding<T extends LoginActivity> implements Unbinder {
  protected T target;

  private View view2131296304;

  /**
   * The visitor view is held only here, because LoginActivity declares no field for it; unbind
   * needs this reference to clear its listener.
   */
  private View view2131296539;

  private View view2131296447;

  @UiThread
  public LoginActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.accountEdit = Utils.findRequiredViewAsType(source, R.id.account_edit, "field 'accountEdit'", EditText.class);
    target.passwordEdit = Utils.findRequiredViewAsType(source, R.id.password_edit, "field 'passwordEdit'", EditText.class);
    // findRequiredView throws when the id is absent, and the description string goes into that
    // error message; the same View becomes both the btnLogin field and a click source.
    view = Utils.findRequiredView(source, R.id.btn_login, "field 'btnLogin' and method 'onViewClicked'");
    target.btnLogin = Utils.castView(view, R.id.btn_login, "field 'btnLogin'", TextView.class);
    view2131296304 = view;
    // DebouncingOnClickListener filters out taps that follow in quick succession before it hands
    // the view to onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.register_tv, "field 'registerTv' and method 'onViewClicked'");
    target.registerTv = Utils.castView(view, R.id.register_tv, "field 'registerTv'", TextView.class);
    view2131296447 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.userCheckbox = Utils.findRequiredViewAsType(source, R.id.user_checkbox, "field 'userCheckbox'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.visitor_tv, "method 'onViewClicked'");
    view2131296539 = view;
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
    // A second unbind is rejected, because the first one sets target to null at its end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.accountEdit = null;
    target.passwordEdit = null;
    target.btnLogin = null;
    target.registerTv = null;
    target.userCheckbox = null;

    // Listeners are removed before the references are dropped, so the views no longer reach the
    // activity through the anonymous listeners.
    view2131296304.setOnClickListener(null);
    view2131296304 = null;
    view2131296447.setOnClickListener(null);
    view2131296447 = null;
    view2131296539.setOnClickListener(null);
    view2131296539 = null;

    this.target = null;
  }
}
