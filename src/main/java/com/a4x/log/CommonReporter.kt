/*
 * Builder gathers event properties into one map, and build adds the event name under
 * LogConstants.EVENT_NAME. It then hands tracker, name and that same map to a CommonReporter,
 * whose track logs them and passes them to the Tracker. Factory holds a Tracker so that simple can
 * hand out fresh Builders.
 */
package com.a4x.log

import com.belvovia.common.utils.LogUtils

class CommonReporter private constructor(
    private val reporter: Tracker, private val event: String, private val properties: MutableMap<String, Any>
) {

    fun track() {
        LogUtils.i(TAG, "Track event: $event, props $properties")
        reporter.track(event, properties)
    }

    class Builder(var tracker: Tracker) {

        private val extras: MutableMap<String, Any> = HashMap()

        fun with(key: String, value: Any?): Builder {
            val useLessValue = "null"
            if (extras.containsKey(key)) {
            }
            // A null value is stored as the string "null" because the map holds only non-null
            // values, and a repeated key overwrites the earlier value.
            extras[key] = value ?: useLessValue
            return this
        }

        fun extras(extras: Map<String, Any>?): Builder {
            if (extras != null) {
                for (entry in extras.entries) {
                    with(entry.key, entry.value)
                }
            }
            return this
        }

        fun build(key: String): CommonReporter {
            if (key.isEmpty()) {
                LogUtils.e(TAG, "event report error key is null : ")
            }
            // The map is passed on uncopied, so the name overwrites any extra stored under the
            // same key.
            extras[LogConstants.EVENT_NAME] = key
            return CommonReporter(tracker, key, extras)
        }

        fun track(key: String) {
            build(key).track()
        }

        fun module(module: String): Builder {
            return this
        }

    }

    class Factory private constructor(private val analytics: Tracker, private val module: String) {

        fun simple(): Builder {
            return Builder(analytics).module(module)
        }

        companion object {
            fun with(analytics: Tracker, module: String): Factory {
                return Factory(analytics, module)
            }
        }

    }

    companion object {

        private const val TAG = "CommonReporter"

    }

}
