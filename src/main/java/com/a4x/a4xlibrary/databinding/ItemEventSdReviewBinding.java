/*
 * Binds the item_event_sd_review layout, checking five children and keeping only the root
 * ConstraintLayout and viewLine. It follows the same path as the other bindings here: inflate
 * builds the view tree detached, optionally adds it to parent, and bind verifies the expected ids
 * before constructing the object.
 */
package com.a4x.a4xlibrary.databinding;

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

import com.a4x.a4xlibrary.R;
import com.google.android.material.checkbox.MaterialCheckBox;

public final class ItemEventSdReviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Stored only after view_line, the last of the five checks, is found, so a non-null binding
   * implies all five children exist.
   */
  @NonNull
  public final View viewLine;

  private ItemEventSdReviewBinding(@NonNull ConstraintLayout rootView, @NonNull View viewLine) {
    this.rootView = rootView;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEventSdReviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEventSdReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root; addView below does any
    // attaching and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_event_sd_review, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEventSdReviewBinding bind(@NonNull View rootView) {
    // Checks each required child in turn; leaving the block reports the id of the first missing one.
    int id;
    // Order matters only for the error: with view_line absent and the other four present, the
    // message names view_line.
    missingId: {
      id = R.id.cb_library_record;
      MaterialCheckBox cbLibraryRecord = ViewBindings.findChildViewById(rootView, id);
      if (cbLibraryRecord == null) {
        break missingId;
      }

      id = R.id.item_time;
      TextView itemTime = ViewBindings.findChildViewById(rootView, id);
      if (itemTime == null) {
        break missingId;
      }

      id = R.id.iv_round;
      ImageView ivRound = ViewBindings.findChildViewById(rootView, id);
      if (ivRound == null) {
        break missingId;
      }

      id = R.id.tv_clips_count;
      TextView tvClipsCount = ViewBindings.findChildViewById(rootView, id);
      if (tvClipsCount == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new ItemEventSdReviewBinding((ConstraintLayout) rootView, viewLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
