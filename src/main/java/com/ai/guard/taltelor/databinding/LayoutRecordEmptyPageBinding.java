/*
 * Binds the layout_record_empty_page layout to typed fields under a ConstraintLayout root: an
 * error icon ImageView, the llErrorRetry LinearLayout and an error tips TextView. Both inflate
 * overloads end in bind. bind resolves the three children by id and either builds the binding or
 * throws a NullPointerException naming the absent view.
 */
package com.ai.guard.taltelor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ai.guard.taltelor.R;

public final class LayoutRecordEmptyPageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivErrorIcon;

  @NonNull
  public final LinearLayout llErrorRetry;

  @NonNull
  public final TextView tvErrorTips;

  private LayoutRecordEmptyPageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivErrorIcon, @NonNull LinearLayout llErrorRetry,
      @NonNull TextView tvErrorTips) {
    this.rootView = rootView;
    this.ivErrorIcon = ivErrorIcon;
    this.llErrorRetry = llErrorRetry;
    this.tvErrorTips = tvErrorTips;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRecordEmptyPageBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating detached, with no parent to supply layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRecordEmptyPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent but not attaching gives the root parent-derived layout params.
    // addView then attaches it only when asked, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_record_empty_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRecordEmptyPageBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups run in field order and stop at the first null. id keeps that view's id, which
    // getResourceName turns into the exception text.
    missingId: {
      id = R.id.iv_error_icon;
      ImageView ivErrorIcon = rootView.findViewById(id);
      if (ivErrorIcon == null) {
        break missingId;
      }

      id = com.ai.addxbind.R.id.ll_error_retry;
      LinearLayout llErrorRetry = rootView.findViewById(id);
      if (llErrorRetry == null) {
        break missingId;
      }

      id = R.id.tv_error_tips;
      TextView tvErrorTips = rootView.findViewById(id);
      if (tvErrorTips == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails this cast with ClassCastException, even when
      // every child was found.
      return new LayoutRecordEmptyPageBinding((ConstraintLayout) rootView, ivErrorIcon, llErrorRetry,
          tvErrorTips);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
