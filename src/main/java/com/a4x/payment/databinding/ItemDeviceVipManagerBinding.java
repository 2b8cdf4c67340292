/*
 * Inflates or wraps the item_device_vip_manager layout, whose root is a ConstraintLayout. The
 * inflate overloads build the tree and defer to bind, which requires seven IDs below the root and
 * keeps a reference only to top_layout alongside the root. Callers use the topLayout field
 * directly and reach the other children through getRoot().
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

public final class ItemDeviceVipManagerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Set once in the constructor from the view that bind found with ID top_layout; bind throws
   * rather than pass a null, so it is never null.
   */
  @NonNull
  public final View topLayout;

  private ItemDeviceVipManagerBinding(@NonNull ConstraintLayout rootView,
      @NonNull View topLayout) {
    this.rootView = rootView;
    this.topLayout = topLayout;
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
    // The parent feeds layout parameters only; the next step attaches, and a null parent with
    // attachToParent true throws there.
    View root = inflater.inflate(R.layout.item_device_vip_manager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDeviceVipManagerBinding bind(@NonNull View rootView) {
    // Checks run top to bottom and stop at the first absent ID, so if this or the iv_logo check
    // fails, top_layout and the IDs after it are never looked up.
    if (ViewBindings.findChildViewById(rootView, R.id.iv_image_statue) == null) {
      String missingId =
          rootView.getResources().getResourceName(R.id.iv_image_statue);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    if (ViewBindings.findChildViewById(rootView, R.id.iv_logo) == null) {
      String missingId =
          rootView.getResources().getResourceName(R.id.iv_logo);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // Unlike the other checks, the found view is kept in a local so it can be handed to the
    // constructor once every required ID is confirmed.
    int id = R.id.top_layout;
    View topLayout = ViewBindings.findChildViewById(rootView, id);
    if (topLayout == null) {
      String missingId = rootView.getResources().getResourceName(id);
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
    if (ViewBindings.findChildViewById(rootView, R.id.tv_location_name) == null) {
      String missingId =
          rootView.getResources().getResourceName(R.id.tv_location_name);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root cast throws ClassCastException if the layout's root is not a ConstraintLayout.
    return new ItemDeviceVipManagerBinding((ConstraintLayout) rootView, topLayout);
  }
}
