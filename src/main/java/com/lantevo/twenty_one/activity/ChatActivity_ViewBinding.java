/*
 * Fills ChatActivity's five bound view fields from the inflated layout when ButterKnife.bind runs,
 * then nulls them in unbind. findRequiredViewAsType throws when an id is absent or its view has
 * another type, so a layout change that breaks a binding fails as the screen opens.
 */
package com.lantevo.twenty_one.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lantevo.twenty_one.R;

public class ChatActivity_ViewBinding<T extends ChatActivity> implements Unbinder {
  protected T target;

  @UiThread
  public ChatActivity_ViewBinding(T target, View source) {
    // target is kept so unbind can reach the same fields later.
    this.target = target;

    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", LinearLayout.class);
    target.chatName = Utils.findRequiredViewAsType(source, R.id.chat_name, "field 'chatName'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.chatEdit = Utils.findRequiredViewAsType(source, R.id.chat_edit, "field 'chatEdit'", EditText.class);
    target.send = Utils.findRequiredViewAsType(source, R.id.send, "field 'send'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // unbind works once; a second call finds target already cleared and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.back = null;
    target.chatName = null;
    target.recyclerView = null;
    target.chatEdit = null;
    target.send = null;

    this.target = null;
  }
}
