/*
 * LiveData observer for ZoneActivity whose caseId decides which result it expects and which static
 * handler receives it. Add, delete and save results arrive as android.util.Pair, the zone list as
 * a kotlin Triple, and any other id is treated as a device result in a kotlin Pair.
 */
package com.ai.addxsettings.ui;

import android.util.Pair;

import androidx.lifecycle.Observer;

import kotlin.Triple;

public final class ZoneObserver implements Observer {
    public final int caseId;
    public final ZoneActivity activity;

    public ZoneObserver(ZoneActivity zoneActivity, int caseId) {
        this.caseId = caseId;
        this.activity = zoneActivity;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        // Each cast must match the type the observed data emits, or onChanged throws
        // ClassCastException.
        switch (this.caseId) {
            case 0:
                ZoneActivity.onAddZoneResult(this.activity, (Pair) obj);
                return;
            case 1:
                ZoneActivity.onDeleteZoneResult(this.activity, (Pair) obj);
                return;
            case 2:
                ZoneActivity.onZoneListResult(this.activity, (Triple) obj);
                return;
            case 3:
                ZoneActivity.onSaveZoneResult(this.activity, (Pair) obj);
                return;
            default:
                ZoneActivity.onDeviceResult(this.activity, (kotlin.Pair) obj);
                return;
        }
    }
}
