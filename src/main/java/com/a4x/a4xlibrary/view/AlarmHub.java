/*
 * Supplies the layout and the loading, failed and end view ids for a footer that a list shows
 * while it loads more items.
 */
package com.a4x.a4xlibrary.view;

import com.a4x.a4xlibrary.R;
import com.ai.addxbase.adapter.base.loadmore.LoadMoreView;

public class AlarmHub extends LoadMoreView {

    @Override
    public int getLayoutId() {
        return R.layout.layout_customer_load_more;
    }

    /**
     * These id getters are final, so a subclass can swap the layout but must keep these ids in it.
     */
    @Override
    protected final int getLoadingViewId() {
        return R.id.load_more_loading_view;
    }

    @Override
    protected final int getLoadFailViewId() {
        return R.id.load_more_load_fail_view;
    }

    @Override
    protected final int getLoadEndViewId() {
        return R.id.load_more_load_end_view;
    }
}
