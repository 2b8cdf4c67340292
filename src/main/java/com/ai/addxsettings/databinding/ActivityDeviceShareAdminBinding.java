/*
 * Inflates the device share admin layout and checks that it contains the crv_share_list
 * CustomerRecycleView and the tv_share text view before wrapping the LinearLayout root. bind
 * checks the two ids in that order and throws a NullPointerException naming the first one that is
 * absent.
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
import com.ai.guard.taltelor.weiget.view.CustomerRecycleView;

public final class ActivityDeviceShareAdminBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ActivityDeviceShareAdminBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDeviceShareAdminBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeviceShareAdminBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching lets the layout's own root be returned for bind. When attachment
    // is requested, it is done by hand below.
    View root = inflater.inflate(R.layout.activity_device_share_admin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDeviceShareAdminBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.crv_share_list;
      CustomerRecycleView crvShareList = ViewBindings.findChildViewById(rootView, id);
      if (crvShareList == null) {
        break missingId;
      }

      // Only reached when crv_share_list was found, so when tv_share alone is missing it is
      // reported by its own name.
      id = R.id.tv_share;
      TextView tvShare = ViewBindings.findChildViewById(rootView, id);
      if (tvShare == null) {
        break missingId;
      }

      // The cast throws ClassCastException for a root that is not a LinearLayout.
      return new ActivityDeviceShareAdminBinding((LinearLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
