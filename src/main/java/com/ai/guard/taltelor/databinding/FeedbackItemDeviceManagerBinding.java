/*
 * Binds the feedback_item_device_manager row layout: a ConstraintLayout root holding two image
 * views, a Material checkbox and three text views. inflate builds the layout from its resource and
 * passes it to bind, which resolves the six children in a fixed order and stops at the first
 * missing one with a NullPointerException carrying that id's resource name. The ids come from
 * several generated R classes, but the lookup uses only the integer value, so each constant must
 * equal the id actually set in the layout.
 */
package com.ai.guard.taltelor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ai.guard.taltelor.R;
import com.google.android.material.checkbox.MaterialCheckBox;

public final class FeedbackItemDeviceManagerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivImageStatue;

  @NonNull
  public final MaterialCheckBox ivItemCheckbox;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final TextView tvDeviceName;

  @NonNull
  public final TextView tvDeviceStatue;

  @NonNull
  public final TextView tvLocationName;

  private FeedbackItemDeviceManagerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivImageStatue, @NonNull MaterialCheckBox ivItemCheckbox,
      @NonNull ImageView ivLogo, @NonNull TextView tvDeviceName, @NonNull TextView tvDeviceStatue,
      @NonNull TextView tvLocationName) {
    this.rootView = rootView;
    this.ivImageStatue = ivImageStatue;
    this.ivItemCheckbox = ivItemCheckbox;
    this.ivLogo = ivLogo;
    this.tvDeviceName = tvDeviceName;
    this.tvDeviceStatue = tvDeviceStatue;
    this.tvLocationName = tvLocationName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeedbackItemDeviceManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeedbackItemDeviceManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so the parent only contributes layout parameters, and the
    // optional addView below does the attaching; a true flag with a null parent cannot be
    // honoured.
    View root = inflater.inflate(R.layout.feedback_item_device_manager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeedbackItemDeviceManagerBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup, so on a break it still names the view that was
    // missing; the throw after the block turns that id into a readable name.
    missingId: {
      id = com.smartaddx.taltelor.R.id.iv_image_statue;
      ImageView ivImageStatue = rootView.findViewById(id);
      if (ivImageStatue == null) {
        break missingId;
      }

      id = R.id.iv_item_checkbox;
      // findViewById is generic, so a view with this id but of another class throws
      // ClassCastException at this assignment instead of taking the null branch.
      MaterialCheckBox ivItemCheckbox = rootView.findViewById(id);
      if (ivItemCheckbox == null) {
        break missingId;
      }

      id = com.smartaddx.taltelor.R.id.iv_logo;
      ImageView ivLogo = rootView.findViewById(id);
      if (ivLogo == null) {
        break missingId;
      }

      id = com.ai.addxbase.R.id.tv_device_name;
      TextView tvDeviceName = rootView.findViewById(id);
      if (tvDeviceName == null) {
        break missingId;
      }

      id = com.smartaddx.taltelor.R.id.tv_device_statue;
      TextView tvDeviceStatue = rootView.findViewById(id);
      if (tvDeviceStatue == null) {
        break missingId;
      }

      id = com.ai.addx.themeMain.R.id.tv_location_name;
      TextView tvLocationName = rootView.findViewById(id);
      if (tvLocationName == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; a root of any other class fails this cast even after
      // every child was found.
      return new FeedbackItemDeviceManagerBinding((ConstraintLayout) rootView, ivImageStatue,
          ivItemCheckbox, ivLogo, tvDeviceName, tvDeviceStatue, tvLocationName);
    }
    // getResourceName turns the integer id into a name of the form package:id/entry for the
    // message, and the failure reaches callers as a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
