/*
 * Holds a single primitive int timeSlot on top of BaseEntry, so an unset value reads as 0 rather
 * than null.
 */
package com.ai.addx.model.request;

import java.util.List;
import com.ai.addx.model.request.BaseEntry;

public class NotDisturbEntry extends BaseEntry {
    public int timeSlot;

    public int getTimeSlot() {
        return timeSlot;
    }

    public void setTimeSlot(int timeSlot) {
        this.timeSlot = timeSlot;
    }
}
