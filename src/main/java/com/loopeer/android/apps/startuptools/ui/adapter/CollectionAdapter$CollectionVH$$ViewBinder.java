/*
 * Connects the collection row's name, count, background image and content frame from the item view
 * to a CollectionVH by resource id, and nulls them in unbind.
 */
package com.loopeer.android.apps.startuptools.ui.adapter;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.loopeer.android.apps.startuptools.R;

public class CollectionAdapter$CollectionVH$$ViewBinder<T extends com.loopeer.android.apps.startuptools.ui.adapter.CollectionAdapter.CollectionVH> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each findRequiredView call throws if its id is absent from the row layout. castView throws
    // when the view's class does not fit the field type, for example a non-FrameLayout for
    // mLayoutContent.
    view = finder.findRequiredView(source, R.id.text_name, "field 'mTextName'");
    target.mTextName = finder.castView(view, R.id.text_name, "field 'mTextName'");
    view = finder.findRequiredView(source, R.id.text_count, "field 'mTextCount'");
    target.mTextCount = finder.castView(view, R.id.text_count, "field 'mTextCount'");
    view = finder.findRequiredView(source, R.id.img_bg_collection, "field 'mImgBgCollection'");
    target.mImgBgCollection = finder.castView(view, R.id.img_bg_collection, "field 'mImgBgCollection'");
    view = finder.findRequiredView(source, R.id.layout_content, "field 'mLayoutContent'");
    target.mLayoutContent = finder.castView(view, R.id.layout_content, "field 'mLayoutContent'");
  }

  @Override
  public void unbind(T target) {
    // Clearing every field stops the holder from keeping the row's views alive after unbind.
    target.mTextName = null;
    target.mTextCount = null;
    target.mImgBgCollection = null;
    target.mLayoutContent = null;
  }
}
