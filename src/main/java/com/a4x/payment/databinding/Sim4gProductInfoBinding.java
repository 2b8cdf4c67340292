/*
 * Binds the sim4g_product_info layout, whose root is a FrameLayout. bind requires a
 * CheckLinearLayoutContainer and a TextView, throws NullPointerException with the resource name of
 * whichever is absent first, and otherwise keeps only the root for getRoot. Both inflate paths
 * finish in bind.
 */
package com.a4x.payment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.payment.R;
import com.ai.guard.taltelor.weiget.view.CheckLinearLayoutContainer;

public final class Sim4gProductInfoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private Sim4gProductInfoBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @NonNull
  public static Sim4gProductInfoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Looked up first, so if both children are absent the error names ll_sim4g_plan_data.
      id = R.id.ll_sim4g_plan_data;
      CheckLinearLayoutContainer llSim4gPlanData = ViewBindings.findChildViewById(rootView, id);
      if (llSim4gPlanData == null) {
        break missingId;
      }

      id = R.id.tv_google_play_error;
      TextView tvGooglePlayError = ViewBindings.findChildViewById(rootView, id);
      if (tvGooglePlayError == null) {
        break missingId;
      }

      // A root of any type other than FrameLayout fails this cast with ClassCastException.
      return new Sim4gProductInfoBinding((FrameLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static Sim4gProductInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Sim4gProductInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.sim4g_product_info, parent, false);
    if (attachToParent) {
      // parent must be non-null here, or addView throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }
}
