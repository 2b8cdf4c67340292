/*
 * Wraps the root of the floodlight split layout after checking, during binding, that its image and
 * text children exist. Callers either inflate the layout through this class or bind a view that is
 * already inflated. Both paths end in bind, which throws if a required child is missing and
 * otherwise keeps only the root.
 */
package com.ai.addxvideo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ai.addxvideo.R;

public final class FloodlightSplitLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private FloodlightSplitLayoutBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FloodlightSplitLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FloodlightSplitLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here lets parent supply only layout parameters, and attaching is done by hand
    // below, so a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.floodlight_split_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FloodlightSplitLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required child view that is missing.
    int id;
    missingId: {
      id = R.id.iv_blood_light;
      ImageView ivBloodLight = ViewBindings.findChildViewById(rootView, id);
      if (ivBloodLight == null) {
        break missingId;
      }

      id = R.id.tv_bloodlight;
      TextView tvBloodlight = ViewBindings.findChildViewById(rootView, id);
      if (tvBloodlight == null) {
        break missingId;
      }

      // The children looked up above only prove they are present; just the root is stored, and a
      // root that is not a ConstraintLayout fails this cast with ClassCastException.
      return new FloodlightSplitLayoutBinding((ConstraintLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
