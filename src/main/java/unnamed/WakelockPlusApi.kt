package unnamed

import android.util.Log

/** What the wakelock_plus channel asks of the native side: switch the screen wakelock, and whether it is on. */
interface WakelockPlusApi {
  fun toggle(msg: ToggleMessage)
  fun isEnabled(): Boolean
}

/** The channel's error reply: [code, message, details]. */
object ErrorWrapper {
  fun wrapError(exception: Throwable): List<Any?> {
    return if (exception is WakelockPlusFlutterError) {
      listOf(exception.code, exception.message, exception.details)
    } else {
      listOf(exception.javaClass.simpleName, exception.toString(), "Cause: " + exception.cause + ", Stacktrace: " + Log.getStackTraceString(exception))
    }
  }
}

object PigeonApiDefaults {
  /** Equality of channel values: lists and maps element by element, anything else by equals. */
  fun deepEquals(a: Any?, b: Any?): Boolean {
    if (a is List<*> && b is List<*>) {
      return a.size == b.size && a.indices.all { deepEquals(a[it], b[it]) }
    }
    if (a is Map<*, *> && b is Map<*, *>) {
      return a.size == b.size && a.all { (k, v) -> b.containsKey(k) && deepEquals(v, b[k]) }
    }
    return a == b
  }
}
