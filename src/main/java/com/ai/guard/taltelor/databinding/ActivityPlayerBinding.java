/*
 * Binds the activity_player layout to typed references for its list, tag area, action texts,
 * scroll area, toolbar and related views. inflate creates the tree and calls bind, which looks up
 * fifteen required child ids, all from this package's R, in alphabetical order. Only when every
 * lookup succeeds does bind create the immutable holder; the first miss becomes a
 * NullPointerException naming that id.
 */
package com.ai.guard.taltelor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.belvovia.common.ui.FlowLayout;
import com.ai.addxbase.view.CommonSettingItemView;
import com.ai.guard.taltelor.R;

/**
 * {@link ViewBinding} metadata parsed from {@link R.layout#activity_player}.
 */
public final class ActivityPlayerBinding implements ViewBinding {
    /**
     * Typed as ConstraintLayout to match the cast bind applies to the layout's top view. getRoot
     * returns exactly this object.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final LinearLayout aiRoot;

    @NonNull
    public final ConstraintLayout cl;

    @NonNull
    public final CommonSettingItemView csBirds;

    /**
     * A ConstraintLayout Group is itself a View subclass, so findViewById returns it like any
     * other widget, and it must be present in the layout for bind to succeed.
     */
    @NonNull
    public final Group group;

    /**
     * Declared as plain View, so whatever widget carries my_tool_bar is accepted, and callers must
     * cast to use anything beyond View methods.
     */
    @NonNull
    public final View myToolBar;

    @NonNull
    public final NestedScrollView nsGroup;

    @NonNull
    public final ImageView overDayView;

    @NonNull
    public final TextView questionReply;

    @NonNull
    public final RecyclerView rvPlayer;

    @NonNull
    public final FlowLayout tagContainer;

    @NonNull
    public final TextView tvDelete;

    @NonNull
    public final TextView tvDownload;

    @NonNull
    public final TextView tvMark;

    @NonNull
    public final TextView tvShare;

    @NonNull
    public final RelativeLayout videoOverDay;

