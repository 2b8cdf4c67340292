/*
 * Draws one pill-shaped rounded bar in a color, placed by location code 0 (centered), 1 (right
 * edge) or 2 (left edge), with the bar at least as wide as the view's height plus rectWidth on
 * each stretchable side. The constructors set the color, which defaults to a resource color, and
 * location. setColor and setRectWidth redraw the view at once, while setLocation only stores the
 * code, so it shows on the next draw.
 */
package com.base.resmodule.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.ColorInt;
import androidx.annotation.Nullable;

import com.base.resmodule.R;

public class BannerItemView extends View {

    /**
     * Location code read by onDraw; any value other than 0, 1 or 2 leaves rect unchanged, so the
     * bar keeps its last bounds, or empty bounds if none were set.
     */
    private int location = 0;
    private Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Reused across draws so onDraw allocates nothing.
     */
    private RectF rect = new RectF();
    /**
     * Extra length added beyond a circle of the view's height, on each side that can grow.
     */
    private float rectWidth;
    private int color = 0;

    public BannerItemView(Context context, int location, @ColorInt int color) {
        this(context);
        this.location = location;
        this.color = color;
    }

    public BannerItemView(Context context) {
        super(context);
        this.color = context.getResources().getColor(R.color.f1f1f1);
    }

    public BannerItemView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.color = context.getResources().getColor(R.color.f1f1f1);
    }

    public int getLocation() {
        return location;
    }

    public float getRectWidth() {
        return rectWidth;
    }

    @Override
    protected final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        paint.setColor(color);
        switch (location) {
            case 0:
                // centered around the middle of the view
                rect.left = getWidth() / 2 - getHeight() / 2 - rectWidth;
                rect.right = getWidth() / 2 + getHeight() / 2 + rectWidth;
                rect.top = 0;
                rect.bottom = getHeight();
                break;
            case 1:
                // aligned to the right edge
                rect.left = getWidth() - getHeight() - rectWidth;
                rect.right = getWidth();
                rect.top = 0;
                rect.bottom = getHeight();
                break;
            case 2:
                // aligned to the left edge
                rect.left = 0;
                // With height 40 and rectWidth 10, the bar spans 0 to 50.
                rect.right = getHeight() + rectWidth;
                rect.top = 0;
                rect.bottom = getHeight();
                break;
        }
        // Corner radius of half the height makes the ends full semicircles, so a zero rectWidth
        // draws a circle.
        canvas.drawRoundRect(rect, getHeight() / 2, getHeight() / 2, paint);
    }

    public void setColor(@ColorInt int color) {
        this.color = color;
        invalidate();
    }

    public void setLocation(int location) {
        this.location = location;
    }

    public void setRectWidth(float rectWidth) {
        this.rectWidth = rectWidth;
        invalidate();
    }
}
