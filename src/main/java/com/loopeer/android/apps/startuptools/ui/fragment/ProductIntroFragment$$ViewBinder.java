/*
 * Binds ProductIntroFragment's four view fields from its layout by id, and routes clicks on the
 * web and get-app labels to the fragment's onClick. Only those two views get a debouncing click
 * listener. unbind nulls all four fields and leaves the listeners in place.
 */
package com.loopeer.android.apps.startuptools.ui.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.loopeer.android.apps.startuptools.R;
import com.loopeer.android.librarys.multitagview.MultiTagView;

public class ProductIntroFragment$$ViewBinder<T extends ProductIntroFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.product_intro, "field 'mProductIntro'");
        target.mProductIntro = finder.castView(view, R.id.product_intro, "field 'mProductIntro'");
        // The description names the field and the handler so a missing text_gotoweb id is reported
        // for both.
        view = finder.findRequiredView(source, R.id.text_gotoweb, "field 'mTextGotoweb' and method 'onClick'");
        target.mTextGotoweb = finder.castView(view, R.id.text_gotoweb, "field 'mTextGotoweb'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.text_getapp, "field 'mTextGetapp' and method 'onClick'");
        target.mTextGetapp = finder.castView(view, R.id.text_getapp, "field 'mTextGetapp'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The tag view is bound without a listener. The fragment sets its tag listener itself.
        view = finder.findRequiredView(source, R.id.tag_view, "field 'mTagView'");
        target.mTagView = finder.castView(view, R.id.tag_view, "field 'mTagView'");
    }

    @Override
    public void unbind(T target) {
        target.mProductIntro = null;
        target.mTextGotoweb = null;
        target.mTextGetapp = null;
        target.mTagView = null;
    }
}
