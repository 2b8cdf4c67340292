/*
 * Ring callback for the fullscreen menu popup. On each ring result or ring end it logs under the
 * window's tag, swaps the ring icon and passes the state to the window's player. Kiwibit devices
 * get a background drawable change; other devices get an image resource change.
 */
package com.ai.addxvideo.addxvideoplay;

import android.widget.ImageView;

import com.belvovia.common.utils.LogUtils;
import com.ai.addxvideo.R;

/**
 * Ring callback of the fullscreen menu: updates the ring icon and the player's ring state.
 */
public final class FullScreenRingCallback implements PlayerCallbacks.RingCallback {

    final LiveFullScreenMenuPopupWindow menuWindow;
    final ImageView iconView;

    FullScreenRingCallback(LiveFullScreenMenuPopupWindow menuWindow, ImageView iconView) {
        this.menuWindow = menuWindow;
        this.iconView = iconView;
    }

    @Override
    public void callback(Boolean ret, Boolean isOpen) {
        // Unboxes and forwards to the primitive overload, so a null Boolean throws
        // NullPointerException.
        callback(ret.booleanValue(), isOpen.booleanValue());
    }

    @Override
    public void ringEnd() {
        LiveFullScreenMenuPopupWindow window = menuWindow;

        String tag = "fullscreen ring to exec ringEnd";
        LogUtils.d(window.getLogTag(), tag);

        boolean isKiwibit = window.getKiwibitDevice();
        ImageView iconView = this.iconView;
        if (isKiwibit) {
            iconView.setBackgroundResource(R.drawable.bg_circle_222522);
        } else {
            iconView.setImageResource(R.mipmap.ring_white);
        }

        // Ring end always resets the player's ring UI with false, false, whatever the last result
        // was.
        window.getPlayer().refreshRingUI(false, false);
    }

    /**
     * Shows the focused ring icon for any result, including success false. The flags only reach
     * the player.
     */
    public void callback(boolean success, boolean ringOn) {
        LiveFullScreenMenuPopupWindow window = menuWindow;

        String tag = "fullscreen ring to exec callback --to refreshRingIconUI";
        LogUtils.d(window.getLogTag(), tag);

        boolean isKiwibit = window.getKiwibitDevice();
        ImageView iconView = this.iconView;
        if (isKiwibit) {
            iconView.setBackgroundResource(R.drawable.bg_circle_color_93000a);
        } else {
            iconView.setImageResource(R.mipmap.ring_focus_min);
        }

        // Refresh runs before delayRecoverRing here; LiveRingCallback calls them in the opposite
        // order.
        window.getPlayer().refreshRingUI(success, ringOn);
        window.getPlayer().delayRecoverRing();
    }
}
