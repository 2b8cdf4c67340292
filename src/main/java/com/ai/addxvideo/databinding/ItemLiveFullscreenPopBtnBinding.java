/*
 * Binds another LinearLayout-rooted button layout with the same two required children: an
 * ImageView iv_icon and a TextView tv_text. inflate produces the view and optionally adds it to a
 * parent. It then hands the view to bind, which checks both children and wraps the root. A missing
 * child surfaces as a NullPointerException naming its ID. A root of another type surfaces as a
 * ClassCastException.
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

public final class ItemLiveFullscreenPopBtnBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ItemLiveFullscreenPopBtnBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLiveFullscreenPopBtnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLiveFullscreenPopBtnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the returned view equal to the item root; a null parent
    // with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.item_live_fullscreen_pop_btn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLiveFullscreenPopBtnBinding bind(@NonNull View rootView) {
    // Checks each required child view; the first missing one is reported by its ID.
    int id;
    // If iv_icon is present but tv_text is not, id is left at R.id.tv_text when the break runs.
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

      // The cast runs only after both lookups succeed, so a missing child is reported before a
      // wrong root type.
      return new ItemLiveFullscreenPopBtnBinding((LinearLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
