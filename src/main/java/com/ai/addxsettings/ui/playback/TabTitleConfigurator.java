/*
 * Names each tab from the activity's tabTitles array, using the tab position as the index, so the
 * array needs an entry for every position.
 */
package com.ai.addxsettings.ui.playback;

import androidx.annotation.NonNull;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

final class TabTitleConfigurator implements TabLayoutMediator.TabConfigurationStrategy {

   final PlaybackActivity activity;

   TabTitleConfigurator(PlaybackActivity playbackActivity) {
      this.activity = playbackActivity;
   }

   @Override
   public void onConfigureTab(@NonNull TabLayout.Tab tab, int i) {
      tab.setText(this.activity.tabTitles[i]);
   }
}
