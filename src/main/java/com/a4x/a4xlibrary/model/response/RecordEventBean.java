/*
 * Holds one library event record and adapts it for the list and the player. getItemType picks the
 * list layout, and getMediaType reduces the raw media string to the two type constants. The type
 * checks, speed list and slow-motion tag all build on getMediaType. updateDerivedFieldsFromDetails
 * folds a list of RecordBean details into a count, a joined trace-id string, a cross-camera flag
 * and device naming. toRecordBean copies most fields out into a new RecordBean.
 */
package com.a4x.a4xlibrary.model.response;

import android.util.Pair;

import com.a4x.a4xlibrary.utils.LibraryMode;
import com.ai.addx.model.BaseRecordBean;
import com.ai.addxbase.util.LocationUtils;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import com.ai.addxbase.adapter.base.entity.MultiItemEntity;
import record.EventTypeCounts;

public class RecordEventBean extends BaseRecordBean implements MultiItemEntity {
    /**
     * These values serve both as adapter layout types returned by getItemType and as media kinds
     * returned by getMediaType.
     */
    public static final int VIDEO_TYPE = 1;
    public static final int IMAGE_TYPE = 2;
    private String videoEventKey;
    /**
     * Stored as a raw int. isMarked treats only the value 1 as marked.
     */
    private int marked;
    private double period;
    private int startTime;
    private int endTime;
    private String imageUrl;
    private String videoUrl;
    private String deviceName;
    private String serialNumber;
    private LinkedHashMap<String, Integer> tags;
    private String mediaType;// 媒体类型：image 或 video
    private String birdTagText;
    private String serviceName;
    private String storeType;
    /**
     * Read by shouldShowSlowMotionTag, where only the value 1 counts.
     */
    private int highFramerate;
    private int framerate;
    private int timeZone;
    private int dst;
    private int adminId;
    private int missing;
    /**
     * Trace ids of all details joined with commas, or null when none was present.
     */
    private String traceIds;
    /**
     * Set true when the details came from more than one distinct serial number.
     */
    private boolean isCrossCamera;
    public int type;
    /**
     * Number of non-null details seen by the last updateDerivedFieldsFromDetails call.
     */
    private int libraryCount;
    // 序列号 -> 设备名称
    private Map<String, String> deviceNameMap;
    private int timeFormat;
    private boolean hasPossibleSubcategory;
    private List<String> deviceAiEventList;

    @Override
    public int getItemType() {
        // Decided by library mode and image URL, not by mediaType. When LibraryMode reports cloud,
        // or an image URL is non-empty, the VIDEO_TYPE layout is used. Otherwise a null or empty
        // URL gives IMAGE_TYPE.
        return (LibraryMode.getIsLibraryCloud() || (getImageUrl() != null && !getImageUrl().isEmpty())) ? VIDEO_TYPE : IMAGE_TYPE;
    }

    public int getMissing() {
        return missing;
    }

    public void setMissing(int missing) {
        this.missing = missing;
    }

    /**
     * Not copied: startTime is passed as the timestamp, while endTime, libraryCount,
     * isCrossCamera, deviceNameMap, birdTagText and storeType stay behind. The raw mediaType
     * string is passed on, not the int from getMediaType.
     */
    public RecordBean toRecordBean() {
        RecordBean bean = new RecordBean();
        bean.setVideoEvent(videoEventKey);
        bean.setTimestamp(startTime);
        bean.setPeriod(period);
        bean.setDeviceName(deviceName);
        bean.setVideoUrl(videoUrl);
        bean.setImageUrl(imageUrl);
        bean.setType(type);
        bean.setMissing(missing);
        bean.setMarked(marked);
        bean.setTraceId(traceIds);
        bean.setHasPossibleSubcategory(hasPossibleSubcategory);
        bean.setDeviceAiEventList(deviceAiEventList);
        bean.setSerialNumber(serialNumber);
        bean.setAdminId(adminId);
        bean.setMediaType(mediaType);
        bean.setHighFramerate(highFramerate);
        bean.setFramerate(framerate);
        bean.setTimeZone(timeZone);
        bean.setDst(dst);
        bean.setTimeFormat(timeFormat);
        bean.setServiceName(serviceName);
        // Tags travel as the map's toString text in insertion order, e.g. {person=2, vehicle=1},
        // and are left unset when tags is null.
        if (tags != null) bean.setTags(tags.toString());
        return bean;

    }

    public String getVideoEventKey() {
        return videoEventKey;
    }

    public void setVideoEventKey(String videoEventKey) {
        this.videoEventKey = videoEventKey;
    }

