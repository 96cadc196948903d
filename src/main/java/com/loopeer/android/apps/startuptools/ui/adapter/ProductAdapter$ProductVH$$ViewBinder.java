/*
 * Fills a ProductVH's four view fields from a product row and clears them again. bind looks up
 * each id in source through the finder as a required view, casts it to the field's type and
 * assigns it. The quoted field name labels the finder's error when a view is absent or of another
 * type.
 */
package com.loopeer.android.apps.startuptools.ui.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.loopeer.android.apps.startuptools.R;
import com.loopeer.android.apps.startuptools.ui.view.ViewBtnRecommend;

public class ProductAdapter$ProductVH$$ViewBinder<T extends ProductAdapter.ProductVH> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.product_avatar, "field 'mProductAvatar'");
    target.mProductAvatar = finder.castView(view, R.id.product_avatar, "field 'mProductAvatar'");
    view = finder.findRequiredView(source, R.id.product_title, "field 'mProductTitle'");
    target.mProductTitle = finder.castView(view, R.id.product_title, "field 'mProductTitle'");
    view = finder.findRequiredView(source, R.id.product_lab, "field 'mProductLab'");
    target.mProductLab = finder.castView(view, R.id.product_lab, "field 'mProductLab'");
    view = finder.findRequiredView(source, R.id.btn_recommend, "field 'mBtnRecommend'");
    target.mBtnRecommend = finder.castView(view, R.id.btn_recommend, "field 'mBtnRecommend'");
  }

  /**
   * After unbind the four fields are null, so the holder must be bound again before its views are
   * used.
   */
  @Override public void unbind(T target) {
    target.mProductAvatar = null;
    target.mProductTitle = null;
    target.mProductLab = null;
    target.mBtnRecommend = null;
  }
}
