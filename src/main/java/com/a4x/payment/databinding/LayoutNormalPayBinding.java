/*
 * Binds the layout_normal_pay layout. bind verifies three required children and keeps only the
 * LinearLayout root, which getRoot exposes; a missing child produces a NullPointerException naming
 * it. The inflate methods create the tree and always finish in bind.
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
import androidx.viewpager.widget.ViewPager;

import com.app.payment.R;

public final class LayoutNormalPayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private LayoutNormalPayBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @NonNull
  public static LayoutNormalPayBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.dot_root;
      LinearLayout dotRoot = ViewBindings.findChildViewById(rootView, id);
      if (dotRoot == null) {
        break missingId;
      }

      // The root is cast only after dot_root is found, so a missing dot_root is reported as a
      // NullPointerException before a root of the wrong type could raise ClassCastException.
      LinearLayout rootParent = (LinearLayout) rootView;

      id = R.id.title_payment;
      // Here title_payment must be a TextView, whereas in the carousel layout it is an ImageView;
      // the generic lookup is unchecked, so a type mismatch surfaces as ClassCastException on this
      // assignment.
      TextView titlePayment = ViewBindings.findChildViewById(rootView, id);
      if (titlePayment == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new LayoutNormalPayBinding(rootParent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static LayoutNormalPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNormalPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_normal_pay, parent, false);
    if (attachToParent) {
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