    public boolean isMarked() {
        return marked == 1;
    }

    /**
     * Normalises to 1 or 0, while the int overload below stores any value as given.
     */
    public void setMarked(boolean marked) {
        if (marked) this.marked = 1;
        else this.marked = 0;
    }

    public int getMarked() {
        return marked;
    }

    public void setMarked(int marked) {
        this.marked = marked;
    }

    public double getPeriod() {
        return period;
    }

    public void setPeriod(double period) {
        this.period = period;
    }

    public int getStartTime() {
        return startTime;
    }

    public void setStartTime(int startTime) {
        this.startTime = startTime;
    }

    public int getEndTime() {
        return endTime;
    }

    public void setEndTime(int endTime) {
        this.endTime = endTime;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getTraceIds() {
        return traceIds;
    }

    public void setTraceIds(String traceIds) {
        this.traceIds = traceIds;
    }

    public boolean isCrossCamera() {
        return isCrossCamera;
    }

    public void setCrossCamera(boolean crossCamera) {
        isCrossCamera = crossCamera;
    }

    public int getLibraryCount() {
        return libraryCount;
    }

    public void setLibraryCount(int libraryCount) {
        this.libraryCount = libraryCount;
    }

    public Map<String, String> getDeviceNameMap() {
        return deviceNameMap;
    }

    public void setDeviceNameMap(Map<String, String> deviceNameMap) {
        this.deviceNameMap = deviceNameMap;
    }

    /**
     * Names are joined only when the map holds more than one entry, in map order. For example,
     * {A=Front, B=Yard} gives "Front, Yard". A null or single-entry map falls back to deviceName.
     */
    public String getCombinedDeviceName() {
        if (deviceNameMap != null && deviceNameMap.size() > 1) {
            StringBuilder sb = new StringBuilder();
            for (String value : deviceNameMap.values()) {
                if (sb.length() > 0) sb.append(", ");
                sb.append(value);
            }
            return sb.toString();
        }
        return deviceName;
    }

    public List<String> getDeviceAiEventList() {
        return deviceAiEventList;
    }

    public void setDeviceAiEventList(List<String> deviceAiEventList) {
        this.deviceAiEventList = deviceAiEventList;
    }

    public String getSerialNumber() {
        return serialNumber;
    }

    public boolean isHasPossibleSubcategory() {
        return hasPossibleSubcategory;
    }

    public void setHasPossibleSubcategory(boolean hasPossibleSubcategory) {
        this.hasPossibleSubcategory = hasPossibleSubcategory;
    }

    public void setSerialNumber(String serialNumber) {
        this.serialNumber = serialNumber;
    }

    public LinkedHashMap<String, Integer> getTags() {
        return tags;
    }

    public void setTags(LinkedHashMap<String, Integer> tags) {
        this.tags = tags;
    }

    /**
     * Only an exact "image" maps to IMAGE_TYPE. Any other string, including null, reads as
     * VIDEO_TYPE.
     */
    public int getMediaType() {
        if (Objects.equals(this.mediaType, "image")) {
            return IMAGE_TYPE;
        } else {
            return VIDEO_TYPE;
        }
    }

    public void setMediaType(String mediaType) {
        this.mediaType = mediaType;
    }

    public int getHighFramerate() {
        return highFramerate;
    }

    public void setHighFramerate(int highFramerate) {
        this.highFramerate = highFramerate;
    }

    public int getFramerate() {
        return framerate;
    }

    public void setFramerate(int framerate) {
        this.framerate = framerate;
    }

    public int getTimeZone() {
        return timeZone;
    }

    public void setTimeZone(int timeZone) {
        this.timeZone = timeZone;
    }

    public int getDst() {
        return dst;
    }

    public void setDst(int dst) {
        this.dst = dst;
    }

    public String getBirdTagText() {
        return birdTagText;
    }

    public void setBirdTagText(String birdTagText) {
        this.birdTagText = birdTagText;
    }

    public String getServiceName() {
        return serviceName;
    }

    public void setServiceName(String serviceName) {
        this.serviceName = serviceName;
    }

    public String getStoreType() {
        return storeType;
    }

    public void setStoreType(String storeType) {
        this.storeType = storeType;
    }

    public int getTimeFormat() {
        return timeFormat;
    }

    public void setTimeFormat(int timeFormat) {
        this.timeFormat = timeFormat;
    }

    public int getAdminId() {
        return adminId;
    }

    public void setAdminId(int adminId) {
        this.adminId = adminId;
    }

    /**
     * A fresh list is built on every call from framerate, and an image record gets only 1x.
     */
    public List<Pair<String, Float>> getSupportedSpeed() {
        return PlaybackSpeeds.buildSupportedSpeeds(framerate, isImageType());
    }
    /**
     * Video media only, and highFramerate must be exactly 1.
     */
    public boolean shouldShowSlowMotionTag() {
        return isVideoType() && highFramerate == 1;
    }

    /**
     * Derives the summary fields from the per-clip details. For example, serials A, A, B give
     * count 3, crossCamera true and a two-entry name map. Serials A, A alone give crossCamera
     * false, a null map, and serialNumber and deviceName promoted from A.
     */
    public void updateDerivedFieldsFromDetails(List<RecordBean> details) {
        // Resets the derived fields only. serialNumber and deviceName keep their previous values.
        if (details == null || details.isEmpty()) {
            setLibraryCount(0);
            setTraceIds(null);
            setCrossCamera(false);
            setDeviceNameMap(null);
            return;
        }

        int count = 0;
        StringBuilder traceBuilder = new StringBuilder();
        LinkedHashSet<String> serialSet = new LinkedHashSet<>();
        LinkedHashMap<String, String> deviceMap = new LinkedHashMap<>();

        for (RecordBean detail : details) {
            if (detail == null) {
                continue;
            }
            // Counted even when the detail has no trace id or serial number.
            count++;
            appendTraceId(traceBuilder, detail.getTraceId());
            collectDeviceInfo(serialSet, deviceMap, detail);
        }

        setLibraryCount(count);
        // Null rather than an empty string when no detail carried a trace id.
        setTraceIds(traceBuilder.length() == 0 ? null : traceBuilder.toString());
        // The set removes duplicate serials, so several clips from one camera still count as a
        // single device.
        boolean crossCamera = serialSet.size() > 1;
        setCrossCamera(crossCamera);
        if (crossCamera) {
            // An empty map, as when serials were found but no names, is stored as null.
            setDeviceNameMap(deviceMap.isEmpty() ? null : deviceMap);
        } else {
            setDeviceNameMap(null);
            // Reached with zero or one distinct serial. promoteSingleDevice returns early when
            // there are none.
            promoteSingleDevice(serialSet, deviceMap);
        }
    }

    /**
     * Skips null or empty ids and puts commas only between kept ids. For example, "t1", "", "t2"
     * gives "t1,t2".
     */
    private static void appendTraceId(StringBuilder builder, String traceId) {
        if (traceId == null || traceId.isEmpty()) {
            return;
        }
        if (builder.length() > 0) {
            builder.append(",");
        }
        builder.append(traceId);
    }

    /**
     * Details without a serial add nothing. For a serial, the first detail with a non-empty name
     * sets its entry, so a later name can fill a gap left by an earlier blank one.
     */
    private static void collectDeviceInfo(LinkedHashSet<String> serials, LinkedHashMap<String, String> deviceMap, RecordBean detail) {
        String serial = detail.getSerialNumber();
        if (serial == null || serial.isEmpty()) {
            return;
        }
        serials.add(serial);
        if (!deviceMap.containsKey(serial)) {
            String name = detail.getDeviceName();
            if (name != null && !name.isEmpty()) {
                deviceMap.put(serial, name);
            }
        }
    }

    /**
     * Takes the first serial in insertion order as the record's serial. deviceName is replaced
     * only when a non-empty name was collected for it, so an existing name otherwise survives.
     */
    private void promoteSingleDevice(LinkedHashSet<String> serials, LinkedHashMap<String, String> deviceMap) {
        if (serials.isEmpty()) {
            return;
        }
        String serial = serials.iterator().next();
        if (serial == null || serial.isEmpty()) {
            return;
        }
        setSerialNumber(serial);
        String name = deviceMap.get(serial);
        if (name != null && !name.isEmpty()) {
            setDeviceName(name);
        }
    }

    /**
     * Both type checks go through getMediaType, so exactly one of them is true for any record.
     */
    public boolean isImageType() {
        return getMediaType() == IMAGE_TYPE;
    }

    public boolean isVideoType() {
        return getMediaType() == VIDEO_TYPE;
    }

    /**
     * Any exception thrown while mapping the tags yields an empty EventTypeCounts instead of
     * propagating.
     */
    public EventTypeCounts getTagsBean() {
        try {
            return (EventTypeCounts) LocationUtils.mapToBeanByField(getTags(), EventTypeCounts.class);
        } catch (Exception ignored) {
            return new EventTypeCounts();
        }
    }
}
