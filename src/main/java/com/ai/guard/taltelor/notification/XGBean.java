/*
 * Serializable holder for the fields of one push message, with nested holders for the device, the
 * library entry and the sharing admin's contact details. Each property is a private field with a
 * plain getter and setter and no logic between them. An instance is therefore filled one setter at
 * a time and read back exactly as stored.
 */
package com.ai.guard.taltelor.notification;

import java.io.Serializable;

/**
 * With no serialVersionUID declared, Java derives one from the class structure, so adding,
 * removing or retyping a field makes previously serialized instances fail to deserialize.
 */
public class XGBean implements Serializable  {

    private long alarmDelayTimeStamp;
    private int alarmDuration;
    private boolean checkPushIntent;
    private String collapseKey;
    /**
     * The nested types implement Serializable themselves; if a field type did not, serializing an
     * XGBean with that field set would throw NotSerializableException.
     */
    private DeviceInfo device;
    private LibraryInfo library;
    private int msgId;
    private String node;
    private String safetyLevel;
    private ShareInfo shareInfo;
    private boolean supportMagicPix;
    private String tenantId;
    /**
     * This field is an int, unlike the long alarmDelayTimeStamp, so it holds at most 2147483647; a
     * millisecond epoch value would not fit.
     */
    private int timestamp;
    private String traceId;
    private int type;
    private int userId;
    private String videoEvent;

    public long getAlarmDelayTimeStamp() {
        return alarmDelayTimeStamp;
    }

    public int getAlarmDuration() {
        return alarmDuration;
    }

    public String getCollapseKey() {
        return collapseKey;
    }

    /**
     * Getters hand back the stored nested object itself, so changes made through it show up in
     * this bean.
     */
    public DeviceInfo getDevice() {
        return device;
    }

    public LibraryInfo getLibrary() {
        return library;
    }

    public int getMsgId() {
        return msgId;
    }

    public String getNode() {
        return node;
    }

    public String getSafetyLevel() {
        return safetyLevel;
    }

    public ShareInfo getShareInfo() {
        return shareInfo;
    }

    public String getTenantId() {
        return tenantId;
    }

    public int getTimestamp() {
        return timestamp;
    }

    public String getTraceId() {
        return traceId;
    }

    public int getType() {
        return type;
    }

    public int getUserId() {
        return userId;
    }

    public String getVideoEvent() {
        return videoEvent;
    }

    /**
     * Boolean properties are read through is-prefixed getters, and both are false until set.
     */
    public boolean isCheckPushIntent() {
        return checkPushIntent;
    }

    public boolean isSupportMagicPix() {
        return supportMagicPix;
    }

    /**
     * Setters store values as given, with no checks: object fields accept null, and numeric fields
     * accept zero or negative values.
     */
    public void setAlarmDelayTimeStamp(long alarmDelayTimeStamp) {
        this.alarmDelayTimeStamp = alarmDelayTimeStamp;
    }

    public void setAlarmDuration(int alarmDuration) {
        this.alarmDuration = alarmDuration;
    }

    public void setCheckPushIntent(boolean checkPushIntent) {
        this.checkPushIntent = checkPushIntent;
    }

    public void setCollapseKey(String collapseKey) {
        this.collapseKey = collapseKey;
    }

    public void setDevice(DeviceInfo device) {
        this.device = device;
    }

    public void setLibrary(LibraryInfo library) {
        this.library = library;
    }

    public void setMsgId(int msgId) {
        this.msgId = msgId;
    }

    public void setNode(String node) {
        this.node = node;
    }

    public void setSafetyLevel(String safetyLevel) {
        this.safetyLevel = safetyLevel;
    }

    public void setShareInfo(ShareInfo shareInfo) {
        this.shareInfo = shareInfo;
    }

    public void setSupportMagicPix(boolean supportMagicPix) {
        this.supportMagicPix = supportMagicPix;
    }

    public void setTenantId(String tenantId) {
        this.tenantId = tenantId;
    }

    public void setTimestamp(int timestamp) {
        this.timestamp = timestamp;
    }

    public void setTraceId(String traceId) {
        this.traceId = traceId;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public void setVideoEvent(String videoEvent) {
        this.videoEvent = videoEvent;
    }

    /**
     * Being a static nested class, DeviceInfo can be created and serialized without an enclosing
     * XGBean.
     */
    public static class DeviceInfo implements Serializable {
        private String serialNumber;
        private String deviceName;

        public String getDeviceName() {
            return deviceName;
        }


        public String getSerialNumber() {
            return serialNumber;
        }

        public void setDeviceName(String deviceName) {
            this.deviceName = deviceName;
        }


        public void setSerialNumber(String serialNumber) {
            this.serialNumber = serialNumber;
        }
    }

    /**
     * libraryId defaults to 0 when it is never set, so a stored 0 cannot be told apart from a
     * missing id.
     */
    public static class LibraryInfo implements Serializable {
        private String imageUrl;
        private int libraryId;

        public String getImageUrl() {
            return imageUrl;
        }

        public int getLibraryId() {
            return libraryId;
        }

        public void setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
        }

        public void setLibraryId(int libraryId) {
            this.libraryId = libraryId;
        }
    }

    /**
     * The three contact strings are independent, and any or all of them may be null when never
     * set.
     */
    public static class ShareInfo implements Serializable {
        private String adminName;

        private String adminEmail;

        private String adminPhone;

        public String getAdminEmail() {
            return adminEmail;
        }

        public String getAdminName() {
            return adminName;
        }

        public String getAdminPhone() {
            return adminPhone;
        }

        public void setAdminEmail(String adminEmail) {
            this.adminEmail = adminEmail;
        }

        public void setAdminName(String adminName) {
            this.adminName = adminName;
        }

        public void setAdminPhone(String adminPhone) {
            this.adminPhone = adminPhone;
        }
    }
}
