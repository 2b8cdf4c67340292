/*
 * A QR scan screen that reads the scanned text as JSON and takes one of two routes. A "creative"
 * payload has its solution config resources cached in a coroutine. It is then merged into the
 * creative list held by CreativeManage, keyed by slotName, and opens PaymentFreeActivity with
 * reminder data built for a preview. Any other payload is read as a slot name and solution id and
 * forwarded to a home activity named by class string. Parse errors show a toast and reset the
 * scanner so another code can be read.
 */
package com.a4x.payment.activity

import android.content.Intent
import android.os.Build
import androidx.annotation.RequiresApi
import androidx.lifecycle.lifecycleScope
import com.ixlevan.CreativeManage
import com.belvovia.common.utils.ActivityUtils
import com.belvovia.common.utils.LogUtils
import com.ai.addx.model.response.CreativeResponse
import com.ai.addx.model.response.cloudsave.ShouldReminderResponse
import com.ai.addxbase.util.ToastUtils
import com.ai.addxscancode.view.ScanQrCodeBaseActivity
import com.google.gson.Gson
import kotlinx.coroutines.launch

class CreativePreViewActivity : ScanQrCodeBaseActivity() {
    /**
     * Backing store for the title getters and setters the scanner base class uses; only the title
     * has a starting value.
     */
    private var scanTitle: String? = "creative预览"
    private var scanSubTitle: String? = null
    private var scanBottomTitle: String? = null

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

    companion object

    @RequiresApi(Build.VERSION_CODES.N)
    override fun handleResult(result: String) {

        LogUtils.d(tag, "handleResult = $result")


        val gson = Gson()
        try {
            val scanResult : ScanResult2 = gson.fromJson(result,ScanResult2::class.java)
            // The match is exact, so a missing or differently spelled scanType falls through to
            // the slot branch.
            if(scanResult.scanType=="creative") {

                val config = scanResult.value?.solution?.config
                // The resources to cache come from this config, so a payload without one is
                // rejected before any loading starts.
                if(config==null){
                    ToastUtils.showShort("无效的creative二维码，请重新扫描")
                    resetScanAnimAndUi()
                    return
                }

                ToastUtils.showShort("正在加载资源，请稍后……")

                lifecycleScope.launch {
                    //缓存资源
                    val list = CreativeManage.getInstance(context).cacheFeature(scanResult.value?.solution?.config!!)
                    LogUtils.d(tag, "下载结果list = $list")
                    // Each pair is read as (address, success). The first failure ends the
                    // coroutine, so neither the cache update nor the preview happens.
                    list.forEach {
                        if (!it.second) {
                            ToastUtils.showShort("下载失败，图片地址：${it.first}")
                            return@launch
                        }
                    }

                    //添加到本地缓存
                    scanResult.value?.let {
                        // Starts from an empty list when the stored value is not a mutable list.
                        var creative = (CreativeManage.getInstance(context).creative as? MutableList<CreativeResponse.CreativeResponseItem>) ?: arrayListOf()
                        val index = creative.indexOfFirst { creativeResponseItem -> creativeResponseItem.slotName == it.slotName }
                        LogUtils.d(tag, "index = $index")
                        // Replace-or-append keeps one entry per slotName: with slots A,B stored,
                        // scanning B replaces index 1, while scanning C appends at index 2.
                        if(index!=-1){
                            creative.set(index,it)
                        }else{
                            creative.add(it)
                        }
                        // Assigning back is what makes CreativeManage hold the updated list.
                        CreativeManage.getInstance(context).creative = creative
                        LogUtils.d(tag, "本地缓存数据成功 creative = ${creative}")
                    }

                    //预览接口：会员免费使用
                    val data = ShouldReminderResponse.ShouldReminderData()
                    data.shouldReminder = true
                    data.recommendProduct = ShouldReminderResponse.RecommendProduct().also {
                        it.productId = 20202
                    }
                    data.rotationChartList = arrayListOf("cloud_storage","smart_push","activity_zone","video_length")
                    // Carries the scanned slot into the preview so the payment screen can match it
                    // to the cached creative.
                    data.slotName = scanResult.value?.slotName
                    startActivity(PaymentFreeActivity.BUILDER.buildIntent(this@CreativePreViewActivity,2,data))
                }

                // Runs without waiting for the coroutine, so the scanner is reset while resources
                // are still loading.
                resetScanAnimAndUi()
            }else{
                //修改slotName对应的solution
                val scanResult : ScanSlotInfo? = gson.fromJson(result,ScanSlotInfo::class.java)
                // A null parse result closes this screen instead of forwarding.
                if(scanResult!=null){
                    val intent = Intent()
                    // The target is resolved by class name at runtime, with the slot name and
                    // solution id passed as extras.
                    intent.setClassName(context, "com.ai.guard.taltelor.modules.HomeActivity")
                    intent.putExtra("STATE_CHECK_INDEX", 11111001)
                    intent.putExtra("slot_name", scanResult.slotName)
                    intent.putExtra("solution_id", scanResult.solutionId)
                    ActivityUtils.startActivity(context,intent)
                }else{
                    finish()
                }

            }


        }catch (e : Exception){
            // JSON errors from either parse end here, leaving the scanner ready for another
            // attempt.
            e.printStackTrace()
            ToastUtils.showShort("无效的creative二维码，请重新扫描")
            resetScanAnimAndUi()
        }
    }

    /**
     * Expected shape of a creative payload: a scanType tag plus a full creative item.
     */
    class ScanResult2{
        var scanType : String? = null
        var value : CreativeResponse.CreativeResponseItem? = null
    }

    /**
     * Expected shape of any non-creative payload.
     */
    class ScanSlotInfo{
        public var slotName: String? = null
        public var solutionId : Int? = null
    }
}
