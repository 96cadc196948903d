/*
 * Connects the unread dot, question text and answer-count views of a question row holder by
 * resource id. bind fails with the quoted field description if an id is missing from the source,
 * then casts each view into its field. unbind sets all three fields back to null.
 */
package com.loopeer.android.apps.startuptools.ui.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.loopeer.android.apps.startuptools.R;

public class PersonQuestionAdapter$QuestionVH$$ViewBinder<T extends PersonQuestionAdapter.QuestionVH> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.red_point, "field 'mRedPoint'");
    target.mRedPoint = finder.castView(view, R.id.red_point, "field 'mRedPoint'");
    view = finder.findRequiredView(source, R.id.text_question, "field 'mTextQuestion'");
    target.mTextQuestion = finder.castView(view, R.id.text_question, "field 'mTextQuestion'");
    view = finder.findRequiredView(source, R.id.text_answer_count, "field 'mTextAnswerCount'");
    target.mTextAnswerCount = finder.castView(view, R.id.text_answer_count, "field 'mTextAnswerCount'");
  }

  @Override public void unbind(T target) {
    target.mRedPoint = null;
    target.mTextQuestion = null;
    target.mTextAnswerCount = null;
  }
}
