/*
 * Parses a scanned QR payload as JSON. If the payload holds both endPoint and namespace, the code
 * hands them to Tracker, stores them in NodePreferences and closes the screen. Otherwise it shows
 * an error toast and restarts the scan UI. The three text fields back the overridden title getters
 * and setters, which ScanQrCodeBaseActivity uses to show and change the screen's labels.
 */
package com.a4x.tracker_snowplow

import com.a4x.tracker_core.Tracker
import com.ai.addxbase.contentprovider.MyApp
import com.ai.addxbase.util.ToastUtils
import com.ai.addxnet.NodePreferences
import com.ai.addxscancode.view.ScanQrCodeBaseActivity
import com.google.gson.Gson

/**
 * 扫码替换埋点域名与命名空间的页面
 */
class SnowplowScanQrCodeActivity : ScanQrCodeBaseActivity() {
    private var scanTitle: String? = "扫描修改埋点域名"
    private var scanSubTitle: String? = null
    /**
     * Read once when the activity is constructed, so it shows the endpoint that was active when
     * the screen opened.
     */
    private var scanBottomTitle: String? = Tracker.trackerUrl

    override fun getTitle_2(): String? = scanTitle

    override fun setTitle(title: String?) {
        scanTitle = title
    }

    override fun getSubTitle(): String? = scanSubTitle

    override fun setSubTitle(subTitle: String?) {
        scanSubTitle = subTitle
    }

    override fun getBottomTitle(): String? = scanBottomTitle

    override fun setBottomTitle(bottomTitle: String?) {
        scanBottomTitle = bottomTitle
    }

    override fun handleResult(result: String) {
        val map = Gson()
        try {
            // A payload that parses to null goes to the else branch; malformed JSON throws and
            // ends in the catch.
            val data = map.fromJson(result, Map::class.java) as? Map<*, *>
            if(data != null && data["endPoint"] != null && data["namespace"] != null) {
                // The String casts throw if either value is not a JSON string, for example a
                // number, and the catch treats that as an invalid code.
                Tracker.updateTrackUrl(data["endPoint"] as String? ?: "", data["namespace"] as String? ?: "")
                NodePreferences.getInstance(MyApp.instance).trackUrl = data["endPoint"] as String? ?: ""
                NodePreferences.getInstance(MyApp.instance).setTrackNameSpace(data["namespace"] as String? ?: "prod")
                ToastUtils.showShort("埋点域名替换成功")
                finish()
            }else{
                ToastUtils.showShort("无效的埋点域名，请重新扫描")
                // Resetting lets the user scan again without reopening the screen.
                resetScanAnimAndUi()
            }
        }catch (e: Exception){
            e.printStackTrace()
            ToastUtils.showShort("无效的埋点域名，请重新扫描")
            resetScanAnimAndUi()
        }
    }
}
