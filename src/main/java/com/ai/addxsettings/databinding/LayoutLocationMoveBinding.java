/*
 * Binds the layout_location_move layout, rooted in a LinearLayout, as a ViewBinding. bind checks
 * the required children in order, first the MaterialCheckBox cb_ and then the TextView
 * tv_location_name. It builds the binding only when both are found, and the inflate overloads
 * reach the same check.
 */
package com.ai.addxsettings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ai.addxsettings.R;
import com.google.android.material.checkbox.MaterialCheckBox;

public final class LayoutLocationMoveBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private LayoutLocationMoveBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLocationMoveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLocationMoveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_location_move, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLocationMoveBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This child is checked first, so if both children are missing the message names this one.
      id = R.id.cb_;
      MaterialCheckBox cb = ViewBindings.findChildViewById(rootView, id);
      if (cb == null) {
        break missingId;
      }

      id = R.id.tv_location_name;
      TextView tvLocationName = ViewBindings.findChildViewById(rootView, id);
      if (tvLocationName == null) {
        break missingId;
      }

      return new LayoutLocationMoveBinding((LinearLayout) rootView);
    }
    // getResourceName turns the saved id into its full resource name for the message. With cb_
    // present and tv_location_name absent, id was last set to R.id.tv_location_name, and that is
    // the ID reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
