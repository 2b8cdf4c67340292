/*
 * Inflates or wraps the item_noonlight_product_desc layout with a FrameLayout root. Both inflate
 * overloads create the tree and pass it to bind, which requires mc_item_check, noon_light_tip,
 * root_container, tv_item_price and tv_item_title below the root, then wraps the root alone. No
 * child reference is stored, so callers look those views up from getRoot().
 */
package com.a4x.payment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.payment.R;

public final class ItemNoonlightProductDescBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private ItemNoonlightProductDescBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNoonlightProductDescBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNoonlightProductDescBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so layout parameters match it; the step below adds the view, and
    // attachToParent true with a null parent throws there.
    View root = inflater.inflate(R.layout.item_noonlight_product_desc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNoonlightProductDescBinding bind(@NonNull View rootView) {
    // The first absent ID ends bind with a NullPointerException naming its resource; with
    // mc_item_check and tv_item_price both absent, only mc_item_check is reported.
    if (ViewBindings.findChildViewById(rootView, R.id.mc_item_check) == null) {
      String missingId =
          rootView.getResources().getResourceName(R.id.mc_item_check);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    if (ViewBindings.findChildViewById(rootView, R.id.noon_light_tip) == null) {
      String missingId =
          rootView.getResources().getResourceName(R.id.noon_light_tip);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // findChildViewById searches the root's children and their descendants, not the root itself,
    // so root_container must be a descendant to pass.
    if (ViewBindings.findChildViewById(rootView, R.id.root_container) == null) {
      String missingId =
          rootView.getResources().getResourceName(R.id.root_container);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    if (ViewBindings.findChildViewById(rootView, R.id.tv_item_price) == null) {
      String missingId =
          rootView.getResources().getResourceName(R.id.tv_item_price);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    if (ViewBindings.findChildViewById(rootView, R.id.tv_item_title) == null) {
      String missingId =
          rootView.getResources().getResourceName(R.id.tv_item_title);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // A root that is not a FrameLayout throws ClassCastException at this cast.
    return new ItemNoonlightProductDescBinding((FrameLayout) rootView);
  }
}
