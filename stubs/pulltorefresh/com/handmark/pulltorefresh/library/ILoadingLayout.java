// Stand-in for the Android-PullToRefresh library (not served): labels of a loading header.
package com.handmark.pulltorefresh.library;

public interface ILoadingLayout {
    void setLastUpdatedLabel(CharSequence label);

    void setRefreshingLabel(CharSequence refreshingLabel);
}
