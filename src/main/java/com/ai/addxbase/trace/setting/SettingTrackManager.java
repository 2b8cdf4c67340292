/*
 * Registers the analytics and back-end settings trackers with the shared base manager, the
 * analytics tracker first.
 */
package com.ai.addxbase.trace.setting;

import com.ai.addxbase.trace.AddxTrackBaseManager;

public class SettingTrackManager extends AddxTrackBaseManager {

    public SettingTrackManager() {
        register(new CountlySettingTrack());
        register(new BackEndSettingTrack());
    }
}
