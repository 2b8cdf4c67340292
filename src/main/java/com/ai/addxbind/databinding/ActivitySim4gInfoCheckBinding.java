/*
 * Inflates or wraps the SIM 4G information-check layout, whose top view is a FrameLayout, and
 * verifies thirteen required child ids before returning a binding that keeps only the root. The
 * view under scene_root is also passed to LayoutAddSearchingToolBarInflateBinding.bind midway
 * through the checks. Both inflate overloads end in bind, which throws a NullPointerException
 * naming the first id it cannot find.
 */
package com.ai.addxbind.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ai.addxbind.R;
import com.google.android.material.checkbox.MaterialCheckBox;

public final class ActivitySim4gInfoCheckBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * The constructor is private, so instances come only from bind, after every required view has
   * been located.
   */
  private ActivitySim4gInfoCheckBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySim4gInfoCheckBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySim4gInfoCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached and then adding manually means the returned binding always wraps this
    // layout's FrameLayout, not the parent.
    View root = inflater.inflate(R.layout.activity_sim4g_info_check, parent, false);
    if (attachToParent) {
      // This requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySim4gInfoCheckBinding bind(@NonNull View rootView) {
    int id;
    // Each check either continues or breaks with id holding the id just searched. If cb_sim_insert
    // is missing, id stays R.id.cb_sim_insert and the later checks are skipped.
    missingId: {
      id = R.id.bind_content_root;
      LinearLayout bindContentRoot = ViewBindings.findChildViewById(rootView, id);
      if (bindContentRoot == null) {
        break missingId;
      }

      id = R.id.cb_sim_insert;
      MaterialCheckBox cbSimInsert = ViewBindings.findChildViewById(rootView, id);
      if (cbSimInsert == null) {
        break missingId;
      }

      id = R.id.connect_sim4g_desc;
      TextView connectSim4gDesc = ViewBindings.findChildViewById(rootView, id);
      if (connectSim4gDesc == null) {
        break missingId;
      }

      id = R.id.connect_sim4g_title;
      TextView connectSim4gTitle = ViewBindings.findChildViewById(rootView, id);
      if (connectSim4gTitle == null) {
        break missingId;
      }

      id = R.id.ll_sim_insert;
      LinearLayout llSimInsert = ViewBindings.findChildViewById(rootView, id);
      if (llSimInsert == null) {
        break missingId;
      }

      id = R.id.scene_root;
      // scene_root is fetched as a plain View, so no widget cast can fail here. The only
      // requirement is that the view exists.
      View sceneRoot = ViewBindings.findChildViewById(rootView, id);
      if (sceneRoot == null) {
        break missingId;
      }
      // The view is passed to LayoutAddSearchingToolBarInflateBinding.bind before the sim4g ids
      // are checked, and its result is not kept.
      LayoutAddSearchingToolBarInflateBinding.bind(sceneRoot);

      id = R.id.sim4g_card_add;
      ImageView sim4gCardAdd = ViewBindings.findChildViewById(rootView, id);
      if (sim4gCardAdd == null) {
        break missingId;
      }

      id = R.id.sim4g_device;
      ImageView sim4gDevice = ViewBindings.findChildViewById(rootView, id);
      if (sim4gDevice == null) {
        break missingId;
      }

      id = R.id.sim4g_single_value;
      ImageView sim4gSingleValue = ViewBindings.findChildViewById(rootView, id);
      if (sim4gSingleValue == null) {
        break missingId;
      }

      id = R.id.tv_continue;
      TextView tvContinue = ViewBindings.findChildViewById(rootView, id);
      if (tvContinue == null) {
        break missingId;
      }

      id = R.id.tv_more_help;
      TextView tvMoreHelp = ViewBindings.findChildViewById(rootView, id);
      if (tvMoreHelp == null) {
        break missingId;
      }

      id = R.id.tv_retry;
      TextView tvRetry = ViewBindings.findChildViewById(rootView, id);
      if (tvRetry == null) {
        break missingId;
      }

      id = R.id.tv_sim_insert;
      TextView tvSimInsert = ViewBindings.findChildViewById(rootView, id);
      if (tvSimInsert == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or this cast throws ClassCastException.
      return new ActivitySim4gInfoCheckBinding((FrameLayout) rootView);
    }
    // The failing id is turned into a readable resource name so the exception identifies the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
