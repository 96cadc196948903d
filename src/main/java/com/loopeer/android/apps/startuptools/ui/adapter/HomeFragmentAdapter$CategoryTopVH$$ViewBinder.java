/*
 * Looks up the category grid RecyclerView by id, casts it and stores it on the holder's field;
 * unbind clears that field.
 */
package com.loopeer.android.apps.startuptools.ui.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.loopeer.android.apps.startuptools.R;

public class HomeFragmentAdapter$CategoryTopVH$$ViewBinder<T extends HomeFragmentAdapter.CategoryTopVH> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.recycler_category, "field 'mRecyclerCategory'");
    target.mRecyclerCategory = finder.castView(view, R.id.recycler_category, "field 'mRecyclerCategory'");
  }

  @Override
  public void unbind(T target) {
    target.mRecyclerCategory = null;
  }
}
