/*
 * Wraps the install-guide layout, whose root is a LinearLayout, and keeps nothing but that root.
 * bind still requires the two doorbell text views and the icon to be present, throwing with the
 * resource name of the first missing one. A layout that lacks them therefore fails at bind time
 * rather than later.
 */
package com.ai.addxbind.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ai.addxbind.R;

public final class ActivityGuideInstallBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Takes only the root, since none of the checked child views are stored.
   */
  private ActivityGuideInstallBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGuideInstallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGuideInstallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_guide_install, parent, false);
    // attachToParent true requires a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGuideInstallBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    // Checks run in the order doorbell_battery, doorbell_line, icon; the first absent one ends the
    // block with id still set to it.
    missingId: {
      id = R.id.doorbell_battery;
      TextView doorbellBattery = ViewBindings.findChildViewById(rootView, id);
      if (doorbellBattery == null) {
        break missingId;
      }

      id = R.id.doorbell_line;
      TextView doorbellLine = ViewBindings.findChildViewById(rootView, id);
      if (doorbellLine == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      // The cast comes after all three checks, so missing views are reported before a wrong root
      // type is.
      LinearLayout rootView2 = (LinearLayout) rootView;

      return new ActivityGuideInstallBinding(rootView2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
