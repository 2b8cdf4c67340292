package com.player;

public final class TimeSpan {
    public long first;
    public long second;

    /**
     * The constructor is package-private, but first and second stay public and mutable.
     */
    TimeSpan(long j, long j2) {
        this.first = j;
        this.second = j2;
    }
}
