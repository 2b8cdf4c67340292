/*
 * Wraps the connection-result layout, whose root is a ConstraintLayout, and verifies that its
 * animation, status and many error-message views are present, while keeping only the root and the
 * bind icon container as fields. inflate inflates the layout resource and passes it to bind. bind
 * checks the IDs in a fixed order and throws with the resource name of the first one it cannot
 * find; otherwise it returns a binding whose two fields are final. The toolbar view found along
 * the way is handed to its own binding's bind, and the result of that call is not stored.
 */
package com.ai.addxbind.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ai.addxbind.R;
import com.airbnb.lottie.LottieAnimationView;
import com.base.resmodule.databinding.LayoutMyToolBarInflateBinding;

/**
 * Exposes only the root and bindIconRoot; the error and status views that bind checks cannot be
 * reached through this object.
 */
public final class ActivityConnResultBinding implements ViewBinding {
  /**
   * Filled from a cast of the view given to bind, so a root that is not a ConstraintLayout fails
   * with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The one child view kept, taken from the R.id.bind_icon_root lookup.
   */
  @NonNull
  public final FrameLayout bindIconRoot;

  private ActivityConnResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout bindIconRoot) {
    this.rootView = rootView;
    this.bindIconRoot = bindIconRoot;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Narrows the ViewBinding return type to ConstraintLayout so callers need no cast.
    return rootView;
  }

  @NonNull
  public static ActivityConnResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attaching, so the returned root is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityConnResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false so that adding happens only in the next step; when
    // attachToParent is true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.activity_conn_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so a missing ID throws even though the view is already in
    // parent.
    return bind(root);
  }

  @NonNull
  public static ActivityConnResultBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    // id is set before each lookup, so a break leaves it naming the absent view; for example, if
    // anim_complete and anim_repeat are found but anim_repeat_2 is not, the message names
    // anim_repeat_2 and no later ID is checked.
    missingId: {
      id = R.id.anim_complete;
      LottieAnimationView animComplete = ViewBindings.findChildViewById(rootView, id);
      if (animComplete == null) {
        break missingId;
      }

      id = R.id.anim_repeat;
      LottieAnimationView animRepeat = ViewBindings.findChildViewById(rootView, id);
      if (animRepeat == null) {
        break missingId;
      }

      id = R.id.anim_repeat_2;
      LottieAnimationView animRepeat2 = ViewBindings.findChildViewById(rootView, id);
      if (animRepeat2 == null) {
        break missingId;
      }

      id = R.id.anim_repeat_3;
      LottieAnimationView animRepeat3 = ViewBindings.findChildViewById(rootView, id);
      if (animRepeat3 == null) {
        break missingId;
      }

      id = R.id.bind_icon_root;
      FrameLayout bindIconRoot = ViewBindings.findChildViewById(rootView, id);
      if (bindIconRoot == null) {
        break missingId;
      }

      id = R.id.bind_state_container;
      LinearLayout bindStateContainer = ViewBindings.findChildViewById(rootView, id);
      if (bindStateContainer == null) {
        break missingId;
      }

      id = R.id.bind_state_container_root;
      LinearLayout bindStateContainerRoot = ViewBindings.findChildViewById(rootView, id);
      if (bindStateContainerRoot == null) {
        break missingId;
      }

      id = R.id.cable_error_other;
      TextView cableErrorOther = ViewBindings.findChildViewById(rootView, id);
      if (cableErrorOther == null) {
        break missingId;
      }

      id = R.id.cable_timeout_error;
      TextView cableTimeoutError = ViewBindings.findChildViewById(rootView, id);
      if (cableTimeoutError == null) {
        break missingId;
      }

      id = R.id.cable_unsupport_cable_error;
      TextView cableUnsupportCableError = ViewBindings.findChildViewById(rootView, id);
      if (cableUnsupportCableError == null) {
        break missingId;
      }

      id = R.id.connecting;
      TextView connecting = ViewBindings.findChildViewById(rootView, id);
      if (connecting == null) {
        break missingId;
      }

      id = R.id.connecting_ap_info;
      TextView connectingApInfo = ViewBindings.findChildViewById(rootView, id);
      if (connectingApInfo == null) {
        break missingId;
      }

      id = R.id.connecting_tips;
      TextView connectingTips = ViewBindings.findChildViewById(rootView, id);
      if (connectingTips == null) {
        break missingId;
      }

      id = R.id.error_ip_acquire;
      TextView errorIpAcquire = ViewBindings.findChildViewById(rootView, id);
      if (errorIpAcquire == null) {
        break missingId;
      }

      id = R.id.error_no_voice;
      TextView errorNoVoice = ViewBindings.findChildViewById(rootView, id);
      if (errorNoVoice == null) {
        break missingId;
      }

      id = R.id.error_not_support_wire;
      TextView errorNotSupportWire = ViewBindings.findChildViewById(rootView, id);
      if (errorNotSupportWire == null) {
        break missingId;
      }

      id = R.id.error_other;
      TextView errorOther = ViewBindings.findChildViewById(rootView, id);
      if (errorOther == null) {
        break missingId;
      }

      id = R.id.error_root;
      ConstraintLayout errorRoot = ViewBindings.findChildViewById(rootView, id);
      if (errorRoot == null) {
        break missingId;
      }

      id = R.id.error_wifi_net;
      TextView errorWifiNet = ViewBindings.findChildViewById(rootView, id);
      if (errorWifiNet == null) {
        break missingId;
      }

      id = R.id.error_wifi_password;
      TextView errorWifiPassword = ViewBindings.findChildViewById(rootView, id);
      if (errorWifiPassword == null) {
        break missingId;
      }

      id = R.id.get_ip_time_out;
      TextView getIpTimeOut = ViewBindings.findChildViewById(rootView, id);
      if (getIpTimeOut == null) {
        break missingId;
      }

      id = R.id.ll_error_container_sim4g;
      LinearLayout llErrorContainerSim4g = ViewBindings.findChildViewById(rootView, id);
      if (llErrorContainerSim4g == null) {
        break missingId;
      }

      id = R.id.my_tool_bar;
      View myToolBar = ViewBindings.findChildViewById(rootView, id);
      if (myToolBar == null) {
        break missingId;
      }
      // The toolbar view is handed to its own binding's bind, and the returned object is
      // discarded.
      LayoutMyToolBarInflateBinding.bind(myToolBar);

      id = R.id.no_sim_card_error;
      TextView noSimCardError = ViewBindings.findChildViewById(rootView, id);
      if (noSimCardError == null) {
        break missingId;
      }

      id = R.id.no_sound_error_other;
      TextView noSoundErrorOther = ViewBindings.findChildViewById(rootView, id);
      if (noSoundErrorOther == null) {
        break missingId;
      }

      id = R.id.other_error;
      TextView otherError = ViewBindings.findChildViewById(rootView, id);
      if (otherError == null) {
        break missingId;
      }

      id = R.id.rl_error_container;
      LinearLayout rlErrorContainer = ViewBindings.findChildViewById(rootView, id);
      if (rlErrorContainer == null) {
        break missingId;
      }

      id = R.id.rl_error_container_cable;
      LinearLayout rlErrorContainerCable = ViewBindings.findChildViewById(rootView, id);
      if (rlErrorContainerCable == null) {
        break missingId;
      }

      // This cast happens before the four sim-card lookups, so a root that is not a
      // ConstraintLayout fails with a ClassCastException even when one of those later IDs is also
      // missing.
      ConstraintLayout rootView2 = (ConstraintLayout) rootView;

      id = R.id.sim_card_auth_error;
      TextView simCardAuthError = ViewBindings.findChildViewById(rootView, id);
      if (simCardAuthError == null) {
        break missingId;
      }

      id = R.id.sim_card_cannot_network_error;
      TextView simCardCannotNetworkError = ViewBindings.findChildViewById(rootView, id);
      if (simCardCannotNetworkError == null) {
        break missingId;
      }

      id = R.id.sim_card_cloud_error;
      TextView simCardCloudError = ViewBindings.findChildViewById(rootView, id);
      if (simCardCloudError == null) {
        break missingId;
      }

      id = R.id.sim_card_weak_signal_error;
      TextView simCardWeakSignalError = ViewBindings.findChildViewById(rootView, id);
      if (simCardWeakSignalError == null) {
        break missingId;
      }

      // Reached only when every required ID was found; all checked views except bindIconRoot are
      // dropped here.
      return new ActivityConnResultBinding(rootView2, bindIconRoot);
    }
    // getResourceName gives package:type/entry form, so a missing error_root produces a message
    // ending in id/error_root.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning means a caller never receives a binding with some required
    // views missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
