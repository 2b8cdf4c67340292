/*
 * Binds the device filter layout. inflate builds the tree from
 * R.layout.inflater_library_device_filter, and bind checks five children by id in order:
 * iv_bottom, iv_top, tv_device_name, vv_bg and zone_view. Only vv_bg is kept as a field. The other
 * four must still be present, because a missing one stops bind with a NullPointerException that
 * names its id.
 */
package com.a4x.a4xlibrary.databinding;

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

import com.a4x.a4xlibrary.R;
import com.ai.addxvideo.addxvideoplay.view.ZoneView;

@SuppressWarnings("ALL")
public final class InflaterLibraryDeviceFilterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The view found under vv_bg. It is non-null whenever construction succeeds.
   */
  @NonNull
  public final View vvBg;

  private InflaterLibraryDeviceFilterBinding(@NonNull LinearLayout rootView, @NonNull View vvBg) {
    this.rootView = rootView;
    this.vvBg = vvBg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InflaterLibraryDeviceFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InflaterLibraryDeviceFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent without attaching, so the root gets parent-based layout params but
    // is attached only by the addView below.
    View root = inflater.inflate(R.layout.inflater_library_device_filter, parent, false);
    // A true flag with a null parent makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InflaterLibraryDeviceFilterBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the first missing view can be reported by name.
    int id;
    // The lookup order decides which id is reported. If both iv_top and zone_view are absent, only
    // iv_top is named.
    missingId: {
      id = R.id.iv_bottom;
      ImageView ivBottom = ViewBindings.findChildViewById(rootView, id);
      if (ivBottom == null) {
        break missingId;
      }

      id = R.id.iv_top;
      ImageView ivTop = ViewBindings.findChildViewById(rootView, id);
      if (ivTop == null) {
        break missingId;
      }

      id = R.id.tv_device_name;
      TextView tvDeviceName = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceName == null) {
        break missingId;
      }

      id = R.id.vv_bg;
      View vvBg = ViewBindings.findChildViewById(rootView, id);
      if (vvBg == null) {
        break missingId;
      }

      id = R.id.zone_view;
      ZoneView zoneView = ViewBindings.findChildViewById(rootView, id);
      if (zoneView == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout.
      return new InflaterLibraryDeviceFilterBinding((LinearLayout) rootView, vvBg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
