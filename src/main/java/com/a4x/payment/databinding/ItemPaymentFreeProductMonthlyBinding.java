/*
 * Binds the item_payment_free_product_monthly layout. inflate builds the LinearLayout-rooted view,
 * and bind confirms that four children (the check box, price container, price text and title)
 * exist before it wraps the root. It checks the same IDs as the yearly item, minus
 * save_percent_text and tv_item_yealy_price, and it keeps only the root.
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

public final class ItemPaymentFreeProductMonthlyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ItemPaymentFreeProductMonthlyBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPaymentFreeProductMonthlyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is dereferenced when attachToParent is true, so it must be non-null in that case.
   * Inflating with attach off and adding afterwards keeps attachment under this method's control.
   */
  @NonNull
  public static ItemPaymentFreeProductMonthlyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_payment_free_product_monthly, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPaymentFreeProductMonthlyBinding bind(@NonNull View rootView) {
    int id;
    // Checks run in the order mc_item_check, price_root, tv_item_price, tv_item_title. The first
    // null breaks out, and later IDs are never looked up.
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

      // A root of any type other than LinearLayout fails this cast, even though every child lookup
      // succeeded.
      return new ItemPaymentFreeProductMonthlyBinding((LinearLayout) rootView);
    }
    // Reached only through a break. The missing view is reported as a NullPointerException
    // carrying its resource name, and no partly bound object is returned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
