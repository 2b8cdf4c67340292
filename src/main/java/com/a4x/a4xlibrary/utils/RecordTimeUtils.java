package com.a4x.a4xlibrary.utils;

import com.a4x.a4xlibrary.model.response.RecordEventBean;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class RecordTimeUtils {
    // If record lies after startTime, anchor just after the first event's start time; otherwise keep record.
    public static final long anchorFrom(List<? extends RecordEventBean> list, long record, long startTime) {
        RecordEventBean recordEventBean;
        // Null or empty list, or record not after startTime, returns record; a first start of 500
        // yields 501.
        return (record <= startTime || list == null || (recordEventBean = CollectionsKt.firstOrNull(list)) == null) ? record : recordEventBean.getStartTime() + 1;
    }
}
