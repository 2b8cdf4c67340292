/*
 * Inflates or binds the activity_payment_free_bottom_one_time layout, which has a LinearLayout
 * root. It has the same shape as the first-bottom binding but without the segmented top view. bind
 * confirms four child views exist, then wraps the root alone.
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
import com.ai.guard.taltelor.weiget.view.CheckLinearLayoutContainer;

public final class ActivityPaymentFreeBottomOneTimeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ActivityPaymentFreeBottomOneTimeBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPaymentFreeBottomOneTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPaymentFreeBottomOneTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView below lets this method attach the view itself. The
    // root that is returned is always the layout's own view.
    View root = inflater.inflate(R.layout.activity_payment_free_bottom_one_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPaymentFreeBottomOneTimeBinding bind(@NonNull View rootView) {
    int id;
    // ViewBindings.findChildViewById searches beneath rootView, not rootView itself. A missing
    // view breaks out of the block with id still set to it.
    missingId: {
      id = R.id.check_cloud_ll;
      CheckLinearLayoutContainer checkCloudLl = ViewBindings.findChildViewById(rootView, id);
      if (checkCloudLl == null) {
        break missingId;
      }

      // This cast sits between lookups, so a wrong root type throws ClassCastException even when
      // later views would be missing.
      LinearLayout contentRoot = (LinearLayout) rootView;

      id = R.id.product_content_root;
      LinearLayout productContentRoot = ViewBindings.findChildViewById(rootView, id);
      if (productContentRoot == null) {
        break missingId;
      }

      id = R.id.tv_product_error;
      TextView tvProductError = ViewBindings.findChildViewById(rootView, id);
      if (tvProductError == null) {
        break missingId;
      }

      id = R.id.tv_to_buy;
      TextView tvToBuy = ViewBindings.findChildViewById(rootView, id);
      if (tvToBuy == null) {
        break missingId;
      }

      return new ActivityPaymentFreeBottomOneTimeBinding(contentRoot);
    }
    // This is reached only by a break, so id always holds the resource ID that failed to resolve.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
