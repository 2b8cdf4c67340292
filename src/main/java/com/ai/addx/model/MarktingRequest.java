/*
 * Request body holding one string, arg0. The one-argument constructor or the setter sets it;
 * otherwise it is null.
 */
package com.ai.addx.model;

import java.util.List;
import com.ai.addx.model.request.BaseEntry;

public class MarktingRequest extends BaseEntry {
    public String arg0;

    public String getArg0() {
        return arg0;
    }

    public void setArg0(String arg0) {
        this.arg0 = arg0;
    }

    public MarktingRequest() {
    }

    public MarktingRequest(String arg0) {
        this.arg0 = arg0;
    }
}
