package com.ai.addx.model.request;

import java.util.List;
import com.ai.addx.model.request.BaseEntry;

public class SingleConfigUpdateEntry extends BaseEntry {
    public String serialNumber;
    public ConfigItem> configItems;

    public String getSerialNumber() {
        return serialNumber;
    }

    public void setSerialNumber(String serialNumber) {
        this.serialNumber = serialNumber;
    }

    public ConfigItem> getConfigItems() {
        return configItems;
    }

    public void setConfigItems(ConfigItem> configItems) {
        this.configItems = configItems;
    }

    public static class ConfigItem implements com.ai.addx.model.JsonBean {
    }

    public SingleConfigUpdateEntry() {
    }

    public SingleConfigUpdateEntry(String serialNumber, ConfigItem> configItems) {
        this.serialNumber = serialNumber;
        this.configItems = configItems;
    }
}
