/*
 * Binds the five text views of the activity_tier_constrast_bottom_monkey layout, whose content is
 * inflated straight into a caller-supplied parent. Because that parent becomes the binding's root,
 * there is no overload without a parent and no attach flag.
 */
package com.ai.guard.taltelor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.ai.guard.taltelor.R;

public final class ActivityTierConstrastBottomMonkeyBinding implements ViewBinding {
  /**
   * Typed as plain View: bind stores whatever it is given without a cast.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView noTier;

  @NonNull
  public final TextView vip0;

  @NonNull
  public final TextView vip1;

  @NonNull
  public final TextView vip2;

  @NonNull
  public final TextView vip3;

  private ActivityTierConstrastBottomMonkeyBinding(@NonNull View rootView,
      @NonNull TextView noTier, @NonNull TextView vip0, @NonNull TextView vip1,
      @NonNull TextView vip2, @NonNull TextView vip3) {
    this.rootView = rootView;
    this.noTier = noTier;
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
  public static ActivityTierConstrastBottomMonkeyBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The annotation is not enforced at run time, so this check fails fast with the parameter name
    // before any inflation.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate with a non-null root attaches the inflated views to parent.
    inflater.inflate(R.layout.activity_tier_constrast_bottom_monkey, parent);
    // Binding parent rather than the inflated content means lookups search everything under
    // parent, and getRoot later returns parent.
    return bind(parent);
  }

  @NonNull
  public static ActivityTierConstrastBottomMonkeyBinding bind(@NonNull View rootView) {
    int id;
    // A break here leaves id at the first missing view, from no_tier through vip_3, for the
    // message below.
    missingId: {
      id = R.id.no_tier;
      TextView noTier = (TextView) rootView.findViewById(id);
      if (noTier == null) {
        break missingId;
      }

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

      return new ActivityTierConstrastBottomMonkeyBinding(rootView, noTier, vip0, vip1, vip2, vip3);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
