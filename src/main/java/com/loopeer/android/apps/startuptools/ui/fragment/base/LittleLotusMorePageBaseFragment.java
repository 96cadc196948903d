/*
 * Abstract base for paged list fragments. Once the view exists, it registers an empty-state binder
 * under the "loopeer_empty" key using the empty_view layout, then tints the pull-to-refresh header
 * with the theme primary color. Subclasses supply the recycler manager and paging hooks through
 * IPageRecycler. This class reports zero extra items.
 */
package com.loopeer.android.apps.startuptools.ui.fragment.base;

import android.os.Bundle;
import android.support.design.widget.CoordinatorLayout;
import android.view.View;

import com.valvanor.uipattern.IPageRecycler;
import com.ralmebex.widget.springheader.SimpleRefreshHeader;
import com.loopeer.android.apps.startuptools.LittleLotusApp;
import com.loopeer.android.apps.startuptools.R;
import com.loopeer.android.apps.startuptools.manager.EmptyViewBinder;

public abstract class LittleLotusMorePageBaseFragment<T> extends LittleLotusBaseFragment implements IPageRecycler<T> {

    @Override
    public int getExtraItemCount() {
        return 0;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        getRecyclerManager().getLoadHelper().addViewBinder("loopeer_empty", new EmptyViewBinder(R.layout.empty_view));
        // The refresh view is cast to a CoordinatorLayout whose first child must be the
        // SimpleRefreshHeader being tinted. Otherwise a cast fails here.
        CoordinatorLayout coordinatorLayout = (CoordinatorLayout) getRecyclerManager().getRefreshHelper().getRefreshView();
        SimpleRefreshHeader simpleRefreshHeader = (SimpleRefreshHeader) coordinatorLayout.getChildAt(0);
        simpleRefreshHeader.setColorSchemeColors(LittleLotusApp.getAppResources().getColor(R.color.theme_primary));
    }
}
