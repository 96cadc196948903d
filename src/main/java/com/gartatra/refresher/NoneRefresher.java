/*
 * Does nothing for refresh mode none: setup, stop, listener, refresh and destroy calls are
 * ignored, a header request throws, and no refresh view exists.
 */
package com.gartatra.refresher;

import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;

public class NoneRefresher implements Refresher,SwipeRefreshLayout.OnRefreshListener{
    @Override
    public void setUpRefresher(View view) {

    }

    @Override
    public void refreshStop() {

    }

    @Override
    public void setUpRefreshListener(RefreshListener refreshListener) {

    }

    @Override
    public void onRefresh() {

    }

    @Override
    public void destroy() {

    }

    @Override
    public void setPullRefreshHeader(View pullRefreshHeader) {
        // Any header, null included, is refused, so calling this on a RefreshHelper in mode none
        // throws.
        throw new IllegalStateException("When Swipe Refresh have no Header");
    }

    @Override
    public View getRefreshView() {
        // Null because no wrapping layout is created in this mode.
        return null;
    }
}
