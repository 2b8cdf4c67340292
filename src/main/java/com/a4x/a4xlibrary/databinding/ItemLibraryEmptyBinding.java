/*
 * Wraps the item_library_empty view tree after bind checks that all nine required children are
 * present, and keeps the root and the tag_replace view. inflate builds the tree from the layout
 * resource and passes it to bind. bind runs its lookups in a fixed order and throws a
 * NullPointerException that names the first ID it cannot find. Besides the root, only tagReplace
 * is exposed to callers.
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
import com.belvovia.common.ui.FlowLayout;
import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.checkbox.MaterialCheckBox;

public final class ItemLibraryEmptyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the child found under tag_replace as a plain View; it is non-null whenever construction
   * succeeds.
   */
  @NonNull
  public final View tagReplace;

  /**
   * Private, so instances come only from bind, which passes arguments that have already been
   * checked for null.
   */
  private ItemLibraryEmptyBinding(@NonNull ConstraintLayout rootView, @NonNull View tagReplace) {
    this.rootView = rootView;
    this.tagReplace = tagReplace;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLibraryEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLibraryEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true with a null parent makes the addView call below throw, because attaching
    // is done here rather than by the inflater.
    View root = inflater.inflate(R.layout.item_library_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLibraryEmptyBinding bind(@NonNull View rootView) {
    // Every required child view must exist; otherwise the missing ID is reported.
    int id;
    // The lookups run in the listed order, so if both item_flag and tv_duration are missing, the
    // message names item_flag.
    missingId: {
      id = R.id.cb_library_record;
      MaterialCheckBox cbLibraryRecord = ViewBindings.findChildViewById(rootView, id);
      if (cbLibraryRecord == null) {
        break missingId;
      }

      id = R.id.item_device_name;
      TextView itemDeviceName = ViewBindings.findChildViewById(rootView, id);
      if (itemDeviceName == null) {
        break missingId;
      }

      id = R.id.item_flag;
      ImageView itemFlag = ViewBindings.findChildViewById(rootView, id);
      if (itemFlag == null) {
        break missingId;
      }

      id = R.id.item_play;
      ImageView itemPlay = ViewBindings.findChildViewById(rootView, id);
      if (itemPlay == null) {
        break missingId;
      }

      id = R.id.item_thumb;
      SimpleDraweeView itemThumb = ViewBindings.findChildViewById(rootView, id);
      if (itemThumb == null) {
        break missingId;
      }

      id = R.id.item_time;
      TextView itemTime = ViewBindings.findChildViewById(rootView, id);
      if (itemTime == null) {
        break missingId;
      }

      id = R.id.tag_replace;
      // The lookup is typed as View, so a view of any type with this ID satisfies it; this
      // reference is the one stored in the field.
      View tagReplace = ViewBindings.findChildViewById(rootView, id);
      if (tagReplace == null) {
        break missingId;
      }

      id = R.id.tag_root;
      FlowLayout tagRoot = ViewBindings.findChildViewById(rootView, id);
      if (tagRoot == null) {
        break missingId;
      }

      id = R.id.tv_duration;
      TextView tvDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvDuration == null) {
        break missingId;
      }

      // The root is cast only after all nine children were found; a root that is not a
      // ConstraintLayout throws ClassCastException here.
      return new ItemLibraryEmptyBinding((ConstraintLayout) rootView, tagReplace);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
