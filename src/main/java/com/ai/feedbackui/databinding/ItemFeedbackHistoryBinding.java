/*
 * Checks that an inflated item_feedback_history layout contains all eleven views the row needs,
 * then wraps it in a binding. Both inflate overloads end in bind, which looks up each id in turn
 * and throws on the first one that is absent. Of the views it finds, only the top arrow is kept as
 * a field beside the root LinearLayout; the rest are looked up just to confirm they exist.
 */
package com.ai.feedbackui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ai.feedbackui.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class ItemFeedbackHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View arrowTop;

  /**
   * Private, so instances come only from bind, and only after every required view has been found.
   */
  private ItemFeedbackHistoryBinding(@NonNull LinearLayout rootView, @NonNull View arrowTop) {
    this.rootView = rootView;
    this.arrowTop = arrowTop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFeedbackHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's XML layout params are not applied and the row is not attached to
    // anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFeedbackHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, so the parent only supplies layout params and bind
    // receives the row's own root rather than the parent. Attaching is done by hand below, so a
    // null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.item_feedback_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFeedbackHistoryBinding bind(@NonNull View rootView) {
    // Holds the id currently being checked, so a failed lookup names exactly that view; if
    // tv_status is absent, id still equals R.id.tv_status when the throw runs.
    int id;
    // Any break leaves this block, skipping the return and falling through to the exception below.
    missingId: {
      id = R.id.iv_author_photo;
      ShapeableImageView ivAuthorPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivAuthorPhoto == null) {
        break missingId;
      }

      id = R.id.iv_author_photo_heard;
      LinearLayout ivAuthorPhotoHeard = ViewBindings.findChildViewById(rootView, id);
      if (ivAuthorPhotoHeard == null) {
        break missingId;
      }

      id = R.id.ll_attachments;
      LinearLayout llAttachments = ViewBindings.findChildViewById(rootView, id);
      if (llAttachments == null) {
        break missingId;
      }

      id = R.id.ll_last_comment;
      ConstraintLayout llLastComment = ViewBindings.findChildViewById(rootView, id);
      if (llLastComment == null) {
        break missingId;
      }

      id = R.id.ll_text_container;
      LinearLayout llTextContainer = ViewBindings.findChildViewById(rootView, id);
      if (llTextContainer == null) {
        break missingId;
      }

      id = R.id.tv_last_comment_body;
      TextView tvLastCommentBody = ViewBindings.findChildViewById(rootView, id);
      if (tvLastCommentBody == null) {
        break missingId;
      }

      id = R.id.tv_last_comment_time;
      TextView tvLastCommentTime = ViewBindings.findChildViewById(rootView, id);
      if (tvLastCommentTime == null) {
        break missingId;
      }

      id = R.id.tv_order;
      TextView tvOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvOrder == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_subject;
      TextView tvSubject = ViewBindings.findChildViewById(rootView, id);
      if (tvSubject == null) {
        break missingId;
      }

      id = R.id.v_arrow_top;
      View vArrowTop = ViewBindings.findChildViewById(rootView, id);
      if (vArrowTop == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ItemFeedbackHistoryBinding((LinearLayout) rootView, vArrowTop);
    }
    // Turns the numeric id into its resource name so the exception text is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
