package com.a4x.payment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.payment.R;
import com.ai.guard.taltelor.weiget.view.CheckLinearLayoutContainer;

/**
 * A view binding class for the layout file `activity_vh_simcard.xml`.
 * This class provides a way to access views within the layout without using `findViewById`.
 */
public final class ActivityVhSimcardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is the only child exposed. The other eighteen IDs checked in bind must exist but are not
   * kept.
   */
  @NonNull
  public final FrameLayout productContainer;

  private ActivityVhSimcardBinding(@NonNull LinearLayout rootView,
                                   @NonNull FrameLayout productContainer) {
    this.rootView = rootView;
    this.productContainer = productContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * The bind method to get an instance of ActivityVhSimcardBinding.
   *
   * @param rootView The root view of the layout.
   * @return An instance of ActivityVhSimcardBinding.
   */
  @NonNull
  public static ActivityVhSimcardBinding bind(@NonNull View rootView) {
    // Find views by their IDs in the rootView and return a new instance of the binding class.
    int id = R.id.btn_thanks;
    // The checks run in this fixed order and stop at the first absent view, and id is left on that
    // view's ID for the message below. Each cast throws ClassCastException if the view has another
    // type. For example, ll_sim4g_plan_data must be a CheckLinearLayoutContainer and vh_sim a
    // ConstraintLayout.
    if ((TextView) ViewBindings.findChildViewById(rootView, id) != null) {
      id = R.id.iv_maximum_speed;
      if ((ImageView) ViewBindings.findChildViewById(rootView, id) != null) {
        id = R.id.iv_multi_carrier;
        if ((ImageView) ViewBindings.findChildViewById(rootView, id) != null) {
          id = R.id.iv_unlimited_data;
          if ((ImageView) ViewBindings.findChildViewById(rootView, id) != null) {
            id = R.id.layout_area;
            if ((LinearLayout) ViewBindings.findChildViewById(rootView, id) != null) {
              id = R.id.ll_maximum_speed;
              if ((LinearLayout) ViewBindings.findChildViewById(rootView, id) != null) {
                id = R.id.ll_multi_carrier;
                if ((LinearLayout) ViewBindings.findChildViewById(rootView, id) != null) {
                  id = R.id.ll_sim4g_plan_data;
                  if ((CheckLinearLayoutContainer) ViewBindings.findChildViewById(rootView, id) != null) {
                    id = R.id.ll_unlimited_data;
                    if ((LinearLayout) ViewBindings.findChildViewById(rootView, id) != null) {
                      id = R.id.product_container;
                      FrameLayout productContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
                      if (productContainer != null) {
                        id = R.id.title_payment;
                        if ((ImageView) ViewBindings.findChildViewById(rootView, id) != null) {
                          id = R.id.top_text_title;
                          if ((TextView) ViewBindings.findChildViewById(rootView, id) != null) {
                            id = R.id.tv_plan_desc;
                            if ((TextView) ViewBindings.findChildViewById(rootView, id) != null) {
                              id = R.id.tv_privacy;
                              if ((TextView) ViewBindings.findChildViewById(rootView, id) != null) {
                                id = R.id.tv_product_error;
                                if ((TextView) ViewBindings.findChildViewById(rootView, id) != null) {
                                  id = R.id.tv_to_buy;
                                  // tv_to_buy is fetched as a plain View and checked by
                                  // PartPayButtonBinding.bind instead of a cast. The returned
                                  // binding is discarded, and any exception from it propagates out
                                  // of this bind.
                                  View toBuyView = ViewBindings.findChildViewById(rootView, id);
                                  if (toBuyView != null) {
                                    PartPayButtonBinding.bind(toBuyView);
                                    id = R.id.tv_vh_price;
                                    if ((TextView) ViewBindings.findChildViewById(rootView, id) != null) {
                                      id = R.id.vh_sim;
                                      if ((ConstraintLayout) ViewBindings.findChildViewById(rootView, id) != null) {
                                        id = R.id.vh_sim_rights;
                                        // The root is cast to LinearLayout only after every child
                                        // passes. A root of another type therefore fails with
                                        // ClassCastException, not with the missing-view exception.
                                        if ((LinearLayout) ViewBindings.findChildViewById(rootView, id) != null) {
                                          // Create a new instance of the binding class.
                                          return new ActivityVhSimcardBinding((LinearLayout) rootView, productContainer);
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
   * The inflate method to get an instance of ActivityVhSimcardBinding by inflating the layout.
   *
   * @param inflater The LayoutInflater used to inflate the layout.
   * @return An instance of ActivityVhSimcardBinding.
   */
  @NonNull
  public static ActivityVhSimcardBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout_ attributes on the root of activity_vh_simcard are not turned
    // into LayoutParams. Whoever adds the view later supplies them.
    return inflate(inflater, null, false);
  }

  /**
   * The inflate method to get an instance of ActivityVhSimcardBinding by inflating the layout.
   *
   * @param inflater The LayoutInflater used to inflate the layout.
   * @param parent   The parent ViewGroup to attach the inflated layout.
   * @param attachToParent Whether to attach the inflated layout to the parent ViewGroup.
   * @return An instance of ActivityVhSimcardBinding.
   */
  @NonNull
  public static ActivityVhSimcardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflate the layout, then add it to the parent ViewGroup if requested.
    View root = inflater.inflate(R.layout.activity_vh_simcard, parent, false);
    // Inflation always passes false, so inflate returns the new view rather than the parent, and
    // attaching is done by hand. If attachToParent is true and parent is null, addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }

    // Bind the views using the bind method.
    return bind(root);
  }
}
