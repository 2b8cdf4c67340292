/*
 * Contract for entries in the title popup: label, icon resource (0 for none), id and selection
 * flag.
 */
package com.ai.guard.taltelor.modules.home;

import androidx.annotation.DrawableRes;

public interface SelectableItem {
    String getDisplayName();

    @DrawableRes
    int getIconResId();

    int getId();

    boolean isSelected();

    void setSelect(boolean select);
}
