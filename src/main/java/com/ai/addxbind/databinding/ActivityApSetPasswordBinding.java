/*
 * Binds the AP password screen layout. inflate builds the tree and hands it to bind, which
 * confirms that the SSID name, SSID password, tv_next and tv_title children are present. It keeps
 * only the root, a LinearLayout.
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

public final class ActivityApSetPasswordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ActivityApSetPasswordBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityApSetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so nothing is attached and the root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityApSetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the returned view is the layout root, and attaches it below only on
    // request.
    View root = inflater.inflate(R.layout.activity_ap_set_password, parent, false);
    // When true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityApSetPasswordBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      // id is set before each lookup so that it still names the failed id after a break; for
      // example, a missing ap_ssid_password leaves id equal to R.id.ap_ssid_password.
      id = R.id.ap_ssid_name;
      TextView apSsidName = ViewBindings.findChildViewById(rootView, id);
      if (apSsidName == null) {
        break missingId;
      }

      id = R.id.ap_ssid_password;
      TextView apSsidPassword = ViewBindings.findChildViewById(rootView, id);
      if (apSsidPassword == null) {
        break missingId;
      }

      id = R.id.tv_next;
      TextView tvNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a LinearLayout.
      return new ActivityApSetPasswordBinding((LinearLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
