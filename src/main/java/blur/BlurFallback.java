package blur;

import android.graphics.Bitmap;

/**
 * Blur in plain Java for where RenderScript fails: a box blur of the given radius, run
 * horizontally and then vertically over each colour channel.
 */
public final class BlurFallback {

    private BlurFallback() {
    }

    /** Blurs bitmap (in place when canReuseInBitmap, else a copy) and returns the result. */
    public static Bitmap blur(Bitmap bitmap, int radius, boolean canReuseInBitmap) {
        Bitmap target = canReuseInBitmap && bitmap.isMutable() ? bitmap : bitmap.copy(Bitmap.Config.ARGB_8888, true);
        int w = target.getWidth();
        int h = target.getHeight();
        int[] pixels = new int[w * h];
        target.getPixels(pixels, 0, w, 0, 0, w, h);
        int[] pass = new int[pixels.length];
        boxPass(pixels, pass, w, h, 1, w, radius);
        boxPass(pass, pixels, h, w, w, 1, radius);
        target.setPixels(pixels, 0, w, 0, 0, w, h);
        return target;
    }

    /**
     * Averages each pixel with its neighbours within radius along one direction: lines of
     * length len, step apart inside a line and lineStep apart from line to line.
     */
    private static void boxPass(int[] src, int[] dst, int len, int lines, int step, int lineStep, int radius) {
        for (int line = 0; line < lines; line++) {
            int base = line * lineStep;
            int a = 0, r = 0, g = 0, b = 0, count = 0;
            for (int i = -radius; i < len; i++) {
                int add = i + radius;
                if (add < len) {
                    int p = src[base + add * step];
                    a += p >>> 24; r += (p >> 16) & 0xff; g += (p >> 8) & 0xff; b += p & 0xff;
                    count++;
                }
                int drop = i - radius - 1;
                if (drop >= 0) {
                    int p = src[base + drop * step];
                    a -= p >>> 24; r -= (p >> 16) & 0xff; g -= (p >> 8) & 0xff; b -= p & 0xff;
                    count--;
                }
                if (i >= 0) {
                    dst[base + i * step] = (a / count) << 24 | (r / count) << 16 | (g / count) << 8 | (b / count);
                }
            }
        }
    }
}
