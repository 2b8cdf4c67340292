/*
 * Binds the layout_rocker_mic_container_full_dual_btn layout into a caller-supplied parent, which
 * becomes the root, after checking that iv_mic and a rocker of type DualDirectionRockerView exist
 * under it. It matches the single-rocker full binding except for the rocker type. If the rocker is
 * a different view class, the typed lookup fails with ClassCastException rather than the
 * missing-view error.
 */
package com.ai.addxvideo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ai.addxvideo.R;
import com.ai.addxvideo.addxvideoplay.view.DualDirectionRockerView;

public final class LayoutRockerMicContainerFullDualBtnBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private LayoutRockerMicContainerFullDualBtnBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRockerMicContainerFullDualBtnBinding inflate(
      @NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Inflating with a non-null parent attaches the content to it, so bind searches parent and the
    // binding's root is parent.
    inflater.inflate(R.layout.layout_rocker_mic_container_full_dual_btn, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutRockerMicContainerFullDualBtnBinding bind(@NonNull View rootView) {
    // Fails with the id of the first required child that is missing.
    int id;
    missingId: {
      id = R.id.iv_mic;
      ImageView ivMic = ViewBindings.findChildViewById(rootView, id);
      if (ivMic == null) {
        break missingId;
      }

      id = R.id.rocker;
      DualDirectionRockerView rocker = ViewBindings.findChildViewById(rootView, id);
      if (rocker == null) {
        break missingId;
      }

      return new LayoutRockerMicContainerFullDualBtnBinding(rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
