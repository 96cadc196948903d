/*
 * Abstract base for screens that show a paged list with spring-style pull-to-refresh. onCreate
 * sets the recycler manager's refresh mode before the list is used. onPostCreate then registers an
 * empty-state view and tints the refresh header with the theme's primary color. Subclasses supply
 * the paging callbacks, and this class reports zero extra items.
 */
package com.loopeer.android.apps.startuptools.ui.activity.base;

import android.os.Bundle;
import android.support.design.widget.CoordinatorLayout;

import com.valvanor.uipattern.IPageRecycler;
import com.ralmebex.widget.springheader.SimpleRefreshHeader;
import com.loopeer.android.apps.startuptools.LittleLotusApp;
import com.loopeer.android.apps.startuptools.R;
import com.loopeer.android.apps.startuptools.manager.EmptyViewBinder;

public abstract class LittleLotusMorePageBaseActivity<T> extends LittleLotusBaseActivity implements IPageRecycler<T> {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getRecyclerManager().setRefreshMode("spring_refresh");
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // The casts below assume the refresh view is a CoordinatorLayout whose first child is a
        // SimpleRefreshHeader; any other layout throws ClassCastException here.
        getRecyclerManager().getLoadHelper().addViewBinder("loopeer_empty", new EmptyViewBinder(R.layout.empty_view));
        //修改下拉刷新进度条颜色
        CoordinatorLayout rootView =
                (CoordinatorLayout) getRecyclerManager().getRefreshHelper().getRefreshView();
        ((SimpleRefreshHeader) rootView.getChildAt(0)).setColorSchemeColors(LittleLotusApp.getAppResources().getColor(R.color.theme_primary));
    }

    /**
     * Returns 0 because the list holds no rows beyond the paged data.
     */
    @Override
    public int getExtraItemCount() {
        return 0;
    }
}
