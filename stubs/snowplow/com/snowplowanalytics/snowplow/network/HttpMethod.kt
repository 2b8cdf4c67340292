// Stand-in for the Snowplow Android tracker (com.snowplowanalytics, not served): collector request method.
package com.snowplowanalytics.snowplow.network

enum class HttpMethod { GET, POST }
