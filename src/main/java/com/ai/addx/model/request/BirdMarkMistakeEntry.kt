/*
 * Mutable entry: traceId and birdStdName default to empty and deleteEventInfo to false.
 */
package com.ai.addx.model.request

class BirdMarkMistakeEntry : BaseEntry() {

    var traceId: String = ""
    var birdStdName: String = ""

    var deleteEventInfo: Boolean = false

}
