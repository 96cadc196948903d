/*
 * Reports each event through TalkingData's TCAgent, adding the application context from
 * LittleLotusApp and passing on the same id, label and parameter map it received.
 */
package com.loopeer.android.apps.startuptools.utils.EventUtils;

import com.loopeer.android.apps.startuptools.LittleLotusApp;
import com.tendcloud.tenddata.TCAgent;

import java.util.Map;

public class TalkingDataEventCount implements EventCount{

    @Override
    public void onEvent(String eventId) {
        TCAgent.onEvent(LittleLotusApp.getAppContext(),eventId);
    }

    @Override
    public void onEvent(String eventId, String label) {
        TCAgent.onEvent(LittleLotusApp.getAppContext(),eventId,label);
    }

    @Override
    public void onEvent(String eventId, String label, Map parameters) {
        TCAgent.onEvent(LittleLotusApp.getAppContext(),eventId,label,parameters);
    }

}
