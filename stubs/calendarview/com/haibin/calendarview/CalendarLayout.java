// Stand-in for com.haibin.calendarview (month calendar widget, not served): the fold-out container.
package com.haibin.calendarview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

/** Holds the calendar above the content; expanded shows the month, shrunk shows one week. */
public class CalendarLayout extends LinearLayout {
    private boolean expand = true;
    private int gestureMode;
    private View.OnClickListener backListener;

    public CalendarLayout(Context context) {
        super(context);
        setOrientation(VERTICAL);
    }

    public CalendarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public boolean isExpand() {
        return expand;
    }

    public boolean expand() {
        expand = true;
        notifyViewChange();
        return true;
    }

    public boolean shrink() {
        expand = false;
        notifyViewChange();
        return true;
    }

    private void notifyViewChange() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child instanceof CalendarView) {
                ((CalendarView) child).dispatchViewChange(expand);
            }
        }
    }

    /** 0 lets a drag fold the calendar, 2 turns that off. */
    public void setGestureMode(int mode) {
        gestureMode = mode;
    }

    public int getGestureMode() {
        return gestureMode;
    }

    public void setBackListener(View.OnClickListener listener) {
        backListener = listener;
    }

    public View.OnClickListener getBackListener() {
        return backListener;
    }
}
