/*
 * Callable as a Function1 on a throwable; it logs a warning naming the job and callback and
 * ignores the throwable.
 */
package com.ai.addxbind.devicebind

internal class BindCheckLooperCancelLogger(
    private val job: kotlinx.coroutines.vicohome_1789958764_0O0oOO0<Unit>,
    private val callback: BindStepListener
) : Function1<Throwable, Unit> {
    override fun invoke(it: Throwable) {
        SmartBindLogger.INSTANCE.w("BindCore", "job:$job callback:$callback bind check looper is cancel")
    }
}
