/*
 * Binds the layout_webrtc_zone_normal layout. inflate builds the tree and passes it to bind, which
 * requires the zone container, the zone edit view and the zone view children to be found before a
 * binding is made. Only the RelativeLayout root is stored, so callers reach those children through
 * getRoot.
 */
package com.ai.addxvideo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ai.addxvideo.R;
import com.ai.addxvideo.addxvideoplay.view.CustomerAiView;
import com.ai.addxvideo.addxvideoplay.view.ZoneView;

public final class LayoutWebrtcZoneNormalBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private LayoutWebrtcZoneNormalBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutWebrtcZoneNormalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutWebrtcZoneNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the inflater returns the new root itself. Attaching, when asked, is done by
    // addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_webrtc_zone_normal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutWebrtcZoneNormalBinding bind(@NonNull View rootView) {
    // Every required child must be present; otherwise the first missing id is reported.
    int id;
    // A failed lookup breaks here with id naming that view. Checks run in the order
    // cl_zone_container, player_zone_edit_view, player_zone_view, so the first absent one in that
    // order is the one reported.
    missingId: {
      id = R.id.cl_zone_container;
      ConstraintLayout clZoneContainer = ViewBindings.findChildViewById(rootView, id);
      if (clZoneContainer == null) {
        break missingId;
      }

      id = R.id.player_zone_edit_view;
      CustomerAiView playerZoneEditView = ViewBindings.findChildViewById(rootView, id);
      if (playerZoneEditView == null) {
        break missingId;
      }

      id = R.id.player_zone_view;
      ZoneView playerZoneView = ViewBindings.findChildViewById(rootView, id);
      if (playerZoneView == null) {
        break missingId;
      }

      // The cast happens after all three checks. A root that is not a RelativeLayout yields
      // ClassCastException instead of the missing-view message.
      return new LayoutWebrtcZoneNormalBinding((RelativeLayout) rootView);
    }
    // The numeric id is converted to its package:type/entry resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
