/*
 * Holds one cached video's source URL, local file path and insert time, plus a database id, as a
 * plain bean that VideoCacheBeanDao reads into and writes from.
 */
package com.ai.addxbase.database.daoEntity;

/**
 * A video kept in the local cache: where it came from, where it is stored, and when it was cached.
 */
public class VideoCacheBean {
    /**
     * Null until the row is inserted; VideoCacheBeanDao then sets it to the row id.
     */
    private Long id;
    private String videoUrl;
    private String localPath;
    private long insertTime;

    public VideoCacheBean() {
    }

    /**
     * Parameter order matches the column order that VideoCacheBeanDao.readEntity passes.
     */
    public VideoCacheBean(Long id, String videoUrl, String localPath, long insertTime) {
        this.id = id;
        this.videoUrl = videoUrl;
        this.localPath = localPath;
        this.insertTime = insertTime;
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getVideoUrl() {
        return this.videoUrl;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    public String getLocalPath() {
        return this.localPath;
    }

    public void setLocalPath(String localPath) {
        this.localPath = localPath;
    }

    public long getInsertTime() {
        return this.insertTime;
    }

    public void setInsertTime(long insertTime) {
        this.insertTime = insertTime;
    }
}
