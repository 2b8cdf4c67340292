/*
 * Wraps the item_library_sdcard_device view tree after bind confirms its five required children: a
 * MaterialCheckBox, three ImageViews and a TextView. inflate builds the tree from the layout
 * resource and delegates to bind, so both entry points share the same checks. Only the
 * ConstraintLayout root is kept, and callers reach children through getRoot.
 */
package com.a4x.a4xlibrary.databinding;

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

import com.a4x.a4xlibrary.R;
import com.google.android.material.checkbox.MaterialCheckBox;

public final class ItemLibrarySdcardDeviceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Private, so a binding exists only once bind has found all five children.
   */
  private ItemLibrarySdcardDeviceBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLibrarySdcardDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLibrarySdcardDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent for layout params only; attachToParent true with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.item_library_sdcard_device, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLibrarySdcardDeviceBinding bind(@NonNull View rootView) {
    // Every required child view must exist; otherwise the missing ID is reported.
    int id;
    // The checkbox is checked first, so a layout missing both cb_library_sdcard_device and
    // iv_sdcard_device_cover reports cb_library_sdcard_device.
    missingId: {
      id = R.id.cb_library_sdcard_device;
      // The lookup result is assigned to a typed variable, so a view with this ID that is not a
      // MaterialCheckBox throws ClassCastException rather than the missing-view error.
      MaterialCheckBox cbLibrarySdcardDevice = ViewBindings.findChildViewById(rootView, id);
      if (cbLibrarySdcardDevice == null) {
        break missingId;
      }

      id = R.id.iv_library_sdcard_device_arrow;
      ImageView ivLibrarySdcardDeviceArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivLibrarySdcardDeviceArrow == null) {
        break missingId;
      }

      id = R.id.iv_library_sdcard_device_icon;
      ImageView ivLibrarySdcardDeviceIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivLibrarySdcardDeviceIcon == null) {
        break missingId;
      }

      id = R.id.iv_sdcard_device_cover;
      ImageView ivSdcardDeviceCover = ViewBindings.findChildViewById(rootView, id);
      if (ivSdcardDeviceCover == null) {
        break missingId;
      }

      id = R.id.tv_library_sdcard_device_name;
      TextView tvLibrarySdcardDeviceName = ViewBindings.findChildViewById(rootView, id);
      if (tvLibrarySdcardDeviceName == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here, after every child
      // check has passed.
      return new ItemLibrarySdcardDeviceBinding((ConstraintLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
