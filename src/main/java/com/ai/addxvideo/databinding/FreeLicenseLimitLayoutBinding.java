/*
 * Binds the free license limit layout, whose root is a LinearLayout, after confirming that it
 * holds the two text views the layout requires. The no-parent inflate delegates to the
 * three-argument one, which inflates the layout detached and hands the result to bind.
 */
package com.ai.addxvideo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ai.addxvideo.R;

public final class FreeLicenseLimitLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private FreeLicenseLimitLayoutBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FreeLicenseLimitLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FreeLicenseLimitLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.free_license_limit_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FreeLicenseLimitLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required child view that is missing.
    int id;
    // The checks run in a fixed order, so if both text views were absent the message would name
    // tv_free_license_stay, the first one tested.
    missingId: {
      id = R.id.tv_free_license_stay;
      TextView tvFreeLicenseStay = ViewBindings.findChildViewById(rootView, id);
      if (tvFreeLicenseStay == null) {
        break missingId;
      }

      id = R.id.tv_free_license_tips;
      TextView tvFreeLicenseTips = ViewBindings.findChildViewById(rootView, id);
      if (tvFreeLicenseTips == null) {
        break missingId;
      }

      return new FreeLicenseLimitLayoutBinding((LinearLayout) rootView);
    }
    // The numeric ID is turned into its resource name so the failure message identifies the view
    // rather than showing a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
