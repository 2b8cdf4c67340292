/*
 * Checks an inflated item_question layout for its check icon, divider line and question text, then
 * wraps the root RelativeLayout in a binding. Both inflate overloads end in bind. Only the line
 * view is kept as a field; the other two are looked up just to confirm they exist, and the first
 * missing id aborts with an exception.
 */
package com.ai.feedbackui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ai.feedbackui.R;

public final class ItemQuestionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View line;

  private ItemQuestionBinding(@NonNull RelativeLayout rootView, @NonNull View line) {
    this.rootView = rootView;
    this.line = line;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches by hand, so bind gets the item's own root; attachToParent
    // true requires a non-null parent.
    View root = inflater.inflate(R.layout.item_question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemQuestionBinding bind(@NonNull View rootView) {
    // Tracks the id under test, so the thrown message names the view that was absent, for example
    // question_tv when only that one is missing.
    int id;
    missingId: {
      id = R.id.iv_check;
      ImageView ivCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivCheck == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.question_tv;
      TextView questionTv = ViewBindings.findChildViewById(rootView, id);
      if (questionTv == null) {
        break missingId;
      }

      // Reached only when all three lookups succeed; the cast requires the layout root to be a
      // RelativeLayout.
      return new ItemQuestionBinding((RelativeLayout) rootView, line);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
