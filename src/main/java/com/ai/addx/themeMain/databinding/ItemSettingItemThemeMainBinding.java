/*
 * Binds the item_setting_item_theme_main layout, whose root must be a RelativeLayout, to a holder
 * exposing the root and the ll_container FrameLayout. bind checks five children in this order: a
 * CornerTriangleBadgeView, an ImageView, the container, an A4XTextView and an AppCompatTextView.
 * If one is missing, it throws a NullPointerException naming the first missing ID.
 */
package com.ai.addx.themeMain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ai.addx.themeMain.R;
import com.ai.addxsettings.badge.CornerTriangleBadgeView;
import com.base.resmodule.view.A4XTextView;

public final class ItemSettingItemThemeMainBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Resolved from R.id.ll_container. bind constructs the holder only after this lookup succeeds,
   * so the field is never null.
   */
  @NonNull
  public final FrameLayout llContainer;

  private ItemSettingItemThemeMainBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout llContainer) {
    this.rootView = rootView;
    this.llContainer = llContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSettingItemThemeMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSettingItemThemeMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent only gives the root its LayoutParams; attaching is done once
    // below under attachToParent.
    View root = inflater.inflate(R.layout.item_setting_item_theme_main, parent, false);
    // addView is called on parent, so passing true with a null parent is not allowed.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSettingItemThemeMainBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block with its ID.
    int id;
    // A full pass returns from inside the block, so the code after it handles only the case where
    // a lookup failed and left id set.
    missingId: {
      id = R.id.corner_badge;
      CornerTriangleBadgeView cornerBadge = ViewBindings.findChildViewById(rootView, id);
      if (cornerBadge == null) {
        break missingId;
      }

      // The cast comes after the corner_badge check. A missing corner_badge is reported even for a
      // root of the wrong type. With corner_badge present, a root of the wrong type throws
      // ClassCastException before iv_ic is looked up.
      RelativeLayout rootView2 = (RelativeLayout) rootView;

      id = R.id.iv_ic;
      ImageView ivIc = ViewBindings.findChildViewById(rootView, id);
      if (ivIc == null) {
        break missingId;
      }

      id = R.id.ll_container;
      FrameLayout llContainer = ViewBindings.findChildViewById(rootView, id);
      if (llContainer == null) {
        break missingId;
      }

      id = R.id.tv_ic;
      A4XTextView tvIc = ViewBindings.findChildViewById(rootView, id);
      if (tvIc == null) {
        break missingId;
      }

      id = R.id.tv_right_block_value;
      AppCompatTextView tvRightBlockValue = ViewBindings.findChildViewById(rootView, id);
      if (tvRightBlockValue == null) {
        break missingId;
      }

      // Built from the cast root and the container once all five lookups have passed.
      return new ItemSettingItemThemeMainBinding(rootView2, llContainer);
    }
    // Converts the ID left by the break into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
