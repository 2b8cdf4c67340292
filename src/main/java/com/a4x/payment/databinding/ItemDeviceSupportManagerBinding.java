/*
 * Inflates or wraps the item_device_support_manager layout with a ConstraintLayout root. Both
 * inflate overloads build the tree and pass it to bind, which requires iv_image_statue, iv_logo,
 * tv_device_name, tv_device_statue and tv_location_name below the root, then wraps only the root,
 * so children are reached through getRoot().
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

public final class ItemDeviceSupportManagerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ItemDeviceSupportManagerBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDeviceSupportManagerBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root is left detached and gets no layout parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDeviceSupportManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used here only to shape layout parameters; the explicit addView below does the
    // attaching and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_device_support_manager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDeviceSupportManagerBinding bind(@NonNull View rootView) {
    // The IDs are checked in sequence, so if iv_logo and tv_location_name were both absent the
    // exception would name iv_logo only.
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
    if (ViewBindings.findChildViewById(rootView, R.id.tv_location_name) == null) {
      String missingId =
          rootView.getResources().getResourceName(R.id.tv_location_name);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast throws ClassCastException when the inflated root is some other view type.
    return new ItemDeviceSupportManagerBinding((ConstraintLayout) rootView);
  }
}
