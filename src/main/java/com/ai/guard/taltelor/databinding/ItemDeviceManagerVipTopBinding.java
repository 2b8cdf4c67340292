/*
 * Wraps the item_device_manager_vip_top layout, exposing its LinearLayout root and four required
 * children: three TextViews and a nested LinearLayout. inflate builds the tree and passes the root
 * to bind. bind looks up each child under that root and either returns a binding holding all of
 * them or throws, naming the first absent id. The binding keeps no other state.
 */
package com.ai.guard.taltelor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ai.guard.taltelor.R;

public final class ItemDeviceManagerVipTopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView editRoot;

  @NonNull
  public final TextView tierDevices;

  @NonNull
  public final TextView tierTitle;

  @NonNull
  public final LinearLayout titleRoot;

  private ItemDeviceManagerVipTopBinding(@NonNull LinearLayout rootView,
      @NonNull TextView editRoot, @NonNull TextView tierDevices, @NonNull TextView tierTitle,
      @NonNull LinearLayout titleRoot) {
    this.rootView = rootView;
    this.editRoot = editRoot;
    this.tierDevices = tierDevices;
    this.tierTitle = tierTitle;
    this.titleRoot = titleRoot;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDeviceManagerVipTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDeviceManagerVipTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the attach flag false returns the new root, which bind needs; parent, when
    // given, still supplies layout params.
    View root = inflater.inflate(R.layout.item_device_manager_vip_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDeviceManagerVipTopBinding bind(@NonNull View rootView) {
    int id;
    // The four lookups run in field order and stop at the first null. id then still holds that
    // lookup's value, so the exception names edit_root if it is missing, even when later views are
    // missing too.
    missingId: {
      id = com.smartaddx.taltelor.R.id.edit_root;
      TextView editRoot = rootView.findViewById(id);
      if (editRoot == null) {
        break missingId;
      }

      id = com.smartaddx.taltelor.R.id.tier_devices;
      TextView tierDevices = rootView.findViewById(id);
      if (tierDevices == null) {
        break missingId;
      }

      id = com.smartaddx.taltelor.R.id.tier_title;
      TextView tierTitle = rootView.findViewById(id);
      if (tierTitle == null) {
        break missingId;
      }

      id = com.smartaddx.taltelor.R.id.title_root;
      LinearLayout titleRoot = rootView.findViewById(id);
      if (titleRoot == null) {
        break missingId;
      }

      // rootView must be a LinearLayout or this cast throws.
      return new ItemDeviceManagerVipTopBinding((LinearLayout) rootView, editRoot, tierDevices,
          tierTitle, titleRoot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
