// Stand-in for the Android-PullToRefresh library (not served): the header shown while pulling.
package com.handmark.pulltorefresh.library.internal;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.ILoadingLayout;
import com.handmark.pulltorefresh.library.PullToRefreshBase;

/**
 * A header that follows the pull: subclasses draw the states (pull, release, refreshing, reset)
 * and may inflate their own views in inflateHeaderView.
 */
public abstract class LoadingLayout extends FrameLayout implements ILoadingLayout {
    protected final PullToRefreshBase.Mode mMode;
    protected final PullToRefreshBase.Orientation mScrollDirection;
    private TextView mHeaderText;
    private TextView mSubHeaderText;
    private CharSequence mRefreshingLabel = "Loading...";

    public LoadingLayout(Context context, PullToRefreshBase.Mode mode,
                         PullToRefreshBase.Orientation scrollDirection, TypedArray attrs) {
        super(context);
        mMode = mode;
        mScrollDirection = scrollDirection;
        // attrs is never read here, while the library takes the header's background, text
        // appearance and drawables from it.
        inflateHeaderView(context);
        int resId = getDefaultDrawableResId();
        if (resId != 0) {
            onLoadingDrawableSet(context.getResources().getDrawable(resId, context.getTheme()));
        }
        reset();
    }

    /** Default header: a spinner beside a label and a sub-label. */
    protected void inflateHeaderView(Context context) {
        LinearLayout row = new LinearLayout(context);
        row.setGravity(Gravity.CENTER);
        row.setPadding(0, 24, 0, 24);
        row.addView(new ProgressBar(context), new LinearLayout.LayoutParams(64, 64));
        LinearLayout texts = new LinearLayout(context);
        texts.setOrientation(LinearLayout.VERTICAL);
        mHeaderText = new TextView(context);
        mSubHeaderText = new TextView(context);
        mSubHeaderText.setVisibility(View.GONE);
        texts.addView(mHeaderText);
        texts.addView(mSubHeaderText);
        row.addView(texts);
        addView(row, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }

    /** The height (or width when horizontal) the header needs to show in full. */
    public final int getContentSize() {
        measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
                MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        return mScrollDirection == PullToRefreshBase.Orientation.HORIZONTAL ? getMeasuredWidth() : getMeasuredHeight();
    }

    public final void pullToRefresh() {
        onPullToRefresh();
    }

    public final void releaseToRefresh() {
        onReleaseToRefresh();
    }

    public final void refreshing() {
        if (mHeaderText != null) {
            mHeaderText.setText(mRefreshingLabel);
        }
        onRefreshing();
    }

    public final void reset() {
        if (mHeaderText != null) {
            // The library shows its pull label here and on pullToRefresh, and its release label on
            // releaseToRefresh, while this header only ever shows the refreshing label or nothing.
            mHeaderText.setText("");
        }
        onReset();
    }

    /** Forwards the pull, as a fraction of the header size, to the subclass. */
    public final void pull(float scaleOfLayout) {
        onPull(scaleOfLayout);
    }

    @Override
    public void setLastUpdatedLabel(CharSequence label) {
        if (mSubHeaderText != null) {
            mSubHeaderText.setText(label);
            mSubHeaderText.setVisibility(label == null || label.length() == 0 ? View.GONE : View.VISIBLE);
        }
    }

    @Override
    public void setRefreshingLabel(CharSequence refreshingLabel) {
        mRefreshingLabel = refreshingLabel;
    }

    protected abstract int getDefaultDrawableResId();

    protected abstract void onLoadingDrawableSet(Drawable imageDrawable);

    protected abstract void onPull(float scaleOfLayout);

    protected abstract void onPullToRefresh();

    protected abstract void onRefreshing();

    protected abstract void onReleaseToRefresh();

    protected abstract void onReset();
}
