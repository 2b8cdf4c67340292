/*
 * Callbacks for releasing a page, selecting a page with a bottom flag, and finishing setup.
 */
package com.a4x.a4xlibrary.view;

public interface PageStateListener {
    void onPageRelease(boolean isNext, int position);

    void onPageSelected(int position, boolean isBottom);

    void onInitComplete();

}
