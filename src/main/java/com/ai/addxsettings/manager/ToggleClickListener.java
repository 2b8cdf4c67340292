/*
 * Click handler that applies a checked state, fixed at construction, to its ToggleSettingCommand
 * through the companion's applyCheckState.
 */
package com.ai.addxsettings.manager;

import android.view.View;

public final class ToggleClickListener implements View.OnClickListener {
    public final ToggleSettingCommand cmd;
    public final boolean checked;

    public ToggleClickListener(ToggleSettingCommand cmd, boolean checked) {
        this.cmd = cmd;
        this.checked = checked;
    }

    @Override
    public final void onClick(View view) {
        // Each click applies the same stored value, and the clicked view's state is not read.
        ToggleSettingCommand.Companion.applyCheckState(cmd, checked);
    }
}
