package com.ai.guard.taltelor

/** Alarm callbacks: an [Alarms.AlarmListener] is told of an error the alarm run ran into. */
object ProxyHost {
    object Alarms {
        interface AlarmListener {
            fun handle(e: Throwable)
        }
    }
}
