/*
 * Binds the views of BaseDetailActivity's layout into its fields by resource id and connects the
 * settings button to onClick. unbind clears those same fields again.
 */
package com.loopeer.android.apps.startuptools.ui.activity;

import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.loopeer.android.apps.startuptools.R;
import com.loopeer.android.apps.startuptools.ui.widget.BorderImg;

public class BaseDetailActivity$$ViewBinder<T extends BaseDetailActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView fails with an error naming the field when the id is absent, so every view
   * listed here must exist in the layout.
   */
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.appbar, "field 'mAppBarLayout'");
    target.mAppBarLayout = finder.castView(view, R.id.appbar, "field 'mAppBarLayout'");
    view = finder.findRequiredView(source, R.id.toolbar_title, "field 'mToolbarTitle'");
    target.mToolbarTitle = finder.castView(view, R.id.toolbar_title, "field 'mToolbarTitle'");
    view = finder.findRequiredView(source, R.id.recycler_view, "field 'mRecyclerView'");
    target.mRecyclerView = finder.castView(view, R.id.recycler_view, "field 'mRecyclerView'");
    view = finder.findRequiredView(source, R.id.text_hovering_title, "field 'mTextHoveringTitle'");
    target.mTextHoveringTitle = finder.castView(view, R.id.text_hovering_title, "field 'mTextHoveringTitle'");
    view = finder.findRequiredView(source, R.id.toolbar, "field 'mToolbar'");
    target.mToolbar = finder.castView(view, R.id.toolbar, "field 'mToolbar'");
    // The settings button is both stored in a field and wired to onClick, which is why its
    // description names both.
    view = finder.findRequiredView(source, R.id.btn_setting, "field 'mBtnSetting' and method 'onClick'");
    target.mBtnSetting = finder.castView(view, R.id.btn_setting, "field 'mBtnSetting'");
    // DebouncingOnClickListener filters out rapid repeat taps before they reach target.onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View view) {
        target.onClick(view);
      }
    });
    view = finder.findRequiredView(source, R.id.img_service_logo, "field 'mImgServieLogo'");
    target.mImgServieLogo = finder.castView(view, R.id.img_service_logo, "field 'mImgServieLogo'");
    view = finder.findRequiredView(source, R.id.text_service_name, "field 'mTextServiceName'");
    target.mTextServiceName = finder.castView(view, R.id.text_service_name, "field 'mTextServiceName'");
    view = finder.findRequiredView(source, R.id.collapsing_toolbar, "field 'mLayoutCollapsingToolbar'");
    target.mLayoutCollapsingToolbar = finder.castView(view, R.id.collapsing_toolbar, "field 'mLayoutCollapsingToolbar'");
    view = finder.findRequiredView(source, R.id.layout_content_bg, "field 'mLayoutContentBg'");
    target.mLayoutContentBg = finder.castView(view, R.id.layout_content_bg, "field 'mLayoutContentBg'");
  }

  /**
   * Nulls each field bound above so the target no longer holds the views; the click listener set
   * on the button is left in place.
   */
  @Override public void unbind(T target) {
    target.mAppBarLayout = null;
    target.mToolbarTitle = null;
    target.mRecyclerView = null;
    target.mTextHoveringTitle = null;
    target.mToolbar = null;
    target.mBtnSetting = null;
    target.mImgServieLogo = null;
    target.mTextServiceName = null;
    target.mLayoutCollapsingToolbar = null;
    target.mLayoutContentBg = null;
  }
}
