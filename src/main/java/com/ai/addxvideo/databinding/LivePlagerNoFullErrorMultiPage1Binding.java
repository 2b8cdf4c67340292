/*
 * Binds the live_plager_no_full_error_multi_page1 layout, whose root is a FrameLayout, after
 * checking that the iv_error_thumb image and the tv_error_tips text are present. The binding
 * exposes that root twice: through getRoot and through contentView.
 */
package com.ai.addxvideo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ai.addxvideo.R;

public final class LivePlagerNoFullErrorMultiPage1Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * The same object as rootView, because bind passes the single root for both constructor
   * arguments.
   */
  @NonNull
  public final FrameLayout contentView;

  private LivePlagerNoFullErrorMultiPage1Binding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout contentView) {
    this.rootView = rootView;
    this.contentView = contentView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LivePlagerNoFullErrorMultiPage1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LivePlagerNoFullErrorMultiPage1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false so the FrameLayout root is returned. It is added to parent afterwards only
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.live_plager_no_full_error_multi_page1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LivePlagerNoFullErrorMultiPage1Binding bind(@NonNull View rootView) {
    // Every required child must be present; otherwise the first missing id is reported.
    int id;
    missingId: {
      // Cast before lookups, so a root that is not a FrameLayout throws ClassCastException before
      // any missing-view report.
      FrameLayout rootView2 = (FrameLayout) rootView;

      id = R.id.iv_error_thumb;
      ImageView ivErrorThumb = ViewBindings.findChildViewById(rootView, id);
      if (ivErrorThumb == null) {
        break missingId;
      }

      id = R.id.tv_error_tips;
      TextView tvErrorTips = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorTips == null) {
        break missingId;
      }

      // Passing rootView2 twice makes contentView identical to getRoot(). Changing children
      // through contentView changes the root itself.
      return new LivePlagerNoFullErrorMultiPage1Binding(rootView2, rootView2);
    }
    // Reports the first of the two ids, in lookup order, that could not be found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
