/*
 * Binds the item_device_vip_manager layout, which has the same children as the support manager
 * binding plus a topLayout view typed only as View. inflate creates the tree and delegates to
 * bind. bind resolves six required children under the ConstraintLayout root in a fixed order and
 * either builds the immutable holder or throws, naming the first absent id. Each field refers into
 * the one tree passed to bind.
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

public final class ItemDeviceVipManagerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivImageStatue;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final View topLayout;

  @NonNull
  public final TextView tvDeviceName;

  @NonNull
  public final TextView tvDeviceStatue;

  @NonNull
  public final TextView tvLocationName;

  private ItemDeviceVipManagerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivImageStatue, @NonNull ImageView ivLogo, @NonNull View topLayout,
      @NonNull TextView tvDeviceName, @NonNull TextView tvDeviceStatue,
      @NonNull TextView tvLocationName) {
    this.rootView = rootView;
    this.ivImageStatue = ivImageStatue;
    this.ivLogo = ivLogo;
    this.topLayout = topLayout;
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
  public static ItemDeviceVipManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDeviceVipManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag is not passed on, so inflate returns the new root. A true flag then adds it
    // to parent by hand, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.item_device_vip_manager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDeviceVipManagerBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order. When one returns null, id keeps that value and control jumps
    // past the return to the throw.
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

      // topLayout is looked up as a plain View, so any view class with this id satisfies the
      // check; only its presence is required.
      id = R.id.top_layout;
      View topLayout = rootView.findViewById(id);
      if (topLayout == null) {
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

      // rootView must be a ConstraintLayout or this cast throws ClassCastException.
      return new ItemDeviceVipManagerBinding((ConstraintLayout) rootView, ivImageStatue, ivLogo,
          topLayout, tvDeviceName, tvDeviceStatue, tvLocationName);
    }
    // For example, if only tv_device_name is missing, the first three lookups succeed, id holds
    // tv_device_name's value, and the message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
