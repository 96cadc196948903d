/*
 * Connects the profile activity's layout to its fields and its click handler. bind finds each
 * required view by id in source and casts it into the matching field on target. For six of the
 * seven views it also installs a debouncing click listener that passes the clicked view to
 * target.onClick, which then switches on the view id. The avatar image gets a field but no
 * listener. unbind nulls all seven fields but leaves the listeners attached to the views.
 */
package com.loopeer.android.apps.startuptools.ui.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.loopeer.android.apps.startuptools.R;

public class MyProfileActivity$$ViewBinder<T extends MyProfileActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails rather than returning null when the id is missing. The
        // description string names the field, so a missing view can be traced to it.
        view = finder.findRequiredView(source, R.id.avatar, "field 'mAvatar'");
        target.mAvatar = finder.castView(view, R.id.avatar, "field 'mAvatar'");
        // The single view variable is reused for each lookup. Each listener must therefore be
        // attached before view is reassigned to the next lookup.
        view = finder.findRequiredView(source, R.id.nickname, "field 'mNickname' and method 'onClick'");
        target.mNickname = finder.castView(view, R.id.nickname, "field 'mNickname'");
        // The debouncing listener drops a click that arrives before the previous one has been
        // dispatched. A quick double tap opens one editor, not two.
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(
                    View p0
            ) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.sex, "field 'mSex' and method 'onClick'");
        target.mSex = finder.castView(view, R.id.sex, "field 'mSex'");
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(
                    View p0
            ) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.company, "field 'mCompany' and method 'onClick'");
        target.mCompany = finder.castView(view, R.id.company, "field 'mCompany'");
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(
                    View p0
            ) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.company_position, "field 'mPosition' and method 'onClick'");
        target.mPosition = finder.castView(view, R.id.company_position, "field 'mPosition'");
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(
                    View p0
            ) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.intro, "field 'mIntro' and method 'onClick'");
        target.mIntro = finder.castView(view, R.id.intro, "field 'mIntro'");
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(
                    View p0
            ) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.avatar_selector, "field 'mAvatarSelector' and method 'onClick'");
        target.mAvatarSelector = finder.castView(view, R.id.avatar_selector, "field 'mAvatarSelector'");
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(
                    View p0
            ) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind(T target) {
        // Only the fields are cleared here; the listeners still attached to the views can reach
        // target.onClick.
        target.mAvatar = null;
        target.mNickname = null;
        target.mSex = null;
        target.mCompany = null;
        target.mPosition = null;
        target.mIntro = null;
        target.mAvatarSelector = null;
    }
}
