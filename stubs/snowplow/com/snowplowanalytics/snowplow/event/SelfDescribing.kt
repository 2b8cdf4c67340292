// Stand-in for the Snowplow Android tracker (com.snowplowanalytics, not served): a self-describing (custom) event.
package com.snowplowanalytics.snowplow.event

import com.snowplowanalytics.snowplow.payload.SelfDescribingJson

/** The event's own data plus the entities (contexts) sent along with it. */
class SelfDescribing(val eventData: SelfDescribingJson) {
    val entities: MutableList<SelfDescribingJson> = ArrayList()
}
