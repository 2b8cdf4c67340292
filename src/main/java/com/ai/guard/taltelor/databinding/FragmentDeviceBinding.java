/*
 * Binds the fragment_device layout, whose root must be a LinearLayout. bind looks up 21 children
 * in a fixed order, covering library widgets such as a Lottie animation view, a ModesFeatureView,
 * custom recycler and sliding-icon views, and A4XTextView labels. It throws on the first child
 * that is absent. Only three children are kept as public fields beside the root: the view at
 * iv_cover, the marketing_home_banner frame and the toobar_group frame. inflate builds the tree
 * and passes its root to the same bind, so either path enforces identical checks.
 */
package com.ai.guard.taltelor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.a4x.payment.modes.ModesFeatureView;
import com.ai.guard.taltelor.R;
import com.ai.guard.taltelor.weiget.view.CustomerRecycleView;
import com.ai.guard.taltelor.weiget.view.SlidingIconView;
import com.airbnb.lottie.LottieAnimationView;
import com.base.resmodule.view.A4XTextView;

public final class FragmentDeviceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the view found at R.id.iv_cover, typed as plain View, so a widget of any class under
   * that ID satisfies the lookup.
   */
  @NonNull
  public final View cover;

  /**
   * The frame at R.id.marketing_home_banner, non-null once bind returns.
   */
  @NonNull
  public final FrameLayout marketingHomeBanner;

  /**
   * The frame at R.id.toobar_group, non-null once bind returns.
   */
  @NonNull
  public final FrameLayout toobarGroup;

  /**
   * Private, so instances come only from bind, which passes views it has already checked for null.
   */
  private FragmentDeviceBinding(@NonNull LinearLayout rootView, @NonNull View cover,
      @NonNull FrameLayout marketingHomeBanner, @NonNull FrameLayout toobarGroup) {
    this.rootView = rootView;
    this.cover = cover;
    this.marketingHomeBanner = marketingHomeBanner;
    this.toobarGroup = toobarGroup;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, a given parent supplies layout params, but attaching happens only
    // in the addView call below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_device, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDeviceBinding bind(@NonNull View rootView) {
    // Fails on the first required child view that is missing.
    int id;
    // Each step sets id before searching, so the message after the block names exactly the lookup
    // that failed; with 21 checks in sequence, a layout missing both pay_container and
    // tv_error_msg reports pay_container only.
    missingId: {
      id = R.id.anim_no_disturb;
      LottieAnimationView animNoDisturb = ViewBindings.findChildViewById(rootView, id);
      if (animNoDisturb == null) {
        break missingId;
      }

      id = R.id.cv_ap_device_list;
      LinearLayout cvApDeviceList = ViewBindings.findChildViewById(rootView, id);
      if (cvApDeviceList == null) {
        break missingId;
      }

      id = R.id.ib_live_chat;
      ImageButton ibLiveChat = ViewBindings.findChildViewById(rootView, id);
      if (ibLiveChat == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      // Looked up as View, so unlike the typed lookups, no cast can fail for this ID.
      View cover = ViewBindings.findChildViewById(rootView, id);
      if (cover == null) {
        break missingId;
      }

      id = R.id.ll_no_disturb_counter;
      RelativeLayout llNoDisturbCounter = ViewBindings.findChildViewById(rootView, id);
      if (llNoDisturbCounter == null) {
        break missingId;
      }

      id = R.id.marketing_home_banner;
      FrameLayout marketingHomeBanner = ViewBindings.findChildViewById(rootView, id);
      if (marketingHomeBanner == null) {
        break missingId;
      }

      id = R.id.pay_container;
      LinearLayout payContainer = ViewBindings.findChildViewById(rootView, id);
      if (payContainer == null) {
        break missingId;
      }

      id = R.id.recycle_view_device;
      CustomerRecycleView recycleViewDevice = ViewBindings.findChildViewById(rootView, id);
      if (recycleViewDevice == null) {
        break missingId;
      }

      id = R.id.root_user_banner;
      ConstraintLayout rootUserBanner = ViewBindings.findChildViewById(rootView, id);
      if (rootUserBanner == null) {
        break missingId;
      }

      id = R.id.scene_modes_container;
      // The generic result is cast to the declared class on assignment, so a view under this ID of
      // another class throws ClassCastException, not the missing-view error.
      ModesFeatureView sceneModesContainer = ViewBindings.findChildViewById(rootView, id);
      if (sceneModesContainer == null) {
        break missingId;
      }

      id = R.id.sliding_icon_view;
      SlidingIconView slidingIconView = ViewBindings.findChildViewById(rootView, id);
      if (slidingIconView == null) {
        break missingId;
      }

      id = R.id.toobar_group;
      FrameLayout toobarGroup = ViewBindings.findChildViewById(rootView, id);
      if (toobarGroup == null) {
        break missingId;
      }

      id = R.id.tv_error_msg;
      TextView tvErrorMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorMsg == null) {
        break missingId;
      }

      id = R.id.tv_no_disturb_time;
      TextView tvNoDisturbTime = ViewBindings.findChildViewById(rootView, id);
      if (tvNoDisturbTime == null) {
        break missingId;
      }

      id = R.id.user_banner_close;
      ImageView userBannerClose = ViewBindings.findChildViewById(rootView, id);
      if (userBannerClose == null) {
        break missingId;
      }

      id = R.id.user_banner_icon;
      ImageView userBannerIcon = ViewBindings.findChildViewById(rootView, id);
      if (userBannerIcon == null) {
        break missingId;
      }

      id = R.id.user_banner_time;
      // The banner time and title are looked up as A4XTextView; an ordinary TextView at these IDs
      // would fail the cast.
      A4XTextView userBannerTime = ViewBindings.findChildViewById(rootView, id);
      if (userBannerTime == null) {
        break missingId;
      }

      id = R.id.user_banner_title;
      A4XTextView userBannerTitle = ViewBindings.findChildViewById(rootView, id);
      if (userBannerTitle == null) {
        break missingId;
      }

      id = R.id.userbanner_time_hour;
      TextView userbannerTimeHour = ViewBindings.findChildViewById(rootView, id);
      if (userbannerTimeHour == null) {
        break missingId;
      }

      id = R.id.userbanner_time_mins;
      TextView userbannerTimeMins = ViewBindings.findChildViewById(rootView, id);
      if (userbannerTimeMins == null) {
        break missingId;
      }

      id = R.id.userbanner_time_second;
      TextView userbannerTimeSecond = ViewBindings.findChildViewById(rootView, id);
      if (userbannerTimeSecond == null) {
        break missingId;
      }

      // The root is cast only after all 21 lookups passed, and only the three kept children are
      // handed to the constructor.
      return new FragmentDeviceBinding((LinearLayout) rootView, cover, marketingHomeBanner,
          toobarGroup);
    }
    // Reached only through a break; getResourceName converts the failing ID to its full resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
