/*
 * Draws a battery glyph sized to the view: a rounded body stroked 2 dp wide, a terminal cap on the
 * right taking 8% of the width, an inner bar whose length follows the level, and a white bolt on
 * top while charging. setCharging stores the state and invalidates, and onDraw reads it back on
 * the next pass.
 */
package com.ai.addxbase.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * A battery icon: an outline filled to the level (red at 20% or less), with a bolt while charging.
 */
public class BatteryView extends View {

    private final Paint outline = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint fill = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint bolt = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private int level;
    private boolean charging;

    public BatteryView(Context context) {
        this(context, null);
    }

    public BatteryView(Context context, AttributeSet attrs) {
        super(context, attrs);
        outline.setStyle(Paint.Style.STROKE);
        outline.setColor(Color.DKGRAY);
        outline.setStrokeWidth(2 * getResources().getDisplayMetrics().density);
        bolt.setColor(Color.WHITE);
    }

    /** charging: 1 while charging; level: 0..100. */
    public void setCharging(int charging, int level) {
        this.charging = charging == 1;
        // Out-of-range levels are clamped, so 150 draws a full bar and -5 an empty one.
        this.level = Math.max(0, Math.min(100, level));
        invalidate();
    }

    public int getLevel() {
        return level;
    }

    public boolean isCharging() {
        return charging;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float w = getWidth();
        float h = getHeight();
        float stroke = outline.getStrokeWidth();
        float capW = w * 0.08f;
        // With w=100, h=50 and a 4 px stroke (density 2), capW is 8 and the body spans 4..88
        // across by 4..46 down; the cap is then drawn from 88 to 98, between heights 15 and 35.
        rect.set(stroke, stroke, w - capW - stroke, h - stroke);
        canvas.drawRoundRect(rect, stroke * 2, stroke * 2, outline);
        canvas.drawRect(w - capW - stroke, h * 0.3f, w - stroke / 2, h * 0.7f, outline);

        // Charging wins over the level, so a charging battery at 10% is green, not red.
        fill.setColor(charging ? Color.rgb(0x2E, 0xB8, 0x5C) : level <= 20 ? Color.RED : Color.DKGRAY);
        float inner = stroke * 2;
        // The bar sits two strokes inside the body: at level 50 in that example right = 4 + 8 +
        // (84 - 16) * 0.5 = 46.
        float right = rect.left + inner + (rect.width() - 2 * inner) * level / 100f;
        canvas.drawRect(rect.left + inner, rect.top + inner, right, rect.bottom - inner, fill);

        if (charging) {
            Path path = new Path();
            float cx = rect.centerX();
            float cy = rect.centerY();
            // The bolt is scaled to the body's height and centred in it, reaching s above and
            // below the centre.
            float s = rect.height() / 2.5f;
            path.moveTo(cx + s * 0.2f, cy - s);
            path.lineTo(cx - s * 0.5f, cy + s * 0.15f);
            path.lineTo(cx, cy + s * 0.15f);
            path.lineTo(cx - s * 0.2f, cy + s);
            path.lineTo(cx + s * 0.5f, cy - s * 0.15f);
            path.lineTo(cx, cy - s * 0.15f);
            path.close();
            canvas.drawPath(path, bolt);
        }
    }
}
