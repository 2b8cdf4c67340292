/*
 * Click listener that closes the CommonCornerDialog it was built with and does nothing else.
 */
package com.ai.guard.taltelor.modules.mine.about;

import android.view.View;

import com.ai.addxbase.view.dialog.CommonCornerDialog;

final class DismissDialogClickListener implements View.OnClickListener {
   final CommonCornerDialog dialog;

   DismissDialogClickListener(CommonCornerDialog dialog) {
      this.dialog = dialog;
   }

   @Override
   public void onClick(View v) {
      dialog.dismiss();
   }
}
