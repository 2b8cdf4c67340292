/*
 * Pairs optional schema strings with a FocalMeterEvent callback returning nothing.
 */
package config.entities

import pelvorio.FocalMeterEvent

class AfterTrackConfiguration(
    val schemas: List<String>? = null,
    val closure: (focalMeterEvent: FocalMeterEvent) -> Unit
)
