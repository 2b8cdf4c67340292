/*
 * Lists the states a live signaling connection can report, IDLE through FAILED.
 */
package com.player;

public enum A4xLiveSignalOptions$State {
    IDLE,
    CONNECTING,
    CONNECTED,
    DISCONNECTED,
    RECONNECTING,
    CLOSED,
    FAILED
}
