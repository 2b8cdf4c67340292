/*
 * Binds the activity_library_feedback layout to typed view references. inflate builds the view
 * tree and passes it to bind, which looks up eleven required child views in alphabetical id order.
 * Only when all of them are found does bind create the holder together with the root. The first
 * missing id stops the search and is reported as a NullPointerException, so a caller gets either a
 * complete binding or none.
 */
package com.ai.guard.taltelor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ai.guard.taltelor.R;
import com.google.android.material.checkbox.MaterialCheckBox;

/**
 * {@link ViewBinding} metadata parsed from {@link R.layout#activity_library_feedback}.
 */
public final class ActivityLibraryFeedbackBinding implements ViewBinding {
    /**
     * Typed as RelativeLayout because bind casts the layout's top view to that type. getRoot hands
     * back this same instance.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final LinearLayout agreeRoot;

    @NonNull
    public final MaterialCheckBox cbAgreement;

    @NonNull
    public final ImageView checkbox;

    @NonNull
    public final EditText etFeedback;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final LinearLayout otherFeedback;

    @NonNull
    public final RecyclerView questionTags;

    @NonNull
    public final NestedScrollView scroll;

    @NonNull
    public final TextView submit;

    @NonNull
    public final TextView tagContain;

    @NonNull
    public final TextView tvAgreement;

    /**
     * Private, so only bind creates instances, and it does so only after every lookup returned a
     * view. That keeps every public field non-null for the life of the binding.
     */
    private ActivityLibraryFeedbackBinding(@NonNull RelativeLayout rootView,
            @NonNull LinearLayout agreeRoot, @NonNull MaterialCheckBox cbAgreement,
            @NonNull ImageView checkbox, @NonNull EditText etFeedback, @NonNull ImageView icon,
            @NonNull LinearLayout otherFeedback, @NonNull RecyclerView questionTags,
            @NonNull NestedScrollView scroll, @NonNull TextView submit, @NonNull TextView tagContain,
            @NonNull TextView tvAgreement) {
        this.rootView = rootView;
        this.agreeRoot = agreeRoot;
        this.cbAgreement = cbAgreement;
        this.checkbox = checkbox;
        this.etFeedback = etFeedback;
        this.icon = icon;
        this.otherFeedback = otherFeedback;
        this.questionTags = questionTags;
        this.scroll = scroll;
        this.submit = submit;
        this.tagContain = tagContain;
        this.tvAgreement = tvAgreement;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Inflate {@link ActivityLibraryFeedbackBinding} from {@link R.layout#activity_library_feedback}.
     *
     * @param inflater
     *   The layout inflater used to inflate the layout file.
     */
    @NonNull
    public static ActivityLibraryFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent and no attachment, the returned root is left detached. The caller
        // must place it, for example with setContentView.
        return inflate(inflater, null, false);
    }

    /**
     * Inflate {@link ActivityLibraryFeedbackBinding} from {@link R.layout#activity_library_feedback}.
     *
     * @param inflater
     *   The layout inflater used to inflate the layout file.
     * @param root
     *   The parent that this binding should be inflated into.
     *   <br/>
     *   If not null, <var>root</var> will be used as the parent for inflation purposes.
     * @param attachToRoot
     *   Whether the inflated hierarchy should be attached to the <var>root</var> parameter?
     */
    @NonNull
    public static ActivityLibraryFeedbackBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // The inflater is always told not to attach, so root only supplies layout params.
        // Attachment happens through addView below, which means a null root with attachToRoot true
        // throws a NullPointerException there.
        View rootView = inflater.inflate(R.layout.activity_library_feedback, root, false);
        if (attachToRoot) {
            root.addView(rootView);
        }
        // addView runs before bind, so if a child is missing the exception is thrown after the
        // inflated tree was already added to root.
        return bind(rootView);
    }

    @NonNull
    public static ActivityLibraryFeedbackBinding bind(@NonNull View rootView) {
        // On a missing view, id holds the id that was not found.
        int id;
        // Each failed lookup leaves this block through break and skips the return. Control reaches
        // the code after the block only when a view is missing.
        missingId: {
            // Most ids here come from the com.smartaddx.taltelor R class; each must equal the id
            // the layout assigns, or the lookup returns null.
            id = com.smartaddx.taltelor.R.id.agree_root;
            LinearLayout agreeRoot = rootView.findViewById(id);
            if (agreeRoot == null) {
                break missingId;
            }

            id = com.smartaddx.taltelor.R.id.cb_agreement;
            MaterialCheckBox cbAgreement = rootView.findViewById(id);
            if (cbAgreement == null) {
                break missingId;
            }

            // The checkbox id, like icon below, is read from a chat library's R class rather than
            // this app's.
            id = zendesk.chat.R.id.checkbox;
            ImageView checkbox = rootView.findViewById(id);
            if (checkbox == null) {
                break missingId;
            }

            // et_feedback takes its id from com.ai.addxbind.R, a third R class used in this
            // lookup.
            id = com.ai.addxbind.R.id.et_feedback;
            EditText etFeedback = rootView.findViewById(id);
            if (etFeedback == null) {
                break missingId;
            }

            id = zendesk.chat.R.id.icon;
            ImageView icon = rootView.findViewById(id);
            if (icon == null) {
                break missingId;
            }

            // other_feedback and scroll are the only ids here taken from this package's own R.
            id = R.id.other_feedback;
            LinearLayout otherFeedback = rootView.findViewById(id);
            if (otherFeedback == null) {
                break missingId;
            }

            id = com.smartaddx.taltelor.R.id.question_tags;
            RecyclerView questionTags = rootView.findViewById(id);
            if (questionTags == null) {
                break missingId;
            }

            id = R.id.scroll;
            NestedScrollView scroll = rootView.findViewById(id);
            if (scroll == null) {
                break missingId;
            }

            id = com.smartaddx.taltelor.R.id.submit;
            TextView submit = rootView.findViewById(id);
            if (submit == null) {
                break missingId;
            }

            id = com.smartaddx.taltelor.R.id.tag_contain;
            TextView tagContain = rootView.findViewById(id);
            if (tagContain == null) {
                break missingId;
            }

            id = com.smartaddx.taltelor.R.id.tv_agreement;
            TextView tvAgreement = rootView.findViewById(id);
            if (tvAgreement == null) {
                break missingId;
            }

            // The cast assumes the layout's top element is a RelativeLayout. Any other type throws
            // ClassCastException here, even though every child was found.
            return new ActivityLibraryFeedbackBinding((RelativeLayout) rootView, agreeRoot,
                    cbAgreement, checkbox, etFeedback, icon, otherFeedback, questionTags, scroll,
                    submit, tagContain, tvAgreement);
        }
        // The numeric id is turned back into its resource name for the message. If both scroll and
        // submit were missing, only scroll would be named, because it is checked first.
        String missingId = rootView.getResources().getResourceName(id);
        // This is an unchecked exception, so callers need no try block, and a layout with a
        // missing view fails at bind time rather than on first use of a field.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
