/*
 * Static helpers that each make one platform call: letting an activity or the doorbell live
 * activity show over the lock screen, creating named shared memory, and building a class loader
 * that searches its own dex path before its parent.
 */
package androidx.webkit.internal;

import android.app.Activity;
import android.os.SharedMemory;
import android.system.ErrnoException;

import com.ai.addxvideo.doorbell.ShowDoorbellPushLiveActivity;

import dalvik.system.DelegateLastClassLoader;

public final class Api27Calls {

    public static void showActivityWhenLocked(Activity activity) {
        activity.setShowWhenLocked(true);
    }

    public static void showDoorbellActivityWhenLocked(ShowDoorbellPushLiveActivity activity) {
        activity.setShowWhenLocked(true);
    }

    public static void doNothing() {
        // do nothing
    }

    public static SharedMemory createSharedMemory(int size) throws ErrnoException {
        // Size must be positive; if the region cannot be made, SharedMemory.create throws
        // ErrnoException.
        return SharedMemory.create("AshmemMemoryChunk", size);
    }

    public static DelegateLastClassLoader createDelegateClassLoader(String dexPath,
            ClassLoader parent) {
        return new DelegateLastClassLoader(dexPath, parent);
    }

}
