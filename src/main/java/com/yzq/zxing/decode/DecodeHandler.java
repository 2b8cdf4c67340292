/*
 * Decodes barcodes on the thread whose looper runs this handler. Message 1 carries a frame with
 * its width and height; the frame is rotated 90 degrees clockwise, turned into a luminance source
 * by the camera manager and read by a reused MultiFormatReader set up with the given hints. The
 * outcome goes back to the other handler as message 3 with the Result, or as message 2 on failure.
 * Message 5 stops the loop, and any later messages are ignored.
 */
package com.yzq.zxing.decode;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.ReaderException;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;
import com.yzq.zxing.camera.CameraManager;

import java.util.Map;

public final class DecodeHandler extends Handler {

    private static final String TAG = DecodeHandler.class.getSimpleName();

    private final CameraManager manager;
    private final Handler handler;
    private final MultiFormatReader multiFormatReader;
    /**
     * Cleared on message 5; once it is false, every later message is dropped before the switch.
     */
    private boolean running = true;

    DecodeHandler(Handler handler, CameraManager manager, Map<DecodeHintType, Object> hints) {
        multiFormatReader = new MultiFormatReader();
        multiFormatReader.setHints(hints);
        this.manager = manager;
        this.handler = handler;
    }

    @Override
    public void handleMessage(Message message) {
        if (!running) {
            return;
        }
        switch (message.what) {
            case 1:
                // 解码请求
                decode((byte[]) message.obj, message.arg1, message.arg2);
                break;
            case 5:
                // 退出
                running = false;
                Looper.myLooper().quit();
                break;
            default:
        }
    }
    /**
     * 解析图片
     *
     * @param data   图片
     * @param width  图片宽度
     * @param height 图片高度
     */
    private void decode(byte[] data, int width, int height) {
        // 顺时针旋转90°
        data = rotateClockwise(data, width, height);
        Result result = null;
        // The rotated frame is height pixels wide and width pixels tall, so the dimensions are
        // swapped before the source is built.
        int tempWidth = width;
        width = height;
        height = tempWidth;
        PlanarYUVLuminanceSource source = manager.buildLuminanceSource(data, width, height);
        if (source != null) {
            BinaryBitmap bitmap = new BinaryBitmap(new HybridBinarizer(source));
            try {
                result = multiFormatReader.decodeWithState(bitmap);
            } catch (ReaderException re) {
            } finally {
                // Reset runs whether decoding succeeds or throws, clearing reader state before the
                // next frame. A ReaderException just leaves result null, which is reported as
                // message 2.
                multiFormatReader.reset();
            }
        }
        if (result != null) {
            //解码成功
            if (handler != null) {
                Message message = Message.obtain(handler, 3, result);
                message.sendToTarget();
            }
        } else {
            //解码失败
            if (handler != null) {
                Message message = Message.obtain(handler, 2);
                message.sendToTarget();
            }
        }
    }

    /**
     * 顺时针旋转 90°
     */
    private byte[] rotateClockwise(byte[] data, int width, int height) {
        byte[] rotatedData = new byte[data.length];
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                // Source pixel (x, y) lands in row x, column height-1-y. With width 4 and height
                // 2, (0,0) goes to index 1 and (3,1) to index 6. Bytes past width*height stay
                // zero.
                rotatedData[x * height + height - y - 1] = data[x + y * width];
            }
        }
        return rotatedData;
    }
}
