/*
 * Holds feedback data on top of BaseEntry: String ids and text, Integer thumbsType and userId, and
 * a list of codes, each public and null until set.
 */
package com.ai.addx.model.request;

import java.util.List;
import com.ai.addx.model.request.BaseEntry;

public class LibraryFeedbackEntry extends BaseEntry {
    public String traceId;
    public String feedbackType;
    public String serialNumber;
    /**
     * Typed as List<Object>, so entries of any type can go in, and callers must cast them when
     * reading.
     */
    public List<Object> codes;
    public String remark;
    public Integer thumbsType;
    public Integer userId;

    public String getTraceId() {
        return traceId;
    }

    public void setTraceId(String traceId) {
        this.traceId = traceId;
    }

    public String getFeedbackType() {
        return feedbackType;
    }

    public void setFeedbackType(String feedbackType) {
        this.feedbackType = feedbackType;
    }

    public String getSerialNumber() {
        return serialNumber;
    }

    public void setSerialNumber(String serialNumber) {
        this.serialNumber = serialNumber;
    }

    public List<Object> getCodes() {
        return codes;
    }

    /**
     * Stores the caller's list itself, not a copy, so later changes to that list show up here too.
     */
    public void setCodes(List<Object> codes) {
        this.codes = codes;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public Integer getThumbsType() {
        return thumbsType;
    }

    public void setThumbsType(Integer thumbsType) {
        this.thumbsType = thumbsType;
    }

    public Integer getUserId() {
        return userId;
    }

    public void setUserId(Integer userId) {
        this.userId = userId;
    }
}
