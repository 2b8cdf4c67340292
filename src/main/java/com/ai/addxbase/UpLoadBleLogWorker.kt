/*
 * Reports stored bind-failure info to the server as a tracking event, using a blocking request
 * inside a WorkManager worker. If nothing is stored, it succeeds without a request. The stored
 * info is cleared only after an HTTP success whose body result is 0; any other outcome or
 * exception returns retry.
 */
package com.ai.addxbase

import android.content.Context
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.belvovia.common.utils.LogUtils
import com.ai.addxbase.contentprovider.MyApp
import com.ai.addxnet.Request
import com.alibaba.fastjson.JSON
import taltelor.live.TrackManager
import taltelor.prefs.AppPreferences
import track.TrackHelper

class UpLoadBleLogWorker(
    context: Context,
    params: WorkerParameters,
) : Worker(context, params) {

    override fun doWork(): Result {
        val bindErrorInfo =
            AppPreferences.getInstance(MyApp.instance).bindErrorInfo ?: return Result.success()
        // Base segmentation first, then the bind-failed event's fields on top, so the event's
        // value wins for a shared key; the error list is added last.
        var params = TrackHelper.getBaseSegmentation()
        val segmentation =
            TrackManager.get().getSegmentation(TrackManager.TrackEventIds.bindFailedErrorLogEvent)
        params.putAll(segmentation)
        params["bindErrorInfoList"] = bindErrorInfo
        return try {
            LogUtils.e("GlobalWorkManager", "report bind error info ${JSON.toJSONString(params)}")
            // execute() blocks, which is acceptable because Worker.doWork runs on a background
            // thread.
            val reportLocalEvent = Request.get().reportLocalEvent(params).execute()
            if (reportLocalEvent.isSuccessful) {
                val body = reportLocalEvent.body()
                if (body != null && body.result == 0) {
                    // Cleared only here, so a failed report keeps the info for the retry.
                    AppPreferences.getInstance(MyApp.instance).bindErrorInfo = null
                    LogUtils.e("GlobalWorkManager", "report bind error info success")
                    return Result.success()
                }
            }
            Result.retry()

        } catch (e: Exception) {
            Result.retry()
        }
    }
}
