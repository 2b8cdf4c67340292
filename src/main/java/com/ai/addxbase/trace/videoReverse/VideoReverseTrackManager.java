/*
 * Registers the analytics and back-end installation-setup trackers with the shared base manager,
 * the analytics tracker first.
 */
package com.ai.addxbase.trace.videoReverse;

import com.ai.addxbase.trace.AddxTrackBaseManager;

public class VideoReverseTrackManager extends AddxTrackBaseManager {

    public VideoReverseTrackManager() {
        register(new CountlyVideoReverseTrack());
        register(new BackEndVideoReverseTrack());
    }
}
