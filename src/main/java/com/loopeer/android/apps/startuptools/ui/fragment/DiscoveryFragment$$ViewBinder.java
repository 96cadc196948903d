/*
 * Wires DiscoveryFragment's six discovery entries. For each id it finds the view, casts it into
 * the matching field and sets a click listener that forwards to the fragment's single onClick,
 * which tells the entries apart by view id. unbind nulls the six fields, but the listeners stay on
 * the views.
 */
package com.loopeer.android.apps.startuptools.ui.fragment;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.loopeer.android.apps.startuptools.R;

public class DiscoveryFragment$$ViewBinder<T extends DiscoveryFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each description names both the field and the method, and it only appears in the error
    // raised when the id is missing or the view has the wrong type.
    view = finder.findRequiredView(source, R.id.startup_qa, "field 'mStartupQa' and method 'onClick'");
    target.mStartupQa = finder.castView(view, R.id.startup_qa, "field 'mStartupQa'");
    // DebouncingOnClickListener ignores repeat clicks that arrive before the main thread has moved
    // past the one it just accepted, so a quick double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.startup_news, "field 'mStartupNews' and method 'onClick'");
    target.mStartupNews = finder.castView(view, R.id.startup_news, "field 'mStartupNews'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.startup_evaluate, "field 'mStartupEvaluate' and method 'onClick'");
    target.mStartupEvaluate = finder.castView(view, R.id.startup_evaluate, "field 'mStartupEvaluate'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.startup_rank, "field 'mStartupRank' and method 'onClick'");
    target.mStartupRank = finder.castView(view, R.id.startup_rank, "field 'mStartupRank'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The field is mStartupInvest while the id is startup_investor; the binding goes by the id.
    view = finder.findRequiredView(source, R.id.startup_investor, "field 'mStartupInvest' and method 'onClick'");
    target.mStartupInvest = finder.castView(view, R.id.startup_investor, "field 'mStartupInvest'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.startup_incubator, "field 'mStartupIncubator' and method 'onClick'");
    target.mStartupIncubator = finder.castView(view, R.id.startup_incubator, "field 'mStartupIncubator'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Called through ButterKnife.unbind in the fragment's onDestroyView; after it runs, the fields
   * read as null.
   */
  @Override public void unbind(T target) {
    target.mStartupQa = null;
    target.mStartupNews = null;
    target.mStartupEvaluate = null;
    target.mStartupRank = null;
    target.mStartupInvest = null;
    target.mStartupIncubator = null;
  }
}
