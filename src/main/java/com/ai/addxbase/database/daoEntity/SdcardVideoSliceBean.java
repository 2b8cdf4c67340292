package com.ai.addxbase.database.daoEntity;

public class SdcardVideoSliceBean {
    private long day;
    private long endTime;
    /**
     * Boxed Long so a bean can exist with no key before it is stored.
     */
    private Long id;
    private long startTime;

    public SdcardVideoSliceBean() {
    }

    /**
     * Positional order is id, day, startTime, endTime.
     */
    public SdcardVideoSliceBean(Long l, long j, long j2, long j3) {
        this.id = l;
        this.day = j;
        this.startTime = j2;
        this.endTime = j3;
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

    public void setDay(long j) {
        this.day = j;
    }

    public void setEndTime(long j) {
        this.endTime = j;
    }

    public void setId(Long l) {
        this.id = l;
    }

    public void setStartTime(long j) {
        this.startTime = j;
    }
}
