/*
 * Binds the activity_payment_free layout to typed references for its pager, four dot indicators,
 * their container and the text views. inflate creates the tree and delegates to bind, which checks
 * eleven child ids in alphabetical order and builds the holder only if all of them resolve.
 * Otherwise bind throws a NullPointerException naming the first id it could not find.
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
import androidx.viewpager.widget.ViewPager;

import com.ai.guard.taltelor.R;

/**
 * {@link ViewBinding} metadata parsed from {@link R.layout#activity_payment_free}.
 */
public final class ActivityPaymentFreeBinding implements ViewBinding {
    /**
     * Typed as ConstraintLayout to match the cast in bind.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * The four dots are declared as plain View, so any widget carrying these ids satisfies the
     * lookup, and callers get only View methods unless they cast.
     */
    @NonNull
    public final View dot1;

    @NonNull
    public final View dot2;

    @NonNull
    public final View dot3;

    @NonNull
    public final View dot4;

    @NonNull
    public final LinearLayout dotRoot;

    @NonNull
    public final TextView titlePayment;

    @NonNull
    public final TextView tvCancel;

    @NonNull
    public final TextView tvDesc;

    @NonNull
    public final TextView tvPrivacy;

    @NonNull
    public final TextView tvToBuy;

    @NonNull
    public final ViewPager viewPager;

    /**
     * Private, so every instance comes from bind with all twelve references checked non-null.
     */
    private ActivityPaymentFreeBinding(@NonNull ConstraintLayout rootView, @NonNull View dot1,
            @NonNull View dot2, @NonNull View dot3, @NonNull View dot4,
            @NonNull LinearLayout dotRoot, @NonNull TextView titlePayment,
            @NonNull TextView tvCancel, @NonNull TextView tvDesc, @NonNull TextView tvPrivacy,
            @NonNull TextView tvToBuy, @NonNull ViewPager viewPager) {
        this.rootView = rootView;
        this.dot1 = dot1;
        this.dot2 = dot2;
        this.dot3 = dot3;
        this.dot4 = dot4;
        this.dotRoot = dotRoot;
        this.titlePayment = titlePayment;
        this.tvCancel = tvCancel;
        this.tvDesc = tvDesc;
        this.tvPrivacy = tvPrivacy;
        this.tvToBuy = tvToBuy;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflate {@link ActivityPaymentFreeBinding} from {@link R.layout#activity_payment_free}.
     *
     * @param inflater
     *   The layout inflater used to inflate the layout file.
     */
    @NonNull
    public static ActivityPaymentFreeBinding inflate(@NonNull LayoutInflater inflater) {
        // The root is returned with no parent, and the caller is responsible for attaching it.
        return inflate(inflater, null, false);
    }

    /**
     * Inflate {@link ActivityPaymentFreeBinding} from {@link R.layout#activity_payment_free}.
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
    public static ActivityPaymentFreeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Attachment is never left to the inflater. root only provides layout params, and a null
        // root combined with attachToRoot true fails at addView below.
        View rootView = inflater.inflate(R.layout.activity_payment_free, root, false);
        if (attachToRoot) {
            root.addView(rootView);
        }
        // bind runs after any addView, so a missing child throws while the tree may already be
        // inside root.
        return bind(rootView);
    }

    @NonNull
    public static ActivityPaymentFreeBinding bind(@NonNull View rootView) {
        // On a missing view, id holds the id that was not found.
        int id;
        // Any lookup that returns null exits the block, and the id left in id is the one reported.
        missingId: {
            // The dot ids come from this package's R, while dot_root and the texts come from
            // com.smartaddx.taltelor.R.
            id = R.id.dot_1;
            View dot1 = rootView.findViewById(id);
            if (dot1 == null) {
                break missingId;
            }

            id = R.id.dot_2;
            View dot2 = rootView.findViewById(id);
            if (dot2 == null) {
                break missingId;
            }

            id = R.id.dot_3;
            View dot3 = rootView.findViewById(id);
            if (dot3 == null) {
                break missingId;
            }

            id = R.id.dot_4;
            View dot4 = rootView.findViewById(id);
            if (dot4 == null) {
                break missingId;
            }

            // dot_root is checked after the four dots, so if dot_1 and dot_root are both absent,
            // the error names dot_1.
            id = com.smartaddx.taltelor.R.id.dot_root;
            LinearLayout dotRoot = rootView.findViewById(id);
            if (dotRoot == null) {
                break missingId;
            }

            id = com.smartaddx.taltelor.R.id.title_payment;
            TextView titlePayment = rootView.findViewById(id);
            if (titlePayment == null) {
                break missingId;
            }

            // tv_cancel alone takes its id from com.ai.addxbind.R, not from either of the other
            // two R classes.
            id = com.ai.addxbind.R.id.tv_cancel;
            TextView tvCancel = rootView.findViewById(id);
            if (tvCancel == null) {
                break missingId;
            }

            id = com.smartaddx.taltelor.R.id.tv_desc;
            TextView tvDesc = rootView.findViewById(id);
            if (tvDesc == null) {
                break missingId;
            }

            id = com.smartaddx.taltelor.R.id.tv_privacy;
            TextView tvPrivacy = rootView.findViewById(id);
            if (tvPrivacy == null) {
                break missingId;
            }

            id = com.smartaddx.taltelor.R.id.tv_to_buy;
            TextView tvToBuy = rootView.findViewById(id);
            if (tvToBuy == null) {
                break missingId;
            }

            // view_pager is checked last, so it is reported only when every earlier view was
            // found.
            id = com.smartaddx.taltelor.R.id.view_pager;
            ViewPager viewPager = rootView.findViewById(id);
            if (viewPager == null) {
                break missingId;
            }

            // The cast requires the layout's top element to be a ConstraintLayout, or a
            // ClassCastException is thrown here.
            return new ActivityPaymentFreeBinding((ConstraintLayout) rootView, dot1, dot2, dot3,
                    dot4, dotRoot, titlePayment, tvCancel, tvDesc, tvPrivacy, tvToBuy, viewPager);
        }
        // The failing numeric id is turned back into its resource entry name so the message is
        // readable.
        String missingId = rootView.getResources().getResourceName(id);
        // An unchecked exception lets an incomplete layout fail immediately at bind time instead
        // of leaving null fields to fail later.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
