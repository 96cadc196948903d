/*
 * Connects the name, label and avatar views of an investor row holder by resource id. bind fails
 * with the quoted field description when an id is missing from the source, then casts each view
 * into its field. unbind nulls all three fields so the holder drops its view references.
 */
package com.loopeer.android.apps.startuptools.ui.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.loopeer.android.apps.startuptools.R;

public class InvestorAdapter$InvestorVH$$ViewBinder<T extends InvestorAdapter.InvestorVH> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.investor_name, "field 'mInvestorName'");
    target.mInvestorName = finder.castView(view, R.id.investor_name, "field 'mInvestorName'");
    view = finder.findRequiredView(source, R.id.investor_lab, "field 'mInvestorLab'");
    target.mInvestorLab = finder.castView(view, R.id.investor_lab, "field 'mInvestorLab'");
    view = finder.findRequiredView(source, R.id.avatar, "field 'mAvatar'");
    target.mAvatar = finder.castView(view, R.id.avatar, "field 'mAvatar'");
  }

  @Override public void unbind(T target) {
    target.mInvestorName = null;
    target.mInvestorLab = null;
    target.mAvatar = null;
  }
}
