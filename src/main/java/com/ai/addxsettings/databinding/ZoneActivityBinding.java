/*
 * Wraps the zone screen layout rooted in a LinearLayout. inflate creates the tree, and bind checks
 * ten children before building the object: among them a ZoneAddxVideoView, a RecyclerView, a
 * failed-page container with a retry icon, and the go-buy texts. Only the add button and the
 * rl_parent FrameLayout are kept as fields. The others are checked for presence and then dropped.
 */
package com.ai.addxsettings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ai.addxsettings.R;
import com.ai.addxvideo.addxvideoplay.ZoneAddxVideoView;

public final class ZoneActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * FrameLayout bound to add_btn. Both public fields are non-null once bind has succeeded.
   */
  @NonNull
  public final FrameLayout addBtn;

  @NonNull
  public final FrameLayout rlParent;

  private ZoneActivityBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout addBtn,
      @NonNull FrameLayout rlParent) {
    this.rootView = rootView;
    this.addBtn = addBtn;
    this.rlParent = rlParent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZoneActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZoneActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attaching is done by the addView below, so passing
    // true for attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.zone_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZoneActivityBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup first stores its id, so leaving the block by break means id holds the first
    // child not found. For example, it holds go_buy_root when the three earlier views were found.
    missingId: {
      id = R.id.add_btn;
      FrameLayout addBtn = ViewBindings.findChildViewById(rootView, id);
      if (addBtn == null) {
        break missingId;
      }

      id = R.id.go_buy_or_go_settings;
      TextView goBuyOrGoSettings = ViewBindings.findChildViewById(rootView, id);
      if (goBuyOrGoSettings == null) {
        break missingId;
      }

      id = R.id.go_buy_or_settings;
      TextView goBuyOrSettings = ViewBindings.findChildViewById(rootView, id);
      if (goBuyOrSettings == null) {
        break missingId;
      }

      id = R.id.go_buy_root;
      LinearLayout goBuyRoot = ViewBindings.findChildViewById(rootView, id);
      if (goBuyRoot == null) {
        break missingId;
      }

      id = R.id.iv_retry;
      ImageView ivRetry = ViewBindings.findChildViewById(rootView, id);
      if (ivRetry == null) {
        break missingId;
      }

      // The generic lookup result is assigned to the declared type, so a view with this id of
      // another class fails at this assignment instead of yielding null.
      id = R.id.live_wetrtc_zone;
      ZoneAddxVideoView liveWetrtcZone = ViewBindings.findChildViewById(rootView, id);
      if (liveWetrtcZone == null) {
        break missingId;
      }

      id = R.id.ll_failed_page;
      LinearLayout llFailedPage = ViewBindings.findChildViewById(rootView, id);
      if (llFailedPage == null) {
        break missingId;
      }

      id = R.id.rl_parent;
      FrameLayout rlParent = ViewBindings.findChildViewById(rootView, id);
      if (rlParent == null) {
        break missingId;
      }

      id = R.id.rv_zone;
      RecyclerView rvZone = ViewBindings.findChildViewById(rootView, id);
      if (rvZone == null) {
        break missingId;
      }

      id = R.id.zone_container;
      ConstraintLayout zoneContainer = ViewBindings.findChildViewById(rootView, id);
      if (zoneContainer == null) {
        break missingId;
      }

      // The cast throws if the layout root is not a LinearLayout.
      return new ZoneActivityBinding((LinearLayout) rootView, addBtn, rlParent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
