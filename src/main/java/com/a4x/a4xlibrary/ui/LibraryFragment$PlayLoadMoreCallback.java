/*
 * Asks the library view model for the next page when the bus signals play-load-more, passing the
 * fragment's current day range, filter list and selected bird name. Nothing is loaded while
 * needsReload is set.
 */
package com.a4x.a4xlibrary.ui;

import com.belvovia.common.utils.LogUtils;
import com.blankj.rxbus.RxBus;

class LibraryFragment$PlayLoadMoreCallback extends RxBus.Callback<Object> {
   final LibraryFragment this$0;

   LibraryFragment$PlayLoadMoreCallback(LibraryFragment fragment) {
      this.this$0 = fragment;
   }

   public void onEvent(Object event) {
      LibraryFragment fragment = this.this$0;
      if (!fragment.needsReload) {
         LogUtils.d(fragment.tag, "PLAY_LOAD_MORE----------");
         this.this$0.libraryViewModel.loadNextPage(this.this$0.currentDayRange(), this.this$0.filterList, this.this$0.libraryViewModel.getSelectedBirdStdName());
      }
   }
}
