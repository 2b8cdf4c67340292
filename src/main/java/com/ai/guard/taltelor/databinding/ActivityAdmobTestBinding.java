/*
 * Binds the ad test-screen layout. inflate builds R.layout.activity_admob_test and passes it to
 * bind, which requires eleven child views and fails on the first missing one. No child view is
 * kept as a field, so the resulting object gives access only to the root; the lookups only verify
 * that the layout is complete.
 */
package com.ai.guard.taltelor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ai.guard.taltelor.R;

public final class ActivityAdmobTestBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Takes only the root, because no child reference is stored.
   */
  private ActivityAdmobTestBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAdmobTestBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so nothing is attached and the root's layout params are not
    // resolved against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAdmobTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater returns the layout root, which is attached below only
    // when requested; a null parent with attachToParent true throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_admob_test, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAdmobTestBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // On a break, id holds the last id set, which is the missing view; if item_show_ad is absent,
    // five lookups pass and the message names item_show_ad.
    missingId: {
      id = R.id.btn_show_config;
      TextView btnShowConfig = ViewBindings.findChildViewById(rootView, id);
      if (btnShowConfig == null) {
        break missingId;
      }

      id = R.id.container_events;
      LinearLayout containerEvents = ViewBindings.findChildViewById(rootView, id);
      if (containerEvents == null) {
        break missingId;
      }

      id = R.id.item_load_ad;
      LinearLayout itemLoadAd = ViewBindings.findChildViewById(rootView, id);
      if (itemLoadAd == null) {
        break missingId;
      }

      id = R.id.item_reset_cooldown;
      LinearLayout itemResetCooldown = ViewBindings.findChildViewById(rootView, id);
      if (itemResetCooldown == null) {
        break missingId;
      }

      id = R.id.item_reset_daily;
      LinearLayout itemResetDaily = ViewBindings.findChildViewById(rootView, id);
      if (itemResetDaily == null) {
        break missingId;
      }

      id = R.id.item_show_ad;
      LinearLayout itemShowAd = ViewBindings.findChildViewById(rootView, id);
      if (itemShowAd == null) {
        break missingId;
      }

      id = R.id.tv_ad_status;
      TextView tvAdStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvAdStatus == null) {
        break missingId;
      }

      id = R.id.tv_config_text;
      TextView tvConfigText = ViewBindings.findChildViewById(rootView, id);
      if (tvConfigText == null) {
        break missingId;
      }

      id = R.id.tv_cooldown;
      TextView tvCooldown = ViewBindings.findChildViewById(rootView, id);
      if (tvCooldown == null) {
        break missingId;
      }

      id = R.id.tv_daily_count;
      TextView tvDailyCount = ViewBindings.findChildViewById(rootView, id);
      if (tvDailyCount == null) {
        break missingId;
      }

      id = R.id.tv_tracker_section_header;
      TextView tvTrackerSectionHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvTrackerSectionHeader == null) {
        break missingId;
      }

      // Reached only after all eleven lookups succeed; the cast requires a LinearLayout root.
      return new ActivityAdmobTestBinding((LinearLayout) rootView);
    }
    // Builds the error text from the resource name of the missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
