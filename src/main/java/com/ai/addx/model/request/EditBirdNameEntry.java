/*
 * Bird name edit request for the event with this traceId. It carries a bird standard name, the
 * corrected and original standard names, deleteEventInfo text, and two flags that mark the bird as
 * not a bird or as unknown.
 */
package com.ai.addx.model.request;

import java.util.List;
import com.ai.addx.model.request.BaseEntry;

public class EditBirdNameEntry extends BaseEntry {
    /**
     * All five String fields start null and are set independently; nothing in this class ties
     * birdStdName to correctedStdName.
     */
    public String birdStdName;
    public String traceId;
    public String deleteEventInfo;
    public String correctedStdName;
    public String originalStdName;
    /**
     * notBird and unknownBird are primitive, so both read false until set and can never be null;
     * their getters use the get prefix rather than is.
     */
    public boolean notBird;
    public boolean unknownBird;

    public String getBirdStdName() {
        return birdStdName;
    }

    public void setBirdStdName(String birdStdName) {
        this.birdStdName = birdStdName;
    }

    public String getTraceId() {
        return traceId;
    }

    public void setTraceId(String traceId) {
        this.traceId = traceId;
    }

    public String getDeleteEventInfo() {
        return deleteEventInfo;
    }

    public void setDeleteEventInfo(String deleteEventInfo) {
        this.deleteEventInfo = deleteEventInfo;
    }

    public String getCorrectedStdName() {
        return correctedStdName;
    }

    public void setCorrectedStdName(String correctedStdName) {
        this.correctedStdName = correctedStdName;
    }

    public String getOriginalStdName() {
        return originalStdName;
    }

    public void setOriginalStdName(String originalStdName) {
        this.originalStdName = originalStdName;
    }

    public boolean getNotBird() {
        return notBird;
    }

    public void setNotBird(boolean notBird) {
        this.notBird = notBird;
    }

    public boolean getUnknownBird() {
        return unknownBird;
    }

    public void setUnknownBird(boolean unknownBird) {
        this.unknownBird = unknownBird;
    }
}
