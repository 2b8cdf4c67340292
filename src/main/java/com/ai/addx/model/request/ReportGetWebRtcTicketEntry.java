/*
 * Extends ReporLiveBaseEntry directly with String endWay and liveWay, an Integer errorState and a
 * String errorMsg.
 */
package com.ai.addx.model.request;

public class ReportGetWebRtcTicketEntry extends ReporLiveBaseEntry {
    public String endWay;
    public String liveWay;
    /**
     * An Integer here, while the errorState in LiveUploadEntry is a String.
     */
    public Integer errorState;
    public String errorMsg;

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

    public Integer getErrorState() {
        return errorState;
    }

    public void setErrorState(Integer errorState) {
        this.errorState = errorState;
    }

    public String getErrorMsg() {
        return errorMsg;
    }

    public void setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
    }

    public ReportGetWebRtcTicketEntry() {
    }

    /**
     * Assigns the inherited public msgId field directly; every other field, inherited or declared
     * here, stays null.
     */
    public ReportGetWebRtcTicketEntry(String msgId) {
        this.msgId = msgId;
    }
}
