/*
 * Callback invoked when the user triggers a refresh through either refresh layout.
 */
package com.gartatra.refresher;

public interface RefreshListener {
    void onRefresh();
}
