package com.ai.theme;

import android.view.View;

/**
 * One listener class serves several toolbar buttons. The type picks which CameraToolbar handler
 * runs, and any value other than 0 to 3 falls to notifyClick2084.
 */
public final class ClickDispatchListener implements View.OnClickListener {
    public final int type;
    public final CameraToolbar target;

    public ClickDispatchListener(CameraToolbar toolbar, int i) {
        this.type = i;
        this.target = toolbar;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                CameraToolbar.notifyClick2085(this.target, view);
                break;
            case 1:
                CameraToolbar.notifyClick2082(this.target, view);
                break;
            case 2:
                CameraToolbar.notifyClick2081(this.target, view);
                break;
            case 3:
                CameraToolbar.notifyClick2083(this.target, view);
                break;
            default:
                CameraToolbar.notifyClick2084(this.target, view);
                break;
        }
    }
}
