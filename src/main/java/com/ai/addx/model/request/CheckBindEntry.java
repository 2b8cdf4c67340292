package com.ai.addx.model.request;

import com.ai.addx.model.request.BaseEntry;

/** Asks how far the bind operation with this id has come. */
public class CheckBindEntry extends BaseEntry {
    public String operationId;

    public String getOperationId() {
        return operationId;
    }

    public void setOperationId(String operationId) {
        this.operationId = operationId;
    }
}
