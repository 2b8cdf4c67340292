/*
 * Center-crops a loaded image to the requested size, then paints it into a new ARGB bitmap clipped
 * to a rectangle with rounded corners of a fixed radius. The radius is fixed per instance when it
 * is built, and equals, hashCode and updateDiskCacheKey all derive from it alone, so two
 * transforms with the same radius match each other and share cached results.
 */
package com.base.resmodule.view;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.security.MessageDigest;

public class GlideRectTransform extends BitmapTransformation {

    /**
     * Constant prefix for the disk cache key, so this transform's keys differ from other
     * transforms' keys.
     */
    private static final byte[] ID_BYTES = "Glide_Rect_Transformation".getBytes(Charset.forName("UTF-8"));
    private float radius = 0f;

    public GlideRectTransform(Context context) {
        // Defaults to a 4dp corner radius.
        this(context, 4);
    }

    public GlideRectTransform(Context context, int dp) {
        // Converts dp to pixels with the system density. For example, density 2.0 and dp 4 give an
        // 8px radius. Each instance keeps its own radius.
        radius = Resources.getSystem().getDisplayMetrics().density * dp;
    }

    @Override
    protected final Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        // Scales and crops to outWidth by outHeight first, so the corners are rounded on the final
        // size.
        Bitmap source = TransformationUtils.centerCrop(pool, toTransform, outWidth, outHeight);
        if (source == null) {
            return null;
        }

        int width = source.getWidth();
        int height = source.getHeight();

        // Reuses a pooled bitmap of the same size when available; otherwise a new one is allocated
        // below.
        Bitmap bitmap = pool.get(width, height, Bitmap.Config.ARGB_8888);
        if (bitmap == null) {
            bitmap = Bitmap.createBitmap(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
        }

        Canvas canvas = new Canvas(bitmap);
        Paint paint = new Paint();
        // CLAMP shader makes the drawn round rect fill with the source's own pixels; areas outside
        // the rounded corners are not painted.
        BitmapShader shader = new BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
        paint.setShader(shader);
        paint.setAntiAlias(true);

        RectF rectF = new RectF(0f, 0f, source.getWidth(), source.getHeight());
        canvas.drawRoundRect(rectF, radius, radius, paint);

        Log.d("GlideMagicPixTransform", "roundCrop---->");
        return bitmap;
    }

    @Override
    public boolean equals(@Nullable Object o) {
        // Matching radius alone makes two instances equal, which must agree with hashCode and the
        // disk key.
        return o instanceof GlideRectTransform && ((GlideRectTransform) o).radius == radius;
    }

    @Override
    public int hashCode() {
        return 1896678154 + 31 * Float.floatToIntBits(radius);
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        messageDigest.update(ID_BYTES);
        // Writes the radius as 4 float bytes after the prefix, so a radius of 8px and one of 12px
        // produce different keys.
        messageDigest.update(ByteBuffer.allocate(4).putFloat(radius).array());
    }
}
