/*
 * Wraps the item_pay_home layout, whose root is a LinearLayout, in a ViewBinding. Both inflate
 * overloads end in bind, which checks that a check box and a name text view are present before it
 * wraps the root. Only the root is kept and the checked children are not stored, so callers reach
 * them through getRoot().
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

public final class ItemPayHomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ItemPayHomeBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPayHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes parent to the inflater but never lets the inflater attach, so parent supplies layout
   * params while adding happens here. When attachToParent is true, parent must not be null.
   */
  @NonNull
  public static ItemPayHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_pay_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPayHomeBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup assigns id first, so a break leaves id naming the view that was not found. If
    // both are missing, cb_pay_home is the one reported.
    missingId: {
      id = R.id.cb_pay_home;
      MaterialCheckBox cbPayHome = ViewBindings.findChildViewById(rootView, id);
      if (cbPayHome == null) {
        break missingId;
      }

      id = R.id.tv_pay_home_name;
      TextView tvPayHomeName = ViewBindings.findChildViewById(rootView, id);
      if (tvPayHomeName == null) {
        break missingId;
      }

      return new ItemPayHomeBinding((LinearLayout) rootView);
    }
    // Only a break reaches here. getResourceName turns the int left in id into a readable name for
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
