package com.ai.addx.model.request;

import java.util.List;
import com.ai.addx.model.request.BaseEntry;

public class ImageBean extends BaseEntry {
    public Boolean isTab;

    public Boolean isTab() {
        return isTab;
    }

    public void setTab(Boolean isTab) {
        this.isTab = isTab;
    }
}
