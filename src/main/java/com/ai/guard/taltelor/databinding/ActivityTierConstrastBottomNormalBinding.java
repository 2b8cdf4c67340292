/*
 * Binds vip_0 through vip_3 from the activity_tier_constrast_bottom_normal layout, which is
 * inflated into a required parent that then serves as the binding's root. It differs from the
 * bottom-monkey binding only in lacking the no_tier view.
 */
package com.ai.guard.taltelor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.ai.guard.taltelor.R;

public final class ActivityTierConstrastBottomNormalBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView vip0;

  @NonNull
  public final TextView vip1;

  @NonNull
  public final TextView vip2;

  @NonNull
  public final TextView vip3;

  private ActivityTierConstrastBottomNormalBinding(@NonNull View rootView, @NonNull TextView vip0,
      @NonNull TextView vip1, @NonNull TextView vip2, @NonNull TextView vip3) {
    this.rootView = rootView;
    this.vip0 = vip0;
    this.vip1 = vip1;
    this.vip2 = vip2;
    this.vip3 = vip3;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTierConstrastBottomNormalBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Explicit check because @NonNull is not enforced at run time; this reports the parameter name
    // before any inflation.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.activity_tier_constrast_bottom_normal, parent);
    // parent, not the inflated content, is bound, so getRoot returns the caller's own container.
    return bind(parent);
  }

  @NonNull
  public static ActivityTierConstrastBottomNormalBinding bind(@NonNull View rootView) {
    int id;
    // Views are checked from vip_0 upward; the first null ends the block with id naming that view.
    missingId: {
      id = R.id.vip_0;
      TextView vip0 = (TextView) rootView.findViewById(id);
      if (vip0 == null) {
        break missingId;
      }

      id = R.id.vip_1;
      TextView vip1 = (TextView) rootView.findViewById(id);
      if (vip1 == null) {
        break missingId;
      }

      id = R.id.vip_2;
      TextView vip2 = (TextView) rootView.findViewById(id);
      if (vip2 == null) {
        break missingId;
      }

      id = R.id.vip_3;
      TextView vip3 = (TextView) rootView.findViewById(id);
      if (vip3 == null) {
        break missingId;
      }

      // No cast of the root is needed here, since any View is accepted as root.
      return new ActivityTierConstrastBottomNormalBinding(rootView, vip0, vip1, vip2, vip3);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
