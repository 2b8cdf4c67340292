/*
 * Inflates or wraps the set-device-name layout, whose top view is a ConstraintLayout, and checks
 * eight required child ids. These include a text-input field and its layout, a FlowLayout and an
 * included toolbar. The returned binding holds only the root, so every lookup here acts as a
 * presence check. bind throws a NullPointerException naming the first absent id.
 */
package com.ai.addxbind.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belvovia.common.ui.FlowLayout;
import com.ai.addxbind.R;
import com.base.resmodule.databinding.LayoutMyToolBarInflateBinding;
import com.base.resmodule.view.A4XTextView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class ActivitySetDeviceNameBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The constructor is private, so a binding exists only after bind has found every required view.
   */
  private ActivitySetDeviceNameBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySetDeviceNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySetDeviceNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated without attaching, so the layout's own root comes back. It is then
    // added to parent only when asked.
    View root = inflater.inflate(R.layout.activity_set_device_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySetDeviceNameBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks out with id left at the failing id, so the message after the block
    // names that view. Later ids are not checked.
    missingId: {
      id = R.id.et_device_name;
      TextInputEditText etDeviceName = ViewBindings.findChildViewById(rootView, id);
      if (etDeviceName == null) {
        break missingId;
      }

      id = R.id.et_device_name_root;
      TextInputLayout etDeviceNameRoot = ViewBindings.findChildViewById(rootView, id);
      if (etDeviceNameRoot == null) {
        break missingId;
      }

      id = R.id.location_list;
      FlowLayout locationList = ViewBindings.findChildViewById(rootView, id);
      if (locationList == null) {
        break missingId;
      }

      id = R.id.my_tool_bar;
      View myToolBar = ViewBindings.findChildViewById(rootView, id);
      if (myToolBar == null) {
        break missingId;
      }
      // The toolbar view goes to LayoutMyToolBarInflateBinding.bind before tv_edit and the later
      // ids are looked up. If that call throws, those later checks do not run.
      LayoutMyToolBarInflateBinding.bind(myToolBar);

      id = R.id.tv_edit;
      TextView tvEdit = ViewBindings.findChildViewById(rootView, id);
      if (tvEdit == null) {
        break missingId;
      }

      id = R.id.tv_location;
      TextView tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tv_next;
      TextView tvNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.tv_title;
      A4XTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The layout's top view must be a ConstraintLayout, or this cast throws.
      return new ActivitySetDeviceNameBinding((ConstraintLayout) rootView);
    }
    // The resource name of the first missing id is resolved here. For example, a missing
    // tv_location yields a name ending in id/tv_location.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
