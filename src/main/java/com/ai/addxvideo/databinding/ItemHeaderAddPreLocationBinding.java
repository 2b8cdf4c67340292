/*
 * Binds the header item layout, rooted at a ConstraintLayout, which must hold an ImageView
 * add_icon and a TextView add_text. Each inflate path goes through bind, which fails fast with the
 * first absent ID. The found views serve only the presence check and are not stored, so getRoot is
 * the sole handle the binding gives callers.
 */
package com.ai.addxvideo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ai.addxvideo.R;

public final class ItemHeaderAddPreLocationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ItemHeaderAddPreLocationBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHeaderAddPreLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHeaderAddPreLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflated view, not the parent, is returned because attachToRoot is false; the optional
    // attach below needs a non-null parent.
    View root = inflater.inflate(R.layout.item_header_add_pre_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHeaderAddPreLocationBinding bind(@NonNull View rootView) {
    // Checks each required child view; the first missing one is reported by its ID.
    int id;
    // add_icon is looked up first, so a layout lacking both views reports only add_icon; on a
    // break, id names that failed lookup.
    missingId: {
      id = R.id.add_icon;
      ImageView addIcon = ViewBindings.findChildViewById(rootView, id);
      if (addIcon == null) {
        break missingId;
      }

      id = R.id.add_text;
      TextView addText = ViewBindings.findChildViewById(rootView, id);
      if (addText == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new ItemHeaderAddPreLocationBinding((ConstraintLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
