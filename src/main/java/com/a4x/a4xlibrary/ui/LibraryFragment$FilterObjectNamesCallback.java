/*
 * Bus subscriber that forwards each non-null detection record to the owning fragment, which shows
 * filter results by object names; null payloads are ignored.
 */
package com.a4x.a4xlibrary.ui;

import com.ai.addx.model.DetectionRecord;
import com.blankj.rxbus.RxBus;

class LibraryFragment$FilterObjectNamesCallback extends RxBus.Callback<DetectionRecord> {
   final LibraryFragment this$0;

   LibraryFragment$FilterObjectNamesCallback(LibraryFragment fragment) {
      this.this$0 = fragment;
   }

   public void onEvent(DetectionRecord record) {
      if (record != null) {
         this.this$0.showFilterResultWithObjectNames(record);
      }
   }
}
