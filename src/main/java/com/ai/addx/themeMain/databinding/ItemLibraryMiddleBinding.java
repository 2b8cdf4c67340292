/*
 * Binds the item_library_middle layout, whose root must be a RelativeLayout, to a holder exposing
 * only that root. bind checks seven required children in a fixed order and casts the root partway
 * through. If a child is missing, it throws a NullPointerException naming the first missing ID.
 * When all seven are present, it returns the holder.
 */
package com.ai.addx.themeMain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ai.addx.themeMain.R;

public final class ItemLibraryMiddleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private ItemLibraryMiddleBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLibraryMiddleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLibraryMiddleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against the parent only to obtain LayoutParams for the root; attaching is decided
    // by attachToParent below.
    View root = inflater.inflate(R.layout.item_library_middle, parent, false);
    // addView is called on parent, so a true flag needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLibraryMiddleBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block with its ID.
    int id;
    // A complete pass returns from inside the block, so the lines after it run only when a lookup
    // has failed.
    missingId: {
      id = R.id.iv_filter;
      ImageView ivFilter = ViewBindings.findChildViewById(rootView, id);
      if (ivFilter == null) {
        break missingId;
      }

      id = R.id.iv_manager;
      ImageView ivManager = ViewBindings.findChildViewById(rootView, id);
      if (ivManager == null) {
        break missingId;
      }

      id = R.id.layout_default;
      RelativeLayout layoutDefault = ViewBindings.findChildViewById(rootView, id);
      if (layoutDefault == null) {
        break missingId;
      }

      id = R.id.layout_manager;
      RelativeLayout layoutManager = ViewBindings.findChildViewById(rootView, id);
      if (layoutManager == null) {
        break missingId;
      }

      // The cast comes after four lookups. A missing iv_filter, iv_manager, layout_default or
      // layout_manager is reported even for a root of the wrong type. A missing tv_done,
      // tv_select_all or tv_tag1 is reported only if this cast succeeds.
      RelativeLayout rootView2 = (RelativeLayout) rootView;

      id = R.id.tv_done;
      TextView tvDone = ViewBindings.findChildViewById(rootView, id);
      if (tvDone == null) {
        break missingId;
      }

      id = R.id.tv_select_all;
      TextView tvSelectAll = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectAll == null) {
        break missingId;
      }

      id = R.id.tv_tag1;
      TextView tvTag1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTag1 == null) {
        break missingId;
      }

      return new ItemLibraryMiddleBinding(rootView2);
    }
    // getResourceName gives the full name of the ID stored at the break, so the message names the
    // exact missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
