/*
 * Sends a popup's dismiss event to one of two static handlers, chosen by the kind passed to the
 * constructor; the target must be of the type that kind expects.
 */
package com.a4x.a4xlibrary.view;

import android.widget.PopupWindow;

import com.ai.addxsettings.ui.playback.PlaybackActivity;

public final class DismissListenerAdapter implements PopupWindow.OnDismissListener {
    public final int kind;
    public final Object target;

    public DismissListenerAdapter(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onDismiss() {
        switch (this.kind) {
            // Kind 0 casts the target to MultiDeviceSelector; any other kind, such as 1, casts it
            // to PlaybackActivity.
            case 0:
                MultiDeviceSelector.notifyDismiss((MultiDeviceSelector) this.target);
                return;
            default:
                PlaybackActivity.onDatePickerDismissed((PlaybackActivity) this.target);
                return;
        }
    }
}
