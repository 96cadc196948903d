/*
 * Abstract base for single-page list screens. It makes the same setup as the paged variant: it
 * chooses the spring refresh mode in onCreate, then in onPostCreate it registers the empty-state
 * view binder and colors the pull-to-refresh header. Unlike the paged variant, it leaves item
 * counting to the IRecycler contract and subclasses.
 */
package com.loopeer.android.apps.startuptools.ui.activity.base;

import android.os.Bundle;
import android.support.design.widget.CoordinatorLayout;

import com.valvanor.uipattern.IRecycler;
import com.ralmebex.widget.springheader.SimpleRefreshHeader;
import com.loopeer.android.apps.startuptools.LittleLotusApp;
import com.loopeer.android.apps.startuptools.R;
import com.loopeer.android.apps.startuptools.manager.EmptyViewBinder;

public abstract class LittleLotusPageBaseActivity<T> extends LittleLotusBaseActivity implements IRecycler<T> {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getRecyclerManager().setRefreshMode("spring_refresh");
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // The header color step below relies on the refresh view being a CoordinatorLayout with a
        // SimpleRefreshHeader as child 0; otherwise a cast fails.
        getRecyclerManager().getLoadHelper().addViewBinder("loopeer_empty", new EmptyViewBinder(R.layout.empty_view));
        //修改下拉刷新进度条颜色
        CoordinatorLayout rootView =
                (CoordinatorLayout) getRecyclerManager().getRefreshHelper().getRefreshView();
        ((SimpleRefreshHeader) rootView.getChildAt(0)).setColorSchemeColors(LittleLotusApp.getAppResources().getColor(R.color.theme_primary));
    }
}
