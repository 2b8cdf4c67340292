/*
 * Binds the sleep-time setting layout. inflate loads fragment_sleep_time_setting and passes its
 * root to bind, which confirms seven child views in order and throws on the first one missing. The
 * binding keeps the root LinearLayout and one child, rootSetting, which is the FrameLayout found
 * by the root_setting lookup.
 */
package com.ai.addxsettings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ai.addxsettings.R;
import com.ai.addxsettings.view.TimeChooseView;

public final class FragmentSleepTimeSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Set once in the constructor from bind's lookup, so it is non-null whenever a binding exists.
   */
  @NonNull
  public final FrameLayout rootSetting;

  private FragmentSleepTimeSettingBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout rootSetting) {
    this.rootView = rootView;
    this.rootSetting = rootSetting;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSleepTimeSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSleepTimeSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attach set to false so that bind gets the layout's own root.
    // When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_sleep_time_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSleepTimeSettingBinding bind(@NonNull View rootView) {
    // Each required child is looked up and type-checked; the first missing one is reported by name.
    int id;
    // Lookups run in the order add_sleep, empty, error, error_btn, root_setting,
    // sleep_period_etting, time_container. If both error and time_container are absent, only error
    // is reported, because the first break wins.
    missingId: {
      id = R.id.add_sleep;
      TextView addSleep = ViewBindings.findChildViewById(rootView, id);
      if (addSleep == null) {
        break missingId;
      }

      id = R.id.empty;
      LinearLayout empty = ViewBindings.findChildViewById(rootView, id);
      if (empty == null) {
        break missingId;
      }

      id = R.id.error;
      LinearLayout error = ViewBindings.findChildViewById(rootView, id);
      if (error == null) {
        break missingId;
      }

      id = R.id.error_btn;
      TextView errorBtn = ViewBindings.findChildViewById(rootView, id);
      if (errorBtn == null) {
        break missingId;
      }

      id = R.id.root_setting;
      // Here root_setting must be a FrameLayout, while the edit layout's view with the same ID is
      // a LinearLayout; each binding checks against its own layout.
      FrameLayout rootSetting = ViewBindings.findChildViewById(rootView, id);
      if (rootSetting == null) {
        break missingId;
      }

      id = R.id.sleep_period_etting;
      TextView sleepPeriodEtting = ViewBindings.findChildViewById(rootView, id);
      if (sleepPeriodEtting == null) {
        break missingId;
      }

      id = R.id.time_container;
      TimeChooseView timeContainer = ViewBindings.findChildViewById(rootView, id);
      if (timeContainer == null) {
        break missingId;
      }

      // For this cast the root must be a LinearLayout; rootSetting is the same instance checked
      // above.
      return new FragmentSleepTimeSettingBinding((LinearLayout) rootView, rootSetting);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
