/*
 * Pairs optional schema strings with a callback returning true or false per FocalMeterEvent.
 */
package config.entities

import pelvorio.FocalMeterEvent

class FilterConfiguration(
    val schemas: List<String>? = null,
    val closure: (focalMeterEvent: FocalMeterEvent) -> Boolean
)
