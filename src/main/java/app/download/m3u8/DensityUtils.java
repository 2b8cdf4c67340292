package app.download.m3u8;

import androidx.annotation.Nullable;

public final class DensityUtils {
    /** 取导航栏、刘海、键盘底部 inset 的最大值，不小于 0。 */
    public static int safeBottomInset(int nav, int dc, int ime) {
        return Math.max(Math.max(0, nav), Math.max(dc, ime));
    }

    /** 无 anchor 时下限保 min；有 anchor 时两者取大不重叠。 @return 浮窗底部 margin，像素 */
    public static int bottomOffset(int decorBottom, @Nullable Integer anchorTop, int min) {
        int floor = Math.max(0, min);
        if (anchorTop == null) return floor;
        return Math.max(floor, decorBottom - anchorTop);
    }
}
