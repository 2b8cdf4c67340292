/*
 * Links the activity_add_device_ap_searching layout to a typed holder. The inflate overloads build
 * the tree and pass it to bind. bind checks seven ids in order: a list, a ViewStub, a
 * ConstraintLayout, an image, a Lottie animation and two TextViews. It then wraps the root
 * FrameLayout, and no found child is kept.
 */
package com.ai.addxbind.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belvovia.common.ui.BaseRecycleView;
import com.ai.addxbind.R;
import com.airbnb.lottie.LottieAnimationView;

public final class ActivityAddDeviceApSearchingBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private ActivityAddDeviceApSearchingBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddDeviceApSearchingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddDeviceApSearchingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching makes the returned view the layout root, which bind later casts
    // to FrameLayout. The parent, if given, only supplies layout parameters.
    View root = inflater.inflate(R.layout.activity_add_device_ap_searching, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddDeviceApSearchingBinding bind(@NonNull View rootView) {
    // Required views are checked in order; the first missing id is reported.
    int id;
    // Each check breaks on the first null and leaves id on that view. The throw after the block
    // then reports just that one id.
    missingId: {
      id = R.id.blue_list;
      BaseRecycleView blueList = ViewBindings.findChildViewById(rootView, id);
      if (blueList == null) {
        break missingId;
      }

      id = R.id.layout_dialog_no_root;
      // The lookup expects the uninflated ViewStub itself, so bind checks the tree as the layout
      // declares it.
      ViewStub layoutDialogNoRoot = ViewBindings.findChildViewById(rootView, id);
      if (layoutDialogNoRoot == null) {
        break missingId;
      }

      id = R.id.scene_2_root;
      ConstraintLayout scene2Root = ViewBindings.findChildViewById(rootView, id);
      if (scene2Root == null) {
        break missingId;
      }

      id = R.id.searched_device;
      ImageView searchedDevice = ViewBindings.findChildViewById(rootView, id);
      if (searchedDevice == null) {
        break missingId;
      }

      id = R.id.searching_anim;
      LottieAnimationView searchingAnim = ViewBindings.findChildViewById(rootView, id);
      if (searchingAnim == null) {
        break missingId;
      }

      id = R.id.time_out_text;
      TextView timeOutText = ViewBindings.findChildViewById(rootView, id);
      if (timeOutText == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The root must be a FrameLayout. All seven required views were found before this point.
      return new ActivityAddDeviceApSearchingBinding((FrameLayout) rootView);
    }
    // getResourceName expands the failing id into its full resource name, which becomes the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
