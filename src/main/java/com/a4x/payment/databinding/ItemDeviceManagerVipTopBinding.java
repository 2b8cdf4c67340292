/*
 * Inflates or wraps the item_device_manager_vip_top layout with a LinearLayout root. The inflate
 * overloads build the tree and hand it to bind, which requires edit_root, tier_devices, tier_title
 * and title_root below the root before wrapping it. Only the root is stored, so callers find those
 * children through getRoot().
 */
package com.a4x.payment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.payment.R;

public final class ItemDeviceManagerVipTopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ItemDeviceManagerVipTopBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDeviceManagerVipTopBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root carries no parent-derived layout parameters and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDeviceManagerVipTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is only used for layout parameters here; attaching happens in the next step,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_device_manager_vip_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDeviceManagerVipTopBinding bind(@NonNull View rootView) {
    // Checks run in this order and stop at the first absent ID, so with both tier_devices and
    // tier_title absent the error names tier_devices.
    if (ViewBindings.findChildViewById(rootView, R.id.edit_root) == null) {
      String missingId =
          rootView.getResources().getResourceName(R.id.edit_root);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    if (ViewBindings.findChildViewById(rootView, R.id.tier_devices) == null) {
      String missingId =
          rootView.getResources().getResourceName(R.id.tier_devices);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    if (ViewBindings.findChildViewById(rootView, R.id.tier_title) == null) {
      String missingId =
          rootView.getResources().getResourceName(R.id.tier_title);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    if (ViewBindings.findChildViewById(rootView, R.id.title_root) == null) {
      String missingId =
          rootView.getResources().getResourceName(R.id.title_root);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new ItemDeviceManagerVipTopBinding((LinearLayout) rootView);
  }
}
