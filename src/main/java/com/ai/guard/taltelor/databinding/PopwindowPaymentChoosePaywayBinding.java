/*
 * Binds the popwindow_payment_choose_payway layout, exposing eight required children under a
 * LinearLayout root. They are the TextViews choosePaymentTime, goToPay and price, the ImageView
 * closePayWay, and the paywayAli and paywayWechat LinearLayouts, each paired with an icon
 * ImageView. inflate builds the tree from the layout resource and passes the root to bind. bind is
 * the only caller of the private constructor, so every instance holds non-null references to all
 * eight views.
 */
package com.ai.guard.taltelor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ai.guard.taltelor.R;

public final class PopwindowPaymentChoosePaywayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView choosePaymentTime;

  @NonNull
  public final ImageView closePayWay;

  @NonNull
  public final TextView goToPay;

  @NonNull
  public final LinearLayout paywayAli;

  @NonNull
  public final ImageView paywayAliIcon;

  @NonNull
  public final LinearLayout paywayWechat;

  @NonNull
  public final ImageView paywayWechatIcon;

  @NonNull
  public final TextView price;

  private PopwindowPaymentChoosePaywayBinding(@NonNull LinearLayout rootView,
      @NonNull TextView choosePaymentTime, @NonNull ImageView closePayWay,
      @NonNull TextView goToPay, @NonNull LinearLayout paywayAli, @NonNull ImageView paywayAliIcon,
      @NonNull LinearLayout paywayWechat, @NonNull ImageView paywayWechatIcon,
      @NonNull TextView price) {
    this.rootView = rootView;
    this.choosePaymentTime = choosePaymentTime;
    this.closePayWay = closePayWay;
    this.goToPay = goToPay;
    this.paywayAli = paywayAli;
    this.paywayAliIcon = paywayAliIcon;
    this.paywayWechat = paywayWechat;
    this.paywayWechatIcon = paywayWechatIcon;
    this.price = price;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopwindowPaymentChoosePaywayBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached; the same as passing a null parent and false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopwindowPaymentChoosePaywayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false for attaching, so here the parent only supplies layout
    // params. Attaching happens in the addView below, which needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.popwindow_payment_choose_payway, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopwindowPaymentChoosePaywayBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The labeled block gives every failed lookup one shared exit. id is assigned before each
    // findViewById, so after a break it names the absent view. For example, it names close_pay_way
    // when choose_payment_time was found but that ImageView was not.
    missingId: {
      id = R.id.choose_payment_time;
      TextView choosePaymentTime = rootView.findViewById(id);
      if (choosePaymentTime == null) {
        break missingId;
      }

      id = com.smartaddx.taltelor.R.id.close_pay_way;
      ImageView closePayWay = rootView.findViewById(id);
      if (closePayWay == null) {
        break missingId;
      }

      id = com.smartaddx.taltelor.R.id.go_to_pay;
      TextView goToPay = rootView.findViewById(id);
      if (goToPay == null) {
        break missingId;
      }

      id = com.smartaddx.taltelor.R.id.payway_ali;
      LinearLayout paywayAli = rootView.findViewById(id);
      if (paywayAli == null) {
        break missingId;
      }

      id = com.smartaddx.taltelor.R.id.payway_ali_icon;
      ImageView paywayAliIcon = rootView.findViewById(id);
      if (paywayAliIcon == null) {
        break missingId;
      }

      id = com.smartaddx.taltelor.R.id.payway_wechat;
      LinearLayout paywayWechat = rootView.findViewById(id);
      if (paywayWechat == null) {
        break missingId;
      }

      id = com.smartaddx.taltelor.R.id.payway_wechat_icon;
      ImageView paywayWechatIcon = rootView.findViewById(id);
      if (paywayWechatIcon == null) {
        break missingId;
      }

      id = com.smartaddx.taltelor.R.id.price;
      TextView price = rootView.findViewById(id);
      if (price == null) {
        break missingId;
      }

      // Reached only when all eight lookups return non-null. The root cast throws
      // ClassCastException for a root that is not a LinearLayout.
      return new PopwindowPaymentChoosePaywayBinding((LinearLayout) rootView, choosePaymentTime,
          closePayWay, goToPay, paywayAli, paywayAliIcon, paywayWechat, paywayWechatIcon, price);
    }
    // getResourceName turns the numeric id into its full resource name for the message. The
    // failure surfaces as an unchecked NullPointerException, so callers are not forced to handle
    // it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
