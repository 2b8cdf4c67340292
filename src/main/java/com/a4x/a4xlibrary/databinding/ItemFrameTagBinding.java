/*
 * Binds item_frame_tag, a FrameLayout root that must contain five children, none of which the
 * binding keeps. inflate builds the detached tree, optionally adds it to parent and passes it to
 * bind, which throws on the first missing id.
 */
package com.a4x.a4xlibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.a4x.a4xlibrary.R;

/**
 * Only getRoot is exposed, so code using this binding must look up the children itself.
 */
public final class ItemFrameTagBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private ItemFrameTagBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFrameTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFrameTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so bind receives the layout root rather than parent; with
    // attachToParent true, parent must be non-null.
    View root = inflater.inflate(R.layout.item_frame_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFrameTagBinding bind(@NonNull View rootView) {
    // Checks each required child in turn; leaving the block reports the id of the first missing one.
    int id;
    // Example: if iv_right and ll_item are both absent, the block is left at iv_right, so the
    // message names iv_right.
    missingId: {
      id = R.id.item_tag;
      TextView itemTag = ViewBindings.findChildViewById(rootView, id);
      if (itemTag == null) {
        break missingId;
      }

      id = R.id.iv_bottom;
      ImageView ivBottom = ViewBindings.findChildViewById(rootView, id);
      if (ivBottom == null) {
        break missingId;
      }

      id = R.id.iv_right;
      ImageView ivRight = ViewBindings.findChildViewById(rootView, id);
      if (ivRight == null) {
        break missingId;
      }

      id = R.id.iv_top;
      ImageView ivTop = ViewBindings.findChildViewById(rootView, id);
      if (ivTop == null) {
        break missingId;
      }

      id = R.id.ll_item;
      // The LinearLayout variable type adds a cast, so a view of another class under ll_item
      // throws ClassCastException.
      LinearLayout llItem = ViewBindings.findChildViewById(rootView, id);
      if (llItem == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a FrameLayout.
      return new ItemFrameTagBinding((FrameLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
