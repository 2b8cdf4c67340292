/*
 * Hosts a RecyclerView inside the pull-to-refresh base view and tells the base when a pull may
 * begin. The base asks createRefreshableView for the scrolling child and createLoadingLayout for
 * the header and footer, then polls isReadyForPullStart and isReadyForPullEnd. Those checks
 * compare the first or last laid-out item's edge with the RecyclerView's own edge, along the axis
 * from getPullToRefreshScrollDirection.
 */
package com.ai.a4xstandarddesign;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.ai.addxbase.R;
import com.ai.guard.taltelor.weiget.view.CustomerRotateLayout;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.internal.FlipLoadingLayout;
import com.handmark.pulltorefresh.library.internal.LoadingLayout;
import com.handmark.pulltorefresh.library.internal.RotateLoadingLayout;

public class CustomerRecycleView extends PullToRefreshBase {

    public CustomerRecycleView(Context context) {
        super(context);
    }

    public CustomerRecycleView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomerRecycleView(Context context, Mode mode) {
        super(context, mode);
    }

    public CustomerRecycleView(Context context, Mode mode, AnimationStyle animStyle) {
        super(context, mode, animStyle);
    }

    @Override
    public Orientation getPullToRefreshScrollDirection() {
        return super.getPullToRefreshScrollDirection();
    }

    @Override
    protected final boolean isReadyForPullEnd() {
        // The last item counts only if the layout manager currently holds a view for it. An item
        // scrolled off screen, or an empty adapter, gives a null view, so a pull from the end is
        // refused.
        RecyclerView.LayoutManager layoutManager = ((RecyclerView) getRefreshableView()).getLayoutManager();
        RecyclerView.Adapter adapter = ((RecyclerView) getRefreshableView()).getAdapter();
        View childAt = null;
        if (layoutManager != null && adapter != null) {
            // With an empty adapter this asks for position -1, which no child has, so childAt
            // stays null and the method returns false.
            childAt = layoutManager.findViewByPosition(adapter.getItemCount() - 1);
        }
        if (childAt != null) {
            // Vertical lists compare bottom edges and horizontal lists compare right edges; ready
            // when the RecyclerView's edge is at or beyond the last item's.
            if (getPullToRefreshScrollDirection() == Orientation.VERTICAL) {
                return ((RecyclerView) getRefreshableView()).getBottom() >= childAt.getBottom();
            }
            return ((RecyclerView) getRefreshableView()).getRight() >= childAt.getRight();
        }
        return false;
    }

    @Override
    protected final LoadingLayout createLoadingLayout(Context context, Mode mode, TypedArray attrs) {
        // mLoadingAnimationStyle comes from the base class; FLIP and CUSTOMER get their own
        // layouts, and every other style falls back to the rotating layout.
        switch (mLoadingAnimationStyle) {
            case FLIP:
                return new FlipLoadingLayout(context, mode, getPullToRefreshScrollDirection(), attrs);
            case CUSTOMER:
                return new CustomerRotateLayout(context, mode, getPullToRefreshScrollDirection(), attrs);
            default:
                return new RotateLoadingLayout(context, mode, getPullToRefreshScrollDirection(), attrs);
        }
    }

    @Override
    protected final View createRefreshableView(Context context, AttributeSet attrs) {
        RecyclerView recyclerView = new RecyclerView(context, attrs);
        // A fixed id lets the framework save and restore this RecyclerView's state, since views
        // without an id are skipped.
        recyclerView.setId(R.id.pull_to_refresh_recycle_view);
        return recyclerView;
    }

    @Override
    protected final boolean isReadyForPullStart() {
        RecyclerView.LayoutManager layoutManager = ((RecyclerView) getRefreshableView()).getLayoutManager();
        RecyclerView.Adapter adapter = ((RecyclerView) getRefreshableView()).getAdapter();
        View childAt = null;
        int firstVisibleItemPosition = 0;
        // With no layout manager or no adapter there is nothing to scroll, so a pull from the
        // start is always allowed.
        if (layoutManager != null && adapter != null) {
            if (layoutManager instanceof LinearLayoutManager) {
                firstVisibleItemPosition = ((LinearLayoutManager) layoutManager).findFirstVisibleItemPosition();
                childAt = ((LinearLayoutManager) layoutManager).getChildAt(0);
            } else if (layoutManager instanceof StaggeredGridLayoutManager) {
                StaggeredGridLayoutManager staggeredGridLayoutManager = (StaggeredGridLayoutManager) layoutManager;
                // The array must be sized to the span count; only the first span's first visible
                // position is used.
                firstVisibleItemPosition = staggeredGridLayoutManager.findFirstVisibleItemPositions(new int[staggeredGridLayoutManager.getSpanCount()])[0];
                childAt = staggeredGridLayoutManager.getChildAt(0);
            }
        } else {
            return true;
        }
        // An empty list is treated as already at the top.
        if (adapter.getItemCount() == 0) {
            return true;
        }
        // Layout managers other than linear or staggered leave childAt null and end at false. For
        // example, a linear list whose first visible position is 0 and whose first child's top is
        // at or below the RecyclerView's top is ready.
        if (firstVisibleItemPosition < 1 && childAt != null) {
            if (getPullToRefreshScrollDirection() == Orientation.VERTICAL) {
                return childAt.getTop() >= ((RecyclerView) getRefreshableView()).getTop();
            }
            return childAt.getLeft() >= ((RecyclerView) getRefreshableView()).getLeft();
        }
        return false;
    }
}
