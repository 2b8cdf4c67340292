/*
 * Ad display settings read fresh from the shared AdConfigManager config on each call. A config
 * update is seen on the next check without any copy kept here.
 */
package com.ai.guard.taltelor;

import com.ai.addxbase.AdConfigManager;
import com.ai.guard.taltelor.utils.AdDisplayPolicy;

final class StartConfigProvider implements AdDisplayPolicy.AdConfig {
   @Override
   public boolean isColdStartEnabled() {
      return AdConfigManager.INSTANCE.getConfig().getColdStartEnabled();
   }

   @Override
   public boolean isGlobalEnabled() {
      return AdConfigManager.INSTANCE.getConfig().getGlobalEnabled();
   }

   @Override
   public boolean isHotStartEnabled() {
      return AdConfigManager.INSTANCE.getConfig().getHotStartEnabled();
   }

   public StartConfigProvider() {}
}
