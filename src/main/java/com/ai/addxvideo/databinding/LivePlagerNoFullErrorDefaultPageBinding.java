/*
 * Binds the live_plager_no_full_error_default_page layout. inflate creates the tree and bind
 * verifies that the error flag, thumbnail, button and tip children are present. Only the
 * RelativeLayout root is kept, and it is cast before any lookup. Callers reach every child through
 * getRoot.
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

public final class LivePlagerNoFullErrorDefaultPageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private LivePlagerNoFullErrorDefaultPageBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LivePlagerNoFullErrorDefaultPageBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates detached, with no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LivePlagerNoFullErrorDefaultPageBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false so the inflater returns the layout root. Attaching, if requested, is done
    // below and needs a non-null parent.
    View root = inflater.inflate(R.layout.live_plager_no_full_error_default_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LivePlagerNoFullErrorDefaultPageBinding bind(@NonNull View rootView) {
    // Every required child must be present; otherwise the first missing id is reported.
    int id;
    missingId: {
      // Cast up front: a root of another type throws ClassCastException before any missing-child
      // check.
      RelativeLayout rootView2 = (RelativeLayout) rootView;

      // Checks run top to bottom. If tv_error_tips and tv_error_tips_bottom were both absent, id
      // would be tv_error_tips at the break, and only that one is named.
      id = R.id.iv_error_flag;
      ImageView ivErrorFlag = ViewBindings.findChildViewById(rootView, id);
      if (ivErrorFlag == null) {
        break missingId;
      }

      id = R.id.iv_error_thumb;
      ImageView ivErrorThumb = ViewBindings.findChildViewById(rootView, id);
      if (ivErrorThumb == null) {
        break missingId;
      }

      id = R.id.tv_error_btn;
      TextView tvErrorBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorBtn == null) {
        break missingId;
      }

      id = R.id.tv_error_btn_left;
      TextView tvErrorBtnLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorBtnLeft == null) {
        break missingId;
      }

      id = R.id.tv_error_tips;
      TextView tvErrorTips = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorTips == null) {
        break missingId;
      }

      id = R.id.tv_error_tips_bottom;
      TextView tvErrorTipsBottom = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorTipsBottom == null) {
        break missingId;
      }

      id = R.id.tv_underline_error_btn;
      TextView tvUnderlineErrorBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvUnderlineErrorBtn == null) {
        break missingId;
      }

      // Only the root is stored. The checked children are not kept as fields.
      return new LivePlagerNoFullErrorDefaultPageBinding(rootView2);
    }
    // The failing id becomes a package:type/entry name for the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
