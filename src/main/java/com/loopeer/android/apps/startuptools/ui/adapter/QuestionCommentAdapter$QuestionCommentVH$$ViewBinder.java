/*
 * Wires the avatar, nickname and comment-text views of a comment row into a QuestionCommentVH by
 * id lookup and cast in bind, and nulls those three fields in unbind, so the comment layout needs
 * no reply-count view.
 */
package com.loopeer.android.apps.startuptools.ui.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.loopeer.android.apps.startuptools.R;

public class QuestionCommentAdapter$QuestionCommentVH$$ViewBinder<T extends QuestionCommentAdapter.QuestionCommentVH> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.avatar, "field 'mAvatar'");
    target.mAvatar = finder.castView(view, R.id.avatar, "field 'mAvatar'");
    view = finder.findRequiredView(source, R.id.nickname, "field 'mNickname'");
    target.mNickname = finder.castView(view, R.id.nickname, "field 'mNickname'");
    view = finder.findRequiredView(source, R.id.text_comment, "field 'mTextComment'");
    target.mTextComment = finder.castView(view, R.id.text_comment, "field 'mTextComment'");
  }

  /**
   * Clearing the fields drops the holder's references to the row's views; the holder must be bound
   * again before its fields are used.
   */
  @Override public void unbind(T target) {
    target.mAvatar = null;
    target.mNickname = null;
    target.mTextComment = null;
  }
}
