/*
 * Handles the result of asking TimerManager whether a hub's wait timer already exists. If it
 * exists, the new attempt is dropped and updating is cleared. Otherwise a 5-second timeout is
 * scheduled. On expiry, unless the timer was cancelled or the firmware is at least 0.2.0, it sets
 * supportDualView to 0, unregisters the listener and tracks error_code -1. For hubs that support
 * multi-track, it also sets track to 1 and rebuilds the safe-rtc connection.
 */
package app.hub.capability;

import com.player.A4xCommonEntity;
import com.player.MediaPlayerController;
import com.player.internal.A4xEventTracker;
import com.player.internal.AppLogger;
import com.a4x.player.internal.SignalConnection;
import com.player.internal.TimerManager;

import java.util.HashMap;
import java.util.concurrent.TimeUnit;

final class HubCapabilityWaitCallback implements TimerManager.ExistCallback {
    final HubCapability hubCapability;

    HubCapabilityWaitCallback(HubCapability hubCapability) {
        this.hubCapability = hubCapability;
    }

    @Override
    public void onExist(boolean isExist) {
        HubCapability instance = this.hubCapability;
        if (isExist) {
            AppLogger.i("HubCapability", "waitCapabilitySetResponse Timer have exist");
            instance.setUpdating(false);
        } else {
            TimerManager.instance().schedule(instance.waitTimerName, new Runnable() {
                @Override
                public void run() {
                    AppLogger.e("HubCapability", "waitCapabilitySetResponse, timeout");
                    // A reply that arrived just before the deadline cancels the timer, so this
                    // check stops a finished update from being marked as failed.
                    if (TimerManager.instance().haveCanceled(hubCapability.waitTimerName)) {
                        AppLogger.e("HubCapability",
                                "waitCapabilitySetResponseTimerName, timer is canceled");
                        hubCapability.setUpdating(false);
                        return;
                    } else if (!HubCapability.needUpdateCapabilitySet(hubCapability.sn)) {
                        AppLogger.d("HubCapability",
                                "waitCapabilitySetResponse, no need update capability set");
                        hubCapability.setUpdating(false);
                        return;
                    }
                    hubCapability.supportDualView = 0;
                    SignalConnection.getSignalConnection(hubCapability.sn)
                            .removeListener(hubCapability.signalListener);
                    // track
                    int time_elapsed = (int)(System.currentTimeMillis() -
                            hubCapability.updateStartTime);
                    HashMap<String, Object> map = new HashMap<>();
                    map.put("time_elapsed", time_elapsed);
                    map.put("error_code", -1);
                    map.put("capability", "");
                    A4xEventTracker.nativeTrackEvent(hubCapability.sn,
                            "get_hub_capability", map);
                    // No capability report, but the device supports multi-track:
                    // switch it to track mode and reconnect safe-rtc
                    if (hubCapability.supportDualView == 0 &&
                            MediaPlayerController.instance().
                                    isSupportMultiTrack(hubCapability.sn)) {
                        AppLogger.d("HubCapability", "waitCapabilitySetResponse timeout, " +
                                "supportDualView is 0, but multiTrackSupported is YES, close and connectsafertc");
                        A4xCommonEntity.DeviceSupport info =
                                MediaPlayerController.instance().getDeviceSupport(hubCapability.sn);
                        // The device record is switched to track mode and stored before safe-rtc
                        // is closed and reopened with a fresh link token for the same sn.
                        info.track = 1;
                        MediaPlayerController.instance().setDeviceSupportSingle(info);
                        SafeRtcManager.instance().closeSafeRTC(hubCapability.sn);
                        String token = SafeRtcManager.instance().getBxStationLinkToken(hubCapability.sn);
                        SafeRtcManager.instance().createSafeRtcConnection(hubCapability.sn, token);

                    }
                    // Runs on the full timeout path; each early return above clears updating
                    // itself, so no path through run leaves the hub stuck as updating.
                    hubCapability.setUpdating(false);
                }
            }, 5, TimeUnit.SECONDS);
        }
    }

}
