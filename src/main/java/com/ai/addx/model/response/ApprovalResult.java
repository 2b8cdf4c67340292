/*
 * Approval response that lists two untyped device lists, authorized and skipped, at the top level
 * beside result and msg rather than under a data field.
 */
package com.ai.addx.model.response;

import java.util.List;
import com.ai.addx.model.response.BaseResponse;

public class ApprovalResult extends BaseResponse {
    /**
     * Elements are Object, so callers must cast them; both lists are null until set.
     */
    public List<Object> authorizedDevices;
    public List<Object> skippedDevices;

    public List<Object> getAuthorizedDevices() {
        return authorizedDevices;
    }

    public void setAuthorizedDevices(List<Object> authorizedDevices) {
        this.authorizedDevices = authorizedDevices;
    }

    public List<Object> getSkippedDevices() {
        return skippedDevices;
    }

    public void setSkippedDevices(List<Object> skippedDevices) {
        this.skippedDevices = skippedDevices;
    }
}
