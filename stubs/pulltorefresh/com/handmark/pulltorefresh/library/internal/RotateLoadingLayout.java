// Stand-in for the Android-PullToRefresh library (not served): header whose spinner turns with the pull.
package com.handmark.pulltorefresh.library.internal;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;

import com.handmark.pulltorefresh.library.PullToRefreshBase;

public class RotateLoadingLayout extends LoadingLayout {
    public RotateLoadingLayout(Context context, PullToRefreshBase.Mode mode,
                               PullToRefreshBase.Orientation scrollDirection, TypedArray attrs) {
        super(context, mode, scrollDirection, attrs);
    }

    @Override
    protected int getDefaultDrawableResId() {
        return 0;
    }

    @Override
    protected void onLoadingDrawableSet(Drawable imageDrawable) {
    }

    @Override
    protected void onPull(float scaleOfLayout) {
        setRotation(0f);
        // The library turns only the arrow image by this angle, while this turns the whole header
        // row, spinner and labels included.
        getChildAt(0).setRotation(scaleOfLayout * 90f);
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
        getChildAt(0).setRotation(0f);
    }
}
