/*
 * Binds the login screen layout to a typed holder. inflate builds the view tree from
 * R.layout.activity_login and passes it to bind, which confirms that 22 child views exist by id
 * before constructing the holder. The holder stores the LinearLayout root and three FrameLayouts
 * as public final fields, so callers read them directly. bind can also wrap a tree inflated
 * elsewhere. It never returns a partial holder: the first absent id ends it with a
 * NullPointerException.
 */
package com.ai.guard.taltelor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ai.guard.taltelor.R;
import com.base.resmodule.view.CommonEditText;
import com.google.android.material.checkbox.MaterialCheckBox;

public final class ActivityLoginBinding implements ViewBinding {
  /**
   * Root of the tree; bind casts it to LinearLayout, so a layout whose top element is another type
   * fails there with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Non-null because bind throws before construction whenever the feedback_attach_root lookup
   * fails.
   */
  @NonNull
  public final FrameLayout feedbackAttachRoot;

  @NonNull
  public final FrameLayout passwordErrorRoot;

  /**
   * Filled from the view under text_input_layout_login_password_container; the field name differs
   * from that id, so search for the id when tracing it in the layout.
   */
  @NonNull
  public final FrameLayout loginPasswordContainer;

  /**
   * Private, so every instance comes through bind, which has already null-checked each argument.
   */
  private ActivityLoginBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout feedbackAttachRoot, @NonNull FrameLayout passwordErrorRoot,
      @NonNull FrameLayout loginPasswordContainer) {
    this.rootView = rootView;
    this.feedbackAttachRoot = feedbackAttachRoot;
    this.passwordErrorRoot = passwordErrorRoot;
    this.loginPasswordContainer = loginPasswordContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // The covariant LinearLayout return type lets callers use LinearLayout methods without a cast.
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root gets no layout params from a parent and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. A given parent only lets the inflater build the root's
    // layout params. Attaching is done below, so bind receives the same root either way.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    // A true flag with a null parent throws a NullPointerException at addView, so a parent must be
    // supplied whenever attaching is requested.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // Every required child view must be present; the first missing one is reported by its id.
    int id;
    // Labelled block: each failed lookup breaks out with id still holding the id just tried. For
    // example, if cb_agreement is found but error_input_code_text is not, id equals
    // R.id.error_input_code_text after the break, and that id is what the code below the block
    // reports.
    missingId: {
      id = R.id.cb_agreement;
      // findChildViewById looks the id up among the root's child views and returns null when none
      // matches. The result is cast to the local variable's type, so a view of another class under
      // this id throws a ClassCastException.
      MaterialCheckBox cbAgreement = ViewBindings.findChildViewById(rootView, id);
      if (cbAgreement == null) {
        break missingId;
      }

      id = R.id.error_input_code_text;
      CommonEditText errorInputCodeText = ViewBindings.findChildViewById(rootView, id);
      if (errorInputCodeText == null) {
        break missingId;
      }

      id = R.id.feedback_attach_root;
      FrameLayout feedbackAttachRoot = ViewBindings.findChildViewById(rootView, id);
      if (feedbackAttachRoot == null) {
        break missingId;
      }

      id = R.id.get_password_error_code;
      TextView getPasswordErrorCode = ViewBindings.findChildViewById(rootView, id);
      if (getPasswordErrorCode == null) {
        break missingId;
      }

      id = R.id.ll_agreement;
      LinearLayout llAgreement = ViewBindings.findChildViewById(rootView, id);
      if (llAgreement == null) {
        break missingId;
      }

      id = R.id.ll_login_container;
      LinearLayout llLoginContainer = ViewBindings.findChildViewById(rootView, id);
      if (llLoginContainer == null) {
        break missingId;
      }

      id = R.id.ll_login_scrollview;
      ScrollView llLoginScrollview = ViewBindings.findChildViewById(rootView, id);
      if (llLoginScrollview == null) {
        break missingId;
      }

      id = R.id.login_head;
      LinearLayout loginHead = ViewBindings.findChildViewById(rootView, id);
      if (loginHead == null) {
        break missingId;
      }

      id = R.id.password_error_root;
      FrameLayout passwordErrorRoot = ViewBindings.findChildViewById(rootView, id);
      if (passwordErrorRoot == null) {
        break missingId;
      }

      id = R.id.remember_password_check;
      MaterialCheckBox rememberPasswordCheck = ViewBindings.findChildViewById(rootView, id);
      if (rememberPasswordCheck == null) {
        break missingId;
      }

      id = R.id.remember_password_root;
      LinearLayout rememberPasswordRoot = ViewBindings.findChildViewById(rootView, id);
      if (rememberPasswordRoot == null) {
        break missingId;
      }

      id = R.id.sign_up_tips_title;
      TextView signUpTipsTitle = ViewBindings.findChildViewById(rootView, id);
      if (signUpTipsTitle == null) {
        break missingId;
      }

      id = R.id.text_input_layout_login_password_container;
      // This view becomes the loginPasswordContainer field, not a field named after its id.
      FrameLayout textInputLayoutLoginPasswordContainer = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayoutLoginPasswordContainer == null) {
        break missingId;
      }

      id = R.id.text_login_account;
      CommonEditText textLoginAccount = ViewBindings.findChildViewById(rootView, id);
      if (textLoginAccount == null) {
        break missingId;
      }

      id = R.id.text_login_password;
      CommonEditText textLoginPassword = ViewBindings.findChildViewById(rootView, id);
      if (textLoginPassword == null) {
        break missingId;
      }

      id = R.id.title_login;
      TextView titleLogin = ViewBindings.findChildViewById(rootView, id);
      if (titleLogin == null) {
        break missingId;
      }

      id = R.id.tv_agreement;
      TextView tvAgreement = ViewBindings.findChildViewById(rootView, id);
      if (tvAgreement == null) {
        break missingId;
      }

      id = R.id.tv_forgot_password;
      TextView tvForgotPassword = ViewBindings.findChildViewById(rootView, id);
      if (tvForgotPassword == null) {
        break missingId;
      }

      id = R.id.tv_login_btn;
      TextView tvLoginBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginBtn == null) {
        break missingId;
      }

      id = R.id.tv_login_way;
      TextView tvLoginWay = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginWay == null) {
        break missingId;
      }

      id = R.id.tv_share_device_desc;
      TextView tvShareDeviceDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvShareDeviceDesc == null) {
        break missingId;
      }

      id = R.id.tv_share_device_link;
      TextView tvShareDeviceLink = ViewBindings.findChildViewById(rootView, id);
      if (tvShareDeviceLink == null) {
        break missingId;
      }

      // Reached only after all 22 lookups succeed; these three views and the root are what the
      // holder receives.
      return new ActivityLoginBinding((LinearLayout) rootView, feedbackAttachRoot, passwordErrorRoot,
          textInputLayoutLoginPasswordContainer);
    }
    // getResourceName turns the integer id into its full resource name for the message. It throws
    // Resources.NotFoundException if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, rather than returning null, keeps the @NonNull promise of bind on every
    // return.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
