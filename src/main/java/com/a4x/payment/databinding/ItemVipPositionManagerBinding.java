/*
 * Binds the item_vip_position_manager layout, whose root is a LinearLayout. bind checks, in a
 * fixed order, that four required children are present, and throws NullPointerException naming the
 * first one absent; otherwise it wraps the root, which getRoot returns. Both inflate methods
 * produce the view tree and always route it through bind.
 */
package com.a4x.payment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.payment.R;

public final class ItemVipPositionManagerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ItemVipPositionManagerBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @NonNull
  public static ItemVipPositionManagerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.device_list_container;
      LinearLayoutCompat deviceListContainer = ViewBindings.findChildViewById(rootView, id);
      if (deviceListContainer == null) {
        break missingId;
      }

      id = R.id.drag_desc;
      TextView dragDesc = ViewBindings.findChildViewById(rootView, id);
      if (dragDesc == null) {
        break missingId;
      }

      id = R.id.tier_devices;
      TextView tierDevices = ViewBindings.findChildViewById(rootView, id);
      if (tierDevices == null) {
        break missingId;
      }

      id = R.id.tier_title;
      TextView tierTitle = ViewBindings.findChildViewById(rootView, id);
      if (tierTitle == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed; the cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new ItemVipPositionManagerBinding((LinearLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ItemVipPositionManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVipPositionManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. A given parent still supplies layout params for the root,
    // and the inflater returns the root itself rather than the parent, which is what bind needs.
    View root = inflater.inflate(R.layout.item_vip_position_manager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
