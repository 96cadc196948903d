/*
 * Wires the two views of the service detail top holder: bind looks up each id in the source view,
 * fails with the given field description if the id is absent, and casts the view into its field;
 * unbind nulls both fields so the holder no longer holds the views.
 */
package com.loopeer.android.apps.startuptools.ui.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.loopeer.android.apps.startuptools.R;
import com.loopeer.android.librarys.multitagview.MultiTagView;

public class ServiceDetailAdapter$ServiceDetailTopVH$$ViewBinder <T extends ServiceDetailAdapter.ServiceDetailTopVH> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.text_service_des, "field 'mTextServiceDes'");
        target.mTextServiceDes = finder.castView(view, R.id.text_service_des, "field 'mTextServiceDes'");
        view = finder.findRequiredView(source, R.id.tags_category, "field 'mTagView'");
        target.mTagView = finder.castView(view, R.id.tags_category, "field 'mTagView'");
    }

    @Override
    public void unbind(T target) {
        target.mTextServiceDes = null;
        target.mTagView = null;
    }
}
