/*
 * Inflates the device base info layout, whose root is a ScrollView, and checks that it contains
 * the ll_device_base LinearLayout. bind returns a binding holding the ScrollView root or throws a
 * NullPointerException naming the missing id.
 */
package com.ai.addxsettings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ai.addxsettings.R;

public final class ActivityDeviceBaseInfoBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  private ActivityDeviceBaseInfoBinding(@NonNull ScrollView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDeviceBaseInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeviceBaseInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_device_base_info, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true, which requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDeviceBaseInfoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast happens before any lookup, so a root that is not a ScrollView fails with
      // ClassCastException even when ll_device_base is present.
      ScrollView scrollView = (ScrollView) rootView;

      id = R.id.ll_device_base;
      LinearLayout llDeviceBase = ViewBindings.findChildViewById(rootView, id);
      if (llDeviceBase == null) {
        break missingId;
      }

      // The ScrollView root is stored as is, which is why getRoot returns ScrollView rather than a
      // generic View.
      return new ActivityDeviceBaseInfoBinding(scrollView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
