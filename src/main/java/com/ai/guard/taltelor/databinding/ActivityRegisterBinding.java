/*
 * Binds the registration layout. inflate builds it from R.layout.activity_register, and bind
 * requires eight child views by id before constructing the holder. The holder keeps the
 * LinearLayout root and the FrameLayout under feedback_attach_root as fields; the other seven
 * views are only checked for presence. The first id found missing is reported in a
 * NullPointerException.
 */
package com.ai.guard.taltelor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ai.guard.taltelor.R;
import com.base.resmodule.view.CommonEditText;
import com.google.android.material.checkbox.MaterialCheckBox;

public final class ActivityRegisterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Non-null because the constructor runs only after its lookup succeeded.
   */
  @NonNull
  public final FrameLayout feedbackAttachRoot;

  /**
   * Private, so instances exist only through bind.
   */
  private ActivityRegisterBinding(@NonNull LinearLayout rootView,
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
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached; the parent, if any, only supplies the root's layout params.
    View root = inflater.inflate(R.layout.activity_register, parent, false);
    // attachToParent true requires a non-null parent, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegisterBinding bind(@NonNull View rootView) {
    // Every required child view must be present; the first missing one is reported by its id.
    int id;
    // Each null lookup breaks out with id set to the id just tried. For instance, if cb_agreement
    // and feedback_attach_root are found but image_arrow is absent, id equals R.id.image_arrow
    // after the break.
    missingId: {
      id = R.id.cb_agreement;
      MaterialCheckBox cbAgreement = ViewBindings.findChildViewById(rootView, id);
      if (cbAgreement == null) {
        break missingId;
      }

      id = R.id.feedback_attach_root;
      FrameLayout feedbackAttachRoot = ViewBindings.findChildViewById(rootView, id);
      if (feedbackAttachRoot == null) {
        break missingId;
      }

      id = R.id.image_arrow;
      ImageView imageArrow = ViewBindings.findChildViewById(rootView, id);
      if (imageArrow == null) {
        break missingId;
      }

      id = R.id.sign_up_tips_title;
      TextView signUpTipsTitle = ViewBindings.findChildViewById(rootView, id);
      if (signUpTipsTitle == null) {
        break missingId;
      }

      id = R.id.text_input_edit_text_node;
      // text_input_edit_text_node is cast to TextView, not CommonEditText, so any TextView
      // subclass at that id passes the check.
      TextView textInputEditTextNode = ViewBindings.findChildViewById(rootView, id);
      if (textInputEditTextNode == null) {
        break missingId;
      }

      id = R.id.text_input_edit_text_register_account;
      // A view under this id that is not a CommonEditText throws a ClassCastException instead of
      // being reported as missing.
      CommonEditText textInputEditTextRegisterAccount = ViewBindings.findChildViewById(rootView, id);
      if (textInputEditTextRegisterAccount == null) {
        break missingId;
      }

      id = R.id.tv_agreement;
      TextView tvAgreement = ViewBindings.findChildViewById(rootView, id);
      if (tvAgreement == null) {
        break missingId;
      }

      id = R.id.tv_continue;
      TextView tvContinue = ViewBindings.findChildViewById(rootView, id);
      if (tvContinue == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeed; the root cast throws a ClassCastException if
      // the top element is not a LinearLayout.
      return new ActivityRegisterBinding((LinearLayout) rootView, feedbackAttachRoot);
    }
    // Converts id to its full resource name for the message; an id unknown to these resources
    // throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
