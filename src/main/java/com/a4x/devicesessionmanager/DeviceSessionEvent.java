/*
 * Names device session tracking events as string constants, all prefixed frp_. Being plain
 * strings, they fit any String event-name parameter, such as deviceSessionEventTrack on the
 * manager delegate.
 */
package com.a4x.devicesessionmanager;

public final class DeviceSessionEvent {
    public static final String ChannelActive = "frp_channel_active";
    public static final String ChannelClose = "frp_channel_close";
    public static final String DdpsnodeFetch = "frp_ddpsnode_fetch";
    public static final String Fallback = "frp_fallback";
    public static final String HeartbeatFail = "frp_heartbeat_fail";
    /**
     * Only instance, since the constructor is private.
     */
    public static final DeviceSessionEvent INSTANCE = new DeviceSessionEvent();
    public static final String PlaybackComplete = "frp_playback_complete";
    public static final String Sdstart = "frp_sdstart";
    public static final String SessionBegin = "frp_session_begin";
    public static final String SessionEnd = "frp_session_end";

    private DeviceSessionEvent() {
    }
}
