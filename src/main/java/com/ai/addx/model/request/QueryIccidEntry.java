/*
 * Carries one String iccid on top of BaseEntry, null until it is set.
 */
package com.ai.addx.model.request;

import java.util.List;
import com.ai.addx.model.request.BaseEntry;

public class QueryIccidEntry extends BaseEntry {
    public String iccid;

    public String getIccid() {
        return iccid;
    }

    public void setIccid(String iccid) {
        this.iccid = iccid;
    }
}
