/*
 * Inflates or wraps the item_noonlight_banner layout, whose root is a LinearLayout. The inflate
 * overloads build the tree and delegate to bind, which requires desc, image and image_icon below
 * the root and then wraps only the root, so callers reach those children through getRoot().
 */
package com.a4x.payment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.payment.R;

public final class ItemNoonlightBannerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ItemNoonlightBannerBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNoonlightBannerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating without a parent leaves the root detached and without parent-derived layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNoonlightBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is deferred to the step below, so the parent only shapes layout parameters here;
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_noonlight_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNoonlightBannerBinding bind(@NonNull View rootView) {
    if (ViewBindings.findChildViewById(rootView, R.id.desc) == null) {
      String missingId =
          rootView.getResources().getResourceName(R.id.desc);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    if (ViewBindings.findChildViewById(rootView, R.id.image) == null) {
      String missingId =
          rootView.getResources().getResourceName(R.id.image);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    if (ViewBindings.findChildViewById(rootView, R.id.image_icon) == null) {
      String missingId =
          rootView.getResources().getResourceName(R.id.image_icon);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // A root of another type throws ClassCastException here, after all three IDs pass.
    return new ItemNoonlightBannerBinding((LinearLayout) rootView);
  }
}
