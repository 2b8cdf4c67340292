/*
 * Implements both IOtherTrack callbacks as empty methods, so traces routed to this tracker run
 * without effect.
 */
package com.ai.addxbase.trace.other;

import com.ai.addxbase.trace.ServerTrackManager;

public class CountlyOtherTrack extends ServerTrackManager implements IOtherTrack {
    public CountlyOtherTrack(){

    }

    @Override
    public void recordGiveAmark(String accountId, String deviceId, int markValue, String markTime) {

    }

    @Override
    public void recordNotificationPermissionNotOpen() {

    }
}
