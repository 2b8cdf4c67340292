/*
 * Inflates or wraps the full-screen video player error page and checks that its required children
 * exist. It returns a binding that exposes only the root RelativeLayout. Both inflate overloads
 * lead into bind, which looks up six views by ID in a fixed order and throws as soon as one is
 * absent. If the layout drops or renames one of these views, the failure happens at bind time.
 */
package com.a4x.a4xlibrary.databinding;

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

import com.a4x.a4xlibrary.R;

/**
 * Keeps only the root, so callers reach child views through getRoot().
 */
public final class VideoPlayerFullErrorPageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private VideoPlayerFullErrorPageBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoPlayerFullErrorPageBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent-derived layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoPlayerFullErrorPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent here only supplies layout params. Attaching is done separately, so bind always
    // gets the layout's own root, and a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.video_player_full_error_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoPlayerFullErrorPageBinding bind(@NonNull View rootView) {
    // Holds the ID checked last, so leaving the labeled block early reports the view that was
    // missing.
    int id;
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

      // Throws ClassCastException if the root is not a RelativeLayout, but only after the three
      // image views were found.
      RelativeLayout relativeLayout = (RelativeLayout) rootView;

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

      id = R.id.tv_error_tips1;
      TextView tvErrorTips1 = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorTips1 == null) {
        break missingId;
      }

      return new VideoPlayerFullErrorPageBinding((RelativeLayout) rootView);
    }
    // getResourceName turns the numeric ID into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
