/*
 * Keeps a load-more footer's status and an end-gone flag, and convert shows the child view that
 * matches the status. Subclasses supply the layout and the three child view ids, where an end view
 * id of 0 means there is no end view.
 */
package com.ai.addxbase.adapter.base.loadmore;

import com.ai.addxbase.adapter.base.BaseViewHolder;

/**
 * The footer that a BaseQuickAdapter shows while more items load: its layout holds a loading, a
 * failed and an end view, and the status picks which one shows.
 */
public abstract class LoadMoreView {

    public static final int STATUS_DEFAULT = 1;
    public static final int STATUS_LOADING = 2;
    public static final int STATUS_FAIL = 3;
    public static final int STATUS_END = 4;

    private int loadMoreStatus = STATUS_DEFAULT;
    private boolean loadMoreEndGone = false;

    public void setLoadMoreStatus(int loadMoreStatus) {
        this.loadMoreStatus = loadMoreStatus;
    }

    public int getLoadMoreStatus() {
        return loadMoreStatus;
    }

    public final void setLoadMoreEndGone(boolean loadMoreEndGone) {
        this.loadMoreEndGone = loadMoreEndGone;
    }

    public final boolean isLoadEndMoreGone() {
        // Example: an end view id of 0 gives true whatever the flag says.
        return getLoadEndViewId() == 0 || loadMoreEndGone;
    }

    public void convert(BaseViewHolder holder) {
        boolean loading = loadMoreStatus == STATUS_LOADING;
        boolean fail = loadMoreStatus == STATUS_FAIL;
        boolean end = loadMoreStatus == STATUS_END;
        // Each view shows only for its own status, so STATUS_FAIL shows only the fail view and
        // STATUS_DEFAULT removes all three from the layout.
        holder.setGone(getLoadingViewId(), loading);
        holder.setGone(getLoadFailViewId(), fail);
        if (getLoadEndViewId() != 0) {
            holder.setGone(getLoadEndViewId(), end);
        }
    }

    public abstract int getLayoutId();

    protected abstract int getLoadingViewId();

    protected abstract int getLoadFailViewId();

    protected abstract int getLoadEndViewId();
}
