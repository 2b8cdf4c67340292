/*
 * Wraps a layout whose root is a single TextView with no children to check, and exposes that
 * TextView through getRoot.
 */
package com.ai.guard.taltelor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ai.guard.taltelor.R;

public final class ViewBirdsTitleBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private ViewBirdsTitleBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBirdsTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewBirdsTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so inflate returns the TextView itself rather than the parent; a true
    // attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.view_birds_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewBirdsTitleBinding bind(@NonNull View rootView) {
    // @NonNull is not enforced at runtime, so a null root is rejected here; a root that is not a
    // TextView fails the cast below with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ViewBirdsTitleBinding((TextView) rootView);
  }
}
