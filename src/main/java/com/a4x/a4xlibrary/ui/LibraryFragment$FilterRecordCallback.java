/*
 * Bus subscriber that hands each non-null device event to the owning fragment to show filter
 * results from home; null payloads are dropped.
 */
package com.a4x.a4xlibrary.ui;

import com.ai.addx.model.DeviceBean;
import com.blankj.rxbus.RxBus;

class LibraryFragment$FilterRecordCallback extends RxBus.Callback<DeviceBean> {
   final LibraryFragment this$0;

   LibraryFragment$FilterRecordCallback(LibraryFragment fragment) {
      this.this$0 = fragment;
   }

   public void onEvent(DeviceBean device) {
      if (device != null) {
         this.this$0.showFilterResultFromHome(device);
      }
   }
}
