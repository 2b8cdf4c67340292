/*
 * Click listener that dismisses its dialog first and then starts cache clearing through
 * AboutActivity.clearCache for the given activity.
 */
package com.ai.guard.taltelor.modules.mine.about;

import android.view.View;

import com.ai.addxbase.view.dialog.CommonCornerDialog;

final class LogoutClickListener implements View.OnClickListener {
   final CommonCornerDialog dialog;
   final AboutActivity activity;

   LogoutClickListener(AboutActivity activity,
                              CommonCornerDialog dialog) {
      this.activity = activity;
      this.dialog = dialog;
   }

   @Override
   public void onClick(View v) {
      dialog.dismiss();
      AboutActivity.clearCache(activity);
   }
}
