package com.ai.addx.model.request;

import java.util.List;
import com.ai.addx.model.request.BaseEntry;

public class FilterEntry extends BaseEntry {
    public String videoEventKey;
    public Boolean isFromSDCard;
    public List<Object> traceIds;
    public Integer storeType;
    public String serialNumbers;
    public String associationSns;
    public String associationSnMap;
    public String serialNumberToActivityZone;
    public String missing;
    public String from;
    public String to;
    public String marked;
    public Integer highFramerate;
    public String objectNames;
    public String crossCameraOnly;
    public String deviceCallEventTag;
    public List<Object> tags;
    public List<Object> doorbellTags;
    public Long startTimestamp;
    public Long endTimestamp;
    public String fromSDCard;
    public String deviceName;
    public Boolean isCrossCameraOnly;
    public String videoEvent;
    public String serialNumber;

    public String getVideoEventKey() {
        return videoEventKey;
    }

    public void setVideoEventKey(String videoEventKey) {
        this.videoEventKey = videoEventKey;
    }

    public Boolean isFromSDCard() {
        return isFromSDCard;
    }

    public void setFromSDCard(Boolean isFromSDCard) {
        this.isFromSDCard = isFromSDCard;
    }

    public List<Object> getTraceIds() {
        return traceIds;
    }

    public void setTraceIds(List<Object> traceIds) {
        this.traceIds = traceIds;
    }

    public Integer getStoreType() {
        return storeType;
    }

    public void setStoreType(Integer storeType) {
        this.storeType = storeType;
    }

    public String getSerialNumbers() {
        return serialNumbers;
    }

    public void setSerialNumbers(String serialNumbers) {
        this.serialNumbers = serialNumbers;
    }

    public String getAssociationSns() {
        return associationSns;
    }

    public void setAssociationSns(String associationSns) {
        this.associationSns = associationSns;
    }

    public String getAssociationSnMap() {
        return associationSnMap;
    }

    public void setAssociationSnMap(String associationSnMap) {
        this.associationSnMap = associationSnMap;
    }

    public String getSerialNumberToActivityZone() {
        return serialNumberToActivityZone;
    }

    public void setSerialNumberToActivityZone(String serialNumberToActivityZone) {
        this.serialNumberToActivityZone = serialNumberToActivityZone;
    }

    public String getMissing() {
        return missing;
    }

    public void setMissing(String missing) {
        this.missing = missing;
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

    public String getMarked() {
        return marked;
    }

    public void setMarked(String marked) {
        this.marked = marked;
    }

    public Integer getHighFramerate() {
        return highFramerate;
    }

    public void setHighFramerate(Integer highFramerate) {
        this.highFramerate = highFramerate;
    }

    public String getObjectNames() {
        return objectNames;
    }

    public void setObjectNames(String objectNames) {
        this.objectNames = objectNames;
    }

    public String getCrossCameraOnly() {
        return crossCameraOnly;
    }

    public void setCrossCameraOnly(String crossCameraOnly) {
        this.crossCameraOnly = crossCameraOnly;
    }

    public String getDeviceCallEventTag() {
        return deviceCallEventTag;
    }

    public void setDeviceCallEventTag(String deviceCallEventTag) {
        this.deviceCallEventTag = deviceCallEventTag;
    }

    public List<Object> getTags() {
        return tags;
    }

    public void setTags(List<Object> tags) {
        this.tags = tags;
    }

    public List<Object> getDoorbellTags() {
        return doorbellTags;
    }

    public void setDoorbellTags(List<Object> doorbellTags) {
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

    public String getFromSDCard() {
        return fromSDCard;
    }

    public void setFromSDCard(String fromSDCard) {
        this.fromSDCard = fromSDCard;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public Boolean isCrossCameraOnly() {
        return isCrossCameraOnly;
    }

    public void setCrossCameraOnly(Boolean isCrossCameraOnly) {
        this.isCrossCameraOnly = isCrossCameraOnly;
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
}
