/*
 * Updates the About screen once a cache size arrives or the lookup fails, swapping the loading bar
 * for the size text in both cases via AboutActivity's static view accessors.
 */
package com.ai.guard.taltelor.modules.mine.about;

import com.belvovia.common.rxjava.BaseSubscriber;
import android.view.View;

import com.belvovia.common.utils.AlbumUtils;
import com.belvovia.common.utils.LogUtils;
import com.belvovia.common.utils.SizeUnit;

final class CacheSizeSubscriber extends BaseSubscriber<Long> {
   final AboutActivity activity;

   CacheSizeSubscriber(AboutActivity activity) {
      this.activity = activity;
   }

   @Override
   public void doOnError(Throwable e) {
      e.printStackTrace();
      AboutActivity.getLoadingBar(activity).setVisibility(View.INVISIBLE);
      AboutActivity.getCacheSizeText(activity).setVisibility(View.VISIBLE);
   }

   @Override
   public void doOnNext(Long integer) {
      // Both views are switched before the null check, so the text becomes visible even when no
      // new size is set.
      AboutActivity.getLoadingBar(this.activity).setVisibility(View.INVISIBLE);
      AboutActivity.getCacheSizeText(this.activity).setVisibility(View.VISIBLE);

      LogUtils.d("cacheSzie", integer + "");
      if (integer != null) {
         float cacheSize = AlbumUtils.parseSize(integer, SizeUnit.MB, 2);
         // The text is the parsed MB figure followed by an M suffix.
         AboutActivity.getCacheSizeText(this.activity).setText(cacheSize + "M");
      }
   }
}
