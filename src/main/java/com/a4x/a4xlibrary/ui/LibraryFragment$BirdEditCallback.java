/*
 * Reacts to bird edit events on the bus. It acts only when AppFuntionHelper.isKIWIBIT() is true
 * and the event is non-null: it requeries the fragment's bird summary, and for mistake marks it
 * also refreshes records.
 */
package com.a4x.a4xlibrary.ui;

import com.ai.addx.model.BirdEditEvent;
import com.ai.addxbase.util.AppFuntionHelper;
import com.blankj.rxbus.RxBus;

class LibraryFragment$BirdEditCallback extends RxBus.Callback<BirdEditEvent> {
   final LibraryFragment this$0;

   LibraryFragment$BirdEditCallback(LibraryFragment fragment) {
      this.this$0 = fragment;
   }

   public void onEvent(BirdEditEvent event) {
      if (AppFuntionHelper.isKIWIBIT() && event != null) {
         this.this$0.queryBirdSummary();
         // The constant comes first, so a null event type is a plain mismatch rather than a crash.
         if ("mark_mistake_bird".equals(event.getEventType())) {
            this.this$0.refreshRecords();
         }
      }

   }
}
