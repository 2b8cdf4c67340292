/*
 * Receives a VideoSliceList on completion or an error message, each with an int code.
 */
package com.player;

public interface CompletionCallback {
    void onComplete(int i, VideoSliceList videoSliceList);

    void onError(int i, String str);
}
