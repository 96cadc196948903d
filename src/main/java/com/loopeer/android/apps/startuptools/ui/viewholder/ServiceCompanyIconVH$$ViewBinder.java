/*
 * ButterKnife binder for ServiceCompanyIconVH. The parent binder fills the inherited fields first.
 * Then icon_content is found and cast into the subclass's own mLayoutContent, which hides the
 * parent field of the same name. Unbinding clears both levels.
 */
package com.loopeer.android.apps.startuptools.ui.viewholder;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.ButterKnife.Finder;

import com.loopeer.android.apps.startuptools.R;

public class ServiceCompanyIconVH$$ViewBinder<T extends ServiceCompanyIconVH> extends com.loopeer.android.apps.startuptools.ui.viewholder.ServiceCompanyVH$$ViewBinder<T> {
  @Override public void bind(Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    view = finder.findRequiredView(source, R.id.icon_content, "field 'mLayoutContent'");
    target.mLayoutContent = finder.castView(view, R.id.icon_content, "field 'mLayoutContent'");
  }

  @Override public void unbind(T target) {
    super.unbind(target);

    // This nulls only the subclass field; super.unbind above clears the parent's fields, including
    // its own mLayoutContent.
    target.mLayoutContent = null;
  }
}
