/*
 * Binds the layout_device_switch layout, rooted in a CommonSettingItemView, as a ViewBinding with
 * no child views to look up. Inflation, optional attachment and bind run in that order, and bind
 * rejects a null root with a NullPointerException whose message is rootView.
 */
package com.ai.addxsettings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ai.addxbase.view.CommonSettingItemView;
import com.ai.addxsettings.R;

public final class LayoutDeviceSwitchBinding implements ViewBinding {
  @NonNull
  private final CommonSettingItemView rootView;

  private LayoutDeviceSwitchBinding(@NonNull CommonSettingItemView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public CommonSettingItemView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDeviceSwitchBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is inflated without layout params from a container and stays
    // unattached for the caller to add.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDeviceSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_device_switch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDeviceSwitchBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new LayoutDeviceSwitchBinding((CommonSettingItemView) rootView);
  }
}
