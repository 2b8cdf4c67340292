/*
 * Renders text as a black-and-white QR code bitmap with ZXing, and decodes images at reduced size
 * through BitmapFactory sampling. Both ratio overloads first read only the image bounds, pick an
 * integer inSampleSize from the width or height limit, then decode again with that sample size.
 * The Bitmap overload first re-encodes the bitmap as JPEG bytes so it can be decoded the same way.
 */
package com.belvovia.common.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.util.Hashtable;

public class QrCodeBitmapUtils {

    public static Bitmap generalQrCodeBitmap(String content, int wh) throws WriterException {
        Hashtable<EncodeHintType, Object> hints = new Hashtable<>();
        hints.put(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.L);  //指定纠错等级为L
        hints.put(EncodeHintType.MARGIN, 0);  //指定二维码的边距

        // wh is used for both sides, so the matrix is square. A WriterException from encode passes
        // straight to the caller.
        BitMatrix bitMatrix = new MultiFormatWriter().encode(content, BarcodeFormat.QR_CODE, wh, wh, hints);

        int w = bitMatrix.getWidth();   //获得二维码图片的宽度
        int h = bitMatrix.getHeight();  //获得二维码图片的高度

        int[] pixels = new int[w * h];  //二维码的像素数据

        // Fills row by row: module (x, y) goes to index y * w + x, so in a matrix 3 wide, (2, 1)
        // lands at 5. Set modules become opaque black and the rest opaque white.
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                if (bitMatrix.get(x,y)){
                    pixels[y * w + x] = 0xff000000;
                }
                else{
                    pixels[y * w + x] = 0xffffffff;
                }
            }
        }
        // RGB_565 has no alpha channel, which is enough here since every pixel is opaque.
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.RGB_565);
        //通过像素数组生成bitmap
        bitmap.setPixels(pixels, 0, w, 0, 0, w, h);
        return bitmap;
    }

    public static Bitmap ratio(String pathName, float f, float f2) {
        BitmapFactory.Options obj = new BitmapFactory.Options();
        // This first decode only fills outWidth and outHeight and allocates no pixels.
        obj.inJustDecodeBounds = true;
        obj.inPreferredConfig = Bitmap.Config.RGB_565;
        BitmapFactory.decodeFile(pathName, obj);
        obj.inJustDecodeBounds = false;
        // 判断原始高宽比与目标高宽比
        int oldWidth = obj.outWidth;
        int oldHeight = obj.outHeight;
        // 计算原始宽高比、目标宽高比
        int be = 1;
        // Landscape images wider than f are scaled by width, and portrait images taller than f2 by
        // height. Square images and images within the limits keep 1. For example, 4000 x 3000 with
        // f = 1000 gives be = 4. The decoder may round the value down to a power of two.
        if (oldWidth > oldHeight && oldWidth > f) {
            be = (int) (oldWidth / f);
        } else if (oldWidth < oldHeight && oldHeight > f2) {
            be = (int) (oldHeight / f2);
        }
        // Keeps the sample size at least 1, for example when a negative limit makes the quotient
        // negative.
        if (be <= 0) {
            be = 1;
        }
        obj.inSampleSize = be;
        return BitmapFactory.decodeFile(pathName, obj);
    }

    public static Bitmap ratio(Bitmap image, float f, float f2) {
        ByteArrayOutputStream outs = new ByteArrayOutputStream();
        // Encodes at quality 100 first, and redoes it at quality 80 only if the result exceeds 50
        // KB, counted by integer division by 1024. The JPEG step drops any alpha.
        image.compress(Bitmap.CompressFormat.JPEG, 100, outs);
        if (outs.toByteArray().length / 1024 > 50) {
            outs.reset();
            image.compress(Bitmap.CompressFormat.JPEG, 80, outs);
        }
        // 将压缩后的图片，再进行尺寸、质量的压缩
        ByteArrayInputStream isBm = new ByteArrayInputStream(outs.toByteArray());
        // 开始读入图片，此时把options.inJustDecodeBounds 设回true
        BitmapFactory.Options obj = new BitmapFactory.Options();
        obj.inJustDecodeBounds = true;
        obj.inPreferredConfig = Bitmap.Config.RGB_565;
        BitmapFactory.decodeStream(isBm, null, obj);
        obj.inJustDecodeBounds = false;
        // 判断原始高宽比与目标高宽比
        int oldWidth = obj.outWidth;
        int oldHeight = obj.outHeight;
        // 计算原始宽高比、目标宽高比
        int be = 1;
        if (oldWidth > oldHeight && oldWidth > f) { //如果宽度大的话根据宽度固定大小缩放
            be = (int) (oldWidth / f);
        } else if (oldWidth < oldHeight && oldHeight > f2) {
            // 根据高度缩放
            be = (int) (oldHeight / f2);
        }
        if (be <= 0) {
            be = 1;
        }
        obj.inSampleSize = be;
        // 重新读入图片，注意此时已经把options.inJustDecodeBounds 设回false了
        isBm = new ByteArrayInputStream(outs.toByteArray());
        return BitmapFactory.decodeStream(isBm, null, obj);
    }
}
