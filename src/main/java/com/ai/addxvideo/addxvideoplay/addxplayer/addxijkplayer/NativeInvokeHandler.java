/*
 * An IjkMediaPlayer native-invoke listener that returns true for every event, whatever its code or
 * arguments.
 */
package com.ai.addxvideo.addxvideoplay.addxplayer.addxijkplayer;

import android.os.Bundle;

import tv.danmaku.ijk.media.player.IjkMediaPlayer;

final class NativeInvokeHandler implements IjkMediaPlayer.OnNativeInvokeListener{
    @Override
    public boolean onNativeInvoke(int what, Bundle args) {
        return true;
    }
}
