/*
 * Holds a marked value, a single trace id and a text of trace ids, an SD card flag, a store type,
 * from/to strings and a video event key. All are public fields with accessors; none are checked or
 * combined here.
 */
package com.ai.addx.model.request;

import java.util.List;
import com.ai.addx.model.request.BaseEntry;

public class SetMarkEntry extends BaseEntry {
    /**
     * marked is a primitive int, so an entry built without setMarked holds 0 rather than null.
     */
    public int marked;
    public String traceIds;
    /**
     * The accessor pair for this field is isFromSDCard and setFromSDCard; the Boolean itself may
     * be null.
     */
    public Boolean isFromSDCard;
    public Integer storeType;
    public String from;
    public String to;
    public String videoEventKey;
    public String traceId;

    public int getMarked() {
        return marked;
    }

    public void setMarked(int marked) {
        this.marked = marked;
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

    public String getVideoEventKey() {
        return videoEventKey;
    }

    public void setVideoEventKey(String videoEventKey) {
        this.videoEventKey = videoEventKey;
    }

    public String getTraceId() {
        return traceId;
    }

    public void setTraceId(String traceId) {
        this.traceId = traceId;
    }
}
