/*
 * Connects the four views of the question header row to the fields of a QuestionCommentTopVH and
 * releases them again. bind looks each view up by id in the source, casts it to the field's type
 * and stores it, and unbind sets the same four fields back to null.
 */
package com.loopeer.android.apps.startuptools.ui.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.loopeer.android.apps.startuptools.R;

public class QuestionCommentAdapter$QuestionCommentTopVH$$ViewBinder<T extends QuestionCommentAdapter.QuestionCommentTopVH> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted field description when the id is absent, so the
    // header layout must contain all four ids, including text_reply_count.
    view = finder.findRequiredView(source, R.id.avatar, "field 'mAvatar'");
    target.mAvatar = finder.castView(view, R.id.avatar, "field 'mAvatar'");
    view = finder.findRequiredView(source, R.id.nickname, "field 'mNickname'");
    target.mNickname = finder.castView(view, R.id.nickname, "field 'mNickname'");
    view = finder.findRequiredView(source, R.id.text_comment, "field 'mTextComment'");
    target.mTextComment = finder.castView(view, R.id.text_comment, "field 'mTextComment'");
    view = finder.findRequiredView(source, R.id.text_reply_count, "field 'mTextReplyCount'");
    target.mTextReplyCount = finder.castView(view, R.id.text_reply_count, "field 'mTextReplyCount'");
  }

  @Override public void unbind(T target) {
    target.mAvatar = null;
    target.mNickname = null;
    target.mTextComment = null;
    target.mTextReplyCount = null;
  }
}
