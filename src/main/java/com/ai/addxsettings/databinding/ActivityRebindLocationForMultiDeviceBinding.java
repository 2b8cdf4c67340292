/*
 * Binds the activity_rebind_location_for_multi_device layout, whose root must be a LinearLayout,
 * after confirming that a CustomerRecycleView with id crv_device sits beneath it. Both inflate
 * overloads route through bind, and the resulting object keeps only the root.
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

public final class ActivityRebindLocationForMultiDeviceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ActivityRebindLocationForMultiDeviceBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRebindLocationForMultiDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the caller must add the returned root to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRebindLocationForMultiDeviceBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_rebind_location_for_multi_device, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRebindLocationForMultiDeviceBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.crv_device;
      // crv_device is the single required id, so it is the only name the error message below can
      // carry.
      CustomerRecycleView crvDevice = ViewBindings.findChildViewById(rootView, id);
      if (crvDevice == null) {
        break missingId;
      }

      return new ActivityRebindLocationForMultiDeviceBinding((LinearLayout) rootView);
    }
    // getResourceName gives the full package:id/crv_device form used in the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
