/*
 * Binds the three views vip_0, vip_1 and vip_2 of the activity_tier_constrast_bottom_tier_1 layout
 * after inflating it into a required parent, which becomes the binding's root; it has one view
 * fewer than the bottom-normal binding.
 */
package com.ai.guard.taltelor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.ai.guard.taltelor.R;

public final class ActivityTierConstrastBottomTier1Binding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView vip0;

  @NonNull
  public final TextView vip1;

  @NonNull
  public final TextView vip2;

  private ActivityTierConstrastBottomTier1Binding(@NonNull View rootView, @NonNull TextView vip0,
      @NonNull TextView vip1, @NonNull TextView vip2) {
    this.rootView = rootView;
    this.vip0 = vip0;
    this.vip1 = vip1;
    this.vip2 = vip2;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTierConstrastBottomTier1Binding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // A non-null parent here makes the inflater attach the layout's views to it at once.
    inflater.inflate(R.layout.activity_tier_constrast_bottom_tier_1, parent);
    // Lookups then run from parent downward, and parent is kept as root.
    return bind(parent);
  }

  @NonNull
  public static ActivityTierConstrastBottomTier1Binding bind(@NonNull View rootView) {
    int id;
    // id tracks the lookup in progress so the exception can name whichever of the three ids was
    // absent.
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

      // Built only when all three views were found, so no field is ever null.
      return new ActivityTierConstrastBottomTier1Binding(rootView, vip0, vip1, vip2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
