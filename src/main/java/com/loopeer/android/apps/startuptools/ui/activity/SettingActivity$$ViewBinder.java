/*
 * Binds the five settings rows of SettingActivity to its fields and its click handler. Each row
 * must be present in the layout and is cast to the field's type. Each row also gets a debouncing
 * listener that passes the clicked view to onClick, where the row is picked by its view id. With
 * no base binder to call, bind and unbind deal only with these rows.
 */
package com.loopeer.android.apps.startuptools.ui.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.loopeer.android.apps.startuptools.R;
import com.loopeer.android.apps.startuptools.ui.widget.SeparateListItem;

public class SettingActivity$$ViewBinder<T extends com.loopeer.android.apps.startuptools.ui.activity.SettingActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {

    View view;
    // One lookup serves both the field and the listener. The description string names both uses,
    // so the error raised for a missing row says what needed it.
    view = finder.findRequiredView(source, R.id.item_rec_service, "field 'mItemRecService' and method 'onClick'");
    target.mItemRecService = finder.castView(view, R.id.item_rec_service, "field 'mItemRecService'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.item_feedback, "field 'mItemFeedback' and method 'onClick'");
    target.mItemFeedback = finder.castView(view, R.id.item_feedback, "field 'mItemFeedback'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.item_share_friend, "field 'mItemShareFriend' and method 'onClick'");
    target.mItemShareFriend = finder.castView(view, R.id.item_share_friend, "field 'mItemShareFriend'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.item_grade, "field 'mItemGrade' and method 'onClick'");
    target.mItemGrade = finder.castView(view, R.id.item_grade, "field 'mItemGrade'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.item_about, "field 'mItemAbout' and method 'onClick'");
    target.mItemAbout = finder.castView(view, R.id.item_about, "field 'mItemAbout'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
  }

  @Override public void unbind(T target) {
    // Only the fields are cleared; the click listeners set in bind stay attached to the row views.
    target.mItemRecService = null;
    target.mItemFeedback = null;
    target.mItemShareFriend = null;
    target.mItemGrade = null;
    target.mItemAbout = null;
  }
}
