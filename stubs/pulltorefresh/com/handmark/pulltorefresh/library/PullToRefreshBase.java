// Stand-in for the Android-PullToRefresh library (not served): a list wrapper refreshed by pulling it.
package com.handmark.pulltorefresh.library;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.LinearLayout;

import com.handmark.pulltorefresh.library.internal.FlipLoadingLayout;
import com.handmark.pulltorefresh.library.internal.LoadingLayout;
import com.handmark.pulltorefresh.library.internal.RotateLoadingLayout;

/**
 * Holds the refreshable view under a header. Pulled from its start while the view is scrolled to
 * the top, the header follows the finger; let go past the header's size, the view refreshes and
 * the listener is told until onRefreshComplete.
 */
public abstract class PullToRefreshBase<T extends View> extends LinearLayout {

    public enum Mode {
        DISABLED, PULL_FROM_START, PULL_FROM_END, BOTH, MANUAL_REFRESH_ONLY;

        boolean permitsPullToRefresh() {
            return this != DISABLED && this != MANUAL_REFRESH_ONLY;
        }

        boolean showHeaderLoadingLayout() {
            return this == PULL_FROM_START || this == BOTH;
        }
    }

    public enum Orientation {
        VERTICAL, HORIZONTAL
    }

    public enum AnimationStyle {
        ROTATE, FLIP, CUSTOMER
    }

    public interface OnRefreshListener<V extends View> {
        void onRefresh(PullToRefreshBase<V> refreshView);
    }

    public interface OnRefreshListener2<V extends View> {
        void onPullDownToRefresh(PullToRefreshBase<V> refreshView);

        void onPullUpToRefresh(PullToRefreshBase<V> refreshView);
    }

    private static final float FRICTION = 2.0f;

    protected AnimationStyle mLoadingAnimationStyle = AnimationStyle.CUSTOMER;
    private Mode mMode = Mode.PULL_FROM_START;
    private T mRefreshableView;
    private LoadingLayout mHeaderLayout;
    private OnRefreshListener<T> mOnRefreshListener;
    private OnRefreshListener2<T> mOnRefreshListener2;
    private boolean mRefreshing;
    private boolean mBeingDragged;
    private float mInitialMotion;
    private float mLastMotion;
    private final int mTouchSlop;

    public PullToRefreshBase(Context context) {
        this(context, null, Mode.PULL_FROM_START, AnimationStyle.CUSTOMER);
    }

    public PullToRefreshBase(Context context, AttributeSet attrs) {
        this(context, attrs, Mode.PULL_FROM_START, AnimationStyle.CUSTOMER);
    }

    public PullToRefreshBase(Context context, Mode mode) {
        this(context, null, mode, AnimationStyle.CUSTOMER);
    }

    public PullToRefreshBase(Context context, Mode mode, AnimationStyle animStyle) {
        this(context, null, mode, animStyle);
    }

