/*
 * Wraps the fragment_cloud_service layout in a typed holder. Both inflate overloads build the view
 * tree and hand it to bind. bind looks up each required descendant by id, in a fixed order, before
 * it builds the holder. Only the root LinearLayout and the tab_group FrameLayout are kept as
 * fields; every other lookup only proves that the view exists. Whether a caller inflates here or
 * passes an already inflated view to bind, a missing id ends in a NullPointerException that names
 * that id.
 */
package com.a4x.payment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.payment.R;
import com.ai.addxbase.view.CommonSettingItemView;
import com.ai.guard.taltelor.weiget.view.CheckLinearLayoutContainer;
import com.base.resmodule.databinding.LayoutMyToolBarInflateBinding;

/**
 * The constructor is private, so instances come only from bind, and every instance has passed the
 * full set of id checks.
 */
public final class FragmentCloudServiceBinding implements ViewBinding {
  /**
   * Holds the same view that bind received, cast to LinearLayout, so a layout whose top element is
   * another type cannot produce a binding.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The only child view exposed to callers; the other views bind finds are not stored, so reaching
   * them means searching getRoot() again.
   */
  @NonNull
  public final FrameLayout tabGroup;

  private FragmentCloudServiceBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout tabGroup) {
    this.rootView = rootView;
    this.tabGroup = tabGroup;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout_ attributes yield no LayoutParams until the view is later
   * added to a container.
   */
  @NonNull
  public static FragmentCloudServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCloudServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets the inflater build LayoutParams of the
    // parent's type from the root's attributes without adding the view; adding happens separately
    // below.
    View root = inflater.inflate(R.layout.fragment_cloud_service, parent, false);
    // parent must be non-null whenever attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCloudServiceBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step sets id before its lookup, and any null result breaks straight to the throw after
    // the block, so id still holds the failing resource; for example, if cloud_error_msg is
    // absent, the first three lookups succeed and the message names cloud_error_msg.
    missingId: {
      id = R.id.bird_item_container;
      // findChildViewById searches the root's descendants and returns null when none has the id; a
      // found view of another class fails the assignment with a ClassCastException instead.
      LinearLayout birdItemContainer = ViewBindings.findChildViewById(rootView, id);
      if (birdItemContainer == null) {
        break missingId;
      }

      id = R.id.bird_support_device;
      LinearLayoutCompat birdSupportDevice = ViewBindings.findChildViewById(rootView, id);
      if (birdSupportDevice == null) {
        break missingId;
      }

      id = R.id.cl_backgroud;
      ConstraintLayout clBackgroud = ViewBindings.findChildViewById(rootView, id);
      if (clBackgroud == null) {
        break missingId;
      }

      id = R.id.cloud_error_msg;
      TextView cloudErrorMsg = ViewBindings.findChildViewById(rootView, id);
      if (cloudErrorMsg == null) {
        break missingId;
      }

      // This cast sits between lookups, so a wrong root type is reported only after the four views
      // above have been found.
      LinearLayout rootLayout = (LinearLayout) rootView;

      id = R.id.cs_purchase_record;
      CommonSettingItemView csPurchaseRecord = ViewBindings.findChildViewById(rootView, id);
      if (csPurchaseRecord == null) {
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

      id = R.id.iv_background;
      ConstraintLayout ivBackground = ViewBindings.findChildViewById(rootView, id);
      if (ivBackground == null) {
        break missingId;
      }

      id = R.id.llContainerCommonAndSub;
      CheckLinearLayoutContainer llContainerCommonAndSub = ViewBindings.findChildViewById(rootView, id);
      if (llContainerCommonAndSub == null) {
        break missingId;
      }

      id = R.id.llContainerUpgrade;
      CheckLinearLayoutContainer llContainerUpgrade = ViewBindings.findChildViewById(rootView, id);
      if (llContainerUpgrade == null) {
        break missingId;
      }

      id = R.id.ll_go_pay;
      LinearLayout llGoPay = ViewBindings.findChildViewById(rootView, id);
      if (llGoPay == null) {
        break missingId;
      }

      id = R.id.normal_item_container;
      LinearLayout normalItemContainer = ViewBindings.findChildViewById(rootView, id);
      if (normalItemContainer == null) {
        break missingId;
      }

      id = R.id.pay_item_root;
      LinearLayout payItemRoot = ViewBindings.findChildViewById(rootView, id);
      if (payItemRoot == null) {
        break missingId;
      }

      id = R.id.product_desc;
      TextView productDesc = ViewBindings.findChildViewById(rootView, id);
      if (productDesc == null) {
        break missingId;
      }

      id = R.id.rv_tier_desc;
      RecyclerView rvTierDesc = ViewBindings.findChildViewById(rootView, id);
      if (rvTierDesc == null) {
        break missingId;
      }

      id = R.id.scroll;
      NestedScrollView scroll = ViewBindings.findChildViewById(rootView, id);
      if (scroll == null) {
        break missingId;
      }

      id = R.id.tab_group;
      FrameLayout tabGroup = ViewBindings.findChildViewById(rootView, id);
      if (tabGroup == null) {
        break missingId;
      }

      id = R.id.tab_group_scroll;
      HorizontalScrollView tabGroupScroll = ViewBindings.findChildViewById(rootView, id);
      if (tabGroupScroll == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Looked up as a plain View because the only use below is passing it to the toolbar layout's
      // own binding.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Runs the toolbar layout's bind on this view; the binding it returns is not kept.
      LayoutMyToolBarInflateBinding.bind(toolbar);

      id = R.id.tv_tc;
      TextView tvTc = ViewBindings.findChildViewById(rootView, id);
      if (tvTc == null) {
        break missingId;
      }

      id = R.id.vip_content;
      TextView vipContent = ViewBindings.findChildViewById(rootView, id);
      if (vipContent == null) {
        break missingId;
      }

      id = R.id.vip_more_detail;
      TextView vipMoreDetail = ViewBindings.findChildViewById(rootView, id);
      if (vipMoreDetail == null) {
        break missingId;
      }

      id = R.id.vip_title;
      TextView vipTitle = ViewBindings.findChildViewById(rootView, id);
      if (vipTitle == null) {
        break missingId;
      }

      // Reached only when every lookup in the block returned a view.
      return new FragmentCloudServiceBinding(rootLayout, tabGroup);
    }
    // getResourceName turns the failing id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
