package push.notify

import com.belvovia.common.utils.LogUtils
import com.ai.guard.taltelor.notification.NotifyBean
import com.alibaba.fastjson.JSON

/**
 * A unified parser for different types of push notifications
 * Supports various data adapters for different notification formats
 */
object UnifiedNotificationParser {
    
    private const val TAG = "UnifiedNotificationParser"
    
    /**
     * Parse a notification using the provided data adapter
     * 
     * @param adapter Data adapter that provides standardized access to notification data
     * @param channelType The channel type
     * @return A standardized NotifyBean object
     */
    fun parse(adapter: DataAdapter, channelType: String): NotifyBean {
        LogUtils.d(TAG, "Parsing notification from channel: $channelType")
        
        // Every parsed notification gets the same fixed first argument; only channelType comes
        // from the caller.
        val bean = NotifyBean("vicoo_pir_id", channelType)
        
        // Set the notification ID with a current timestamp
        bean.notificationId = System.currentTimeMillis().toInt()
        
        // Set basic notification data
        bean.title = adapter.getString("title")
        bean.content = adapter.getString("content")
        bean.traceId = adapter.getString("traceId")
        bean.videoEvent = adapter.getString("videoEvent")
        bean.node = adapter.getString("node")
        bean.tenantId = adapter.getString("tenantId")
        bean.alarmId = adapter.getString("alarmId")
        bean.alarmStatus = adapter.getString("alarmStatus")
        bean.messageId = adapter.getString("messageId")
        bean.safetyLevel = adapter.getString("safetyLevel")
        bean.promptVersion = adapter.getString("promptVersion")
        bean.sceneType = adapter.getString("sceneType")
        
        // Set numeric data
        bean.msgType = adapter.getInt("type", 0)
        // A missing key yields 0 here and in the fields below, so an absent value cannot be told
        // apart from a real 0.
        bean.msgId = adapter.getInt("msgId", 0)
        bean.timestamp = adapter.getInt("timestamp", 0)
        bean.userId = adapter.getInt("userId", 0)
        bean.homeId = adapter.getInt("homeId", 0)
        
        // Set boolean data
        bean.checkPushIntent = adapter.getBoolean("checkPushIntent", false)
        bean.supportMagicPix = adapter.getBoolean("supportMagicPix", false)
        bean.protectionVip = adapter.getBoolean("protectionVip", false)
        
        // Set device data
        bean.device?.serialNumber = adapter.getString("serialNumber")
        // With a safe call, when device is null both assignments are skipped and the adapter is
        // never read for these keys.
        bean.device?.deviceName = adapter.getString("deviceName")
        
        // Set share info data
        bean.shareInfo?.adminEmail = adapter.getString("adminEmail")
        // Same rule: a null shareInfo means none of the admin fields are read or set.
        bean.shareInfo?.adminName = adapter.getString("adminName")
        bean.shareInfo?.adminPhone = adapter.getString("adminPhone")
        
        // Set library data
        bean.library?.imageUrl = adapter.getString("imageUrl")
        val libraryIdStr = adapter.getString("libraryId")
        // libraryId arrives as text. A non-numeric or out-of-range value such as "3000000000" is
        // logged and the field is left unchanged.
        if (libraryIdStr != null) {
            try {
                bean.library?.libraryId = libraryIdStr.toInt()
            } catch (e: NumberFormatException) {
                LogUtils.e(TAG, "Failed to parse library ID: $libraryIdStr")
            }
        }
        
        // Handle special cases like keyEventTypes
        val keyEventTypesStr = adapter.getString("keyEventTypes")
        if (keyEventTypesStr != null) {
            try {
                // Expects JSON array text such as "[1,2]". Any parse failure is logged, and
                // keyEventTypes keeps its previous value.
                bean.keyEventTypes = JSON.parseArray(keyEventTypesStr, Int::class.javaPrimitiveType)
            } catch (e: Exception) {
                LogUtils.e(TAG, "Failed to parse keyEventTypes: $keyEventTypesStr", e)
            }
        }
        
        // Set alarm timing data
        bean.alarmDuration = adapter.getLong("alarmDuration", 0)
        bean.alarmDelayTimeStamp = adapter.getLong("alarmDelayTimeStamp", 0)
        
        // Set collapse key (or use traceId as fallback)
        val collapseKey = adapter.getString("collapseKey")
        // A missing or empty collapseKey falls back to traceId, which may itself be null.
        bean.collapseKey = if (collapseKey.isNullOrEmpty()) bean.traceId else collapseKey
        
        LogUtils.d(TAG, "Finished parsing notification with msgType: ${bean.msgType}")
        return bean
    }
}
