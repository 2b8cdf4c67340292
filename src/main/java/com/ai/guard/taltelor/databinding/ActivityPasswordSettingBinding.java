/*
 * Binds the password setting layout. inflate builds it from R.layout.activity_password_setting,
 * and bind confirms that four child views exist, by id, before wrapping the root. Only the
 * LinearLayout root is stored, so callers reach children through getRoot(). A missing child stops
 * construction with a NullPointerException that carries its resource name.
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
import com.base.resmodule.view.CommonEditText;

public final class ActivityPasswordSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ActivityPasswordSettingBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPasswordSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPasswordSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching; an optional parent only supplies the root's layout params, and
    // attaching is done explicitly below.
    View root = inflater.inflate(R.layout.activity_password_setting, parent, false);
    // A true flag requires a non-null parent, otherwise addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPasswordSettingBinding bind(@NonNull View rootView) {
    // Every required child view must be present; the first missing one is reported by its id.
    int id;
    missingId: {
      // The cast happens before any lookup, so a root of another type throws a ClassCastException
      // even when every child is present.
      LinearLayout rootView1 = (LinearLayout) rootView;

      id = R.id.text_input_edit_text_password;
      // The lookup result is cast to CommonEditText, so a different view class under this id
      // throws rather than returning null.
      CommonEditText textInputEditTextPassword = ViewBindings.findChildViewById(rootView, id);
      if (textInputEditTextPassword == null) {
        break missingId;
      }

      id = R.id.text_input_edit_text_password_confirm;
      CommonEditText textInputEditTextPasswordConfirm = ViewBindings.findChildViewById(rootView, id);
      if (textInputEditTextPasswordConfirm == null) {
        break missingId;
      }

      id = R.id.tv_continue;
      TextView tvContinue = ViewBindings.findChildViewById(rootView, id);
      if (tvContinue == null) {
        break missingId;
      }

      id = R.id.tv_password_setting_title;
      TextView tvPasswordSettingTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPasswordSettingTitle == null) {
        break missingId;
      }

      // Uses the cast root from the top of the block.
      return new ActivityPasswordSettingBinding(rootView1);
    }
    // id holds the last id tried, which is the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
