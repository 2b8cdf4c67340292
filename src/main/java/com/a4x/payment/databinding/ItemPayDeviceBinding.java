/*
 * Inflates or wraps the item_pay_device layout, whose root is a ConstraintLayout. The inflate
 * overloads build the tree and hand it to bind, which requires cb_pay_device, iv_pay_device_icon,
 * tv_pay_already_activate and tv_pay_device_name below the root and wraps the root alone, so
 * children are reached through getRoot().
 */
package com.a4x.payment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.payment.R;

public final class ItemPayDeviceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ItemPayDeviceBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPayDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPayDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent yields layout parameters only; the step below attaches, and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_pay_device, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPayDeviceBinding bind(@NonNull View rootView) {
    if (ViewBindings.findChildViewById(rootView, R.id.cb_pay_device) == null) {
      String missingId =
          rootView.getResources().getResourceName(R.id.cb_pay_device);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The cast happens between checks, so a root of the wrong type throws ClassCastException after
    // cb_pay_device is found but before the remaining three IDs are checked.
    ConstraintLayout rootView1 = (ConstraintLayout) rootView;
    if (ViewBindings.findChildViewById(rootView, R.id.iv_pay_device_icon) == null) {
      String missingId =
          rootView.getResources().getResourceName(R.id.iv_pay_device_icon);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    if (ViewBindings.findChildViewById(rootView, R.id.tv_pay_already_activate) == null) {
      String missingId =
          rootView.getResources().getResourceName(R.id.tv_pay_already_activate);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    if (ViewBindings.findChildViewById(rootView, R.id.tv_pay_device_name) == null) {
      String missingId =
          rootView.getResources().getResourceName(R.id.tv_pay_device_name);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // Reaching here means all four IDs were found and the root is already known to be a
    // ConstraintLayout.
    return new ItemPayDeviceBinding(rootView1);
  }
}
