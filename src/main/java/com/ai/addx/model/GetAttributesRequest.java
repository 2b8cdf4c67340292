/*
 * Request body asking for a device's attributes by serial number. Three Boolean flags choose
 * whether to include the fixed, real-time and modifiable groups.
 */
package com.ai.addx.model;

import java.util.List;
import com.ai.addx.model.request.BaseEntry;

public class GetAttributesRequest extends BaseEntry {
    public String serialNumber;
    /**
     * The three flags are boxed, so a flag left unset is null rather than false; the no-argument
     * constructor leaves all of them null.
     */
    public Boolean includeFixed;
    public Boolean includeRealTime;
    public Boolean includeModifiable;

    public String getSerialNumber() {
        return serialNumber;
    }

    public void setSerialNumber(String serialNumber) {
        this.serialNumber = serialNumber;
    }

    public Boolean getIncludeFixed() {
        return includeFixed;
    }

    public void setIncludeFixed(Boolean includeFixed) {
        this.includeFixed = includeFixed;
    }

    public Boolean getIncludeRealTime() {
        return includeRealTime;
    }

    public void setIncludeRealTime(Boolean includeRealTime) {
        this.includeRealTime = includeRealTime;
    }

    public Boolean getIncludeModifiable() {
        return includeModifiable;
    }

    public void setIncludeModifiable(Boolean includeModifiable) {
        this.includeModifiable = includeModifiable;
    }

    public GetAttributesRequest() {
    }

    /**
     * Takes all four values in field order: serial number, then the fixed, real-time and
     * modifiable flags.
     */
    public GetAttributesRequest(String serialNumber, Boolean includeFixed, Boolean includeRealTime, Boolean includeModifiable) {
        this.serialNumber = serialNumber;
        this.includeFixed = includeFixed;
        this.includeRealTime = includeRealTime;
        this.includeModifiable = includeModifiable;
    }
}
