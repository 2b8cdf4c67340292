/*
 * Binds the layout_webrtc_zone_full layout to a typed holder. inflate builds the view tree from
 * that layout, optionally adds it to a parent, and hands it to bind. bind checks that every
 * required child id resolves before it constructs anything, so a binding exists only for a tree in
 * which all listed children were found. Only the RelativeLayout root and the layoutError frame are
 * kept. The other children are verified for presence but not stored, so callers reach them through
 * getRoot.
 */
package com.ai.addxvideo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ai.addxvideo.R;
import com.ai.addxvideo.addxvideoplay.view.CustomerAiView;

public final class LayoutWebrtcZoneFullBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Frame resolved from R.id.layout_error during bind. It is non-null whenever a binding exists,
   * because bind throws before construction if the view is missing.
   */
  @NonNull
  public final FrameLayout layoutError;

  private LayoutWebrtcZoneFullBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout layoutError) {
    this.rootView = rootView;
    this.layoutError = layoutError;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutWebrtcZoneFullBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutWebrtcZoneFullBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed to the inflater as false so that inflate returns the layout's own
    // root rather than the parent. Attaching, when asked, is done by hand below.
    View root = inflater.inflate(R.layout.layout_webrtc_zone_full, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this addView call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutWebrtcZoneFullBinding bind(@NonNull View rootView) {
    // Every required child must be present; otherwise the first missing id is reported.
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the id that
    // failed. The block's only normal exit is the return at its end, so falling past the block
    // always means a missing view.
    missingId: {
      id = R.id.et_zone_name;
      EditText etZoneName = ViewBindings.findChildViewById(rootView, id);
      if (etZoneName == null) {
        break missingId;
      }

      id = R.id.full_funtions;
      RelativeLayout fullFuntions = ViewBindings.findChildViewById(rootView, id);
      if (fullFuntions == null) {
        break missingId;
      }

      // Lookups run in this fixed order. If both iv_back and loading were absent, id would be
      // iv_back when the first break fires, and only that one is reported.
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.iv_edit_clear;
      ImageView ivEditClear = ViewBindings.findChildViewById(rootView, id);
      if (ivEditClear == null) {
        break missingId;
      }

      id = R.id.iv_edit_zone_name;
      ImageView ivEditZoneName = ViewBindings.findChildViewById(rootView, id);
      if (ivEditZoneName == null) {
        break missingId;
      }

      id = R.id.iv_zone_save;
      ImageView ivZoneSave = ViewBindings.findChildViewById(rootView, id);
      if (ivZoneSave == null) {
        break missingId;
      }

      id = R.id.layout_error;
      FrameLayout layoutError = ViewBindings.findChildViewById(rootView, id);
      if (layoutError == null) {
        break missingId;
      }

      id = R.id.ll_zone_name;
      LinearLayout llZoneName = ViewBindings.findChildViewById(rootView, id);
      if (llZoneName == null) {
        break missingId;
      }

      id = R.id.loading;
      LinearLayout loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.pb_loading;
      ProgressBar pbLoading = ViewBindings.findChildViewById(rootView, id);
      if (pbLoading == null) {
        break missingId;
      }

      id = R.id.player_zone_edit_view;
      CustomerAiView playerZoneEditView = ViewBindings.findChildViewById(rootView, id);
      if (playerZoneEditView == null) {
        break missingId;
      }

      id = R.id.rl_edit_zone_name;
      RelativeLayout rlEditZoneName = ViewBindings.findChildViewById(rootView, id);
      if (rlEditZoneName == null) {
        break missingId;
      }

      id = R.id.start;
      ImageView start = ViewBindings.findChildViewById(rootView, id);
      if (start == null) {
        break missingId;
      }

      id = R.id.surface_container;
      RelativeLayout surfaceContainer = ViewBindings.findChildViewById(rootView, id);
      if (surfaceContainer == null) {
        break missingId;
      }

      id = R.id.thumbImage;
      ImageView thumbImage = ViewBindings.findChildViewById(rootView, id);
      if (thumbImage == null) {
        break missingId;
      }

      id = R.id.tv_zone_name;
      TextView tvZoneName = ViewBindings.findChildViewById(rootView, id);
      if (tvZoneName == null) {
        break missingId;
      }

      // The root is cast only after all lookups pass. A root that is not a RelativeLayout throws
      // ClassCastException here rather than the missing-view error.
      return new LayoutWebrtcZoneFullBinding((RelativeLayout) rootView, layoutError);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message names
    // the view, for example one ending in id/iv_back.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
