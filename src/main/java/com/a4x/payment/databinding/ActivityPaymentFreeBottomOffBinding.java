/*
 * Binds the activity_payment_free_bottom_off layout by inflating it straight into a
 * caller-supplied parent. That parent then becomes the binding root. bind checks that three
 * TextViews are present beneath it.
 */
package com.a4x.payment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.payment.R;

public final class ActivityPaymentFreeBottomOffBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private ActivityPaymentFreeBottomOffBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @NonNull
  @Override
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPaymentFreeBottomOffBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Fails fast with a named exception when a caller passes null despite the @NonNull annotation.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument LayoutInflater.inflate attaches the inflated views to parent. That is why
    // bind is given parent, not the inflated result.
    inflater.inflate(R.layout.activity_payment_free_bottom_off, parent);
    return bind(parent);
  }

  @NonNull
  public static ActivityPaymentFreeBottomOffBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in a fixed order. If both tv_desc and tv_to_buy are absent, the exception
    // names tv_desc.
    missingId: {
      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_product_error;
      TextView tvProductError = ViewBindings.findChildViewById(rootView, id);
      if (tvProductError == null) {
        break missingId;
      }

      id = R.id.tv_to_buy;
      TextView tvToBuy = ViewBindings.findChildViewById(rootView, id);
      if (tvToBuy == null) {
        break missingId;
      }

      return new ActivityPaymentFreeBottomOffBinding(rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
