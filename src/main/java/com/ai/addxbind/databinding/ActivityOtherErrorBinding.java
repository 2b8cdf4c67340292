/*
 * Inflates or wraps the other-error layout, whose top view is a FrameLayout, and confirms that
 * thirteen required child views are present before building a binding. Only the root and the three
 * dot views are kept as fields; the other lookups serve purely as presence checks. Every inflate
 * call ends in bind, which throws a NullPointerException naming the first id it cannot find.
 */
package com.ai.addxbind.databinding;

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
import androidx.viewpager.widget.ViewPager;

import com.ai.addxbind.R;
import com.airbnb.lottie.LottieAnimationView;

public final class ActivityOtherErrorBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * These are plain View handles for the children with ids dot_1 through dot_3. bind only
   * constructs a binding after all three are found, so none of them is null.
   */
  @NonNull
  public final View dot1;

  @NonNull
  public final View dot2;

  @NonNull
  public final View dot3;

  /**
   * The constructor is private, so instances come only from bind, after every required view has
   * been located.
   */
  private ActivityOtherErrorBinding(@NonNull FrameLayout rootView, @NonNull View dot1,
      @NonNull View dot2, @NonNull View dot3) {
    this.rootView = rootView;
    this.dot1 = dot1;
    this.dot2 = dot2;
    this.dot3 = dot3;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOtherErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOtherErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached and then added by hand, so the returned root is the layout's
    // own FrameLayout and never the parent.
    View root = inflater.inflate(R.layout.activity_other_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOtherErrorBinding bind(@NonNull View rootView) {
    int id;
    // If dot_2 is absent, the break leaves id equal to R.id.dot_2, and later checks such as dot_3
    // and scene_root never run. The thrown message then ends in that id's resource name, of the
    // form package:id/dot_2.
    missingId: {
      id = R.id.bind_content_root;
      LinearLayout bindContentRoot = ViewBindings.findChildViewById(rootView, id);
      if (bindContentRoot == null) {
        break missingId;
      }

      id = R.id.can_not_find_qr;
      TextView canNotFindQr = ViewBindings.findChildViewById(rootView, id);
      if (canNotFindQr == null) {
        break missingId;
      }

      id = R.id.dot_1;
      View dot1 = ViewBindings.findChildViewById(rootView, id);
      if (dot1 == null) {
        break missingId;
      }

      id = R.id.dot_2;
      View dot2 = ViewBindings.findChildViewById(rootView, id);
      if (dot2 == null) {
        break missingId;
      }

      id = R.id.dot_3;
      View dot3 = ViewBindings.findChildViewById(rootView, id);
      if (dot3 == null) {
        break missingId;
      }

      id = R.id.dot_root;
      LinearLayout dotRoot = ViewBindings.findChildViewById(rootView, id);
      if (dotRoot == null) {
        break missingId;
      }

      id = R.id.scene_root;
      ConstraintLayout sceneRoot = ViewBindings.findChildViewById(rootView, id);
      if (sceneRoot == null) {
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

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_next;
      TextView tvNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.view_pager;
      // findChildViewById is generic, so the declared ViewPager type causes a cast here. A
      // different widget class under view_pager throws ClassCastException instead of reaching the
      // missing-id message.
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The found dots go straight into the fields. The root must be a FrameLayout, or the cast
      // throws.
      return new ActivityOtherErrorBinding((FrameLayout) rootView, dot1, dot2, dot3);
    }
    // getResourceName converts the numeric id into the readable name used in the message. It
    // throws Resources.NotFoundException if the id has no name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
