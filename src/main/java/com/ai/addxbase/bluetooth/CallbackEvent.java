/*
 * Holds a listener pair and a tag for one pending event; toString reports only the untyped
 * callback and the tag.
 */
package com.ai.addxbase.bluetooth;

import com.ai.addxbase.bluetooth.response.BaseResponseData;

final class CallbackEvent<T extends BaseResponseData> {
    LocalWebSocketClient.Callback callback;
    LocalWebSocketClient.Callback<T> genericCallback;
    String tag;

    @Override // java.lang.Object
    public String toString() {
        return "event: " + this.callback + ", tag: " + this.tag;
    }

    CallbackEvent() {
        throw null;
    }

    public CallbackEvent(int i) {
    }
}
