/*
 * Mutable holder for one long time value, zero until set.
 */
package com.player;

public class TimeHolder {
    public long time;
}
