/*
 * Binds the bird wiki info dialog layout by checking, in a fixed order, that each required child
 * view exists, and keeps only the root ConstraintLayout. A missing view ends the chain with an
 * exception naming its resource. Both inflate overloads go through bind.
 */
package com.a4x.a4xvideoanalysis.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.a4x.a4xvideoanalysis.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class DialogBirdWikiInfoBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    private DialogBirdWikiInfoBinding(@NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static DialogBirdWikiInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogBirdWikiInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params here. Attaching happens next, before bind checks
        // the views, so a failed bind leaves the root already added to the parent.
        View root = inflater.inflate(R.layout.dialog_bird_wiki_info, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogBirdWikiInfoBinding bind(@NonNull View rootView) {
        ConstraintLayout constraintLayout;
        // id tracks the view being checked so the throw below can name the first one missing; the
        // views that are found are discarded.
        int id = R.id.bird_detail_content;
        if (((TextView) ViewBindings.findChildViewById(rootView, id))!= null) {
            id = R.id.bird_detail_content_container;
            if (((NestedScrollView) ViewBindings.findChildViewById(rootView, id))!= null) {
                id = R.id.bird_detail_icon;
                if (((ShapeableImageView) ViewBindings.findChildViewById(rootView, id))!= null) {
                    // The root is cast here, after three checks and before the rest, so a root of
                    // another type fails with a ClassCastException rather than the missing-view
                    // message.
                    constraintLayout = (ConstraintLayout) rootView;
                    id = R.id.bird_detail_title;
                    if (((TextView) ViewBindings.findChildViewById(rootView, id))!= null) {
                        id = R.id.bird_detail_wiki;
                        if (((TextView) ViewBindings.findChildViewById(rootView, id))!= null) {
                            id = R.id.close_dialog;
                            if (((ImageView) ViewBindings.findChildViewById(rootView, id))!= null) {
                                id = R.id.empty_place_holder_container;
                                View emptyPlaceHolder = ViewBindings.findChildViewById(rootView, id);
                                if (emptyPlaceHolder != null) {
                                    // The included placeholder is bound, but the resulting binding
                                    // is not stored.
                                    EmptyDataPlaceHolderBinding.bind(emptyPlaceHolder);
                                    id = R.id.title;
                                    if (((TextView) ViewBindings.findChildViewById(rootView, id))!= null) {
                                        {
                                            // Reached only when all eight lookups succeed.
                                            return new DialogBirdWikiInfoBinding(constraintLayout);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Example: with close_dialog absent, id still holds R.id.close_dialog, and its full
        // resource name is appended to the message.
        String missingResourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingResourceName));
    }
}
