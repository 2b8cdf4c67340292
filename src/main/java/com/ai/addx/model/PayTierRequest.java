/*
 * Request body that gathers a device serial number, a user id, the strings filterByAiAnalyze,
 * serialNumbers and eventObjects, an event object type, a message-merge switch, a product version
 * and a Boolean arg0. Only arg0 can be set through a constructor. Every other field is set through
 * its setter and stays null until then.
 */
package com.ai.addx.model;

import java.util.List;
import com.ai.addx.model.request.BaseEntry;

public class PayTierRequest extends BaseEntry {
    public String serialNumber;
    public Integer userId;
    public String filterByAiAnalyze;
    /**
     * A single String kept apart from serialNumber; the two fields are independent and nothing
     * here fills one from the other.
     */
    public String serialNumbers;
    public String eventObjects;
    /**
     * The number and flag fields are all boxed, so an unset one is null and not 0 or false.
     */
    public Integer eventObjectType;
    public Boolean messageMergeSwitch;
    public Integer productVersion;
    public Boolean arg0;

    public String getSerialNumber() {
        return serialNumber;
    }

    public void setSerialNumber(String serialNumber) {
        this.serialNumber = serialNumber;
    }

    public Integer getUserId() {
        return userId;
    }

    public void setUserId(Integer userId) {
        this.userId = userId;
    }

    public String getFilterByAiAnalyze() {
        return filterByAiAnalyze;
    }

    public void setFilterByAiAnalyze(String filterByAiAnalyze) {
        this.filterByAiAnalyze = filterByAiAnalyze;
    }

    public String getSerialNumbers() {
        return serialNumbers;
    }

    public void setSerialNumbers(String serialNumbers) {
        this.serialNumbers = serialNumbers;
    }

    public String getEventObjects() {
        return eventObjects;
    }

    public void setEventObjects(String eventObjects) {
        this.eventObjects = eventObjects;
    }

    public Integer getEventObjectType() {
        return eventObjectType;
    }

    public void setEventObjectType(Integer eventObjectType) {
        this.eventObjectType = eventObjectType;
    }

    public Boolean getMessageMergeSwitch() {
        return messageMergeSwitch;
    }

    public void setMessageMergeSwitch(Boolean messageMergeSwitch) {
        this.messageMergeSwitch = messageMergeSwitch;
    }

    public Integer getProductVersion() {
        return productVersion;
    }

    public void setProductVersion(Integer productVersion) {
        this.productVersion = productVersion;
    }

    public Boolean getArg0() {
        return arg0;
    }

    public void setArg0(Boolean arg0) {
        this.arg0 = arg0;
    }

    public PayTierRequest() {
    }

    /**
     * Sets only arg0; every other field stays null.
     */
    public PayTierRequest(Boolean arg0) {
        this.arg0 = arg0;
    }
}
