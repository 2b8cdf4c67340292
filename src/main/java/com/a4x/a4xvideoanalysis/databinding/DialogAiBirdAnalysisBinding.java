/*
 * Binds the bird analysis dialog layout: it inflates dialog_ai_bird_analysis or takes a root that
 * is already inflated, then checks that each required child view is present. It keeps references
 * to five of those views, a nested placeholder binding, and the root. bind runs the checks in a
 * fixed order and stops at the first miss, throwing with that view's resource name. Views such as
 * the back and close icons are checked but not stored. Both inflate overloads end in bind, so
 * every instance has passed all the checks.
 */
package com.a4x.a4xvideoanalysis.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.a4x.a4xvideoanalysis.R;
import com.belvovia.common.ui.BaseRecycleView;
import com.base.resmodule.view.CommonEditText;

public final class DialogAiBirdAnalysisBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final TextView birdDetailContent;
    @NonNull
    public final NestedScrollView birdDetailContentContainer;
    @NonNull
    public final FrameLayout birdLoading;
    @NonNull
    public final FrameLayout bottomButtonContainer;
    /**
     * Binding of the included empty placeholder layout, made by EmptyDataPlaceHolderBinding.bind
     * on the empty_place_holder_container view.
     */
    @NonNull
    public final EmptyDataPlaceHolderBinding emptyPlaceHolder;

    /**
     * Private so that instances come only from bind, after every view passed in has been found.
     */
    private DialogAiBirdAnalysisBinding(@NonNull ConstraintLayout rootView, @NonNull TextView birdDetailContent, @NonNull NestedScrollView birdDetailContentContainer, @NonNull FrameLayout birdLoading, @NonNull FrameLayout bottomButtonContainer, @NonNull EmptyDataPlaceHolderBinding emptyPlaceHolder) {
        this.rootView = rootView;
        this.birdDetailContent = birdDetailContent;
        this.birdDetailContentContainer = birdDetailContentContainer;
        this.birdLoading = birdLoading;
        this.bottomButtonContainer = bottomButtonContainer;
        this.emptyPlaceHolder = emptyPlaceHolder;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static DialogAiBirdAnalysisBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout params from a container and is not
        // attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogAiBirdAnalysisBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent while asking not to attach lets the inflater build layout params that
        // fit the parent's type; attaching is then done by hand.
        View root = inflater.inflate(R.layout.dialog_ai_bird_analysis, parent, false);
        // With attachToParent true the parent must not be null, since addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        // The root is attached before bind checks the views, so a layout missing a required view
        // throws here after it has already been added to the parent.
        return bind(root);
    }

    @NonNull
    public static DialogAiBirdAnalysisBinding bind(@NonNull View rootView) {
        // id always holds the id about to be looked up. When a lookup returns null, control falls
        // through every nested if to the throw, and id then names the first missing view.
        int id = R.id.ai_bird_back;
        // Each result is cast before the null check, so a view found under an id but of a
        // different type throws a ClassCastException instead of the missing-view error.
        if (((ImageView) ViewBindings.findChildViewById(rootView, id))!= null) {
            id = R.id.ai_bird_close;
            if (((ImageView) ViewBindings.findChildViewById(rootView, id))!= null) {
                id = R.id.ai_bird_title;
                if (((TextView) ViewBindings.findChildViewById(rootView, id))!= null) {
                    id = R.id.bird_detail_content;
                    // Only bird_detail_content, bird_detail_content_container, bird_loading,
                    // bottom_button_container and the placeholder are kept; every other lookup
                    // only proves that the view exists.
                    TextView birdDetailContent = (TextView) ViewBindings.findChildViewById(rootView, id);
                    if (birdDetailContent != null) {
                        id = R.id.bird_detail_content_container;
                        NestedScrollView birdDetailContentContainer = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
                        if (birdDetailContentContainer != null) {
                            id = R.id.bird_detail_icon;
                            if (((ImageView) ViewBindings.findChildViewById(rootView, id))!= null) {
                                id = R.id.bird_detail_root;
                                if (((LinearLayout) ViewBindings.findChildViewById(rootView, id))!= null) {
                                    id = R.id.bird_detail_title;
                                    if (((TextView) ViewBindings.findChildViewById(rootView, id))!= null) {
                                        id = R.id.bird_detail_wiki;
                                        if (((TextView) ViewBindings.findChildViewById(rootView, id))!= null) {
                                            id = R.id.bird_feedback_click;
                                            if (((TextView) ViewBindings.findChildViewById(rootView, id))!= null) {
                                                id = R.id.bird_feedback_input;
                                                if (((EditText) ViewBindings.findChildViewById(rootView, id))!= null) {
                                                    id = R.id.bird_feedback_input_b;
                                                    if (((CommonEditText) ViewBindings.findChildViewById(rootView, id))!= null) {
                                                        id = R.id.bird_feedback_list;
                                                        if (((RecyclerView) ViewBindings.findChildViewById(rootView, id))!= null) {
                                                            id = R.id.bird_feedback_root;
                                                            if (((LinearLayout) ViewBindings.findChildViewById(rootView, id))!= null) {
                                                                id = R.id.bird_list_list;
                                                                if (((BaseRecycleView) ViewBindings.findChildViewById(rootView, id))!= null) {
                                                                    id = R.id.bird_list_root;
                                                                    if (((LinearLayout) ViewBindings.findChildViewById(rootView, id))!= null) {
                                                                        id = R.id.bird_loading;
                                                                        FrameLayout birdLoading = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
                                                                        if (birdLoading != null) {
                                                                            id = R.id.bird_mark_misrecognized;
                                                                            if (((TextView) ViewBindings.findChildViewById(rootView, id))!= null) {
                                                                                id = R.id.bird_species_edit;
                                                                                if (((TextView) ViewBindings.findChildViewById(rootView, id))!= null) {
                                                                                    id = R.id.bottom_button_container;
                                                                                    FrameLayout bottomButtonContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
                                                                                    if (bottomButtonContainer != null) {
                                                                                        id = R.id.empty_place_holder_container;
                                                                                        View emptyPlaceHolder = ViewBindings.findChildViewById(rootView, id);
                                                                                        if (emptyPlaceHolder != null) {
                                                                                            // The included layout is bound as soon as its
                                                                                            // container is found, and that nested binding is
                                                                                            // stored in the new instance.
                                                                                            EmptyDataPlaceHolderBinding emptyDataPlaceHolderBinding = EmptyDataPlaceHolderBinding.bind(emptyPlaceHolder);
                                                                                            id = R.id.pb_loading;
                                                                                            if (((ProgressBar) ViewBindings.findChildViewById(rootView, id))!= null) {
                                                                                                {
                                                                                                    // The cast assumes the root is a ConstraintLayout;
                                                                                                    // it runs before the last check,
                                                                                                    // suggest_bird_edit_options.
                                                                                                    ConstraintLayout constraintLayout = (ConstraintLayout) rootView;
                                                                                                    id = R.id.suggest_bird_edit_options;
                                                                                                    if (((RecyclerView) ViewBindings.findChildViewById(rootView, id))!= null) {
                                                                                                        {
                                                                                                            // Reached only when all 23 lookups succeed.
                                                                                                            return new DialogAiBirdAnalysisBinding(constraintLayout, birdDetailContent, birdDetailContentContainer, birdLoading, bottomButtonContainer, emptyDataPlaceHolderBinding);
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Example: if bird_loading is absent, id was last set to R.id.bird_loading, so the message
        // ends with that id's full resource name in the form package:id/bird_loading.
        String missingResourceName = rootView.getResources().getResourceName(id);
        // Every failed lookup ends here, so a binding with only some of its views is never
        // returned.
        throw new NullPointerException("Missing required view with ID: ".concat(missingResourceName));
    }
}
