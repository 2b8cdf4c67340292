package com.ai.guard.taltelor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ai.guard.taltelor.R;
import com.ai.guard.taltelor.weiget.view.CustomerRecycleView;

/**
 * {@link ViewBinding} metadata parsed from {@link R.layout#activity_feedback_history}.
 */
public final class ActivityFeedbackHistoryBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final CustomerRecycleView crvFeedBackList;

    private ActivityFeedbackHistoryBinding(@NonNull LinearLayout rootView,
            @NonNull CustomerRecycleView crvFeedBackList) {
        this.rootView = rootView;
        this.crvFeedBackList = crvFeedBackList;
    }

    /**
     * Returns the inflated layout root, even when it was attached to a parent during inflate.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflate {@link ActivityFeedbackHistoryBinding} from {@link R.layout#activity_feedback_history}.
     *
     * @param inflater
     *   The layout inflater used to inflate the layout file.
     */
    @NonNull
    public static ActivityFeedbackHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflate {@link ActivityFeedbackHistoryBinding} from {@link R.layout#activity_feedback_history}.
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
    public static ActivityFeedbackHistoryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // This always inflates with attachToRoot false, so the call returns the layout's own root
        // and not the parent; bind casts that returned view.
        View rootView = inflater.inflate(R.layout.activity_feedback_history, root, false);
        // Attaching happens here instead. Passing true with a null root throws
        // NullPointerException.
        if (attachToRoot) {
            root.addView(rootView);
        }
        return bind(rootView);
    }

    @NonNull
    public static ActivityFeedbackHistoryBinding bind(@NonNull View rootView) {
        // On a missing view, id holds the id that was not found.
        int id;
        // Lookups run in order. A null result breaks out with id still naming that view, and only
        // a complete set reaches the return.
        missingId: {
            id = R.id.crv_feed_back_list;
            CustomerRecycleView crvFeedBackList = rootView.findViewById(id);
            if (crvFeedBackList == null) {
                break missingId;
            }

            // The layout's root must be a LinearLayout, or this cast throws ClassCastException.
            return new ActivityFeedbackHistoryBinding((LinearLayout) rootView, crvFeedBackList);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // The message carries the full resource name of the missing view, in the form
        // package:id/crv_feed_back_list.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
