/*
 * Holds typed references to the four required children of the item_vip_position_manager layout: a
 * LinearLayoutCompat device list container and three TextViews. Both inflate overloads build the
 * view tree and hand its root to bind. bind either returns a binding over the found views or
 * throws, naming the first missing one. getRoot returns the passed root cast to LinearLayout.
 */
package com.ai.guard.taltelor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.ai.guard.taltelor.R;

public final class ItemVipPositionManagerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayoutCompat deviceListContainer;

  @NonNull
  public final TextView dragDesc;

  @NonNull
  public final TextView tierDevices;

  @NonNull
  public final TextView tierTitle;

  private ItemVipPositionManagerBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayoutCompat deviceListContainer, @NonNull TextView dragDesc,
      @NonNull TextView tierDevices, @NonNull TextView tierTitle) {
    this.rootView = rootView;
    this.deviceListContainer = deviceListContainer;
    this.dragDesc = dragDesc;
    this.tierDevices = tierDevices;
    this.tierTitle = tierTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVipPositionManagerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached: with no parent, the root gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVipPositionManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching still gives the root layout params from parent.
    // The addView below then attaches it only on request, so attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_vip_position_manager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVipPositionManagerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup stores its id before calling findViewById. After a break, id therefore holds
    // exactly the missing view's id for the message below.
    missingId: {
      id = com.smartaddx.taltelor.R.id.device_list_container;
      LinearLayoutCompat deviceListContainer = rootView.findViewById(id);
      if (deviceListContainer == null) {
        break missingId;
      }

      id = com.smartaddx.taltelor.R.id.drag_desc;
      TextView dragDesc = rootView.findViewById(id);
      if (dragDesc == null) {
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

      // Reached only when all four lookups succeed. The cast throws ClassCastException if the root
      // is not a LinearLayout.
      return new ItemVipPositionManagerBinding((LinearLayout) rootView, deviceListContainer,
          dragDesc, tierDevices, tierTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
