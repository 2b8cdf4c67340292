/*
 * Binds the layout_header_share_device_list layout, rooted in a LinearLayout, as a ViewBinding.
 * Both inflate overloads inflate the root, optionally attach it, then call bind. bind requires one
 * child, iv_list_type, typed as a TextView, and throws if it is absent, so no binding exists for a
 * layout without it.
 */
package com.ai.addxsettings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ai.addxsettings.R;

public final class LayoutHeaderShareDeviceListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private LayoutHeaderShareDeviceListBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHeaderShareDeviceListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHeaderShareDeviceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_header_share_device_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHeaderShareDeviceListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // When the lookup fails, break leaves the labeled block with id still set to
      // R.id.iv_list_type, so the exception text below can name it through its resource name.
      id = R.id.iv_list_type;
      TextView ivListType = ViewBindings.findChildViewById(rootView, id);
      if (ivListType == null) {
        break missingId;
      }

      return new LayoutHeaderShareDeviceListBinding((LinearLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
