/*
 * A ViewPager whose swiping can be switched off at runtime: while the flag is false it neither
 * intercepts nor handles touch events, so they reach its children or parent instead.
 */
package com.a4x.a4xlibrary.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

public class LibraryCustomViewPager extends ViewPager {

    /**
     * Starts true in both constructors; read on every touch event, so a change applies from the
     * next event.
     */
    private boolean pagingEnabled;

    public LibraryCustomViewPager(Context context) {
        super(context);
        this.pagingEnabled = true;
    }

    public LibraryCustomViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.pagingEnabled = true;
    }

    public boolean getPagingEnable() {
        return this.pagingEnabled;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        boolean intercepted = false;
        try {
            if (this.pagingEnabled) {
                intercepted = super.onInterceptTouchEvent(event);
            }
            return intercepted;
        } catch (IllegalArgumentException ex) {
            // The superclass may throw here; treat the event as not intercepted
            ex.printStackTrace();
            return false;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The short-circuit skips the superclass when paging is disabled, so no drag starts and
        // the event goes unconsumed.
        return this.pagingEnabled && super.onTouchEvent(event);
    }

    public void setPagingEnabled(boolean enabled) {
        this.pagingEnabled = enabled;
    }
}
