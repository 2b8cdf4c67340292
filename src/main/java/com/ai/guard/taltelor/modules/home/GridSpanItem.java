/*
 * TypedItem built with 7 and a null payload, whose only data is the span count read back through
 * getSpanCount.
 */
package com.ai.guard.taltelor.modules.home;

import com.ai.addx.model.TypedItem;

public final class GridSpanItem extends TypedItem {
    private final int spanCount;

    public GridSpanItem(int spanCount) {
        super(7, (Object)null);
        this.spanCount = spanCount;
    }

    public final int getSpanCount() {
        return this.spanCount;
    }
}
