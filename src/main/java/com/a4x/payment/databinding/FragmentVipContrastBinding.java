/*
 * Wraps the fragment_vip_contrast layout and keeps the root LinearLayout plus the normal_compare
 * FrameLayout. inflate builds the tree and passes it to bind. bind walks a fixed list of ids
 * covering the two text buttons, the error views, the containers, a PlanCompareView, a
 * CheckLinearLayoutContainer and a NestedScrollView. The first id not found ends the walk with a
 * NullPointerException naming it.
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
import com.a4x.payment.view.PlanCompareView;
import com.ai.guard.taltelor.weiget.view.CheckLinearLayoutContainer;
import com.base.resmodule.view.CommonEmptyErrorView;

public final class FragmentVipContrastBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The one child view kept for callers; the views checked in bind are not stored.
   */
  @NonNull
  public final FrameLayout normalCompare;

  /**
   * Private, so a holder exists only after bind's checks have all passed.
   */
  private FragmentVipContrastBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout normalCompare) {
    this.rootView = rootView;
    this.normalCompare = normalCompare;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVipContrastBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVipContrastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent with attach set to false gives the root matching LayoutParams
    // while leaving it unattached.
    View root = inflater.inflate(R.layout.fragment_vip_contrast, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVipContrastBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup sets id first, so breaking out leaves id naming the failed view; for example, if
    // title is absent, every lookup up to normal_compare succeeds and the message names title.
    missingId: {
      id = R.id.constrast_continue;
      TextView constrastContinue = ViewBindings.findChildViewById(rootView, id);
      if (constrastContinue == null) {
        break missingId;
      }

      id = R.id.constrast_to_buy;
      TextView constrastToBuy = ViewBindings.findChildViewById(rootView, id);
      if (constrastToBuy == null) {
        break missingId;
      }

      // The root cast happens after the two button lookups, so a non-LinearLayout root is reported
      // only once those views are found.
      LinearLayout rootLayout = (LinearLayout) rootView;

      id = R.id.empty_error_view;
      // The class of the view under this id must match CommonEmptyErrorView, or the assignment
      // throws a ClassCastException.
      CommonEmptyErrorView emptyErrorView = ViewBindings.findChildViewById(rootView, id);
      if (emptyErrorView == null) {
        break missingId;
      }

      id = R.id.explain_root;
      LinearLayout explainRoot = ViewBindings.findChildViewById(rootView, id);
      if (explainRoot == null) {
        break missingId;
      }

      id = R.id.item_container;
      LinearLayout itemContainer = ViewBindings.findChildViewById(rootView, id);
      if (itemContainer == null) {
        break missingId;
      }

      id = R.id.ll_payment_bottom;
      LinearLayout llPaymentBottom = ViewBindings.findChildViewById(rootView, id);
      if (llPaymentBottom == null) {
        break missingId;
      }

      id = R.id.noonlight_compare;
      // This id must resolve to a PlanCompareView; a plain view under it fails the assignment.
      PlanCompareView noonlightCompare = ViewBindings.findChildViewById(rootView, id);
      if (noonlightCompare == null) {
        break missingId;
      }

      id = R.id.noonlight_container_root;
      CheckLinearLayoutContainer noonlightContainerRoot = ViewBindings.findChildViewById(rootView, id);
      if (noonlightContainerRoot == null) {
        break missingId;
      }

      id = R.id.normal_compare;
      // This is the instance stored in the holder's normalCompare field.
      FrameLayout normalCompare = ViewBindings.findChildViewById(rootView, id);
      if (normalCompare == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_product_error_bottom;
      TextView tvProductErrorBottom = ViewBindings.findChildViewById(rootView, id);
      if (tvProductErrorBottom == null) {
        break missingId;
      }

      id = R.id.vip_list_root;
      NestedScrollView vipListRoot = ViewBindings.findChildViewById(rootView, id);
      if (vipListRoot == null) {
        break missingId;
      }

      // Reached only when every lookup in the block succeeded.
      return new FragmentVipContrastBinding(rootLayout, normalCompare);
    }
    // Resolves the failing id to its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
