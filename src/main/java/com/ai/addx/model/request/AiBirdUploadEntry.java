/*
 * Bird name upload tied to one event by traceId, carrying the name the user typed, the selected
 * standard name and the possible standard name.
 */
package com.ai.addx.model.request;

import java.util.List;
import com.ai.addx.model.request.BaseEntry;

public class AiBirdUploadEntry extends BaseEntry {
    public String traceId;
    public String inputName;
    public String selectStdName;
    public String possibleStdName;

    public String getTraceId() {
        return traceId;
    }

    public void setTraceId(String traceId) {
        this.traceId = traceId;
    }

    public String getInputName() {
        return inputName;
    }

    public void setInputName(String inputName) {
        this.inputName = inputName;
    }

    public String getSelectStdName() {
        return selectStdName;
    }

    public void setSelectStdName(String selectStdName) {
        this.selectStdName = selectStdName;
    }

    public String getPossibleStdName() {
        return possibleStdName;
    }

    public void setPossibleStdName(String possibleStdName) {
        this.possibleStdName = possibleStdName;
    }

    /**
     * The no-argument form leaves all four fields null for the setters to fill; the four-argument
     * form takes them in field order, traceId first, then inputName, selectStdName and
     * possibleStdName.
     */
    public AiBirdUploadEntry() {
    }

    public AiBirdUploadEntry(String traceId, String inputName, String selectStdName, String possibleStdName) {
        this.traceId = traceId;
        this.inputName = inputName;
        this.selectStdName = selectStdName;
        this.possibleStdName = possibleStdName;
    }
}
