/*
 * Holds one library record, a video or image from a device, with its URLs, timing, device and user
 * details, event data and feedback state. Most members are plain accessors, but a few derive
 * values. getItemType picks a list item type from LibraryMode and whether an image URL is present.
 * getMediaType reduces the media type string to 2 for "image" or 1 for anything else, and
 * getSupportedSpeed builds playback speed choices from the frame rate and that media type. The
 * missing and marked ints back the viewed and marked helpers with opposite senses: 0 means viewed,
 * while 1 means marked.
 */
package com.a4x.a4xlibrary.model.response;

import com.ai.addxbase.adapter.base.entity.MultiItemEntity;
import android.text.TextUtils;
import android.util.Pair;

import com.a4x.a4xlibrary.utils.LibraryMode;
import com.ai.addx.model.BaseRecordBean;

import java.util.List;
import java.util.Objects;

public class RecordBean extends BaseRecordBean implements MultiItemEntity {

    /**
     * 缩略图或图片url
     */
    private String imageUrl;
    /**
     *  视频文件URL
     */
    private String videoUrl;
    /**
     * Public and read directly, with no accessor.
     */
    public boolean adminIsVip;
    private String promptVersion;
    private String deviceName;

    /***
     * 服务名称
     */
    private String serviceName;
    /**
     * Boxed and given no default, so it stays null until setSceneType is called with a value.
     */
    private Integer sceneType;
    /**
     * Public as well as exposed through a getter and setter, so it can change without going
     * through either.
     */
    public List<String> eventInfoList;
    /**
     * 该设备支持的AI事件列表
     */
    public List<String> deviceAiEventList;/**
     * 位置名称
     */
    private String locationName;

    private String activityZoneName;//区域名称

    /**
     * 视频时长
     */
    private double period;

    /**
     * 视频帧率
     */
    private int framerate;



    /**
     * 文件大小
     */
    private int fileSize;
    private String safetyLevel;

    /**
     * 角色
     */
    private String role;

    /**
     *  用户名称
     */
    private String userName;

    /**
     *记录的类型
     */
    private int type;

    /**
     * 设备序列号
     */
    private String serialNumber;

    /**
     * 用户Id
     */
    private int userId;

    /**
     * 录像事件类型
     */
    private String videoEvent;

    /**
     * 记录时间
     */
    private String date;

    /**
     * 0代表已读，1代表未读
     */
    private int missing;

    /**
     * 高速帧率
     */
    private int highFramerate;

    /**
     * 时间格式
     */
    private int timeFormat;

    /**
     * 管理员Id
     */
    private int adminId;

    /**
     * 时间戳
     */
    private int timestamp;

    /**
     * 媒体类型
     */
    private String mediaType;

    /**
     * 标签
     */
    private String tags;

    /**
     * 关键事件类型
     */
    private List<Integer> keyEventTypes;

    /***
     * 时区
     */
    private int timeZone;

    /**
     * 是否夏令时
     */
    private int dst;

    /**
     * 位置Id
     */
    private int locationId;

    /**
     * 是否标记，1为标记，0表示未标记
     */
    private int marked;

    /**
     * Starts at -1, which is none of the FEEDBACK_THUMB constants, so an unset record can be told
     * apart from one set to FEEDBACK_THUMB_NONE. Being boxed, it can also hold null.
     */
    private Integer thumbsType = -1;//反馈项,0：无,1：点赞,2：点踩


    /**
     * 管理员名称
     */
    private String adminName;

    /**
     * 仅图片模式标志
     */
    private int imageOnly;

    private int itemType = 1;

    /**
     * Stays 1.0f until setDownloadSpeed is called.
     */
    private float  downloadSpeed=1.0f;

    /**
     * Public field, also set and read through the subcategory accessors.
     */
    public List<LibraryRecordSubCategoryInfo> subcategoryInfoList;

    private String summaryDescription;

    private boolean hasPossibleSubcategory;
    private String traceId;

    /**
     * Values matching the feedback codes noted on thumbsType: none, up and down.
     */
    public static final int FEEDBACK_THUMB_NONE = 0;
    public static final int FEEDBACK_THUMB_UP = 1;
    public static final int FEEDBACK_THUMB_DOWN = 2;



