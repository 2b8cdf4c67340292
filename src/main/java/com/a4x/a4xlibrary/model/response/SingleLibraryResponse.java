package com.a4x.a4xlibrary.model.response;

import com.ai.addx.model.response.BaseResponse;

/**
 * One library record looked up by its trace id; data stays null when the cloud sends none.
 */
public final class SingleLibraryResponse extends BaseResponse {
    private RecordBean data;

    public final RecordBean getData() {
        return this.data;
    }

    public final void setData(RecordBean data) {
        this.data = data;
    }
}
