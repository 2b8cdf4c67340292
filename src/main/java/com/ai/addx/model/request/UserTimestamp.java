/*
 * Plain holder pairing a user ID with a millisecond timestamp.
 */
package com.ai.addx.model.request;

public final class UserTimestamp {
    private long userId;
    /**
     * Starts at the wall-clock time in epoch milliseconds when the object is built, so a new
     * instance carries a time even if setTimestamp is never called.
     */
    private long timestamp = System.currentTimeMillis();

    public final long getTimestamp() {
        return this.timestamp;
    }

    public final long getUserId() {
        return this.userId;
    }

    public final void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public final void setUserId(long userId) {
        this.userId = userId;
    }
}
