/*
 * Wraps the item_library_play view tree, checking eleven required children in turn and keeping the
 * root and the layout_license FrameLayout. The item_library_player child is itself handed to
 * ItemPlayerBinding.bind, which checks that subtree's own required children. inflate builds the
 * tree and delegates to bind. Any missing view, here or inside the player subtree, ends in a
 * NullPointerException that names the missing ID.
 */
package com.a4x.a4xlibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.a4x.a4xlibrary.R;
import com.ai.a4xstandarddesign.CustomerRecycleView;
import com.ai.a4xstandarddesign.segmented.SegmentedControlView;

public final class ItemLibraryPlayBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the view found under layout_license; the field name reverses the ID's word order.
   */
  @NonNull
  public final FrameLayout licenseLayout;

  private ItemLibraryPlayBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout licenseLayout) {
    this.rootView = rootView;
    this.licenseLayout = licenseLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLibraryPlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLibraryPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies only layout params; attachToParent true with a null parent throws at
    // addView.
    View root = inflater.inflate(R.layout.item_library_play, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLibraryPlayBinding bind(@NonNull View rootView) {
    // Every required child view must exist; otherwise the missing ID is reported.
    int id;
    // Lookups run in the listed order, so the reported ID is the first missing one; with cl_speed
    // and tv_speed both absent, the message names cl_speed.
    missingId: {
      id = R.id.cl_speed;
      ConstraintLayout clSpeed = ViewBindings.findChildViewById(rootView, id);
      if (clSpeed == null) {
        break missingId;
      }

      id = R.id.item_library_left;
      TextView itemLibraryLeft = ViewBindings.findChildViewById(rootView, id);
      if (itemLibraryLeft == null) {
        break missingId;
      }

      id = R.id.item_library_morevideo;
      CustomerRecycleView itemLibraryMorevideo = ViewBindings.findChildViewById(rootView, id);
      if (itemLibraryMorevideo == null) {
        break missingId;
      }

      id = R.id.item_library_player;
      // This lookup is typed only as View; the stricter checks on this subtree come from the
      // nested bind call below.
      View itemLibraryPlayer = ViewBindings.findChildViewById(rootView, id);
      if (itemLibraryPlayer == null) {
        break missingId;
      }
      // ItemPlayerBinding.bind requires iv_exit, play_top_panel, tv_time, tv_title and
      // video_player inside this view, then casts it to RelativeLayout. A failure there throws
      // with the nested ID before item_library_right is checked, and the returned binding is not
      // stored.
      ItemPlayerBinding.bind(itemLibraryPlayer);

      id = R.id.item_library_right;
      TextView itemLibraryRight = ViewBindings.findChildViewById(rootView, id);
      if (itemLibraryRight == null) {
        break missingId;
      }

      id = R.id.iv_cross_camera_tip_close;
      ImageView ivCrossCameraTipClose = ViewBindings.findChildViewById(rootView, id);
      if (ivCrossCameraTipClose == null) {
        break missingId;
      }

      id = R.id.layout_cross_camera_tip;
      LinearLayout layoutCrossCameraTip = ViewBindings.findChildViewById(rootView, id);
      if (layoutCrossCameraTip == null) {
        break missingId;
      }

      id = R.id.layout_license;
      // This reference is the one stored as licenseLayout.
      FrameLayout layoutLicense = ViewBindings.findChildViewById(rootView, id);
      if (layoutLicense == null) {
        break missingId;
      }

      id = R.id.scv_speed;
      SegmentedControlView scvSpeed = ViewBindings.findChildViewById(rootView, id);
      if (scvSpeed == null) {
        break missingId;
      }

      id = R.id.tv_cross_camera_tip;
      TextView tvCrossCameraTip = ViewBindings.findChildViewById(rootView, id);
      if (tvCrossCameraTip == null) {
        break missingId;
      }

      id = R.id.tv_speed;
      TextView tvSpeed = ViewBindings.findChildViewById(rootView, id);
      if (tvSpeed == null) {
        break missingId;
      }

      // The cast to ConstraintLayout happens only after all eleven checks and the nested player
      // checks have passed.
      return new ItemLibraryPlayBinding((ConstraintLayout) rootView, layoutLicense);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
