/*
 * Binds the activity_tier_constrast_bottom_monkey layout by inflating it directly into a required
 * parent. That parent becomes the binding root. bind verifies five TextViews, no_tier and vip_0
 * through vip_3, and keeps only the root.
 */
package com.a4x.payment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.payment.R;

public final class ActivityTierConstrastBottomMonkeyBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private ActivityTierConstrastBottomMonkeyBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @NonNull
  @Override
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTierConstrastBottomMonkeyBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // This explicit check throws a NullPointerException with the message parent when null is
    // passed.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Without an attachToRoot argument, inflation attaches to parent, so the five TextViews end up
    // beneath parent and are found by binding parent.
    inflater.inflate(R.layout.activity_tier_constrast_bottom_monkey, parent);
    return bind(parent);
  }

  @NonNull
  public static ActivityTierConstrastBottomMonkeyBinding bind(@NonNull View rootView) {
    int id;
    // The order is no_tier, then vip_0 to vip_3. When vip_2 and vip_3 are both absent, only vip_2
    // is reported.
    missingId: {
      id = R.id.no_tier;
      TextView noTier = ViewBindings.findChildViewById(rootView, id);
      if (noTier == null) {
        break missingId;
      }

      id = R.id.vip_0;
      TextView vip0 = ViewBindings.findChildViewById(rootView, id);
      if (vip0 == null) {
        break missingId;
      }

      id = R.id.vip_1;
      TextView vip1 = ViewBindings.findChildViewById(rootView, id);
      if (vip1 == null) {
        break missingId;
      }

      id = R.id.vip_2;
      TextView vip2 = ViewBindings.findChildViewById(rootView, id);
      if (vip2 == null) {
        break missingId;
      }

      id = R.id.vip_3;
      TextView vip3 = ViewBindings.findChildViewById(rootView, id);
      if (vip3 == null) {
        break missingId;
      }

      // The root stored here is the parent that was passed in, typed only as View, so getRoot
      // returns that same parent.
      return new ActivityTierConstrastBottomMonkeyBinding(rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
