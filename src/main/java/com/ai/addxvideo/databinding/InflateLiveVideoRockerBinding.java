/*
 * Binds the live video rocker layout, whose root is itself a DirectionalRockerView, so there are
 * no child views to check. Both inflate overloads end in bind, which only rejects null and casts
 * the root.
 */
package com.ai.addxvideo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ai.addxvideo.R;
import com.ai.addxvideo.addxvideoplay.view.DirectionalRockerView;

public final class InflateLiveVideoRockerBinding implements ViewBinding {
  @NonNull
  private final DirectionalRockerView rootView;

  private InflateLiveVideoRockerBinding(@NonNull DirectionalRockerView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public DirectionalRockerView getRoot() {
    return rootView;
  }

  @NonNull
  public static InflateLiveVideoRockerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InflateLiveVideoRockerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.inflate_live_video_rocker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InflateLiveVideoRockerBinding bind(@NonNull View rootView) {
    // With no child lookups, this explicit null check is bind's only validation apart from the
    // cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other view class fails here with ClassCastException.
    return new InflateLiveVideoRockerBinding((DirectionalRockerView) rootView);
  }
}
