package com.ai.addx.model.request;

import java.util.List;
import com.ai.addx.model.request.BaseEntry;

public class CreativeEntry extends BaseEntry {
    public String config;

    public String getConfig() {
        return config;
    }

    public void setConfig(String config) {
        this.config = config;
    }

    public static class SlotConfig implements com.ai.addx.model.JsonBean {
    }
}
