/*
 * Binds the sleep-time edit layout. inflate loads fragment_sleep_time_edit and hands its root to
 * bind, which checks in a fixed order that eight child views exist under that root before wrapping
 * it. The resulting object exposes only the root LinearLayout. Any missing child makes bind throw
 * a NullPointerException naming the first absent ID, so callers never receive a binding built from
 * an incomplete layout.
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
import com.ai.addxsettings.view.TimeChooseView;

public final class FragmentSleepTimeEditBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private FragmentSleepTimeEditBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSleepTimeEditBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root takes no LayoutParams from a container and is never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSleepTimeEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attach set to false even when attaching, so the returned view is
    // the layout's own root rather than parent. The parent, if given, still supplies LayoutParams.
    // With attachToParent true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.fragment_sleep_time_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSleepTimeEditBinding bind(@NonNull View rootView) {
    // Each required child is looked up and type-checked; the first missing one is reported by name.
    int id;
    // Any break leaves id holding the failing lookup. For example, if end_time is absent the block
    // exits with id = R.id.end_time after delete_plan has already passed.
    missingId: {
      id = R.id.delete_plan;
      TextView deletePlan = ViewBindings.findChildViewById(rootView, id);
      if (deletePlan == null) {
        break missingId;
      }

      id = R.id.end_time;
      TextView endTime = ViewBindings.findChildViewById(rootView, id);
      if (endTime == null) {
        break missingId;
      }

      id = R.id.iv_to;
      ImageView ivTo = ViewBindings.findChildViewById(rootView, id);
      if (ivTo == null) {
        break missingId;
      }

      id = R.id.root_setting;
      LinearLayout rootSetting = ViewBindings.findChildViewById(rootView, id);
      if (rootSetting == null) {
        break missingId;
      }

      id = R.id.single_plan;
      TimeChooseView singlePlan = ViewBindings.findChildViewById(rootView, id);
      if (singlePlan == null) {
        break missingId;
      }

      id = R.id.start_time;
      TextView startTime = ViewBindings.findChildViewById(rootView, id);
      if (startTime == null) {
        break missingId;
      }

      id = R.id.to_time;
      TextView toTime = ViewBindings.findChildViewById(rootView, id);
      if (toTime == null) {
        break missingId;
      }

      id = R.id.week_list;
      LinearLayout weekList = ViewBindings.findChildViewById(rootView, id);
      if (weekList == null) {
        break missingId;
      }

      // The inflated root must be a LinearLayout; any other root type throws ClassCastException
      // here.
      return new FragmentSleepTimeEditBinding((LinearLayout) rootView);
    }
    // getResourceName turns the int id back into its "package:id/name" form, so in the example
    // above the message ends in id/end_time.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
