/*
 * Wires the category row's text, image and content container from the item view into a CategoryVH
 * by resource id, and clears those references again in unbind.
 */
package com.loopeer.android.apps.startuptools.ui.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.loopeer.android.apps.startuptools.R;

public class CategoryAdapter$CategoryVH$$ViewBinder<T extends com.loopeer.android.apps.startuptools.ui.adapter.CategoryAdapter.CategoryVH> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws if the id is missing from the row layout, and castView throws if the
    // found view's type does not match the field, so layout and field types must stay in step.
    view = finder.findRequiredView(source, R.id.text_category, "field 'mTextCategory'");
    target.mTextCategory = finder.castView(view, R.id.text_category, "field 'mTextCategory'");
    view = finder.findRequiredView(source, R.id.img_category, "field 'mImgCategory'");
    target.mImgCategory = finder.castView(view, R.id.img_category, "field 'mImgCategory'");
    view = finder.findRequiredView(source, R.id.content, "field 'mLayoutContent'");
    target.mLayoutContent = finder.castView(view, R.id.content, "field 'mLayoutContent'");
  }

  @Override
  public void unbind(T target) {
    // Nulling the fields drops the holder's references to the views after unbinding.
    target.mTextCategory = null;
    target.mImgCategory = null;
    target.mLayoutContent = null;
  }
}
