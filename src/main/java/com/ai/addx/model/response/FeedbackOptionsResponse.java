/*
 * Gathers a list of SelectOption items, a list of Integer codes and several identifying values in
 * one mutable object that implements JsonBean. Lists are stored and returned by reference, not
 * copied, so changes made to a list after setOptions or setCheckedCodes show through the getters.
 */
package com.ai.addx.model.response;

import com.ai.addx.model.JsonBean;

import java.util.List;

public final class FeedbackOptionsResponse implements JsonBean {
    private List<Integer> checkedCodes;
    /**
     * Exposed as isFirst() and setFirst(boolean), so JavaBeans introspection sees a property named
     * first rather than isFirst.
     */
    private boolean isFirst;
    private String libraryId;
    private List<SelectOption> options;
    /**
     * remark is the only reference field given an initial value here, so it is non-null until
     * setRemark is called, and setRemark accepts null.
     */
    private String remark = "";
    private String serialNumber;
    private String traceId;
    private Integer userId;

    public final List<Integer> getCheckedCodes() {
        return this.checkedCodes;
    }

    public final String getLibraryId() {
        return this.libraryId;
    }

    public final List<SelectOption> getOptions() {
        return this.options;
    }

    public final String getRemark() {
        return this.remark;
    }

    public final String getSerialNumber() {
        return this.serialNumber;
    }

    public final String getTraceId() {
        return this.traceId;
    }

    public final Integer getUserId() {
        return this.userId;
    }

    public final boolean isFirst() {
        return this.isFirst;
    }

    public final void setCheckedCodes(List<Integer> checkedCodes) {
        this.checkedCodes = checkedCodes;
    }

    public final void setFirst(boolean isFirst) {
        this.isFirst = isFirst;
    }

    public final void setLibraryId(String libraryId) {
        this.libraryId = libraryId;
    }

    public final void setOptions(List<SelectOption> options) {
        this.options = options;
    }

    public final void setRemark(String remark) {
        this.remark = remark;
    }

    public final void setSerialNumber(String serialNumber) {
        this.serialNumber = serialNumber;
    }

    public final void setTraceId(String traceId) {
        this.traceId = traceId;
    }

    public final void setUserId(Integer userId) {
        this.userId = userId;
    }
}
