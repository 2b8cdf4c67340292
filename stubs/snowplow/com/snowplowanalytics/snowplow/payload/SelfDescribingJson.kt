// Stand-in for the Snowplow Android tracker (com.snowplowanalytics, not served): a schema-tagged JSON object.
package com.snowplowanalytics.snowplow.payload

/** data described by the Iglu schema URI; serialised as {"schema": ..., "data": ...}. */
class SelfDescribingJson(val schema: String, val data: Any?)
