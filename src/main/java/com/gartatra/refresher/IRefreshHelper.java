/*
 * Declares how a view is wrapped in a pull-to-refresh layout and how its refresh state, listener
 * and header are controlled.
 */
package com.gartatra.refresher;

import android.view.View;

public interface IRefreshHelper {

    void inflateView(View view, String refreshMode);

    void refreshStop();

    void setUpRefreshListener(RefreshListener refreshListener);

    void destroy();

    void setPullRefreshHeader(View pullRefreshHeader);

    View getRefreshView();
}
