/*
 * Binds a LinearLayout-rooted button layout made of an ImageView iv_icon and a TextView tv_text.
 * Both inflate overloads delegate to bind, which looks each child up beneath the root, not on the
 * root itself. bind throws a NullPointerException with the first missing ID's resource name. The
 * binding holds just the root, so callers find the icon and text through getRoot.
 */
package com.ai.addxvideo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ai.addxvideo.R;

public final class ItemLiveFullscreenBrokeVoicePopBtnBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ItemLiveFullscreenBrokeVoicePopBtnBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLiveFullscreenBrokeVoicePopBtnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLiveFullscreenBrokeVoicePopBtnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflated view is what bind receives; attaching to a null
    // parent when attachToParent is true would throw.
    View root = inflater.inflate(R.layout.item_live_fullscreen_broke_voice_pop_btn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLiveFullscreenBrokeVoicePopBtnBinding bind(@NonNull View rootView) {
    // Checks each required child view; the first missing one is reported by its ID.
    int id;
    // Lookups run in declaration order, so a layout lacking both children reports iv_icon, never
    // tv_text.
    missingId: {
      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tv_text;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      return new ItemLiveFullscreenBrokeVoicePopBtnBinding((LinearLayout) rootView);
    }
    // getResourceName yields the full package:type/entry form, for example one ending in
    // id/tv_text when the text view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
