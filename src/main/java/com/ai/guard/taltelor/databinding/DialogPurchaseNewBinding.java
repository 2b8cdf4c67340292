/*
 * Holds direct references to the views of the dialog_purchase_new layout so callers can reach them
 * without repeated lookups. Either inflate method builds that layout and hands it to bind, which
 * finds the two text views, the banner indicator and the view pager by id and wraps them together
 * with the LinearLayout root. bind stops at the first view it cannot find and throws a
 * NullPointerException naming that id, so a binding object exists only when all four views were
 * found.
 */
package com.ai.guard.taltelor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.ai.guard.taltelor.R;
import com.base.resmodule.view.BannerIndicator;

public final class DialogPurchaseNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView buyFree;

  @NonNull
  public final TextView buyVip;

  @NonNull
  public final BannerIndicator indicator;

  @NonNull
  public final ViewPager vpPurchase;

  private DialogPurchaseNewBinding(@NonNull LinearLayout rootView, @NonNull TextView buyFree,
      @NonNull TextView buyVip, @NonNull BannerIndicator indicator,
      @NonNull ViewPager vpPurchase) {
    this.rootView = rootView;
    this.buyFree = buyFree;
    this.buyVip = buyVip;
    this.indicator = indicator;
    this.vpPurchase = vpPurchase;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPurchaseNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPurchaseNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag is always false here, so the parent only supplies layout parameters and the
    // root is added by hand below; passing attachToParent as true therefore needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.dialog_purchase_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPurchaseNewBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before searching, so a break out of this labeled block leaves id
    // holding the view that was not found, and control skips the return to reach the throw.
    missingId: {
      id = com.smartaddx.taltelor.R.id.buy_free;
      TextView buyFree = rootView.findViewById(id);
      if (buyFree == null) {
        break missingId;
      }

      id = com.smartaddx.taltelor.R.id.buy_vip;
      TextView buyVip = rootView.findViewById(id);
      if (buyVip == null) {
        break missingId;
      }

      id = com.smartaddx.taltelor.R.id.indicator;
      BannerIndicator indicator = rootView.findViewById(id);
      if (indicator == null) {
        break missingId;
      }

      id = com.smartaddx.taltelor.R.id.vp_purchase;
      ViewPager vpPurchase = rootView.findViewById(id);
      if (vpPurchase == null) {
        break missingId;
      }

      // The cast requires the supplied root to be a LinearLayout; any other root type throws
      // ClassCastException here, after all four lookups have succeeded.
      return new DialogPurchaseNewBinding((LinearLayout) rootView, buyFree, buyVip, indicator,
          vpPurchase);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
