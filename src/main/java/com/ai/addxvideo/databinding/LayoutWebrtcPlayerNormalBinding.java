/*
 * Binds the layout_webrtc_player_normal view tree to typed references. Either inflate method
 * builds the tree from the layout resource and passes its root to bind. bind looks up each
 * required child id in a fixed order and throws as soon as one is absent. Only the root and seven
 * FrameLayouts are kept as fields; the other lookups only confirm that their views exist. An
 * instance holds nothing but these references, so it stays tied to the one inflated tree it was
 * built from.
 */
package com.ai.addxvideo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ai.addxbase.view.BatteryView;
import com.ai.addxvideo.R;
import com.ai.addxvideo.addxvideoplay.view.FloodLightView;
import com.ai.addxvideo.addxvideoplay.view.FreeLicenseLimitView;

public final class LayoutWebrtcPlayerNormalBinding implements ViewBinding {
  /**
   * Holds the view bind received, narrowed by a cast to LinearLayoutCompat so getRoot can return
   * it with that type and no further cast.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * The four change-voice icon borders, the engagement badge container, the error layout and the
   * normal layout are the only children exposed; each is non-null whenever an instance exists,
   * because bind never reaches the constructor unless all of them were found.
   */
  @NonNull
  public final FrameLayout changeVoiceAnimorIconBorder;

  @NonNull
  public final FrameLayout changeVoiceGirlIconBorder;

  @NonNull
  public final FrameLayout changeVoiceNormalIconBorder;

  @NonNull
  public final FrameLayout changeVoiceUncleIconBorder;

  @NonNull
  public final FrameLayout engagementBadgeContainer;

  @NonNull
  public final FrameLayout layoutError;

  @NonNull
  public final FrameLayout normalLayout;

