/*
 * Wraps the layout_device_seekbar layout, whose root is an AddxSeekbar, as a ViewBinding that
 * holds only that root. Both inflate overloads end in bind, so every binding goes through its null
 * check and cast.
 */
package com.ai.addxsettings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ai.addxbase.view.AddxSeekbar;
import com.ai.addxsettings.R;

public final class LayoutDeviceSeekbarBinding implements ViewBinding {
  @NonNull
  private final AddxSeekbar rootView;

  private LayoutDeviceSeekbarBinding(@NonNull AddxSeekbar rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public AddxSeekbar getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDeviceSeekbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDeviceSeekbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_device_seekbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDeviceSeekbarBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Passing a view that is not an AddxSeekbar, such as the root of another layout, fails here
    // with ClassCastException before any binding is created.
    return new LayoutDeviceSeekbarBinding((AddxSeekbar) rootView);
  }
}
