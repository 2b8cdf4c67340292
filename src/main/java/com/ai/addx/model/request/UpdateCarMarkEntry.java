package com.ai.addx.model.request;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import com.ai.addx.model.request.BaseEntry;

/**
 * Changes to vehicle labels: mark or unmark as known, delete labels, delete photos of a label
 * (label id -> photo ids), merge labels (each from-label into a to-label).
 */
public class UpdateCarMarkEntry extends BaseEntry {
    public List<String> markLabelIds;
    public List<String> unmarkLabelIds;
    public List<String> deleteLabelIds;
    public HashMap<String, ArrayList<String>> deleteLabelImages;
    public List<MergeItem> merges;

    public void setMarkLabelIds(List<String> markLabelIds) {
        this.markLabelIds = markLabelIds;
    }

    public void setDeleteLabelIds(List<String> deleteLabelIds) {
        this.deleteLabelIds = deleteLabelIds;
    }

    public static class MergeItem implements com.ai.addx.model.JsonBean {
        public String fromLabelId;
        public String toLabelId;

        public MergeItem() {
        }

        public MergeItem(String fromLabelId, String toLabelId) {
            this.fromLabelId = fromLabelId;
            this.toLabelId = toLabelId;
        }
    }
}
