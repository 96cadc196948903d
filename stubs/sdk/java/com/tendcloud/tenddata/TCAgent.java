// Stand-in for the TalkingData analytics SDK (com.tendcloud.tenddata.TCAgent). Nothing is sent over
// the network: each event is kept in memory, readable through getEvents(), and logged when LOG_ON.
package com.tendcloud.tenddata;

import android.content.Context;
import android.util.Log;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TCAgent {

    private static final String TAG = "TCAgent";

    public static boolean LOG_ON = true;

    private static final List<Event> sEvents = Collections.synchronizedList(new ArrayList<>());
    private static String sAppId;
    private static String sChannel;
    private static volatile boolean sReportUncaughtExceptions;
    private static boolean sCrashHandlerInstalled;

    public static class Event {
        public final String eventId;
        public final String label;
        public final Map parameters;

        Event(String eventId, String label, Map parameters) {
            this.eventId = eventId;
            this.label = label;
            this.parameters = parameters;
        }

        @Override
        public String toString() {
            return eventId + " label=" + label + " parameters=" + parameters;
        }
    }

    /**
     * Starts a new session: the events recorded so far are dropped.
     */
    public static void init(Context context, String appId, String channel) {
        sAppId = appId;
        sChannel = channel;
        sEvents.clear();
        if (LOG_ON) Log.d(TAG, "init appId=" + appId + " channel=" + channel);
    }

    public static synchronized void setReportUncaughtExceptions(boolean report) {
        sReportUncaughtExceptions = report;
        if (report && !sCrashHandlerInstalled) {
            sCrashHandlerInstalled = true;
            Thread.UncaughtExceptionHandler previous = Thread.getDefaultUncaughtExceptionHandler();
            Thread.setDefaultUncaughtExceptionHandler((thread, throwable) -> {
                if (sReportUncaughtExceptions) {
                    Log.e(TAG, "uncaught exception in " + thread.getName() + " (appId=" + sAppId + ")", throwable);
                }
                if (previous != null) previous.uncaughtException(thread, throwable);
            });
        }
    }

    public static void onEvent(Context context, String eventId) {
        record(new Event(eventId, null, null));
    }

    public static void onEvent(Context context, String eventId, String label) {
        record(new Event(eventId, label, null));
    }

    public static void onEvent(Context context, String eventId, String label, Map parameters) {
        // A copy, so later changes to the caller's map do not alter the record.
        record(new Event(eventId, label, parameters == null ? null : new HashMap<>(parameters)));
    }

    /**
     * The events recorded since the last init, oldest first.
     */
    public static List<Event> getEvents() {
        synchronized (sEvents) {
            return new ArrayList<>(sEvents);
        }
    }

    private static void record(Event event) {
        sEvents.add(event);
        if (LOG_ON) Log.d(TAG, "onEvent " + event + " channel=" + sChannel);
    }
}
