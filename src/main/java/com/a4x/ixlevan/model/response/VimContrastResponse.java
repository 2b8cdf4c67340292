/*
 * Extends BaseResponse with a CopywriteDiff payload in data, which is null until setData is
 * called.
 */
package com.a4x.ixlevan.model.response;

import com.ai.addx.model.response.BaseResponse;

public final class VimContrastResponse extends BaseResponse {
    private CopywriteDiff data;

    public final CopywriteDiff getData() {
        return this.data;
    }

    public final void setData(CopywriteDiff copywriteDiff) {
        this.data = copywriteDiff;
    }
}
