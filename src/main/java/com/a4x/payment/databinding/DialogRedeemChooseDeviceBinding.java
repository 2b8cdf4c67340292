/*
 * Binds the dialog_redeem_choose_device layout with a LinearLayout root. bind verifies four child
 * IDs in order: ll_pay_bottom, rcv_redeem_choose_device, tv_pay_continue and tv_pay_title. It
 * keeps only the root. Both inflate overloads route through bind, so every instance has passed
 * these checks.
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

public final class DialogRedeemChooseDeviceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private DialogRedeemChooseDeviceBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRedeemChooseDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRedeemChooseDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. attachToParent true triggers the addView below,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_redeem_choose_device, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRedeemChooseDeviceBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so after a break it names the missing view. For example,
    // an absent tv_pay_continue is reported even though tv_pay_title is never checked.
    missingId: {
      id = R.id.ll_pay_bottom;
      LinearLayout llPayBottom = ViewBindings.findChildViewById(rootView, id);
      if (llPayBottom == null) {
        break missingId;
      }

      // This cast runs after the first lookup, so a wrong root class fails with ClassCastException
      // before the later three IDs are examined.
      LinearLayout layoutRoot = (LinearLayout) rootView;

      id = R.id.rcv_redeem_choose_device;
      RecyclerView rcvRedeemChooseDevice = ViewBindings.findChildViewById(rootView, id);
      if (rcvRedeemChooseDevice == null) {
        break missingId;
      }

      id = R.id.tv_pay_continue;
      TextView tvPayContinue = ViewBindings.findChildViewById(rootView, id);
      if (tvPayContinue == null) {
        break missingId;
      }

      id = R.id.tv_pay_title;
      TextView tvPayTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPayTitle == null) {
        break missingId;
      }

      return new DialogRedeemChooseDeviceBinding(layoutRoot);
    }
    // getResourceName converts the failed ID into package:type/name text for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
