package androidx.webkit.internal;

import android.app.ActivityManager;
import android.app.job.JobInfo;
import android.graphics.Color;
import android.graphics.ImageDecoder;
import android.net.NetworkRequest;
import android.view.DisplayCutout;

import com.google.android.material.bottomappbar.BottomAppBar;

public final class Api28Calls {

    public static void queryCutoutBottomInset(DisplayCutout cutout) {
        cutout.getSafeInsetBottom();
    }

    /**
     * A fully transparent colour: the app bar casts no visible ambient shadow.
     */
    public static void clearOutlineAmbientShadow(BottomAppBar bottomAppBar) {
        bottomAppBar.setOutlineAmbientShadowColor(Color.TRANSPARENT);
    }

    /**
     * Same as above for the spot shadow.
     */
    public static void clearOutlineSpotShadow(BottomAppBar bottomAppBar) {
        bottomAppBar.setOutlineSpotShadowColor(Color.TRANSPARENT);
    }

    /**
     * A software allocator gives a bitmap whose pixels can be read and drawn into.
     */
    public static void useSoftwareAllocator(ImageDecoder decoder) {
        decoder.setAllocator(ImageDecoder.ALLOCATOR_SOFTWARE);
    }

    /**
     * A hardware bitmap is immutable and its pixels cannot be read directly.
     */
    public static void useHardwareAllocator(ImageDecoder decoder) {
        decoder.setAllocator(ImageDecoder.ALLOCATOR_HARDWARE);
    }

    public static void markJobImportantWhileForeground(JobInfo.Builder builder) {
        builder.setImportantWhileForeground(true);
    }

    public static void setJobRequiredNetwork(
            JobInfo.Builder builder,
            NetworkRequest networkRequest) {
        builder.setRequiredNetwork(networkRequest);
    }

    public static ActivityManager.TaskDescription createTaskDescription(
            int color, String label) {
        // An icon resource of 0 means the task description carries no icon.
        return new ActivityManager.TaskDescription(label, 0, color);
    }

    public static void useDefaultMemoryPolicy(ImageDecoder decoder) {
        decoder.setMemorySizePolicy(ImageDecoder.MEMORY_POLICY_DEFAULT);
    }
}
