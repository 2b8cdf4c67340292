/*
 * Shows a dialog about a device without a data plan, with content that depends on whether the user
 * is the device's admin. Admins get a subscribe prompt whose right button goes to a fragment click
 * listener with action 3. That dialog's window is also tagged and tracked as an exposure. Other
 * users get a one-button notice that only closes. The second argument of accept is ignored.
 */
package com.a4x.a4xlibrary.ui;

import android.view.Window;

import com.a4x.a4xlibrary.R;
import com.ixlevan.track.PaymentTrack;
import com.a4x.tracker_core.SpmEventType;
import com.a4x.tracker_core.Tracker;
import com.ai.addx.model.DeviceBean;
import com.ai.addxbase.view.dialog.CommonCornerDialog;

import java.util.HashMap;
import java.util.Objects;
import java.util.function.BiConsumer;

public final class SubscribePlanDialogAction implements BiConsumer {
    public final LibraryFragment fragment;

    public SubscribePlanDialogAction(LibraryFragment libraryFragment) {
        this.fragment = libraryFragment;
    }

    @Override
    public final void accept(Object device, Object ignored) {
        DeviceBean bean = (DeviceBean) device;
        LibraryFragment fragment = this.fragment;
        if (bean.isAdmin()) {
            // Admins are offered a subscription; the popup exposure is tracked
            CommonCornerDialog dialog = new CommonCornerDialog(fragment.requireContext())
                    .setCancelOutside(false).setMessage(R.string.library_sd_card_no_4g_plan_popup)
                    .setLeftText(R.string.cancel).setLeftClickListener(v -> { })
                    .setRightText(R.string.subscribe_btn)
                    .setRightClickListener(new LibraryFragmentClickListener(fragment, null, 3));
            dialog.show();
            Window window = dialog.getWindow();
            Objects.requireNonNull(window);
            // The track params node is set on the decor view before the exposure event is posted
            // on that same view.
            window.getDecorView().setTag(R.id.tag_track_node, new TrackParamsNode(3));
            Window window1 = dialog.getWindow();
            Objects.requireNonNull(window1);
            Tracker.postTrack(window1.getDecorView(), SpmEventType.EXP,
                    PaymentTrack.Companion.get().getPayCommon(new HashMap<>()));
            return;
        }
        new CommonCornerDialog(fragment.requireContext()).setCancelOutside(false)
                .setMessage(R.string.cam_no_data_plan_shared_user).setConfirmText(R.string.close_btn).show();
    }
}
