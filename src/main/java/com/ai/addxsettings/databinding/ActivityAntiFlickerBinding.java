/*
 * Inflates activity_anti_flicker, checks for its anti-flicker rate item, anti-flicker switch item
 * and tip text, and keeps the root LinearLayout. Unlike the other lookups, the root is cast in the
 * middle of the checks rather than at the end.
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

import com.ai.addxbase.view.CommonSettingItemView;
import com.ai.addxsettings.R;

public final class ActivityAntiFlickerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ActivityAntiFlickerBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAntiFlickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAntiFlickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false applies its layout params without adding the view;
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_anti_flicker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAntiFlickerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.rl_anti_flicker_rate;
      CommonSettingItemView rlAntiFlickerRate = ViewBindings.findChildViewById(rootView, id);
      if (rlAntiFlickerRate == null) {
        break missingId;
      }

      // The cast comes after the rate item is found. A root of another type therefore raises
      // ClassCastException before switch_anti_flicker and tv_tip are checked, while a missing rate
      // item still gives the NullPointerException.
      LinearLayout rlAntiFlicker = (LinearLayout) rootView;

      id = R.id.switch_anti_flicker;
      CommonSettingItemView switchAntiFlicker = ViewBindings.findChildViewById(rootView, id);
      if (switchAntiFlicker == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      // Uses the already-cast root, so no second cast happens here.
      return new ActivityAntiFlickerBinding(rlAntiFlicker);
    }
    // id names the first view in lookup order that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
