/*
 * Connects the question, answer and avatar views of an answer row holder by resource id. bind
 * fails with the quoted field description when an id is missing from the source, then casts each
 * view into its field. unbind nulls all three so the holder releases them.
 */
package com.loopeer.android.apps.startuptools.ui.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.loopeer.android.apps.startuptools.R;

public class MyCommentAdapter$QuestionCommentVH$$ViewBinder<T extends MyCommentAdapter.QuestionCommentVH> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.text_question, "field 'mTextQuestion'");
    target.mTextQuestion = finder.castView(view, R.id.text_question, "field 'mTextQuestion'");
    view = finder.findRequiredView(source, R.id.text_answer, "field 'mTextAnswer'");
    target.mTextAnswer = finder.castView(view, R.id.text_answer, "field 'mTextAnswer'");
    view = finder.findRequiredView(source, R.id.avatar, "field 'mAvatar'");
    target.mAvatar = finder.castView(view, R.id.avatar, "field 'mAvatar'");
  }

  @Override public void unbind(T target) {
    target.mTextQuestion = null;
    target.mTextAnswer = null;
    target.mAvatar = null;
  }
}
