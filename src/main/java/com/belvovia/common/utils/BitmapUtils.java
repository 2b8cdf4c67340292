/*
 * Static helpers that convert, crop, blur, downsample, encode and save Android bitmaps. Raw frame
 * data comes in through the NV21/NV12 and RGB byte-array converters. Decoded images can go through
 * cropRectBitmap and a RenderScript blur, or through ratio, which re-encodes to JPEG and decodes
 * with a sample size; saveAndCompressBitmap and uriCompress2Bitmap build on ratio. The saveBitmap
 * overloads write JPEG through a Sentry-instrumented file stream, and two of them can recycle the
 * bitmap they were given. The class holds no state beyond a log tag.
 */
package com.belvovia.common.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.YuvImage;
import android.net.Uri;
import android.provider.MediaStore;
import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.RSRuntimeException;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicYuvToRGB;
import android.renderscript.Type;
import android.util.Base64;

import io.sentry.instrumentation.file.SentryFileOutputStream;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.Arrays;

import blur.BlurFallback;
import blur.RenderScriptBlur;
import rx.Observable;

public class BitmapUtils {

    private static final String TAG = "BitmapUtils";

    /**
     * 使用RenderScriptIntrinsic对图片模糊化
     *
     * @param context      context
     * @param oriBitmap    待操作的bitmap
     * @param blurRadius   高斯模糊程度 0 < blurRadius <= 25
     * @param scaleSampled 降采样倍率
     */
    public static Bitmap blurBitmap(Context context, Bitmap oriBitmap, float blurRadius, int scaleSampled) {
        // Radius must be in (0, 25] and the downsampling factor at least 1; anything else throws
        // before any bitmap is allocated.
        if (blurRadius <= 0 || blurRadius > 25 || scaleSampled < 1) {
            throw new IllegalArgumentException("ensure blurRadius in (0, 25] and scaleRatio >= 1");
        }

        // 创建一个经过缩放的用于模糊化的bitmap
        Bitmap sampledBitmap = Bitmap.createScaledBitmap(
                oriBitmap,
                oriBitmap.getWidth() / scaleSampled,
                oriBitmap.getHeight() / scaleSampled,
                false
        );

        // The blur runs on the downsampled copy: integer division turns a 1080x1920 source with
        // scaleSampled 4 into 270x480, and any remainder pixels are dropped.
        RenderScriptBlur.blur(context, sampledBitmap, blurRadius);

        // add background
        Canvas canvas = new Canvas(sampledBitmap);
        // Black at alpha 80 of 255, about 31 percent, is drawn over the whole blurred bitmap to
        // darken it.
        Paint paint = new Paint();
        paint.setColor(Color.BLACK);
        paint.setAlpha(80);
        canvas.drawRect(0f, 0f, sampledBitmap.getWidth(), sampledBitmap.getHeight(), paint);

        LogUtils.d(TAG, "blurBitmap----->" + sampledBitmap);
        return sampledBitmap;
    }

    /**
     * Produces a tightly packed RGB array of width*height*3 bytes, for example 12 bytes for a 2x2
     * bitmap. The loop reads the pixel copy as 4 bytes per pixel in R, G, B, A order, the
     * in-memory byte layout of ARGB_8888, and drops the alpha byte.
     */
    public static byte[] bitmapToByteArray(Bitmap bitmap) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int size = width * height * 3; // RGB通道，每个像素占3个字节
        byte[] byte_arr = new byte[size];

        ByteBuffer buffer = ByteBuffer.allocateDirect(bitmap.getByteCount());
        bitmap.copyPixelsToBuffer(buffer);
        ((Buffer) buffer).flip();
        byte[] rgbaData = buffer.array();

