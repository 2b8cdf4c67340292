/*
 * Sends payment tracking events through one lazily created PaymentTrack that wraps a reporter
 * factory for "payment". Callers build an Event, add pairs with chained with calls, then call
 * report. The shared instance adds the current user id and tracks the pairs under the event key.
 */
package com.ai.guard.taltelor

import com.a4x.log.CommonReporter
import com.a4x.log.track.RegularTracker
import com.ai.addxbase.AccountManager
import kotlin.LazyThreadSafetyMode

class PaymentTrack {

    private var mTracker: CommonReporter.Factory = CommonReporter.Factory.with(RegularTracker(),"payment")

    companion object {
        const val KEY_SUBSCRIPTION_GUIDE_PAGE_SHOW = "subscription_guide_page_show"
        const val KEY_SUBSCRIBE_RESULT_ALERT_SHOW = "subscribe_result_alert_show"
        const val KEY_CHECKGETMEMBERFAIL = "checkGetMemberFail"
        private const val KEY_VIPSERVER_SUBSCRIPTION_SHOW = "vipServer_subscription_show"

        // SYNCHRONIZED mode ensures that concurrent first calls still create a single instance.
        private val instanceDelegate = lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
            PaymentTrack()
        }

        private fun get(): PaymentTrack {
            return instanceDelegate.value
        }

        fun reportPageEvent(launchWay: String) {
            Event(KEY_VIPSERVER_SUBSCRIPTION_SHOW)
                .with("launch_way", launchWay)
                .report()
        }
    }

    class Event(var eventKey: String){
        /**
         * A later with call using the same key overwrites the earlier value.
         */
        private var lists = HashMap<String, Any?>()

        fun with(key: String, value: Any?) : Event {
            lists[key] = value
            return this
        }

        fun report() {
            get().report(eventKey, lists)
        }
    }

    private fun report(
        key: String,
        values: HashMap<String, Any?>
    ) {
        // The unchecked cast does not change the map's entries, so null values added through with
        // still reach extras.
        @Suppress("UNCHECKED_CAST")
        mTracker.simple()
            .with("user_id", AccountManager.getInstance().userId)
            .extras(values as Map<String, Any>)
            .track(key)
    }


}
