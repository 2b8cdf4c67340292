/*
 * Connects the views of the short summary feedback layout to typed fields. inflate builds the view
 * tree from R.layout.fragment_short_summary_feedback and passes it to bind. bind looks up each
 * required child by id and builds the holder only when all of them are found. The first id that is
 * not found stops the lookups and is reported by resource name in a NullPointerException. Callers
 * therefore get either a full set of non-null views or an exception. The layout_footer child is
 * required as well, but no field keeps it.
 */
package com.a4x.a4xlibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.a4x.a4xlibrary.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.checkbox.MaterialCheckBox;

@SuppressWarnings("ALL")
public final class FragmentShortSummaryFeedbackBinding implements ViewBinding {
  /**
   * Root of the inflated tree. bind casts the passed view to ConstraintLayout, so a layout with a
   * different root type fails with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnSubmit;

  @NonNull
  public final MaterialCheckBox cbPrivacy;

  @NonNull
  public final EditText etFeedback;

  @NonNull
  public final LinearLayout etFeedbackContainer;

  @NonNull
  public final RecyclerView rvOptions;

  @NonNull
  public final TextView tvCounter;

  @NonNull
  public final TextView tvPrivacy;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vDragHandle;

  /**
   * Private, so instances come only from bind, after every required view has been found.
   */
  private FragmentShortSummaryFeedbackBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnSubmit, @NonNull MaterialCheckBox cbPrivacy,
      @NonNull EditText etFeedback, @NonNull LinearLayout etFeedbackContainer,
      @NonNull RecyclerView rvOptions, @NonNull TextView tvCounter, @NonNull TextView tvPrivacy,
      @NonNull TextView tvTitle, @NonNull View vDragHandle) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.cbPrivacy = cbPrivacy;
    this.etFeedback = etFeedback;
    this.etFeedbackContainer = etFeedbackContainer;
    this.rvOptions = rvOptions;
    this.tvCounter = tvCounter;
    this.tvPrivacy = tvPrivacy;
    this.tvTitle = tvTitle;
    this.vDragHandle = vDragHandle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShortSummaryFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShortSummaryFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build the root's layout params from parent
    // without attaching it. The addView below does the attaching, so the root is added only once.
    View root = inflater.inflate(R.layout.fragment_short_summary_feedback, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShortSummaryFeedbackBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the first missing view can be reported by name.
    int id;
    // The labeled block lets any failed lookup jump past the constructor call. At that point id
    // still holds the id that failed, and the code after the block uses it.
    missingId: {
      id = R.id.btn_submit;
      MaterialButton btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.cb_privacy;
      MaterialCheckBox cbPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (cbPrivacy == null) {
        break missingId;
      }

      id = R.id.et_feedback;
      EditText etFeedback = ViewBindings.findChildViewById(rootView, id);
      if (etFeedback == null) {
        break missingId;
      }

      id = R.id.et_feedback_container;
      LinearLayout etFeedbackContainer = ViewBindings.findChildViewById(rootView, id);
      if (etFeedbackContainer == null) {
        break missingId;
      }

      // layout_footer must exist for binding to succeed, even though the holder does not expose
      // it.
      id = R.id.layout_footer;
      LinearLayout layoutFooter = ViewBindings.findChildViewById(rootView, id);
      if (layoutFooter == null) {
        break missingId;
      }

      id = R.id.rv_options;
      RecyclerView rvOptions = ViewBindings.findChildViewById(rootView, id);
      if (rvOptions == null) {
        break missingId;
      }

      id = R.id.tv_counter;
      TextView tvCounter = ViewBindings.findChildViewById(rootView, id);
      if (tvCounter == null) {
        break missingId;
      }

      id = R.id.tv_privacy;
      TextView tvPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacy == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.v_drag_handle;
      View vDragHandle = ViewBindings.findChildViewById(rootView, id);
      if (vDragHandle == null) {
        break missingId;
      }

      // Reached only when all ten lookups returned non-null views, which is what makes the
      // @NonNull fields hold.
      return new FragmentShortSummaryFeedbackBinding((ConstraintLayout) rootView, btnSubmit,
          cbPrivacy, etFeedback, etFeedbackContainer, rvOptions, tvCounter, tvPrivacy, tvTitle,
          vDragHandle);
    }
    // Turns the numeric id into its full resource name for the message. For example, if tv_counter
    // is absent, the six earlier lookups succeeded and the exception names the tv_counter entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
