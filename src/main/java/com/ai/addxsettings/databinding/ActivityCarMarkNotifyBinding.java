/*
 * Inflates the car mark notify layout and verifies that it holds a car container and two
 * CommonChooseItemView entries, then returns a binding around its LinearLayout root. Callers use
 * either inflate overload or call bind on an already inflated view; every path ends in the same id
 * checks.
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

import com.ai.addxbase.view.CommonChooseItemView;
import com.ai.addxsettings.R;

public final class ActivityCarMarkNotifyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ActivityCarMarkNotifyBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCarMarkNotifyBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so the root is inflated without parent layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCarMarkNotifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_car_mark_notify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCarMarkNotifyBinding bind(@NonNull View rootView) {
    int id;
    // Checks run in the order written, so when several views are missing, only the first absent
    // one among ll_car_container, my_car and other_car is reported.
    missingId: {
      id = R.id.ll_car_container;
      LinearLayout llCarContainer = ViewBindings.findChildViewById(rootView, id);
      if (llCarContainer == null) {
        break missingId;
      }

      id = R.id.my_car;
      CommonChooseItemView myCar = ViewBindings.findChildViewById(rootView, id);
      if (myCar == null) {
        break missingId;
      }

      id = R.id.other_car;
      CommonChooseItemView otherCar = ViewBindings.findChildViewById(rootView, id);
      if (otherCar == null) {
        break missingId;
      }

      return new ActivityCarMarkNotifyBinding((LinearLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A missing required view is reported as a NullPointerException carrying the view's resource
    // name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
