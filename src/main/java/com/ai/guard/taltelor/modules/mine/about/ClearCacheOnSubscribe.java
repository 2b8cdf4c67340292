/*
 * Deletes everything inside the internal cache directory, then emits the directory's remaining
 * length and completes, so subscribers can show the size after clearing.
 */
package com.ai.guard.taltelor.modules.mine.about;

import com.belvovia.common.utils.AlbumUtils;
import com.belvovia.common.utils.LogUtils;
import com.ai.addxbase.DirManager;

import rx.Observable;
import rx.Subscriber;

final class ClearCacheOnSubscribe implements Observable.OnSubscribe<Long> {
   final AboutActivity activity;

   ClearCacheOnSubscribe(AboutActivity activity) {
      this.activity = activity;
   }

   @Override
   public void call(Subscriber<? super Long> subscriber) {
      String internalCachePath = DirManager.getInstance().getInternalCachePath(true);
      // Pauses the subscribing thread for two seconds before deleting; an interrupt only prints
      // its trace and the clearing still goes on.
      try {
         Thread.sleep(2000);
      } catch (InterruptedException e) {
         e.printStackTrace();
      }
      LogUtils.d(this.activity.tag, "internalCachePath---->" + internalCachePath);
      AlbumUtils.deleteAllInDir(internalCachePath);
      subscriber.onNext(AlbumUtils.getDirLength(internalCachePath));
      subscriber.onCompleted();
   }
}
