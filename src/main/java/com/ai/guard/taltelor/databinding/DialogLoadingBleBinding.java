/*
 * Binds the dialog_loading_ble layout. inflate creates its LinearLayout root, and bind requires
 * one BaseRecycleView child with id blue_list before wrapping that root. Without that child, bind
 * throws and names the blue_list resource.
 */
package com.ai.guard.taltelor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belvovia.common.ui.BaseRecycleView;
import com.ai.guard.taltelor.R;

public final class DialogLoadingBleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Only the root is stored, and bind calls this only once blue_list has been found.
   */
  private DialogLoadingBleBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLoadingBleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLoadingBleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent shapes the root's layout params, but attaching is left to the explicit
    // addView. So a null parent is allowed only when attachToParent is false.
    View root = inflater.inflate(R.layout.dialog_loading_ble, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLoadingBleBinding bind(@NonNull View rootView) {
    // Every required child must be present; otherwise the missing id is reported.
    int id;
    // There is a single lookup, so the throw can only be reached when blue_list is missing, and id
    // equals R.id.blue_list there.
    missingId: {
      id = R.id.blue_list;
      BaseRecycleView blueList = ViewBindings.findChildViewById(rootView, id);
      if (blueList == null) {
        break missingId;
      }

      return new DialogLoadingBleBinding((LinearLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
