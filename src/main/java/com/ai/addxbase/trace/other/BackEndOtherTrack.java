/*
 * Backend tracker for IOtherTrack. recordNotificationPermissionNotOpen forwards a push_permissions
 * event through TrackHelper.reportEventToServer with a null second argument, while recordGiveAmark
 * does nothing.
 */
package com.ai.addxbase.trace.other;

import com.ai.addxbase.trace.BackEndTrackManager;
import com.ai.addxbase.trace.TrackHelper;

public class BackEndOtherTrack extends BackEndTrackManager implements IOtherTrack {
    public BackEndOtherTrack(){

    }

    @Override
    public void recordGiveAmark(String accountId, String deviceId, int markValue, String markTime) {

    }

    @Override
    public void recordNotificationPermissionNotOpen() {
        TrackHelper.reportEventToServer("push_permissions",null);
    }
}
