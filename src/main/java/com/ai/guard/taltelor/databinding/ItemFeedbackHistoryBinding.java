/*
 * Gives typed access to the eleven child views of the item_feedback_history layout under its
 * LinearLayout root. These include a ShapeableImageView, three LinearLayouts, a ConstraintLayout
 * and five TextViews. inflate builds the layout and forwards the root to bind, which finds each
 * child once in field order and either returns the binding or throws, naming the first id it did
 * not find. The fields are final and set only by the private constructor, so later reads are plain
 * field access into that one tree.
 */
package com.ai.guard.taltelor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ai.guard.taltelor.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class ItemFeedbackHistoryBinding implements ViewBinding{
        private final LinearLayout rootView;

          public final ShapeableImageView ivAuthorPhoto;

        /**
         * ivAuthorPhotoHeard is a LinearLayout, not an image view, and bind looks it up as one.
         */
        public final LinearLayout ivAuthorPhotoHeard;

        public final LinearLayout llAttachments;

        /**
         * llLastComment is typed as ConstraintLayout, so the layout's view with this id must be of
         * that class for bind to succeed.
         */
        public final ConstraintLayout llLastComment;

        public final LinearLayout llTextContainer;

        public final TextView tvLastCommentBody;

        public final TextView tvLastCommentTime;

        public final TextView tvOrder;

        public final TextView tvStatus;

        public final TextView tvSubject;

        /**
         * vArrowTop is held as a plain View, so only its presence is checked.
         */
        public final View vArrowTop;

        /**
         * Only bind calls this constructor, and only after every lookup has returned non-null, so
         * none of these fields ends up null.
         */
        private ItemFeedbackHistoryBinding(@NonNull LinearLayout rootView,ShapeableImageView ivAuthorPhoto, LinearLayout ivAuthorPhotoHeard, LinearLayout llAttachments, ConstraintLayout llLastComment, LinearLayout llTextContainer, TextView tvLastCommentBody,TextView tvLastCommentTime,TextView tvOrder,TextView tvStatus,TextView tvSubject,View vArrowTop) {
        this.rootView = rootView;
                    this.ivAuthorPhoto=ivAuthorPhoto;
                    this.ivAuthorPhotoHeard=ivAuthorPhotoHeard;
                    this.llAttachments=llAttachments;
                    this.llLastComment=llLastComment;
                    this.llTextContainer=llTextContainer;
                    this.tvLastCommentBody=tvLastCommentBody;
                    this.tvLastCommentTime=tvLastCommentTime;
                    this.tvOrder=tvOrder;
                    this.tvStatus=tvStatus;
                    this.tvSubject=tvSubject;
                    this.vArrowTop=vArrowTop;
          }

          @Override
          @NonNull
public LinearLayout getRoot() {
    return rootView;
    }

    @NonNull
public static ItemFeedbackHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
public static ItemFeedbackHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag stays false in this call so the new root, not parent, comes back for bind;
    // the optional attach below needs a non-null parent.
    View root = inflater.inflate(R.layout.item_feedback_history, parent, false);
    if (attachToParent) {
        parent.addView(root);
    }
    return bind(root);
    }

    @NonNull
public static ItemFeedbackHistoryBinding bind(@NonNull View rootView) {
        int id;
        // All ids here come from this module's R. Each step stores its id before the lookup, so
        // when a lookup returns null the break leaves id at that value for the message.
        missingId:
        {

                          id = R.id.iv_author_photo;
          ShapeableImageView ivAuthorPhoto = rootView.findViewById(id);
          if (ivAuthorPhoto == null) {
            break missingId;
          }


                          id = R.id.iv_author_photo_heard;
          LinearLayout ivAuthorPhotoHeard = rootView.findViewById(id);
          if (ivAuthorPhotoHeard == null) {
            break missingId;
          }


                          id = R.id.ll_attachments;
          LinearLayout llAttachments = rootView.findViewById(id);
          if (llAttachments == null) {
            break missingId;
          }


                          id = R.id.ll_last_comment;
          ConstraintLayout llLastComment = rootView.findViewById(id);
          if (llLastComment == null) {
            break missingId;
          }


                          id = R.id.ll_text_container;
          LinearLayout llTextContainer = rootView.findViewById(id);
          if (llTextContainer == null) {
            break missingId;
          }


                          id = R.id.tv_last_comment_body;
          TextView tvLastCommentBody = rootView.findViewById(id);
          if (tvLastCommentBody == null) {
            break missingId;
          }


                          id = R.id.tv_last_comment_time;
          TextView tvLastCommentTime = rootView.findViewById(id);
          if (tvLastCommentTime == null) {
            break missingId;
          }


                          id = R.id.tv_order;
          TextView tvOrder = rootView.findViewById(id);
          if (tvOrder == null) {
            break missingId;
          }


                          id = R.id.tv_status;
          TextView tvStatus = rootView.findViewById(id);
          if (tvStatus == null) {
            break missingId;
          }


                          id = R.id.tv_subject;
          TextView tvSubject = rootView.findViewById(id);
          if (tvSubject == null) {
            break missingId;
          }


                          id = R.id.v_arrow_top;
          View vArrowTop = rootView.findViewById(id);
          if (vArrowTop == null) {
            break missingId;
          }

          // The cast requires the layout's root to be a LinearLayout, the type getRoot returns.
          return new ItemFeedbackHistoryBinding((LinearLayout) rootView , ivAuthorPhoto,ivAuthorPhotoHeard,llAttachments,llLastComment,llTextContainer,tvLastCommentBody,tvLastCommentTime,tvOrder,tvStatus,tvSubject,vArrowTop);
        }
        // For example, if tv_status is the first absent view, id holds its value after eight
        // successful lookups and the message ends with that resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
      }
}
