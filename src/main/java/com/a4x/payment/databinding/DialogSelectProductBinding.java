/*
 * Binds the dialog_select_product layout, whose root is a LinearLayout. bind requires a
 * CheckLinearLayoutContainer under check_cloud_ll and a TextView under tv_to_buy, and keeps only
 * the root. An absent ID ends with a NullPointerException naming it.
 */
package com.a4x.payment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.payment.R;
import com.ai.guard.taltelor.weiget.view.CheckLinearLayoutContainer;

public final class DialogSelectProductBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private DialogSelectProductBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelectProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent contributes layout params without attaching. If attachToParent is true, the
    // addView below needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_select_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectProductBinding bind(@NonNull View rootView) {
    int id;
    // With only two IDs, a break always names either check_cloud_ll or tv_to_buy, whichever lookup
    // returned null first.
    missingId: {
      id = R.id.check_cloud_ll;
      CheckLinearLayoutContainer checkCloudLl = ViewBindings.findChildViewById(rootView, id);
      if (checkCloudLl == null) {
        break missingId;
      }

      // The root cast happens between the two lookups. A non-LinearLayout root throws
      // ClassCastException after check_cloud_ll is found, even if tv_to_buy is absent.
      LinearLayout layoutRoot = (LinearLayout) rootView;

      id = R.id.tv_to_buy;
      TextView tvToBuy = ViewBindings.findChildViewById(rootView, id);
      if (tvToBuy == null) {
        break missingId;
      }

      return new DialogSelectProductBinding(layoutRoot);
    }
    // The message uses the resource name of the failed ID, not its raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
