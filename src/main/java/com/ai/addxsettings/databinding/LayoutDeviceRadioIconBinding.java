/*
 * Wraps the layout_device_radio_icon layout, whose root view is itself a CommonChooseItemView, as
 * a ViewBinding with no child lookups. The inflate overloads inflate the root and optionally
 * attach it, then hand it to bind, which only null-checks and casts it.
 */
package com.ai.addxsettings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ai.addxbase.view.CommonChooseItemView;
import com.ai.addxsettings.R;

public final class LayoutDeviceRadioIconBinding implements ViewBinding {
  @NonNull
  private final CommonChooseItemView rootView;

  private LayoutDeviceRadioIconBinding(@NonNull CommonChooseItemView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public CommonChooseItemView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDeviceRadioIconBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDeviceRadioIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives the root its layout params without attaching it. When attachToParent is
    // true, the parent must be non-null for addView below.
    View root = inflater.inflate(R.layout.layout_device_radio_icon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDeviceRadioIconBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new LayoutDeviceRadioIconBinding((CommonChooseItemView) rootView);
  }
}
