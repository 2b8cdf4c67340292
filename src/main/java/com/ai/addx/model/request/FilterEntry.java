/*
 * Filter request body holding video event keys and tags, trace ids, serial numbers with their
 * associated serial numbers and activity zones, object names, a time window, and several flags and
 * codes. copy moves these values into another FilterEntry so that a second request can start from
 * the same filter. The copy shares this filter's lists and maps rather than duplicating them.
 */
package com.ai.addx.model.request;

import java.util.List;
import java.util.Map;
import com.ai.addx.model.request.BaseEntry;

public class FilterEntry extends BaseEntry {
    public String videoEventKey;
    /**
     * Primitive boolean, like crossCameraOnly, so both read false until set and can never be null,
     * whereas the Integer fields below stay null.
     */
    public boolean fromSDCard;
    public List<String> traceIds;
    /**
     * Held as text here, while DeleteRecordEntry and BirdActivitySummaryEntry hold storeType as an
     * Integer.
     */
    public String storeType;
    public List<String> serialNumbers;
    public List<String> associationSns;
    /**
     * Keyed by text with a list of text for each key; the map object is held as given, so changes
     * the caller later makes to it show up in this request.
     */
    public Map<String, List<String>> associationSnMap;
    /**
     * Maps each serial number to a list of integers, e.g. "SN1" -> [1, 3]; as with the other
     * collections, the map object is stored, not duplicated.
     */
    public Map<String, List<Integer>> serialNumberToActivityZone;
    public Integer missing;
    /**
     * from and to are boxed Integer values, separate from the Long startTimestamp and endTimestamp
     * fields; either pair can be left null.
     */
    public Integer from;
    public Integer to;
    public Integer marked;
    public Integer highFramerate;
    public List<String> objectNames;
    public boolean crossCameraOnly;
    public String deviceCallEventTag;
    public List<String> tags;
    public List<String> doorbellTags;
    public Long startTimestamp;
    public Long endTimestamp;
    public String deviceName;
    public String videoEvent;
    public String serialNumber;

    public String getVideoEventKey() {
        return videoEventKey;
    }

    public void setVideoEventKey(String videoEventKey) {
        this.videoEventKey = videoEventKey;
    }

    public boolean isFromSDCard() {
        return fromSDCard;
    }

    public void setFromSDCard(boolean fromSDCard) {
        this.fromSDCard = fromSDCard;
    }

    public List<String> getTraceIds() {
        return traceIds;
    }

    public void setTraceIds(List<String> traceIds) {
        this.traceIds = traceIds;
    }

    public String getStoreType() {
        return storeType;
    }

    public void setStoreType(String storeType) {
        this.storeType = storeType;
    }

    public List<String> getSerialNumbers() {
        return serialNumbers;
    }

    public void setSerialNumbers(List<String> serialNumbers) {
        this.serialNumbers = serialNumbers;
    }

    public List<String> getAssociationSns() {
        return associationSns;
    }

    public void setAssociationSns(List<String> associationSns) {
        this.associationSns = associationSns;
    }

    public Map<String, List<String>> getAssociationSnMap() {
        return associationSnMap;
    }

    public void setAssociationSnMap(Map<String, List<String>> associationSnMap) {
        this.associationSnMap = associationSnMap;
    }

    public Map<String, List<Integer>> getSerialNumberToActivityZone() {
        return serialNumberToActivityZone;
    }

    public void setSerialNumberToActivityZone(Map<String, List<Integer>> serialNumberToActivityZone) {
        this.serialNumberToActivityZone = serialNumberToActivityZone;
    }

    public Integer getMissing() {
        return missing;
    }

    public void setMissing(Integer missing) {
        this.missing = missing;
    }

    public Integer getFrom() {
        return from;
    }

    public void setFrom(Integer from) {
        this.from = from;
    }

    public Integer getTo() {
        return to;
    }

    public void setTo(Integer to) {
        this.to = to;
    }

    public Integer getMarked() {
        return marked;
    }

    public void setMarked(Integer marked) {
        this.marked = marked;
    }

    public Integer getHighFramerate() {
        return highFramerate;
    }

    public void setHighFramerate(Integer highFramerate) {
        this.highFramerate = highFramerate;
    }

    public List<String> getObjectNames() {
        return objectNames;
    }

    public void setObjectNames(List<String> objectNames) {
        this.objectNames = objectNames;
    }

    public boolean isCrossCameraOnly() {
        return crossCameraOnly;
    }

    public void setCrossCameraOnly(boolean crossCameraOnly) {
        this.crossCameraOnly = crossCameraOnly;
    }

    public String getDeviceCallEventTag() {
        return deviceCallEventTag;
    }

    public void setDeviceCallEventTag(String deviceCallEventTag) {
        this.deviceCallEventTag = deviceCallEventTag;
    }

    public List<String> getTags() {
        return tags;
    }

    public void setTags(List<String> tags) {
        this.tags = tags;
    }

    public List<String> getDoorbellTags() {
        return doorbellTags;
    }

    public void setDoorbellTags(List<String> doorbellTags) {
        this.doorbellTags = doorbellTags;
    }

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

    public String getDeviceName() {
        return deviceName;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public String getVideoEvent() {
        return videoEvent;
    }

    public void setVideoEvent(String videoEvent) {
        this.videoEvent = videoEvent;
    }

    public String getSerialNumber() {
        return serialNumber;
    }

    public void setSerialNumber(String serialNumber) {
        this.serialNumber = serialNumber;
    }

    /** Copies every field into target, so a request can be narrowed without changing this one. */
    public void copy(FilterEntry target) {
        // Assigns field by field, so a null target throws NullPointerException here before
        // anything changes. The BaseEntry fields such as language, app and requestId are not
        // touched, so target keeps its own.
        target.videoEventKey = videoEventKey;
        target.fromSDCard = fromSDCard;
        // Lists and maps are shared, not duplicated: after copy, target.traceIds == this.traceIds,
        // so adding an id through either object changes both. Give target a new list if the two
        // filters must differ.
        target.traceIds = traceIds;
        target.storeType = storeType;
        target.serialNumbers = serialNumbers;
        target.associationSns = associationSns;
        target.associationSnMap = associationSnMap;
        target.serialNumberToActivityZone = serialNumberToActivityZone;
        target.missing = missing;
        target.from = from;
        target.to = to;
        target.marked = marked;
        target.highFramerate = highFramerate;
        target.objectNames = objectNames;
        target.crossCameraOnly = crossCameraOnly;
        target.deviceCallEventTag = deviceCallEventTag;
        target.tags = tags;
        target.doorbellTags = doorbellTags;
        // The same boxed Long objects are shared, but Long values cannot change in place, so
        // reassigning target.startTimestamp later leaves this filter's value unchanged.
        target.startTimestamp = startTimestamp;
        target.endTimestamp = endTimestamp;
        target.deviceName = deviceName;
        target.videoEvent = videoEvent;
        // A field added to FilterEntry needs its own line in this method; without one, copy leaves
        // the target's old value in place.
        target.serialNumber = serialNumber;
    }
}
