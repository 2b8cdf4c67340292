/*
 * Pairs BaseResponse with a CountAndTimeList payload held in data; setData replaces that reference
 * and getData returns it as held.
 */
package com.a4x.a4xlibrary.model.response;

import com.ai.addx.model.response.BaseResponse;

import record.CountAndTimeList;

public final class LibraryStatusResponse extends BaseResponse {
    private CountAndTimeList data;

    public final CountAndTimeList getData() {
        return this.data;
    }

    public final void setData(CountAndTimeList countAndTimeList) {
        this.data = countAndTimeList;
    }
}
