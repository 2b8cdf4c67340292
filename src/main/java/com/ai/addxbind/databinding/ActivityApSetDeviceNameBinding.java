/*
 * Binds the device-name screen layout. inflate builds the tree and always hands it to bind, and
 * bind confirms that five children are present: the edit text, its input layout, the toolbar,
 * tv_next and tv_title. Only the root is kept; none of the checked children are exposed as fields.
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

import com.ai.addxbind.R;
import com.base.resmodule.databinding.LayoutMyToolBarInflateBinding;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class ActivityApSetDeviceNameBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ActivityApSetDeviceNameBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityApSetDeviceNameBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root gets no layout params from a container and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityApSetDeviceNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the layout root itself comes back, while a non-null parent still
    // supplies its layout params.
    View root = inflater.inflate(R.layout.activity_ap_set_device_name, parent, false);
    // parent must be non-null when this is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityApSetDeviceNameBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      // The lookups run in a fixed order and id is updated before each one, so the message names
      // the earliest missing child. A layout lacking both tv_next and tv_title reports tv_next.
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

      id = R.id.my_tool_bar;
      View myToolBar = ViewBindings.findChildViewById(rootView, id);
      if (myToolBar == null) {
        break missingId;
      }
      LayoutMyToolBarInflateBinding binding_myToolBar = LayoutMyToolBarInflateBinding.bind(myToolBar);

      id = R.id.tv_next;
      TextView tvNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the bound tree's root to be a ConstraintLayout; any other root type
      // throws ClassCastException here.
      return new ActivityApSetDeviceNameBinding((ConstraintLayout) rootView);
    }
    // Reached only through a break, with id still holding the id that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
