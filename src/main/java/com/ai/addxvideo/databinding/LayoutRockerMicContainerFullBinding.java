/*
 * Binds the layout_rocker_mic_container_full layout by inflating it straight into a
 * caller-supplied parent, then checks that the iv_mic image and the rocker DirectionalRockerView
 * exist under it. The parent itself becomes the binding's root, and no child views are kept as
 * fields.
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
import com.ai.addxvideo.addxvideoplay.view.DirectionalRockerView;

public final class LayoutRockerMicContainerFullBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private LayoutRockerMicContainerFullBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRockerMicContainerFullBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The explicit check makes a null parent fail here with the name parent, before inflation,
    // since the annotation alone does not stop a null.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // This two-argument inflate attaches the content to parent, which is why bind is handed parent
    // rather than the inflated view.
    inflater.inflate(R.layout.layout_rocker_mic_container_full, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutRockerMicContainerFullBinding bind(@NonNull View rootView) {
    // Fails with the id of the first required child that is missing.
    int id;
    missingId: {
      id = R.id.iv_mic;
      ImageView ivMic = ViewBindings.findChildViewById(rootView, id);
      if (ivMic == null) {
        break missingId;
      }

      id = R.id.rocker;
      DirectionalRockerView rocker = ViewBindings.findChildViewById(rootView, id);
      if (rocker == null) {
        break missingId;
      }

      return new LayoutRockerMicContainerFullBinding(rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
