/*
 * Binds the camera_main_toolbar layout. inflate builds the view, optionally attaches it, and
 * passes it to bind, which confirms that six required child IDs are present before wrapping the
 * FrameLayout root. The children are only checked, not stored, so getRoot is the binding's single
 * handle on the views.
 */
package com.ai.addx.themeMain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ai.addx.themeMain.R;

public final class CameraMainToolbarBinding
implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    private CameraMainToolbarBinding(@NonNull FrameLayout frameLayout) {
        this.rootView = frameLayout;
    }

    @NonNull
    public static CameraMainToolbarBinding bind(@NonNull View view) {
        // n always holds the ID under test, so when a lookup returns null the throw after the
        // nested ifs reports that ID. Checks run from ic_add_device to tv_all_camera and stop at
        // the first missing one.
        int n = R.id.ic_add_device;
        if (((ImageView)ViewBindings.findChildViewById(view, n)) != null) {
            n = R.id.iv_change_mode;
            if (((ImageView)ViewBindings.findChildViewById(view, n)) != null) {
                n = R.id.iv_noonlight;
                if (((ImageView)ViewBindings.findChildViewById(view, n)) != null) {
                    n = R.id.iv_not_disturb;
                    if (((ImageView)ViewBindings.findChildViewById(view, n)) != null) {
                        n = R.id.toolbar_wrapper;
                        if (((LinearLayout)ViewBindings.findChildViewById(view, n)) != null) {
                            n = R.id.tv_all_camera;
                            if (((TextView)ViewBindings.findChildViewById(view, n)) != null) {
                                return new CameraMainToolbarBinding((FrameLayout)view);
                            }
                        }
                    }
                }
            }
        }
        // The message appends the full resource name from getResourceName. If iv_noonlight were
        // missing, the first two checks would pass and the text would end with that entry's name.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(n)));
    }

    @NonNull
    public static CameraMainToolbarBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return CameraMainToolbarBinding.inflate(layoutInflater, null, false);
    }

    @NonNull
    public static CameraMainToolbarBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean bl) {
        // attachToRoot is false so the parent only supplies layout parameters; attaching happens
        // separately through addView when bl is true.
        View view = layoutInflater.inflate(R.layout.camera_main_toolbar, viewGroup, false);
        if (bl) {
            viewGroup.addView(view);
        }
        return CameraMainToolbarBinding.bind(view);
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return this.rootView;
    }
}
