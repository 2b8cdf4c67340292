/*
 * Binds the layout_nocontrol_webrtc_player_normal layout, whose root must be a RelativeLayout, and
 * exposes that root plus the normal_layout frame. Both inflate overloads inflate without
 * attaching, optionally add the result to the parent, and hand it to bind. bind checks that eight
 * child ids are all present before it builds the object. The two fields are set once in the
 * private constructor and never change, so a binding always refers to the views it was built from.
 */
package com.ai.addxvideo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ai.addxvideo.R;
import com.airbnb.lottie.LottieAnimationView;

public final class LayoutNocontrolWebrtcPlayerNormalBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout normalLayout;

  private LayoutNocontrolWebrtcPlayerNormalBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout normalLayout) {
    this.rootView = rootView;
    this.normalLayout = normalLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNocontrolWebrtcPlayerNormalBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no parent layout params are applied and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNocontrolWebrtcPlayerNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached and adding afterwards keeps root as the inflated view, while parent still
    // supplies layout params; attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.layout_nocontrol_webrtc_player_normal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNocontrolWebrtcPlayerNormalBinding bind(@NonNull View rootView) {
    // Fails with the id of the first required child that is missing.
    int id;
    // Each step sets id before its lookup, so a break leaves id naming the missing view; if
    // living_icon is absent, the message names it and the last five checks never run.
    missingId: {
      id = R.id.iv_sound;
      ImageView ivSound = ViewBindings.findChildViewById(rootView, id);
      if (ivSound == null) {
        break missingId;
      }

      id = R.id.layout_bottom;
      RelativeLayout layoutBottom = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottom == null) {
        break missingId;
      }

      id = R.id.living_icon;
      LottieAnimationView livingIcon = ViewBindings.findChildViewById(rootView, id);
      if (livingIcon == null) {
        break missingId;
      }

      id = R.id.ll_live_ing;
      LinearLayout llLiveIng = ViewBindings.findChildViewById(rootView, id);
      if (llLiveIng == null) {
        break missingId;
      }

      id = R.id.ll_living_flag;
      LinearLayout llLivingFlag = ViewBindings.findChildViewById(rootView, id);
      if (llLivingFlag == null) {
        break missingId;
      }

      id = R.id.normal_layout;
      FrameLayout normalLayout = ViewBindings.findChildViewById(rootView, id);
      if (normalLayout == null) {
        break missingId;
      }

      // This is reached only after six lookups succeed, so a root that is not a RelativeLayout
      // throws ClassCastException only when those children exist.
      RelativeLayout rlContainer = (RelativeLayout) rootView;

      id = R.id.tv_download_speed;
      AppCompatTextView tvDownloadSpeed = ViewBindings.findChildViewById(rootView, id);
      if (tvDownloadSpeed == null) {
        break missingId;
      }

      id = R.id.tv_live_ani_text;
      TextView tvLiveAniText = ViewBindings.findChildViewById(rootView, id);
      if (tvLiveAniText == null) {
        break missingId;
      }

      return new LayoutNocontrolWebrtcPlayerNormalBinding(rlContainer, normalLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
