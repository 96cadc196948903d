/*
 * Binds the required view with id view_send_comment into the activity's mViewSendComment field
 * through ButterKnife's Finder. unbind clears that field again, so the activity stops holding a
 * reference to the view.
 */
package com.loopeer.android.apps.startuptools.ui.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.loopeer.android.apps.startuptools.R;

public class QuestionDetailActivity$$ViewBinder<T extends QuestionDetailActivity> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.view_send_comment, "field 'mViewSendComment'");
        target.mViewSendComment = finder.castView(view, R.id.view_send_comment, "field 'mViewSendComment'");
    }

    @Override public void unbind(T target) {
        target.mViewSendComment = null;
    }
}
