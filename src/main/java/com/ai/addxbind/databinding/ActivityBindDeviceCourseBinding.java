/*
 * Binds the bind-device course screen layout. inflate builds the tree and passes it to bind, which
 * confirms that three children are present: pb_loading, tobind and webview. Only the LinearLayout
 * root is stored.
 */
package com.ai.addxbind.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ai.addxbind.R;
import com.ai.addxbind.devicebind.view.ScrollWebView;

public final class ActivityBindDeviceCourseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ActivityBindDeviceCourseBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBindDeviceCourseBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root is not attached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBindDeviceCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the layout root is returned; attaching follows only on request.
    View root = inflater.inflate(R.layout.activity_bind_device_course, parent, false);
    // Requires a non-null parent when true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBindDeviceCourseBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      // id is assigned before each lookup so it names the failed view after a break; a missing
      // webview is reported as webview even though the two earlier lookups succeeded.
      id = R.id.pb_loading;
      ProgressBar pbLoading = ViewBindings.findChildViewById(rootView, id);
      if (pbLoading == null) {
        break missingId;
      }

      id = R.id.tobind;
      TextView tobind = ViewBindings.findChildViewById(rootView, id);
      if (tobind == null) {
        break missingId;
      }

      id = R.id.webview;
      ScrollWebView webview = ViewBindings.findChildViewById(rootView, id);
      if (webview == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new ActivityBindDeviceCourseBinding((LinearLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
