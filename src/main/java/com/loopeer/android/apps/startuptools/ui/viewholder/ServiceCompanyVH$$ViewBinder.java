/*
 * ButterKnife binder for ServiceCompanyVH. bind looks up each of the five required views by id in
 * the source and casts it into the matching holder field. unbind sets the same fields back to
 * null. The icon holder's binder extends this one and calls it first.
 */
package com.loopeer.android.apps.startuptools.ui.viewholder;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.loopeer.android.apps.startuptools.R;
import com.loopeer.android.apps.startuptools.ui.widget.BorderImg;

public class ServiceCompanyVH$$ViewBinder<T extends ServiceCompanyVH> implements ViewBinder<T> {
  @Override public void bind(Finder finder, final T target, Object source) {

    View view;
    // findRequiredView fails if the id is missing from the layout. The description string names
    // the field in that error.
    view = finder.findRequiredView(source, R.id.layout_text, "field 'mLayoutText'");
    target.mLayoutText = finder.castView(view, R.id.layout_text, "field 'mLayoutText'");
    view = finder.findRequiredView(source, R.id.img_logo, "field 'mImgLogo'");
    target.mImgLogo = finder.castView(view, R.id.img_logo, "field 'mImgLogo'");
    view = finder.findRequiredView(source, R.id.text_name, "field 'mTextName'");
    target.mTextName = finder.castView(view, R.id.text_name, "field 'mTextName'");
    view = finder.findRequiredView(source, R.id.text_count, "field 'mTextCount'");
    target.mTextCount = finder.castView(view, R.id.text_count, "field 'mTextCount'");
    // This fills the RelativeLayout field declared in ServiceCompanyVH. The icon subclass's
    // FrameLayout field of the same name is set by its own binder.
    view = finder.findRequiredView(source, R.id.layout_content, "field 'mLayoutContent'");
    target.mLayoutContent = finder.castView(view, R.id.layout_content, "field 'mLayoutContent'");
  }

  @Override public void unbind(T target) {
    target.mLayoutText = null;
    target.mImgLogo = null;
    target.mTextName = null;
    target.mTextCount = null;
    target.mLayoutContent = null;
  }
}
