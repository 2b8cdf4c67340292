/*
 * Pairs two mutable long values, first and second, set through a package-private constructor.
 */
package com.player;

public final class TimeSpan {
    public long first;
    public long second;

    TimeSpan(long first, long second) {
        this.first = first;
        this.second = second;
    }
}
