/*
 * Inflates the item_event_record layout and wraps it in a binding that exposes the root
 * ConstraintLayout and one child, viewLine. Both inflate overloads end in bind, which looks up
 * twenty child ids in a fixed order and throws as soon as one is absent, naming that id. Every
 * lookup except view_line serves only to confirm the layout has the expected shape; those views
 * are discarded once found. The binding holds no state beyond the two final references set once by
 * the private constructor.
 */
package com.a4x.a4xlibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.a4x.a4xlibrary.R;
import com.belvovia.common.ui.FlowLayout;
import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.checkbox.MaterialCheckBox;

public final class ItemEventRecordBinding implements ViewBinding {
    /**
     * Set only after bind has cast the passed view to ConstraintLayout, so a layout whose root is
     * another class fails with ClassCastException before this field exists.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * The only child kept as a field; view_line is the last id bind checks, so once it is stored
     * every other required child has also been found.
     */
    @NonNull
    public final View viewLine;

    /**
     * Private so instances come only from bind, which has already checked that both arguments are
     * non-null.
     */
    private ItemEventRecordBinding(@NonNull ConstraintLayout rootView,
            @NonNull View viewLine) {
        this.rootView = rootView;
        this.viewLine = viewLine;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemEventRecordBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's layout_ attributes are not turned into layout params, and the
        // returned root is detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemEventRecordBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, even when attaching, so the inflater returns the
        // layout's own root rather than parent; attaching is done by addView below, and passing
        // parent still lets layout params be generated for the root.
        View root = inflater.inflate(R.layout.item_event_record, parent, false);
        // When attachToParent is true, parent must be non-null because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Example: if item_flag and tv_duration are both absent, the block is left at item_flag with
     * id still holding that value, so only item_flag is named in the message.
     */
    @NonNull
    public static ItemEventRecordBinding bind(@NonNull View rootView) {
        // Checks each required child in turn; leaving the block reports the id of the first missing one.
        int id;
        missingId: {
            id = R.id.cb_library_record;
            MaterialCheckBox cbLibraryRecord = ViewBindings.findChildViewById(rootView, id);
            if (cbLibraryRecord == null) {
                break missingId;
            }

            id = R.id.cb_library_video_share;
            ImageView cbLibraryVideoShare = ViewBindings.findChildViewById(rootView, id);
            if (cbLibraryVideoShare == null) {
                break missingId;
            }

            id = R.id.cl_item;
            ConstraintLayout clItem = ViewBindings.findChildViewById(rootView, id);
            if (clItem == null) {
                break missingId;
            }

            id = R.id.item_device_name;
            TextView itemDeviceName = ViewBindings.findChildViewById(rootView, id);
            if (itemDeviceName == null) {
                break missingId;
            }

            id = R.id.item_flag;
            ImageView itemFlag = ViewBindings.findChildViewById(rootView, id);
            if (itemFlag == null) {
                break missingId;
            }

            id = R.id.item_license_img;
            ImageView itemLicenseImg = ViewBindings.findChildViewById(rootView, id);
            if (itemLicenseImg == null) {
                break missingId;
            }

            id = R.id.item_play;
            ImageView itemPlay = ViewBindings.findChildViewById(rootView, id);
            if (itemPlay == null) {
                break missingId;
            }

            id = R.id.item_share;
            ImageView itemShare = ViewBindings.findChildViewById(rootView, id);
            if (itemShare == null) {
                break missingId;
            }

            id = R.id.item_thumb;
            ImageView itemThumb = ViewBindings.findChildViewById(rootView, id);
            if (itemThumb == null) {
                break missingId;
            }

            id = R.id.item_time;
            TextView itemTime = ViewBindings.findChildViewById(rootView, id);
            if (itemTime == null) {
                break missingId;
            }

            id = R.id.iv_cross_camera;
            ImageView ivCrossCamera = ViewBindings.findChildViewById(rootView, id);
            if (ivCrossCamera == null) {
                break missingId;
            }

            id = R.id.iv_more_options;
            ImageView ivMoreOptions = ViewBindings.findChildViewById(rootView, id);
            if (ivMoreOptions == null) {
                break missingId;
            }

            id = R.id.iv_round;
            ImageView ivRound = ViewBindings.findChildViewById(rootView, id);
            if (ivRound == null) {
                break missingId;
            }

            id = R.id.la_playing;
            // findChildViewById is generic, so assigning its result to LottieAnimationView inserts
            // a cast: a view of another class under la_playing throws ClassCastException here
            // rather than reporting a missing view.
            LottieAnimationView laPlaying = ViewBindings.findChildViewById(rootView, id);
            if (laPlaying == null) {
                break missingId;
            }

            id = R.id.question_reply;
            TextView questionReply = ViewBindings.findChildViewById(rootView, id);
            if (questionReply == null) {
                break missingId;
            }

            id = R.id.tag_root;
            // Same cast rule for FlowLayout: tag_root must hold a FlowLayout or this assignment
            // throws ClassCastException.
            FlowLayout tagRoot = ViewBindings.findChildViewById(rootView, id);
            if (tagRoot == null) {
                break missingId;
            }

            id = R.id.tag_root_isplay;
            FlowLayout tagRootIsplay = ViewBindings.findChildViewById(rootView, id);
            if (tagRootIsplay == null) {
                break missingId;
            }

            id = R.id.tv_clips_count;
            TextView tvClipsCount = ViewBindings.findChildViewById(rootView, id);
            if (tvClipsCount == null) {
                break missingId;
            }

            id = R.id.tv_duration;
            TextView tvDuration = ViewBindings.findChildViewById(rootView, id);
            if (tvDuration == null) {
                break missingId;
            }

            id = R.id.view_line;
            View viewLine = ViewBindings.findChildViewById(rootView, id);
            if (viewLine == null) {
                break missingId;
            }

            // Reached only when all twenty lookups succeeded.
            return new ItemEventRecordBinding((ConstraintLayout) rootView, viewLine);
        }
        // Reached only through a break; getResourceName turns the numeric id into its full
        // resource name for the message, and throws Resources.NotFoundException if the id is
        // unknown.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
