// Stand-in for GSYVideoPlayer's GSYVideoPlayer (the video player library, not served).
package com.shuyu.gsyvideoplayer.video.base;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.shuyu.gsyvideoplayer.GSYVideoManager;

/** Stand-in for GSYVideoPlayer's player on the shared GSYVideoManager. */
public abstract class GSYVideoPlayer extends GSYBaseVideoPlayer {
    public GSYVideoPlayer(Context context) {
        super(context);
    }

    public GSYVideoPlayer(Context context, Boolean fullFlag) {
        super(context, fullFlag);
    }

    public GSYVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public GSYVideoViewBridge getGSYVideoManager() {
        return GSYVideoManager.instance();
    }

    @Override
    public void startPlayLogic() {
        prepareVideo();
    }

    /** The full-screen copy while the activity shows one, else this player. */
    public GSYVideoPlayer getCurrentPlayer() {
        if (getContext() instanceof Activity) {
            View full = ((Activity) getContext()).findViewById(getFullId());
            if (full instanceof GSYVideoPlayer) {
                return (GSYVideoPlayer) full;
            }
        }
        return this;
    }
}
