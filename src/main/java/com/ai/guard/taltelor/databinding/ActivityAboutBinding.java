/*
 * Binds the about-screen layout to a typed object. inflate builds the view tree from
 * R.layout.activity_about and hands it to bind, which checks that each required child view exists
 * before wrapping the root. Only the root and testUserSwitchLine are kept as fields; the other
 * lookups only make binding fail early when the layout lacks a view. A missing view ends binding
 * with a NullPointerException that names its resource.
 */
package com.ai.guard.taltelor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ai.addxbase.view.CommonSettingItemView;
import com.ai.guard.taltelor.R;

public final class ActivityAboutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View testUserSwitchLine;

  /**
   * Private, so instances come only from bind after all lookups have succeeded.
   */
  private ActivityAboutBinding(@NonNull LinearLayout rootView,
      @NonNull View testUserSwitchLine) {
    this.rootView = rootView;
    this.testUserSwitchLine = testUserSwitchLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, nothing is attached and the root's layout params are not resolved against a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only to compute layout params; attaching happens separately, so bind
    // always receives the inflated root and not the parent.
    View root = inflater.inflate(R.layout.activity_about, parent, false);
    if (attachToParent) {
      // If attachToParent is true, parent must not be null, or addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAboutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each step stores the id before its lookup, so a break leaves id holding the first missing
    // view; if rl_clear_cache is absent, the lookups above it pass and the error names
    // rl_clear_cache.
    missingId: {
      id = R.id.about_content_scroll;
      // findChildViewById searches the views below rootView, not rootView itself, and returns null
      // when no view has this id.
      ScrollView aboutContentScroll = ViewBindings.findChildViewById(rootView, id);
      if (aboutContentScroll == null) {
        break missingId;
      }

      id = R.id.change_account_env;
      CommonSettingItemView changeAccountEnv = ViewBindings.findChildViewById(rootView, id);
      if (changeAccountEnv == null) {
        break missingId;
      }

      id = R.id.cs_exchange_code;
      RelativeLayout csExchangeCode = ViewBindings.findChildViewById(rootView, id);
      if (csExchangeCode == null) {
        break missingId;
      }

      id = R.id.iv_get_version_arrow;
      ImageView ivGetVersionArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivGetVersionArrow == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.iv_red_pointer;
      ImageView ivRedPointer = ViewBindings.findChildViewById(rootView, id);
      if (ivRedPointer == null) {
        break missingId;
      }

      id = R.id.pb_loading;
      ProgressBar pbLoading = ViewBindings.findChildViewById(rootView, id);
      if (pbLoading == null) {
        break missingId;
      }

      id = R.id.rl_check_update;
      RelativeLayout rlCheckUpdate = ViewBindings.findChildViewById(rootView, id);
      if (rlCheckUpdate == null) {
        break missingId;
      }

      id = R.id.rl_clear_cache;
      RelativeLayout rlClearCache = ViewBindings.findChildViewById(rootView, id);
      if (rlClearCache == null) {
        break missingId;
      }

      id = R.id.rl_payment_methods;
      RelativeLayout rlPaymentMethods = ViewBindings.findChildViewById(rootView, id);
      if (rlPaymentMethods == null) {
        break missingId;
      }

      id = R.id.rl_permission;
      RelativeLayout rlPermission = ViewBindings.findChildViewById(rootView, id);
      if (rlPermission == null) {
        break missingId;
      }

      id = R.id.rl_privacy;
      RelativeLayout rlPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (rlPrivacy == null) {
        break missingId;
      }

      id = R.id.rl_term_of_us;
      RelativeLayout rlTermOfUs = ViewBindings.findChildViewById(rootView, id);
      if (rlTermOfUs == null) {
        break missingId;
      }

      id = R.id.rl_upload_log;
      RelativeLayout rlUploadLog = ViewBindings.findChildViewById(rootView, id);
      if (rlUploadLog == null) {
        break missingId;
      }

      id = R.id.test_user_switch;
      CommonSettingItemView testUserSwitch = ViewBindings.findChildViewById(rootView, id);
      if (testUserSwitch == null) {
        break missingId;
      }

      id = R.id.test_user_switch_line;
      View testUserSwitchLine = ViewBindings.findChildViewById(rootView, id);
      if (testUserSwitchLine == null) {
        break missingId;
      }

      id = R.id.toggle_frp_camera;
      CommonSettingItemView toggleFrpCamera = ViewBindings.findChildViewById(rootView, id);
      if (toggleFrpCamera == null) {
        break missingId;
      }

      id = R.id.toggle_frp_hub;
      CommonSettingItemView toggleFrpHub = ViewBindings.findChildViewById(rootView, id);
      if (toggleFrpHub == null) {
        break missingId;
      }

      id = R.id.tv_app_env;
      TextView tvAppEnv = ViewBindings.findChildViewById(rootView, id);
      if (tvAppEnv == null) {
        break missingId;
      }

      id = R.id.tv_app_version_name;
      TextView tvAppVersionName = ViewBindings.findChildViewById(rootView, id);
      if (tvAppVersionName == null) {
        break missingId;
      }

      id = R.id.tv_cache_size;
      TextView tvCacheSize = ViewBindings.findChildViewById(rootView, id);
      if (tvCacheSize == null) {
        break missingId;
      }

      id = R.id.tv_copyright;
      TextView tvCopyright = ViewBindings.findChildViewById(rootView, id);
      if (tvCopyright == null) {
        break missingId;
      }

      id = R.id.tv_icp;
      TextView tvIcp = ViewBindings.findChildViewById(rootView, id);
      if (tvIcp == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type throws
      // ClassCastException.
      return new ActivityAboutBinding((LinearLayout) rootView, testUserSwitchLine);
    }
    // Converts the numeric id into its full resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
