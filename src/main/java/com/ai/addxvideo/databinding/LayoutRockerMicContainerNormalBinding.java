/*
 * Binds the layout_rocker_mic_container_normal layout into a caller-supplied parent, which becomes
 * the binding's root, and exposes the fr_mic frame as micLayout. bind requires five children:
 * fr_mic, iv_mic, tv_mic_text, a DirectionalRockerView view_rocker and the voice_icon
 * LinearLayout. Only the frame is kept.
 */
package com.ai.addxvideo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ai.addxvideo.R;
import com.ai.addxvideo.addxvideoplay.view.DirectionalRockerView;

public final class LayoutRockerMicContainerNormalBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  /**
   * Holds the view found under fr_mic; the field name differs from the id.
   */
  @NonNull
  public final FrameLayout micLayout;

  private LayoutRockerMicContainerNormalBinding(@NonNull View rootView,
      @NonNull FrameLayout micLayout) {
    this.rootView = rootView;
    this.micLayout = micLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRockerMicContainerNormalBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The content goes into parent directly, so parent, not a fresh view, is what bind checks and
    // stores as root.
    inflater.inflate(R.layout.layout_rocker_mic_container_normal, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutRockerMicContainerNormalBinding bind(@NonNull View rootView) {
    // Fails with the id of the first required child that is missing.
    int id;
    // fr_mic is checked first, so when several children are absent the message names fr_mic; a
    // missing voice_icon is reported only when the other four are found.
    missingId: {
      id = R.id.fr_mic;
      FrameLayout micLayout = ViewBindings.findChildViewById(rootView, id);
      if (micLayout == null) {
        break missingId;
      }

      id = R.id.iv_mic;
      ImageView ivMic = ViewBindings.findChildViewById(rootView, id);
      if (ivMic == null) {
        break missingId;
      }

      id = R.id.tv_mic_text;
      TextView tvMicText = ViewBindings.findChildViewById(rootView, id);
      if (tvMicText == null) {
        break missingId;
      }

      id = R.id.view_rocker;
      DirectionalRockerView viewRocker = ViewBindings.findChildViewById(rootView, id);
      if (viewRocker == null) {
        break missingId;
      }

      id = R.id.voice_icon;
      LinearLayout voiceIcon = ViewBindings.findChildViewById(rootView, id);
      if (voiceIcon == null) {
        break missingId;
      }

      // The root is kept as a plain View, so unlike the RelativeLayout-rooted bindings no cast of
      // the parent is needed.
      return new LayoutRockerMicContainerNormalBinding(rootView, micLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
