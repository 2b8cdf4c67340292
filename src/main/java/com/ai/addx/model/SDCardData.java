/*
 * Holds storage counts and a numeric format status for a card. Each boolean helper compares
 * formatStatus with the value of one SDCardFormatStatus constant, and getFormatStatusEnum maps the
 * raw number to that enum.
 */
package com.ai.addx.model;

import java.io.Serializable;

public final class SDCardData implements Serializable {
    private int total;

    public final int getTotal() {
        return this.total;
    }

    public final void setTotal(int total) {
        this.total = total;
    }

    /**
     * total, used and free are separate fields, and nothing here keeps free equal to total minus
     * used.
     */
    private int used;

    public final int getUsed() {
        return this.used;
    }

    public final void setUsed(int used) {
        this.used = used;
    }

    private int free;

    public final int getFree() {
        return this.free;
    }

    public final void setFree(int free) {
        this.free = free;
    }

    private int formatStatus;

    public final int getFormatStatus() {
        return this.formatStatus;
    }

    public final void setFormatStatus(int formatStatus) {
        this.formatStatus = formatStatus;
    }

    public final SDCardFormatStatus getFormatStatusEnum() {
        return SDCardFormatStatus.Companion.fromValue(this.formatStatus);
    }

    /**
     * hasData and isSdCardUnUseful are exact opposites: for a status equal to NO_CARD's value the
     * first returns false and the second true, and for any other status the reverse.
     */
    public final boolean hasData() {
        return this.formatStatus != SDCardFormatStatus.NO_CARD.getValue();
    }

    public final boolean isSdCardUnUseful() {
        return this.formatStatus == SDCardFormatStatus.NO_CARD.getValue();
    }

    public final boolean isSdCardNormal() {
        return this.formatStatus == SDCardFormatStatus.NORMAL.getValue();
    }

    public final boolean needFormat() {
        return this.formatStatus == SDCardFormatStatus.NEED_FORMAT.getValue();
    }

    public final boolean isNotSupported() {
        return this.formatStatus == SDCardFormatStatus.NOT_SUPPORTED.getValue();
    }
}
