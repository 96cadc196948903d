/*
 * Binds EditTextActivity's text field to the view with id text_content through ButterKnife, and
 * nulls that field again on unbind.
 */
package com.loopeer.android.apps.startuptools.ui.activity;

import android.view.View;
import android.widget.EditText;

import butterknife.ButterKnife;

import com.loopeer.android.apps.startuptools.R;

public class EditTextActivity$$ViewBinder<T extends EditTextActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // A required view makes binding fail if the layout has no such id, naming the field in the
    // message.
    view = finder.findRequiredView(source, R.id.text_content, "field 'mTextContent'");
    target.mTextContent = finder.castView(view, R.id.text_content, "field 'mTextContent'");
  }

  @Override public void unbind(T target) {
    target.mTextContent = null;
  }
}
