/*
 * Links the activity_add_ap_device_2 layout to a typed holder. The inflate overloads create the
 * tree and pass it to bind. bind requires a single TextView, connect_ap_bind, under the root, then
 * wraps the root LinearLayout, which getRoot returns.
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

public final class ActivityAddApDevice2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ActivityAddApDevice2Binding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddApDevice2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddApDevice2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the layout's own root instead of the parent, and the parent is used
    // only for layout parameters. Attaching, when asked for, is done on the next lines.
    View root = inflater.inflate(R.layout.activity_add_ap_device_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddApDevice2Binding bind(@NonNull View rootView) {
    // Required views are checked in order; the first missing id is reported.
    int id;
    // With only one check, any break here sets id to connect_ap_bind, so a failure always names
    // that view.
    missingId: {
      id = R.id.connect_ap_bind;
      TextView connectApBind = ViewBindings.findChildViewById(rootView, id);
      if (connectApBind == null) {
        break missingId;
      }

      // The layout's root must be a LinearLayout; any other root type throws ClassCastException
      // here.
      return new ActivityAddApDevice2Binding((LinearLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
