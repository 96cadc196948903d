package com.loopeer.android.apps.startuptools.ui.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.loopeer.android.apps.startuptools.R;
import com.loopeer.android.apps.startuptools.ui.widget.BorderImg;

public class DetailCompanyAdapter$DetailCompanyVH$$ViewBinder<T extends DetailCompanyAdapter.DetailCompanyVH> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = (View) finder.findRequiredView(source, R.id.content, "field 'mLayoutContent'");
    target.mLayoutContent = (RelativeLayout) finder.castView(view, R.id.content, "field 'mLayoutContent'");
    view = (View) finder.findRequiredView(source, R.id.img_company, "field 'mImgCompany'");
    target.mImgCompany = (BorderImg) finder.castView(view, R.id.img_company, "field 'mImgCompany'");
    view = (View) finder.findRequiredView(source, R.id.text_name, "field 'mTextName'");
    target.mTextName = (TextView) finder.castView(view, R.id.text_name, "field 'mTextName'");
    view = (View) finder.findRequiredView(source, R.id.text_des, "field 'mTextDes'");
    target.mTextDes = (TextView) finder.castView(view, R.id.text_des, "field 'mTextDes'");
  }

  /**
   * Clears the same four fields, so the holder no longer holds the row's views.
   */
  @Override
  public void unbind(T target) {
    target.mLayoutContent = null;
    target.mImgCompany = null;
    target.mTextName = null;
    target.mTextDes = null;
  }
}
