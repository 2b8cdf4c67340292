/*
 * Links the activity_add_device_2_scene_normal layout to a typed holder. ActivityAddDevice2Binding
 * also uses it to check the root_normal include. bind looks up five required views under the root
 * in order and casts the root to LinearLayout partway through. Only that root is kept, and getRoot
 * returns it.
 */
package com.ai.addxbind.databinding;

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

import com.ai.addxbind.R;
import com.facebook.drawee.view.SimpleDraweeView;

public final class ActivityAddDevice2SceneNormalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ActivityAddDevice2SceneNormalBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddDevice2SceneNormalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddDevice2SceneNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False makes inflate return this layout's own root. That keeps bind's LinearLayout cast valid
    // even when a parent is given for layout parameters.
    View root = inflater.inflate(R.layout.activity_add_device_2_scene_normal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddDevice2SceneNormalBinding bind(@NonNull View rootView) {
    // Required views are checked in order; the first missing id is reported.
    int id;
    // A break leaves id on the missing view. For example, if camera_voice is found but ding_voice
    // is not, the exception names ding_voice and the remaining three views are never looked up.
    missingId: {
      id = R.id.camera_voice;
      SimpleDraweeView cameraVoice = ViewBindings.findChildViewById(rootView, id);
      if (cameraVoice == null) {
        break missingId;
      }

      id = R.id.ding_voice;
      LinearLayout dingVoice = ViewBindings.findChildViewById(rootView, id);
      if (dingVoice == null) {
        break missingId;
      }

      id = R.id.have_problem;
      TextView haveProblem = ViewBindings.findChildViewById(rootView, id);
      if (haveProblem == null) {
        break missingId;
      }

      // The cast runs before tv_next and voice_icon are looked up. A root that is not a
      // LinearLayout therefore throws ClassCastException even if one of those two is also missing.
      LinearLayout rootLayout = (LinearLayout) rootView;

      id = R.id.tv_next;
      TextView tvNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.voice_icon;
      ImageView voiceIcon = ViewBindings.findChildViewById(rootView, id);
      if (voiceIcon == null) {
        break missingId;
      }

      // The constructor receives the root that was cast earlier, so the holder's root is the same
      // object that was passed in.
      return new ActivityAddDevice2SceneNormalBinding(rootLayout);
    }
    // A missing view in this layout raises NullPointerException. When this bind is called from
    // ActivityAddDevice2Binding, that exception passes out through the outer bind.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
