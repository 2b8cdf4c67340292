/*
 * Binds the dialog_pir layout, whose root is a LinearLayout. bind checks nine children in order.
 * Once all are present, it builds the binding from the root and from the fl_detail_group
 * FrameLayout, which callers reach as detailGroup. inflate creates the views and passes the root
 * to bind, and a missing child makes bind throw with that child's resource name.
 */
package com.ai.guard.taltelor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ai.guard.taltelor.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class DialogPirBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the view with id fl_detail_group, so the field name differs from the id.
   */
  @NonNull
  public final FrameLayout detailGroup;

  /**
   * Called only from bind after every lookup has succeeded.
   */
  private DialogPirBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout detailGroup) {
    this.rootView = rootView;
    this.detailGroup = detailGroup;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPirBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPirBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only shapes the root's layout params here, and the explicit addView below requires a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_pir, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPirBinding bind(@NonNull View rootView) {
    // Every required child must be present; otherwise the missing id is reported.
    int id;
    // id ends at the failing lookup. For example, with rl_pir_info absent, id is R.id.rl_pir_info
    // when the throw is reached.
    missingId: {
      id = R.id.fl_detail_group;
      FrameLayout flDetailGroup = ViewBindings.findChildViewById(rootView, id);
      if (flDetailGroup == null) {
        break missingId;
      }

      // ShapeableImageView comes from the Material Components library, so the layout must place
      // that class at iv_thumb.
      id = R.id.iv_thumb;
      ShapeableImageView ivThumb = ViewBindings.findChildViewById(rootView, id);
      if (ivThumb == null) {
        break missingId;
      }

      id = R.id.ll_drawer_layout;
      LinearLayout llDrawerLayout = ViewBindings.findChildViewById(rootView, id);
      if (llDrawerLayout == null) {
        break missingId;
      }

      // The root is cast rather than looked up, and this cast result is what the binding stores as
      // its root.
      LinearLayout rootLayout = (LinearLayout) rootView;

      id = R.id.rl_fast_no_disturb_btn;
      RelativeLayout rlFastNoDisturbBtn = ViewBindings.findChildViewById(rootView, id);
      if (rlFastNoDisturbBtn == null) {
        break missingId;
      }

      id = R.id.rl_pir_info;
      RelativeLayout rlPirInfo = ViewBindings.findChildViewById(rootView, id);
      if (rlPirInfo == null) {
        break missingId;
      }

      id = R.id.tv_camera_name;
      TextView tvCameraName = ViewBindings.findChildViewById(rootView, id);
      if (tvCameraName == null) {
        break missingId;
      }

      id = R.id.tv_pir_subtitle;
      TextView tvPirSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPirSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_pir_time;
      TextView tvPirTime = ViewBindings.findChildViewById(rootView, id);
      if (tvPirTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Of the nine children checked, only fl_detail_group is kept, and it becomes detailGroup.
      return new DialogPirBinding(rootLayout, flDetailGroup);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
