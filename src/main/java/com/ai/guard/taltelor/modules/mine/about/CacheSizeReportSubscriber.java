/*
 * Shows a measured cache size on the About screen: on either a value or an error it hides the
 * loading bar and reveals the size text, reaching both views through static accessors on
 * AboutActivity.
 */
package com.ai.guard.taltelor.modules.mine.about;

import com.belvovia.common.rxjava.BaseSubscriber;
import android.view.View;

import com.belvovia.common.utils.AlbumUtils;
import com.belvovia.common.utils.LogUtils;
import com.belvovia.common.utils.SizeUnit;

final class CacheSizeReportSubscriber extends BaseSubscriber<Long> {
   final AboutActivity activity;

   CacheSizeReportSubscriber(AboutActivity activity) {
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
      AboutActivity.getLoadingBar(this.activity).setVisibility(View.INVISIBLE);
      AboutActivity.getCacheSizeText(this.activity).setVisibility(View.VISIBLE);

      LogUtils.d("cacheSzie", integer + "");
      // A null value keeps the text as it was; otherwise the size goes through
      // AlbumUtils.parseSize with MB and two places and is shown with an M suffix.
      if (integer != null) {
         float cacheSize = AlbumUtils.parseSize(integer, SizeUnit.MB, 2);
         AboutActivity.getCacheSizeText(this.activity).setText(cacheSize + "M");
      }
   }
}
