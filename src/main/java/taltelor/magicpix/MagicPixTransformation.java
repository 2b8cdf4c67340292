/*
 * Glide bitmap transformation that applies a night-vision lightness enhancement when the flag is
 * on, the SDK reports MagicPix support and the vision algorithm is initialized; otherwise it hands
 * back the input bitmap. transform delegates to processBitmapLightness, which passes the bitmap's
 * bytes to the AiLibEngine enhancer and blocks the calling thread on a lock until the callback
 * signals completion. equals, hashCode and updateDiskCacheKey all depend only on the enabled flag,
 * so Glide caches one result per flag value. A separate static helper runs the enhancement through
 * MagicPixManager without blocking and reports to a MagicPixResultCallback.
 */
package taltelor.magicpix;

import taltelor.ailib.AiLibEngine;
import android.graphics.Bitmap;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.a4x.ai.callback.ImageAlgorithmCallBack;
import com.belvovia.common.utils.BitmapUtils;
import com.belvovia.common.utils.LogUtils;
import com.ai.addxbase.BaseSdk;
import com.ai.addxbase.CodeCallback;
import com.ai.addxbase.MagicPixManager;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.nio.charset.Charset;
import java.security.MessageDigest;

import unnamed.TextFormatKt;

/**
 * 夜视增强
 */
public class MagicPixTransformation extends BitmapTransformation {

    private static final byte[] KEY_BYTES = "Glide_MagicPix_Transformation".getBytes(Charset.forName("UTF-8"));
    /**
     * Monitor that passes completion from the enhancer callback to the waiting thread.
     */
    private final Object lock = new Object();
    /**
     * Written by the enhancer callback and read after the wait; it is cleared before each run.
     */
    private Bitmap cachedBitmap = null;
    private boolean enabled = false;

    public MagicPixTransformation(boolean enabled) {
        this.enabled = enabled;
    }

    /**
     * 处理MagicPix，结果通过callback返回
     *
     * @param magicPixOn 是否开启MagicPix
     * @param bitmap     原图
     * @param callback   结果回调
     */
    public static void getMagicPixBitmap(boolean magicPixOn, Bitmap bitmap, MagicPixResultCallback callback) {
        // When any condition fails, the callback is called right away with the original bitmap and
        // code 0.
        if (magicPixOn && BaseSdk.getInstance().isStrongSuportImageMagicPix() && AiLibEngine.visionAlgorithmIsInit()) {
            MagicPixManager.Companion.getSInstance().magicPixImage(bitmap, new CodeCallback<Bitmap>() {
                @Override
                public void onError(int errCode, @NonNull String msg) {
                    // On error the original bitmap is passed back together with the error code,
                    // and only when a callback was given.
                    if (callback != null) {
                        LogUtils.d("GlideMagicPixTransform", TextFormatKt.concatTwo(errCode, "onFail-------->status="));
                        callback.onProcessMagicPixResult(bitmap, errCode);
                    }
                }

                @Override
                public void onSuccess(int status, @NonNull String msg, Bitmap bitmaps) {
                    if (callback != null) {
                        LogUtils.d("GlideMagicPixTransform", TextFormatKt.concatTwo(status, "onSuccess-------->status="));
                        // On success the processed bitmap is passed on, with the status in the
                        // errCode slot.
                        callback.onProcessMagicPixResult(bitmaps, status);
                    }
                }
            });
        } else {
            callback.onProcessMagicPixResult(bitmap, 0);
        }
    }

    /**
     * enabled相同的同类实例视为相等
     *
     * @param o
     * @return
     */
    @Override
    public boolean equals(@Nullable Object o) {
        // Instances compare equal when their enabled flags match, so Glide treats them as the
        // same transformation.
        return o instanceof MagicPixTransformation && ((MagicPixTransformation) o).enabled == enabled;
    }

    /**
     * hashCode随enabled而定
     *
     * @return
     */
    @Override
    public int hashCode() {
        // The hash depends only on the enabled flag so that it matches equals.
        return -767586436 + (enabled ? 0 : 1);
    }

    public Bitmap processBitmapLightness(final Bitmap bitmap) {
        if (enabled && BaseSdk.getInstance().isStrongSuportImageMagicPix() && AiLibEngine.visionAlgorithmIsInit()) {
            cachedBitmap = null;
            final boolean[] done = {false};
            // The enhancer takes raw bytes plus dimensions, so the bitmap is converted first.
            byte[] imageData = BitmapUtils.bitmapToByteArray(bitmap);
            Log.d("GlideMagicPixTransform", "\u591c\u89c6\u589e\u5f3a\u56fe\u7247\u5f00\u59cb\u5904\u7406---->" + cachedBitmap);
            AiLibEngine.enhancer.processImage(imageData, bitmap.getWidth(), bitmap.getHeight(), new ImageAlgorithmCallBack() {
                @Override
                public void onImageProcessed(byte[] outputData, int outputWidth, int outputHeigh, int status) {
                    // Only a positive status counts as success; for example, status 1 decodes
                    // outputData at outputWidth by outputHeigh, while 0 or a negative value keeps
                    // the input bitmap.
                    if (status > 0) {
                        cachedBitmap = BitmapUtils.byteArrayToBitmap(outputData, outputWidth, outputHeigh);
                    } else {
                        cachedBitmap = bitmap;
                    }
                    Log.d("GlideMagicPixTransform", "\u591c\u89c6\u589e\u5f3a\u56fe\u7247\u5904\u7406\u7ed3\u679c---->" + cachedBitmap + "----status----->" + status);
                    // The flag is set under the lock, so the waiter cannot miss the signal; if the
                    // callback runs before the wait begins, done is already true and no waiting
                    // happens.
                    synchronized (lock) {
                        done[0] = true;
                        lock.notifyAll();    // 通知等待的线程
                    }
                }
            });
            //等待，直到拿到结果
            synchronized (lock) {
                try {
                    // The loop re-checks the flag, so a spurious wakeup does not end the wait
                    // early.
                    while (!done[0]) {
                        lock.wait();    // 释放锁，并等待通知
                    }
                    Log.d("GlideMagicPixTransform", "\u591c\u89c6\u589e\u5f3a\u56fe\u7247\u5904\u7406\u7ed3\u679c---->" + cachedBitmap);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                    // The interrupt flag is restored and control falls through to return whatever
                    // result exists.
                    Thread.currentThread().interrupt();
                }
                // If no result was produced, the original bitmap is returned.
                return cachedBitmap != null ? cachedBitmap : bitmap;
            }
        } else {
            return bitmap;
        }
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        // Every instance writes the same fixed key bytes, plus a marker when disabled, in line with equals.
        messageDigest.update(KEY_BYTES);
        // The extra zero byte gives disabled instances a different cache key from enabled ones.
        if (!enabled) {
            messageDigest.update((byte) 0);
        }
    }

    @Override
    protected final Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        // The pool and target size go unused, so the output keeps the size the enhancer produces.
        return processBitmapLightness(toTransform);
    }

    public interface MagicPixResultCallback {
        void onProcessMagicPixResult(Bitmap bitmap, int errCode);
    }

}
