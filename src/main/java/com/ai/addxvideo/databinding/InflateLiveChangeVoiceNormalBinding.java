/*
 * Binds the live change-voice panel, a FrameLayout that must contain six children: five
 * LinearLayouts and one ConstraintLayout. Inflation hands its root to bind, which tests the six
 * IDs in sequence and throws for the first one that is absent. None of the six is stored, so
 * callers reach them only through getRoot. A root that is not a FrameLayout passes the checks and
 * then fails the final cast.
 */
package com.ai.addxvideo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ai.addxvideo.R;

public final class InflateLiveChangeVoiceNormalBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private InflateLiveChangeVoiceNormalBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InflateLiveChangeVoiceNormalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InflateLiveChangeVoiceNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached, with parent used only to resolve the root's layout
    // parameters; attaching happens separately and needs a non-null parent.
    View root = inflater.inflate(R.layout.inflate_live_change_voice_normal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InflateLiveChangeVoiceNormalBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required child view that is missing.
    int id;
    // A full pass returns from inside this block, so control reaches the lines after it only
    // through a break.
    missingId: {
      id = R.id.change_voice_animor;
      LinearLayout changeVoiceAnimor = ViewBindings.findChildViewById(rootView, id);
      if (changeVoiceAnimor == null) {
        break missingId;
      }

      id = R.id.change_voice_girl;
      LinearLayout changeVoiceGirl = ViewBindings.findChildViewById(rootView, id);
      if (changeVoiceGirl == null) {
        break missingId;
      }

      id = R.id.change_voice_normal;
      LinearLayout changeVoiceNormal = ViewBindings.findChildViewById(rootView, id);
      if (changeVoiceNormal == null) {
        break missingId;
      }

      id = R.id.change_voice_uncle;
      LinearLayout changeVoiceUncle = ViewBindings.findChildViewById(rootView, id);
      if (changeVoiceUncle == null) {
        break missingId;
      }

      id = R.id.cl_change_voice_container;
      ConstraintLayout clChangeVoiceContainer = ViewBindings.findChildViewById(rootView, id);
      if (clChangeVoiceContainer == null) {
        break missingId;
      }

      id = R.id.close_change_voice_root;
      LinearLayout closeChangeVoiceRoot = ViewBindings.findChildViewById(rootView, id);
      if (closeChangeVoiceRoot == null) {
        break missingId;
      }

      return new InflateLiveChangeVoiceNormalBinding((FrameLayout) rootView);
    }
    // For example, if only close_change_voice_root were absent, the five earlier checks would pass
    // and the message would end with that ID's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
