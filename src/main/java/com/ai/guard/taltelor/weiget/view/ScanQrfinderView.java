/*
 * Paints a tinted gradient across the whole view, clears a centered window in it and draws a label
 * image over that window. The paints and the gradient are built once in the constructor. Each
 * onDraw recomputes the window from the current canvas size and gives the label the same bounds.
 */
package com.ai.guard.taltelor.weiget.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.View;

import com.ai.guard.taltelor.R;

public final class ScanQrfinderView extends View {
    /**
     * Static, so every instance shares it. onDraw overwrites it before use, so 135 only holds
     * until the first draw.
     */
    private static float frameHalfWidth = 135;
    private Paint clearPaint;
    private Rect frameRect;
    private Paint gradientPaint;
    private Drawable labelDrawable;

    public ScanQrfinderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.frameRect = new Rect();
        this.clearPaint = new Paint();
        this.clearPaint.setStyle(Paint.Style.FILL);
        this.clearPaint.setColor(getResources().getColor(R.color.white));
        this.clearPaint.setAntiAlias(true);
        // Punches a transparent hole into the gradient for the scan frame
        this.clearPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_OUT));
        Paint labelPaint = new Paint();
        labelPaint.setTextSize(16.0f);
        labelPaint.setColor(-1);
        labelPaint.setTextAlign(Paint.Align.CENTER);
        labelPaint.setAntiAlias(true);
        this.gradientPaint = new Paint();
        this.labelDrawable = getResources().getDrawable(R.drawable.scan_label);
        DisplayMetrics dm = getResources().getDisplayMetrics();
        int topColor = getResources().getColor(R.color.theme_color_a90);
        int bottomColor = topColor;
        // The gradient spans y=0 to the display height, not the view height. It shades the top
        // color into the theme color at 78% and back at the bottom, and CLAMP repeats the end
        // colors beyond that range.
        this.gradientPaint.setShader(new LinearGradient(0.0f, 0.0f, 0.0f, (float) dm.heightPixels, new int[]{topColor, getResources().getColor(R.color.theme_color), bottomColor}, new float[]{0.0f, 0.78f, 1.0f}, Shader.TileMode.CLAMP));
    }

    @Override
    public void onDraw(Canvas canvas) {
        int width = canvas.getWidth();
        int height = canvas.getHeight();
        int genDivisionX = width / 2;
        // The window is 72% of the canvas width; a width of 1000 gives a half width of 360, so
        // left is 140 and right is 860.
        frameHalfWidth = (0.72f * ((float) width)) / 2.0f;
        canvas.drawRect(0.0f, 0.0f, (float) width, (float) height, this.gradientPaint);
        // The window starts 22% down and is 40% of the height tall; a height of 2000 gives top 440
        // and bottom 1240.
        int top = (int) (((float) height) * 0.22f);
        Rect rect = this.frameRect;
        rect.top = top;
        rect.bottom = ((int) (((float) height) * 0.4f)) + top;
        rect.left = genDivisionX - ((int) frameHalfWidth);
        rect.right = genDivisionX + ((int) frameHalfWidth);
        canvas.drawRect(rect, this.clearPaint);
        if (this.labelDrawable != null) {
            this.labelDrawable.setBounds(rect);
            this.labelDrawable.draw(canvas);
        }
    }
}
