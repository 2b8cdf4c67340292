/*
 * Caches the five required child views of the item_device_support_manager layout under its
 * ConstraintLayout root: two ImageViews and three TextViews. Callers get a binding either by
 * inflating a new tree through inflate or by passing an existing root to bind. Both routes end in
 * bind, which performs the lookups once so later access is a plain field read. A missing child
 * stops construction with an exception, so a returned binding never holds a null view.
 */
package com.ai.guard.taltelor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ai.guard.taltelor.R;

public final class ItemDeviceSupportManagerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivImageStatue;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final TextView tvDeviceName;

  @NonNull
  public final TextView tvDeviceStatue;

  @NonNull
  public final TextView tvLocationName;

  private ItemDeviceSupportManagerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivImageStatue, @NonNull ImageView ivLogo, @NonNull TextView tvDeviceName,
      @NonNull TextView tvDeviceStatue, @NonNull TextView tvLocationName) {
    this.rootView = rootView;
    this.ivImageStatue = ivImageStatue;
    this.ivLogo = ivLogo;
    this.tvDeviceName = tvDeviceName;
    this.tvDeviceStatue = tvDeviceStatue;
    this.tvLocationName = tvLocationName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDeviceSupportManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDeviceSupportManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument stays false so the returned view is the new root, not parent, which is
    // what bind expects.
    View root = inflater.inflate(R.layout.item_device_support_manager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDeviceSupportManagerBinding bind(@NonNull View rootView) {
    int id;
    // The ids come from several R classes, yet findViewById compares only the integer while
    // searching rootView and its descendants. The first null sends control to the throw with id
    // still set to that lookup's value.
    missingId: {
      id = com.smartaddx.taltelor.R.id.iv_image_statue;
      ImageView ivImageStatue = rootView.findViewById(id);
      if (ivImageStatue == null) {
        break missingId;
      }

      id = com.smartaddx.taltelor.R.id.iv_logo;
      ImageView ivLogo = rootView.findViewById(id);
      if (ivLogo == null) {
        break missingId;
      }

      id = com.ai.addxbase.R.id.tv_device_name;
      TextView tvDeviceName = rootView.findViewById(id);
      if (tvDeviceName == null) {
        break missingId;
      }

      id = com.smartaddx.taltelor.R.id.tv_device_statue;
      TextView tvDeviceStatue = rootView.findViewById(id);
      if (tvDeviceStatue == null) {
        break missingId;
      }

      id = com.ai.addx.themeMain.R.id.tv_location_name;
      TextView tvLocationName = rootView.findViewById(id);
      if (tvLocationName == null) {
        break missingId;
      }

      return new ItemDeviceSupportManagerBinding((ConstraintLayout) rootView, ivImageStatue, ivLogo,
          tvDeviceName, tvDeviceStatue, tvLocationName);
    }
    // getResourceName turns the integer id back into a readable name, giving a message such as
    // Missing required view with ID: package:id/iv_logo.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
