/*
 * Binds the activity_rebind_location_b layout, whose root must be a LinearLayout, after checking
 * that views with ids crv_location and tv_create_location_b exist beneath it. Either inflate
 * overload ends in bind. bind reports the first missing id by its resource name in a
 * NullPointerException and, on success, keeps only the root, which getRoot returns.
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

public final class ActivityRebindLocationBBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ActivityRebindLocationBBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRebindLocationBBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRebindLocationBBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the layout's own root, not the parent, reaches bind; attaching
    // with attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_rebind_location_b, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRebindLocationBBinding bind(@NonNull View rootView) {
    int id;
    // If crv_location is missing, the break leaves id set to it and tv_create_location_b is never
    // checked.
    missingId: {
      id = R.id.crv_location;
      CustomerRecycleView crvLocation = ViewBindings.findChildViewById(rootView, id);
      if (crvLocation == null) {
        break missingId;
      }

      id = R.id.tv_create_location_b;
      TextView tvCreateLocationB = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateLocationB == null) {
        break missingId;
      }

      // Neither looked-up view is stored, and the cast throws ClassCastException if the root is
      // not a LinearLayout.
      return new ActivityRebindLocationBBinding((LinearLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
