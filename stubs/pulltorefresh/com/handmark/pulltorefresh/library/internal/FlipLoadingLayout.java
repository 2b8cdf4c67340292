// Stand-in for the Android-PullToRefresh library (not served): header that flips once the pull is far enough.
package com.handmark.pulltorefresh.library.internal;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;

import com.handmark.pulltorefresh.library.PullToRefreshBase;

public class FlipLoadingLayout extends LoadingLayout {
    public FlipLoadingLayout(Context context, PullToRefreshBase.Mode mode,
                               PullToRefreshBase.Orientation scrollDirection, TypedArray attrs) {
        super(context, mode, scrollDirection, attrs);
    }

    @Override
    protected int getDefaultDrawableResId() {
        // Returns 0, so no arrow drawable is ever loaded, unlike the library, which supplies its
        // own flip-arrow drawable here.
        return 0;
    }

    @Override
    protected void onLoadingDrawableSet(Drawable imageDrawable) {
    }

    @Override
    protected void onPull(float scaleOfLayout) {
        // The library's onPull does nothing and it animates the flip on release, while this flips
        // the whole first child at full pull.
        getChildAt(0).setRotationX(scaleOfLayout >= 1f ? 180f : 0f);
    }

    @Override
    protected void onPullToRefresh() {
    }

    @Override
    protected void onRefreshing() {
    }

    @Override
    protected void onReleaseToRefresh() {
    }

    @Override
    protected void onReset() {
        getChildAt(0).setRotationX(0f);
    }
}
