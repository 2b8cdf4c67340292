/*
 * Links the activity_add_device_ap_dingdong layout to a typed holder. The inflate overloads create
 * the tree and pass it to bind. bind requires five views under the root: camera_voice, ding_voice,
 * have_problem, tv_next and voice_icon. It casts the root to LinearLayout between these checks and
 * keeps only that root.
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

public final class ActivityAddDeviceApDingdongBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ActivityAddDeviceApDingdongBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddDeviceApDingdongBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddDeviceApDingdongBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns this layout's root rather than the parent, which bind needs as its
    // argument. Attaching is done separately below.
    View root = inflater.inflate(R.layout.activity_add_device_ap_dingdong, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddDeviceApDingdongBinding bind(@NonNull View rootView) {
    // Required views are checked in order; the first missing id is reported.
    int id;
    // A failed lookup breaks with id on that view. For example, with camera_voice and ding_voice
    // present but have_problem absent, the message names have_problem.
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

      // This cast happens after three lookups but before tv_next and voice_icon. A root that is
      // not a LinearLayout throws ClassCastException here if the first three views exist.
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

      // The holder wraps the already-cast root, and no child reference is stored.
      return new ActivityAddDeviceApDingdongBinding(rootLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
