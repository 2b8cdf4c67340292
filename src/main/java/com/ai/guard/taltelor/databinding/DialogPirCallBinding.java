/*
 * Binds the dialog_pir_call layout: inflate turns the layout resource into views and hands the
 * root to bind, which checks that nine required child IDs exist before wrapping the root. Only the
 * root LinearLayout and the fl_detail_group frame are kept. The other children are looked up
 * solely to prove the layout holds them. A missing child makes bind throw a NullPointerException
 * naming that ID, so a layout edit that drops or renames one of these views fails at bind time
 * rather than later, when the view is used.
 */
package com.ai.guard.taltelor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ai.guard.taltelor.R;

/**
 * Both fields are final and set once through the private constructor, so instances come only from
 * inflate or bind.
 */
public final class DialogPirCallBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the frame found under R.id.fl_detail_group, so the field name differs from the ID; it is
   * non-null whenever bind returns.
   */
  @NonNull
  public final FrameLayout detailGroup;

  private DialogPirCallBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout detailGroup) {
    this.rootView = rootView;
    this.detailGroup = detailGroup;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static DialogPirCallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPirCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false and the view is added below by hand; a given parent still
    // supplies layout params. A true attachToParent needs a non-null parent, because
    // parent.addView is called on it directly.
    View root = inflater.inflate(R.layout.dialog_pir_call, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPirCallBinding bind(@NonNull View rootView) {
    // Fails on the first required child view that is missing.
    int id;
    // id is reassigned before each lookup, so when a break leaves this labeled block it still
    // holds the ID that failed, and the message after the block reports that ID.
    missingId: {
      id = R.id.answer;
      ImageView answer = ViewBindings.findChildViewById(rootView, id);
      if (answer == null) {
        break missingId;
      }

      id = R.id.fl_detail_group;
      FrameLayout detailGroup = ViewBindings.findChildViewById(rootView, id);
      if (detailGroup == null) {
        break missingId;
      }

      id = R.id.handUp;
      ImageView handUp = ViewBindings.findChildViewById(rootView, id);
      if (handUp == null) {
        break missingId;
      }

      id = R.id.iv_thumb;
      ImageView ivThumb = ViewBindings.findChildViewById(rootView, id);
      if (ivThumb == null) {
        break missingId;
      }

      id = R.id.ll_drawer_layout;
      LinearLayout llDrawerLayout = ViewBindings.findChildViewById(rootView, id);
      if (llDrawerLayout == null) {
        break missingId;
      }

      // The cast sits after the first five checks, so a root that is not a LinearLayout raises
      // ClassCastException only once those children were found.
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

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new DialogPirCallBinding(rootLayout, detailGroup);
    }
    // Reached only through a break; getResourceName turns the numeric ID into its full resource
    // name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
