/*
 * Binds inflater_car_mark_desc_label, a ConstraintLayout with children sdv_image and tv_focus.
 * bind requires both, in that order, and throws naming the first missing ID. Only the root is
 * kept.
 */
package com.ai.addxsettings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ai.addxsettings.R;
import com.facebook.drawee.view.SimpleDraweeView;

public final class InflaterCarMarkDescLabelBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private InflaterCarMarkDescLabelBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InflaterCarMarkDescLabelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InflaterCarMarkDescLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.inflater_car_mark_desc_label, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InflaterCarMarkDescLabelBinding bind(@NonNull View rootView) {
    // Casting first means a root that is not a ConstraintLayout fails with ClassCastException
    // before any ID check.
    ConstraintLayout root = (ConstraintLayout) rootView;
    int id;
    missingId: {
      id = R.id.sdv_image;
      SimpleDraweeView sdvImage = ViewBindings.findChildViewById(rootView, id);
      if (sdvImage == null) {
        break missingId;
      }

      id = R.id.tv_focus;
      // Here tv_focus must be an AppCompatImageView, whereas InflaterCarMarkLabelBinding requires
      // a text view under the same ID, so the two layouts are not interchangeable.
      AppCompatImageView tvFocus = ViewBindings.findChildViewById(rootView, id);
      if (tvFocus == null) {
        break missingId;
      }

      return new InflaterCarMarkDescLabelBinding(root);
    }
    // With sdv_image missing, id still holds R.id.sdv_image, so tv_focus is never searched and the
    // message names sdv_image.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
