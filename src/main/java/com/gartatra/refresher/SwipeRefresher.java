/*
 * Adapts a SwipeRefreshLayout. setUpRefresher registers this object as the layout's listener, so
 * each swipe is relayed to the registered RefreshListener, and refreshStop clears the spinner.
 * Headers are not supported and throw.
 */
package com.gartatra.refresher;

import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;

public class SwipeRefresher implements Refresher,SwipeRefreshLayout.OnRefreshListener{

    private SwipeRefreshLayout mSwipeRefreshLayout;
    private RefreshListener mRefreshListener;

    @Override
    public void setUpRefresher(View view){
        mSwipeRefreshLayout = (SwipeRefreshLayout) view;
        int[] colors = getColorSchemeResources();
        if (colors != null) {
            mSwipeRefreshLayout.setColorSchemeColors(colors);
        }
        mSwipeRefreshLayout.setOnRefreshListener(this);
    }

    /**
     * Hook for subclasses; the default null keeps the layout's own colors because setUpRefresher
     * then skips setColorSchemeColors.
     */
    protected int[] getColorSchemeResources() {
        return null;
    }


    @Override
    public void refreshStop() {
        if(mSwipeRefreshLayout!=null){
            mSwipeRefreshLayout.setRefreshing(false);
        }
    }

    @Override
    public void setUpRefreshListener(RefreshListener refreshListener) {
        this.mRefreshListener = refreshListener;
    }

    @Override
    public void onRefresh() {
        if(mRefreshListener!=null){
            mRefreshListener.onRefresh();
        }
    }

    @Override
    public void destroy() {
        // After this, refreshStop does nothing and getRefreshView returns null.
        mSwipeRefreshLayout = null;
    }

    @Override
    public void setPullRefreshHeader(View pullRefreshHeader) {
        throw new IllegalStateException("When Swipe Refresh have no Header");
    }

    @Override
    public View getRefreshView() {
        return mSwipeRefreshLayout;
    }
}
