/*
 * Binds the activity_sim4g_plan layout, a LinearLayout root with a FrameLayout product container
 * that callers use. inflate hands the new root to bind. bind checks six child views in order,
 * stops at the first missing one, and builds the binding from the root and productContainer.
 */
package com.a4x.payment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.payment.R;

public final class ActivitySim4gPlanBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Exposed for callers to place content into. It is assigned from R.id.product_container and is
   * non-null whenever a binding exists.
   */
  @NonNull
  public final FrameLayout productContainer;

  private ActivitySim4gPlanBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout productContainer) {
    this.rootView = rootView;
    this.productContainer = productContainer;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySim4gPlanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySim4gPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params during inflation. Attachment happens separately
    // below when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_sim4g_plan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySim4gPlanBinding bind(@NonNull View rootView) {
    int id;
    // Checked in order: data_usage_4g_tip, go_pay, item_bird_bottom_desc, ll_go_pay,
    // product_container, scrollView. The first one absent decides the error.
    missingId: {
      id = R.id.data_usage_4g_tip;
      TextView dataUsage4gTip = ViewBindings.findChildViewById(rootView, id);
      if (dataUsage4gTip == null) {
        break missingId;
      }

      id = R.id.go_pay;
      TextView goPay = ViewBindings.findChildViewById(rootView, id);
      if (goPay == null) {
        break missingId;
      }

      id = R.id.item_bird_bottom_desc;
      TextView itemBirdBottomDesc = ViewBindings.findChildViewById(rootView, id);
      if (itemBirdBottomDesc == null) {
        break missingId;
      }

      id = R.id.ll_go_pay;
      LinearLayout llGoPay = ViewBindings.findChildViewById(rootView, id);
      if (llGoPay == null) {
        break missingId;
      }

      id = R.id.product_container;
      FrameLayout productContainer = ViewBindings.findChildViewById(rootView, id);
      if (productContainer == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      // Of the six views found, only productContainer is kept. The others serve only as presence
      // checks.
      return new ActivitySim4gPlanBinding((LinearLayout) rootView, productContainer);
    }
    // getResourceName resolves the integer ID into its package:id/entry name, so the exception
    // text identifies the layout element rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
