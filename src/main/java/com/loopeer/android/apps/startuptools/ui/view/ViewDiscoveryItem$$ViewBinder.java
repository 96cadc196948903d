/*
 * ButterKnife binder for ViewDiscoveryItem. It finds the image and text views by id in the source,
 * casts them to their field types and assigns them, failing with the field name in the message
 * when an id is missing. unbind clears both fields to null so the target drops its references.
 */
package com.loopeer.android.apps.startuptools.ui.view;

import android.view.View;

import butterknife.ButterKnife;

import com.loopeer.android.apps.startuptools.R;

public class ViewDiscoveryItem$$ViewBinder<T extends com.loopeer.android.apps.startuptools.ui.view.ViewDiscoveryItem> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_discovery_item, "field 'mIvDiscoveryItem'");
    target.mIvDiscoveryItem = finder.castView(view, R.id.iv_discovery_item, "field 'mIvDiscoveryItem'");
    view = finder.findRequiredView(source, R.id.text_discovery_item, "field 'mTextDiscoveryItem'");
    target.mTextDiscoveryItem = finder.castView(view, R.id.text_discovery_item, "field 'mTextDiscoveryItem'");
  }

  @Override
  public void unbind(T target) {
    target.mIvDiscoveryItem = null;
    target.mTextDiscoveryItem = null;
  }
}
