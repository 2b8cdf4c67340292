package com.ai.guard.taltelor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ai.guard.taltelor.R;

/**
 * {@link ViewBinding} metadata parsed from {@link R.layout#activity_filter}.
 */
public final class ActivityFilterBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout contentList;

    @NonNull
    public final LinearLayout llGoPay;

    @NonNull
    public final TextView tvFilterConfirm;

    @NonNull
    public final TextView tvFilterReset;

    /**
     * The constructor is private, so instances only come from bind, and every field is non-null.
     */
    private ActivityFilterBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout contentList, @NonNull LinearLayout llGoPay,
            @NonNull TextView tvFilterConfirm, @NonNull TextView tvFilterReset) {
        this.rootView = rootView;
        this.contentList = contentList;
        this.llGoPay = llGoPay;
        this.tvFilterConfirm = tvFilterConfirm;
        this.tvFilterReset = tvFilterReset;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflate {@link ActivityFilterBinding} from {@link R.layout#activity_filter}.
     *
     * @param inflater
     *   The layout inflater used to inflate the layout file.
     */
    @NonNull
    public static ActivityFilterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflate {@link ActivityFilterBinding} from {@link R.layout#activity_filter}.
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
    public static ActivityFilterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot fixed at false, the returned view is the layout root that bind
        // expects, not the parent.
        View rootView = inflater.inflate(R.layout.activity_filter, root, false);
        if (attachToRoot) {
            // A null root with attachToRoot true throws NullPointerException here.
            root.addView(rootView);
        }
        return bind(rootView);
    }

    @NonNull
    public static ActivityFilterBinding bind(@NonNull View rootView) {
        // On a missing view, id holds the id that was not found.
        int id;
        // Views are checked in this order, so when several are missing only the first is reported.
        missingId: {
            // This id comes from the com.smartaddx.taltelor R class. The lookup succeeds only if
            // that constant equals the id the layout gives this view.
            id = com.smartaddx.taltelor.R.id.content_list;
            // findViewById is generic: if the view under this id is not a LinearLayout, the
            // implicit cast throws ClassCastException here instead of returning null.
            LinearLayout contentList = rootView.findViewById(id);
            if (contentList == null) {
                break missingId;
            }

            // Taken from this package's R, unlike the neighbouring lookups.
            id = R.id.ll_go_pay;
            LinearLayout llGoPay = rootView.findViewById(id);
            if (llGoPay == null) {
                break missingId;
            }

            id = com.smartaddx.taltelor.R.id.tv_filter_confirm;
            TextView tvFilterConfirm = rootView.findViewById(id);
            if (tvFilterConfirm == null) {
                break missingId;
            }

            id = com.smartaddx.taltelor.R.id.tv_filter_reset;
            TextView tvFilterReset = rootView.findViewById(id);
            if (tvFilterReset == null) {
                break missingId;
            }

            // The root must be a LinearLayout, or the cast throws ClassCastException.
            return new ActivityFilterBinding((LinearLayout) rootView, contentList, llGoPay,
                    tvFilterConfirm, tvFilterReset);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
