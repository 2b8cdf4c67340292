package coroutine.debug;

import unnamed.TextFormatKt;

public final class CoroutineFramesKt {
    // Builds a fake frame "_COROUTINE.<name>._" at the throwable's top frame position
    public static final StackTraceElement _access$artificialFrame(Throwable throwable, String name) {
        // An empty stack trace makes index 0 throw.
        StackTraceElement e = throwable.getStackTrace()[0];
        return new StackTraceElement(TextFormatKt.concatStrings("_COROUTINE.", name), "_", e.getFileName(), e.getLineNumber());
    }

    /**
     * Must match the "_COROUTINE." prefix that artificialFrame puts before the marker name.
     */
    public static final String getARTIFICIAL_FRAME_PACKAGE_NAME() {
        return "_COROUTINE";
    }
}
