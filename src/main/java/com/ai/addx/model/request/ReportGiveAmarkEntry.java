/*
 * Carries a Long id and a boolean eject flag with plain accessors; eject is primitive, so it reads
 * false until set, while id starts null.
 */
package com.ai.addx.model.request;

import java.util.List;
import com.ai.addx.model.request.BaseEntry;

public class ReportGiveAmarkEntry extends BaseEntry {
    public boolean eject;
    public Long id;

    public boolean getEject() {
        return eject;
    }

    public void setEject(boolean eject) {
        this.eject = eject;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }
}
