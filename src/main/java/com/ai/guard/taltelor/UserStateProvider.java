/*
 * Gives the ad display policy the user's status. Free-user status comes from UserIdentityManager
 * with the app context, and login state comes from AccountManager, both looked up on each call.
 */
package com.ai.guard.taltelor;

import androidx.annotation.NonNull;

import com.ai.addxbase.AccountManager;
import com.ai.addxbase.UserIdentityManager;
import com.ai.guard.taltelor.utils.AdDisplayPolicy;

final class UserStateProvider implements AdDisplayPolicy.UserStatus {
   final MyApp app;

   UserStateProvider(@NonNull MyApp app) {
      this.app = app;
   }

   @Override
   public boolean isFreeUser() {
      return UserIdentityManager.INSTANCE.isFreeUser(this.app.getApplicationContext());
   }

   @Override
   public boolean isLoggedIn() {
      return AccountManager.getInstance().isLogin();
   }
}
