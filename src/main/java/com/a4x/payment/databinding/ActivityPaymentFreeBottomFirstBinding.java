/*
 * Creates or attaches a view binding for the activity_payment_free_bottom_first layout, whose root
 * is a LinearLayout. Both inflate overloads end in bind, which checks that five child views exist
 * and keeps only the root. Callers reach the layout's contents through getRoot.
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
import com.ai.a4xstandarddesign.segmented.SegmentedControlView;
import com.ai.guard.taltelor.weiget.view.CheckLinearLayoutContainer;

public final class ActivityPaymentFreeBottomFirstBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ActivityPaymentFreeBottomFirstBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPaymentFreeBottomFirstBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPaymentFreeBottomFirstBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root rather than parent. Layout
    // params still come from parent when it is non-null.
    View root = inflater.inflate(R.layout.activity_payment_free_bottom_first, parent, false);
    if (attachToParent) {
      // If attachToParent is true, parent must be non-null, or addView throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPaymentFreeBottomFirstBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before searching, so a break out of this labeled block
    // leaves id naming the first view that was not found.
    missingId: {
      id = R.id.check_cloud_ll;
      CheckLinearLayoutContainer checkCloudLl = ViewBindings.findChildViewById(rootView, id);
      if (checkCloudLl == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException before any further
      // lookups run.
      LinearLayout contentRoot = (LinearLayout) rootView;

      id = R.id.product_content_root;
      LinearLayout productContentRoot = ViewBindings.findChildViewById(rootView, id);
      if (productContentRoot == null) {
        break missingId;
      }

      id = R.id.top_scroller_view;
      SegmentedControlView topScrollerView = ViewBindings.findChildViewById(rootView, id);
      if (topScrollerView == null) {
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

      return new ActivityPaymentFreeBottomFirstBinding(contentRoot);
    }
    // The message carries the full resource name of the missing ID, in the form package:id/entry,
    // for example ending in id/tv_to_buy.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
