/*
 * Connects the product-name and comment-content views of a product-comment row holder by resource
 * id. bind fails with the quoted field description when a view is missing, then casts it into the
 * field. unbind resets both fields to null.
 */
package com.loopeer.android.apps.startuptools.ui.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.loopeer.android.apps.startuptools.R;

public class MyCommentAdapter$ProductCommentVH$$ViewBinder<T extends MyCommentAdapter.ProductCommentVH> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.text_comment_product, "field 'mTextCommentProduct'");
    target.mTextCommentProduct = finder.castView(view, R.id.text_comment_product, "field 'mTextCommentProduct'");
    view = finder.findRequiredView(source, R.id.text_comment_content, "field 'mTextCommentContent'");
    target.mTextCommentContent = finder.castView(view, R.id.text_comment_content, "field 'mTextCommentContent'");
  }

  @Override public void unbind(T target) {
    target.mTextCommentProduct = null;
    target.mTextCommentContent = null;
  }
}
