/*
 * Binds the layout_device_text_des layout, whose root is a SettingItemView, as a ViewBinding
 * holding only that root. Construction goes through bind, whether the root comes from the inflate
 * overloads or from the caller.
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

public final class LayoutDeviceTextDesBinding implements ViewBinding {
  @NonNull
  private final SettingItemView rootView;

  private LayoutDeviceTextDesBinding(@NonNull SettingItemView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public SettingItemView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDeviceTextDesBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attachment, the root comes back detached and without layout params
    // from a container, so the caller adds it where needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDeviceTextDesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_device_text_des, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDeviceTextDesBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new LayoutDeviceTextDesBinding((SettingItemView) rootView);
  }
}
