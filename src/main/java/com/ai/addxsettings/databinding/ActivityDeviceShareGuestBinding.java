/*
 * Binds the guest-share screen layout by checking that the permission list view is present and
 * returning a binding that exposes only the root LinearLayout. Both inflate overloads end in bind,
 * so the same check runs whether the view is inflated here or passed in.
 */
package com.ai.addxsettings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ai.addxsettings.R;
import com.ai.guard.taltelor.weiget.view.CustomerRecycleView;

public final class ActivityDeviceShareGuestBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ActivityDeviceShareGuestBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDeviceShareGuestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeviceShareGuestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here and is attached to below when asked, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_device_share_guest, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDeviceShareGuestBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.crv_permission_list;
      CustomerRecycleView crvPermissionList = ViewBindings.findChildViewById(rootView, id);
      if (crvPermissionList == null) {
        break missingId;
      }

      return new ActivityDeviceShareGuestBinding((LinearLayout) rootView);
    }
    // Reached only through the break, with id still holding the id that failed; getResourceName
    // turns it into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
