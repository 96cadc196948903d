/*
 * Wires RecServiceActivity's four text fields to the views in its layout. bind looks each one up
 * by id as a required view and casts it into the matching field. unbind clears all four fields.
 */
package com.loopeer.android.apps.startuptools.ui.activity;

import android.view.View;
import android.widget.EditText;

import butterknife.ButterKnife;

import com.loopeer.android.apps.startuptools.R;

public class RecServiceActivity$$ViewBinder<T extends com.loopeer.android.apps.startuptools.ui.activity.RecServiceActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The quoted field name labels the error if a view with this id is missing from the layout.
    view = finder.findRequiredView(source, R.id.text_service_name, "field 'mTextServiceName'");
    target.mTextServiceName = finder.castView(view, R.id.text_service_name, "field 'mTextServiceName'");
    view = finder.findRequiredView(source, R.id.text_service_web, "field 'mTextServiceWeb'");
    target.mTextServiceWeb = finder.castView(view, R.id.text_service_web, "field 'mTextServiceWeb'");
    view = finder.findRequiredView(source, R.id.text_custom, "field 'mTextCustom'");
    target.mTextCustom = finder.castView(view, R.id.text_custom, "field 'mTextCustom'");
    view = finder.findRequiredView(source, R.id.text_phone, "field 'mTextPhone'");
    target.mTextPhone = finder.castView(view, R.id.text_phone, "field 'mTextPhone'");
  }

  @Override public void unbind(T target) {
    // Clearing the fields stops the activity from keeping references to views once it has been
    // unbound.
    target.mTextServiceName = null;
    target.mTextServiceWeb = null;
    target.mTextCustom = null;
    target.mTextPhone = null;
  }
}
