/*
 * Declares the two callbacks each registered other-tracker must implement.
 */
package com.ai.addxbase.trace.other;

public interface IOtherTrack {
    void recordGiveAmark(String accountId, String deviceId, int markValue, String markTime);

    void recordNotificationPermissionNotOpen();
}
