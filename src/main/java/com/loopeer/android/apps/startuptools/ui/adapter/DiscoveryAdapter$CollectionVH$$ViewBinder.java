/*
 * Binds the four view fields of a DiscoveryAdapter.CollectionVH to views looked up by id in the
 * given source, casting each to the field's type, and unbind sets them back to null.
 */
package com.loopeer.android.apps.startuptools.ui.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.loopeer.android.apps.startuptools.R;

public class DiscoveryAdapter$CollectionVH$$ViewBinder<T extends DiscoveryAdapter.CollectionVH> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each lookup is required, so a layout without one of these ids fails at bind time; the quoted
    // text names the field in that error.
    view = finder.findRequiredView(source, R.id.text_name, "field 'mTextName'");
    target.mTextName = finder.castView(view, R.id.text_name, "field 'mTextName'");
    view = finder.findRequiredView(source, R.id.text_count, "field 'mTextCount'");
    target.mTextCount = finder.castView(view, R.id.text_count, "field 'mTextCount'");
    view = finder.findRequiredView(source, R.id.img_bg_collection, "field 'mImgBgCollection'");
    target.mImgBgCollection = finder.castView(view, R.id.img_bg_collection, "field 'mImgBgCollection'");
    view = finder.findRequiredView(source, R.id.layout_content, "field 'mLayoutContent'");
    target.mLayoutContent = finder.castView(view, R.id.layout_content, "field 'mLayoutContent'");
  }

  /**
   * Nulling the fields keeps the holder from holding on to its views after unbinding.
   */
  @Override public void unbind(T target) {
    target.mTextName = null;
    target.mTextCount = null;
    target.mImgBgCollection = null;
    target.mLayoutContent = null;
  }
}
