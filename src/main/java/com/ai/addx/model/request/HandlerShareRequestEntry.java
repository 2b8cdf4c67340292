/*
 * Holds a String shareId and three Integer fields, status, targetId and id, on top of BaseEntry,
 * each public and each null until set.
 */
package com.ai.addx.model.request;

import java.util.List;
import com.ai.addx.model.request.BaseEntry;

public class HandlerShareRequestEntry extends BaseEntry {
    public String shareId;
    /**
     * A boxed Integer, so an unset status reads as null rather than 0, and unboxing it into an int
     * while null throws NullPointerException.
     */
    public Integer status;
    public Integer targetId;
    public Integer id;

    public String getShareId() {
        return shareId;
    }

    public void setShareId(String shareId) {
        this.shareId = shareId;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public Integer getTargetId() {
        return targetId;
    }

    public void setTargetId(Integer targetId) {
        this.targetId = targetId;
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }
}
