/*
 * Builds the label-and-rate playback speed choices: normal speed always, plus slower rates for
 * high-framerate video.
 */
package com.a4x.a4xlibrary.model.response;

import android.util.Pair;

import java.util.ArrayList;

final class PlaybackSpeeds {
    static ArrayList buildSupportedSpeeds(int framerate, boolean imageType) {
        ArrayList speeds = new ArrayList();
        speeds.add(new Pair("1x", Float.valueOf(1.0f)));
        if (!imageType) {
            // At 60 fps or more, half and quarter speed are added; at 120 fps or more, eighth
            // speed is added too.
            if (framerate >= 60) {
                speeds.add(new Pair("½x", Float.valueOf(0.5f)));
                speeds.add(new Pair("¼x", Float.valueOf(0.25f)));
            }
            if (framerate >= 120) {
                speeds.add(new Pair("⅛x", Float.valueOf(0.125f)));
            }
        }
        return speeds;
    }
}
