/*
 * Dispatches a view click to one of three static LibraryFragment theme handlers, chosen by a type
 * code fixed at construction. It passes the fragment and ThemeCallback along, and type 1 also
 * passes the clicked view.
 */
package com.a4x.a4xlibrary.ui;

import android.view.View;

import com.ai.addxbase.theme.ThemeLibraryViewBase;

public final class ThemeLibraryClickListener implements View.OnClickListener {
    public final ThemeLibraryViewBase.ThemeCallback callback;
    public final LibraryFragment fragment;
    public final int type;

    public ThemeLibraryClickListener(LibraryFragment libraryFragment, ThemeLibraryViewBase.ThemeCallback themeCallback, int i) {
        this.type = i;
        this.fragment = libraryFragment;
        this.callback = themeCallback;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                LibraryFragment.handleThemeAction(this.fragment, this.callback);
                return;
            case 1:
                LibraryFragment.handleThemeViewClick(this.fragment, this.callback, view);
                return;
            // Type 2 and any unlisted code reach the default handler.
            default:
                LibraryFragment.handleDefaultThemeAction(this.fragment, this.callback);
                return;
        }
    }
}
