/*
 * Binds the layout_footer_share_device_list layout, whose root is a RelativeLayout, keeping only
 * that root. bind needs no child IDs, so it succeeds for any non-null RelativeLayout. It throws
 * NullPointerException on null and ClassCastException on another view type.
 */
package com.ai.addxsettings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ai.addxsettings.R;

public final class LayoutFooterShareDeviceListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private LayoutFooterShareDeviceListBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFooterShareDeviceListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFooterShareDeviceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. Attachment happens separately, so bind always
    // receives the inflated root and not the parent.
    View root = inflater.inflate(R.layout.layout_footer_share_device_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFooterShareDeviceListBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new LayoutFooterShareDeviceListBinding((RelativeLayout) rootView);
  }
}
