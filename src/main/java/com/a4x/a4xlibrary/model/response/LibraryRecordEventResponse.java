/*
 * Pairs BaseResponse with an EventPage payload in data; setData replaces the held reference and
 * getData returns it as held.
 */
package com.a4x.a4xlibrary.model.response;

import com.ai.addx.model.response.BaseResponse;

import record.EventPage;

public final class LibraryRecordEventResponse extends BaseResponse {
    private EventPage data;

    public final EventPage getData() {
        return this.data;
    }

    public final void setData(EventPage data) {
        this.data = data;
    }
}
