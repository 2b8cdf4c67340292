/*
 * Binds a location item rooted at a FrameLayout. bind requires five descendants: a
 * ConstraintLayout bg_content, a SimpleDraweeView item_location, an ImageView iv_delete and two
 * TextViews for the short and full location names. Inflation always ends in bind. The first absent
 * ID is thrown as a NullPointerException, and a present view of the wrong class fails with
 * ClassCastException at its assignment. Only the root is retained, so callers navigate from
 * getRoot.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ai.addxvideo.R;
import com.facebook.drawee.view.SimpleDraweeView;

public final class ItemPreLocationBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private ItemPreLocationBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPreLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPreLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returned view is the item root because attachToRoot is false; passing attachToParent true
    // with a null parent throws at addView.
    View root = inflater.inflate(R.layout.item_pre_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPreLocationBinding bind(@NonNull View rootView) {
    // Checks each required child view; the first missing one is reported by its ID.
    int id;
    // Checks go from bg_content to tv_location_name_full; for example, if only iv_delete and
    // tv_location_name_full are missing, id stops at R.id.iv_delete.
    missingId: {
      id = R.id.bg_content;
      ConstraintLayout bgContent = ViewBindings.findChildViewById(rootView, id);
      if (bgContent == null) {
        break missingId;
      }

      id = R.id.item_location;
      SimpleDraweeView itemLocation = ViewBindings.findChildViewById(rootView, id);
      if (itemLocation == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.tv_location_name;
      TextView tvLocationName = ViewBindings.findChildViewById(rootView, id);
      if (tvLocationName == null) {
        break missingId;
      }

      id = R.id.tv_location_name_full;
      TextView tvLocationNameFull = ViewBindings.findChildViewById(rootView, id);
      if (tvLocationNameFull == null) {
        break missingId;
      }

      // The cast to FrameLayout happens only after all five children are found, so a missing child
      // is always reported first.
      return new ItemPreLocationBinding((FrameLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
