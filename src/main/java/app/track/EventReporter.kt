/*
 * Builds analytics events and sends them through an AnalyticsTracker. A ReporterFactory holds a
 * tracker and a module name, and hands out builders that already carry that module under
 * "app_module". Callers add properties with with or extras, then call build or track with an event
 * key. The page and simple builders add "app_event_type" before the base build stores the key
 * under "key" and wraps the map in an EventReporter, whose track logs the event and forwards it.
 */
package app.track

import com.belvovia.common.utils.LogUtils

class EventReporter private constructor(
    private val tracker: AnalyticsTracker, private val eventKey: String, private val props: Map<String, Any?>
) {

    /**
     * Sends the key and the map that build passed in. That map is the builder's own params map,
     * not a copy made here.
     */
    fun track() {
        LogUtils.i("CommonReporter", "Track event: $eventKey, props $props")
        tracker.track(eventKey, props)
    }


    class ReporterFactory private constructor(
        private val tracker: AnalyticsTracker,
        private val module: String
    ) {
        companion object {
            /**
             * The constructor is private, so this is the only way to create a factory.
             */
            fun with(analytics: AnalyticsTracker, module: String): ReporterFactory {
                return ReporterFactory(analytics, module)
            }
        }

        //simple event
        fun simple(): EventBuilder {
            return SimpleEventBuilder(tracker).module(module)
        }

        fun page(): EventBuilder {
            return PageEventBuilder(tracker).module(module)
        }
    }

    open class EventBuilder(open var tracker: AnalyticsTracker) {
        /**
         * Holds every property for one event, with values already turned into strings. Writing a
         * key a second time replaces the old value.
         */
        private val params: HashMap<String, Any?> = hashMapOf()

        fun module(module: String): EventBuilder = with("app_module", module)

        /**
         * A null map adds nothing. Each entry goes through with, so its value is turned into a
         * string in the same way.
         */
        fun extras(map: Map<String, Any?>?): EventBuilder {

            map?.forEach { (key, value) ->
                this.with(key, value)
            }
            return this
        }

        /**
         * An empty key is only logged; the event is still built and reported. Writing to "key"
         * overwrites any extra the caller stored under that name.
         */
        open fun build(key: String): EventReporter {
            if (key.isEmpty()) {
                LogUtils.e("CommonReporter", "event report error key is null : ")
            }
            params["key"] = key
            return EventReporter(tracker, key, params)
        }

        fun track(key: String) {
            build(key).track()
        }

        /**
         * For example, with("count", 3) stores "3" and with("x", null) stores "none".
         */
        fun with(key: String, o: Any?): EventBuilder {
            params.containsKey(key)
            params[key] = when (o) {
                null -> "none"
                is String -> o
                else -> o.toString()
            }
            return this
        }
    }

    class PageEventBuilder(override var tracker: AnalyticsTracker) : EventBuilder(tracker) {
        /**
         * The type is set before super.build so it is part of the map the reporter gets. It
         * overwrites any "app_event_type" the caller set.
         */
        override fun build(key: String): EventReporter {
            with("app_event_type", "page")
            return super.build(key)
        }
    }

    class SimpleEventBuilder(override var tracker: AnalyticsTracker) : EventBuilder(tracker) {
        override fun build(key: String): EventReporter {
            with("app_event_type", "simple")
            return super.build(key)
        }
    }
}
