/*
 * Binds the batch-share screen by checking ten views in a fixed order and keeping the root plus
 * the two card FrameLayouts as public fields. Inflation and binding share one path, since both
 * inflate overloads finish in bind. A failed lookup stops the checks at that point and reports the
 * missing id through a NullPointerException.
 */
package com.ai.addxsettings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ai.addxsettings.R;

public final class ActivityHb1BatchShareBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Filled from the view with id v_devices_card.
   */
  @NonNull
  public final FrameLayout devicesCard;

  /**
   * Filled from the view with id v_sharees_card.
   */
  @NonNull
  public final FrameLayout shareesCard;

  private ActivityHb1BatchShareBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout devicesCard, @NonNull FrameLayout shareesCard) {
    this.rootView = rootView;
    this.devicesCard = devicesCard;
    this.shareesCard = shareesCard;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHb1BatchShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHb1BatchShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the parent only supplies layout params; with attachToParent true,
    // a null parent cannot be attached to.
    View root = inflater.inflate(R.layout.activity_hb1_batch_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHb1BatchShareBinding bind(@NonNull View rootView) {
    int id;
    // Each id is stored before its lookup, so a break leaves id naming the view that was missing;
    // for example, if rv_devices is absent, id still equals R.id.rv_devices, the eight checks
    // after it are skipped, and the message names that resource.
    missingId: {
      id = R.id.btn_share;
      TextView btnShare = ViewBindings.findChildViewById(rootView, id);
      if (btnShare == null) {
        break missingId;
      }

      id = R.id.rv_devices;
      RecyclerView rvDevices = ViewBindings.findChildViewById(rootView, id);
      if (rvDevices == null) {
        break missingId;
      }

      id = R.id.rv_sharees;
      RecyclerView rvSharees = ViewBindings.findChildViewById(rootView, id);
      if (rvSharees == null) {
        break missingId;
      }

      id = R.id.tv_devices_empty;
      TextView tvDevicesEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvDevicesEmpty == null) {
        break missingId;
      }

      id = R.id.tv_permissions;
      TextView tvPermissions = ViewBindings.findChildViewById(rootView, id);
      if (tvPermissions == null) {
        break missingId;
      }

      id = R.id.tv_sharees_empty;
      TextView tvShareesEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvShareesEmpty == null) {
        break missingId;
      }

      id = R.id.tv_user_email;
      TextView tvUserEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvUserEmail == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.v_devices_card;
      FrameLayout vDevicesCard = ViewBindings.findChildViewById(rootView, id);
      if (vDevicesCard == null) {
        break missingId;
      }

      id = R.id.v_sharees_card;
      FrameLayout vShareesCard = ViewBindings.findChildViewById(rootView, id);
      if (vShareesCard == null) {
        break missingId;
      }

      // Only the root and the two cards reach the binding; the other lookups act as presence
      // checks.
      return new ActivityHb1BatchShareBinding((LinearLayout) rootView, vDevicesCard, vShareesCard);
    }
    // getResourceName yields the full package:type/entry name of the failing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
