/*
 * Inflates activity_ai_settings and requires six views under its root before wrapping the root as
 * a LinearLayout. These include a scroll container, a grid container, a notification root and two
 * go_buy_or text views. Only the root is kept, so the children can be reached only through
 * getRoot.
 */
package com.ai.addxsettings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ai.addxsettings.R;

public final class ActivityAiSettingsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ActivityAiSettingsBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAiSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAiSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that the attach decision and the checks in bind happen in this
    // method, in that order.
    View root = inflater.inflate(R.layout.activity_ai_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAiSettingsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // go_buy_or_go_settings and go_buy_or_settings are separate ids, and both must be present for
    // the binding to be created.
    missingId: {
      id = R.id.ai_setting_content_scroll;
      ScrollView aiSettingContentScroll = ViewBindings.findChildViewById(rootView, id);
      if (aiSettingContentScroll == null) {
        break missingId;
      }

      id = R.id.ai_text;
      TextView aiText = ViewBindings.findChildViewById(rootView, id);
      if (aiText == null) {
        break missingId;
      }

      id = R.id.go_buy_or_go_settings;
      TextView goBuyOrGoSettings = ViewBindings.findChildViewById(rootView, id);
      if (goBuyOrGoSettings == null) {
        break missingId;
      }

      id = R.id.go_buy_or_settings;
      TextView goBuyOrSettings = ViewBindings.findChildViewById(rootView, id);
      if (goBuyOrSettings == null) {
        break missingId;
      }

      id = R.id.grid_container;
      GridLayout gridContainer = ViewBindings.findChildViewById(rootView, id);
      if (gridContainer == null) {
        break missingId;
      }

      id = R.id.notification_notifi_root;
      LinearLayout notificationNotifiRoot = ViewBindings.findChildViewById(rootView, id);
      if (notificationNotifiRoot == null) {
        break missingId;
      }

      // Reached only when all six lookups return a view; the cast fails when the root is some
      // other view type.
      return new ActivityAiSettingsBinding((LinearLayout) rootView);
    }
    // For example, if the first four views exist but grid_container does not, id holds
    // grid_container and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
