/*
 * Holds the values of one push report as public fields with plain getters and setters, extending
 * ReporLiveBaseEntry rather than BaseEntry, so it also carries whatever that parent declares.
 * Every field here is a boxed number or text, so each stays null until set and a caller can fill
 * only the fields that apply to its report. Nothing is checked, derived or combined: each setter
 * stores its argument and each getter returns it unchanged.
 */
package com.ai.addx.model.request;

public class ReportPushEntry extends ReporLiveBaseEntry {
    public String endWay;
    public String liveWay;
    /**
     * errorState is a boxed Integer, so an unset state is null rather than 0.
     */
    public Integer errorState;
    public String errorMsg;
    public String phoneModel;
    /**
     * expectedPriority and actualPriority are separate text values; nothing here compares them or
     * requires both to be set.
     */
    public String expectedPriority;
    public String actualPriority;
    /**
     * msgType is a boxed Integer, so a report that never sets it carries null, not 0.
     */
    public Integer msgType;
    public String pushType;
    /**
     * The Long is stored exactly as given; no clock is read and no unit is applied here, so the
     * caller chooses the value.
     */
    public Long timestamp;
    public String traceId;
    public String videoEvent;
    public String pushNode;
    public String pushTenantId;
    public String pushUserId;
    public String localNode;
    /**
     * value and key are independent fields; nothing here ties a key to its value or checks that
     * either is present.
     */
    public Integer value;
    public String key;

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

    public String getPhoneModel() {
        return phoneModel;
    }

    public void setPhoneModel(String phoneModel) {
        this.phoneModel = phoneModel;
    }

    public String getExpectedPriority() {
        return expectedPriority;
    }

    public void setExpectedPriority(String expectedPriority) {
        this.expectedPriority = expectedPriority;
    }

    public String getActualPriority() {
        return actualPriority;
    }

    public void setActualPriority(String actualPriority) {
        this.actualPriority = actualPriority;
    }

    public Integer getMsgType() {
        return msgType;
    }

    public void setMsgType(Integer msgType) {
        this.msgType = msgType;
    }

    public String getPushType() {
        return pushType;
    }

    public void setPushType(String pushType) {
        this.pushType = pushType;
    }

    public Long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(Long timestamp) {
        this.timestamp = timestamp;
    }

    public String getTraceId() {
        return traceId;
    }

    public void setTraceId(String traceId) {
        this.traceId = traceId;
    }

    public String getVideoEvent() {
        return videoEvent;
    }

    public void setVideoEvent(String videoEvent) {
        this.videoEvent = videoEvent;
    }

    public String getPushNode() {
        return pushNode;
    }

    public void setPushNode(String pushNode) {
        this.pushNode = pushNode;
    }

    public String getPushTenantId() {
        return pushTenantId;
    }

    public void setPushTenantId(String pushTenantId) {
        this.pushTenantId = pushTenantId;
    }

    public String getPushUserId() {
        return pushUserId;
    }

    public void setPushUserId(String pushUserId) {
        this.pushUserId = pushUserId;
    }

    public String getLocalNode() {
        return localNode;
    }

    public void setLocalNode(String localNode) {
        this.localNode = localNode;
    }

    public Integer getValue() {
        return value;
    }

    public void setValue(Integer value) {
        this.value = value;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }
}
