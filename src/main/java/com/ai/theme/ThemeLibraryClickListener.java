/*
 * Handles a toolbar click on a ThemeLibraryView, either entering manager mode or finishing
 * managing, and hands both the toolbar listener and the owning view to the owner's method.
 */
package com.ai.theme;

import android.view.View;

import com.ai.addxbase.theme.ThemeLibraryViewBase;

public final class ThemeLibraryClickListener implements View.OnClickListener {
    public final int type;
    public final ThemeLibraryViewBase.ToolbarListener listener;
    public final ThemeLibraryView owner;

    /**
     * The parameter order alone selects the behaviour. With the listener first the type is 1 and a
     * click enters manager mode. With the view first the type is 0 and a click finishes managing.
     */
    public ThemeLibraryClickListener(ThemeLibraryViewBase.ToolbarListener listener, ThemeLibraryView themeLibraryView) {
        this.type = 1;
        this.listener = listener;
        this.owner = themeLibraryView;
    }

    public ThemeLibraryClickListener(ThemeLibraryView themeLibraryView, ThemeLibraryViewBase.ToolbarListener listener) {
        this.type = 0;
        this.owner = themeLibraryView;
        this.listener = listener;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                this.owner.finishManaging(this.listener, this.owner);
                break;
            default:
                this.owner.enterManagerMode(this.listener, this.owner);
                break;
        }
    }
}
