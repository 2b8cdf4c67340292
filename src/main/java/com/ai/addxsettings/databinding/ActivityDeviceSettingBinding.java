/*
 * Inflates the device setting layout and checks that it contains each view the code looks up:
 * status icons, battery and signal views, name and status text, setting item rows, bottom
 * containers, a grid, a pull-to-refresh scroll view and a weak-network child. bind looks each id
 * up in a fixed order and breaks to a single error path on the first miss, so one absent view
 * makes the whole bind fail. The weak-network child is also passed to its own binding class
 * partway through the sequence. On success only the LinearLayout root is kept.
 */
package com.ai.addxsettings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ai.addxbase.view.BatteryView;
import com.ai.addxbase.view.CommonSettingItemView;
import com.ai.addxbase.view.refreshview.AddxPullToRefreshScollView;
import com.ai.addxsettings.R;

public final class ActivityDeviceSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ActivityDeviceSettingBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDeviceSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeviceSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflated root, not the parent, is returned and can be cast in
    // bind. A non-null parent still shapes the root's layout parameters.
    View root = inflater.inflate(R.layout.activity_device_setting, parent, false);
    if (attachToParent) {
      // Attaching by hand keeps the returned binding tied to the layout root even when that root
      // is added to parent. parent must not be null here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDeviceSettingBinding bind(@NonNull View rootView) {
    // id is updated before every lookup so that, after a break, it names exactly the view that was
    // missing.
    int id;
    missingId: {
      // Lookups follow the id names in alphabetical order. If both device_info and wifi_status
      // were absent, the error would name device_info, because it is checked first.
      id = R.id.bottom;
      LinearLayout bottom = ViewBindings.findChildViewById(rootView, id);
      if (bottom == null) {
        break missingId;
      }

      id = R.id.cc_device_senior_setting;
      CommonSettingItemView ccDeviceSeniorSetting = ViewBindings.findChildViewById(rootView, id);
      if (ccDeviceSeniorSetting == null) {
        break missingId;
      }

      id = R.id.cc_sd_management;
      CommonSettingItemView ccSdManagement = ViewBindings.findChildViewById(rootView, id);
      if (ccSdManagement == null) {
        break missingId;
      }

      id = R.id.device_bottom_one_container;
      LinearLayout deviceBottomOneContainer = ViewBindings.findChildViewById(rootView, id);
      if (deviceBottomOneContainer == null) {
        break missingId;
      }

      id = R.id.device_bottom_two_container;
      LinearLayout deviceBottomTwoContainer = ViewBindings.findChildViewById(rootView, id);
      if (deviceBottomTwoContainer == null) {
        break missingId;
      }

      id = R.id.device_info;
      CommonSettingItemView deviceInfo = ViewBindings.findChildViewById(rootView, id);
      if (deviceInfo == null) {
        break missingId;
      }

      id = R.id.device_light;
      CommonSettingItemView deviceLight = ViewBindings.findChildViewById(rootView, id);
      if (deviceLight == null) {
        break missingId;
      }

      id = R.id.device_more_settings;
      CommonSettingItemView deviceMoreSettings = ViewBindings.findChildViewById(rootView, id);
      if (deviceMoreSettings == null) {
        break missingId;
      }

      id = R.id.device_position;
      LinearLayout devicePosition = ViewBindings.findChildViewById(rootView, id);
      if (devicePosition == null) {
        break missingId;
      }

      id = R.id.device_setting_weaknet;
      // Typed as a plain View because it is handed to a separate binding class instead of being
      // used as a specific widget.
      View deviceSettingWeaknet = ViewBindings.findChildViewById(rootView, id);
      if (deviceSettingWeaknet == null) {
        break missingId;
      }
      // Running the nested bind here means any exception it throws propagates out of this bind
      // before the remaining ids, from device_state_container onward, are checked.
      ViewstubDeviceWeaknetBinding binddeviceSettingWeaknet = ViewstubDeviceWeaknetBinding.bind(deviceSettingWeaknet);

      id = R.id.device_state_container;
      LinearLayout deviceStateContainer = ViewBindings.findChildViewById(rootView, id);
      if (deviceStateContainer == null) {
        break missingId;
      }

      id = R.id.device_voice;
      CommonSettingItemView deviceVoice = ViewBindings.findChildViewById(rootView, id);
      if (deviceVoice == null) {
        break missingId;
      }

      id = R.id.grid_container;
      GridLayout gridContainer = ViewBindings.findChildViewById(rootView, id);
      if (gridContainer == null) {
        break missingId;
      }

      id = R.id.iv_device_position;
      ImageView ivDevicePosition = ViewBindings.findChildViewById(rootView, id);
      if (ivDevicePosition == null) {
        break missingId;
      }

      id = R.id.iv_device_power;
      // findChildViewById returns a generic type, so a view with this id but of another class
      // fails with ClassCastException at this assignment.
      BatteryView ivDevicePower = ViewBindings.findChildViewById(rootView, id);
      if (ivDevicePower == null) {
        break missingId;
      }

      id = R.id.iv_device_signal_strength;
      ImageView ivDeviceSignalStrength = ViewBindings.findChildViewById(rootView, id);
      if (ivDeviceSignalStrength == null) {
        break missingId;
      }

      id = R.id.iv_device_statue;
      ImageView ivDeviceStatue = ViewBindings.findChildViewById(rootView, id);
      if (ivDeviceStatue == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.ll_panel_guest;
      CommonSettingItemView llPanelGuest = ViewBindings.findChildViewById(rootView, id);
      if (llPanelGuest == null) {
        break missingId;
      }

      id = R.id.ll_sd_management;
      CommonSettingItemView llSdManagement = ViewBindings.findChildViewById(rootView, id);
      if (llSdManagement == null) {
        break missingId;
      }

      id = R.id.refresh_scroll_view;
      // ViewBindings.findChildViewById searches the views below the root, so this scroll view must
      // be nested inside the root rather than be the root itself.
      AddxPullToRefreshScollView refreshScrollView = ViewBindings.findChildViewById(rootView, id);
      if (refreshScrollView == null) {
        break missingId;
      }

      id = R.id.rl_device_container;
      RelativeLayout rlDeviceContainer = ViewBindings.findChildViewById(rootView, id);
      if (rlDeviceContainer == null) {
        break missingId;
      }

      id = R.id.rl_deviceinfo_head;
      RelativeLayout rlDeviceinfoHead = ViewBindings.findChildViewById(rootView, id);
      if (rlDeviceinfoHead == null) {
        break missingId;
      }

      id = R.id.rl_share_device;
      CommonSettingItemView rlShareDevice = ViewBindings.findChildViewById(rootView, id);
      if (rlShareDevice == null) {
        break missingId;
      }

      id = R.id.tv_device_name;
      TextView tvDeviceName = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceName == null) {
        break missingId;
      }

      id = R.id.tv_device_statue;
      TextView tvDeviceStatue = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceStatue == null) {
        break missingId;
      }

      id = R.id.tv_position;
      TextView tvPosition = ViewBindings.findChildViewById(rootView, id);
      if (tvPosition == null) {
        break missingId;
      }

      id = R.id.tv_unbind_device;
      TextView tvUnbindDevice = ViewBindings.findChildViewById(rootView, id);
      if (tvUnbindDevice == null) {
        break missingId;
      }

      id = R.id.wifi_status;
      TextView wifiStatus = ViewBindings.findChildViewById(rootView, id);
      if (wifiStatus == null) {
        break missingId;
      }

      // Reached only after all 29 lookups succeed and the nested bind has returned. The root must
      // be a LinearLayout or the cast throws.
      return new ActivityDeviceSettingBinding((LinearLayout) rootView);
    }
    // Resolves the failed id to its full resource name, of the form package:type/entry, so the
    // message is readable in a crash log.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
