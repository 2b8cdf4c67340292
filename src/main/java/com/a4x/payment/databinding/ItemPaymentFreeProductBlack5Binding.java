/*
 * Binds the item_payment_free_product_black5 layout, rooted at a LinearLayout, after checking six
 * required children in a fixed order. The two inflate methods inflate the layout and hand it to
 * bind, which is the only place that builds an instance. None of the looked-up children is kept,
 * so getRoot() is the only handle a caller gets.
 */
package com.a4x.payment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.payment.R;
import com.google.android.material.checkbox.MaterialCheckBox;

public final class ItemPaymentFreeProductBlack5Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ItemPaymentFreeProductBlack5Binding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPaymentFreeProductBlack5Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates against parent without attaching, then adds the view here only if asked. The
   * single-argument overload passes a null parent and false, so its root gets no layout params
   * from a parent.
   */
  @NonNull
  public static ItemPaymentFreeProductBlack5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_payment_free_product_black5, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPaymentFreeProductBlack5Binding bind(@NonNull View rootView) {
    int id;
    // The labeled block is a single exit for every missing view: each check breaks out with id
    // still set to the view it just looked for.
    missingId: {
      id = R.id.mc_item_check;
      MaterialCheckBox mcItemCheck = ViewBindings.findChildViewById(rootView, id);
      if (mcItemCheck == null) {
        break missingId;
      }

      id = R.id.price_root;
      LinearLayout priceRoot = ViewBindings.findChildViewById(rootView, id);
      if (priceRoot == null) {
        break missingId;
      }

      id = R.id.save_percent_text;
      TextView savePercentText = ViewBindings.findChildViewById(rootView, id);
      if (savePercentText == null) {
        break missingId;
      }

      id = R.id.tv_item_price;
      TextView tvItemPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvItemPrice == null) {
        break missingId;
      }

      id = R.id.tv_item_title;
      TextView tvItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvItemTitle == null) {
        break missingId;
      }

      id = R.id.tv_item_yealy_price;
      TextView tvItemYealyPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvItemYealyPrice == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout. Any other root type throws
      // ClassCastException here, after all six checks have succeeded.
      return new ItemPaymentFreeProductBlack5Binding((LinearLayout) rootView);
    }
    // getResourceName turns the int id into its resource name, so the message names the missing
    // child. For example, it names tv_item_title if the first four checks passed and the fifth
    // failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
