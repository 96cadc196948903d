/*
 * ButterKnife binder for ViewSendComment. bind locates the reply field and the send button by id,
 * casts them to EditText and Button, and stores them in the target, raising an error that names
 * the field when one is missing. unbind sets both fields to null.
 */
package com.loopeer.android.apps.startuptools.ui.view;

import android.view.View;

import butterknife.ButterKnife;

import com.loopeer.android.apps.startuptools.R;

public class ViewSendComment$$ViewBinder<T extends com.loopeer.android.apps.startuptools.ui.view.ViewSendComment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.edit_reply, "field 'mEditReply'");
    target.mEditReply = finder.castView(view, R.id.edit_reply, "field 'mEditReply'");
    view = finder.findRequiredView(source, R.id.btn_send, "field 'mBtnSend'");
    target.mBtnSend = finder.castView(view, R.id.btn_send, "field 'mBtnSend'");
  }

  @Override
  public void unbind(T target) {
    target.mEditReply = null;
    target.mBtnSend = null;
  }
}
