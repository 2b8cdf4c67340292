/*
 * Binds the layout_device_text layout, rooted in a CommonSettingItemView, exposing the root
 * through getRoot and looking up no children. Every path creates the binding in bind, whether it
 * starts from either inflate overload or from a direct call.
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

public final class LayoutDeviceTextBinding implements ViewBinding {
  @NonNull
  private final CommonSettingItemView rootView;

  private LayoutDeviceTextBinding(@NonNull CommonSettingItemView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public CommonSettingItemView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDeviceTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDeviceTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_device_text, parent, false);
    // When attachToParent is true, the root is added with the layout params built from parent
    // during inflation, so this step needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDeviceTextBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new LayoutDeviceTextBinding((CommonSettingItemView) rootView);
  }
}
