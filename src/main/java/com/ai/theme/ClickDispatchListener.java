/*
 * Routes a view click to one of five CameraToolbar notify methods, chosen by the integer fixed at
 * construction, so one listener class can serve several toolbar views.
 */
package com.ai.theme;

import android.view.View;

public final class ClickDispatchListener implements View.OnClickListener {
    public final int type;
    public final CameraToolbar target;

    public ClickDispatchListener(CameraToolbar toolbar, int i) {
        this.type = i;
        this.target = toolbar;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Codes 0 to 3 each have their own method, and any other value, including a negative one,
        // goes to notifyClick2084.
        switch (this.type) {
            case 0:
                this.target.notifyClick2085(view);
                break;
            case 1:
                this.target.notifyClick2082(view);
                break;
            case 2:
                this.target.notifyClick2081(view);
                break;
            case 3:
                this.target.notifyClick2083(view);
                break;
            default:
                this.target.notifyClick2084(view);
                break;
        }
    }
}
