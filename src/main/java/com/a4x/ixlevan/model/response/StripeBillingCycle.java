/*
 * Billing cycle held as a unit String plus an Integer count. Both are null until set, and they are
 * meant to be read as a pair.
 */
package com.a4x.ixlevan.model.response;

import java.io.Serializable;

public final class StripeBillingCycle implements Serializable {
    private String unit;
    private Integer unitCount;

    public final String getUnit() {
        return this.unit;
    }

    public final Integer getUnitCount() {
        return this.unitCount;
    }

    public final void setUnit(String unit) {
        this.unit = unit;
    }

    public final void setUnitCount(Integer unitCount) {
        this.unitCount = unitCount;
    }
}
