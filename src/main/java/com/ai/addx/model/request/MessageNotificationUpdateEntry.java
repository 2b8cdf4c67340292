/*
 * Holds one device's serial number, a flat list of event object names and a map from a category
 * key to its own list of names; each field stays null until its setter runs.
 */
package com.ai.addx.model.request;

import java.util.List;
import java.util.Map;

public final class MessageNotificationUpdateEntry extends BaseEntry{
    /**
     * The setter stores the given map by reference, so later changes made by the caller show
     * through this entry.
     */
    private Map<String, List<String>> eventObjectType;
    private List<String> eventObjects;

    private String serialNumber;

    public final Map<String, List<String>> getEventObjectType() {
        return this.eventObjectType;
    }

    public final List<String> getEventObjects() {
        return this.eventObjects;
    }

    public final String getSerialNumber() {
        return this.serialNumber;
    }

    public final void setEventObjectType(Map<String, List<String>> eventObjectType) {
        this.eventObjectType = eventObjectType;
    }

    public final void setEventObjects(List<String> eventObjects) {
        this.eventObjects = eventObjects;
    }

    public final void setSerialNumber(String serialNumber) {
        this.serialNumber = serialNumber;
    }
}
