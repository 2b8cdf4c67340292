/*
 * Binds one change-voice item, a LinearLayout pairing an icon with a text label. Either inflate
 * overload leads to bind, which requires both children and then wraps the root.
 */
package com.ai.addxvideo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ai.addxvideo.R;

public final class InflateLiveChangeVoiceNormalItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private InflateLiveChangeVoiceNormalItemBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InflateLiveChangeVoiceNormalItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the item comes back unattached and is not placed in any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InflateLiveChangeVoiceNormalItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is forced to false so the inflater never adds the view itself; when attachToParent
    // is true, the view is added once by addView below.
    View root = inflater.inflate(R.layout.inflate_live_change_voice_normal_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InflateLiveChangeVoiceNormalItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required child view that is missing.
    int id;
    missingId: {
      id = R.id.iv_change_voice_icon;
      ImageView ivChangeVoiceIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivChangeVoiceIcon == null) {
        break missingId;
      }

      id = R.id.tv_change_voice_text;
      TextView tvChangeVoiceText = ViewBindings.findChildViewById(rootView, id);
      if (tvChangeVoiceText == null) {
        break missingId;
      }

      return new InflateLiveChangeVoiceNormalItemBinding((LinearLayout) rootView);
    }
    // Reached only after a break, so id holds the icon's ID when the icon is missing, or the
    // label's ID when only the label is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
