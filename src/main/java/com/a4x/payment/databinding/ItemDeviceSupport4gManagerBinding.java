/*
 * Inflates or wraps the item_device_support_4g_manager layout, whose root is a ConstraintLayout.
 * The two inflate overloads create the view tree and delegate to bind, which confirms that
 * iv_logo, tv_device_name, tv_device_statue, tv_iccid and tv_user_sn exist below the root and then
 * wraps the root alone. No child view is held, so callers look children up from getRoot().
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

public final class ItemDeviceSupport4gManagerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ItemDeviceSupport4gManagerBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDeviceSupport4gManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDeviceSupport4gManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the parent lets the inflater build matching layout parameters while the view stays
    // unattached until the step below; attachToParent true with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_device_support_4g_manager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDeviceSupport4gManagerBinding bind(@NonNull View rootView) {
    // Each check stops bind at the first ID not found, with a NullPointerException carrying that
    // ID's resource name; the later IDs are not checked.
    if (ViewBindings.findChildViewById(rootView, R.id.iv_logo) == null) {
      String missingId =
          rootView.getResources().getResourceName(R.id.iv_logo);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    if (ViewBindings.findChildViewById(rootView, R.id.tv_device_name) == null) {
      String missingId =
          rootView.getResources().getResourceName(R.id.tv_device_name);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    if (ViewBindings.findChildViewById(rootView, R.id.tv_device_statue) == null) {
      String missingId =
          rootView.getResources().getResourceName(R.id.tv_device_statue);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    if (ViewBindings.findChildViewById(rootView, R.id.tv_iccid) == null) {
      String missingId =
          rootView.getResources().getResourceName(R.id.tv_iccid);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    if (ViewBindings.findChildViewById(rootView, R.id.tv_user_sn) == null) {
      String missingId =
          rootView.getResources().getResourceName(R.id.tv_user_sn);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // Throws ClassCastException if the layout's root is not a ConstraintLayout.
    return new ItemDeviceSupport4gManagerBinding((ConstraintLayout) rootView);
  }
}
