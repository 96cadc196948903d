/*
 * Binds the seven view fields of a SearchFragment to views found in a layout source through
 * ButterKnife, and clears them again. bind looks up each id as a required view, casts it to the
 * type of its field and assigns it. unbind nulls the same fields, so it belongs after bind once
 * the views are no longer in use.
 */
package com.loopeer.android.apps.startuptools.ui.fragment;

import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import butterknife.ButterKnife;

import com.loopeer.android.apps.startuptools.R;
import com.loopeer.android.apps.startuptools.ui.widget.SearchView;
import com.loopeer.android.apps.startuptools.ui.widget.TabLayout;

public class SearchFragment$$ViewBinder<T extends SearchFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // A single local is reused for every lookup. castView converts it to the declared type of the
    // field it is assigned to, and the quoted field name is passed along for ButterKnife's error
    // message.
    View view;
    view = finder.findRequiredView(source, R.id.toolbar, "field 'mToolbar'");
    target.mToolbar = finder.castView(view, R.id.toolbar, "field 'mToolbar'");
    view = finder.findRequiredView(source, R.id.search_view, "field 'mSearchView'");
    target.mSearchView = finder.castView(view, R.id.search_view, "field 'mSearchView'");
    view = finder.findRequiredView(source, R.id.tab_layout, "field 'mTabLayout'");
    target.mTabLayout = finder.castView(view, R.id.tab_layout, "field 'mTabLayout'");
    view = finder.findRequiredView(source, R.id.view_pager, "field 'mViewPager'");
    target.mViewPager = finder.castView(view, R.id.view_pager, "field 'mViewPager'");
    view = finder.findRequiredView(source, R.id.text_rec_title, "field 'mTextRecTitle'");
    target.mTextRecTitle = finder.castView(view, R.id.text_rec_title, "field 'mTextRecTitle'");
    view = finder.findRequiredView(source, R.id.btn_rec, "field 'mBtnRec'");
    target.mBtnRec = finder.castView(view, R.id.btn_rec, "field 'mBtnRec'");
    view = finder.findRequiredView(source, R.id.view_switcher, "field 'mViewSwitcher'");
    target.mViewSwitcher = finder.castView(view, R.id.view_switcher, "field 'mViewSwitcher'");
  }

  @Override
  public void unbind(T target) {
    // Every field set in bind is nulled here, so the fragment holds no references to a discarded
    // view hierarchy. A field added to bind needs a matching line here.
    target.mToolbar = null;
    target.mSearchView = null;
    target.mTabLayout = null;
    target.mViewPager = null;
    target.mTextRecTitle = null;
    target.mBtnRec = null;
    target.mViewSwitcher = null;
  }
}
