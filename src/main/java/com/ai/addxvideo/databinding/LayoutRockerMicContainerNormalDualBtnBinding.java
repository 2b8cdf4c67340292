/*
 * Binds the layout_rocker_mic_container_normal_dual_btn layout into a caller-supplied parent,
 * which becomes the root, and exposes the fr_mic frame as micLayout. bind requires four children:
 * fr_mic, iv_mic, tv_mic_text and view_rocker, which must be a DualDirectionRockerView. Unlike the
 * single-rocker normal binding, no voice_icon is required.
 */
package com.ai.addxvideo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ai.addxvideo.R;
import com.ai.addxvideo.addxvideoplay.view.DualDirectionRockerView;

public final class LayoutRockerMicContainerNormalDualBtnBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  /**
   * Set once from the fr_mic lookup; it is never null once a binding exists, because bind throws
   * before construction otherwise.
   */
  @NonNull
  public final FrameLayout micLayout;

  private LayoutRockerMicContainerNormalDualBtnBinding(@NonNull View rootView,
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
  public static LayoutRockerMicContainerNormalDualBtnBinding inflate(
      @NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // Rejects a null parent before inflating, so nothing is added and the exception names the
    // argument.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.layout_rocker_mic_container_normal_dual_btn, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutRockerMicContainerNormalDualBtnBinding bind(@NonNull View rootView) {
    // Fails with the id of the first required child that is missing.
    int id;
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

      // The assignment casts the found view, so a view_rocker of another class throws
      // ClassCastException instead of the missing-view error.
      id = R.id.view_rocker;
      DualDirectionRockerView viewRocker = ViewBindings.findChildViewById(rootView, id);
      if (viewRocker == null) {
        break missingId;
      }

      return new LayoutRockerMicContainerNormalDualBtnBinding(rootView, micLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
