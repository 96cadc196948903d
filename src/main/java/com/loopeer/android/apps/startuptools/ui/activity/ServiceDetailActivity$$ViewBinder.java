/*
 * Wires the service-detail screen's phone count text, phone layout and phone button, on top of
 * what the base detail binder handles. bind runs the base first, then looks up the two views,
 * which must exist, and sends btn_phone clicks through a debouncing listener to the activity's
 * onClick; unbind clears the base fields before these two.
 */
package com.loopeer.android.apps.startuptools.ui.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.loopeer.android.apps.startuptools.R;

public class ServiceDetailActivity$$ViewBinder<T extends com.loopeer.android.apps.startuptools.ui.activity.ServiceDetailActivity> extends BaseDetailActivity$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    view = finder.findRequiredView(source, R.id.text_phone_count, "field 'mTextPhoneCount'");
    target.mTextPhoneCount = finder.castView(view, R.id.text_phone_count, "field 'mTextPhoneCount'");
    view = finder.findRequiredView(source, R.id.layout_phone, "field 'mLayoutPhone'");
    target.mLayoutPhone = finder.castView(view, R.id.layout_phone, "field 'mLayoutPhone'");
    // The button is not kept in a field, so unbind has nothing to clear for it, and its listener
    // stays on the view.
    view = finder.findRequiredView(source, R.id.btn_phone, "method 'onClick'");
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
    super.unbind(target);

    target.mTextPhoneCount = null;
    target.mLayoutPhone = null;
  }
}
