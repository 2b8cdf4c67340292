/*
 * Row model for one upload log entry, read and written through UploadLogBeanDao and the raw
 * queries in UploadLogDbHelper. Getters and setters store values unchanged, with no checks.
 */
package com.ai.addxbase.database.daoEntity;

public class UploadLogBean {
    /**
     * UploadLogDbHelper sorts by this to find the latest row for each file name.
     */
    private int cutIndex;
    private long endTime;
    private String fileName;
    /**
     * Key used by existUploadLog to choose between update and insert; as a Long it may be null.
     */
    private Long id;
    private long insertTime;
    private long len;
    private long position;
    /**
     * UploadLogDbHelper.getUploadLogUndoList selects rows where this is 0.
     */
    private short ret;
    private long startTime;
    /**
     * clearExpiresLog compares this with System.currentTimeMillis, so it is epoch milliseconds; a
     * row is removed once it is more than 432,000,000 ms older than now.
     */
    private long uploadTimeStamp;

    public UploadLogBean() {
    }

    /**
     * Full constructor; the raw-query readers in UploadLogDbHelper do not use it and leave id,
     * startTime, endTime and insertTime at their defaults.
     */
    public UploadLogBean(Long id, long uploadTimeStamp, int cutIndex, short ret, String fileName, long position, long len, long startTime, long endTime, long insertTime) {
        this.id = id;
        this.uploadTimeStamp = uploadTimeStamp;
        this.cutIndex = cutIndex;
        this.ret = ret;
        this.fileName = fileName;
        this.position = position;
        this.len = len;
        this.startTime = startTime;
        this.endTime = endTime;
        this.insertTime = insertTime;
    }

    public int getCutIndex() {
        return this.cutIndex;
    }

    public long getEndTime() {
        return this.endTime;
    }

    public String getFileName() {
        return this.fileName;
    }

    public Long getId() {
        return this.id;
    }

    public long getInsertTime() {
        return this.insertTime;
    }

    public long getLen() {
        return this.len;
    }

    public long getPosition() {
        return this.position;
    }

    public short getRet() {
        return this.ret;
    }

    public long getStartTime() {
        return this.startTime;
    }

    public long getUploadTimeStamp() {
        return this.uploadTimeStamp;
    }

    public void setCutIndex(int cutIndex) {
        this.cutIndex = cutIndex;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setInsertTime(long insertTime) {
        this.insertTime = insertTime;
    }

    public void setLen(long len) {
        this.len = len;
    }

    public void setPosition(long position) {
        this.position = position;
    }

    public void setRet(short ret) {
        this.ret = ret;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public void setUploadTimeStamp(long uploadTimeStamp) {
        this.uploadTimeStamp = uploadTimeStamp;
    }
}
