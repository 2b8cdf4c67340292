/*
 * Solid rounded rectangle of one color, with every corner using the same radius and a fixed size
 * reported as the drawable's intrinsic dimensions.
 */
package com.ai.guard.taltelor.weiget.view;

import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.RoundRectShape;

import com.ai.addxbase.BaseCoreSwap;

public final class RoundRectColorDrawable extends ShapeDrawable {

    private final int width;
    private final int height;

    public RoundRectColorDrawable(int color, int width, int height) {
        this.width = width;
        this.height = height;
        float cornerRadius = BaseCoreSwap.INSTANCE.dp(12f);

        // RoundRectShape reads eight values as an x and y radius for each of the four corners, so
        // all eight are equal.
        float[] outerRadii = new float[]{
            cornerRadius,
            cornerRadius,
            cornerRadius,
            cornerRadius,
            cornerRadius,
            cornerRadius,
            cornerRadius,
            cornerRadius
        };
        // Null inset and inner radii give a filled shape with no hole.
        RoundRectShape roundRectShape = new RoundRectShape(outerRadii, null, null);
        setShape(roundRectShape);
        getPaint().setColor(color);
        setIntrinsicWidth(width);
        setIntrinsicHeight(height);
    }

    /**
     * Both getters return the constructor's values, so layouts measuring this drawable get exactly
     * the width and height passed in.
     */
    @Override
    public int getIntrinsicHeight() {
        return height;
    }

    @Override
    public int getIntrinsicWidth() {
        return width;
    }
}
