/*
 * Builds artificial stack frames named after CreationMarker or BoundaryMarker. The file and line
 * come from the top frame of a new Exception, which is inside the calling method here.
 */
package coroutine.debug;

public final class CoroutineDebugFrames {
    public final StackTraceElement coroutineCreation() {
        return CoroutineFramesKt._access$artificialFrame(new Exception(), CreationMarker.class.getSimpleName());
    }

    public final StackTraceElement coroutineBoundary() {
        return CoroutineFramesKt._access$artificialFrame(new Exception(), BoundaryMarker.class.getSimpleName());
    }
}
