/*
 * Pairs optional schema strings with a callback mapping a FocalMeterEvent to FileUtils.
 */
package config.entities

import pelvorio.FocalMeterEvent
import files.FileUtils

class EntitiesConfiguration(
    val schemas: List<String>? = null,
    val closure: (focalMeterEvent: FocalMeterEvent) -> List<FileUtils>
)
