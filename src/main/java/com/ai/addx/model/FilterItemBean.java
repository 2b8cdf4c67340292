/*
 * Generic row bean for the library filter, where T is the type of whatever the row stands for.
 * Three constructors differ only in whether they set the icon, the detection type or both. An icon
 * that is not set stays 0 and a detectionType that is not set stays null, so readers must handle
 * those defaults.
 */
package com.ai.addx.model;

import com.ai.addx.model.JsonBean;

/**
 * One row of the library filter: its kind, what it stands for (a ZoneBean for DEVICE rows, the
 * label or a FilterItemObjectNamesBean otherwise), its icon and label resources, and the
 * detection type sent to the server.
 */
public class FilterItemBean<T> implements JsonBean {
    public FilterType filterType;
    public T data;
    /**
     * Zero when the row was built with the detection-type constructor, which takes no icon.
     */
    public int iconResId;
    public int stringResId;
    /**
     * Null for rows built with the four-argument icon constructor.
     */
    public String detectionType;

    public FilterType getFilterType() {
        return filterType;
    }

    public void setFilterType(FilterType filterType) {
        this.filterType = filterType;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }

    public int getIconResId() {
        return iconResId;
    }

    public void setIconResId(int iconResId) {
        this.iconResId = iconResId;
    }

    public int getStringResId() {
        return stringResId;
    }

    public void setStringResId(int stringResId) {
        this.stringResId = stringResId;
    }

    public String getDetectionType() {
        return detectionType;
    }

    public void setDetectionType(String detectionType) {
        this.detectionType = detectionType;
    }

    public FilterItemBean() {
    }

    /**
     * Sets kind, data, icon and label; detectionType is left null.
     */
    public FilterItemBean(FilterType filterType, T data, int iconResId, int stringResId) {
        this.filterType = filterType;
        this.data = data;
        this.iconResId = iconResId;
        this.stringResId = stringResId;
    }

    /**
     * Sets kind, data, detection type and label; iconResId is left at 0.
     */
    public FilterItemBean(FilterType filterType, T data, String detectionType, int stringResId) {
        this.filterType = filterType;
        this.data = data;
        this.detectionType = detectionType;
        this.stringResId = stringResId;
    }

    /**
     * Delegates to the icon constructor first and then adds detectionType, so all five fields are
     * set.
     */
    public FilterItemBean(FilterType filterType, T data, int iconResId, int stringResId, String detectionType) {
        this(filterType, data, iconResId, stringResId);
        this.detectionType = detectionType;
    }
}
