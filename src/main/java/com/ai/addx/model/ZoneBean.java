/*
 * Describes one zone on a device: its id, name, vertex string, alarm, push and record settings,
 * plus a cached bitmap and a selection flag. Two zones count as the same when their id and serial
 * number match. hashCode uses exactly those two values, so HashSet and HashMap lookups agree with
 * equals.
 */
package com.ai.addx.model;

import android.graphics.Bitmap;

import com.ai.addx.model.response.OptionDevice;

import java.io.Serializable;
import java.util.Objects;

public class ZoneBean implements Serializable {
    private Bitmap bitmap;
    private OptionDevice deviceBean;
    private String deviceName;
    private int id;
    /**
     * Starts as Boolean.FALSE, but setIsSelect accepts null, after which unboxing getIsSelect
     * throws NullPointerException.
     */
    private Boolean isSelect = Boolean.FALSE;
    private int modelCategory;
    /**
     * needAlarm, needPush and needRecord are ints, not booleans, and this class sets no allowed
     * range for them.
     */
    private int needAlarm;
    private int needPush;
    private int needRecord;
    private String serialNumber;
    private String vertices;
    private String zoneName;
    private int zoneNameId;

    /**
     * Only id and serialNumber decide equality; name, vertices, bitmap and flags are ignored.
     * Example: zones with id 3 and serial SN1 but names Door and Yard are equal, so a set keeps
     * just one of them.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof  ZoneBean)) {
            return false;
        }
        ZoneBean zoneBean = (ZoneBean) obj;
        // Precondition: this zone's serialNumber must be non-null, or comparing against another
        // ZoneBean throws NullPointerException; the other zone's serial may be null, which just
        // yields false.
        return getId() == zoneBean.getId() && getSerialNumber().equals(zoneBean.getSerialNumber());
    }

    public Bitmap getBitmap() {
        return this.bitmap;
    }

    public OptionDevice getDeviceBean() {
        return this.deviceBean;
    }

    public String getDeviceName() {
        return this.deviceName;
    }

    public int getId() {
        return this.id;
    }

    public Boolean getIsSelect() {
        return this.isSelect;
    }

    public int getModelCategory() {
        return this.modelCategory;
    }

    public int getNeedAlarm() {
        return this.needAlarm;
    }

    public int getNeedPush() {
        return this.needPush;
    }

    public int getNeedRecord() {
        return this.needRecord;
    }

    public String getSerialNumber() {
        return this.serialNumber;
    }

    public String getVertices() {
        return this.vertices;
    }

    public String getZoneName() {
        return this.zoneName;
    }

    public int getZoneNameId() {
        return this.zoneNameId;
    }

    public int hashCode() {
        // Objects.hash accepts a null serial number, so hashing never throws here even where
        // equals would.
        return Objects.hash(new Object[]{Integer.valueOf(getId()), getSerialNumber()});
    }

    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public void setDeviceBean(OptionDevice optionDevice) {
        this.deviceBean = optionDevice;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIsSelect(Boolean isSelect) {
        this.isSelect = isSelect;
    }

    public void setModelCategory(int modelCategory) {
        this.modelCategory = modelCategory;
    }

    public void setNeedAlarm(int needAlarm) {
        this.needAlarm = needAlarm;
    }

    public void setNeedPush(int needPush) {
        this.needPush = needPush;
    }

    public void setNeedRecord(int needRecord) {
        this.needRecord = needRecord;
    }

    public void setSerialNumber(String serialNumber) {
        this.serialNumber = serialNumber;
    }

    public void setVertices(String vertices) {
        this.vertices = vertices;
    }

    public void setZoneName(String zoneName) {
        this.zoneName = zoneName;
    }

    public void setZoneNameId(int zoneNameId) {
        this.zoneNameId = zoneNameId;
    }
}
