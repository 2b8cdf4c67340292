/*
 * Tints drawables with a solid color or a color list, and paints a color gradient over the opaque
 * pixels of a bitmap. The tint helpers wrap a drawable with DrawableCompat before setting the
 * tint. getGradientBitmap decodes a resource into a mutable copy and hands it to addGradient,
 * which draws on that bitmap in place.
 */
package com.belvovia.common.utils;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.core.graphics.drawable.DrawableCompat;

public class DrawableTintUtils {

    public static Drawable tintDrawable(Context context, int drawableId, ColorStateList colorStateList) {
        Drawable drawable = DrawableCompat.wrap(context.getResources().getDrawable(drawableId));
        DrawableCompat.setTintList(drawable, colorStateList);
        return drawable;
    }

    /**
     * Here color is a color resource id resolved through getColor, unlike the overload below,
     * which takes a ready color value.
     */
    public static Drawable tintDrawable(Context context, int drawableId, int color) {
        Drawable drawable = DrawableCompat.wrap(context.getResources().getDrawable(drawableId));
        DrawableCompat.setTint(drawable, context.getResources().getColor(color));
        return drawable;
    }
    /**
     * A null drawable returns null without tinting.
     */
    public static Drawable tintDrawable(Drawable drawable, int color) {
        if (drawable == null) {
            return null;
        }
        drawable = DrawableCompat.wrap(drawable);
        DrawableCompat.setTint(drawable, color);
        return drawable;
    }

    public static void tintImageView(ImageView imageView, int color) {
        imageView.setImageDrawable(tintDrawable(imageView.getDrawable(), color));
    }

    /**
     * Draws onto originalBitmap itself, so that bitmap must be mutable, and the returned object is
     * the same bitmap.
     */
    public static Bitmap addGradient(Bitmap originalBitmap, int[] colors) {
        int[] colorsInner;
        // LinearGradient needs at least two colors. A missing array therefore falls back to two
        // copies of one fixed color, and a single color is doubled; both cases give a solid fill.
        if (colors == null || colors.length == 0) {
            colorsInner = new int[]{Color.parseColor("#ff9900"), Color.parseColor("#ff9900")};
        } else if (colors.length == 1) {
            colorsInner = new int[]{colors[0], colors[0]};
        } else {
            colorsInner = colors;
        }
        int width = originalBitmap.getWidth();
        int height = originalBitmap.getHeight();
        Canvas canvas = new Canvas(originalBitmap);
        Paint paint = new Paint();
        // Runs from the top-left corner to the bottom-right corner, and null positions spread the
        // colors evenly.
        LinearGradient gradient = new LinearGradient(0, 0, width, height,
                colorsInner, null, Shader.TileMode.CLAMP);
        paint.setShader(gradient);
        // SRC_IN keeps each pixel's existing alpha and takes the color from the gradient, so
        // transparent areas stay transparent and the shape is kept.
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        canvas.drawRect(0, 0, width, height, paint);
        return originalBitmap;
    }

    public static Bitmap getGradientBitmap(Context context, int drawableId, int[] colors) {
        // copy gives a mutable ARGB_8888 bitmap, which the Canvas in addGradient needs and which
        // keeps the alpha that SRC_IN relies on.
        Bitmap bitmap = BitmapFactory.decodeResource(context.getResources(), drawableId)
                .copy(Bitmap.Config.ARGB_8888, true);
        addGradient(bitmap, colors);
        return bitmap;
    }
}
