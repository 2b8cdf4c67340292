/*
 * Binds the dialog_payment_choose_device layout, whose root is a LinearLayout. Both inflate
 * overloads end in bind. bind requires eight child IDs, including a RecyclerView and an
 * A4XTextView, but stores only the root. A failed lookup aborts with a NullPointerException naming
 * the ID, and a root or child of the wrong class aborts with a ClassCastException.
 */
package com.a4x.payment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.payment.R;
import com.base.resmodule.view.A4XTextView;

public final class DialogPaymentChooseDeviceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private DialogPaymentChooseDeviceBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPaymentChooseDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPaymentChooseDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching keeps its layout params. The explicit addView
    // then attaches the view, and it needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_payment_choose_device, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPaymentChooseDeviceBinding bind(@NonNull View rootView) {
    int id;
    // A break leaves id on the first ID whose lookup returned null. For example, if tv_pay_sum is
    // absent, the message names tv_pay_sum, and tv_pay_tips, tv_pay_title and tv_pay_unlimit_tip
    // are never checked.
    missingId: {
      id = R.id.ll_pay_bottom;
      LinearLayout llPayBottom = ViewBindings.findChildViewById(rootView, id);
      if (llPayBottom == null) {
        break missingId;
      }

      // The root cast sits after the first lookup and before the other seven. A non-LinearLayout
      // root therefore throws ClassCastException as soon as ll_pay_bottom is found, even if later
      // IDs would be missing.
      LinearLayout layoutRoot = (LinearLayout) rootView;

      id = R.id.rcv_pay_device;
      RecyclerView rcvPayDevice = ViewBindings.findChildViewById(rootView, id);
      if (rcvPayDevice == null) {
        break missingId;
      }

      id = R.id.tv_pay_continue;
      TextView tvPayContinue = ViewBindings.findChildViewById(rootView, id);
      if (tvPayContinue == null) {
        break missingId;
      }

      id = R.id.tv_pay_description;
      // Here the view must be an A4XTextView. A plain TextView with this ID passes the null check
      // but fails the typed assignment.
      A4XTextView tvPayDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvPayDescription == null) {
        break missingId;
      }

      id = R.id.tv_pay_sum;
      TextView tvPaySum = ViewBindings.findChildViewById(rootView, id);
      if (tvPaySum == null) {
        break missingId;
      }

      id = R.id.tv_pay_tips;
      TextView tvPayTips = ViewBindings.findChildViewById(rootView, id);
      if (tvPayTips == null) {
        break missingId;
      }

      id = R.id.tv_pay_title;
      TextView tvPayTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPayTitle == null) {
        break missingId;
      }

      id = R.id.tv_pay_unlimit_tip;
      TextView tvPayUnlimitTip = ViewBindings.findChildViewById(rootView, id);
      if (tvPayUnlimitTip == null) {
        break missingId;
      }

      // The layoutRoot cast above has already succeeded by this point, so the binding always wraps
      // a LinearLayout.
      return new DialogPaymentChooseDeviceBinding(layoutRoot);
    }
    // getResourceName resolves the failed numeric ID into its package:type/name form for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
