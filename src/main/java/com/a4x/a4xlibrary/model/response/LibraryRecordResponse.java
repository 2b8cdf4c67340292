/*
 * Pairs BaseResponse with a RecordPage payload in data; setData replaces the held reference and
 * getData returns it as held.
 */
package com.a4x.a4xlibrary.model.response;

import com.ai.addx.model.response.BaseResponse;

import record.RecordPage;

public final class LibraryRecordResponse extends BaseResponse {
    private RecordPage data;

    public final RecordPage getData() {
        return this.data;
    }

    public final void setData(RecordPage data) {
        this.data = data;
    }
}
