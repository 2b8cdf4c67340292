/*
 * Binds the live player's error panel, rooted at a RelativeLayout. bind requires three ImageViews
 * (iv_error_exit, iv_error_flag and iv_error_setting) and three TextViews (tv_error_btn,
 * tv_error_tips and tv_error_tips_title). Each inflate path ends in bind, which throws a
 * NullPointerException naming the first absent ID. Only the root is stored, so callers look up the
 * exit, setting and text views themselves from getRoot.
 */
package com.ai.addxvideo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ai.addxvideo.R;

public final class LayoutErrorZoneLivePlayerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private LayoutErrorZoneLivePlayerBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutErrorZoneLivePlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutErrorZoneLivePlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching during inflation means the panel root is returned; the manual attach below
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_error_zone_live_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutErrorZoneLivePlayerBinding bind(@NonNull View rootView) {
    // Checks each required child view; the first missing one is reported by its ID.
    int id;
    // If the tips title alone is absent, the five earlier lookups succeed and id ends at
    // R.id.tv_error_tips_title.
    missingId: {
      id = R.id.iv_error_exit;
      ImageView ivErrorExit = ViewBindings.findChildViewById(rootView, id);
      if (ivErrorExit == null) {
        break missingId;
      }

      id = R.id.iv_error_flag;
      ImageView ivErrorFlag = ViewBindings.findChildViewById(rootView, id);
      if (ivErrorFlag == null) {
        break missingId;
      }

      id = R.id.iv_error_setting;
      ImageView ivErrorSetting = ViewBindings.findChildViewById(rootView, id);
      if (ivErrorSetting == null) {
        break missingId;
      }

      // The cast comes after the three image lookups, so a non-RelativeLayout root whose image
      // views exist throws ClassCastException before the three text views are checked.
      RelativeLayout rootLayout = (RelativeLayout) rootView;

      id = R.id.tv_error_btn;
      TextView tvErrorBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorBtn == null) {
        break missingId;
      }

      id = R.id.tv_error_tips;
      TextView tvErrorTips = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorTips == null) {
        break missingId;
      }

      id = R.id.tv_error_tips_title;
      TextView tvErrorTipsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorTipsTitle == null) {
        break missingId;
      }

      return new LayoutErrorZoneLivePlayerBinding(rootLayout);
    }
    // Runs only after a break from the labeled block; a successful bind has already returned
    // above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
