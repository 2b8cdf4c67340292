/*
 * Binds item_filer_group_device_item, a row whose root is a LinearLayout, verifying six children
 * and keeping bottomLine alongside the root. Both inflate overloads end in bind, so a view tree
 * built elsewhere can also be passed to bind directly as long as it carries the same ids. A
 * missing child ends binding with a NullPointerException naming the first absent id.
 */
package com.a4x.a4xlibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.a4x.a4xlibrary.R;
import com.google.android.material.checkbox.MaterialCheckBox;

public final class ItemFilerGroupDeviceItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * bottom_line is the first id bind checks, so when it is missing it is reported before any other
   * missing child.
   */
  @NonNull
  public final View bottomLine;

  private ItemFilerGroupDeviceItemBinding(@NonNull LinearLayout rootView,
      @NonNull View bottomLine) {
    this.rootView = rootView;
    this.bottomLine = bottomLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFilerGroupDeviceItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFilerGroupDeviceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout's own root reaches bind; attaching, when asked, happens
    // through addView and requires a non-null parent.
    View root = inflater.inflate(R.layout.item_filer_group_device_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFilerGroupDeviceItemBinding bind(@NonNull View rootView) {
    // Checks each required child in turn; leaving the block reports the id of the first missing one.
    int id;
    // Example: a layout with bottom_line and cb_library_record but no device_az_container leaves
    // id at device_az_container, and the message ends with that resource's name.
    missingId: {
      id = R.id.bottom_line;
      View bottomLine = ViewBindings.findChildViewById(rootView, id);
      if (bottomLine == null) {
        break missingId;
      }

      id = R.id.cb_library_record;
      MaterialCheckBox cbLibraryRecord = ViewBindings.findChildViewById(rootView, id);
      if (cbLibraryRecord == null) {
        break missingId;
      }

      id = R.id.device_az_container;
      // The LinearLayout variable type adds a cast, so a view of another class under
      // device_az_container throws ClassCastException instead of a missing-view error.
      LinearLayout deviceAzContainer = ViewBindings.findChildViewById(rootView, id);
      if (deviceAzContainer == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tv_toaz;
      TextView tvToaz = ViewBindings.findChildViewById(rootView, id);
      if (tvToaz == null) {
        break missingId;
      }

      id = R.id.tv_value;
      TextView tvValue = ViewBindings.findChildViewById(rootView, id);
      if (tvValue == null) {
        break missingId;
      }

      // Only the root and bottomLine are kept; the other five checks serve to reject a layout
      // lacking those views.
      return new ItemFilerGroupDeviceItemBinding((LinearLayout) rootView, bottomLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
