/*
 * Mutable holder of five independent values, each read through a getter and replaced through a
 * setter, with no checks or links between them.
 */
package com.ai.addx.model.response;

public final class CloudStoragePolicy {
    /**
     * No setter compares effectTime with endTime, so any pair of ints, including an end before the
     * start, is kept as given.
     */
    private int effectTime;
    private int endTime;
    private int rollingDays;
    /**
     * storage is a long, unlike the int fields, and like them reads 0 until set.
     */
    private long storage;
    private boolean valid;

    public final int getEffectTime() {
        return this.effectTime;
    }

    public final int getEndTime() {
        return this.endTime;
    }

    public final int getRollingDays() {
        return this.rollingDays;
    }

    public final long getStorage() {
        return this.storage;
    }

    public final boolean isValid() {
        return this.valid;
    }

    public final void setEffectTime(int effectTime) {
        this.effectTime = effectTime;
    }

    public final void setEndTime(int endTime) {
        this.endTime = endTime;
    }

    public final void setRollingDays(int rollingDays) {
        this.rollingDays = rollingDays;
    }

    public final void setStorage(long storage) {
        this.storage = storage;
    }

    public final void setValid(boolean valid) {
        this.valid = valid;
    }
}
