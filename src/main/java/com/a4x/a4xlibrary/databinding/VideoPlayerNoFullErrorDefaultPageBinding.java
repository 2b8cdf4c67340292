/*
 * Inflates or wraps the non-full-screen error page and exposes its RelativeLayout root. Both
 * inflate overloads end in bind. bind looks up the flag, help, button and tips views in that order
 * and throws a NullPointerException naming the first one absent, so the layout must keep all four
 * IDs.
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

public final class VideoPlayerNoFullErrorDefaultPageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private VideoPlayerNoFullErrorDefaultPageBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoPlayerNoFullErrorDefaultPageBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent-derived layout params and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoPlayerNoFullErrorDefaultPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.video_player_no_full_error_default_page, parent, false);
    // Inflation never attaches the view by itself, so it is added here, which needs a non-null
    // parent when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoPlayerNoFullErrorDefaultPageBinding bind(@NonNull View rootView) {
    // Updated before each lookup so the thrown message reports the ID that failed.
    int id;
    missingId: {
      id = R.id.iv_error_flag;
      ImageView ivErrorFlag = ViewBindings.findChildViewById(rootView, id);
      if (ivErrorFlag == null) {
        break missingId;
      }

      id = R.id.iv_error_help;
      ImageView ivErrorHelp = ViewBindings.findChildViewById(rootView, id);
      if (ivErrorHelp == null) {
        break missingId;
      }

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

      // The cast throws ClassCastException if the layout root is not a RelativeLayout.
      return new VideoPlayerNoFullErrorDefaultPageBinding((RelativeLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
