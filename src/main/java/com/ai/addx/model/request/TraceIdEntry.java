/*
 * Names one trace by id, with an SD card flag and a store type, all public and boxed so each is
 * null until set. The String constructor fills only traceId.
 */
package com.ai.addx.model.request;

import java.util.List;
import com.ai.addx.model.request.BaseEntry;

public class TraceIdEntry extends BaseEntry {
    public Boolean isFromSDCard;
    public Integer storeType;
    public String traceId;

    /**
     * The accessors are isFromSDCard and setFromSDCard; the getter returns the boxed value,
     * possibly null.
     */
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

    public TraceIdEntry() {
    }

    public TraceIdEntry(String traceId) {
        this.traceId = traceId;
    }
}
