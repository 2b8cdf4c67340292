// Stand-in for GSYVideoPlayer's GSYBaseVideoPlayer (the video player library, not served).
package com.shuyu.gsyvideoplayer.video.base;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.lang.reflect.Constructor;

/**
 * Stand-in for GSYVideoPlayer's full-screen layer: a full-screen copy of the player is put on the
 * activity's content and takes over the media player; leaving full screen hands it back.
 */
public abstract class GSYBaseVideoPlayer extends GSYVideoControlView {
    /**
     * A fixed value in this stub, where GSYVideoPlayer takes the full-screen view id from its own
     * resources.
     */
    public static final int FULLSCREEN_ID = 0x7f0a3fff;

    protected boolean mActionBar;
    protected boolean mStatusBar;
    protected boolean mRotateViewAuto = true;
    protected boolean mLockLand;
    protected boolean mShowFullAnimation = true;
    protected int mEnlargeImageRes;
    protected int mShrinkImageRes;
    protected GSYBaseVideoPlayer mNormalPlayer;

    public GSYBaseVideoPlayer(Context context) {
        super(context);
    }

    public GSYBaseVideoPlayer(Context context, Boolean fullFlag) {
        super(context, fullFlag);
    }

    public GSYBaseVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    protected int getFullId() {
        return FULLSCREEN_ID;
    }

    protected void cloneParams(GSYBaseVideoPlayer from, GSYBaseVideoPlayer to) {
        to.mUrl = from.mUrl;
        to.mOriginUrl = from.mOriginUrl;
        to.mTitle = from.mTitle;
        to.mCache = from.mCache;
        to.mPlayTag = from.mPlayTag;
        to.mPlayPosition = from.mPlayPosition;
        to.mLooping = from.mLooping;
        to.mSpeed = from.mSpeed;
        to.mHadPlay = from.mHadPlay;
        to.mVideoAllCallBack = from.mVideoAllCallBack;
        to.mCurrentState = from.mCurrentState;
        to.mRtcSessionId = from.mRtcSessionId;
        to.mBxSn = from.mBxSn;
        to.mCameraSn = from.mCameraSn;
        to.mCameraModel = from.mCameraModel;
        to.mCameraDeriveModel = from.mCameraDeriveModel;
        to.mCameraFirmwareVersion = from.mCameraFirmwareVersion;
        to.mTraceId = from.mTraceId;
        to.mServiceName = from.mServiceName;
        to.mPlayerSessionId = from.mPlayerSessionId;
        to.mMode = from.mMode;
        to.mUrlType = from.mUrlType;
        to.mDismissControlTime = from.mDismissControlTime;
    }

    /** Shows a full-screen copy of this player on the activity and lets it play on. */
    public GSYBaseVideoPlayer startWindowFullscreen(Context context, boolean actionBar, boolean statusBar) {
        // This stub only stores actionBar and statusBar, while GSYVideoPlayer hides the action bar
        // and status bar on entering full screen; this method also does not consult
        // mShowFullAnimation or mRotateViewAuto, which the library uses to animate the change and
        // to rotate the screen through OrientationUtils.
        Activity activity = (Activity) context;
        mActionBar = actionBar;
        mStatusBar = statusBar;
        ViewGroup content = activity.findViewById(android.R.id.content);
        View old = content.findViewById(getFullId());
        if (old != null) {
            content.removeView(old);
        }
        try {
            Constructor<? extends GSYBaseVideoPlayer> constructor = getClass().getConstructor(Context.class, Boolean.class);
            GSYBaseVideoPlayer full = constructor.newInstance(context, Boolean.TRUE);
            full.setId(getFullId());
            full.mIfCurrentIsFullscreen = true;
            full.mNormalPlayer = this;
            FrameLayout frame = new FrameLayout(context);
            frame.setBackgroundColor(0xFF000000);
            content.addView(frame, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            frame.addView(full, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            cloneParams(this, full);
            resolveFullVideoShow(context, full, frame);
            if (mLockLand) {
                activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
            }
            if (mVideoAllCallBack != null) {
                mVideoAllCallBack.onEnterFullscreen(mOriginUrl, mTitle, full);
            }
            return full;
        } catch (ReflectiveOperationException e) {
            return null;
        }
    }

    protected void resolveFullVideoShow(Context context, GSYBaseVideoPlayer gsyBaseVideoPlayer, FrameLayout frameLayout) {
        gsyBaseVideoPlayer.getGSYVideoManager().setListener(gsyBaseVideoPlayer);
        gsyBaseVideoPlayer.addTextureView();
        gsyBaseVideoPlayer.setStateAndUi(gsyBaseVideoPlayer.mCurrentState);
    }

    /** Leaves full screen: the normal player takes the media player back. */
    public void backFromFull(Context context) {
        if (!(context instanceof Activity)) {
            return;
        }
        Activity activity = (Activity) context;
        ViewGroup content = activity.findViewById(android.R.id.content);
        View full = content.findViewById(getFullId());
        if (full == null) {
            return;
        }
        View frame = (View) full.getParent();
        GSYBaseVideoPlayer fullPlayer = (GSYBaseVideoPlayer) full;
        GSYBaseVideoPlayer normal = fullPlayer.mNormalPlayer != null ? fullPlayer.mNormalPlayer : this;
        content.removeView(frame == content ? full : frame);
        activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        cloneParams(fullPlayer, normal);
        normal.mIfCurrentIsFullscreen = false;
        normal.resolveNormalVideoShow(frame, content, normal instanceof GSYVideoPlayer ? (GSYVideoPlayer) normal : null);
        if (normal.mVideoAllCallBack != null) {
            normal.mVideoAllCallBack.onQuitFullscreen(normal.mOriginUrl, normal.mTitle, normal);
        }
    }

    protected void resolveNormalVideoShow(View oldF, ViewGroup vp, GSYVideoPlayer gsyVideoPlayer) {
        if (gsyVideoPlayer != null) {
            gsyVideoPlayer.getGSYVideoManager().setListener(gsyVideoPlayer);
            gsyVideoPlayer.addTextureView();
            gsyVideoPlayer.setStateAndUi(gsyVideoPlayer.mCurrentState);
        }
    }

    public void setRotateViewAuto(boolean rotateViewAuto) {
        mRotateViewAuto = rotateViewAuto;
    }

    public void setLockLand(boolean lockLand) {
        mLockLand = lockLand;
    }

    public void setShowFullAnimation(boolean showFullAnimation) {
        mShowFullAnimation = showFullAnimation;
    }

    public void setEnlargeImageRes(int enlargeImageRes) {
        mEnlargeImageRes = enlargeImageRes;
    }

    public void setShrinkImageRes(int shrinkImageRes) {
        mShrinkImageRes = shrinkImageRes;
    }

    /** What the app knows of the stream: sessions, camera and trace, handed to the player. */
    public void setStreamInfo(String rtcSessionId, String bxSn, String cameraSn, String cameraModel,
                              String cameraDeriveModel, String cameraFirmwareVersion, String traceId,
                              String serviceName, String playerSessionId, int mode, int urlType) {
        mRtcSessionId = rtcSessionId;
        mBxSn = bxSn;
        mCameraSn = cameraSn;
        mCameraModel = cameraModel;
        mCameraDeriveModel = cameraDeriveModel;
        mCameraFirmwareVersion = cameraFirmwareVersion;
        mTraceId = traceId;
        mServiceName = serviceName;
        mPlayerSessionId = playerSessionId;
        mMode = mode;
        mUrlType = urlType;
    }
}
