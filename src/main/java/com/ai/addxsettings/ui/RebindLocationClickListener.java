/*
 * Dispatches clicks in the rebind location list by caseId: 0 triggers the rebind action on the
 * LocationItemClickListener, and any other id calls its navigateToCreateLocation.
 */
package com.ai.addxsettings.ui;

import android.view.View;

public final class RebindLocationClickListener implements View.OnClickListener {
    public final int caseId;
    /**
     * The field is named activity but holds the item click listener.
     */
    public final RebindLocationActivity.LocationItemClickListener activity;

    public RebindLocationClickListener(RebindLocationActivity.LocationItemClickListener locationItemClickListener, int i) {
        this.caseId = i;
        this.activity = locationItemClickListener;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.caseId) {
            case 0:
                RebindLocationActivity.LocationItemClickListener.onRebindClick(this.activity);
                return;
            default:
                this.activity.navigateToCreateLocation();
                return;
        }
    }
}
