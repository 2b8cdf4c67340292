/*
 * Binds the dialog_pir_counter layout, whose root must be a LinearLayout holding a TextView with
 * ID tv_msg_count; inflate builds the views and delegates to bind, which checks that child and
 * keeps only the root.
 */
package com.ai.guard.taltelor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ai.guard.taltelor.R;

public final class DialogPirCounterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private DialogPirCounterBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPirCounterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPirCounterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false; a true attachToParent needs a non-null parent, since addView is
    // called on it.
    View root = inflater.inflate(R.layout.dialog_pir_counter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPirCounterBinding bind(@NonNull View rootView) {
    // The cast runs before the child check, so a wrong root type fails with ClassCastException
    // before any missing-ID error can occur.
    LinearLayout rootLayout = (LinearLayout) rootView;
    int id = R.id.tv_msg_count;
    // The text view is only checked for presence and is not stored; its absence throws a
    // NullPointerException naming tv_msg_count.
    TextView tvMsgCount = ViewBindings.findChildViewById(rootView, id);
    if (tvMsgCount == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new DialogPirCounterBinding(rootLayout);
  }
}
