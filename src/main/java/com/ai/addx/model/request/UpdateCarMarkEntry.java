package com.ai.addx.model.request;

import java.util.List;
import com.ai.addx.model.request.BaseEntry;

public class UpdateCarMarkEntry extends BaseEntry {
    public List<Object> markLabelIds;
    public List<Object> deleteLabelIds;
    public String deleteLabelImages;
    public List<Object> unmarkLabelIds;
    public String merges;

    public List<Object> getMarkLabelIds() {
        return markLabelIds;
    }

    public void setMarkLabelIds(List<Object> markLabelIds) {
        this.markLabelIds = markLabelIds;
    }

    public List<Object> getDeleteLabelIds() {
        return deleteLabelIds;
    }

    public void setDeleteLabelIds(List<Object> deleteLabelIds) {
        this.deleteLabelIds = deleteLabelIds;
    }

    public String getDeleteLabelImages() {
        return deleteLabelImages;
    }

    public void setDeleteLabelImages(String deleteLabelImages) {
        this.deleteLabelImages = deleteLabelImages;
    }

    public List<Object> getUnmarkLabelIds() {
        return unmarkLabelIds;
    }

    public void setUnmarkLabelIds(List<Object> unmarkLabelIds) {
        this.unmarkLabelIds = unmarkLabelIds;
    }

    public String getMerges() {
        return merges;
    }

    public void setMerges(String merges) {
        this.merges = merges;
    }

    public static class MergeItem implements com.ai.addx.model.JsonBean {
    }
}
