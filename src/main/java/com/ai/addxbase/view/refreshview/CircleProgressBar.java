/*
 * Draws a progress ring whose arc is read from progress on each draw; setProgress stores the value
 * and invalidates. Without a size from the parent it asks for 40 dp square.
 */
package com.ai.addxbase.view.refreshview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.ai.addxbase.R;

/** A ring that fills clockwise from the top with the progress, in percent (0-100). */
public class CircleProgressBar extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private int progress;

    public CircleProgressBar(Context context) {
        this(context, null);
    }

    public CircleProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(3 * getResources().getDisplayMetrics().density);
        paint.setColor(ContextCompat.getColor(context, R.color.theme_color));
    }

    public void setProgress(int progress) {
        this.progress = progress;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int size = (int) (40 * getResources().getDisplayMetrics().density);
        // resolveSize keeps 40 dp unless the spec is exact or an at-most limit is smaller.
        setMeasuredDimension(resolveSize(size, widthMeasureSpec), resolveSize(size, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float inset = paint.getStrokeWidth();
        float size = Math.min(getWidth(), getHeight()) - 2 * inset;
        // The ring is the largest centred square less the stroke width on each side: a 120 x 100
        // view with a 6 px stroke gives an 88 px square at (16, 6)-(104, 94).
        oval.set((getWidth() - size) / 2f, (getHeight() - size) / 2f, (getWidth() + size) / 2f, (getHeight() + size) / 2f);
        // Starting at -90 degrees puts the start at twelve o'clock; progress 25 sweeps 90 degrees.
        canvas.drawArc(oval, -90, 360f * progress / 100f, false, paint);
    }
}
