/*
 * Extends the video player's OrientationUtils and keeps its own copies of the orientation state
 * flags and an enable switch. The overridden getters and setters read and write these fields, not
 * the base class's. The constructor runs the base constructor and then releases the base listener
 * at once. After that it stores rotateOnlyHor and calls init().
 */
package com.ai.guard.taltelor.utils;

import android.app.Activity;
import android.view.OrientationEventListener;

import com.shuyu.gsyvideoplayer.utils.OrientationUtils;
import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer;

public class CustomerOriUtils extends OrientationUtils {

    private Activity activity;
    private GSYBaseVideoPlayer gsyVideoPlayer;
    /**
     * Returned by getScreenType until setScreenType changes it.
     */
    private int screenType = 1;
    /**
     * Both setEnable and releaseListener check it for null before use.
     */
    private OrientationEventListener orientationEventListener;
    private boolean mClick = false;
    private boolean mClickLand = false;
    private int mIsLand;
    private boolean mClickPort;

    private boolean mEnable = true;
    private boolean mRotateWithSystem = true;
    private boolean mIsPause = false;
    private boolean rotateOnlyHor;

    public CustomerOriUtils(Activity activity, GSYBaseVideoPlayer gsyVideoPlayer, boolean rotateOnlyHor) {
        super(activity, gsyVideoPlayer);
        this.activity = activity;
        this.gsyVideoPlayer = gsyVideoPlayer;
        // Calls super so that this class's override, which also touches orientationEventListener,
        // is bypassed while the object is still being built.
        super.releaseListener();
        // Stored before init() so that anything init reads sees the caller's value, not the
        // default false.
        this.rotateOnlyHor = rotateOnlyHor;
        init();
    }

    @Override
    public boolean isEnable() {
        return mEnable;
    }

    @Override
    public void setEnable(boolean enable) {
        // Like releaseListener, tolerates a listener that was never created.
        mEnable = enable;
        if (orientationEventListener == null) {
            return;
        }
        // mEnable is already stored above, so isEnable reports the requested state even when there
        // is no listener to toggle.
        if (mEnable){
            orientationEventListener.enable();
        }else {
            orientationEventListener.disable();
        }

    }

    @Override
    public void releaseListener() {
        // Releases the base listener first and then disables this class's own. Disabling keeps the
        // listener object, so a later setEnable(true) can switch it back on.
        super.releaseListener();
        if (orientationEventListener != null) {
            orientationEventListener.disable();
        }

    }


    @Override
    public boolean isClick() {
        return mClick;
    }

    @Override
    public void setClick(boolean click) {
        mClick = click;
    }

    @Override
    public boolean isClickLand() {
        return mClickLand;
    }

    @Override
    public void setClickLand(boolean clickLand) {
        mClickLand = clickLand;
    }

    @Override
    public int getIsLand() {
        return mIsLand;
    }

    @Override
    public void setIsLand(int isLand) {
        mIsLand = isLand;
    }

    @Override
    public boolean isClickPort() {
        return mClickPort;
    }

    @Override
    public void setClickPort(boolean clickPort) {
        mClickPort = clickPort;
    }

    @Override
    public int getScreenType() {
        return screenType;
    }

    @Override
    public void setScreenType(int screenType) {
        this.screenType = screenType;
    }


    @Override
    public boolean isRotateWithSystem() {
        return mRotateWithSystem;
    }

    @Override
    public void setRotateWithSystem(boolean rotateWithSystem) {
        this.mRotateWithSystem = rotateWithSystem;
    }

    @Override
    public boolean isPause() {
        return mIsPause;
    }

    @Override
    public void setIsPause(boolean isPause) {
        this.mIsPause = isPause;
    }

    public boolean isRotateOnlyHor() {
        return rotateOnlyHor;
    }

    public void setRotateOnlyHor(boolean rotateOnlyHor) {
        this.rotateOnlyHor = rotateOnlyHor;
    }
}
