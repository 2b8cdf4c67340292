/*
 * Supplies the load-more footer layout and the ids of its loading, load-failed and load-ended
 * views; LoadMoreView uses these resource ids to pick which of the three views to show.
 */
package com.ai.guard.taltelor.weiget.view;

import com.ai.addxbase.adapter.base.loadmore.LoadMoreView;
import com.ai.guard.taltelor.R;

public class CustomLoadMoreView extends LoadMoreView {

    public CustomLoadMoreView() {
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_customer_load_more;
    }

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
