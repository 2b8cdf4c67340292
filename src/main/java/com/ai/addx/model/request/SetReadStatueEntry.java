/*
 * Holds a missing value, trace ids in three forms (one id, a text of ids, and a list), an SD card
 * flag and a store type, each as a public field with accessors. Nothing here keeps the three trace
 * forms in step.
 */
package com.ai.addx.model.request;

import java.util.List;
import com.ai.addx.model.request.BaseEntry;

public class SetReadStatueEntry extends BaseEntry {
    /**
     * Primitive int, so it reads 0 until setMissing is called.
     */
    public int missing;
    public String traceIds;
    public Boolean isFromSDCard;
    public Integer storeType;
    public String traceId;
    /**
     * Elements are untyped Objects; the setter keeps the caller's list itself.
     */
    public List<Object> traceIdList;

    public int getMissing() {
        return missing;
    }

    public void setMissing(int missing) {
        this.missing = missing;
    }

    public String getTraceIds() {
        return traceIds;
    }

    public void setTraceIds(String traceIds) {
        this.traceIds = traceIds;
    }

    public Boolean isFromSDCard() {
        return isFromSDCard;
    }

    public void setFromSDCard(Boolean isFromSDCard) {
        this.isFromSDCard = isFromSDCard;
    }

    public Integer getStoreType() {
        return storeType;
    }

    public void setStoreType(Integer storeType) {
        this.storeType = storeType;
    }

    public String getTraceId() {
        return traceId;
    }

    public void setTraceId(String traceId) {
        this.traceId = traceId;
    }

    public List<Object> getTraceIdList() {
        return traceIdList;
    }

    public void setTraceIdList(List<Object> traceIdList) {
        this.traceIdList = traceIdList;
    }
}
