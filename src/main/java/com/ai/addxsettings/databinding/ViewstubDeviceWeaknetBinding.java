/*
 * Wraps the weak-network banner layout, whose root is a LinearLayout. inflate builds the views,
 * and bind checks that the banner icon, the close icon and the text are present, keeping no child
 * as a field. Callers get only the root through getRoot.
 */
package com.ai.addxsettings.databinding;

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

import com.ai.addxsettings.R;

public final class ViewstubDeviceWeaknetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ViewstubDeviceWeaknetBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewstubDeviceWeaknetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewstubDeviceWeaknetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params and the view is attached separately below, so a
    // true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.viewstub_device_weaknet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewstubDeviceWeaknetBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order with id updated first, so the first missing child is the one
    // reported.
    missingId: {
      id = R.id.iv_weaknet;
      ImageView ivWeaknet = ViewBindings.findChildViewById(rootView, id);
      if (ivWeaknet == null) {
        break missingId;
      }

      id = R.id.iv_weaknet_close;
      ImageView ivWeaknetClose = ViewBindings.findChildViewById(rootView, id);
      if (ivWeaknetClose == null) {
        break missingId;
      }

      id = R.id.tv_weaknet;
      TextView tvWeaknet = ViewBindings.findChildViewById(rootView, id);
      if (tvWeaknet == null) {
        break missingId;
      }

      // The root must be a LinearLayout, and any other type fails this cast.
      return new ViewstubDeviceWeaknetBinding((LinearLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
