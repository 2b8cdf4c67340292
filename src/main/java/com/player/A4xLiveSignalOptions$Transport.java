/*
 * Names the transport kinds for live signaling, including an UNKNOWN value.
 */
package com.player;

public enum A4xLiveSignalOptions$Transport {
    UNKNOWN,
    WEBSOCKET,
    XLINK
}
