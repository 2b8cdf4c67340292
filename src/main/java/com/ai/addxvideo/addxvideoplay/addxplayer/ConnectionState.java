package com.ai.addxvideo.addxvideoplay.addxplayer;

/**
 * Where a player's request for its stream stands: not asked yet, asking, answered with a stream
 * address, or failed/stopped.
 */
public enum ConnectionState {
    NEW,
    CONNECTING,
    CONNECTED,
    DISCONNECT
}
