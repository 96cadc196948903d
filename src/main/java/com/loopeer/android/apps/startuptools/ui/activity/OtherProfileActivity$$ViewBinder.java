/*
 * Wires the profile screen's nine annotated view fields to their layout views and clears them
 * again. bind looks up each view by id through the ButterKnife finder and casts it to the field's
 * type, while unbind sets every field back to null. bind must run before the activity reads these
 * fields.
 */
package com.loopeer.android.apps.startuptools.ui.activity;

import android.support.design.widget.TabLayout;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.loopeer.android.apps.startuptools.R;
import com.loopeer.android.apps.startuptools.ui.view.ViewPagerCompat;

public class OtherProfileActivity$$ViewBinder<T extends OtherProfileActivity> implements ButterKnife.ViewBinder<T> {
    /**
     * Every lookup is required, so a layout missing one of these ids makes the finder fail, with
     * the quoted field description in its message, instead of leaving a field null. castView
     * converts the found view to the declared type, for example R.id.tabs into the TabLayout
     * field.
     */
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        // One local is reused for all lookups, and each cast reads the view found just before it.
        View view;
        view = finder.findRequiredView(source, R.id.avatar, "field 'mAvatar'");
        target.mAvatar = finder.castView(view, R.id.avatar, "field 'mAvatar'");
        view = finder.findRequiredView(source, R.id.sex, "field 'mSex'");
        target.mSex = finder.castView(view, R.id.sex, "field 'mSex'");
        view = finder.findRequiredView(source, R.id.container_avatar_whit_sex, "field 'mContainerAvatarWhitSex'");
        target.mContainerAvatarWhitSex = finder.castView(view, R.id.container_avatar_whit_sex, "field 'mContainerAvatarWhitSex'");
        view = finder.findRequiredView(source, R.id.nickname, "field 'mNickname'");
        target.mNickname = finder.castView(view, R.id.nickname, "field 'mNickname'");
        view = finder.findRequiredView(source, R.id.tabs, "field 'mTabs'");
        target.mTabs = finder.castView(view, R.id.tabs, "field 'mTabs'");
        view = finder.findRequiredView(source, R.id.viewpager, "field 'mViewpager'");
        target.mViewpager = finder.castView(view, R.id.viewpager, "field 'mViewpager'");
        view = finder.findRequiredView(source, R.id.text_company, "field 'mTextCompany'");
        target.mTextCompany = finder.castView(view, R.id.text_company, "field 'mTextCompany'");
        view = finder.findRequiredView(source, R.id.text_position, "field 'mTextPosition'");
        target.mTextPosition = finder.castView(view, R.id.text_position, "field 'mTextPosition'");
        view = finder.findRequiredView(source, R.id.text_intro, "field 'mTextIntro'");
        target.mTextIntro = finder.castView(view, R.id.text_intro, "field 'mTextIntro'");
    }

    /**
     * Drops the view references so the target stops holding views after its hierarchy is gone. It
     * clears exactly the nine fields that bind set.
     */
    @Override
    public void unbind(T target) {
        target.mAvatar = null;
        target.mSex = null;
        target.mContainerAvatarWhitSex = null;
        target.mNickname = null;
        target.mTabs = null;
        target.mViewpager = null;
        target.mTextCompany = null;
        target.mTextPosition = null;
        target.mTextIntro = null;
    }
}
