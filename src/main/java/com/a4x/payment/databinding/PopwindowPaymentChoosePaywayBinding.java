/*
 * Binds the popwindow_payment_choose_payway layout, a LinearLayout root with eight required
 * children: three TextViews, three ImageViews and two LinearLayouts. bind walks them in a fixed
 * order and stops at the first one absent, throwing NullPointerException with its resource name;
 * if all are present it wraps the root, which getRoot returns. The inflate methods build the tree
 * and always hand it to bind, so any binding they return has passed every check.
 */
package com.a4x.payment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.payment.R;

public final class PopwindowPaymentChoosePaywayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private PopwindowPaymentChoosePaywayBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @NonNull
  public static PopwindowPaymentChoosePaywayBinding bind(@NonNull View rootView) {
    int id;
    // Check order decides which view is reported: if price and payway_ali are both absent,
    // payway_ali comes first and is named, and price is never looked up.
    missingId: {
      id = R.id.choose_payment_time;
      TextView choosePaymentTime = ViewBindings.findChildViewById(rootView, id);
      if (choosePaymentTime == null) {
        break missingId;
      }

      id = R.id.close_pay_way;
      ImageView closePayWay = ViewBindings.findChildViewById(rootView, id);
      if (closePayWay == null) {
        break missingId;
      }

      id = R.id.go_to_pay;
      TextView goToPay = ViewBindings.findChildViewById(rootView, id);
      if (goToPay == null) {
        break missingId;
      }

      id = R.id.payway_ali;
      LinearLayout paywayAli = ViewBindings.findChildViewById(rootView, id);
      if (paywayAli == null) {
        break missingId;
      }

      id = R.id.payway_ali_icon;
      ImageView paywayAliIcon = ViewBindings.findChildViewById(rootView, id);
      if (paywayAliIcon == null) {
        break missingId;
      }

      id = R.id.payway_wechat;
      LinearLayout paywayWechat = ViewBindings.findChildViewById(rootView, id);
      if (paywayWechat == null) {
        break missingId;
      }

      id = R.id.payway_wechat_icon;
      ImageView paywayWechatIcon = ViewBindings.findChildViewById(rootView, id);
      if (paywayWechatIcon == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout, even after all eight
      // children are found.
      return new PopwindowPaymentChoosePaywayBinding((LinearLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static PopwindowPaymentChoosePaywayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopwindowPaymentChoosePaywayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the inflater returns the root itself; the parent only
    // supplies layout params, and attaching is done below when asked.
    View root = inflater.inflate(R.layout.popwindow_payment_choose_payway, parent, false);
    if (attachToParent) {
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
