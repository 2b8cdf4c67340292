/*
 * Glide passes the decoded bitmap to transform, which cuts out the centred square and paints it
 * through a shader as a circle onto a bitmap taken from the pool. equals, hashCode and
 * updateDiskCacheKey make every instance count as the same transformation for Glide's memory and
 * disk caches.
 */
package com.base.resmodule.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Shader;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.nio.charset.Charset;
import java.security.MessageDigest;

/** Crops an image to the largest centred circle, as for avatars. */
public class GlideCircleTransform extends BitmapTransformation {

    private static final byte[] ID_BYTES = "Glide_Circle_Transformation".getBytes(Charset.forName("UTF-8"));

    public GlideCircleTransform(Context context) {
    }

    @Override
    protected final Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        int size = Math.min(toTransform.getWidth(), toTransform.getHeight());
        // For a 200x120 image, size is 120 and x is (200-120)/2 = 40, so the square comes from the
        // middle.
        int x = (toTransform.getWidth() - size) / 2;
        int y = (toTransform.getHeight() - size) / 2;
        Bitmap squared = Bitmap.createBitmap(toTransform, x, y, size, size);

        // The outWidth and outHeight that Glide asks for are not used, so the result is always
        // size by size. Pixels outside the drawn circle stay as the pooled bitmap provides them.
        Bitmap result = pool.get(size, size, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(result);
        Paint paint = new Paint();
        paint.setShader(new BitmapShader(squared, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        paint.setAntiAlias(true);
        float r = size / 2f;
        canvas.drawCircle(r, r, r, paint);
        return result;
    }

    @Override
    public boolean equals(@Nullable Object o) {
        return o instanceof GlideCircleTransform;
    }

    @Override
    public int hashCode() {
        return 2000931561;
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        // The fixed ID bytes give every instance the same disk-cache key, which matches equals
        // treating all instances as equal.
        messageDigest.update(ID_BYTES);
    }
}
