/*
 * Player listener whose onStartPlay does nothing; all other callbacks keep the
 * DefaultPlayerListener behaviour.
 */
package com.ai.addxbind.devicebind.ui;

import com.ai.addxvideo.addxvideoplay.DefaultPlayerListener;

public final class Motion extends DefaultPlayerListener {
    @Override
    public void onStartPlay() {
    }
}
