/*
 * Bird name search request holding the typed input and a page size.
 */
package com.ai.addx.model.request;

import java.util.List;
import com.ai.addx.model.request.BaseEntry;

public class AiBirdSearchEntry extends BaseEntry {
    public String inputName;
    public Integer pageSize;

    public String getInputName() {
        return inputName;
    }

    public void setInputName(String inputName) {
        this.inputName = inputName;
    }

    public Integer getPageSize() {
        return pageSize;
    }

    public void setPageSize(Integer pageSize) {
        this.pageSize = pageSize;
    }

    /**
     * Leaves both fields null; the two-argument constructor sets them in one step instead.
     */
    public AiBirdSearchEntry() {
    }

    public AiBirdSearchEntry(String inputName, Integer pageSize) {
        this.inputName = inputName;
        this.pageSize = pageSize;
    }
}
