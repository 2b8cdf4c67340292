/*
 * Inflates or wraps the refresh header layout, a LinearLayout holding a spinner, a cancel label,
 * and title and subtitle texts. Both inflate overloads end in bind, which checks those four child
 * IDs in order and throws, naming the first one absent.
 */
package com.a4x.a4xlibrary.databinding;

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

import com.a4x.a4xlibrary.R;

public final class ViewLocalRefreshHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ViewLocalRefreshHeaderBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLocalRefreshHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent-derived layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLocalRefreshHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching happens in the next step and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.view_local_refresh_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLocalRefreshHeaderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root type is checked before any child lookup, so a root that is not a LinearLayout
      // fails with ClassCastException even if every child exists.
      LinearLayout linearLayout = (LinearLayout) rootView;

      id = R.id.pb_refresh_spinner;
      ProgressBar pbRefreshSpinner = ViewBindings.findChildViewById(rootView, id);
      if (pbRefreshSpinner == null) {
        break missingId;
      }

      id = R.id.tv_cancel_refresh;
      TextView tvCancelRefresh = ViewBindings.findChildViewById(rootView, id);
      if (tvCancelRefresh == null) {
        break missingId;
      }

      id = R.id.tv_refresh_subtitle;
      TextView tvRefreshSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRefreshSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_refresh_title;
      TextView tvRefreshTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRefreshTitle == null) {
        break missingId;
      }

      return new ViewLocalRefreshHeaderBinding((LinearLayout) rootView);
    }
    // id still holds the last ID tried, which is the missing one, and getResourceName gives its
    // full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
