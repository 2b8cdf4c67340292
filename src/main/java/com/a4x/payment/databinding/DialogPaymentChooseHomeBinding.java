/*
 * Binds the dialog_payment_choose_home layout, rooted at a LinearLayout. Both inflate overloads
 * end in bind. bind requires six child IDs, including a CustomRecyclerView under rcv_pay_home, and
 * keeps only the root. The first absent ID produces a NullPointerException that names it.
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
import com.a4x.payment.view.CustomRecyclerView;

public final class DialogPaymentChooseHomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private DialogPaymentChooseHomeBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPaymentChooseHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPaymentChooseHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives layout params without attaching. The later addView attaches the view and
    // requires the parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_payment_choose_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPaymentChooseHomeBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in order and stop at the first null, and id still names that lookup when control
    // reaches the throw.
    missingId: {
      id = R.id.ll_pay_bottom;
      LinearLayout llPayBottom = ViewBindings.findChildViewById(rootView, id);
      if (llPayBottom == null) {
        break missingId;
      }

      // The cast comes after ll_pay_bottom is found, so a root that is not a LinearLayout throws
      // ClassCastException before the remaining five IDs are checked.
      LinearLayout layoutRoot = (LinearLayout) rootView;

      id = R.id.rcv_pay_home;
      // The typed assignment requires a CustomRecyclerView. A plain RecyclerView under this ID
      // would throw ClassCastException rather than count as missing.
      CustomRecyclerView rcvPayHome = ViewBindings.findChildViewById(rootView, id);
      if (rcvPayHome == null) {
        break missingId;
      }

      id = R.id.tv_pay_continue;
      TextView tvPayContinue = ViewBindings.findChildViewById(rootView, id);
      if (tvPayContinue == null) {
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

      // Only the already cast root is passed on, because the constructor takes nothing else.
      return new DialogPaymentChooseHomeBinding(layoutRoot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
