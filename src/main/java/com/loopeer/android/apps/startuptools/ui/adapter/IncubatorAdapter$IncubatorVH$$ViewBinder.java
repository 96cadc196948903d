/*
 * Connects the three views of an incubator row holder by resource id and releases them again. bind
 * looks up each id in the source and fails with the quoted field description if a view is missing.
 * It then casts the view into the matching field. unbind sets each field back to null so the
 * holder no longer refers to the views.
 */
package com.loopeer.android.apps.startuptools.ui.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.loopeer.android.apps.startuptools.R;

public class IncubatorAdapter$IncubatorVH$$ViewBinder<T extends IncubatorAdapter.IncubatorVH> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.avatar, "field 'mAvatar'");
    target.mAvatar = finder.castView(view, R.id.avatar, "field 'mAvatar'");
    view = finder.findRequiredView(source, R.id.text_incubator_name, "field 'mTextIncubatorName'");
    target.mTextIncubatorName = finder.castView(view, R.id.text_incubator_name, "field 'mTextIncubatorName'");
    view = finder.findRequiredView(source, R.id.text_incubator_desc, "field 'mTextIncubatorDesc'");
    target.mTextIncubatorDesc = finder.castView(view, R.id.text_incubator_desc, "field 'mTextIncubatorDesc'");
  }

  @Override public void unbind(T target) {
    target.mAvatar = null;
    target.mTextIncubatorName = null;
    target.mTextIncubatorDesc = null;
  }
}
