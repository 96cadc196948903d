/*
 * Implements the event-counting interface with empty methods, so every event given to it is
 * discarded.
 */
package com.loopeer.android.apps.startuptools.utils.EventUtils;

import java.util.Map;

public class DebugEventCount implements EventCount{
    @Override
    public void onEvent(String eventId) {

    }

    @Override
    public void onEvent(String eventId, String label) {

    }

    @Override
    public void onEvent(String eventId, String label, Map parameters) {

    }

}
