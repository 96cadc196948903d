/*
 * Binds the four views of a company row onto the holder's fields, and unbind clears them again.
 * Each view is looked up by id in the source, cast to its field's type and stored. The quoted
 * field name is what findRequiredView reports if the id is missing from the layout.
 */
package com.loopeer.android.apps.startuptools.ui.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.loopeer.android.apps.startuptools.R;

public class DetailCompanyAdapter$DetailCompanyVH$$ViewBinder<T extends DetailCompanyAdapter.DetailCompanyVH> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.content, "field 'mLayoutContent'");
    target.mLayoutContent = finder.castView(view, R.id.content, "field 'mLayoutContent'");
    view = finder.findRequiredView(source, R.id.img_company, "field 'mImgCompany'");
    target.mImgCompany = finder.castView(view, R.id.img_company, "field 'mImgCompany'");
    view = finder.findRequiredView(source, R.id.text_name, "field 'mTextName'");
    target.mTextName = finder.castView(view, R.id.text_name, "field 'mTextName'");
    view = finder.findRequiredView(source, R.id.text_des, "field 'mTextDes'");
    target.mTextDes = finder.castView(view, R.id.text_des, "field 'mTextDes'");
  }

  /**
   * Nulls the same four fields that bind set, so the holder stops referencing the row's views.
   */
  @Override
  public void unbind(T target) {
    target.mLayoutContent = null;
    target.mImgCompany = null;
    target.mTextName = null;
    target.mTextDes = null;
  }
}
