/*
 * Plain row model for an SD card video slice: a nullable Long id, plus day, start time and end
 * time as longs. Setters store values unchanged, with no check that start precedes end.
 */
package com.ai.addxbase.database.daoEntity;

public class SdcardVideoSliceBean {
    private long day;
    private long endTime;
    /**
     * A Long, unlike the other fields, so it can be null before a key is assigned.
     */
    private Long id;
    private long startTime;

    public SdcardVideoSliceBean() {
    }

    public SdcardVideoSliceBean(Long id, long day, long startTime, long endTime) {
        this.id = id;
        this.day = day;
        this.startTime = startTime;
        this.endTime = endTime;
    }

    public long getDay() {
        return this.day;
    }

    public long getEndTime() {
        return this.endTime;
    }

    public Long getId() {
        return this.id;
    }

    public long getStartTime() {
        return this.startTime;
    }

    public void setDay(long day) {
        this.day = day;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }
}
