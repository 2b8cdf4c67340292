/*
 * Wraps the dialog_change_attribute_to_mode layout so callers get a typed handle instead of
 * calling findViewById. Both inflate overloads build the view tree and pass it to bind, so a fresh
 * tree and an existing one go through the same checks. bind requires seven child IDs to be
 * present. It keeps the root ConstraintLayout and the two line views as fields. If any required ID
 * is absent, the caller gets a NullPointerException naming the first one that was not found, and
 * never gets a binding with null fields.
 */
package com.a4x.payment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.payment.R;

public final class DialogChangeAttributeToModeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View lineView1;

  @NonNull
  public final View lineView2;

  /**
   * Private, so every instance comes from bind after both line views have been found.
   */
  private DialogChangeAttributeToModeBinding(@NonNull ConstraintLayout rootView,
      @NonNull View lineView1, @NonNull View lineView2) {
    this.rootView = rootView;
    this.lineView1 = lineView1;
    this.lineView2 = lineView2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChangeAttributeToModeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChangeAttributeToModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets the inflater build layout params from the
    // parent without adding the view. The addView below does the attaching, so the parent must be
    // non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_change_attribute_to_mode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChangeAttributeToModeBinding bind(@NonNull View rootView) {
    // id always holds the ID currently being looked up, so after a break it names the view that
    // failed. For example, if both line views are found but ll_all_mode is not, the check stops
    // there and only ll_all_mode is reported, even if later IDs are also absent.
    int id;
    missingId: {
      id = R.id.line_view1;
      // findChildViewById searches beneath rootView and returns null when the ID is absent. A
      // match of the wrong widget class fails with ClassCastException at the typed assignment
      // rather than yielding null.
      View lineView1 = ViewBindings.findChildViewById(rootView, id);
      if (lineView1 == null) {
        break missingId;
      }

      id = R.id.line_view2;
      View lineView2 = ViewBindings.findChildViewById(rootView, id);
      if (lineView2 == null) {
        break missingId;
      }

      id = R.id.ll_all_mode;
      LinearLayout llAllMode = ViewBindings.findChildViewById(rootView, id);
      if (llAllMode == null) {
        break missingId;
      }

      id = R.id.ll_current_mode;
      LinearLayout llCurrentMode = ViewBindings.findChildViewById(rootView, id);
      if (llCurrentMode == null) {
        break missingId;
      }

      id = R.id.tv_all_mode;
      AppCompatTextView tvAllMode = ViewBindings.findChildViewById(rootView, id);
      if (tvAllMode == null) {
        break missingId;
      }

      id = R.id.tv_current_mode;
      AppCompatTextView tvCurrentMode = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentMode == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast runs only after all seven lookups succeed, and it throws ClassCastException if
      // the layout root is not a ConstraintLayout.
      return new DialogChangeAttributeToModeBinding((ConstraintLayout) rootView, lineView1,
          lineView2);
    }
    // getResourceName turns the numeric ID into its package:type/name form, which makes the
    // message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
