package com.a4x.tracker_snowplow

import android.content.Context
import com.belvovia.common.utils.LogUtils

internal object TrackValidationFactoryLoader {
    // Looks up the optional factory by reflection; returns null when it is absent or fails.
    fun create(context: Context): TrackValidationHook? {
        return runCatching {
            val factoryClass = Class.forName(
                "com.a4x.tracker_snowplow.OptionalTrackValidationFactory",
            )
            // Takes the first method with exactly one Context parameter that is named create or
            // starts with create$.
            val method = factoryClass.declaredMethods.firstOrNull { candidate ->
                candidate.parameterTypes.contentEquals(arrayOf(Context::class.java)) &&
                        (candidate.name == "create" || candidate.name.startsWith("create$"))
            } ?: error("Factory method not found")
            // A null receiver needs a static method; a result that is not an TrackValidationHook gives
            // null.
            method.invoke(null, context.applicationContext) as? TrackValidationHook
        }.onFailure { error ->
            LogUtils.d(
                "TrackValidationHook",
                "optional track validation unavailable: ${error.message}",
            )
        }.getOrNull()
    }
}
