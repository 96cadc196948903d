/*
 * Binds HomeFragment's layout to its fields. bind looks up each required view by ID in the source,
 * casts it to the field's type and stores it on the target. It then gives btn_setting and
 * btn_request_net debouncing click listeners that forward to target.onClick. unbind clears the
 * seven view fields, so the fragment can only use them between bind and unbind.
 */
package com.loopeer.android.apps.startuptools.ui.fragment;

import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.loopeer.android.apps.startuptools.R;
import com.loopeer.android.librarys.autolooppager.AutoLoopLayout;

public class HomeFragment$$ViewBinder<T extends HomeFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One View variable is reused for every lookup. Each description string names the field or
    // method in the error raised when that ID is missing from the source.
    View view;
    view = finder.findRequiredView(source, R.id.appbar, "field 'mAppBarLayout'");
    target.mAppBarLayout = finder.castView(view, R.id.appbar, "field 'mAppBarLayout'");
    view = finder.findRequiredView(source, R.id.toolbar_title, "field 'mToolbarTitle'");
    target.mToolbarTitle = finder.castView(view, R.id.toolbar_title, "field 'mToolbarTitle'");
    view = finder.findRequiredView(source, R.id.view_switcher, "field 'mViewSwitcher'");
    target.mViewSwitcher = finder.castView(view, R.id.view_switcher, "field 'mViewSwitcher'");
    view = finder.findRequiredView(source, R.id.toolbar, "field 'mToolbar'");
    target.mToolbar = finder.castView(view, R.id.toolbar, "field 'mToolbar'");
    view = finder.findRequiredView(source, R.id.collapsing_toolbar, "field 'mCollapsingToolbarLayout'");
    target.mCollapsingToolbarLayout = finder.castView(view, R.id.collapsing_toolbar, "field 'mCollapsingToolbarLayout'");
    view = finder.findRequiredView(source, R.id.auto_loop, "field 'mAutoLoopLayout'");
    target.mAutoLoopLayout = finder.castView(view, R.id.auto_loop, "field 'mAutoLoopLayout'");
    view = finder.findRequiredView(source, R.id.recycler_view, "field 'mRecyclerView'");
    target.mRecyclerView = finder.castView(view, R.id.recycler_view, "field 'mRecyclerView'");
    // Both buttons share the target's onClick, which tells them apart by view ID.
    // DebouncingOnClickListener suppresses a rapid second click, so a double tap does not run
    // onClick twice.
    view = finder.findRequiredView(source, R.id.btn_setting, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_request_net, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Only the seven bound fields are nulled; the click listeners set in bind are not removed here.
   */
  @Override
  public void unbind(T target) {
    target.mAppBarLayout = null;
    target.mToolbarTitle = null;
    target.mViewSwitcher = null;
    target.mToolbar = null;
    target.mCollapsingToolbarLayout = null;
    target.mAutoLoopLayout = null;
    target.mRecyclerView = null;
  }
}
