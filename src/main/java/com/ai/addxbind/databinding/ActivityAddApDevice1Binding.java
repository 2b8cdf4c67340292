/*
 * Links the activity_add_ap_device_1 layout to a typed holder. Both inflate overloads build the
 * view tree and pass it to bind, which checks that two TextViews exist under the root before
 * wrapping the root LinearLayout. Callers reach the checked tree through getRoot, and no child
 * view is stored.
 */
package com.ai.addxbind.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ai.addxbind.R;

public final class ActivityAddApDevice1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ActivityAddApDevice1Binding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddApDevice1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddApDevice1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated with attachToRoot false so that inflate returns the layout's own root
    // rather than the parent. The parent still supplies layout parameters, and attaching happens
    // separately below.
    View root = inflater.inflate(R.layout.activity_add_ap_device_1, parent, false);
    if (attachToParent) {
      // A true attachToParent requires a non-null parent; otherwise this line throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddApDevice1Binding bind(@NonNull View rootView) {
    // Required views are checked in order; the first missing id is reported.
    int id;
    // Breaking out of this labeled block leaves id holding the view that was not found, so the
    // throw below names it. For example, if connect_ap_bind is present but connect_wifi_bind is
    // absent, the message names connect_wifi_bind.
    missingId: {
      id = R.id.connect_ap_bind;
      TextView connectApBind = ViewBindings.findChildViewById(rootView, id);
      if (connectApBind == null) {
        break missingId;
      }

      id = R.id.connect_wifi_bind;
      TextView connectWifiBind = ViewBindings.findChildViewById(rootView, id);
      if (connectWifiBind == null) {
        break missingId;
      }

      return new ActivityAddApDevice1Binding((LinearLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
