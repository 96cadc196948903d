/*
 * Declares three event-reporting overloads: an event id alone, plus a label, plus a parameter map.
 */
package com.loopeer.android.apps.startuptools.utils.EventUtils;

import java.util.Map;

public interface EventCount {

    void onEvent(String eventId) ;

    void onEvent(String eventId, String label) ;

    void onEvent(String eventId, String label, Map parameters);

}
