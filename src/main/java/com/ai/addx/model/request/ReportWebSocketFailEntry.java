/*
 * Holds one report's values as public fields with matching getters and setters, so callers may use
 * either; nothing is checked or derived. Every field is text, so any field not set stays null. The
 * no-argument constructor leaves all fields null, and the String constructor fills only msgId.
 */
package com.ai.addx.model.request;

import java.util.List;
import com.ai.addx.model.request.BaseEntry;

public class ReportWebSocketFailEntry extends BaseEntry {
    /**
     * success is text, not a boolean, so whatever string the caller passes is stored unchanged.
     */
    public String success;
    public String liveId;
    public String connectLog;
    public String endWay;
    public String liveWay;
    /**
     * errorState is kept as text here, so a numeric code must be turned into a String before it is
     * set.
     */
    public String errorState;
    public String errorMsg;
    public String msgId;

    public String getSuccess() {
        return success;
    }

    public void setSuccess(String success) {
        this.success = success;
    }

    public String getLiveId() {
        return liveId;
    }

    public void setLiveId(String liveId) {
        this.liveId = liveId;
    }

    public String getConnectLog() {
        return connectLog;
    }

    public void setConnectLog(String connectLog) {
        this.connectLog = connectLog;
    }

    public String getEndWay() {
        return endWay;
    }

    public void setEndWay(String endWay) {
        this.endWay = endWay;
    }

    public String getLiveWay() {
        return liveWay;
    }

    public void setLiveWay(String liveWay) {
        this.liveWay = liveWay;
    }

    public String getErrorState() {
        return errorState;
    }

    public void setErrorState(String errorState) {
        this.errorState = errorState;
    }

    public String getErrorMsg() {
        return errorMsg;
    }

    public void setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
    }

    public String getMsgId() {
        return msgId;
    }

    public void setMsgId(String msgId) {
        this.msgId = msgId;
    }

    public ReportWebSocketFailEntry() {
    }

    public ReportWebSocketFailEntry(String msgId) {
        this.msgId = msgId;
    }
}
