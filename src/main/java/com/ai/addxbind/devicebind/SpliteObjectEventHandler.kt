/*
 * Routes BLE log parser events into the bind flow. A parsed JSON event forwards its text to
 * bindCore.processLogData. A need-more-data event is only logged, and every other event is
 * ignored.
 */
package com.ai.addxbind.devicebind

 class SpliteObjectEventHandler(private val bindCore:BindCore ):(BLELogParserEvent,String?)->Unit {
    override fun invoke(eventKey: BLELogParserEvent, eventValue:String?) {
        when (eventKey) {
            BLELogParserEvent.JSON_PARSED -> {
                SmartBindLogger.INSTANCE.w("BindCore","onEvent - JSON_PARSED - eventValue:$eventValue ")
                // A parsed event without text is dropped silently.
                if(eventValue!=null){
                    bindCore.processLogData(eventValue)
                }
            }
            BLELogParserEvent.NEED_MORE_DATA -> {
                SmartBindLogger.INSTANCE.e("BindCore","onEvent - NEED_MORE_DATA Waiting for more log data...")            }
            else -> {}
    }
}
}
