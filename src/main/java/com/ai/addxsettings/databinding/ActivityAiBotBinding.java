/*
 * Inflates activity_ai_bot and checks for eight child views before wrapping the root LinearLayout.
 * These are the bottom action row, the start-conversation button, the icon, the switch_show_vico
 * switch, and the meet and show text views with their descriptions. The found views are only
 * tested for null and are not stored, so afterwards they can be reached only through getRoot.
 */
package com.ai.addxsettings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ai.addxsettings.R;

public final class ActivityAiBotBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ActivityAiBotBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAiBotBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAiBotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_ai_bot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so with attachToParent true the root is already in parent even if
    // bind then throws.
    return bind(root);
  }

  @NonNull
  public static ActivityAiBotBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups run in a fixed order and stop at the first null, so if both tv_meet and tv_show were
    // missing the exception would name tv_meet.
    missingId: {
      id = R.id.ai_bot_bottom_action;
      LinearLayout aiBotBottomAction = ViewBindings.findChildViewById(rootView, id);
      if (aiBotBottomAction == null) {
        break missingId;
      }

      id = R.id.btn_start_conversation;
      AppCompatButton btnStartConversation = ViewBindings.findChildViewById(rootView, id);
      if (btnStartConversation == null) {
        break missingId;
      }

      id = R.id.iv_ai_bot_icon;
      ImageView ivAiBotIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivAiBotIcon == null) {
        break missingId;
      }

      id = R.id.switch_show_vico;
      SwitchCompat switchShowVico = ViewBindings.findChildViewById(rootView, id);
      if (switchShowVico == null) {
        break missingId;
      }

      id = R.id.tv_meet;
      TextView tvMeet = ViewBindings.findChildViewById(rootView, id);
      if (tvMeet == null) {
        break missingId;
      }

      id = R.id.tv_meet_desc;
      TextView tvMeetDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvMeetDesc == null) {
        break missingId;
      }

      id = R.id.tv_show;
      TextView tvShow = ViewBindings.findChildViewById(rootView, id);
      if (tvShow == null) {
        break missingId;
      }

      id = R.id.tv_show_desc;
      TextView tvShowDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvShowDesc == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the passed root is not a LinearLayout, even though
      // every child was found.
      return new ActivityAiBotBinding((LinearLayout) rootView);
    }
    // id still holds the failed lookup's id here, because each break leaves it unchanged.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
