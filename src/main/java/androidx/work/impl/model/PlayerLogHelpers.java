package androidx.work.impl.model;

import com.blankj.rxbus.RxBus;
import com.player.internal.AppLogger;

/**
 * Shared helpers that the player code calls by these names: a log line built from a message
 * start, one value and a tag, and a tagged bus post.
 */
public final class PlayerLogHelpers {
    private PlayerLogHelpers() {
    }

    /** Logs message + value under tag. */
    public static void logValue(String message, Object value, String tag) {
        AppLogger.i(tag, message + value);
    }

    /** Logs message + value under tag; the message may be a builder still being filled. */
    public static void logTextValue(CharSequence message, Object value, String tag) {
        AppLogger.i(tag, String.valueOf(message) + value);
    }

    /** Logs message + value under tag, the value given after the tag. */
    public static void logValueAfterTag(CharSequence message, String tag, long value) {
        AppLogger.i(tag, String.valueOf(message) + value);
    }

    public static void logValueAfterTag(CharSequence message, String tag, Object value) {
        AppLogger.i(tag, String.valueOf(message) + value);
    }

    /** Logs message + the error under tag. */
    public static void logError(String message, String tag, Throwable error) {
        AppLogger.e(tag, message + error);
    }

    /** Posts an empty event under tag. */
    public static void postEmptyEvent(RxBus bus, String tag) {
        bus.post(new Object(), tag);
    }
}
