/*
 * Adds one ApprovalResult field, data, to BaseResponse; the accessors read and write it directly.
 */
package com.ai.addx.model.response;

import com.ai.addx.model.response.BaseResponse;

public class HandleBatchApprovalResponse extends BaseResponse {


    public ApprovalResult data;

    public ApprovalResult getData() {
        return data;
    }

    public void setData(ApprovalResult data) {
        this.data = data;
    }
}
