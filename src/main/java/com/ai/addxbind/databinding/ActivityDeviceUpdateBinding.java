/*
 * Wraps the device-update layout, confirming that its progress container, circular progress bar
 * and four text views exist, and keeps the root ConstraintLayout and the progress container.
 * inflate produces the hierarchy and hands it to bind, which throws with the resource name of the
 * first missing view.
 */
package com.ai.addxbind.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ai.addxbase.view.refreshview.CircleProgressBar;
import com.ai.addxbind.R;

public final class ActivityDeviceUpdateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the FrameLayout with ID progress; the CircleProgressBar with ID progressView is a
   * separate view and is checked but not stored.
   */
  @NonNull
  public final FrameLayout progress;

  private ActivityDeviceUpdateBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout progress) {
    this.rootView = rootView;
    this.progress = progress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDeviceUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeviceUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_device_update, parent, false);
    // attachToParent true requires a non-null parent, because addView is called on it after the
    // detached inflate.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDeviceUpdateBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    // Lookups run in the order shown; for example, if progress and progressView exist but tv_desc
    // does not, the message names tv_desc and tv_next is never checked.
    missingId: {
      id = R.id.progress;
      FrameLayout progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.progressView;
      CircleProgressBar progressView = ViewBindings.findChildViewById(rootView, id);
      if (progressView == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_next;
      TextView tvNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.tv_progress;
      TextView tvProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvProgress == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after every check has passed, so a wrong root
      // type shows up as a ClassCastException rather than a missing-view message.
      return new ActivityDeviceUpdateBinding((ConstraintLayout) rootView, progress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
