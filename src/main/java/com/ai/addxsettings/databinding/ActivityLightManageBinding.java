/*
 * Binds the light-management layout by checking twelve views in order and keeping the root
 * LinearLayout and the view with id cc_to_start_sport_split. Both inflate overloads route through
 * bind. Lookup order matters for errors, because the first missing id is the one reported and the
 * root cast sits partway through the checks.
 */
package com.ai.addxsettings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ai.addxbase.view.CommonSettingItemView;
import com.ai.addxsettings.R;

public final class ActivityLightManageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as plain View, so any view class carrying that id satisfies the check and is exposed.
   */
  @NonNull
  public final View ccToStartSportSplit;

  private ActivityLightManageBinding(@NonNull LinearLayout rootView,
      @NonNull View ccToStartSportSplit) {
    this.rootView = rootView;
    this.ccToStartSportSplit = ccToStartSportSplit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLightManageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLightManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false gives layout params without attaching;
    // attachToParent true requires the parent to be non-null.
    View root = inflater.inflate(R.layout.activity_light_manage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLightManageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Setting id before each lookup keeps it pointing at the view under test, so a break reports
      // that exact id; if config_night_mode is absent, the two earlier checks have passed and the
      // message names config_night_mode.
      id = R.id.cc_to_star_motion;
      CommonSettingItemView ccToStarMotion = ViewBindings.findChildViewById(rootView, id);
      if (ccToStarMotion == null) {
        break missingId;
      }

      id = R.id.cc_to_start_sport_split;
      View ccToStartSportSplit = ViewBindings.findChildViewById(rootView, id);
      if (ccToStartSportSplit == null) {
        break missingId;
      }

      id = R.id.config_night_mode;
      CommonSettingItemView configNightMode = ViewBindings.findChildViewById(rootView, id);
      if (configNightMode == null) {
        break missingId;
      }

      // The root is cast after three lookups, so a root that is not a LinearLayout passes the
      // first three checks and then fails with ClassCastException, unless one of those three was
      // already missing.
      LinearLayout rootLayout = (LinearLayout) rootView;

      id = R.id.item_flash_state;
      CommonSettingItemView itemFlashState = ViewBindings.findChildViewById(rootView, id);
      if (itemFlashState == null) {
        break missingId;
      }

      id = R.id.ll_flash_container;
      LinearLayout llFlashContainer = ViewBindings.findChildViewById(rootView, id);
      if (llFlashContainer == null) {
        break missingId;
      }

      id = R.id.record_Indicate_light;
      CommonSettingItemView recordIndicateLight = ViewBindings.findChildViewById(rootView, id);
      if (recordIndicateLight == null) {
        break missingId;
      }

      id = R.id.record_Indicate_light_tip;
      TextView recordIndicateLightTip = ViewBindings.findChildViewById(rootView, id);
      if (recordIndicateLightTip == null) {
        break missingId;
      }

      id = R.id.rl_motion_detection_detail;
      LinearLayout rlMotionDetectionDetail = ViewBindings.findChildViewById(rootView, id);
      if (rlMotionDetectionDetail == null) {
        break missingId;
      }

      id = R.id.rl_night_version_duration;
      CommonSettingItemView rlNightVersionDuration = ViewBindings.findChildViewById(rootView, id);
      if (rlNightVersionDuration == null) {
        break missingId;
      }

      id = R.id.switch_night_version;
      CommonSettingItemView switchNightVersion = ViewBindings.findChildViewById(rootView, id);
      if (switchNightVersion == null) {
        break missingId;
      }

      id = R.id.tv_night_version_tips;
      TextView tvNightVersionTips = ViewBindings.findChildViewById(rootView, id);
      if (tvNightVersionTips == null) {
        break missingId;
      }

      id = R.id.tv_white_flash;
      TextView tvWhiteFlash = ViewBindings.findChildViewById(rootView, id);
      if (tvWhiteFlash == null) {
        break missingId;
      }

      // Lookups other than the sport split serve only to confirm presence; the binding keeps just
      // these two views.
      return new ActivityLightManageBinding(rootLayout, ccToStartSportSplit);
    }
    // Resolving the id to its resource name gives a readable message; this path is reached only
    // through a break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
