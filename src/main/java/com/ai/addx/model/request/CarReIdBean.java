package com.ai.addx.model.request;

import java.util.List;
import com.ai.addx.model.request.BaseEntry;

/**
 * One recognised vehicle (label): its photos and cover, whether the user marked it as known and
 * its name. type, textName and categoryIndex are for the list display only.
 */
public class CarReIdBean extends BaseEntry {
    public List<ImageBean> images;
    public String coverImageUrl;
    public String labelName;
    public String labelId;
    public Boolean marked = false;
    /** ContentTab.DATA, TAB or NO_DATA. */
    public int type;
    public String textName;
    /** 1-based position within its section. */
    public int categoryIndex;

    public List<ImageBean> getImages() {
        return images;
    }

    public String getCoverImageUrl() {
        return coverImageUrl;
    }

    public String getLabelName() {
        return labelName;
    }

    public String getLabelId() {
        return labelId;
    }
}