    private PullToRefreshBase(Context context, AttributeSet attrs, Mode mode, AnimationStyle animStyle) {
        super(context, attrs);
        mMode = mode;
        mLoadingAnimationStyle = animStyle;
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        setOrientation(getPullToRefreshScrollDirection() == Orientation.HORIZONTAL ? HORIZONTAL : VERTICAL);
        // Only a header is built; unlike the library there is no footer, so PULL_FROM_END and BOTH
        // never pull from the end, isReadyForPullEnd is never called and onPullUpToRefresh is
        // never sent.
        mHeaderLayout = createLoadingLayout(context, Mode.PULL_FROM_START, null);
        mRefreshableView = createRefreshableView(context, attrs);
        boolean vertical = getPullToRefreshScrollDirection() == Orientation.VERTICAL;
        addView(mHeaderLayout, vertical
                ? new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
                : new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
        addView(mRefreshableView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        post(this::hideHeader);
    }

    public Orientation getPullToRefreshScrollDirection() {
        return Orientation.VERTICAL;
    }

    protected abstract T createRefreshableView(Context context, AttributeSet attrs);

    protected abstract boolean isReadyForPullStart();

    protected abstract boolean isReadyForPullEnd();

    protected LoadingLayout createLoadingLayout(Context context, Mode mode, TypedArray attrs) {
        if (mLoadingAnimationStyle == AnimationStyle.FLIP) {
            return new FlipLoadingLayout(context, mode, getPullToRefreshScrollDirection(), attrs);
        }
        return new RotateLoadingLayout(context, mode, getPullToRefreshScrollDirection(), attrs);
    }

    public final T getRefreshableView() {
        return mRefreshableView;
    }

    public final Mode getMode() {
        return mMode;
    }

    /**
     * Only stores the mode; the library also rebuilds the header and footer to match it.
     */
    public final void setMode(Mode mode) {
        mMode = mode;
    }

    public final ILoadingLayout getLoadingLayoutProxy() {
        return mHeaderLayout;
    }

    public final void setOnRefreshListener(OnRefreshListener<T> listener) {
        mOnRefreshListener = listener;
        mOnRefreshListener2 = null;
    }

    public final void setOnRefreshListener(OnRefreshListener2<T> listener) {
        mOnRefreshListener2 = listener;
        mOnRefreshListener = null;
    }

    public final boolean isRefreshing() {
        return mRefreshing;
    }

    public final void setRefreshing() {
        setRefreshing(true);
    }

    /** Shows the header as refreshing; with doScroll the listener is told as after a pull. */
    public final void setRefreshing(boolean doScroll) {
        if (mRefreshing) {
            return;
        }
        mRefreshing = true;
        setHeaderScroll(0);
        mHeaderLayout.refreshing();
        if (doScroll) {
            callRefreshListener();
        }
    }

    public final void onRefreshComplete() {
        if (!mRefreshing) {
            return;
        }
        mRefreshing = false;
        mHeaderLayout.reset();
        // The header jumps back at once, where the library scrolls it back smoothly.
        hideHeader();
    }

    private void callRefreshListener() {
        if (mOnRefreshListener != null) {
            mOnRefreshListener.onRefresh(this);
        } else if (mOnRefreshListener2 != null) {
            mOnRefreshListener2.onPullDownToRefresh(this);
        }
    }

    private int headerSize() {
        return mHeaderLayout.getContentSize();
    }

    private void hideHeader() {
        setHeaderScroll(-headerSize());
    }

    /** Offsets the header: -size hides it, 0 shows it in full, above 0 stretches past it. */
    private void setHeaderScroll(int offset) {
        LayoutParams lp = (LayoutParams) mHeaderLayout.getLayoutParams();
        if (getPullToRefreshScrollDirection() == Orientation.VERTICAL) {
            lp.topMargin = offset;
        } else {
            lp.leftMargin = offset;
        }
        mHeaderLayout.setLayoutParams(lp);
    }

    private float coordinate(MotionEvent event) {
        return getPullToRefreshScrollDirection() == Orientation.VERTICAL ? event.getY() : event.getX();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        // While refreshing, touches pass through to the view here, whereas the library by default
        // consumes them unless scrolling while refreshing is enabled.
        if (!mMode.permitsPullToRefresh() || !mMode.showHeaderLoadingLayout() || mRefreshing) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mInitialMotion = mLastMotion = coordinate(event);
                mBeingDragged = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float diff = coordinate(event) - mLastMotion;
                // Unlike the library, sideways movement is not compared, so a diagonal swipe that
                // passes the slop along the pull axis starts a pull.
                if (diff > mTouchSlop && isReadyForPullStart()) {
                    mLastMotion = coordinate(event);
                    mBeingDragged = true;
                    mHeaderLayout.pullToRefresh();
                }
                break;
            default:
                break;
        }
        return mBeingDragged;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!mBeingDragged) {
            return super.onTouchEvent(event);
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_MOVE: {
                int pulled = Math.round(Math.max(0f, coordinate(event) - mInitialMotion) / FRICTION);
                int size = Math.max(1, headerSize());
                setHeaderScroll(pulled - size);
                float scale = pulled / (float) size;
                mHeaderLayout.pull(scale);
                if (scale >= 1f) {
                    mHeaderLayout.releaseToRefresh();
                } else {
                    mHeaderLayout.pullToRefresh();
                }
                return true;
            }
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL: {
                mBeingDragged = false;
                int pulled = Math.round(Math.max(0f, coordinate(event) - mInitialMotion) / FRICTION);
                // A cancelled pull never refreshes, and a release refreshes even with no listener
                // set; the library refreshes on either once past the header, and only when a
                // listener exists.
                if (pulled >= headerSize() && event.getActionMasked() == MotionEvent.ACTION_UP) {
                    setRefreshing(true);
                } else {
                    mHeaderLayout.reset();
                    hideHeader();
                }
                return true;
            }
            default:
                return true;
        }
    }
}
