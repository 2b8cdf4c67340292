/*
 * Inflates the activity_ai_assistant layout and checks that its car_mark setting item and
 * car_mark_desc text view exist, keeping only the LinearLayout root. Both inflate overloads end in
 * bind, so every way of creating the binding runs the same checks.
 */
package com.ai.addxsettings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ai.addxbase.view.CommonSettingItemView;
import com.ai.addxsettings.R;

public final class ActivityAiAssistantBinding implements ViewBinding {
  /**
   * The binding's only state; set once in the constructor and returned by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  private ActivityAiAssistantBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAiAssistantBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAiAssistantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the layout take the parent's layout params;
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_ai_assistant, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAiAssistantBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // A failed lookup breaks out with id still holding that view's id, so the exception names the
    // first missing view, for example car_mark_desc when only car_mark is found.
    missingId: {
      id = R.id.car_mark;
      CommonSettingItemView carMark = ViewBindings.findChildViewById(rootView, id);
      if (carMark == null) {
        break missingId;
      }

      id = R.id.car_mark_desc;
      AppCompatTextView carMarkDesc = ViewBindings.findChildViewById(rootView, id);
      if (carMarkDesc == null) {
        break missingId;
      }

      return new ActivityAiAssistantBinding((LinearLayout) rootView);
    }
    // Reached only through break; getResourceName turns the numeric id into its full resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
