/*
 * Binds the nickname step of registration. inflate builds the tree from
 * R.layout.activity_register_set_nick_name, and bind requires four child views by id. The holder
 * stores the LinearLayout root and the FrameLayout under feedback_attach_root. A missing child
 * raises a NullPointerException naming its resource, so no holder is ever built from an incomplete
 * tree.
 */
package com.ai.guard.taltelor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ai.guard.taltelor.R;
import com.base.resmodule.view.CommonEditText;

public final class ActivityRegisterSetNickNameBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Non-null because bind constructs the holder only after this view was found.
   */
  @NonNull
  public final FrameLayout feedbackAttachRoot;

  private ActivityRegisterSetNickNameBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout feedbackAttachRoot) {
    this.rootView = rootView;
    this.feedbackAttachRoot = feedbackAttachRoot;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRegisterSetNickNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegisterSetNickNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params; attaching is done explicitly
    // afterwards.
    View root = inflater.inflate(R.layout.activity_register_set_nick_name, parent, false);
    // A true flag needs a non-null parent, otherwise addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegisterSetNickNameBinding bind(@NonNull View rootView) {
    // Every required child view must be present; the first missing one is reported by its id.
    int id;
    // feedback_attach_root is checked first, so it is reported even if later ids are also missing.
    missingId: {
      id = R.id.feedback_attach_root;
      FrameLayout feedbackAttachRoot = ViewBindings.findChildViewById(rootView, id);
      if (feedbackAttachRoot == null) {
        break missingId;
      }

      id = R.id.text_input_edit_text_register_name;
      // The lookup result is cast to CommonEditText; another view class under this id throws a
      // ClassCastException.
      CommonEditText textInputEditTextRegisterName = ViewBindings.findChildViewById(rootView, id);
      if (textInputEditTextRegisterName == null) {
        break missingId;
      }

      id = R.id.tv_continue;
      TextView tvContinue = ViewBindings.findChildViewById(rootView, id);
      if (tvContinue == null) {
        break missingId;
      }

      // The password setting binding looks up this same id. findChildViewById searches only below
      // the given root, so each layout resolves it in its own tree.
      id = R.id.tv_password_setting_title;
      TextView tvPasswordSettingTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPasswordSettingTitle == null) {
        break missingId;
      }

      // The cast to LinearLayout throws a ClassCastException if the layout's top element is
      // another type.
      return new ActivityRegisterSetNickNameBinding((LinearLayout) rootView, feedbackAttachRoot);
    }
    // id is the last id tried, the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
