/*
 * Pairs one serial number with a list of ConfigItem code/value pairs; both live in public fields
 * with accessors. ConfigItem is a static nested JsonBean, so items are built without an outer
 * entry.
 */
package com.ai.addx.model.request;

import java.util.List;

/** Changes some settings of one device: each item is a setting code and its new value. */
public class SingleConfigUpdateEntry extends BaseEntry {
    public String serialNumber;
    /**
     * The setter and the two-argument constructor store the caller's list itself, so later edits
     * to that list show here too.
     */
    public List<ConfigItem> configItems;

    public String getSerialNumber() {
        return serialNumber;
    }

    public void setSerialNumber(String serialNumber) {
        this.serialNumber = serialNumber;
    }

    public List<ConfigItem> getConfigItems() {
        return configItems;
    }

    public void setConfigItems(List<ConfigItem> configItems) {
        this.configItems = configItems;
    }

    public static class ConfigItem implements com.ai.addx.model.JsonBean {
        /**
         * Both code and value are primitive ints that read 0 until set.
         */
        public int code;
        public int value;

        public int getCode() {
            return code;
        }

        public void setCode(int code) {
            this.code = code;
        }

        public int getValue() {
            return value;
        }

        public void setValue(int value) {
            this.value = value;
        }
    }

    public SingleConfigUpdateEntry() {
    }

    public SingleConfigUpdateEntry(String serialNumber, List<ConfigItem> configItems) {
        this.serialNumber = serialNumber;
        this.configItems = configItems;
    }
}
