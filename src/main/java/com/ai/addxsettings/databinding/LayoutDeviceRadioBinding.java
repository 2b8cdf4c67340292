/*
 * Wraps the layout_device_radio layout, rooted in a LinearLayout, as a ViewBinding. Both inflate
 * overloads end in bind, which also accepts a root inflated elsewhere. bind requires three
 * children by ID and throws if any is absent, so a binding exists only for a complete layout.
 */
package com.ai.addxsettings.databinding;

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

import com.ai.addxbase.view.CommonChooseItemView;
import com.ai.addxsettings.R;

public final class LayoutDeviceRadioBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private LayoutDeviceRadioBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDeviceRadioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDeviceRadioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here and is attached separately below, so
    // attachToParent true needs a non-null parent. Inflating with attachment would return the
    // parent rather than the root, which is what bind must receive.
    View root = inflater.inflate(R.layout.layout_device_radio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDeviceRadioBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.item_device_radio;
      CommonChooseItemView itemDeviceRadio = ViewBindings.findChildViewById(rootView, id);
      if (itemDeviceRadio == null) {
        break missingId;
      }

      id = R.id.item_device_tv;
      TextView itemDeviceTv = ViewBindings.findChildViewById(rootView, id);
      if (itemDeviceTv == null) {
        break missingId;
      }

      id = R.id.line;
      ImageView line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      return new LayoutDeviceRadioBinding((LinearLayout) rootView);
    }
    // id still holds the ID being checked when the block was left, so with item_device_radio
    // present but item_device_tv absent, the message names item_device_tv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
