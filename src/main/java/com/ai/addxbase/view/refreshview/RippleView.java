/*
 * Animates RINGS rings from startTime: onDraw derives each ring's radius and opacity from the time
 * elapsed alone, so the picture depends on the clock, not on how often it is redrawn. Visibility
 * changes restart the clock and post invalidateTask, and detaching removes it.
 */
package com.ai.addxbase.view.refreshview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.ai.addxbase.R;

/**
 * The refreshing mark of the pull-to-refresh header: rings that grow from the centre and fade,
 * redrawn every 25 ms by invalidateTask while the view is shown.
 */
public class RippleView extends View {

    private static final long RING_MILLIS = 1200;
    private static final int RINGS = 2;

    final Runnable invalidateTask = new RippleInvalidateTask(this);
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private long startTime;

    public RippleView(Context context) {
        this(context, null);
    }

    public RippleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(2 * getResources().getDisplayMetrics().density);
        paint.setColor(ContextCompat.getColor(context, R.color.theme_color));
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int size = (int) (40 * getResources().getDisplayMetrics().density);
        setMeasuredDimension(resolveSize(size, widthMeasureSpec), resolveSize(size, heightMeasureSpec));
    }

    @Override
    protected void onVisibilityChanged(@NonNull View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        // Removing first keeps repeated visibility changes from queuing a second copy, and stops
        // the posts once the view is no longer shown.
        removeCallbacks(invalidateTask);
        if (isShown()) {
            // Resetting the clock makes the first ring start at the centre each time the view
            // appears.
            startTime = SystemClock.uptimeMillis();
            post(invalidateTask);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(invalidateTask);
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Subtracting the stroke keeps a full-size ring inside the view.
        float maxRadius = Math.min(getWidth(), getHeight()) / 2f - paint.getStrokeWidth();
        long elapsed = SystemClock.uptimeMillis() - startTime;
        for (int i = 0; i < RINGS; i++) {
            // Ring i is offset by i * 1200 / 2 ms, so the two rings run half a cycle apart. At 300
            // ms the first has phase 0.25 (a quarter of maxRadius, alpha 191) and the second (300
            // + 600) / 1200 = 0.75 (alpha 63); each grows and fades to nothing, then jumps back to
            // the centre.
            float phase = ((elapsed + i * RING_MILLIS / RINGS) % RING_MILLIS) / (float) RING_MILLIS;
            paint.setAlpha((int) (255 * (1 - phase)));
            canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, maxRadius * phase, paint);
        }
    }
}
