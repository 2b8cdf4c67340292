/*
 * Wraps the ratio item layout, whose root must be a ConstraintLayout, in a binding object. Both
 * inflate overloads end in bind. bind confirms that the btn_ratio button, the iv_tips and
 * ratio_select image views and the radio_parent RelativeLayout all exist before it builds the
 * binding. Otherwise it throws a NullPointerException that names the first absent ID. Only the
 * root is kept, so callers reach the children through getRoot.
 */
package com.ai.addxvideo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ai.addxvideo.R;

public final class InflaterPlayerRatioItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private InflaterPlayerRatioItemBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InflaterPlayerRatioItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InflaterPlayerRatioItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the parent only supplies layout params, and the call returns the
    // inflated view rather than the parent; when attachToParent is true, parent must be non-null
    // for the addView below.
    View root = inflater.inflate(R.layout.inflater_player_ratio_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InflaterPlayerRatioItemBinding bind(@NonNull View rootView) {
    // Checks each required child view; the first missing one is reported by its ID.
    int id;
    // A break leaves the block with id still holding the lookup that failed; for example, a
    // missing iv_tips leaves R.id.iv_tips in id.
    missingId: {
      id = R.id.btn_ratio;
      Button btnRatio = ViewBindings.findChildViewById(rootView, id);
      if (btnRatio == null) {
        break missingId;
      }

      id = R.id.iv_tips;
      ImageView ivTips = ViewBindings.findChildViewById(rootView, id);
      if (ivTips == null) {
        break missingId;
      }

      id = R.id.radio_parent;
      RelativeLayout radioParent = ViewBindings.findChildViewById(rootView, id);
      if (radioParent == null) {
        break missingId;
      }

      id = R.id.ratio_select;
      ImageView ratioSelect = ViewBindings.findChildViewById(rootView, id);
      if (ratioSelect == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout, even when all four
      // children were found.
      return new InflaterPlayerRatioItemBinding((ConstraintLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
