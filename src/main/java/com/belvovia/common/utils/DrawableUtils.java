package com.belvovia.common.utils;

import android.graphics.drawable.GradientDrawable;

/**
 * Rounded-rectangle backgrounds drawn in code: a fill, an optional stroke and corner radii.
 */
public final class DrawableUtils {

    private DrawableUtils() {
    }

    /** strokeWidth 0 draws no stroke. */
    public static GradientDrawable getRectGraientDrawble(int strokeWidth, int strokeColor, int fillColor, float radius) {
        GradientDrawable drawable = base(strokeWidth, strokeColor, fillColor);
        drawable.setCornerRadius(radius);
        return drawable;
    }

    public static GradientDrawable getRectGraientDrawble(int strokeWidth, int strokeColor, int fillColor, int radius) {
        return getRectGraientDrawble(strokeWidth, strokeColor, fillColor, (float) radius);
    }

    /** radii: eight values, x and y of the top-left, top-right, bottom-right, bottom-left corners. */
    public static GradientDrawable getRectGraientDrawble(int strokeWidth, int strokeColor, int fillColor, float[] radii) {
        GradientDrawable drawable = base(strokeWidth, strokeColor, fillColor);
        drawable.setCornerRadii(radii);
        return drawable;
    }

    private static GradientDrawable base(int strokeWidth, int strokeColor, int fillColor) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setShape(GradientDrawable.RECTANGLE);
        drawable.setColor(fillColor);
        if (strokeWidth > 0) {
            drawable.setStroke(strokeWidth, strokeColor);
        }
        return drawable;
    }
}
