/*
 * Sends a click to one of four static handlers on ThemeDeviceSettingsHolder, chosen by the integer
 * given at construction, and every branch passes the stored holder.
 */
package com.ai.theme;

import android.view.View;

public final class HolderClickListener implements View.OnClickListener {
    public final int type;
    public final ThemeDeviceSettingsHolder holder;

    public HolderClickListener(ThemeDeviceSettingsHolder holder, int i) {
        this.type = i;
        this.holder = holder;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Only codes 1 and 2 pass the clicked view on, and every value outside 0 to 2 opens the
        // notification dialog.
        switch (this.type) {
            case 0:
                ThemeDeviceSettingsHolder.onRefreshRequested(this.holder);
                break;
            case 1:
                ThemeDeviceSettingsHolder.onDeviceActionClick(this.holder, view);
                break;
            case 2:
                ThemeDeviceSettingsHolder.onSettingClick(this.holder, view);
                break;
            default:
                ThemeDeviceSettingsHolder.showNotificationDialog(this.holder);
                break;
        }
    }
}
