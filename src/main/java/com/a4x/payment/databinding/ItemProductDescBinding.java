/*
 * Binds the item_product_desc layout, whose root is a LinearLayoutCompat, so getRoot() returns
 * that type. bind checks five children in order (a category label, price text, price container,
 * unit text and a top text) and wraps the root once all are found. The inflate overloads only
 * inflate and forward to bind.
 */
package com.a4x.payment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.payment.R;

public final class ItemProductDescBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  private ItemProductDescBinding(@NonNull LinearLayoutCompat rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProductDescBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is never allowed to attach, so it returns the item root itself rather than
   * parent, and bind then searches the right view. Adding to parent happens through addView
   * instead.
   */
  @NonNull
  public static ItemProductDescBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_product_desc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductDescBinding bind(@NonNull View rootView) {
    int id;
    // A missing item_categray stops the search at once. The remaining four IDs are checked only if
    // every earlier one was found.
    missingId: {
      id = R.id.item_categray;
      TextView itemCategray = ViewBindings.findChildViewById(rootView, id);
      if (itemCategray == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.price_root;
      LinearLayout priceRoot = ViewBindings.findChildViewById(rootView, id);
      if (priceRoot == null) {
        break missingId;
      }

      id = R.id.price_unit;
      TextView priceUnit = ViewBindings.findChildViewById(rootView, id);
      if (priceUnit == null) {
        break missingId;
      }

      id = R.id.top_text;
      TextView topText = ViewBindings.findChildViewById(rootView, id);
      if (topText == null) {
        break missingId;
      }

      // The cast fixes the root type: a layout whose root is anything other than a
      // LinearLayoutCompat throws ClassCastException here.
      return new ItemProductDescBinding((LinearLayoutCompat) rootView);
    }
    // Converts the int left in id into its resource name, so the exception tells which of the five
    // views the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
