package com.ai.addxbase.trace.other;

import com.ai.addxbase.trace.AddxTrackBaseManager;

/**
 * Manager whose constructor registers CountlyOtherTrack and then BackEndOtherTrack, which fixes
 * the order trace calls them in.
 */
public class OtherTrackManager extends AddxTrackBaseManager {
    public OtherTrackManager() {
        register(new CountlyOtherTrack());
        register(new BackEndOtherTrack());
    }
}
