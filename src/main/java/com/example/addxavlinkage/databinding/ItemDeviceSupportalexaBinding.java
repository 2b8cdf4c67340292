/*
 * Inflates the item_device_supportalexa layout and binds it only after checking that four child
 * views exist: an ImageView and three TextViews. The inflate overloads delegate to bind, which
 * tests the IDs in a fixed order and stops at the first absent one. It turns that view's resource
 * name into the exception message, and the binding keeps only the RelativeLayout root.
 */
package com.example.addxavlinkage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.addxavlinkage.R;

public final class ItemDeviceSupportalexaBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private ItemDeviceSupportalexaBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @NonNull
  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDeviceSupportalexaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDeviceSupportalexaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView below rather than by the inflater, so parent must be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_device_supportalexa, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDeviceSupportalexaBinding bind(@NonNull View rootView) {
    // The check order is iv_image_statue, tv_alexa_upgrade, tv_device_name, tv_device_statue; if
    // the last two are both absent, only tv_device_name is reported because the block exits at the
    // first null.
    int id;
    missingId: {
      id = R.id.iv_image_statue;
      ImageView ivImageStatue = ViewBindings.findChildViewById(rootView, id);
      if (ivImageStatue == null) {
        break missingId;
      }

      id = R.id.tv_alexa_upgrade;
      TextView tvAlexaUpgrade = ViewBindings.findChildViewById(rootView, id);
      if (tvAlexaUpgrade == null) {
        break missingId;
      }

      id = R.id.tv_device_name;
      TextView tvDeviceName = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceName == null) {
        break missingId;
      }

      id = R.id.tv_device_statue;
      TextView tvDeviceStatue = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceStatue == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a RelativeLayout.
      return new ItemDeviceSupportalexaBinding((RelativeLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
