/*
 * Binds the filter screen layout: it inflates or accepts a root view, checks that four required
 * children are present, and wraps the root, which must be a LinearLayout, in a binding object
 * exposed through getRoot.
 */
package com.a4x.a4xlibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.a4x.a4xlibrary.R;

public final class ActivityFilterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ActivityFilterBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and adding the view afterwards lets the parent's layout
    // params apply while this method controls attaching; a true flag needs a non-null parent,
    // since addView is called on it.
    View root = inflater.inflate(R.layout.activity_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFilterBinding bind(@NonNull View rootView) {
    // Every required child view must exist; otherwise the first missing id is reported.
    int id;
    // Each failed lookup breaks out of this labelled block with id still holding the absent view's
    // id, which skips the return.
    missingId: {
      id = R.id.content_list;
      LinearLayout contentList = ViewBindings.findChildViewById(rootView, id);
      if (contentList == null) {
        break missingId;
      }

      id = R.id.ll_go_pay;
      LinearLayout llGoPay = ViewBindings.findChildViewById(rootView, id);
      if (llGoPay == null) {
        break missingId;
      }

      id = R.id.tv_filter_confirm;
      TextView tvFilterConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvFilterConfirm == null) {
        break missingId;
      }

      id = R.id.tv_filter_reset;
      TextView tvFilterReset = ViewBindings.findChildViewById(rootView, id);
      if (tvFilterReset == null) {
        break missingId;
      }

      // Only the root is stored, and the cast throws ClassCastException if the layout's root is
      // not a LinearLayout.
      return new ActivityFilterBinding((LinearLayout) rootView);
    }
    // getResourceName turns the numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
