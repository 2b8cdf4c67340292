/*
 * Forwards each report to a BindTrack event builder, copying every map entry onto the event before
 * sending it.
 */
package com.ai.addxbind.devicebind

class BindTrackReporter:ReportSink{
    override fun report(key: String, values: HashMap<String, Any>) {
        val eventBuilder = BindTrack.EventBuilder(key)
        values.onEach { (entryKey, entryValue) ->
            eventBuilder.with(entryKey,entryValue)
        }
        eventBuilder.report()
    }

}
