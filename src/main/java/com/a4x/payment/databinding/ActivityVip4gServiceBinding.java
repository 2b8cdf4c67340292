package com.a4x.payment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.payment.R;
import com.ai.addxbase.view.CommonSettingItemView;
import com.base.resmodule.databinding.LayoutMyToolBarInflateBinding;

/**
 * A view binding class for the layout file `activity_vip_4g_service.xml`.
 * This class provides a way to access views within the layout without using `findViewById`.
 */
public final class ActivityVip4gServiceBinding implements ViewBinding {
  /**
   * No child views are exposed. bind only requires that the fourteen IDs below exist with the
   * expected types.
   */
  @NonNull
  private final ConstraintLayout rootView;

  private ActivityVip4gServiceBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * The bind method to get an instance of ActivityVip4gServiceBinding.
   *
   * @param rootView The root view of the layout.
   * @return An instance of ActivityVip4gServiceBinding.
   */
  @NonNull
  public static ActivityVip4gServiceBinding bind(@NonNull View rootView) {
    // Find views by their IDs in the rootView and return a new instance of the binding class.
    int id = R.id.change_plan_scroll_content;
    // The checks stop at the first absent view, and id keeps that view's ID so the message below
    // names it. Each cast throws ClassCastException when the view under the ID has another type.
    if ((LinearLayout) ViewBindings.findChildViewById(rootView, id) != null) {
      // The root is cast here, after only the first child is found. A root that is not a
      // ConstraintLayout throws ClassCastException before any later missing view could be
      // reported.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;
      id = R.id.cs_vip_service_video_history;
      if ((CommonSettingItemView) ViewBindings.findChildViewById(rootView, id) != null) {
        id = R.id.desc_title;
        if ((TextView) ViewBindings.findChildViewById(rootView, id) != null) {
          id = R.id.device_manager;
          if ((TextView) ViewBindings.findChildViewById(rootView, id) != null) {
            id = R.id.ll_head;
            if ((LinearLayout) ViewBindings.findChildViewById(rootView, id) != null) {
              id = R.id.my_tool_bar;
              // my_tool_bar is checked through LayoutMyToolBarInflateBinding instead of a cast.
              // Its result is discarded, and an exception thrown by it leaves this bind uncaught.
              View toolBarView = ViewBindings.findChildViewById(rootView, id);
              if (toolBarView != null) {
                // Bind the LayoutMyToolBarInflateBinding for the nested layout with the same ID.
                LayoutMyToolBarInflateBinding.bind(toolBarView);
                id = R.id.scroll;
                if ((NestedScrollView) ViewBindings.findChildViewById(rootView, id) != null) {
                  id = R.id.support_device_list;
                  if ((LinearLayout) ViewBindings.findChildViewById(rootView, id) != null) {
                    id = R.id.support_device_root;
                    if ((LinearLayout) ViewBindings.findChildViewById(rootView, id) != null) {
                      id = R.id.tv_change_plan;
                      if ((TextView) ViewBindings.findChildViewById(rootView, id) != null) {
                        id = R.id.vip_content;
                        if ((TextView) ViewBindings.findChildViewById(rootView, id) != null) {
                          id = R.id.vip_detail_4g;
                          if ((TextView) ViewBindings.findChildViewById(rootView, id) != null) {
                            id = R.id.vip_empty_root;
                            if ((TextView) ViewBindings.findChildViewById(rootView, id) != null) {
                              id = R.id.vip_title;
                              if ((TextView) ViewBindings.findChildViewById(rootView, id) != null) {
                                // Create a new instance of the binding class.
                                return new ActivityVip4gServiceBinding(rootLayout);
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
   * The inflate method to get an instance of ActivityVip4gServiceBinding by inflating the layout.
   *
   * @param inflater The LayoutInflater used to inflate the layout.
   * @return An instance of ActivityVip4gServiceBinding.
   */
  @NonNull
  public static ActivityVip4gServiceBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, root layout_ attributes are not applied as LayoutParams.
    return inflate(inflater, null, false);
  }

  /**
   * The inflate method to get an instance of ActivityVip4gServiceBinding by inflating the layout.
   *
   * @param inflater The LayoutInflater used to inflate the layout.
   * @param parent   The parent ViewGroup to attach the inflated layout.
   * @param attachToParent Whether to attach the inflated layout to the parent ViewGroup.
   * @return An instance of ActivityVip4gServiceBinding.
   */
  @NonNull
  public static ActivityVip4gServiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflate the layout, then add it to the parent ViewGroup if requested.
    View root = inflater.inflate(R.layout.activity_vip_4g_service, parent, false);
    // The view is inflated unattached and added here by hand, so bind always receives the inflated
    // root. If attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }

    // Bind the views using the bind method.
    return bind(root);
  }
}
