// Stand-in for GSYVideoPlayer's OrientationUtils (the video player library, not served).
package com.shuyu.gsyvideoplayer.utils;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.view.OrientationEventListener;

import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer;

/**
 * Stand-in for GSYVideoPlayer's orientation helper: follows the device's rotation sensor and
 * turns the activity to landscape or back to portrait for the player.
 */
public class OrientationUtils {
    private final Activity activity;
    private final GSYBaseVideoPlayer videoPlayer;
    private OrientationEventListener listener;
    private boolean enable = true;
    /**
     * The sensor handler in this stub never reads click, clickLand or clickPort, which
     * GSYVideoPlayer uses to keep a turn the user made by hand from being undone by the sensor.
     */
    private boolean click;
    private boolean clickLand;
    private boolean clickPort;
    /**
     * rotateWithSystem is stored but never read in this stub, unlike GSYVideoPlayer, where it
     * makes sensor rotation respect the system auto-rotate setting.
     */
    private boolean rotateWithSystem = true;
    private boolean pause;
    private int isLand;
    private int screenType = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;

    public OrientationUtils(Activity activity, GSYBaseVideoPlayer videoPlayer) {
        this.activity = activity;
        this.videoPlayer = videoPlayer;
        listener = new OrientationEventListener(activity.getApplicationContext()) {
            @Override
            public void onOrientationChanged(int rotation) {
                if (pause || rotation == ORIENTATION_UNKNOWN) {
                    return;
                }
                // Both landscape ranges give plain landscape in this stub, while GSYVideoPlayer
                // turns to reverse landscape for one of them.
                boolean land = (rotation > 60 && rotation < 120) || (rotation > 240 && rotation < 300);
                if (land && isLand == 0) {
                    resolveByClick();
                } else if (!land && isLand != 0 && (rotation < 30 || rotation > 330)) {
                    resolveByClick();
                }
            }
        };
        listener.enable();
    }

    /** Turns between portrait and landscape; returns the new screen type. */
    public int resolveByClick() {
        click = true;
        if (isLand == 0) {
            screenType = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE;
            isLand = 1;
            clickLand = true;
        } else {
            screenType = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
            isLand = 0;
            clickPort = true;
        }
        activity.setRequestedOrientation(screenType);
        return screenType;
    }

    public int backToProtVideo() {
        if (isLand > 0) {
            resolveByClick();
            return 500;
        }
        return 0;
    }

    public boolean isEnable() {
        return enable;
    }

    public void setEnable(boolean enable) {
        this.enable = enable;
        if (listener != null) {
            if (enable) {
                listener.enable();
            } else {
                listener.disable();
            }
        }
    }

    public void releaseListener() {
        if (listener != null) {
            listener.disable();
            listener = null;
        }
    }

    public boolean isClick() {
        return click;
    }

    public void setClick(boolean click) {
        this.click = click;
    }

    public boolean isClickLand() {
        return clickLand;
    }

    public void setClickLand(boolean clickLand) {
        this.clickLand = clickLand;
    }

    public int getIsLand() {
        return isLand;
    }

    public void setIsLand(int isLand) {
        this.isLand = isLand;
    }

    public boolean isClickPort() {
        return clickPort;
    }

    public void setClickPort(boolean clickPort) {
        this.clickPort = clickPort;
    }

    public int getScreenType() {
        return screenType;
    }

    public void setScreenType(int screenType) {
        this.screenType = screenType;
    }

    public boolean isRotateWithSystem() {
        return rotateWithSystem;
    }

    public void setRotateWithSystem(boolean rotateWithSystem) {
        this.rotateWithSystem = rotateWithSystem;
    }

    public boolean isPause() {
        return pause;
    }

    public void setIsPause(boolean isPause) {
        this.pause = isPause;
    }

    public GSYBaseVideoPlayer getVideoPlayer() {
        return videoPlayer;
    }
}
