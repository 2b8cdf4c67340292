/*
 * Binds the layout layout_webrtc_player_full to a typed holder. Callers either inflate through one
 * of the two inflate methods, which both end in bind, or pass an existing root view straight to
 * bind. bind checks that every required child id is present under the root, and it stops with the
 * resource name of the first absent one. Only the root and four children are kept as fields. The
 * other lookups serve only as presence and type checks, so the holder exposes no other child
 * views.
 */
package com.ai.addxvideo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ai.addxvideo.R;
import com.ai.addxvideo.addxvideoplay.view.AutoSwitchLayout;
import com.ai.addxvideo.addxvideoplay.view.FloodLightFullView;
import com.ai.addxvideo.addxvideoplay.view.LongTimeLiveFullLayout;
import com.ai.addxvideo.addxvideoplay.view.RockerView;
import com.ai.addxvideo.addxvideoplay.view.ZoomView;
import com.airbnb.lottie.LottieAnimationView;
import com.lorvirio.AlarmTipLayout;

/**
 * Instances come only from bind, since the constructor is private, and each one holds references
 * into a single inflated view tree.
 */
public final class LayoutWebrtcPlayerFullBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot. bind casts the passed root to RelativeLayout,
   * so a layout whose root is another type fails there with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Child with id bg_black. It is typed as a plain View, so any widget class under that id
   * satisfies the lookup.
   */
  @NonNull
  public final View bgBlack;

  /**
   * Child with id iv_mic_switch. It must be a FrameLayout, because assigning the generic result of
   * findChildViewById to that type inserts a cast that throws ClassCastException otherwise.
   */
  @NonNull
  public final FrameLayout ivMicSwitch;

  /**
   * Child with id layout_error. Like the other fields, it is non-null whenever bind returns.
   */
  @NonNull
  public final FrameLayout layoutError;

  /**
   * Child with id layout_tip_ring.
   */
  @NonNull
  public final FrameLayout layoutTipRing;

  /**
   * Stores the views that bind has already verified, without further checks. The child parameters
   * follow the field order.
   */
  private LayoutWebrtcPlayerFullBinding(@NonNull RelativeLayout rootView, @NonNull View bgBlack,
      @NonNull FrameLayout ivMicSwitch, @NonNull FrameLayout layoutError,
      @NonNull FrameLayout layoutTipRing) {
    this.rootView = rootView;
    this.bgBlack = bgBlack;
    this.ivMicSwitch = ivMicSwitch;
    this.layoutError = layoutError;
    this.layoutTipRing = layoutTipRing;
  }

  /**
   * Returns the same RelativeLayout that was passed to bind, so callers reach the whole tree
   * through it.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's XML layout attributes are not resolved against any
   * container. The caller must attach the returned root itself.
   */
  @NonNull
  public static LayoutWebrtcPlayerFullBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because parent.addView is called on it
   * directly. A null parent with true throws NullPointerException.
   */
  @NonNull
  public static LayoutWebrtcPlayerFullBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so the parent only supplies layout params here.
    // Attachment happens in the next step, which keeps the returned root as the layout's own root
    // rather than the parent.
    View root = inflater.inflate(R.layout.layout_webrtc_player_full, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException naming a missing id. Checks run in the order listed below, so when
   * several ids are absent, only the earliest one in that order is reported.
   */
  @NonNull
  public static LayoutWebrtcPlayerFullBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup first stores its id in id, so a break out of this block leaves id naming the
    // view that was not found. The label can share its name with the string declared after the
    // block because labels and local variables live in separate namespaces.
    missingId: {
      id = R.id.alarm_tip_layout;
      // Searches the descendants of rootView, not rootView itself, and yields null when no view
      // has the id.
      AlarmTipLayout alarmTipLayout = ViewBindings.findChildViewById(rootView, id);
      if (alarmTipLayout == null) {
        break missingId;
      }

      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.bg_black;
      View bgBlack = ViewBindings.findChildViewById(rootView, id);
      if (bgBlack == null) {
        break missingId;
      }

      id = R.id.flood_light_view;
      FloodLightFullView floodLightView = ViewBindings.findChildViewById(rootView, id);
      if (floodLightView == null) {
        break missingId;
      }

      id = R.id.full_screen_icons;
      ConstraintLayout fullScreenIcons = ViewBindings.findChildViewById(rootView, id);
      if (fullScreenIcons == null) {
        break missingId;
      }

      id = R.id.fullscreen_more;
      ImageView fullscreenMore = ViewBindings.findChildViewById(rootView, id);
      if (fullscreenMore == null) {
        break missingId;
      }

      id = R.id.is_saving_record;
      LinearLayout isSavingRecord = ViewBindings.findChildViewById(rootView, id);
      if (isSavingRecord == null) {
        break missingId;
      }

      id = R.id.iv_broke_voice;
      ImageView ivBrokeVoice = ViewBindings.findChildViewById(rootView, id);
      if (ivBrokeVoice == null) {
        break missingId;
      }

      id = R.id.iv_mic;
      ImageView ivMic = ViewBindings.findChildViewById(rootView, id);
      if (ivMic == null) {
        break missingId;
      }

      id = R.id.iv_mic_switch;
      FrameLayout ivMicSwitch = ViewBindings.findChildViewById(rootView, id);
      if (ivMicSwitch == null) {
        break missingId;
      }

      id = R.id.iv_record;
      ImageView ivRecord = ViewBindings.findChildViewById(rootView, id);
      if (ivRecord == null) {
        break missingId;
      }

      id = R.id.iv_screen_shot;
      ImageView ivScreenShot = ViewBindings.findChildViewById(rootView, id);
      if (ivScreenShot == null) {
        break missingId;
      }

      id = R.id.iv_sound;
      ImageView ivSound = ViewBindings.findChildViewById(rootView, id);
      if (ivSound == null) {
        break missingId;
      }

      id = R.id.iv_wifi;
      ImageView ivWifi = ViewBindings.findChildViewById(rootView, id);
      if (ivWifi == null) {
        break missingId;
      }

      id = R.id.layout_auto_tips;
      AutoSwitchLayout layoutAutoTips = ViewBindings.findChildViewById(rootView, id);
      if (layoutAutoTips == null) {
        break missingId;
      }

      id = R.id.layout_back_and_live;
      LinearLayout layoutBackAndLive = ViewBindings.findChildViewById(rootView, id);
      if (layoutBackAndLive == null) {
        break missingId;
      }

      id = R.id.layout_error;
      FrameLayout layoutError = ViewBindings.findChildViewById(rootView, id);
      if (layoutError == null) {
        break missingId;
      }

      id = R.id.layout_full_live_long_tips;
      LongTimeLiveFullLayout layoutFullLiveLongTips = ViewBindings.findChildViewById(rootView, id);
      if (layoutFullLiveLongTips == null) {
        break missingId;
      }

      id = R.id.layout_tip_ring;
      FrameLayout layoutTipRing = ViewBindings.findChildViewById(rootView, id);
      if (layoutTipRing == null) {
        break missingId;
      }

      id = R.id.living_magicpix;
      LottieAnimationView livingMagicpix = ViewBindings.findChildViewById(rootView, id);
      if (livingMagicpix == null) {
        break missingId;
      }

      id = R.id.loading;
      LinearLayout loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.pb_loading;
      ProgressBar pbLoading = ViewBindings.findChildViewById(rootView, id);
      if (pbLoading == null) {
        break missingId;
      }

      id = R.id.pir_toast;
      TextView pirToast = ViewBindings.findChildViewById(rootView, id);
      if (pirToast == null) {
        break missingId;
      }

      id = R.id.ring_tip;
      AppCompatTextView ringTip = ViewBindings.findChildViewById(rootView, id);
      if (ringTip == null) {
        break missingId;
      }

      id = R.id.rl_full_top;
      LinearLayout rlFullTop = ViewBindings.findChildViewById(rootView, id);
      if (rlFullTop == null) {
        break missingId;
      }

      id = R.id.rl_full_top_living_show;
      LinearLayout rlFullTopLivingShow = ViewBindings.findChildViewById(rootView, id);
      if (rlFullTopLivingShow == null) {
        break missingId;
      }

      id = R.id.rl_rocker_and_mic_container;
      ConstraintLayout rlRockerAndMicContainer = ViewBindings.findChildViewById(rootView, id);
      if (rlRockerAndMicContainer == null) {
        break missingId;
      }

      // The cast comes after the first checks. So a missing view from alarm_tip_layout through
      // rl_rocker_and_mic_container is reported before a wrong root type, and a wrong root type is
      // reported before any later missing id.
      RelativeLayout rl = (RelativeLayout) rootView;

      id = R.id.rocker;
      RockerView rocker = ViewBindings.findChildViewById(rootView, id);
      if (rocker == null) {
        break missingId;
      }

      id = R.id.screen_shot_anim;
      LinearLayout screenShotAnim = ViewBindings.findChildViewById(rootView, id);
      if (screenShotAnim == null) {
        break missingId;
      }

      id = R.id.screen_shot_anim_img;
      ImageView screenShotAnimImg = ViewBindings.findChildViewById(rootView, id);
      if (screenShotAnimImg == null) {
        break missingId;
      }

      id = R.id.screen_shot_anim_img_card;
      CardView screenShotAnimImgCard = ViewBindings.findChildViewById(rootView, id);
      if (screenShotAnimImgCard == null) {
        break missingId;
      }

      id = R.id.screen_shot_anim_text;
      TextView screenShotAnimText = ViewBindings.findChildViewById(rootView, id);
      if (screenShotAnimText == null) {
        break missingId;
      }

      id = R.id.sound_in;
      View soundIn = ViewBindings.findChildViewById(rootView, id);
      if (soundIn == null) {
        break missingId;
      }
      // sound_in is handed to MergeToastLiveMicBinding.bind, and its returned binding is discarded
      // here.
      MergeToastLiveMicBinding.bind(soundIn);

      id = R.id.start;
      ImageView start = ViewBindings.findChildViewById(rootView, id);
      if (start == null) {
        break missingId;
      }

      id = R.id.tv_debug;
      TextView tvDebug = ViewBindings.findChildViewById(rootView, id);
      if (tvDebug == null) {
        break missingId;
      }

      id = R.id.tv_download_speed;
      TextView tvDownloadSpeed = ViewBindings.findChildViewById(rootView, id);
      if (tvDownloadSpeed == null) {
        break missingId;
      }

      id = R.id.tv_ratio;
      TextView tvRatio = ViewBindings.findChildViewById(rootView, id);
      if (tvRatio == null) {
        break missingId;
      }

      id = R.id.tv_record_time;
      TextView tvRecordTime = ViewBindings.findChildViewById(rootView, id);
      if (tvRecordTime == null) {
        break missingId;
      }

      id = R.id.tv_text_holder;
      TextView tvTextHolder = ViewBindings.findChildViewById(rootView, id);
      if (tvTextHolder == null) {
        break missingId;
      }

      id = R.id.zoom_view;
      ZoomView zoomView = ViewBindings.findChildViewById(rootView, id);
      if (zoomView == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. Of the views found, only bgBlack, ivMicSwitch,
      // layoutError and layoutTipRing go into the holder, along with the cast root.
      return new LayoutWebrtcPlayerFullBinding(rl, bgBlack, ivMicSwitch,
          layoutError, layoutTipRing);
    }
    // For example, if back is absent, id still holds R.id.back, and getResourceName returns a name
    // of the form package:id/back, which is appended to the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
