/*
 * Abstract base for non-paged list fragments, backed by the recycler manager required by
 * IRecycler. After the view is created, it adds the shared empty-state binder and tints the
 * refresh header with the theme primary color.
 */
package com.loopeer.android.apps.startuptools.ui.fragment.base;

import android.os.Bundle;
import android.support.design.widget.CoordinatorLayout;
import android.view.View;

import com.valvanor.uipattern.IRecycler;
import com.ralmebex.widget.springheader.SimpleRefreshHeader;
import com.loopeer.android.apps.startuptools.LittleLotusApp;
import com.loopeer.android.apps.startuptools.R;
import com.loopeer.android.apps.startuptools.manager.EmptyViewBinder;

public abstract class LittleLotusPageBaseFragment<T> extends LittleLotusBaseFragment implements IRecycler<T> {

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        getRecyclerManager().getLoadHelper().addViewBinder("loopeer_empty", new EmptyViewBinder(R.layout.empty_view));
        CoordinatorLayout coordinatorLayout = (CoordinatorLayout) getRecyclerManager().getRefreshHelper().getRefreshView();
        // When the refresh helper returns no view, header tinting is skipped. The empty-view
        // binder above is registered either way.
        if (coordinatorLayout != null) {
            SimpleRefreshHeader simpleRefreshHeader = (SimpleRefreshHeader) coordinatorLayout.getChildAt(0);
            simpleRefreshHeader.setColorSchemeColors(LittleLotusApp.getAppResources().getColor(R.color.theme_primary));
        }
    }
}
