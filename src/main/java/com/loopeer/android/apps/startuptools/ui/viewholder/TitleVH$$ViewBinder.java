/*
 * ButterKnife binder for TitleVH. bind finds the required text_title view and casts it into
 * mTextTitle. unbind nulls the field so the holder drops its view reference.
 */
package com.loopeer.android.apps.startuptools.ui.viewholder;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.loopeer.android.apps.startuptools.R;

public class TitleVH$$ViewBinder<T extends TitleVH> implements ViewBinder<T> {
  @Override public void bind(Finder finder, final T target, Object source) {

    View view;
    view = finder.findRequiredView(source, R.id.text_title, "field 'mTextTitle'");
    target.mTextTitle = finder.castView(view, R.id.text_title, "field 'mTextTitle'");
  }

  @Override public void unbind(T target) {
    target.mTextTitle = null;
  }
}
