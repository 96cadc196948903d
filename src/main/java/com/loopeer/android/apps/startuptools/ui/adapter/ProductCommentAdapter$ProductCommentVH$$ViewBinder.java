/*
 * Fills a ProductCommentVH's four view fields from a comment row and clears them again. Each id is
 * looked up in source as a required view, cast to its field's type and assigned. The quoted name
 * labels the finder's error for that field.
 */
package com.loopeer.android.apps.startuptools.ui.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.loopeer.android.apps.startuptools.R;

public class ProductCommentAdapter$ProductCommentVH$$ViewBinder<T extends ProductCommentAdapter.ProductCommentVH> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.avatar, "field 'mAvatar'");
    target.mAvatar = finder.castView(view, R.id.avatar, "field 'mAvatar'");
    view = finder.findRequiredView(source, R.id.nickname, "field 'mNickname'");
    target.mNickname = finder.castView(view, R.id.nickname, "field 'mNickname'");
    view = finder.findRequiredView(source, R.id.company_position, "field 'mCompanyAndPosition'");
    target.mCompanyAndPosition = finder.castView(view, R.id.company_position, "field 'mCompanyAndPosition'");
    view = finder.findRequiredView(source, R.id.text_comment, "field 'mTextComment'");
    target.mTextComment = finder.castView(view, R.id.text_comment, "field 'mTextComment'");
  }

  /**
   * The holder's mItemView and ct stay as they are; only the four bound views become null.
   */
  @Override public void unbind(T target) {
    target.mAvatar = null;
    target.mNickname = null;
    target.mCompanyAndPosition = null;
    target.mTextComment = null;
  }
}
