package com.ai.addx.model.request;

import java.util.List;
import com.ai.addx.model.request.BaseEntry;

/** One photo of a vehicle label (id, url); isTab marks the header row of the detail grid. */
public class ImageBean extends BaseEntry {
    public Boolean isTab = false;
    public String id;
    public String url;

    public Boolean isTab() {
        return isTab;
    }

    public void setTab(Boolean isTab) {
        this.isTab = isTab;
    }
}
