/*
 * Holds eight public fields on top of BaseEntry: Integer messageMergeSwitch, userId,
 * eventObjectType and productVersion, and String serialNumber, filterByAiAnalyze, serialNumbers
 * and eventObjects.
 */
package com.ai.addx.model.request;

import java.util.List;
import com.ai.addx.model.request.BaseEntry;

public class MegerPushEntry extends BaseEntry {
    /**
     * An Integer here, whereas MessageNotificationQueryEntry declares messageMergeSwitch as
     * Boolean, so moving a value between the two classes needs an explicit conversion.
     */
    public Integer messageMergeSwitch;
    public String serialNumber;
    public Integer userId;
    /**
     * A String, not a Boolean, so any text is accepted and nothing here checks it.
     */
    public String filterByAiAnalyze;
    /**
     * A single String, unlike the List<String> of the same name in MessageNotificationQueryEntry,
     * so several serial numbers have to be packed into one string by the caller.
     */
    public String serialNumbers;
    public String eventObjects;
    public Integer eventObjectType;
    public Integer productVersion;

    public Integer getMessageMergeSwitch() {
        return messageMergeSwitch;
    }

    public void setMessageMergeSwitch(Integer messageMergeSwitch) {
        this.messageMergeSwitch = messageMergeSwitch;
    }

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

    public Integer getProductVersion() {
        return productVersion;
    }

    public void setProductVersion(Integer productVersion) {
        this.productVersion = productVersion;
    }
}
