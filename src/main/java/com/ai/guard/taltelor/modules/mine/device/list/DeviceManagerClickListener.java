/*
 * Routes a click to one of two DeviceManagerFragment actions, chosen by the kind fixed at
 * construction, so one listener class can serve several views.
 */
package com.ai.guard.taltelor.modules.mine.device.list;

import android.view.View;

/**
 * Click listener for {@link DeviceManagerFragment}; {@code kind} selects
 * which fragment action a click triggers.
 */
public final class DeviceManagerClickListener
        implements View.OnClickListener {
    public final int kind;
    public final DeviceManagerFragment fragment;

    public DeviceManagerClickListener(
            DeviceManagerFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // Kind 0 opens the add-device flow; any other value, not only 1, schedules a refresh, so
        // an unknown kind still does something.
        switch (this.kind) {
            case 0: {
                DeviceManagerFragment.launchAddDevice(this.fragment);
                return;
            }
            default: {
                DeviceManagerFragment.scheduleRefresh(this.fragment);
                return;
            }
        }
    }
}
