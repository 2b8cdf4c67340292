/*
 * Request of four optional fields: an Integer value, a string key, a device serial number and an
 * Integer id, each with a plain getter and setter.
 */
package com.ai.addx.model.request;

import java.util.List;
import com.ai.addx.model.request.BaseEntry;

public class ZoneGetEntry extends BaseEntry {
    /**
     * The Integer fields stay null until set, where int fields would default to 0, so callers can
     * tell an unset value from a zero.
     */
    public Integer value;
    public String key;
    public String serialNumber;
    public Integer id;

    public Integer getValue() {
        return value;
    }

    public void setValue(Integer value) {
        this.value = value;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getSerialNumber() {
        return serialNumber;
    }

    public void setSerialNumber(String serialNumber) {
        this.serialNumber = serialNumber;
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }
}
