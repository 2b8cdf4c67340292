/*
 * Links the activity_add_device_2 layout to a typed holder. The inflate overloads create the tree
 * and pass it to bind. bind checks nine ids in order and hands the included root_normal view to
 * ActivityAddDevice2SceneNormalBinding for its own checks, then wraps the root FrameLayout. No
 * child view is kept, so callers work from getRoot.
 */
package com.ai.addxbind.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belvovia.common.ui.BaseRecycleView;
import com.ai.addxbind.R;
import com.airbnb.lottie.LottieAnimationView;

public final class ActivityAddDevice2Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private ActivityAddDevice2Binding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddDevice2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddDevice2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout root, which bind casts to FrameLayout.
    // If the parent were attached here, bind would receive the parent instead.
    View root = inflater.inflate(R.layout.activity_add_device_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddDevice2Binding bind(@NonNull View rootView) {
    // Required views are checked in order; the first missing id is reported.
    int id;
    // Views are checked in the listed order, and a break leaves id naming the first one that is
    // missing. Checks after it are never run.
    missingId: {
      id = R.id.blue_list;
      BaseRecycleView blueList = ViewBindings.findChildViewById(rootView, id);
      if (blueList == null) {
        break missingId;
      }

      id = R.id.bottom_text;
      LinearLayout bottomText = ViewBindings.findChildViewById(rootView, id);
      if (bottomText == null) {
        break missingId;
      }

      id = R.id.layout_dialog_no_root;
      // The lookup expects a ViewStub under this id, so bind checks the tree as declared, with the
      // stub not yet inflated.
      ViewStub layoutDialogNoRoot = ViewBindings.findChildViewById(rootView, id);
      if (layoutDialogNoRoot == null) {
        break missingId;
      }

      id = R.id.root_normal;
      View rootNormal = ViewBindings.findChildViewById(rootView, id);
      if (rootNormal == null) {
        break missingId;
      }
      // root_normal must itself satisfy ActivityAddDevice2SceneNormalBinding.bind. It must be a
      // LinearLayout with camera_voice, ding_voice, have_problem, tv_next and voice_icon.
      // Otherwise that method throws, naming its own first missing view, before scene_2_root is
      // checked.
      ActivityAddDevice2SceneNormalBinding.bind(rootNormal);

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

      id = R.id.searched_device_pop;
      TextView searchedDevicePop = ViewBindings.findChildViewById(rootView, id);
      if (searchedDevicePop == null) {
        break missingId;
      }

      id = R.id.searching_anim;
      LottieAnimationView searchingAnim = ViewBindings.findChildViewById(rootView, id);
      if (searchingAnim == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The root must be a FrameLayout. All nine lookups and the nested bind have succeeded by
      // this point.
      return new ActivityAddDevice2Binding((FrameLayout) rootView);
    }
    // id here is the view whose lookup returned null; getResourceName turns it into the full
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
