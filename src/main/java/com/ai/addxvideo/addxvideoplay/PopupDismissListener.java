/*
 * Dismiss listener that hides navigation once a fullscreen popup closes. Kind 0 calls hideNavKey
 * on a LiveFullScreenBrokeVoicePopupWindow; any other kind calls hideNavigationBar on a
 * LiveFullScreenMenuPopupWindow.
 */
package com.ai.addxvideo.addxvideoplay;

import android.widget.PopupWindow;

public final class PopupDismissListener implements PopupWindow.OnDismissListener {

    public final int kind;
    public final PopupWindow window;

    /**
     * The window must be of the class that kind selects, or the cast in onDismiss fails.
     */
    public PopupDismissListener(PopupWindow window, int kind) {
        this.kind = kind;
        this.window = window;
    }

    @Override
    public final void onDismiss() {
        switch (kind) {
            case 0:
                LiveFullScreenBrokeVoicePopupWindow.hideNavKey(
                        (LiveFullScreenBrokeVoicePopupWindow) window);
                break;
            default:
                LiveFullScreenMenuPopupWindow.hideNavigationBar(
                        (LiveFullScreenMenuPopupWindow) window);
                break;
        }
    }
}
