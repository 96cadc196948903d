/*
 * Factory for the two helpers. The loader helper is built with no options, and each refresh helper
 * gets a fresh option map that holds only the spring refresh mode.
 */
package com.gartatra;

import android.content.Context;

import com.gartatra.loader.ILoadHelper;
import com.gartatra.loader.LoadHelper;
import com.gartatra.refresher.IRefreshHelper;
import com.gartatra.refresher.RefreshHelper;

import java.util.HashMap;

public class DynamicManager {

    /**
     * Refresh mode of the screens that set none themselves.
     */
    private static final String DEFAULT_REFRESH_MODE = RefreshHelper.RefreshMode.SPRING_REFRESH;

    public static ILoadHelper createLoaderHelper(Context context, int containerId) {
        return new LoadHelper(context, containerId);
    }

    public static IRefreshHelper createRefreshHelper(Context context, int containerId) {
        HashMap<String, String> optionMap = new HashMap<>();
        // The map is new on each call, so no two refresh helpers share option state.
        optionMap.put("loopeer_refresh", DEFAULT_REFRESH_MODE);
        return new RefreshHelper(context, containerId, optionMap);
    }
}
