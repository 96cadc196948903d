/*
 * Static entry point that forwards each event call to one shared EventCount, created once at class
 * load.
 */
package com.loopeer.android.apps.startuptools.utils.EventUtils;

import java.util.Map;

public class EventCountUtils {

    /**
     * All three methods delegate here, so this initializer alone decides where every caller's
     * events go.
     */
    private static final EventCount sEventCount = new TalkingDataEventCount();

    public static void onEvent(String eventID) {
        sEventCount.onEvent(eventID);
    }

    public static void onEvent(String eventID, String label) {
        sEventCount.onEvent(eventID, label);
    }

    public static void onEvent(String eventID, String label, Map map) {
        sEventCount.onEvent(eventID, label, map);
    }

}