    /**
     * Private, so only bind constructs instances, and only after all fifteen lookups returned
     * non-null. Every public field is therefore usable without a null check.
     */
    private ActivityPlayerBinding(@NonNull ConstraintLayout rootView,
            @NonNull LinearLayout aiRoot, @NonNull ConstraintLayout cl,
            @NonNull CommonSettingItemView csBirds, @NonNull Group group, @NonNull View myToolBar,
            @NonNull NestedScrollView nsGroup, @NonNull ImageView overDayView,
            @NonNull TextView questionReply, @NonNull RecyclerView rvPlayer,
            @NonNull FlowLayout tagContainer, @NonNull TextView tvDelete,
            @NonNull TextView tvDownload, @NonNull TextView tvMark, @NonNull TextView tvShare,
            @NonNull RelativeLayout videoOverDay) {
        this.rootView = rootView;
        this.aiRoot = aiRoot;
        this.cl = cl;
        this.csBirds = csBirds;
        this.group = group;
        this.myToolBar = myToolBar;
        this.nsGroup = nsGroup;
        this.overDayView = overDayView;
        this.questionReply = questionReply;
        this.rvPlayer = rvPlayer;
        this.tagContainer = tagContainer;
        this.tvDelete = tvDelete;
        this.tvDownload = tvDownload;
        this.tvMark = tvMark;
        this.tvShare = tvShare;
        this.videoOverDay = videoOverDay;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflate {@link ActivityPlayerBinding} from {@link R.layout#activity_player}.
     *
     * @param inflater
     *   The layout inflater used to inflate the layout file.
     */
    @NonNull
    public static ActivityPlayerBinding inflate(@NonNull LayoutInflater inflater) {
        // The returned root has no parent, and the caller must attach it, for example through
        // setContentView.
        return inflate(inflater, null, false);
    }

    /**
     * Inflate {@link ActivityPlayerBinding} from {@link R.layout#activity_player}.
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
    public static ActivityPlayerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // The inflater is always passed false, so root only contributes layout params, and
        // attaching is left to the addView call below. Calling with attachToRoot true and a null
        // root throws a NullPointerException at addView.
        View rootView = inflater.inflate(R.layout.activity_player, root, false);
        if (attachToRoot) {
            root.addView(rootView);
        }
        // Because addView has already run, a failing bind leaves the inflated tree inside root
        // even though no binding is returned.
        return bind(rootView);
    }

    @NonNull
    public static ActivityPlayerBinding bind(@NonNull View rootView) {
        // On a missing view, id holds the id that was not found.
        int id;
        // Each null lookup breaks out of this block, skipping the constructor. The statements
        // after the block run only on a miss, with id still holding the failing resource.
        missingId: {
            id = R.id.ai_root;
            LinearLayout aiRoot = rootView.findViewById(id);
            if (aiRoot == null) {
                break missingId;
            }

            // The field cl is resolved from the resource id cl_.
            id = R.id.cl_;
            ConstraintLayout cl = rootView.findViewById(id);
            if (cl == null) {
                break missingId;
            }

            // cs_birds must resolve to a CommonSettingItemView. The generic findViewById infers
            // that type from the assignment, so a view of another class here would fail with a
            // ClassCastException rather than the missing-view message.
            id = R.id.cs_birds;
            CommonSettingItemView csBirds = rootView.findViewById(id);
            if (csBirds == null) {
                break missingId;
            }

            id = R.id.group;
            Group group = rootView.findViewById(id);
            if (group == null) {
                break missingId;
            }

            id = R.id.my_tool_bar;
            View myToolBar = rootView.findViewById(id);
            if (myToolBar == null) {
                break missingId;
            }

            id = R.id.ns_group;
            NestedScrollView nsGroup = rootView.findViewById(id);
            if (nsGroup == null) {
                break missingId;
            }

            id = R.id.over_day_view;
            ImageView overDayView = rootView.findViewById(id);
            if (overDayView == null) {
                break missingId;
            }

            // The checks follow alphabetical id order. For example, if both question_reply and
            // tv_share are missing, the error names question_reply because it is checked first.
            id = R.id.question_reply;
            TextView questionReply = rootView.findViewById(id);
            if (questionReply == null) {
                break missingId;
            }

            id = R.id.rv_player;
            RecyclerView rvPlayer = rootView.findViewById(id);
            if (rvPlayer == null) {
                break missingId;
            }

            id = R.id.tag_container;
            FlowLayout tagContainer = rootView.findViewById(id);
            if (tagContainer == null) {
                break missingId;
            }

            id = R.id.tv_delete;
            TextView tvDelete = rootView.findViewById(id);
            if (tvDelete == null) {
                break missingId;
            }

            id = R.id.tv_download;
            TextView tvDownload = rootView.findViewById(id);
            if (tvDownload == null) {
                break missingId;
            }

            id = R.id.tv_mark;
            TextView tvMark = rootView.findViewById(id);
            if (tvMark == null) {
                break missingId;
            }

            id = R.id.tv_share;
            TextView tvShare = rootView.findViewById(id);
            if (tvShare == null) {
                break missingId;
            }

            // video_over_day is checked last, so it is reported only when all fourteen earlier
            // views were found.
            id = R.id.video_over_day;
            RelativeLayout videoOverDay = rootView.findViewById(id);
            if (videoOverDay == null) {
                break missingId;
            }

            // The cast requires the layout's top element to be a ConstraintLayout, or a
            // ClassCastException is thrown here after every child was found.
            return new ActivityPlayerBinding((ConstraintLayout) rootView, aiRoot, cl, csBirds,
                    group, myToolBar, nsGroup, overDayView, questionReply, rvPlayer, tagContainer,
                    tvDelete, tvDownload, tvMark, tvShare, videoOverDay);
        }
        // The failing numeric id is turned back into its resource entry name so the error message
        // is readable.
        String missingId = rootView.getResources().getResourceName(id);
        // The exception is unchecked, so callers need no try block, and an incomplete layout fails
        // at bind time instead of on later use of a field.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