        int t = 0;
        for (int i = 0; i < width * height; i++) {
            int r = rgbaData[t] & 0xFF;
            int g = rgbaData[t + 1] & 0xFF;
            int b = rgbaData[t + 2] & 0xFF;

            //a为Alpha通道值，不管，只存RGB通道
            byte_arr[i * 3] = (byte) r;
            byte_arr[i * 3 + 1] = (byte) g;
            byte_arr[i * 3 + 2] = (byte) b;

            // The source index advances 4 per pixel while the destination advances 3, because
            // alpha is skipped.
            t += 4;
        }
        ((Buffer) buffer).clear();
        return byte_arr;
    }

    // 将RGB字节数组转换为Bitmap
    public static Bitmap byteArrayToBitmap(byte[] rgbByteArray, int width, int height) {
        // Reads 3 bytes per pixel in row-major order, so the array needs at least width*height*3
        // bytes or ByteBuffer.get throws BufferUnderflowException; Color.rgb makes every pixel
        // fully opaque.
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        ByteBuffer buffer = ByteBuffer.wrap(rgbByteArray);
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                int r = buffer.get() & 0xFF;
                int g = buffer.get() & 0xFF;
                int b = buffer.get() & 0xFF;
                bitmap.setPixel(x, y, Color.rgb(r, g, b));
            }
        }
        return bitmap;
    }

    /**
     * Decodes the file and then applies the same crop rule as the Bitmap overload; returns null
     * when the file cannot be decoded or the computed width is 0.
     */
    public static Bitmap cropRectBitmap(String fullPath, float widthHeightPercent) {
        Bitmap bitmap = BitmapFactory.decodeFile(fullPath);
        if (bitmap == null) {
            LogUtils.w(TAG, "cropRectBitmap bitmap arg is null");
            return null;
        }

        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        CropSize cropSize = computeCropSize(bitmap, widthHeightPercent);

        // computeCropSize always keeps the full height, so this matches only when percent*height
        // truncates to exactly the current width, and then the decoded bitmap comes back
        // uncropped.
        if (cropSize.width == width && cropSize.height == height) { // not crop
            return bitmap;
        }

        // Crops from the top-left corner: height 800 and widthHeightPercent 0.75 give a 600x800
        // region starting at (0, 0), cutting pixels from the right edge.
        if (cropSize.width != 0 && cropSize.height != 0) {
            bitmap = Bitmap.createBitmap(
                    bitmap,
                    0,
                    0,
                    cropSize.width,
                    cropSize.height,
                    null,
                    false
            );
            return bitmap; // only crop
        }

        LogUtils.w(TAG, "widthHeightPercent arg error");
        return null;
    }

    /**
     * Same crop rule as the path overload, but the input itself can be returned, so callers cannot
     * assume a new bitmap was created.
     */
    public static Bitmap cropRectBitmap(Bitmap bitmap, float widthHeightPercent) {
        if (bitmap == null) {
            LogUtils.w(TAG, "cropRectBitmap bitmap arg is null");
            return null;
        }

        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        CropSize cropSize = computeCropSize(bitmap, widthHeightPercent);

        if (cropSize.width == width && cropSize.height == height) { // not crop
            return bitmap;
        }

        // A percent small enough that percent*height truncates to 0 skips the crop and falls
        // through to the null return.
        if (cropSize.width != 0 && cropSize.height != 0) {
            bitmap = Bitmap.createBitmap(
                    bitmap,
                    0,
                    0,
                    cropSize.width,
                    cropSize.height,
                    null,
                    false
            );
            return bitmap; // only crop
        }

        LogUtils.w(TAG, "widthHeightPercent arg error");
        return null;
    }

    /**
     * The float cast avoids integer division, so 3 and 4 give 0.75 rather than 0; 0 over 0 gives
     * NaN, which casts to width 0 and ends in null.
     */
    public static Bitmap cropRectBitmap(Bitmap bitmap, int numerator, int denominator) {
        return cropRectBitmap(bitmap, (float) numerator / denominator);
    }

    /**
     * Encodes as JPEG at quality 100, so any alpha channel is lost, and NO_WRAP yields a single
     * Base64 line with no newline characters.
     */
    public static String encodeImageToBase64(Bitmap bitmap) {
        if (bitmap == null) {
            return null;
        }
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos);
        byte[] bit = baos.toByteArray();

        return Base64.encodeToString(bit, Base64.NO_WRAP);
    }

    /**
     * 获取指定图片的Bitmap对象
     */
    public static Bitmap getBitmap(String imagePath) {
        // Full decode with default options; BitmapFactory returns null when the path is missing or
        // not a decodable image.
        BitmapFactory.Options options = new BitmapFactory.Options();
        // 为true时不会进行图片解码，只会返回图片的高宽信息
        options.inJustDecodeBounds = false;

        return BitmapFactory.decodeFile(imagePath, options);
    }

    // nv21 bitmap
    public static Bitmap nv21ToBitmap(byte[] nv21, int width, int height) {
        // Converts without RenderScript by compressing the whole frame to an in-memory JPEG at
        // quality 100 and decoding it again, so the output is lossy; returns null if decoding
        // fails or an IOException is caught.
        Bitmap bitmap = null;
        try {
            YuvImage image = new YuvImage(nv21, ImageFormat.NV21, width, height, null);
            ByteArrayOutputStream stream = new ByteArrayOutputStream();
            image.compressToJpeg(new Rect(0, 0, width, height), 100, stream);
            bitmap = BitmapFactory.decodeByteArray(stream.toByteArray(), 0, stream.size());
            stream.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return bitmap;
    }

    /**
     * Uses the RenderScript YUV-to-RGB intrinsic with a fresh RenderScript context per call. The
     * input allocation is a flat byte array sized to nv21.length, while the output size comes only
     * from width and height.
     */
    public static Bitmap nv21ToBitmap(Context context, byte[] nv21, int width, int height) {
        // nv21 to bitmap
        RenderScript rs = RenderScript.create(context);
        ScriptIntrinsicYuvToRGB yuvToRgbIntrinsic = ScriptIntrinsicYuvToRGB.create(rs, Element.U8_4(rs));

        Type.Builder yuvType = new Type.Builder(rs, Element.U8(rs)).setX(nv21.length);
        Allocation in = Allocation.createTyped(rs, yuvType.create(), Allocation.USAGE_SCRIPT);

        Type.Builder rgbaType = new Type.Builder(rs, Element.RGBA_8888(rs)).setX(width).setY(height);
        Allocation out = Allocation.createTyped(rs, rgbaType.create(), Allocation.USAGE_SCRIPT);

        // Input must be copied in before forEach, and the output must be copied to the bitmap
        // before the allocations are destroyed.
        in.copyFrom(nv21);

        yuvToRgbIntrinsic.setInput(in);
        yuvToRgbIntrinsic.forEach(out);

        Bitmap bmpout = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        out.copyTo(bmpout);
        // All four RenderScript objects are released here because each call creates its own.
        in.destroy();
        out.destroy();
        yuvToRgbIntrinsic.destroy();
        rs.destroy();
        return bmpout;
    }

    /**
     * 根据nv12的数据，获取bitmap
     *
     * @param context 上下文
     * @param nv12    nv12的字节数组数据
     * @param width   nv12 的宽度
     * @param height  nv12 的高度
     */
    public static Bitmap nv12ToBitmap(Context context, byte[] nv12, int width, int height) {
        // nv12的uv交叉排列，需要u和v换位得到nv21
        byte[] nv21 = Arrays.copyOfRange(nv12, 0, nv12.length);
        // y分量不变
        int ySize = width * height;
        for (int i = 0; i < ySize; i++) {
            nv21[i] = nv12[i];
        }

        // u分量和v分量交叉位置，v和u调换顺序
        for (int i = 0; i < ySize / 2; i += 2) {
            // The chroma plane is ySize/2 bytes of interleaved pairs, U then V in NV12 and V then
            // U in NV21. For a 4x2 frame ySize is 8, chroma is bytes 8 to 11, and i takes 0 and 2,
            // swapping pairs (8, 9) and (10, 11).
            nv21[ySize + i + 1] = nv12[ySize + i];
        }
        for (int i = 0; i < ySize / 2; i += 2) {
            nv21[ySize + i] = nv12[ySize + i + 1];
        }

        return nv21ToBitmap(context, nv21, width, height);
    }

    /**
     * Downsamples by re-encoding as JPEG and decoding with an integer sample size; width and
     * height are target bounds, not exact output sizes.
     */
    public static Bitmap ratio(Bitmap originBitmap, float width, float height) {

        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        originBitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos);
        // Dividing by 1024 truncates, so the quality-80 re-encode starts at 51 KB (52224 bytes);
        // reset discards the quality-100 bytes, so only the smaller encoding is decoded below.
        if (baos.toByteArray().length / 1024 > 50) {
            baos.reset();
            originBitmap.compress(Bitmap.CompressFormat.JPEG, 80, baos);
        }

        ByteArrayInputStream isBm = new ByteArrayInputStream(
                baos.toByteArray());

        BitmapFactory.Options newOpts = new BitmapFactory.Options();
        // A bounds-only decode fills outWidth and outHeight without allocating pixels; RGB_565 set
        // here also applies to the real decode, so the result has no alpha and uses 2 bytes per
        // pixel.
        newOpts.inJustDecodeBounds = true;
        newOpts.inPreferredConfig = Bitmap.Config.RGB_565;

        Bitmap bitmap = BitmapFactory.decodeStream(isBm, null, newOpts);
        newOpts.inJustDecodeBounds = false;

        int w = newOpts.outWidth;
        int h = newOpts.outHeight;
        int be = 1;
        // Only the longer side is compared with its target: a 4000x3000 image with width 1000
        // gives be 4. A square image matches neither branch and is decoded at full size.
        if (w > h && w > width) {
            be = (int) (newOpts.outWidth / width);
        } else if (w < h && h > height) {
            be = (int) (newOpts.outHeight / height);
        }
        // A negative target would make the quotient negative; this clamps the sample size back to
        // 1.
        if (be <= 0) {
            be = 1;
        }
        newOpts.inSampleSize = be;
        // The bounds decode consumed the first stream, so a new stream is opened over the same
        // bytes.
        isBm = new ByteArrayInputStream(baos.toByteArray());
        bitmap = BitmapFactory.decodeStream(isBm, null, newOpts);
        return bitmap;
    }

    /**
     * Writes JPEG at quality 100 through a Sentry-instrumented stream. A null bitmap writes
     * nothing, a path that cannot be opened throws FileNotFoundException before compression, and
     * the bitmap stays usable afterwards.
     */
    public static void saveBitmap(Bitmap bitmap, String path) throws FileNotFoundException {
        if (bitmap == null) {
            return;
        }
        File f = new File(path);
        FileOutputStream fOut = SentryFileOutputStream.Factory.create(new FileOutputStream(f), f);
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fOut);

        LogUtils.df(TAG, "saveBitmapToPath : %s", path);
        IoUtils.closeIO(fOut);
    }

    public static void saveBitmap(Bitmap bitmap, String saveDir, String fileName) throws FileNotFoundException {
        if (bitmap == null) {
            return;
        }
        File f = new File(saveDir, fileName);
        FileOutputStream fOut = SentryFileOutputStream.Factory.create(new FileOutputStream(f), f);
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fOut);
        // This overload always recycles the bitmap after writing, so the caller must not draw or
        // read it again.
        bitmap.recycle();
        IoUtils.closeIO(fOut);
    }

    /**
     * compressRatio is the JPEG quality passed to compress, 0 to 100; recycling is left to
     * isRecycled.
     */
    public static void saveBitmap(Bitmap bitmap, String path, boolean isRecycled, int compressRatio) throws FileNotFoundException {
        if (bitmap == null) {
            return;
        }
        File f = new File(path);
        FileOutputStream fOut = SentryFileOutputStream.Factory.create(new FileOutputStream(f), f);
        bitmap.compress(Bitmap.CompressFormat.JPEG, compressRatio, fOut);
        if (isRecycled) {
            bitmap.recycle();
        }

        LogUtils.df(TAG, "saveBitmapToPath : %s", path);
        IoUtils.closeIO(fOut);
    }

    /** Downloads and decodes the image at url when subscribed; ends in onError where either fails. */
    public static Observable<Bitmap> getBitmapByUrl(String url) {
        // fromCallable defers the request, so each subscription downloads again, on whichever
        // thread subscribes unless a scheduler is applied.
        return Observable.fromCallable(() -> {
            byte[] bytes = OkHttpUtils.getInstance().httpGetSyncBytes(url);
            if (bytes == null) {
                throw new IOException("download failed: " + url);
            }
            Bitmap bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
            if (bitmap == null) {
                throw new IOException("not an image: " + url);
            }
            return bitmap;
        });
    }

    /**
     * Works on a mutable ARGB_8888 copy so the caller's bitmap is not drawn on. The copy is
     * cropped, darkened, then blurred.
     */
    public static Bitmap rsCropAndBlur(Context context, Bitmap bitmap, int radius, int outRatio, float widthHeightPercent) {
        if (bitmap == null) {
            LogUtils.w(TAG, "rsCropAndBlur Bitmap is null");
            return null;
        }
        Bitmap copyBitmap = bitmap.copy(Bitmap.Config.ARGB_8888, true);

        bitmap = cropRectBitmap(copyBitmap, widthHeightPercent);
        if (bitmap == null) {
            LogUtils.w(TAG, "cropRectBitmap Bitmap is null");
            return null;
        }
        // drawColor fills the whole clip regardless of the scale set next, laying black at alpha
        // 0x55 (85 of 255) over every pixel before the blur.
        Canvas canvas = new Canvas(bitmap);
        float scale = 1f / outRatio;
        canvas.scale(scale, scale);
        Paint paint = new Paint();
        paint.setFlags(Paint.FILTER_BITMAP_FLAG);
        //添加遮罩
        canvas.drawColor(0x55000000);
        //模糊处理，RenderScript失败时使用备用实现
        try {
            // RenderScript failures surface as RSRuntimeException, and BlurFallback then blurs the
            // same darkened bitmap with the same radius.
            bitmap = RenderScriptBlur.blur(context, bitmap, radius);
        } catch (RSRuntimeException e) {
            bitmap = BlurFallback.blur(bitmap, radius, true);
        }
        return bitmap;
    }

    /**
     * Downsamples through ratio, writes the result as JPEG quality 65 without recycling it, and
     * returns that downsampled bitmap.
     */
    public static Bitmap saveAndCompressBitmap(Bitmap bitmap, float width, float height, String path) throws FileNotFoundException {
        bitmap = ratio(bitmap, width, height);
        saveBitmap(bitmap, path, false, 65);
        return bitmap;
    }

    public static Bitmap uriCompress2Bitmap(Context context, Uri uri) {
        Bitmap bitmap = null;
        try {
            // An IOException is only logged and leaves bitmap null, which returns null below.
            bitmap = MediaStore.Images.Media.getBitmap(context.getContentResolver(), uri);
        } catch (IOException e) {
            LogUtils.d(TAG, "Bitmap IOException");
        }

        if (bitmap == null) {
            return null;
        }

        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        if (width <= 0 || height <= 0) {
            return null;
        }

        // Target width is fixed at 200 and height keeps the aspect ratio: 1000x1500 gives a
        // 200x300 target, and ratio samples by 1500/300 = 5. A 1600x900 image gives 112.5 and
        // samples by 1600/200 = 8.
        float toWidth = 200f;
        float toHeight = height * toWidth / width;

        bitmap = ratio(bitmap, toWidth, toHeight);
        return bitmap;
    }

    /**
     * Mutable width and height pair that computeCropSize returns.
     */
    private static final class CropSize {
        int width;
        int height;
    }

    private static CropSize computeCropSize(Bitmap bitmap, float widthHeightPercent) {
        CropSize cropSize = new CropSize();
        cropSize.width = 0;
        cropSize.height = 0;

        int width = bitmap.getWidth();
        int height = bitmap.getHeight();

        // Width comes from the full height, truncated: height 800 with 0.75 gives 600, and with
        // 1.5 gives 1200.
        cropSize.width = (int) (widthHeightPercent * height);
        cropSize.height = height;
        return cropSize;
    }
}
