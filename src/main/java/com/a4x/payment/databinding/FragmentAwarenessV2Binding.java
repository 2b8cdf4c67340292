/*
 * Binds the fragment_awareness_v2 layout, whose root is a NestedScrollView. inflate builds the
 * tree and delegates to bind. bind walks seventeen required child IDs in a fixed order, confirming
 * each one and its widget class. Two of those IDs, noonlight_explain and normal_explain, are
 * included sub-layouts, and each one's root view is also passed straight to
 * LayoutAwarenessEndBinding.bind. Only the root is kept. Binding fails on the first absent ID with
 * a NullPointerException naming it, or with ClassCastException when a view or the root has an
 * unexpected class.
 */
package com.a4x.payment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.payment.R;
import com.a4x.payment.view.BannerView;
import com.a4x.payment.view.PlanCompareView;
import com.ai.a4xstandarddesign.segmented.SegmentedControlView;
import com.ai.guard.taltelor.weiget.view.CheckLinearLayoutContainer;

public final class FragmentAwarenessV2Binding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  private FragmentAwarenessV2Binding(@NonNull NestedScrollView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAwarenessV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAwarenessV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params but does not receive the view. The addView below attaches
    // it and requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_awareness_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAwarenessV2Binding bind(@NonNull View rootView) {
    int id;
    // id tracks the lookup in progress, and the first null ends the block with id unchanged. For
    // example, if noonlight_banner is absent, the message names noonlight_banner and none of the
    // following twelve IDs are checked.
    missingId: {
      id = R.id.cl_gen_two_container;
      LinearLayout clGenTwoContainer = ViewBindings.findChildViewById(rootView, id);
      if (clGenTwoContainer == null) {
        break missingId;
      }

      id = R.id.ll_gen_two_package;
      // The typed assignments enforce widget classes. A view under ll_gen_two_package that is not
      // a CheckLinearLayoutContainer throws ClassCastException instead of being reported as
      // missing.
      CheckLinearLayoutContainer llGenTwoPackage = ViewBindings.findChildViewById(rootView, id);
      if (llGenTwoPackage == null) {
        break missingId;
      }

      id = R.id.noon_light_google_error;
      TextView noonLightGoogleError = ViewBindings.findChildViewById(rootView, id);
      if (noonLightGoogleError == null) {
        break missingId;
      }

      id = R.id.noon_light_products;
      CheckLinearLayoutContainer noonLightProducts = ViewBindings.findChildViewById(rootView, id);
      if (noonLightProducts == null) {
        break missingId;
      }

      id = R.id.noon_light_root;
      LinearLayout noonLightRoot = ViewBindings.findChildViewById(rootView, id);
      if (noonLightRoot == null) {
        break missingId;
      }

      id = R.id.noonlight_banner;
      BannerView noonlightBanner = ViewBindings.findChildViewById(rootView, id);
      if (noonlightBanner == null) {
        break missingId;
      }

      id = R.id.noonlight_banner_root;
      LinearLayout noonlightBannerRoot = ViewBindings.findChildViewById(rootView, id);
      if (noonlightBannerRoot == null) {
        break missingId;
      }

      id = R.id.noonlight_compare;
      PlanCompareView noonlightCompare = ViewBindings.findChildViewById(rootView, id);
      if (noonlightCompare == null) {
        break missingId;
      }

      id = R.id.noonlight_explain;
      View noonlightExplain = ViewBindings.findChildViewById(rootView, id);
      if (noonlightExplain == null) {
        break missingId;
      }
      // The included layout's root goes to LayoutAwarenessEndBinding.bind right after its presence
      // check. Whatever that call verifies therefore happens before the noonlight_faq lookups that
      // follow.
      LayoutAwarenessEndBinding bindingNoonlightExplain = LayoutAwarenessEndBinding.bind(noonlightExplain);

      id = R.id.noonlight_faq_container;
      LinearLayoutCompat noonlightFaqContainer = ViewBindings.findChildViewById(rootView, id);
      if (noonlightFaqContainer == null) {
        break missingId;
      }

      id = R.id.noonlight_faq_root;
      LinearLayout noonlightFaqRoot = ViewBindings.findChildViewById(rootView, id);
      if (noonlightFaqRoot == null) {
        break missingId;
      }

      id = R.id.noonlight_protected_root;
      LinearLayout noonlightProtectedRoot = ViewBindings.findChildViewById(rootView, id);
      if (noonlightProtectedRoot == null) {
        break missingId;
      }

      id = R.id.normal_explain;
      View normalExplain = ViewBindings.findChildViewById(rootView, id);
      if (normalExplain == null) {
        break missingId;
      }
      // normal_explain gets the same nested bind as noonlight_explain, so each of the two included
      // copies is bound separately from its own root view.
      LayoutAwarenessEndBinding bindingNormalExplain = LayoutAwarenessEndBinding.bind(normalExplain);

      id = R.id.normal_v2_root;
      LinearLayout normalV2Root = ViewBindings.findChildViewById(rootView, id);
      if (normalV2Root == null) {
        break missingId;
      }

      // The root cast sits after the normal_v2_root check and before the last three lookups. A
      // root that is not a NestedScrollView throws ClassCastException here, before
      // scv_gen_two_package, title and tv_gen_two_error are examined.
      NestedScrollView scrollRoot = (NestedScrollView) rootView;

      id = R.id.scv_gen_two_package;
      // The view here must be a SegmentedControlView. Any other class under this ID passes the
      // null check but fails the assignment.
      SegmentedControlView scvGenTwoPackage = ViewBindings.findChildViewById(rootView, id);
      if (scvGenTwoPackage == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_gen_two_error;
      TextView tvGenTwoError = ViewBindings.findChildViewById(rootView, id);
      if (tvGenTwoError == null) {
        break missingId;
      }

      // Reached only after all seventeen lookups and both nested binds have completed.
      return new FragmentAwarenessV2Binding(scrollRoot);
    }
    // getResourceName resolves the failed ID into its package:type/name form, so the exception
    // shows a readable name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
