/*
 * Binds the player center layout, which is inflated straight into a parent the caller supplies
 * rather than as a tree of its own. That parent therefore serves as the binding's root, and bind
 * checks for nine required children under it before exposing the error and normal FrameLayouts as
 * fields. Callers reach those two areas through layoutError and normalLayout; the other seven
 * views are only checked for presence.
 */
package com.ai.addxvideo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ai.addxvideo.R;

public final class IncludePlayerCenterBinding implements ViewBinding {
  /**
   * Holds the parent passed to inflate, or whatever view bind received, not the layout's own top
   * element.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final FrameLayout layoutError;

  @NonNull
  public final FrameLayout normalLayout;

  private IncludePlayerCenterBinding(@NonNull View rootView, @NonNull FrameLayout layoutError,
      @NonNull FrameLayout normalLayout) {
    this.rootView = rootView;
    this.layoutError = layoutError;
    this.normalLayout = normalLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludePlayerCenterBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The annotation alone does not stop a null argument, so a null parent is rejected here, with
    // a message naming it, before inflation starts.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the layout's contents to parent at once, which is why bind
    // then searches parent itself.
    inflater.inflate(R.layout.include_player_center, parent);
    return bind(parent);
  }

  @NonNull
  public static IncludePlayerCenterBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required child view that is missing.
    int id;
    missingId: {
      id = R.id.cl_player_and_onthisopt_container;
      ConstraintLayout clPlayerAndOnthisoptContainer = ViewBindings.findChildViewById(rootView, id);
      if (clPlayerAndOnthisoptContainer == null) {
        break missingId;
      }

      id = R.id.cv_videoview_ratio;
      CardView cvVideoviewRatio = ViewBindings.findChildViewById(rootView, id);
      if (cvVideoviewRatio == null) {
        break missingId;
      }

      id = R.id.fullscreen;
      ImageView fullscreen = ViewBindings.findChildViewById(rootView, id);
      if (fullscreen == null) {
        break missingId;
      }

      id = R.id.layout_error;
      FrameLayout layoutError = ViewBindings.findChildViewById(rootView, id);
      if (layoutError == null) {
        break missingId;
      }

      id = R.id.loading;
      LinearLayout loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.normal_layout;
      FrameLayout normalLayout = ViewBindings.findChildViewById(rootView, id);
      if (normalLayout == null) {
        break missingId;
      }

      id = R.id.pb_loading;
      ProgressBar pbLoading = ViewBindings.findChildViewById(rootView, id);
      if (pbLoading == null) {
        break missingId;
      }

      id = R.id.rl_fullscreen;
      RelativeLayout rlFullscreen = ViewBindings.findChildViewById(rootView, id);
      if (rlFullscreen == null) {
        break missingId;
      }

      id = R.id.start;
      ImageView start = ViewBindings.findChildViewById(rootView, id);
      if (start == null) {
        break missingId;
      }

      // Only layoutError and normalLayout are kept; for example, a missing R.id.start would
      // already have thrown with that ID's resource name in the message.
      return new IncludePlayerCenterBinding(rootView, layoutError, normalLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
