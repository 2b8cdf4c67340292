/*
 * Binds the item_payment_free_product_yealy layout, whose LinearLayout root must contain six
 * views: a check box, a price container and four text views, one of them the save-percent label.
 * inflate produces the view and delegates to bind. bind checks only that the views are present and
 * stores nothing but the root, so a caller updates children by looking them up from getRoot().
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

public final class ItemPaymentFreeProductYealyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ItemPaymentFreeProductYealyBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPaymentFreeProductYealyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true and parent is null, addView fails with a NullPointerException, so
   * callers that attach must pass a parent.
   */
  @NonNull
  public static ItemPaymentFreeProductYealyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_payment_free_product_yealy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPaymentFreeProductYealyBinding bind(@NonNull View rootView) {
    int id;
    // If, say, price_root is absent, id holds R.id.price_root at the break and the four text-view
    // lookups are skipped.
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

      // Only reached when all six lookups found a view. The root is cast rather than looked up
      // again, so it must be a LinearLayout.
      return new ItemPaymentFreeProductYealyBinding((LinearLayout) rootView);
    }
    // The thrown message is the fixed prefix followed by the resource name. When the check box is
    // the first gap, the message names mc_item_check.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