    public String getActivityZoneName() {
        return activityZoneName;
    }

    public int getAdminId() {
        return adminId;
    }

    public String getAdminName() {
        return adminName;
    }

    public String getDate() {
        return date;
    }

    public List<String> getDeviceAiEventList() {
        return deviceAiEventList;
    }

    public String getDeviceName() {
        return deviceName;
    }


    public float getDownloadSpeed() {
        return downloadSpeed;
    }

    /**
     * Whether this is null or empty changes getItemType when LibraryMode is not in cloud mode.
     */
    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    @Override
    public int getItemType() {
        // When LibraryMode.getIsLibraryCloud() is true the result is always 1. Otherwise a
        // non-empty image URL gives 1 and a null or empty one gives 2. For example, outside cloud
        // mode a record with imageUrl "" reports 2, and setting any non-empty URL switches it to
        // 1.
        return LibraryMode.getIsLibraryCloud() ? 1 : (!TextUtils.isEmpty(getImageUrl()) ?
                1 : 2);
    }

    public int getFileSize() {
        return fileSize;
    }

    public int getFramerate() {
        return framerate;
    }

    public int getHighFramerate() {
        return highFramerate;
    }

    public String getLocationName() {
        return locationName;
    }

    public int getMarked() {
        return marked;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public double getPeriod() {
        return period;
    }

    public String getSafetyLevel() {
        return safetyLevel;
    }

    public String getRole() {
        return role;
    }

    public String getSerialNumber() {
        return serialNumber;
    }

    public int getTimeFormat() {
        return timeFormat;
    }

    public int getTimestamp() {
        return timestamp;
    }

    public String getTags() {
        return tags;
    }

    public int getMissing() {
        return missing;
    }

    public String getUserName() {
        return userName;
    }

    public int getDst() {
        return dst;
    }

    public int getLocationId() {
        return locationId;
    }

    public int getType() {
        return type;
    }

    public String getVideoEvent() {
        return videoEvent;
    }

    public int getTimeZone() {
        return timeZone;
    }

    public int getUserId() {
        return userId;
    }

    /**
     * Returns -1 until set, or null if setThumbsType was given null.
     */
    public Integer getThumbsType() {
        return thumbsType;
    }

    public List<String> getEventInfoList() {
        return eventInfoList;
    }

    /**
     * Returns the stored list itself, so changes made through it show in this record.
     */
    public List<LibraryRecordSubCategoryInfo> getSubcategoryInfoList() {
        return subcategoryInfoList;
    }

    public String getServiceName() {
        return serviceName;
    }

    public String getSummaryDescription() {
        return summaryDescription;
    }

    /**
     * Null until setSceneType is called with a value.
     */
    public Integer getSceneType() {
        return sceneType;
    }

    public List<Integer> getKeyEventTypes() {
        return keyEventTypes;
    }

    public int getImageOnly() {
        return imageOnly;
    }

    public String getTraceId() {
        return traceId;
    }

    public boolean isHasPossibleSubcategory() {
        return hasPossibleSubcategory;
    }

    // 2 表示图片，1 表示视频
    public int getMediaType() {
        // Objects.equals tolerates a null field, so null, "video" or "IMAGE" all give 1. Only the
        // exact lowercase "image" gives 2.
        return Objects.equals(this.mediaType, "image")?
                2: 1;
    }

    public void setViewed(boolean viewed) {
        // true stores 0 and false stores 1, the reverse of setMarked, matching isViewed's test for
        // 0.
        this.missing = viewed ? 0 : 1;
    }

    public void setMarked(boolean b) {
        // Stores 1 or 0, the pair isMarked expects.
        this.marked = b ? 1 : 0;
    }

    public boolean isViewed(){
        // Any missing value other than 0, such as 1 or a 2 stored through setMissing, reads as not
        // viewed.
        return this.missing == 0;
    }

    public boolean isMarked(){
        // Only exactly 1 counts, so a 2 stored through setMarked(int) reads as not marked.
        return this.marked == 1;
    }

    public String getPromptVersion() {
        return promptVersion;
    }

    public boolean isImageType(){
        // True only when mediaType is exactly "image".
        return getMediaType() == 2;
    }

    public List<Pair<String, Float>> getSupportedSpeed() {
        // The list comes from PlaybackSpeeds using the stored frame rate and the image flag on
        // each call, so it follows later changes to framerate or mediaType.
        return PlaybackSpeeds.buildSupportedSpeeds(framerate, isImageType());
    }

    public void setActivityZoneName(String activityZoneName) {
        this.activityZoneName = activityZoneName;
    }

    public void setAdminId(int adminId) {
        this.adminId = adminId;
    }

    public void setAdminName(String adminName) {
        this.adminName = adminName;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setDeviceAiEventList(List<String> deviceAiEventList) {
        this.deviceAiEventList = deviceAiEventList;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public void setDownloadSpeed(float downloadSpeed) {
        // Replaces the 1.0f default.
        this.downloadSpeed = downloadSpeed;
    }

    public void setDst(int dst) {
        this.dst = dst;
    }

    public void setEventInfoList(List<String> eventInfoList) {
        this.eventInfoList = eventInfoList;
    }

    public void setFileSize(int fileSize) {
        this.fileSize = fileSize;
    }

    public void setFramerate(int framerate) {
        // Also changes what getSupportedSpeed builds.
        this.framerate = framerate;
    }

    public void setHasPossibleSubcategory(boolean hasPossibleSubcategory) {
        this.hasPossibleSubcategory = hasPossibleSubcategory;
    }

    public void setHighFramerate(int highFramerate) {
        this.highFramerate = highFramerate;
    }

    public void setImageOnly(int imageOnly) {
        this.imageOnly = imageOnly;
    }

    public void setKeyEventTypes(List<Integer> keyEventTypes) {
        this.keyEventTypes = keyEventTypes;
    }

    public void setLocationId(int locationId) {
        this.locationId = locationId;
    }

    public void setLocationName(String locationName) {
        this.locationName = locationName;
    }

    /**
     * Stores the raw value without checking it, unlike setMarked(boolean), which only writes 0 or
     * 1.
     */
    public void setMarked(int marked) {
        this.marked = marked;
    }

    public void setMediaType(String mediaType) {
        // Kept as the raw string, which getMediaType and isImageType interpret on each call.
        this.mediaType = mediaType;
    }

    public void setMissing(int missing) {
        // Raw value: isViewed treats 0 as viewed and anything else as not viewed.
        this.missing = missing;
    }

    public void setPeriod(double period) {
        this.period = period;
    }

    public void setPromptVersion(String promptVersion) {
        this.promptVersion = promptVersion;
    }

    public void setRole(String role) {
        this.role = role;
    }

    public void setSafetyLevel(String safetyLevel) {
        this.safetyLevel = safetyLevel;
    }

    public void setSceneType(Integer sceneType) {
        // null is accepted and returned unchanged by getSceneType.
        this.sceneType = sceneType;
    }

    public void setSerialNumber(String serialNumber) {
        this.serialNumber = serialNumber;
    }

    public void setServiceName(String serviceName) {
        this.serviceName = serviceName;
    }

    public void setSubcategoryInfoList(List<LibraryRecordSubCategoryInfo> subcategoryInfoList) {
        this.subcategoryInfoList = subcategoryInfoList;
    }

    public void setSummaryDescription(String summaryDescription) {
        this.summaryDescription = summaryDescription;
    }

    public void setTags(String tags) {
        this.tags = tags;
    }

    public void setThumbsType(Integer thumbsType) {
        // Any Integer, including null or -1, is stored unchanged; the FEEDBACK_THUMB constants
        // name 0, 1 and 2.
        this.thumbsType = thumbsType;
    }

    public void setTimeFormat(int timeFormat) {
        this.timeFormat = timeFormat;
    }

    public void setTimeZone(int timeZone) {
        this.timeZone = timeZone;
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

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setVideoEvent(String videoEvent) {
        this.videoEvent = videoEvent;
    }

    public void setVideoUrl(String videoUrl) {
        // Only stored, since nothing in this class derives a value from the video URL, unlike
        // imageUrl.
        this.videoUrl = videoUrl;
    }
}
