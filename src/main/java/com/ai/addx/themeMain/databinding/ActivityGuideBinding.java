/*
 * Wraps the activity_guide layout, whose root is itself a ViewPager, so the binding holds just
 * that root and looks up no child views; inflate builds the view and passes it to bind.
 */
package com.ai.addx.themeMain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.ai.addx.themeMain.R;

public final class ActivityGuideBinding
implements ViewBinding {
    @NonNull
    private final ViewPager rootView;

    private ActivityGuideBinding(@NonNull ViewPager viewPager) {
        this.rootView = viewPager;
    }

    @NonNull
    public static ActivityGuideBinding bind(@NonNull View view) {
        // A null view fails here with the message rootView rather than producing a binding with a
        // null root. A view that is not a ViewPager fails at the cast below with
        // ClassCastException.
        if (view == null) {
            throw new NullPointerException("rootView");
        }
        return new ActivityGuideBinding((ViewPager)view);
    }

    @NonNull
    public static ActivityGuideBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return ActivityGuideBinding.inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ActivityGuideBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean bl) {
        View view = layoutInflater.inflate(R.layout.activity_guide, viewGroup, false);
        if (bl) {
            viewGroup.addView(view);
        }
        return ActivityGuideBinding.bind(view);
    }

    @Override
    @NonNull
    public ViewPager getRoot() {
        return this.rootView;
    }
}
