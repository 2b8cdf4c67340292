/*
 * Binds the rename nickname layout. inflate builds it from R.layout.activity_rename_nickname, and
 * bind requires a ClearEditText under et_rename before wrapping the LinearLayout root. Only the
 * root is stored. A missing et_rename raises a NullPointerException that carries its resource
 * name.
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

import com.ai.addxsettings.view.ClearEditText;
import com.ai.guard.taltelor.R;

public final class ActivityRenameNicknameBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ActivityRenameNicknameBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRenameNicknameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRenameNicknameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached; the parent, if any, only supplies layout params.
    View root = inflater.inflate(R.layout.activity_rename_nickname, parent, false);
    // attachToParent true with a null parent throws a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRenameNicknameBinding bind(@NonNull View rootView) {
    // The required child view must be present; if missing it is reported by its id.
    int id;
    missingId: {
      id = R.id.et_rename;
      // The result is cast to ClearEditText, so a different view class under et_rename throws
      // instead of counting as missing.
      ClearEditText etRename = ViewBindings.findChildViewById(rootView, id);
      if (etRename == null) {
        break missingId;
      }

      // The root cast throws a ClassCastException if the top element is not a LinearLayout.
      return new ActivityRenameNicknameBinding((LinearLayout) rootView);
    }
    // With a single lookup, id here is always R.id.et_rename.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
