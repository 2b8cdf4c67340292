/*
 * Receives channel comparison results and channel performance statistics through two separate
 * callbacks.
 */
package com.a4x.devicesessionmanager;

public interface DeviceSessionPerformanceDelegate {
    void onChannelComparison(ChannelComparison channelComparison);

    void onPerformanceStats(ChannelPerformanceStats channelPerformanceStats);
}
