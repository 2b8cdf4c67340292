/*
 * Binds the doorbell live bottom button layout, a LinearLayout holding a Fresco SimpleDraweeView
 * icon and a text label. Inflation, whether left detached or attached by hand, finishes in bind,
 * which checks that both children exist before wrapping the root.
 */
package com.ai.addxvideo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ai.addxvideo.R;
import com.facebook.drawee.view.SimpleDraweeView;

public final class IncludeDoorbellPushLiveBottomBtnBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private IncludeDoorbellPushLiveBottomBtnBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeDoorbellPushLiveBottomBtnBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent, so the root's layout parameters are not resolved against
    // any container and the view is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeDoorbellPushLiveBottomBtnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.include_doorbell_push_live_bottom_btn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeDoorbellPushLiveBottomBtnBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required child view that is missing.
    int id;
    missingId: {
      id = R.id.iv_icon;
      SimpleDraweeView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tv_text;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      // Reaching this line means both lookups succeeded; the icon and label are not stored, and
      // getRoot is the only accessor the binding offers.
      return new IncludeDoorbellPushLiveBottomBtnBinding((LinearLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
