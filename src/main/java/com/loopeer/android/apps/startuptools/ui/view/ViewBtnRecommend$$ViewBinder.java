/*
 * ButterKnife binder for ViewBtnRecommend. bind looks up three required views by id in the given
 * source and assigns them to the target's fields, and unbind sets those fields back to null.
 * findRequiredView receives each field's description to use in its error when an id is absent, and
 * castView converts each view to its field's type.
 */
package com.loopeer.android.apps.startuptools.ui.view;

import android.view.View;

import butterknife.ButterKnife;

import com.loopeer.android.apps.startuptools.R;

public class ViewBtnRecommend$$ViewBinder<T extends com.loopeer.android.apps.startuptools.ui.view.ViewBtnRecommend> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.text_recommend_count, "field 'mTextRecommendCount'");
    target.mTextRecommendCount = finder.castView(view, R.id.text_recommend_count, "field 'mTextRecommendCount'");
    view = finder.findRequiredView(source, R.id.iv_like, "field 'mImageView'");
    target.mImageView = finder.castView(view, R.id.iv_like, "field 'mImageView'");
    view = finder.findRequiredView(source, R.id.btn_recommend, "field 'mBtnRecommend'");
    target.mBtnRecommend = finder.castView(view, R.id.btn_recommend, "field 'mBtnRecommend'");
  }

  @Override
  public void unbind(T target) {
    target.mTextRecommendCount = null;
    target.mImageView = null;
    target.mBtnRecommend = null;
  }
}
