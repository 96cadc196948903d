/*
 * Fills a QuestionVH's avatar, title and reply-count fields from a question row and clears them
 * again. Each id is looked up in source as a required view, cast to its field's type and assigned,
 * with the quoted name labelling any finder error.
 */
package com.loopeer.android.apps.startuptools.ui.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.loopeer.android.apps.startuptools.R;

public class QuestionAdapter$QuestionVH$$ViewBinder<T extends QuestionAdapter.QuestionVH> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.avatar, "field 'mAvatar'");
    target.mAvatar = finder.castView(view, R.id.avatar, "field 'mAvatar'");
    view = finder.findRequiredView(source, R.id.text_question_title, "field 'mTextQuestionTitle'");
    target.mTextQuestionTitle = finder.castView(view, R.id.text_question_title, "field 'mTextQuestionTitle'");
    view = finder.findRequiredView(source, R.id.text_reply_count, "field 'mTextReplyCount'");
    target.mTextReplyCount = finder.castView(view, R.id.text_reply_count, "field 'mTextReplyCount'");
  }

  /**
   * Leaves the three view fields null until the holder is bound again.
   */
  @Override public void unbind(T target) {
    target.mAvatar = null;
    target.mTextQuestionTitle = null;
    target.mTextReplyCount = null;
  }
}
