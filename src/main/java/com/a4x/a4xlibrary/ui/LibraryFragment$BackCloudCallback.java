/*
 * RxBus subscriber that, for any event payload, sets the owning fragment's backCloudPending flag;
 * the old SD review handler clears it again.
 */
package com.a4x.a4xlibrary.ui;

import com.blankj.rxbus.RxBus;

class LibraryFragment$BackCloudCallback extends RxBus.Callback<Object> {
   final LibraryFragment this$0;

   LibraryFragment$BackCloudCallback(LibraryFragment fragment) {
      this.this$0 = fragment;
   }

   public void onEvent(Object event) {
      this.this$0.backCloudPending = true;
   }
}
