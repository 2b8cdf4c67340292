/*
 * Host hooks to track named events with attributes and supply a user id.
 */
package com.a4x.devicesessionmanager;

import java.util.Map;

public interface DeviceSessionManagerDelegate {
    void deviceSessionEventTrack(String str, Map<String, ? extends Object> map);

    Long deviceSessionUserId();
}
