/*
 * Binds a layout whose root view is itself a LiveAddxVideoView; no child views are checked, so
 * bind only rejects null and casts.
 */
package com.ai.addxvideo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ai.addxvideo.R;
import com.ai.addxvideo.addxvideoplay.LiveAddxVideoView;

public final class ItemDeviceDefaultNewBinding implements ViewBinding {
  @NonNull
  private final LiveAddxVideoView rootView;

  private ItemDeviceDefaultNewBinding(@NonNull LiveAddxVideoView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LiveAddxVideoView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDeviceDefaultNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDeviceDefaultNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only supplies layout params here; attaching happens below and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_device_default_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDeviceDefaultNewBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException when the inflated root is any other view type.
    return new ItemDeviceDefaultNewBinding((LiveAddxVideoView) rootView);
  }
}
