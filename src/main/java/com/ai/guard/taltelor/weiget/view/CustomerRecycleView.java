/*
 * Wraps a RecyclerView in the pull-to-refresh base view. The base asks isReadyForPullStart and
 * isReadyForPullEnd whether a pull may begin; they answer by reading the layout manager's
 * positions and comparing child edges with the RecyclerView's edges. createRefreshableView builds
 * the RecyclerView with a fixed id. createLoadingLayout picks the header from the animation style,
 * and the CUSTOMER style uses CustomerRotateLayout.
 */
package com.ai.guard.taltelor.weiget.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.ai.guard.taltelor.R;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.internal.FlipLoadingLayout;
import com.handmark.pulltorefresh.library.internal.LoadingLayout;
import com.handmark.pulltorefresh.library.internal.RotateLoadingLayout;

public class CustomerRecycleView extends PullToRefreshBase<RecyclerView> {

  public CustomerRecycleView(Context context) {
    super(context);
  }

  public CustomerRecycleView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public CustomerRecycleView(Context context, PullToRefreshBase.Mode mode) {
    super(context, mode);
  }

  public CustomerRecycleView(Context context, PullToRefreshBase.Mode mode,
                             PullToRefreshBase.AnimationStyle animStyle) {
    super(context, mode, animStyle);
  }

  /** Ends the refresh at once, header hidden without its scroll-back. */
  public void onRefreshCompleteNoAnim() {
    onRefreshComplete();
  }

  @Override public Orientation getPullToRefreshScrollDirection() {
    return super.getPullToRefreshScrollDirection();
  }

  @Override protected final boolean isReadyForPullEnd() {
    // This is true only when the adapter's last item is laid out and its far edge lies within the
    // RecyclerView's edge; otherwise it stays false.
    boolean readyForPullEnd = false;
    RecyclerView.LayoutManager layoutManager = getRefreshableView().getLayoutManager();
    View lastV = null;
    if(layoutManager != null) {
      RecyclerView.Adapter adapter = getRefreshableView().getAdapter();
      // findViewByPosition returns null when the last item is not currently laid out, so a list
      // that is not scrolled to its end is never ready.
      if(adapter != null) lastV = layoutManager.findViewByPosition(adapter.getItemCount() - 1);
    }
    if(null != lastV) {
      if(getPullToRefreshScrollDirection() == Orientation.VERTICAL) {
        // Example: RecyclerView bottom 1200 and last item bottom 1180 gives ready; a last item
        // bottom of 1250 gives not ready.
        readyForPullEnd = getRefreshableView().getBottom() >= lastV.getBottom();
      } else {
        readyForPullEnd = getRefreshableView().getRight() >= lastV.getRight();
      }
    }
    return readyForPullEnd;
  }

  @Override protected final LoadingLayout createLoadingLayout(Context context, Mode mode,
                                                              TypedArray attrs) {
    // Only FLIP and CUSTOMER get their own layouts; every other style falls through to
    // RotateLoadingLayout.
    switch(mLoadingAnimationStyle) {
      case FLIP:
        return new FlipLoadingLayout(context, mode, getPullToRefreshScrollDirection(), attrs);
      case CUSTOMER:
        return new CustomerRotateLayout(context, mode, getPullToRefreshScrollDirection(), attrs);
      default:
        break;
    }
    return new RotateLoadingLayout(context, mode, getPullToRefreshScrollDirection(), attrs);
  }

  @Override protected final RecyclerView createRefreshableView(Context context,
                                                               AttributeSet attrs) {
    RecyclerView recyclerView = new RecyclerView(context, attrs);
    // Views without an id do not save their state, so the fixed id lets the RecyclerView restore
    // its scroll position.
    recyclerView.setId(R.id.pull_to_refresh_recycle_view);
    return recyclerView;
  }

  @Override protected final boolean isReadyForPullStart() {
    View firstV = null;
    RecyclerView.LayoutManager layoutManager = getRefreshableView().getLayoutManager();
    RecyclerView.Adapter adapter = getRefreshableView().getAdapter();
    int firstPosition = 0;
    // With no layout manager or no adapter there is nothing to scroll, so a pull may always start.
    if(layoutManager == null || adapter == null) {
      return true;
    }

    // GridLayoutManager extends LinearLayoutManager, so it takes this branch too. With any other
    // manager firstPosition stays 0 and firstV null, so the answer is false unless the adapter is
    // empty.
    if(layoutManager instanceof LinearLayoutManager) {
      firstPosition =
          ((LinearLayoutManager) layoutManager).findFirstVisibleItemPosition();
      firstV = ((LinearLayoutManager) layoutManager).getChildAt(0);
    } else if(layoutManager instanceof StaggeredGridLayoutManager) {
      StaggeredGridLayoutManager manager = (StaggeredGridLayoutManager) layoutManager;
      int[] positions = new int[manager.getSpanCount()];
      // Only the first span's first visible position is used.
      firstPosition = manager.findFirstVisibleItemPositions(positions)[0];
      firstV = ((StaggeredGridLayoutManager) layoutManager).getChildAt(0);
    }

    // An empty list is always ready, whatever the layout.
    if(adapter.getItemCount() == 0) {
      return true;
    }
    boolean readyForPullStart = false;
    // If any item after position 0 is first visible, the list is scrolled down and cannot pull.
    if(firstPosition >= 1) {
      return false;
    }
    if(null != firstV) {
      if(getPullToRefreshScrollDirection() == Orientation.VERTICAL) {
        // Example: first child top 0 and RecyclerView top 0 gives ready; after scrolling the child
        // top is -40, so not ready.
        readyForPullStart = firstV.getTop() >= getRefreshableView().getTop();
      } else {
        readyForPullStart = firstV.getLeft() >= getRefreshableView().getLeft();
      }
    }
    return readyForPullStart;
  }
}
