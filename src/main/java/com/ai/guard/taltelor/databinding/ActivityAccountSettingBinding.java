/*
 * Binds the account-settings layout. inflate builds R.layout.activity_account_setting and passes
 * the root to bind, which requires nine child views, from email_bind to tv_log_out, and fails on
 * the first one that is absent. Only the root and phoneNumberItem, a FrameLayout, are kept; the
 * other lookups just confirm that the views exist.
 */
package com.ai.guard.taltelor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ai.addxbase.view.CommonSettingItemView;
import com.ai.guard.taltelor.R;

public final class ActivityAccountSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout phoneNumberItem;

  private ActivityAccountSettingBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout phoneNumberItem) {
    this.rootView = rootView;
    this.phoneNumberItem = phoneNumberItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAccountSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAccountSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated against the parent for layout params but not attached by the inflater,
    // so bind receives the layout root itself.
    View root = inflater.inflate(R.layout.activity_account_setting, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAccountSettingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is updated before each lookup, so on a break it holds the missing view's id; if rl_email
    // is absent, the first five lookups pass and the exception names rl_email.
    missingId: {
      id = R.id.email_bind;
      TextView emailBind = ViewBindings.findChildViewById(rootView, id);
      if (emailBind == null) {
        break missingId;
      }

      id = R.id.phone_number_bind;
      TextView phoneNumberBind = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumberBind == null) {
        break missingId;
      }

      id = R.id.phone_number_item;
      FrameLayout phoneNumberItem = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumberItem == null) {
        break missingId;
      }

      id = R.id.rl_change_password;
      CommonSettingItemView rlChangePassword = ViewBindings.findChildViewById(rootView, id);
      if (rlChangePassword == null) {
        break missingId;
      }

      id = R.id.rl_delete_account;
      CommonSettingItemView rlDeleteAccount = ViewBindings.findChildViewById(rootView, id);
      if (rlDeleteAccount == null) {
        break missingId;
      }

      id = R.id.rl_email;
      CommonSettingItemView rlEmail = ViewBindings.findChildViewById(rootView, id);
      if (rlEmail == null) {
        break missingId;
      }

      id = R.id.rl_nick_name;
      CommonSettingItemView rlNickName = ViewBindings.findChildViewById(rootView, id);
      if (rlNickName == null) {
        break missingId;
      }

      id = R.id.rl_phone_number;
      CommonSettingItemView rlPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (rlPhoneNumber == null) {
        break missingId;
      }

      id = R.id.tv_log_out;
      TextView tvLogOut = ViewBindings.findChildViewById(rootView, id);
      if (tvLogOut == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded; rootView must be a LinearLayout or the cast
      // fails.
      return new ActivityAccountSettingBinding((LinearLayout) rootView, phoneNumberItem);
    }
    // The failure path turns the numeric id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
