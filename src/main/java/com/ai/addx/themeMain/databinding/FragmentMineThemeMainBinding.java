/*
 * Binds the fragment_mine_theme_main layout to a holder whose root is a NestedScrollView and whose
 * one exposed child is the coverage entry FrameLayout. Either inflate overload inflates the layout
 * and passes the root to bind. bind looks up seventeen required children by ID in a fixed order
 * and builds the holder only if every one exists. Otherwise it throws a NullPointerException
 * naming the first missing ID. Callers reach the views through getRoot and coverageEntryContainer.
 */
package com.ai.addx.themeMain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ai.addx.themeMain.R;
import com.ai.addxbase.view.CommonSettingItemView;

/**
 * Both fields are final and set once by the private constructor, so every instance comes from bind
 * after all its checks have passed.
 */
public final class FragmentMineThemeMainBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Resolved from R.id.coverage_entry_container. bind only constructs the holder once this lookup
   * has returned a view, so the field is never null.
   */
  @NonNull
  public final FrameLayout coverageEntryContainer;

  private FragmentMineThemeMainBinding(@NonNull NestedScrollView rootView,
      @NonNull FrameLayout coverageEntryContainer) {
    this.rootView = rootView;
    this.coverageEntryContainer = coverageEntryContainer;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root gets no LayoutParams from a container and is not attached; the
   * caller must add it to a hierarchy.
   */
  @NonNull
  public static FragmentMineThemeMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMineThemeMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build LayoutParams for the root. attachToRoot
    // is false so the attach happens below, once, under the caller's flag.
    View root = inflater.inflate(R.layout.fragment_mine_theme_main, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMineThemeMainBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block with its ID.
    int id;
    // A complete pass returns from inside the block, so the lines after it run only after a break.
    missingId: {
      id = R.id.ai_assistant;
      CommonSettingItemView aiAssistant = ViewBindings.findChildViewById(rootView, id);
      if (aiAssistant == null) {
        break missingId;
      }

      id = R.id.coverage_entry_container;
      FrameLayout coverageEntryContainer = ViewBindings.findChildViewById(rootView, id);
      if (coverageEntryContainer == null) {
        break missingId;
      }

      id = R.id.iv_account_setting;
      LinearLayout ivAccountSetting = ViewBindings.findChildViewById(rootView, id);
      if (ivAccountSetting == null) {
        break missingId;
      }

      id = R.id.ll_vip;
      LinearLayout llVip = ViewBindings.findChildViewById(rootView, id);
      if (llVip == null) {
        break missingId;
      }

      // The cast comes after four lookups. If a root of the wrong type is missing, say,
      // ai_assistant, the missing-ID error is thrown first. If all four of those children are
      // present, a root of the wrong type throws ClassCastException here, before rl_about is
      // checked.
      NestedScrollView rootView2 = (NestedScrollView) rootView;

      id = R.id.rl_about;
      CommonSettingItemView rlAbout = ViewBindings.findChildViewById(rootView, id);
      if (rlAbout == null) {
        break missingId;
      }

      id = R.id.rl_ai_bot_manager;
      CommonSettingItemView rlAiBotManager = ViewBindings.findChildViewById(rootView, id);
      if (rlAiBotManager == null) {
        break missingId;
      }

      id = R.id.rl_build_info;
      CommonSettingItemView rlBuildInfo = ViewBindings.findChildViewById(rootView, id);
      if (rlBuildInfo == null) {
        break missingId;
      }

      id = R.id.rl_feedback;
      CommonSettingItemView rlFeedback = ViewBindings.findChildViewById(rootView, id);
      if (rlFeedback == null) {
        break missingId;
      }

      id = R.id.rl_help_center;
      CommonSettingItemView rlHelpCenter = ViewBindings.findChildViewById(rootView, id);
      if (rlHelpCenter == null) {
        break missingId;
      }

      id = R.id.rl_language;
      CommonSettingItemView rlLanguage = ViewBindings.findChildViewById(rootView, id);
      if (rlLanguage == null) {
        break missingId;
      }

      id = R.id.rl_linkage;
      CommonSettingItemView rlLinkage = ViewBindings.findChildViewById(rootView, id);
      if (rlLinkage == null) {
        break missingId;
      }

      id = R.id.rl_location_manager;
      CommonSettingItemView rlLocationManager = ViewBindings.findChildViewById(rootView, id);
      if (rlLocationManager == null) {
        break missingId;
      }

      id = R.id.rl_manager;
      CommonSettingItemView rlManager = ViewBindings.findChildViewById(rootView, id);
      if (rlManager == null) {
        break missingId;
      }

      id = R.id.share_device;
      CommonSettingItemView shareDevice = ViewBindings.findChildViewById(rootView, id);
      if (shareDevice == null) {
        break missingId;
      }

      id = R.id.smart_push_plus_card;
      CardView smartPushPlusCard = ViewBindings.findChildViewById(rootView, id);
      if (smartPushPlusCard == null) {
        break missingId;
      }

      id = R.id.tv_account;
      TextView tvAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvAccount == null) {
        break missingId;
      }

      id = R.id.tv_nick_name;
      TextView tvNickName = ViewBindings.findChildViewById(rootView, id);
      if (tvNickName == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups have succeeded; the holder takes the cast root and
      // the coverage container.
      return new FragmentMineThemeMainBinding(rootView2, coverageEntryContainer);
    }
    // getResourceName turns the numeric ID left by the break into its full resource name, so the
    // message identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
