/*
 * Holds a detection time in milliseconds, detected object names and a bird name.
 */
package com.ai.addx.model

class DetectionRecord {
    var dateMilli: Long = 0
    val objectNames: MutableList<String> = ArrayList()
    var birdName: String = ""
}
