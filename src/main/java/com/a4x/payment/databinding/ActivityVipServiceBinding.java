package com.a4x.payment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.payment.R;
import com.ai.addxbase.view.CommonSettingItemView;
import com.base.resmodule.databinding.LayoutErrorBinding;
import com.base.resmodule.databinding.LayoutMyToolBarInflateBinding;

/**
 * A view binding class for the layout file `activity_vip_service.xml`.
 * This class provides a way to access views within the layout without using `findViewById`.
 */
public final class ActivityVipServiceBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * cardRootLayout is assigned the root FrameLayout itself in bind. It, rootView and getRoot() are
   * one and the same object.
   */
  @NonNull
  public final FrameLayout cardRootLayout;

  /**
   * Holds the child found under normal_item_container. It is the only exposed field that is not
   * the root.
   */
  @NonNull
  public final FrameLayout normalItemContainer;

  private ActivityVipServiceBinding(@NonNull FrameLayout rootView,
                                    @NonNull FrameLayout cardRootLayout,
                                    @NonNull FrameLayout normalItemContainer) {
    this.rootView = rootView;
    this.cardRootLayout = cardRootLayout;
    this.normalItemContainer = normalItemContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * The bind method to get an instance of ActivityVipServiceBinding.
   *
   * @param rootView The root view of the layout.
   * @return An instance of ActivityVipServiceBinding.
   */
  @NonNull
  public static ActivityVipServiceBinding bind(@NonNull View rootView) {
    // Find views by their IDs in the rootView and return a new instance of the binding class.
    int id = R.id.addtion_card_root;
    // The checks run in this fixed order and stop at the first absent view. id is left on that ID
    // so the message below names it. A view of an unexpected type under an ID throws
    // ClassCastException from its cast.
    if ((LinearLayout) ViewBindings.findChildViewById(rootView, id) != null) {
      id = R.id.addtion_support_device_list;
      if ((LinearLayout) ViewBindings.findChildViewById(rootView, id) != null) {
        id = R.id.addtion_vip_content;
        if ((TextView) ViewBindings.findChildViewById(rootView, id) != null) {
          id = R.id.addtion_vip_titla;
          if ((TextView) ViewBindings.findChildViewById(rootView, id) != null) {
            id = R.id.card_root_view;
            if ((LinearLayout) ViewBindings.findChildViewById(rootView, id) != null) {
              // This casts the root, not the view just found under card_root_view. A root that is
              // not a FrameLayout throws ClassCastException here, before the remaining children
              // are checked.
              FrameLayout cardRootLayout = (FrameLayout) rootView;
              id = R.id.cs_vip_service_video_history;
              if ((CommonSettingItemView) ViewBindings.findChildViewById(rootView, id) != null) {
                id = R.id.desc_title;
                if ((TextView) ViewBindings.findChildViewById(rootView, id) != null) {
                  id = R.id.device_manager;
                  if ((TextView) ViewBindings.findChildViewById(rootView, id) != null) {
                    id = R.id.error_page;
                    // error_page is checked through LayoutErrorBinding.bind instead of a cast. The
                    // returned binding is not kept, and any exception from it propagates out of
                    // this bind.
                    View errorPageView = ViewBindings.findChildViewById(rootView, id);
                    if (errorPageView != null) {
                      // Bind the LayoutErrorBinding for the nested layout with the same ID.
                      LayoutErrorBinding.bind(errorPageView);

                      id = R.id.normal_item_container;
                      FrameLayout normalItemContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
                      if (normalItemContainer != null) {

                        id = R.id.rv_tier_desc;
                        if ((RecyclerView) ViewBindings.findChildViewById(rootView, id) != null) {
                          id = R.id.scroll;
                          if ((NestedScrollView) ViewBindings.findChildViewById(rootView, id) != null) {
                            id = R.id.support_device_list;
                            // Here support_device_list must be a LinearLayoutCompat, while
                            // ActivityVip4gServiceBinding casts the same ID to LinearLayout.
                            // Changing the view type in either layout breaks one of the two
                            // bindings.
                            if ((LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id) != null) {
                              id = R.id.support_device_root;
                              if ((LinearLayout) ViewBindings.findChildViewById(rootView, id) != null) {
                                id = R.id.tv_change_plan;
                                if ((TextView) ViewBindings.findChildViewById(rootView, id) != null) {
                                  id = R.id.vip_content;
                                  if ((TextView) ViewBindings.findChildViewById(rootView, id) != null) {
                                    id = R.id.vip_detail;
                                    if ((TextView) ViewBindings.findChildViewById(rootView, id) != null) {
                                      id = R.id.vip_empty_addtion_root;
                                      if ((TextView) ViewBindings.findChildViewById(rootView, id) != null) {
                                        id = R.id.vip_empty_root;
                                        if ((TextView) ViewBindings.findChildViewById(rootView, id) != null) {
                                          id = R.id.vip_title;
                                          if ((TextView) ViewBindings.findChildViewById(rootView, id) != null) {
                                            id = R.id.vip_toolbar;
                                            // vip_toolbar is the last check and is validated
                                            // through LayoutMyToolBarInflateBinding. The result is
                                            // discarded, so only an exception from it can stop the
                                            // return below.
                                            View toolBarView = ViewBindings.findChildViewById(rootView, id);
                                            if (toolBarView != null) {
                                              // Bind the LayoutMyToolBarInflateBinding for the nested layout with the same ID.
                                              LayoutMyToolBarInflateBinding.bind(toolBarView);
                                              // Create a new instance of the binding class.
                                              return new ActivityVipServiceBinding(cardRootLayout, cardRootLayout, normalItemContainer);
                                            }
                                          }
                                        }
                                      }
                                    }
                                  }
                                }
                              }
                            }
                          }
                        }
                      }
                    }
                  }
                }
              }
            }
          }
        }
      }
    }

    // If any view is missing, throw an exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * The inflate method to get an instance of ActivityVipServiceBinding by inflating the layout.
   *
   * @param inflater The LayoutInflater used to inflate the layout.
   * @return An instance of ActivityVipServiceBinding.
   */
  @NonNull
  public static ActivityVipServiceBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout_ attributes on the root of activity_vip_service are not turned
    // into LayoutParams.
    return inflate(inflater, null, false);
  }

  /**
   * The inflate method to get an instance of ActivityVipServiceBinding by inflating the layout.
   *
   * @param inflater The LayoutInflater used to inflate the layout.
   * @param parent   The parent ViewGroup to attach the inflated layout.
   * @param attachToParent Whether to attach the inflated layout to the parent ViewGroup.
   * @return An instance of ActivityVipServiceBinding.
   */
  @NonNull
  public static ActivityVipServiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflate the layout, then add it to the parent ViewGroup if requested.
    View root = inflater.inflate(R.layout.activity_vip_service, parent, false);
    // Inflation never attaches, so the inflated root is what gets bound. Attaching happens here by
    // hand, and attachToParent true with a null parent throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }

    // Bind the views using the bind method.
    return bind(root);
  }
}