  /**
   * Private, so every instance comes from bind, which has already checked that every argument was
   * found under the root.
   */
  private LayoutWebrtcPlayerNormalBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull FrameLayout changeVoiceAnimorIconBorder,
      @NonNull FrameLayout changeVoiceGirlIconBorder,
      @NonNull FrameLayout changeVoiceNormalIconBorder,
      @NonNull FrameLayout changeVoiceUncleIconBorder,
      @NonNull FrameLayout engagementBadgeContainer, @NonNull FrameLayout layoutError,
      @NonNull FrameLayout normalLayout) {
    this.rootView = rootView;
    this.changeVoiceAnimorIconBorder = changeVoiceAnimorIconBorder;
    this.changeVoiceGirlIconBorder = changeVoiceGirlIconBorder;
    this.changeVoiceNormalIconBorder = changeVoiceNormalIconBorder;
    this.changeVoiceUncleIconBorder = changeVoiceUncleIconBorder;
    this.engagementBadgeContainer = engagementBadgeContainer;
    this.layoutError = layoutError;
    this.normalLayout = normalLayout;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutWebrtcPlayerNormalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutWebrtcPlayerNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed even when attaching so the inflater still uses parent to build the root's
    // layout params but leaves insertion to the explicit addView below; attachToParent true
    // therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_webrtc_player_normal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind then checks the freshly inflated tree exactly as it would check a tree inflated
    // elsewhere.
    return bind(root);
  }

  @NonNull
  public static LayoutWebrtcPlayerNormalBinding bind(@NonNull View rootView) {
    // Stays declared outside the labeled block so that, after a break, it still holds the id whose
    // lookup failed, and the code after the block can name it.
    int id;
    // Each null lookup breaks out of this block. That skips the constructor and goes straight to
    // the exception after the block, with id still set to the view that was not found.
    missingId: {
      // Lookups run one at a time in the order written, so if several views are absent, only the
      // first one checked is reported. For example, if both change_voice_girl and item_battery are
      // missing, the error names change_voice_girl and item_battery is never looked up.
      id = R.id.camera_type_icon;
      ImageView cameraTypeIcon = ViewBindings.findChildViewById(rootView, id);
      if (cameraTypeIcon == null) {
        break missingId;
      }

      id = R.id.change_voice_animor;
      LinearLayout changeVoiceAnimor = ViewBindings.findChildViewById(rootView, id);
      if (changeVoiceAnimor == null) {
        break missingId;
      }

      id = R.id.change_voice_animor_icon;
      ImageView changeVoiceAnimorIcon = ViewBindings.findChildViewById(rootView, id);
      if (changeVoiceAnimorIcon == null) {
        break missingId;
      }

      id = R.id.change_voice_animor_icon_border;
      FrameLayout changeVoiceAnimorIconBorder = ViewBindings.findChildViewById(rootView, id);
      if (changeVoiceAnimorIconBorder == null) {
        break missingId;
      }

      id = R.id.change_voice_animor_text;
      TextView changeVoiceAnimorText = ViewBindings.findChildViewById(rootView, id);
      if (changeVoiceAnimorText == null) {
        break missingId;
      }

      id = R.id.change_voice_girl;
      LinearLayout changeVoiceGirl = ViewBindings.findChildViewById(rootView, id);
      if (changeVoiceGirl == null) {
        break missingId;
      }

      id = R.id.change_voice_girl_icon;
      ImageView changeVoiceGirlIcon = ViewBindings.findChildViewById(rootView, id);
      if (changeVoiceGirlIcon == null) {
        break missingId;
      }

      id = R.id.change_voice_girl_icon_border;
      FrameLayout changeVoiceGirlIconBorder = ViewBindings.findChildViewById(rootView, id);
      if (changeVoiceGirlIconBorder == null) {
        break missingId;
      }

      id = R.id.change_voice_girl_text;
      TextView changeVoiceGirlText = ViewBindings.findChildViewById(rootView, id);
      if (changeVoiceGirlText == null) {
        break missingId;
      }

      id = R.id.change_voice_normal;
      LinearLayout changeVoiceNormal = ViewBindings.findChildViewById(rootView, id);
      if (changeVoiceNormal == null) {
        break missingId;
      }

      id = R.id.change_voice_normal_icon;
      ImageView changeVoiceNormalIcon = ViewBindings.findChildViewById(rootView, id);
      if (changeVoiceNormalIcon == null) {
        break missingId;
      }

      id = R.id.change_voice_normal_icon_border;
      FrameLayout changeVoiceNormalIconBorder = ViewBindings.findChildViewById(rootView, id);
      if (changeVoiceNormalIconBorder == null) {
        break missingId;
      }

      id = R.id.change_voice_normal_text;
      TextView changeVoiceNormalText = ViewBindings.findChildViewById(rootView, id);
      if (changeVoiceNormalText == null) {
        break missingId;
      }

      id = R.id.change_voice_uncle;
      LinearLayout changeVoiceUncle = ViewBindings.findChildViewById(rootView, id);
      if (changeVoiceUncle == null) {
        break missingId;
      }

      id = R.id.change_voice_uncle_icon;
      ImageView changeVoiceUncleIcon = ViewBindings.findChildViewById(rootView, id);
      if (changeVoiceUncleIcon == null) {
        break missingId;
      }

      id = R.id.change_voice_uncle_icon_border;
      FrameLayout changeVoiceUncleIconBorder = ViewBindings.findChildViewById(rootView, id);
      if (changeVoiceUncleIconBorder == null) {
        break missingId;
      }

      id = R.id.change_voice_uncle_text;
      TextView changeVoiceUncleText = ViewBindings.findChildViewById(rootView, id);
      if (changeVoiceUncleText == null) {
        break missingId;
      }

      // The two ConstraintLayout containers are checked like any other child; the lookup searches
      // beneath rootView at any depth, so nesting inside these containers does not change the
      // check.
      id = R.id.cl_change_voice_container;
      ConstraintLayout clChangeVoiceContainer = ViewBindings.findChildViewById(rootView, id);
      if (clChangeVoiceContainer == null) {
        break missingId;
      }

      id = R.id.cl_player_and_onthisopt_container;
      ConstraintLayout clPlayerAndOnthisoptContainer = ViewBindings.findChildViewById(rootView, id);
      if (clPlayerAndOnthisoptContainer == null) {
        break missingId;
      }

      id = R.id.close_change_voice_root;
      LinearLayout closeChangeVoiceRoot = ViewBindings.findChildViewById(rootView, id);
      if (closeChangeVoiceRoot == null) {
        break missingId;
      }

      id = R.id.close_root;
      LinearLayout closeRoot = ViewBindings.findChildViewById(rootView, id);
      if (closeRoot == null) {
        break missingId;
      }

      id = R.id.complete_delete_root;
      LinearLayout completeDeleteRoot = ViewBindings.findChildViewById(rootView, id);
      if (completeDeleteRoot == null) {
        break missingId;
      }

      id = R.id.cv_videoview_ratio;
      CardView cvVideoviewRatio = ViewBindings.findChildViewById(rootView, id);
      if (cvVideoviewRatio == null) {
        break missingId;
      }

      id = R.id.device_sim4g_signal;
      ImageView deviceSim4gSignal = ViewBindings.findChildViewById(rootView, id);
      if (deviceSim4gSignal == null) {
        break missingId;
      }

      id = R.id.device_wifi_signal;
      ImageView deviceWifiSignal = ViewBindings.findChildViewById(rootView, id);
      if (deviceWifiSignal == null) {
        break missingId;
      }

      id = R.id.engagement_badge_container;
      FrameLayout engagementBadgeContainer = ViewBindings.findChildViewById(rootView, id);
      if (engagementBadgeContainer == null) {
        break missingId;
      }

      // FloodLightView, FreeLicenseLimitView and BatteryView below are custom view types; the
      // assignment casts the found view to each declared type, so a view with the right id but a
      // different class fails with a ClassCastException rather than the missing-view error.
      id = R.id.flood_light_view;
      FloodLightView floodLightView = ViewBindings.findChildViewById(rootView, id);
      if (floodLightView == null) {
        break missingId;
      }

      id = R.id.free_license_limit_view;
      FreeLicenseLimitView freeLicenseLimitView = ViewBindings.findChildViewById(rootView, id);
      if (freeLicenseLimitView == null) {
        break missingId;
      }

      id = R.id.fullscreen;
      ImageView fullscreen = ViewBindings.findChildViewById(rootView, id);
      if (fullscreen == null) {
        break missingId;
      }

      id = R.id.item_battery;
      BatteryView itemBattery = ViewBindings.findChildViewById(rootView, id);
      if (itemBattery == null) {
        break missingId;
      }

      id = R.id.item_device_name;
      TextView itemDeviceName = ViewBindings.findChildViewById(rootView, id);
      if (itemDeviceName == null) {
        break missingId;
      }

      id = R.id.item_sdcard;
      ImageView itemSdcard = ViewBindings.findChildViewById(rootView, id);
      if (itemSdcard == null) {
        break missingId;
      }

      id = R.id.item_setting;
      ImageView itemSetting = ViewBindings.findChildViewById(rootView, id);
      if (itemSetting == null) {
        break missingId;
      }

      id = R.id.item_share;
      ImageView itemShare = ViewBindings.findChildViewById(rootView, id);
      if (itemShare == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_complete_delete;
      ImageView ivCompleteDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivCompleteDelete == null) {
        break missingId;
      }

      id = R.id.iv_library;
      ImageView ivLibrary = ViewBindings.findChildViewById(rootView, id);
      if (ivLibrary == null) {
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

      id = R.id.iv_update_point;
      ImageView ivUpdatePoint = ViewBindings.findChildViewById(rootView, id);
      if (ivUpdatePoint == null) {
        break missingId;
      }

      id = R.id.layout_bottom;
      RelativeLayout layoutBottom = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottom == null) {
        break missingId;
      }

      id = R.id.layout_error;
      FrameLayout layoutError = ViewBindings.findChildViewById(rootView, id);
      if (layoutError == null) {
        break missingId;
      }

      id = R.id.layout_pre_location;
      RelativeLayout layoutPreLocation = ViewBindings.findChildViewById(rootView, id);
      if (layoutPreLocation == null) {
        break missingId;
      }

      id = R.id.ll_long_live_tips;
      LinearLayout llLongLiveTips = ViewBindings.findChildViewById(rootView, id);
      if (llLongLiveTips == null) {
        break missingId;
      }

      id = R.id.ll_record_and_shot;
      LinearLayout llRecordAndShot = ViewBindings.findChildViewById(rootView, id);
      if (llRecordAndShot == null) {
        break missingId;
      }

      id = R.id.loading;
      LinearLayout loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.more;
      GridLayout more = ViewBindings.findChildViewById(rootView, id);
      if (more == null) {
        break missingId;
      }

      id = R.id.no_pre_position_tip;
      TextView noPrePositionTip = ViewBindings.findChildViewById(rootView, id);
      if (noPrePositionTip == null) {
        break missingId;
      }

      // normal_layout must be a FrameLayout in this layout for the assignment to succeed, and it
      // is one of the seven references passed on to the instance.
      id = R.id.normal_layout;
      FrameLayout normalLayout = ViewBindings.findChildViewById(rootView, id);
      if (normalLayout == null) {
        break missingId;
      }

      id = R.id.other_opt;
      RelativeLayout otherOpt = ViewBindings.findChildViewById(rootView, id);
      if (otherOpt == null) {
        break missingId;
      }

      id = R.id.pb_loading;
      ProgressBar pbLoading = ViewBindings.findChildViewById(rootView, id);
      if (pbLoading == null) {
        break missingId;
      }

      id = R.id.pre_location_opt;
      ConstraintLayout preLocationOpt = ViewBindings.findChildViewById(rootView, id);
      if (preLocationOpt == null) {
        break missingId;
      }

      id = R.id.rl_expand_under_player_container;
      LinearLayout rlExpandUnderPlayerContainer = ViewBindings.findChildViewById(rootView, id);
      if (rlExpandUnderPlayerContainer == null) {
        break missingId;
      }

      id = R.id.rl_player_head;
      LinearLayout rlPlayerHead = ViewBindings.findChildViewById(rootView, id);
      if (rlPlayerHead == null) {
        break missingId;
      }

      id = R.id.rl_rocker_and_mic_container;
      RelativeLayout rlRockerAndMicContainer = ViewBindings.findChildViewById(rootView, id);
      if (rlRockerAndMicContainer == null) {
        break missingId;
      }

      // The cast sits in the middle of the lookups. If the root is not a LinearLayoutCompat, a
      // ClassCastException is thrown here and the ids after this point are never checked.
      LinearLayoutCompat rootView2 = (LinearLayoutCompat) rootView;
      id = R.id.rv_pre_position;
      // The lookup still searches under the original rootView reference; rootView2 is the same
      // object and is used only for the typed constructor argument.
      RecyclerView rvPrePosition = ViewBindings.findChildViewById(rootView, id);
      if (rvPrePosition == null) {
        break missingId;
      }

      id = R.id.sport_track;
      ImageView sportTrack = ViewBindings.findChildViewById(rootView, id);
      if (sportTrack == null) {
        break missingId;
      }

      id = R.id.start;
      ImageView start = ViewBindings.findChildViewById(rootView, id);
      if (start == null) {
        break missingId;
      }

      id = R.id.tv_btn_stay;
      TextView tvBtnStay = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnStay == null) {
        break missingId;
      }

      id = R.id.tv_close;
      TextView tvClose = ViewBindings.findChildViewById(rootView, id);
      if (tvClose == null) {
        break missingId;
      }

      id = R.id.tv_complete_delete;
      TextView tvCompleteDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvCompleteDelete == null) {
        break missingId;
      }

      id = R.id.tv_library_count;
      TextView tvLibraryCount = ViewBindings.findChildViewById(rootView, id);
      if (tvLibraryCount == null) {
        break missingId;
      }

      id = R.id.tv_long_live_tips;
      TextView tvLongLiveTips = ViewBindings.findChildViewById(rootView, id);
      if (tvLongLiveTips == null) {
        break missingId;
      }

      id = R.id.tv_record_time;
      TextView tvRecordTime = ViewBindings.findChildViewById(rootView, id);
      if (tvRecordTime == null) {
        break missingId;
      }

      id = R.id.tv_sim_third_tip;
      TextView tvSimThirdTip = ViewBindings.findChildViewById(rootView, id);
      if (tvSimThirdTip == null) {
        break missingId;
      }

      // Of all the views found, only the cast root and the seven frames are stored; every other
      // local goes out of scope when bind returns.
      return new LayoutWebrtcPlayerNormalBinding(rootView2,
          changeVoiceAnimorIconBorder, changeVoiceGirlIconBorder, changeVoiceNormalIconBorder,
          changeVoiceUncleIconBorder, engagementBadgeContainer, layoutError, normalLayout);
    }
    // Turns the leftover id into its full resource name of the form package:type/entry. For
    // example, a missing tv_sim_third_tip produces a message ending in id/tv_sim_third_tip, which
    // identifies the view without decoding numeric ids.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
