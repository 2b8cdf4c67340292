/*
 * Emits the internal cache directory's total length once and then completes, measuring on whatever
 * thread the subscription runs on.
 */
package com.ai.guard.taltelor.modules.mine.about;

import com.belvovia.common.utils.AlbumUtils;
import com.ai.addxbase.DirManager;

import rx.Observable;
import rx.Subscriber;

final class CacheSizeOnSubscribe implements Observable.OnSubscribe<Long> {
   public CacheSizeOnSubscribe() {
   }

   @Override
   public void call(Subscriber<? super Long> subscriber) {
      subscriber.onNext(AlbumUtils.getDirLength(DirManager.getInstance().getInternalCachePath(true)));
      subscriber.onCompleted();
   }
}
