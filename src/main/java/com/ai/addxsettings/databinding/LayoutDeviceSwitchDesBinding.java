/*
 * Binds the layout_device_switch_des layout, whose root is a SettingItemView, holding only that
 * root. The inflate overloads produce the root and hand it to bind, which null-checks and casts
 * it.
 */
package com.ai.addxsettings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ai.a4xstandarddesign.SettingItemView;
import com.ai.addxsettings.R;

public final class LayoutDeviceSwitchDesBinding implements ViewBinding {
  @NonNull
  private final SettingItemView rootView;

  private LayoutDeviceSwitchDesBinding(@NonNull SettingItemView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public SettingItemView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDeviceSwitchDesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDeviceSwitchDesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_device_switch_des, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDeviceSwitchDesBinding bind(@NonNull View rootView) {
    // Callers holding a root inflated elsewhere may call bind directly. A null root fails here
    // with the message rootView, and a root of another type fails at the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new LayoutDeviceSwitchDesBinding((SettingItemView) rootView);
  }
}
