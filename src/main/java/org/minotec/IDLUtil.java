package org.minotec;

import com.norsaro.idl.IDLSerializer;

public class IDLUtil {
    /**
     * Loads before the static block below, so native methods are bound when the class is first
     * used.
     */
    private static final Object libraryHandle = ModuleLibraryLoader.loadLibrary("IDLUtil");
    long nativeHandle = 0;

    static {
        new IDLUtilFunctorMap();
    }

    /**
     * Static: it needs only the loaded library, not an instance handle.
     */
    public static native void Alarm_IDLJNIInternal(String message, int flags);
    /**
     * Forward an alarm message to native code.
     * @param: message
     *         [in]  The message of alarm.
     */
    public static void Alarm(String message) {
        // Uses IDLSerialize_string, not the stdstring variant used for paths and Lua text.
        String serialized$message = IDLSerializer.IDLSerialize_string(message);
        Alarm_IDLJNIInternal(serialized$message, 0);
    }

    public static native long Create_IDLJNIInternal(IDLUtil owner, int flags);


    public native void Delete_IDLJNIInternal(long inst, int flags);

    public void Delete() {
        Delete_IDLJNIInternal(this.nativeHandle, 0);
        // Zeroing the handle means later instance calls pass 0 to native code.
        this.nativeHandle = 0;
    }

    public IDLUtil() {

        this.nativeHandle = Create_IDLJNIInternal(this, 0);
    }

    public static native void LogOneMessage_IDLJNIInternal(long severity, String message, int flags);
    /**
     * Log one message with the given severity.
     * @param: severity
     *         [in]  Log severity
     * @param: message
     *         [in]  Log content
     */
    public static void LogOneMessage(LoggingSeverity severity, String message) {
        // The int value is widened to long for the native signature; a null severity throws
        // NullPointerException.
        long severity$Int = severity.getValue();
        String serialized$message = IDLSerializer.IDLSerialize_string(message);
        LogOneMessage_IDLJNIInternal(severity$Int, serialized$message, 0);
    }

    public native long RawNative_IDLJNIInternal(long inst, int flags);
    /**
     * Get the raw native instance owned through JNI.
     */
    public long RawNative() {
        return RawNative_IDLJNIInternal(this.nativeHandle, 0);
    }
}
