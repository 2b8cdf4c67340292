/*
 * Binds the layout_awareness_end layout. bind requires two children, a CommonSettingItemView and a
 * TextView, and fails with a NullPointerException carrying the missing child's resource name; on
 * success only the LinearLayout root is kept. Both inflate paths end in bind, so any binding they
 * return has passed these checks.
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
import com.ai.addxbase.view.CommonSettingItemView;

public final class LayoutAwarenessEndBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private LayoutAwarenessEndBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @NonNull
  public static LayoutAwarenessEndBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cs_awareness_purchase_record;
      CommonSettingItemView csAwarenessPurchaseRecord = ViewBindings.findChildViewById(rootView, id);
      if (csAwarenessPurchaseRecord == null) {
        break missingId;
      }

      id = R.id.tv_awareness_product_explain;
      TextView tvAwarenessProductExplain = ViewBindings.findChildViewById(rootView, id);
      if (tvAwarenessProductExplain == null) {
        break missingId;
      }

      return new LayoutAwarenessEndBinding((LinearLayout) rootView);
    }
    // id holds the lookup that broke out of the block, so getResourceName reports exactly the
    // first absent child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static LayoutAwarenessEndBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAwarenessEndBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_awareness_end, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must not be null, or this call throws
      // NullPointerException; the root is attached by hand after inflation and before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
