/*
 * Binds the sim4g_product_info_free_trial layout by inflating it directly into a caller-supplied
 * parent, which then serves as the root. bind checks for two required children under that root and
 * throws NullPointerException naming the first absent one.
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
import com.ai.guard.taltelor.weiget.view.CheckLinearLayoutContainer;

public final class Sim4gProductInfoFreeTrialBinding implements ViewBinding {
  /**
   * Typed as a plain View because the root is whatever view bind receives; when it comes from
   * inflate, it is the parent itself.
   */
  @NonNull
  private final View rootView;

  private Sim4gProductInfoFreeTrialBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @NonNull
  public static Sim4gProductInfoFreeTrialBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ll_sim4g_plan_data;
      CheckLinearLayoutContainer llSim4gPlanData = ViewBindings.findChildViewById(rootView, id);
      if (llSim4gPlanData == null) {
        break missingId;
      }

      id = R.id.tv_vh_price;
      TextView tvVhPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvVhPrice == null) {
        break missingId;
      }

      return new Sim4gProductInfoFreeTrialBinding(rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static Sim4gProductInfoFreeTrialBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent fails here with the message "parent", before any inflation.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null parent, this two-argument call attaches the inflated views to parent, so no
    // separate addView is needed.
    inflater.inflate(R.layout.sim4g_product_info_free_trial, parent);
    return bind(parent);
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
