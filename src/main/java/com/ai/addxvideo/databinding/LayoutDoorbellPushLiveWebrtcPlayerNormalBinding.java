/*
 * Binds the doorbell live player layout, whose root is a RelativeLayout. bind requires sixteen
 * descendants to be present: the button and bottom-option containers, the communication, voice,
 * open and stop buttons, the record and screenshot icons, the broke-voice icon and text, the
 * screenshot animation and the record-time text. Of these, only fl_player_center_container is
 * kept, as a public field next to the root; the rest are checked and dropped, so callers must
 * reach them through getRoot. A missing view throws a NullPointerException with its name, and the
 * first failure wins.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ai.addxvideo.R;

public final class LayoutDoorbellPushLiveWebrtcPlayerNormalBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Set once in bind from the fl_player_center_container lookup, and never null for a binding that
   * bind returned.
   */
  @NonNull
  public final FrameLayout flPlayerCenterContainer;

  /**
   * Receives the root and the one child the class exposes; only bind calls it, after every
   * required view has been found.
   */
  private LayoutDoorbellPushLiveWebrtcPlayerNormalBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout flPlayerCenterContainer) {
    this.rootView = rootView;
    this.flPlayerCenterContainer = flPlayerCenterContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDoorbellPushLiveWebrtcPlayerNormalBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDoorbellPushLiveWebrtcPlayerNormalBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the RelativeLayout itself, which bind needs;
    // attachToParent true demands a non-null parent.
    View root = inflater.inflate(R.layout.layout_doorbell_push_live_webrtc_player_normal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDoorbellPushLiveWebrtcPlayerNormalBinding bind(@NonNull View rootView) {
    // Checks each required child view; the first missing one is reported by its ID.
    int id;
    // The sixteen lookups run in a fixed order, so when several views are absent only the earliest
    // one is named; for example, missing both iv_record and tv_record_time reports iv_record.
    missingId: {
      id = R.id.button_container;
      LinearLayout buttonContainer = ViewBindings.findChildViewById(rootView, id);
      if (buttonContainer == null) {
        break missingId;
      }

      id = R.id.fl_player_center_container;
      // This local is the one value handed to the constructor; the other lookups serve only as
      // presence checks.
      FrameLayout flPlayerCenterContainer = ViewBindings.findChildViewById(rootView, id);
      if (flPlayerCenterContainer == null) {
        break missingId;
      }

      id = R.id.iv_doorbell_communication_icon;
      ImageView ivDoorbellCommunicationIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivDoorbellCommunicationIcon == null) {
        break missingId;
      }

      id = R.id.iv_ll_broke_voice_icon;
      ImageView ivLlBrokeVoiceIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivLlBrokeVoiceIcon == null) {
        break missingId;
      }

      id = R.id.iv_ll_broke_voice_text;
      TextView ivLlBrokeVoiceText = ViewBindings.findChildViewById(rootView, id);
      if (ivLlBrokeVoiceText == null) {
        break missingId;
      }

      id = R.id.iv_ll_doorbell_voice_icon;
      ImageView ivLlDoorbellVoiceIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivLlDoorbellVoiceIcon == null) {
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

      id = R.id.ll_broke_voice_btn;
      LinearLayout llBrokeVoiceBtn = ViewBindings.findChildViewById(rootView, id);
      if (llBrokeVoiceBtn == null) {
        break missingId;
      }

      id = R.id.ll_doorbell_communication_btn;
      LinearLayout llDoorbellCommunicationBtn = ViewBindings.findChildViewById(rootView, id);
      if (llDoorbellCommunicationBtn == null) {
        break missingId;
      }

      id = R.id.ll_doorbell_open_btn;
      LinearLayout llDoorbellOpenBtn = ViewBindings.findChildViewById(rootView, id);
      if (llDoorbellOpenBtn == null) {
        break missingId;
      }

      id = R.id.ll_doorbell_stop_btn;
      LinearLayout llDoorbellStopBtn = ViewBindings.findChildViewById(rootView, id);
      if (llDoorbellStopBtn == null) {
        break missingId;
      }

      id = R.id.ll_doorbell_voice_btn;
      LinearLayout llDoorbellVoiceBtn = ViewBindings.findChildViewById(rootView, id);
      if (llDoorbellVoiceBtn == null) {
        break missingId;
      }

      id = R.id.ll_player_bottom_opt;
      LinearLayout llPlayerBottomOpt = ViewBindings.findChildViewById(rootView, id);
      if (llPlayerBottomOpt == null) {
        break missingId;
      }

      // The cast sits between the fourteenth and fifteenth lookups, so a root that is not a
      // RelativeLayout throws ClassCastException before screen_shot_anim or tv_record_time is
      // checked.
      RelativeLayout rootLayout = (RelativeLayout) rootView;

      id = R.id.screen_shot_anim;
      LinearLayout screenShotAnim = ViewBindings.findChildViewById(rootView, id);
      if (screenShotAnim == null) {
        break missingId;
      }

      id = R.id.tv_record_time;
      TextView tvRecordTime = ViewBindings.findChildViewById(rootView, id);
      if (tvRecordTime == null) {
        break missingId;
      }

      // Reaching here means all sixteen lookups succeeded and the root cast passed.
      return new LayoutDoorbellPushLiveWebrtcPlayerNormalBinding(rootLayout,
          flPlayerCenterContainer);
    }
    // Turns the saved id into a package:id/name string for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
