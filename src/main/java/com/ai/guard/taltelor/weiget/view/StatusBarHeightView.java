/*
 * Sizes a layout to the system status bar, chosen by a use_type layout attribute: either the view
 * is exactly that tall, or the height becomes its top padding. Every constructor runs the same
 * setup, which must finish before measuring reads the height and the mode.
 */
package com.ai.guard.taltelor.weiget.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.ai.guard.taltelor.R;

public class StatusBarHeightView extends LinearLayout {
    private int statusBarHeight;
    // 0: view is exactly as tall as the status bar; 1: status bar height is added as top padding
    private int useType = 0;

    public StatusBarHeightView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initStatusBarHeight(attrs);
    }

    private void initStatusBarHeight(@Nullable AttributeSet attrs) {
        int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        // getIdentifier returns 0 when the platform has no such dimen. The height then stays 0, so
        // type 0 measures zero tall and type 1 adds no padding.
        if (resourceId > 0) {
            statusBarHeight = getResources().getDimensionPixelSize(resourceId);
        }
        if (attrs != null) {
            TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.StatusBarHeightView);
            useType = a.getInt(R.styleable.StatusBarHeightView_use_type, 0);
            a.recycle();
        }
        if (useType == 1) {
            // Keeps the other paddings and replaces only the top one.
            setPaddingRelative(getPaddingLeft(), statusBarHeight, getPaddingRight(), getPaddingBottom());
        }
    }

    @Override
    protected final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (useType == 0) {
            // The height ignores heightMeasureSpec entirely. The width follows the parent spec,
            // with the suggested minimum as the fallback.
            setMeasuredDimension(View.getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), statusBarHeight);
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }

    public StatusBarHeightView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initStatusBarHeight(attrs);
    }

    public StatusBarHeightView(Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr);
        initStatusBarHeight(attrs);
    }
}
