package com.ai.addxvideo.addxvideoplay;

/**
 * Live player view interface extending PlayerBase.
 */
public interface LivePlayerView extends PlayerBase {

    void refreshRingUI(boolean b, boolean isDetecting);

    /**
     * Ring callbacks call this together with refreshRingUI, in either order.
     */
    void delayRecoverRing();

    void refreshLightUI(boolean isOn);
}
