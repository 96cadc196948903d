/*
 * Binds the fragment's toolbar: bind finds the required toolbar view in the source, fails with the
 * field description if it is missing, and casts it into mToolbar; unbind clears the field so the
 * fragment no longer holds the view.
 */
package com.loopeer.android.apps.startuptools.ui.fragment;

import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.ButterKnife;

import com.loopeer.android.apps.startuptools.R;

public class CompanyFragment$$ViewBinder <T extends CompanyFragment> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.toolbar, "field 'mToolbar'");
        target.mToolbar = finder.castView(view, R.id.toolbar, "field 'mToolbar'");
    }

    @Override
    public void unbind(T target) {
        target.mToolbar = null;
    }
}
