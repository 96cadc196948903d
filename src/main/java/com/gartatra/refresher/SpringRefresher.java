/*
 * Drives a CoordinatorLayout-based spring refresh. setUpRefresher gives the layout's single
 * content child a DependentViewBehavior and inserts a default header before it. The header's
 * refresh callback is relayed to the registered RefreshListener. The header in use is held in
 * mHeader, which setPullRefreshHeader swaps within the layout, and refreshStop tells that header
 * to stop refreshing.
 */
package com.gartatra.refresher;

import android.support.design.widget.CoordinatorLayout;
import android.view.View;

import com.ralmebex.R;
import com.ralmebex.widget.springheader.DependentViewBehavior;
import com.ralmebex.widget.springheader.RefreshHeader;
import com.ralmebex.widget.springheader.SimpleRefreshHeader;

public class SpringRefresher implements Refresher,RefreshHeader.OnRefreshListener{

    private RefreshListener mRefreshListener;
    private CoordinatorLayout mCoordinatorLayout;
    private RefreshHeader mHeader;

    @Override
    public void setUpRefresher(View view) {
        mCoordinatorLayout = (CoordinatorLayout) view;
        // Setup only proceeds when the layout holds a single child, which is taken as the content
        // at index 0.
        if(mCoordinatorLayout.getChildCount()>1){
            return;
        }

        View contentView = mCoordinatorLayout.getChildAt(0);

        CoordinatorLayout.LayoutParams contentLayoutParams = (CoordinatorLayout.LayoutParams) contentView.getLayoutParams();
        DependentViewBehavior behavior = new DependentViewBehavior();
        contentLayoutParams.setBehavior(behavior);

        // Default header: full width, with a fixed pixel height taken from
        // ralmebex_spring_refresh_height.
        SimpleRefreshHeader header = new SimpleRefreshHeader(view.getContext());
        int height = view.getContext().getResources().getDimensionPixelSize(R.dimen.ralmebex_spring_refresh_height);
        CoordinatorLayout.LayoutParams headerLayoutParams = new CoordinatorLayout.LayoutParams(
                CoordinatorLayout.LayoutParams.MATCH_PARENT, height);
        header.setLayoutParams(headerLayoutParams);
        setPullRefreshHeader(header);
    }


    @Override
    public void refreshStop() {
        // Before setup, or after destroy clears the layout, there is nothing to stop.
        if(mCoordinatorLayout == null || mHeader == null){
            return;
        }
        mHeader.setRefreshing(false);
    }

    @Override
    public void setUpRefreshListener(RefreshListener refreshListener) {
        mRefreshListener = refreshListener;
    }

    @Override
    public void destroy() {
        // Only the layout reference is dropped; mHeader and the listener stay set.
        mCoordinatorLayout = null;
    }

    @Override
    public void setPullRefreshHeader(View pullRefreshHeader) {
        if (pullRefreshHeader == null) {
            return;
        }

        // Index 0 puts the header before the content, in place of an earlier header. With no
        // layout yet, the header is only remembered, not added.
        if (mCoordinatorLayout != null) {
            mCoordinatorLayout.removeView(mHeader);
            mCoordinatorLayout.addView(pullRefreshHeader, 0);
        }

        // The cast requires any header passed here to implement RefreshHeader.
        mHeader = (RefreshHeader) pullRefreshHeader;
        mHeader.setOnRefreshListener(this);
    }

    @Override
    public View getRefreshView() {
        return mCoordinatorLayout;
    }

    @Override
    public void onRefresh() {
        // Forwards only when a listener has been set; otherwise the refresh is ignored.
        if(mRefreshListener!=null){
            mRefreshListener.onRefresh();
        }
    }
}
