/*
 * Gives typed access to the fragment_cloud_service screen: a RelativeLayout root that contains
 * scrolling content, tab strips, pay and item containers, a RecyclerView and several text views.
 * inflate creates the layout, and bind resolves twenty-two children by id in the same order the
 * fields are declared, with the root itself doubling as cloudsaveRoot. The private constructor
 * then stores everything in public final fields. A single absent child aborts binding with a
 * NullPointerException that names its resource, so a partly bound object is never returned.
 */
package com.ai.guard.taltelor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ai.addxbase.view.CommonSettingItemView;
import com.ai.guard.taltelor.R;
import com.ai.guard.taltelor.weiget.view.CheckLinearLayoutContainer;

public final class FragmentCloudServiceBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind hands the same object to the constructor a second time as
   * cloudsaveRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout birdItemContainer;

  @NonNull
  public final LinearLayoutCompat birdSupportDevice;

  @NonNull
  public final ConstraintLayout clBackgroud;

  @NonNull
  public final TextView cloudErrorMsg;

  /**
   * Never looked up by id: bind assigns the root view itself, so this field and getRoot() refer to
   * one RelativeLayout.
   */
  @NonNull
  public final RelativeLayout cloudsaveRoot;

  @NonNull
  public final CommonSettingItemView csPurchaseRecord;

  @NonNull
  public final TextView goPay;

  @NonNull
  public final ConstraintLayout ivBackground;

  /**
   * Typed with the app's own container class, so a plain LinearLayout carrying this id would make
   * the implicit cast in bind throw ClassCastException rather than report a missing view.
   */
  @NonNull
  public final CheckLinearLayoutContainer llContainerCommonAndSub;

  @NonNull
  public final CheckLinearLayoutContainer llContainerUpgrade;

  @NonNull
  public final LinearLayout llGoPay;

  @NonNull
  public final LinearLayout normalItemContainer;

  @NonNull
  public final LinearLayout payItemRoot;

  @NonNull
  public final TextView productDesc;

  @NonNull
  public final RecyclerView rvTierDesc;

  @NonNull
  public final NestedScrollView scroll;

  @NonNull
  public final FrameLayout tabGroup;

  @NonNull
  public final HorizontalScrollView tabGroupScroll;

  /**
   * Typed as plain View, so a widget of any class with the toolbar id satisfies bind; callers must
   * cast it to use anything beyond View methods.
   */
  @NonNull
  public final View toolbar;

  @NonNull
  public final TextView tvTc;

  @NonNull
  public final TextView vipContent;

  @NonNull
  public final TextView vipMoreDetail;

  @NonNull
  public final TextView vipTitle;

  /**
   * Private, so instances come only from bind, which passes a non-null, correctly typed view for
   * every parameter.
   */
  private FragmentCloudServiceBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout birdItemContainer, @NonNull LinearLayoutCompat birdSupportDevice,
      @NonNull ConstraintLayout clBackgroud, @NonNull TextView cloudErrorMsg,
      @NonNull RelativeLayout cloudsaveRoot, @NonNull CommonSettingItemView csPurchaseRecord,
      @NonNull TextView goPay, @NonNull ConstraintLayout ivBackground,
      @NonNull CheckLinearLayoutContainer llContainerCommonAndSub,
      @NonNull CheckLinearLayoutContainer llContainerUpgrade, @NonNull LinearLayout llGoPay,
      @NonNull LinearLayout normalItemContainer, @NonNull LinearLayout payItemRoot,
      @NonNull TextView productDesc, @NonNull RecyclerView rvTierDesc,
      @NonNull NestedScrollView scroll, @NonNull FrameLayout tabGroup,
      @NonNull HorizontalScrollView tabGroupScroll, @NonNull View toolbar, @NonNull TextView tvTc,
      @NonNull TextView vipContent, @NonNull TextView vipMoreDetail, @NonNull TextView vipTitle) {
    this.rootView = rootView;
    this.birdItemContainer = birdItemContainer;
    this.birdSupportDevice = birdSupportDevice;
    this.clBackgroud = clBackgroud;
    this.cloudErrorMsg = cloudErrorMsg;
    this.cloudsaveRoot = cloudsaveRoot;
    this.csPurchaseRecord = csPurchaseRecord;
    this.goPay = goPay;
    this.ivBackground = ivBackground;
    this.llContainerCommonAndSub = llContainerCommonAndSub;
    this.llContainerUpgrade = llContainerUpgrade;
    this.llGoPay = llGoPay;
    this.normalItemContainer = normalItemContainer;
    this.payItemRoot = payItemRoot;
    this.productDesc = productDesc;
    this.rvTierDesc = rvTierDesc;
    this.scroll = scroll;
    this.tabGroup = tabGroup;
    this.tabGroupScroll = tabGroupScroll;
    this.toolbar = toolbar;
    this.tvTc = tvTc;
    this.vipContent = vipContent;
    this.vipMoreDetail = vipMoreDetail;
    this.vipTitle = vipTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Without a parent, the root gets no parent-generated layout parameters and stays detached until
   * the caller adds it somewhere.
   */
  @NonNull
  public static FragmentCloudServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCloudServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced to false so the parent only provides layout parameters; the manual addView
    // below attaches when asked, and that path needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_cloud_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCloudServiceBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup below writes id first, so breaking out of this labeled block carries the
    // failing id to the throw at the end and skips the constructor call.
    missingId: {
      // Lookups run in field order, so when several views are missing the message names the
      // earliest; for example, if both bird_support_device and tv_tc are absent,
      // bird_support_device is reported.
      id = com.smartaddx.taltelor.R.id.bird_item_container;
      LinearLayout birdItemContainer = rootView.findViewById(id);
      if (birdItemContainer == null) {
        break missingId;
      }

      id = com.smartaddx.taltelor.R.id.bird_support_device;
      LinearLayoutCompat birdSupportDevice = rootView.findViewById(id);
      if (birdSupportDevice == null) {
        break missingId;
      }

      id = R.id.cl_backgroud;
      ConstraintLayout clBackgroud = rootView.findViewById(id);
      if (clBackgroud == null) {
        break missingId;
      }

      id = com.smartaddx.taltelor.R.id.cloud_error_msg;
      TextView cloudErrorMsg = rootView.findViewById(id);
      if (cloudErrorMsg == null) {
        break missingId;
      }

      // The root cast happens in the middle of the sequence: a missing view among the first four
      // is reported first, and only after those four are found does a root that is not a
      // RelativeLayout throw ClassCastException.
      RelativeLayout cloudsaveRoot = (RelativeLayout) rootView;

      id = com.smartaddx.taltelor.R.id.cs_purchase_record;
      CommonSettingItemView csPurchaseRecord = rootView.findViewById(id);
      if (csPurchaseRecord == null) {
        break missingId;
      }

      id = com.smartaddx.taltelor.R.id.go_pay;
      TextView goPay = rootView.findViewById(id);
      if (goPay == null) {
        break missingId;
      }

      id = com.smartaddx.taltelor.R.id.iv_background;
      ConstraintLayout ivBackground = rootView.findViewById(id);
      if (ivBackground == null) {
        break missingId;
      }

      id = com.smartaddx.taltelor.R.id.llContainerCommonAndSub;
      CheckLinearLayoutContainer llContainerCommonAndSub = rootView.findViewById(id);
      if (llContainerCommonAndSub == null) {
        break missingId;
      }

      id = com.smartaddx.taltelor.R.id.llContainerUpgrade;
      CheckLinearLayoutContainer llContainerUpgrade = rootView.findViewById(id);
      if (llContainerUpgrade == null) {
        break missingId;
      }

      id = R.id.ll_go_pay;
      LinearLayout llGoPay = rootView.findViewById(id);
      if (llGoPay == null) {
        break missingId;
      }

      id = com.smartaddx.taltelor.R.id.normal_item_container;
      LinearLayout normalItemContainer = rootView.findViewById(id);
      if (normalItemContainer == null) {
        break missingId;
      }

      id = com.smartaddx.taltelor.R.id.pay_item_root;
      LinearLayout payItemRoot = rootView.findViewById(id);
      if (payItemRoot == null) {
        break missingId;
      }

      id = com.smartaddx.taltelor.R.id.product_desc;
      TextView productDesc = rootView.findViewById(id);
      if (productDesc == null) {
        break missingId;
      }

      id = com.smartaddx.taltelor.R.id.rv_tier_desc;
      RecyclerView rvTierDesc = rootView.findViewById(id);
      if (rvTierDesc == null) {
        break missingId;
      }

      id = R.id.scroll;
      NestedScrollView scroll = rootView.findViewById(id);
      if (scroll == null) {
        break missingId;
      }

      id = com.smartaddx.taltelor.R.id.tab_group;
      FrameLayout tabGroup = rootView.findViewById(id);
      if (tabGroup == null) {
        break missingId;
      }

      id = com.smartaddx.taltelor.R.id.tab_group_scroll;
      HorizontalScrollView tabGroupScroll = rootView.findViewById(id);
      if (tabGroupScroll == null) {
        break missingId;
      }

      // This id comes from a different module's R class than its neighbours; the search compares
      // integers only, so it must equal the toolbar id inside the layout.
      id = com.ai.addx.themeMain.R.id.toolbar;
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = com.smartaddx.taltelor.R.id.tv_tc;
      TextView tvTc = rootView.findViewById(id);
      if (tvTc == null) {
        break missingId;
      }

      id = com.smartaddx.taltelor.R.id.vip_content;
      TextView vipContent = rootView.findViewById(id);
      if (vipContent == null) {
        break missingId;
      }

      id = com.smartaddx.taltelor.R.id.vip_more_detail;
      TextView vipMoreDetail = rootView.findViewById(id);
      if (vipMoreDetail == null) {
        break missingId;
      }

      id = com.smartaddx.taltelor.R.id.vip_title;
      TextView vipTitle = rootView.findViewById(id);
      if (vipTitle == null) {
        break missingId;
      }

      // rootView appears twice in this call, once as the binding root and once as cloudsaveRoot,
      // so both fields hold the same object.
      return new FragmentCloudServiceBinding((RelativeLayout) rootView, birdItemContainer,
          birdSupportDevice, clBackgroud, cloudErrorMsg, cloudsaveRoot, csPurchaseRecord, goPay,
          ivBackground, llContainerCommonAndSub, llContainerUpgrade, llGoPay, normalItemContainer,
          payItemRoot, productDesc, rvTierDesc, scroll, tabGroup, tabGroupScroll, toolbar, tvTc,
          vipContent, vipMoreDetail, vipTitle);
    }
    // For a missing tv_tc, the message reads "Missing required view with ID: " followed by a name
    // of the form package:id/tv_tc.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
