/*
 * Switches the owning fragment into SD card review when the bus delivers a device. It clears the
 * pending back-to-cloud flag and sets the toolbar to non-month style and SD review mode. It then
 * either reports the review as done at once or posts a delayed bottom sheet task.
 */
package com.a4x.a4xlibrary.ui;

import android.os.Handler;

import com.belvovia.common.utils.LogUtils;
import com.ai.addx.model.DeviceBean;
import com.ai.addxbase.theme.ThemeLibraryViewBase;
import com.ai.addxbase.util.LocationUtils;
import com.blankj.rxbus.RxBus;

class LibraryFragment$OldSdReviewCallback extends RxBus.Callback<DeviceBean> {
   final LibraryFragment this$0;

   LibraryFragment$OldSdReviewCallback(LibraryFragment fragment) {
      this.this$0 = fragment;
   }

   public void onEvent(DeviceBean device) {
      LogUtils.d(this.this$0.tag, "EVENT_OLD_SD_REVIEW------>" + device);
      this.this$0.backCloudPending = false;
      this.this$0.libraryToolbar.setLibraryMonthStyle(false, this.this$0.libraryToolbar.getTitleBarListener());
      this.this$0.libraryToolbar.setLibraryMode(ThemeLibraryViewBase.Companion.getLIBRARY_SD_REVIEW(), this.this$0.libraryToolbar.getTitleBarListener());
      // Only devices that support SD card cooldown get the immediate onSDCardReviewDone call.
      if (device.isSupportSdCardCooldown()) {
         this.this$0.libraryToolbar.getTitleBarListener().onSDCardReviewDone(device);
      } else {
         // The other devices get the BottomSheetRunnable one second later, on the shared
         // LocationUtils handler.
         Handler handler = LocationUtils.handler;
         BottomSheetRunnable runnable = new BottomSheetRunnable(0, this, device);
         long delayMillis = 1000L;
         handler.postDelayed(runnable, delayMillis);
      }
   }
}
