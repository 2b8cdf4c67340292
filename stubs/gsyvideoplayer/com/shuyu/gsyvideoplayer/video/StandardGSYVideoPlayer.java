// Stand-in for GSYVideoPlayer's StandardGSYVideoPlayer (the video player library, not served).
package com.shuyu.gsyvideoplayer.video;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.airbnb.lottie.LottieAnimationView;
import com.shuyu.gsyvideoplayer.video.base.GSYVideoPlayer;

/**
 * Stand-in for GSYVideoPlayer's standard player; it also carries the MagicPix (low-light) switch
 * of the clip: whether the clip supports it and whether it is on.
 */
public class StandardGSYVideoPlayer extends GSYVideoPlayer {
    protected boolean isSupportMagicPix;
    protected boolean isEnableMagicPix;
    protected LottieAnimationView mLibraryMagicPix;
    protected ImageView mImageMagicPix;

    public StandardGSYVideoPlayer(Context context) {
        super(context);
    }

    public StandardGSYVideoPlayer(Context context, Boolean fullFlag) {
        super(context, fullFlag);
    }

    public StandardGSYVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public int getLayoutId() {
        return 0;
    }

    public void setSupportMagicPix(boolean supportMagicPix) {
        isSupportMagicPix = supportMagicPix;
    }

    public void setEnableMagicPix(boolean enableMagicPix) {
        isEnableMagicPix = enableMagicPix;
    }
}
