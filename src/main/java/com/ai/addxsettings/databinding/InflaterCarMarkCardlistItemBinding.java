/*
 * Binds inflater_car_mark_cardlist_item, a ConstraintLayout holding a Fresco SimpleDraweeView and
 * four AppCompatTextViews. inflate loads the layout, and bind checks iv_thumb, tv_known,
 * tv_number, tv_tip and tv_unknown in that order, throwing on the first one missing. The binding
 * keeps only the root.
 */
package com.ai.addxsettings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ai.addxsettings.R;
import com.facebook.drawee.view.SimpleDraweeView;

public final class InflaterCarMarkCardlistItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private InflaterCarMarkCardlistItemBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InflaterCarMarkCardlistItemBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form inflates with no parent, so the root takes no layout params from a
    // container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InflaterCarMarkCardlistItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Setting attach to false keeps the returned view as the layout's root for bind. Attaching,
    // when asked for, is done by addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.inflater_car_mark_cardlist_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InflaterCarMarkCardlistItemBinding bind(@NonNull View rootView) {
    // Each required child is looked up and type-checked; the first missing one is reported by name.
    int id;
    // Lookups search beneath rootView, so an ID set only on the root itself does not satisfy them.
    missingId: {
      id = R.id.iv_thumb;
      // Requires Fresco's SimpleDraweeView for iv_thumb; an ordinary ImageView with that ID throws
      // ClassCastException.
      SimpleDraweeView ivThumb = ViewBindings.findChildViewById(rootView, id);
      if (ivThumb == null) {
        break missingId;
      }

      id = R.id.tv_known;
      AppCompatTextView tvKnown = ViewBindings.findChildViewById(rootView, id);
      if (tvKnown == null) {
        break missingId;
      }

      id = R.id.tv_number;
      AppCompatTextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      AppCompatTextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.tv_unknown;
      AppCompatTextView tvUnknown = ViewBindings.findChildViewById(rootView, id);
      if (tvUnknown == null) {
        break missingId;
      }

      // Unlike the label bindings, this one casts the root only after all five checks pass, so
      // missing IDs are reported even when the root type is wrong.
      return new InflaterCarMarkCardlistItemBinding((ConstraintLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
