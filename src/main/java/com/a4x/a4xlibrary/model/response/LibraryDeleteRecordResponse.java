/*
 * Pairs BaseResponse with a RemovalState payload in data; setData replaces the held reference and
 * getData returns it as held.
 */
package com.a4x.a4xlibrary.model.response;

import com.ai.addx.model.response.BaseResponse;

import record.RemovalState;

public final class LibraryDeleteRecordResponse extends BaseResponse {
    private RemovalState data;

    public final RemovalState getData() {
        return this.data;
    }

    public final void setData(RemovalState data) {
        this.data = data;
    }
}
