/*
 * Holds typed references to the five child views of the wireless shutter screen. inflate builds
 * the layout and hands it to bind. bind looks each view up by ID and either returns a complete
 * binding or throws, naming the first ID it could not find.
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

/**
 * Binding for activity_wireless_shutter: the shutter switch, mode, burst duration, mode
 * description and test button.
 */
public final class ActivityWirelessShutterBinding implements ViewBinding {
  /**
   * Typed LinearLayout because bind casts the given root to it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CommonSettingItemView burstShootingDuration;

  @NonNull
  public final CommonSettingItemView shutterMode;

  @NonNull
  public final TextView shutterModeDesc;

  @NonNull
  public final CommonSettingItemView shutterSwitch;

  @NonNull
  public final TextView shutterTest;

  /**
   * Private, so instances come only from bind, after every view has been found.
   */
  private ActivityWirelessShutterBinding(@NonNull LinearLayout rootView,
      @NonNull CommonSettingItemView burstShootingDuration, @NonNull CommonSettingItemView shutterMode,
      @NonNull TextView shutterModeDesc, @NonNull CommonSettingItemView shutterSwitch,
      @NonNull TextView shutterTest) {
    this.rootView = rootView;
    this.burstShootingDuration = burstShootingDuration;
    this.shutterMode = shutterMode;
    this.shutterModeDesc = shutterModeDesc;
    this.shutterSwitch = shutterSwitch;
    this.shutterTest = shutterTest;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWirelessShutterBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWirelessShutterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only to supply layout params while inflating; attaching is always false
    // here and is done by hand below.
    View root = inflater.inflate(R.layout.activity_wireless_shutter, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must not be null, or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWirelessShutterBinding bind(@NonNull View rootView) {
    // Always holds the last ID tried, so after a break it names the view that was missing.
    int id;
    // Labelled block: any lookup that returns null breaks out to the error path below; reaching
    // the return means all five views were found.
    missingId: {
      id = R.id.burst_shooting_duration;
      CommonSettingItemView burstShootingDuration = ViewBindings.findChildViewById(rootView, id);
      if (burstShootingDuration == null) {
        break missingId;
      }

      id = R.id.shutter_mode;
      CommonSettingItemView shutterMode = ViewBindings.findChildViewById(rootView, id);
      if (shutterMode == null) {
        break missingId;
      }

      id = R.id.shutter_mode_desc;
      TextView shutterModeDesc = ViewBindings.findChildViewById(rootView, id);
      if (shutterModeDesc == null) {
        break missingId;
      }

      id = R.id.shutter_switch;
      CommonSettingItemView shutterSwitch = ViewBindings.findChildViewById(rootView, id);
      if (shutterSwitch == null) {
        break missingId;
      }

      id = R.id.shutter_test;
      TextView shutterTest = ViewBindings.findChildViewById(rootView, id);
      if (shutterTest == null) {
        break missingId;
      }

      // The root must really be a LinearLayout; any other root type throws ClassCastException even
      // when every ID is present.
      return new ActivityWirelessShutterBinding((LinearLayout) rootView, burstShootingDuration,
          shutterMode, shutterModeDesc, shutterSwitch, shutterTest);
    }
    // Turns the numeric ID into its resource name, so the message names the missing view rather
    // than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
