/*
 * Runs an action, picked by an integer code, on a consumed value and a target object fixed at
 * construction. Action 0 expects a device bean and a library fragment. It switches the library
 * mode to SD-card review. It shows a toast if the device firmware is updating or needs a forced
 * update. Otherwise it opens the playback screen for the device and then calls the fragment's
 * backCloud.
 */
package com.a4x.a4xlibrary.ui;

import android.content.Intent;

import com.a4x.a4xlibrary.R;
import com.a4x.a4xlibrary.utils.LibraryMode;
import com.ai.addx.model.DeviceBean;
import com.ai.addxbase.theme.ThemeLibraryViewBase;
import com.ai.addxbase.util.ToastUtils;
import com.ai.addxsettings.ui.playback.PlaybackActivity;


import java.util.function.Consumer;

public final class MultiActionConsumer implements Consumer {
    public final int action;
    public final Object target;

    public MultiActionConsumer(Object target, int action) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final void accept(Object obj) {
        // action selects how the consumed value and target are treated
        switch (this.action) {
            case 0:
                {
                    DeviceBean bean = (DeviceBean) obj;
                    LibraryFragment fragment = (LibraryFragment) this.target;
                    // The mode is set before the firmware checks, so it changes even when playback
                    // is refused with a toast.
                    LibraryMode.setLibraryMode(ThemeLibraryViewBase.Companion.getLIBRARY_SD_REVIEW());
                    if (bean.isFirmwareUpdateing()) {
                        ToastUtils.showShort(R.string.fireware_is_updating);
                    } else if (bean.needForceOta()) {
                        ToastUtils.showShort(R.string.fireware_need_force_update_tips);
                    } else {
                        Intent intent = new Intent(fragment.getContext(), PlaybackActivity.class);
                        intent.putExtra("DEVICE_BEAN", bean);
                        fragment.getContext().startActivity(intent);
                        fragment.backCloud();
                    }
                    return;
                }
            // Other actions are passed by no caller any more, and the classes they used exist
            // nowhere: they consume nothing.
            default:
                return;
        }
    }
}
