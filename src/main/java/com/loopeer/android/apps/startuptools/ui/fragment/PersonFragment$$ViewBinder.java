/*
 * Wires a PersonFragment's view fields to the views in its inflated layout by id, and sends clicks
 * on six row views to the fragment's single onClick handler. bind looks up and casts twelve views
 * in turn, and attaches listeners only to the first six. unbind later nulls the same twelve
 * fields. The fragment calls bind when its view is created and unbind when that view is destroyed.
 */
package com.loopeer.android.apps.startuptools.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.facebook.drawee.view.SimpleDraweeView;
import com.ralmebex.widget.ForegroundLinearLayout;
import com.ralmebex.widget.ForegroundRelativeLayout;
import com.loopeer.android.apps.startuptools.R;

public class PersonFragment$$ViewBinder<T extends PersonFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // Reused for every lookup, so each click listener is attached to the same View object that
        // was just stored in the field.
        View view;
        // The description names both the field and the method, so ButterKnife's error for a
        // missing id says which bindings depend on it.
        view = finder.findRequiredView(source, R.id.label_person_detail, "field 'mLabelPersonDetail' and method 'onClick'");
        // castView casts the found view to the field's declared type, here a
        // ForegroundLinearLayout.
        target.mLabelPersonDetail = finder.castView(view, R.id.label_person_detail, "field 'mLabelPersonDetail'");
        // ButterKnife's debouncing listener drops a click that comes in while an earlier one is
        // still being dispatched, then forwards the rest to the fragment's onClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Each row passes its own View, so the fragment's switch on getId decides what to
                // open.
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.label_my_recommendation, "field 'mLabelMyRecommendation' and method 'onClick'");
        target.mLabelMyRecommendation = finder.castView(view, R.id.label_my_recommendation, "field 'mLabelMyRecommendation'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.lab_my_question, "field 'mLabMyQuestion' and method 'onClick'");
        target.mLabMyQuestion = finder.castView(view, R.id.lab_my_question, "field 'mLabMyQuestion'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.lab_my_answer, "field 'mLabMyAnswer' and method 'onClick'");
        target.mLabMyAnswer = finder.castView(view, R.id.lab_my_answer, "field 'mLabMyAnswer'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.laber_my_comment, "field 'mLaberMyComment' and method 'onClick'");
        target.mLaberMyComment = finder.castView(view, R.id.laber_my_comment, "field 'mLaberMyComment'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.label_recommend_product, "field 'mLabelRecommendProduct' and method 'onClick'");
        target.mLabelRecommendProduct = finder.castView(view, R.id.label_recommend_product, "field 'mLabelRecommendProduct'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // From here on, the views are stored in fields only and get no click listener.
        view = finder.findRequiredView(source, R.id.view_login_switcher, "field 'mViewLoginSwitcher'");
        target.mViewLoginSwitcher = finder.castView(view, R.id.view_login_switcher, "field 'mViewLoginSwitcher'");
        view = finder.findRequiredView(source, R.id.avatar, "field 'mAvatar'");
        target.mAvatar = finder.castView(view, R.id.avatar, "field 'mAvatar'");
        view = finder.findRequiredView(source, R.id.nickname, "field 'mNickname'");
        target.mNickname = finder.castView(view, R.id.nickname, "field 'mNickname'");
        view = finder.findRequiredView(source, R.id.company_position, "field 'mPosition'");
        target.mPosition = finder.castView(view, R.id.company_position, "field 'mPosition'");
        view = finder.findRequiredView(source, R.id.text_my_question, "field 'mTextMyQuestion'");
        target.mTextMyQuestion = finder.castView(view, R.id.text_my_question, "field 'mTextMyQuestion'");
        view = finder.findRequiredView(source, R.id.red_point, "field 'mRedPoint'");
        target.mRedPoint = finder.castView(view, R.id.red_point, "field 'mRedPoint'");
    }

    @Override
    public void unbind(T target) {
        // Nulls every field set in bind so the fragment does not keep the destroyed view tree
        // alive. The listeners set in bind are not removed here.
        target.mLabelPersonDetail = null;
        target.mLabelMyRecommendation = null;
        target.mLabMyQuestion = null;
        target.mLabMyAnswer = null;
        target.mLaberMyComment = null;
        target.mLabelRecommendProduct = null;
        target.mViewLoginSwitcher = null;
        target.mAvatar = null;
        target.mNickname = null;
        target.mPosition = null;
        target.mTextMyQuestion = null;
        target.mRedPoint = null;
    }
}
