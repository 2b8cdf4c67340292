/*
 * Binds the layout_device_switch_badge layout, whose root is a CustomBadgeSettingItemView, and
 * exposes that root through getRoot. The one-argument inflate leaves the view detached. The
 * three-argument form can attach it, and both defer to bind for the null check and cast.
 */
package com.ai.addxsettings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ai.addxbase.view.CustomBadgeSettingItemView;
import com.ai.addxsettings.R;

public final class LayoutDeviceSwitchBadgeBinding implements ViewBinding {
  @NonNull
  private final CustomBadgeSettingItemView rootView;

  private LayoutDeviceSwitchBadgeBinding(@NonNull CustomBadgeSettingItemView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public CustomBadgeSettingItemView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDeviceSwitchBadgeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDeviceSwitchBadgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent but attaching separately lets bind run on the inflated root,
    // not on the parent, which inflate returns when it attaches.
    View root = inflater.inflate(R.layout.layout_device_switch_badge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDeviceSwitchBadgeBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new LayoutDeviceSwitchBadgeBinding((CustomBadgeSettingItemView) rootView);
  }
}
