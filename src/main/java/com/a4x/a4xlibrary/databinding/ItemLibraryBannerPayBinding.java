/*
 * Wraps the item_library_banner_pay view tree once bind has confirmed that the button, close, icon
 * and title children are present. Both inflate overloads build the tree from the layout resource
 * and hand it to bind, so every entry point runs the same checks. Only the ConstraintLayout root
 * is stored, and callers reach its children through getRoot.
 */
package com.a4x.a4xlibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.a4x.a4xlibrary.R;

public final class ItemLibraryBannerPayBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ItemLibraryBannerPayBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLibraryBannerPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLibraryBannerPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params from parent
    // without adding the view. Attaching happens on the next lines, so attachToParent true needs a
    // non-null parent or addView throws.
    View root = inflater.inflate(R.layout.item_library_banner_pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLibraryBannerPayBinding bind(@NonNull View rootView) {
    // Every required child view must exist; otherwise the missing ID is reported.
    int id;
    // Each break skips the return and falls through to the throw below, with id still holding the
    // last ID tried.
    missingId: {
      id = R.id.pay_banner_btn;
      TextView payBannerBtn = ViewBindings.findChildViewById(rootView, id);
      if (payBannerBtn == null) {
        break missingId;
      }

      id = R.id.pay_banner_close;
      ImageView payBannerClose = ViewBindings.findChildViewById(rootView, id);
      if (payBannerClose == null) {
        break missingId;
      }

      id = R.id.pay_banner_icon;
      ImageView payBannerIcon = ViewBindings.findChildViewById(rootView, id);
      if (payBannerIcon == null) {
        break missingId;
      }

      // The cast runs before the title lookup, so a root that is not a ConstraintLayout throws
      // ClassCastException even when pay_banner_title is also missing.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.pay_banner_title;
      TextView payBannerTitle = ViewBindings.findChildViewById(rootView, id);
      if (payBannerTitle == null) {
        break missingId;
      }

      return new ItemLibraryBannerPayBinding(root);
    }
    // For example, if pay_banner_close is absent, id holds R.id.pay_banner_close, and
    // getResourceName returns a "package:id/pay_banner_close" string that is appended to the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
