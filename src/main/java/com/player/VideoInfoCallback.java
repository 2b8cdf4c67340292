/*
 * Receives a VideoInfoList on completion or an error message, each with an int code.
 */
package com.player;

public interface VideoInfoCallback {
    void onComplete(int i, VideoInfoList videoInfoList);

    void onError(int i, String str);
}
