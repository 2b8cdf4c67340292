/*
 * Binds the item_redeem_device layout, rooted at a ConstraintLayout, after confirming that a check
 * box, an icon image and two text views exist. inflate hands the new view to bind, which is the
 * only path to an instance. Only the root is kept.
 */
package com.a4x.payment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.payment.R;
import com.google.android.material.checkbox.MaterialCheckBox;

public final class ItemRedeemDeviceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ItemRedeemDeviceBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRedeemDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent supplies layout params to the inflater, but attachment happens only through addView
   * below, which needs a non-null parent.
   */
  @NonNull
  public static ItemRedeemDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_redeem_device, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRedeemDeviceBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cb_pay_device;
      MaterialCheckBox cbPayDevice = ViewBindings.findChildViewById(rootView, id);
      if (cbPayDevice == null) {
        break missingId;
      }

      // The cast sits after the first check. So a missing cb_pay_device is reported as a
      // NullPointerException even when the root has the wrong type. A wrong root with the check
      // box present throws ClassCastException before the icon and text checks run.
      ConstraintLayout rootView_ = (ConstraintLayout) rootView;

      id = R.id.iv_pay_device_icon;
      ImageView ivPayDeviceIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivPayDeviceIcon == null) {
        break missingId;
      }

      // Lookups continue against rootView rather than the cast copy; both refer to the same
      // object.
      id = R.id.tv_bird_device_name;
      TextView tvBirdDeviceName = ViewBindings.findChildViewById(rootView, id);
      if (tvBirdDeviceName == null) {
        break missingId;
      }

      id = R.id.tv_pay_already_activate;
      TextView tvPayAlreadyActivate = ViewBindings.findChildViewById(rootView, id);
      if (tvPayAlreadyActivate == null) {
        break missingId;
      }

      // Reuses the root that was already cast, so no second cast is needed once all four children
      // are found.
      return new ItemRedeemDeviceBinding(rootView_);
    }
    // id still holds the last ID assigned before the break, which is the view found missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
