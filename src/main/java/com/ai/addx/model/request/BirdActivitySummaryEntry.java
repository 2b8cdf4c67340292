/*
 * Bird activity summary query carrying a time window as start and end timestamps, an event key,
 * trace ids, from and to text, a store type, an SD-card flag and serial numbers. Every field is
 * boxed or a reference, so any field left unset stays null.
 */
package com.ai.addx.model.request;

import java.util.List;
import com.ai.addx.model.request.BaseEntry;

public class BirdActivitySummaryEntry extends BaseEntry {
    public Long startTimestamp;
    public Long endTimestamp;
    public String videoEventKey;
    /**
     * Elements are typed Object, so ids of any type can be added; nothing in this class checks
     * them.
     */
    public List<Object> traceIds;
    public String from;
    public String to;
    public Integer storeType;
    public Boolean isFromSDCard;
    /**
     * Held as one String, not as a list like the List<String> serialNumbers in AiEventEntry.
     */
    public String serialNumbers;

    public Long getStartTimestamp() {
        return startTimestamp;
    }

    public void setStartTimestamp(Long startTimestamp) {
        this.startTimestamp = startTimestamp;
    }

    public Long getEndTimestamp() {
        return endTimestamp;
    }

    public void setEndTimestamp(Long endTimestamp) {
        this.endTimestamp = endTimestamp;
    }

    public String getVideoEventKey() {
        return videoEventKey;
    }

    public void setVideoEventKey(String videoEventKey) {
        this.videoEventKey = videoEventKey;
    }

    public List<Object> getTraceIds() {
        return traceIds;
    }

    public void setTraceIds(List<Object> traceIds) {
        this.traceIds = traceIds;
    }

    public String getFrom() {
        return from;
    }

    public void setFrom(String from) {
        this.from = from;
    }

    public String getTo() {
        return to;
    }

    public void setTo(String to) {
        this.to = to;
    }

    public Integer getStoreType() {
        return storeType;
    }

    public void setStoreType(Integer storeType) {
        this.storeType = storeType;
    }

    /**
     * The field and this getter share the name isFromSDCard, which Java allows; the setter drops
     * the "is" prefix and is named setFromSDCard.
     */
    public Boolean isFromSDCard() {
        return isFromSDCard;
    }

    public void setFromSDCard(Boolean isFromSDCard) {
        this.isFromSDCard = isFromSDCard;
    }

    public String getSerialNumbers() {
        return serialNumbers;
    }

    public void setSerialNumbers(String serialNumbers) {
        this.serialNumbers = serialNumbers;
    }
}
