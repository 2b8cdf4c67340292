/*
 * Binds the activity_rebind_location layout. It checks only that a CustomerRecycleView with id
 * crv_location exists beneath a LinearLayout root before wrapping that root. Both inflate
 * overloads end in bind, which either returns an instance holding just the root or throws a
 * NullPointerException naming the missing id.
 */
package com.ai.addxsettings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ai.addxsettings.R;
import com.ai.guard.taltelor.weiget.view.CustomerRecycleView;

public final class ActivityRebindLocationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ActivityRebindLocationBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRebindLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRebindLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the inflated root; attaching happens afterwards and
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_rebind_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRebindLocationBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.crv_location;
      // Serves only as a check; a view with this id that is not a CustomerRecycleView fails with
      // ClassCastException.
      CustomerRecycleView crvLocation = ViewBindings.findChildViewById(rootView, id);
      if (crvLocation == null) {
        break missingId;
      }

      return new ActivityRebindLocationBinding((LinearLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
