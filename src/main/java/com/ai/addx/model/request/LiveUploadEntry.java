/*
 * Holds eight public fields on top of BaseEntry: String serialNumber and liveId, an Integer state,
 * and String reason, status, msg, errorState and errorMsg.
 */
package com.ai.addx.model.request;

import java.util.List;
import com.ai.addx.model.request.BaseEntry;

public class LiveUploadEntry extends BaseEntry {
    public String serialNumber;
    public String liveId;
    /**
     * state is an Integer while status and errorState are Strings, so numeric and text status
     * values go through different fields and nothing here converts between them.
     */
    public Integer state;
    public String reason;
    public String status;
    public String msg;
    public String errorState;
    public String errorMsg;

    public String getSerialNumber() {
        return serialNumber;
    }

    public void setSerialNumber(String serialNumber) {
        this.serialNumber = serialNumber;
    }

    public String getLiveId() {
        return liveId;
    }

    public void setLiveId(String liveId) {
        this.liveId = liveId;
    }

    public Integer getState() {
        return state;
    }

    public void setState(Integer state) {
        this.state = state;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * Returns the String errorState; ReportGetWebRtcTicketEntry has a field of the same name typed
     * Integer, so a value can't be copied between the two without conversion.
     */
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

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
