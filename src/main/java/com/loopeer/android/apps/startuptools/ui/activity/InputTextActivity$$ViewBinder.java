/*
 * Binds InputTextActivity's clear icon (iv_clean) and input field (et_input) through ButterKnife,
 * and nulls both fields on unbind.
 */
package com.loopeer.android.apps.startuptools.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.loopeer.android.apps.startuptools.R;

public class InputTextActivity$$ViewBinder<T extends InputTextActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each view is required, so binding fails with that field's name if the layout lacks its id.
    view = finder.findRequiredView(source, R.id.iv_clean, "field 'ivClean'");
    target.ivClean = finder.castView(view, R.id.iv_clean, "field 'ivClean'");
    view = finder.findRequiredView(source, R.id.et_input, "field 'etInput'");
    target.etInput = finder.castView(view, R.id.et_input, "field 'etInput'");
  }

  @Override public void unbind(T target) {
    target.ivClean = null;
    target.etInput = null;
  }
}
