/*
 * Click listener that shows one of two disabled toasts on a RatioSelectPopupWindow, chosen by
 * kind.
 */
package com.ai.addxvideo.addxvideoplay;

import android.view.View;

public final class ClickListener implements View.OnClickListener {

    public final int kind;
    public final RatioSelectPopupWindow owner;

    public ClickListener(RatioSelectPopupWindow owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onClick(View v) {
        switch (kind) {
            case 0:
                RatioSelectPopupWindow.showDisabledToast(owner);
                break;
            // Every kind other than 0, including negative values, falls through to the alternate
            // toast.
            default:
                RatioSelectPopupWindow.showDisabledToastAlt(owner);
                break;
        }
    }
}
