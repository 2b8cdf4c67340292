/*
 * Binds the layout_zone_live_player layout, which holds zone-editing controls, top and bottom
 * containers, a loading indicator, and both the zone edit view and the zone view. inflate creates
 * the tree from the layout and delegates to bind. bind walks the required ids in a fixed order and
 * either returns a binding holding the RelativeLayout root and the surfaceContainer frame, or
 * throws for the first id it cannot find. All other children are checked for presence only.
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
import com.ai.addxvideo.addxvideoplay.view.ZoneView;

public final class LayoutZoneLivePlayerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Resolved from R.id.surface_container as a FrameLayout. LayoutWebrtcZoneFullBinding looks up
   * the same id as a RelativeLayout, so the two layouts must give that view different classes.
   */
  @NonNull
  public final FrameLayout surfaceContainer;

  private LayoutZoneLivePlayerBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout surfaceContainer) {
    this.rootView = rootView;
    this.surfaceContainer = surfaceContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutZoneLivePlayerBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is inflated without container layout params and left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutZoneLivePlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, so the returned view is the layout root and not the
    // parent.
    View root = inflater.inflate(R.layout.layout_zone_live_player, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true, since addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutZoneLivePlayerBinding bind(@NonNull View rootView) {
    // Every required child must be present; otherwise the first missing id is reported.
    int id;
    // A failed lookup breaks out with id set to the id that failed. Only the return at the end
    // leaves the block normally, so code after it runs only for a missing view.
    missingId: {
      id = R.id.et_zone_name;
      EditText etZoneName = ViewBindings.findChildViewById(rootView, id);
      if (etZoneName == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_close_edit_zone_name;
      ImageView ivCloseEditZoneName = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseEditZoneName == null) {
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

      id = R.id.layout_bottom_container;
      RelativeLayout layoutBottomContainer = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottomContainer == null) {
        break missingId;
      }

      id = R.id.layout_top_container;
      RelativeLayout layoutTopContainer = ViewBindings.findChildViewById(rootView, id);
      if (layoutTopContainer == null) {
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

      id = R.id.player_zone_view;
      ZoneView playerZoneView = ViewBindings.findChildViewById(rootView, id);
      if (playerZoneView == null) {
        break missingId;
      }

      id = R.id.rl_edit_zone_name;
      RelativeLayout rlEditZoneName = ViewBindings.findChildViewById(rootView, id);
      if (rlEditZoneName == null) {
        break missingId;
      }

      id = R.id.surface_container;
      // A view found under this id whose class is not FrameLayout fails with ClassCastException at
      // this assignment, rather than being reported as missing.
      FrameLayout surfaceContainer = ViewBindings.findChildViewById(rootView, id);
      if (surfaceContainer == null) {
        break missingId;
      }

      id = R.id.tv_zone_name;
      TextView tvZoneName = ViewBindings.findChildViewById(rootView, id);
      if (tvZoneName == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded, so surfaceContainer is non-null in the returned
      // binding. The root cast happens only at this point.
      return new LayoutZoneLivePlayerBinding((RelativeLayout) rootView, surfaceContainer);
    }
    // getResourceName gives the package:type/entry name, for example one ending in
    // id/surface_container, so the message identifies the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
