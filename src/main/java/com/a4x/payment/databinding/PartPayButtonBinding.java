/*
 * Binds the part_pay_button layout, a LinearLayout root with two required TextView children. bind
 * checks both, throws NullPointerException with the missing child's resource name, and keeps only
 * the root; inflate builds the tree and passes it to bind.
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

public final class PartPayButtonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private PartPayButtonBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @NonNull
  public static PartPayButtonBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_buy_note_tv;
      TextView tvBuyNoteTv = ViewBindings.findChildViewById(rootView, id);
      if (tvBuyNoteTv == null) {
        break missingId;
      }

      // This cast comes after the first check, so a missing tv_buy_note_tv is reported before a
      // wrong root type, which would throw ClassCastException here.
      LinearLayout root = (LinearLayout) rootView;

      id = R.id.tv_to_buy_tv;
      TextView tvToBuyTv = ViewBindings.findChildViewById(rootView, id);
      if (tvToBuyTv == null) {
        break missingId;
      }

      return new PartPayButtonBinding(root);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static PartPayButtonBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached root with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PartPayButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.part_pay_button, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true; otherwise this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
