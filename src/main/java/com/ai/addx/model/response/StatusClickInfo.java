/*
 * Pairs a String key with an int count; the count starts at 0, and setClickTimes replaces it
 * rather than adding to it, accepting negatives too.
 */
package com.ai.addx.model.response;

public final class StatusClickInfo {
    private int clickTimes;
    private String statusKey;

    public final int getClickTimes() {
        return this.clickTimes;
    }

    public final String getStatusKey() {
        return this.statusKey;
    }

    public final void setClickTimes(int clickTimes) {
        this.clickTimes = clickTimes;
    }

    public final void setStatusKey(String statusKey) {
        this.statusKey = statusKey;
    }
}
