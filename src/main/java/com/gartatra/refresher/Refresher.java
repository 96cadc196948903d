/*
 * Per-mode strategy that RefreshHelper forwards to, handed the wrapper layout in setUpRefresher.
 */
package com.gartatra.refresher;

import android.view.View;

public interface Refresher {
    void setUpRefresher(View view);

    void refreshStop();

    void setUpRefreshListener(RefreshListener refreshListener);

    void destroy();

    void setPullRefreshHeader(View pullRefreshHeader);

    View getRefreshView();
}
