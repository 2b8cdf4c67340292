/*
 * Sends each device-sharing request (creating and revoking share codes, approving pre-shares,
 * listing and removing shared users) through ApiClient and turns the server reply into
 * CodeCallback or DeviceShareCallback calls. Every request method builds a request entry and pairs
 * it with its own nested subscriber. It returns a CancelAction that only unsubscribes that
 * subscription, so a caller can drop the request before its callbacks fire. Some methods hand the
 * subscriber straight to ApiClient; the others receive an Observable and subscribe on the io
 * scheduler, observing on the Android main thread. Each subscriber treats a result of 0 as
 * success, passes any other result code to onError, and reports thrown errors with the fixed code
 * -10000000.
 */
package com.ai.devicesharecore

import com.ai.addx.model.SharedStatueData
import com.ai.addx.model.SharedStatueResponse
import com.ai.addx.model.request.BatchShareIdEntry
import com.ai.addx.model.request.BaseEntry
import com.ai.addx.model.request.BatchUndoShareEntry
import com.ai.addx.model.request.CancelShareDeviceEntry
import com.ai.addx.model.request.DomainShareStatusEntry
import com.ai.addx.model.request.HandleBatchApprovalEntry
import com.ai.addx.model.request.HandlerShareRequestEntry
import com.ai.addx.model.request.SerialNoEntry
import com.ai.addx.model.request.ShareIdEntry
import com.ai.addx.model.response.AllSharedRequestResponse
import com.ai.addx.model.response.ApprovalResult
import com.ai.addx.model.response.BaseResponse
import com.ai.addx.model.response.GetShareTokenResponse
import com.ai.addx.model.response.HB1DomainShareStatusResponse
import com.ai.addx.model.response.HandleBatchApprovalResponse
import com.ai.addx.model.response.HandlerShareRequestResponse
import com.ai.addx.model.response.ShareRecordList
import com.ai.addx.model.response.UserList
import com.ai.addxbase.CodeCallback
import com.ai.addxbase.CancelAction
import com.ai.addxnet.ApiClient
import com.ai.addxnet.HttpSubscriber
import com.belvovia.common.rxjava.BaseSubscriber
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

/**
 * Holds no fields, so the single shared instance keeps no state between requests; each call gets
 * its own subscriber and CancelAction.
 */
class DeviceShareCore {

    /**
     * 一键取消之前创建的分享码（可多个）
     */
    fun batchUndoShare(type: Int, hbSerialNumber: String, callback: CodeCallback<Any>): CancelAction? {
        // type and hbSerialNumber go into the entry unchanged; the subscriber is passed to
        // ApiClient itself, so no scheduler is set in this method.
        val sub = ApiClient.getInstance().undoShareBatch(BatchUndoShareEntry(type, hbSerialNumber),BatchUndoShareObserver(callback))
        // The action never calls the callback itself, so once it runs the caller hears nothing
        // more about this request.
        return CancelAction {
            sub.unsubscribe()
        }
    }

    /**
     * Result 0 calls onSuccess with that 0 and "success"; any other value, for example 3, calls
     * onError(3, ...), so the server code reaches the caller unchanged.
     */
    class BatchUndoShareObserver(private val callback: CodeCallback<Any>) :BaseSubscriber<BaseResponse>() {
        override fun doOnNext(t: BaseResponse) {
            if (t?.result == 0) {
                callback.onSuccess(t.result, "success")
            } else {
                callback.onError(t.result, "batchUndoShare error")
            }
        }

        /**
         * Every thrown error is collapsed into -10000000 and the Throwable is not passed on, so
         * callers see one code for all transport failures.
         */
        override fun doOnError(e: Throwable) {
            callback.onError(-10000000, "batchUndoShare network error")
        }
    }

    companion object {
        /**
         * Created on first use under a lock, so concurrent first calls to getInstance get the same
         * object.
         */
        private val INSTANCE: DeviceShareCore by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            DeviceShareCore()
        }

        @JvmStatic
        fun getInstance(): DeviceShareCore {
            return INSTANCE
        }
    }

    /**
     * hbSn is wrapped in DomainShareStatusEntry; on success the callback receives the response's
     * data typed as UserList.
     */
    fun loadHB1DomainShareStatus(hbSn: String, callback: CodeCallback<UserList>): CancelAction? {
        val sub = ApiClient.getInstance().getHB1DomainShareStatus(DomainShareStatusEntry(hbSn), DomainShareStatusObserver(callback))
        return CancelAction {
            sub.unsubscribe()
        }
    }
    class DomainShareStatusObserver(private val callback: CodeCallback<UserList>) :BaseSubscriber<HB1DomainShareStatusResponse>() {
        override fun doOnNext(t: HB1DomainShareStatusResponse) {
            if (t?.result == 0) {
                callback.onSuccess(t.result, "success", t.data)
            } else {
                callback.onError(t.result, "loadHB1DomainShareStatus error")
            }
        }

        override fun doOnError(e: Throwable) {
            callback.onError(-10000000, "loadHB1DomainShareStatus network error")
        }
    }
    /**
     * 预分享设备信息批量审批
     */
    fun handleBatchApproval(
        shareId: String,
        status: Int, targetId: Int, callback: CodeCallback<ApprovalResult>
    ): CancelAction? {
        // shareId, status and targetId are passed by position, so their order must match the
        // HandleBatchApprovalEntry constructor.
        val sub = ApiClient.getInstance().handleApprovalBatch(
            HandleBatchApprovalEntry(
                shareId, status, targetId
            ), HandleBatchApprovalObserver(callback)
        )
        return CancelAction {
            sub.unsubscribe()
        }
    }

    class HandleBatchApprovalObserver(private val callback: CodeCallback<ApprovalResult>) :BaseSubscriber<HandleBatchApprovalResponse>() {
        override fun doOnNext(t: HandleBatchApprovalResponse) {
            if (t?.result == 0) {
                // The ApprovalResult in t.data reaches the caller only when result is 0.
                callback.onSuccess(t.result, "success", t.data)
            } else {
                callback.onError(t.result, "handleBatchApproval error")
            }
        }

        override fun doOnError(e: Throwable) {
            callback.onError(-10000000, "handleBatchApproval network error")
        }
    }

    /**
     * 预分享设备信息审批（单个）
     */
    fun handleShareDeviceInfo(
        id: Int, targetId: Int,
        status: Int, shareId: String, callback: CodeCallback<Any>
    ): CancelAction? {
        // apply fills all four fields of the empty entry before it is handed to ApiClient together
        // with the subscriber.
        val handlerShareRequest = ApiClient.getInstance().handlerShareRequest(HandlerShareRequestEntry().apply {
            this.shareId = shareId
            this.status = status
            this.targetId = targetId
            this.id = id
        }, HandleShareDeviceObserver(callback))
        return CancelAction {
            handlerShareRequest.unsubscribe()
        }
    }

    class HandleShareDeviceObserver(private val callback: CodeCallback<Any>) :BaseSubscriber<HandlerShareRequestResponse>() {

        override fun doOnNext(t: HandlerShareRequestResponse) {
            if (t?.result == 0) {
                // Success carries no payload: null is passed as data even though a reply arrived.
                callback.onSuccess(t.result,"success", null)
            } else {
                callback.onError(t.result,"handleShareDeviceInfo error")
            }
        }

        override fun doOnError(e: Throwable) {
            callback.onError(-10000000, "handleShareDeviceInfo network error")
        }

    }

    /**
     * 删除分享用户
     */
    fun deleteShareUser(
        serialNumber: String,
        targetId: Int,callback: CodeCallback<Any>
    ): CancelAction? {
        // This call gets an Observable back and sets threading here: the request runs on the io
        // scheduler and DeleteShareUserObserver on the main thread, so callback code may touch the
        // UI.
        val cancelShareDevice = ApiClient.getInstance()
            .cancelShareDevice(CancelShareDeviceEntry().apply {
                this.serialNumber = serialNumber
                this.targetId = targetId
            }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe(DeleteShareUserObserver(callback))
        return CancelAction {
            cancelShareDevice.unsubscribe()
        }
    }

    class DeleteShareUserObserver(private val callback: CodeCallback<Any>) :BaseSubscriber<BaseResponse>(){

        override fun doOnError(e: Throwable) {
            callback.onError(-10000000, "deleteShareUser network error")
        }

        /**
         * Success reports "success deleted" with no payload; any non-zero result goes to onError
         * with that code.
         */
        override fun doOnNext(t: BaseResponse) {
            if (t?.result == 0) {
                callback.onSuccess(t.result,"success deleted")
            } else {
                callback.onError(t.result,"deleteShareUser error")
            }
        }

    }

    /**
     * 加载共享用户列表
     */
    fun loadShareUser(serialNumber: String, callback: CodeCallback<MutableList<SharedStatueData.SharedUserItem>>): CancelAction? {
        // Same threading as deleteShareUser: io for the request, main thread for
        // ShareUserObserver.
        val deviceSharedStatue = ApiClient.getInstance()
            .getDeviceSharedStatue(SerialNoEntry(serialNumber)).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread()).subscribe(ShareUserObserver(callback))
        return CancelAction {
            deviceSharedStatue.unsubscribe()
        }
    }

    class ShareUserObserver(private val callback: CodeCallback<MutableList<SharedStatueData.SharedUserItem>>) :BaseSubscriber<SharedStatueResponse>() {
        override fun doOnError(e: Throwable) {
            callback.onError(-10000000, "loadShareUser network error")
        }
        override fun doOnNext(t: SharedStatueResponse) {
            if (t?.result == 0) {
                // Only the list inside t.data is handed over, not the whole response.
                callback.onSuccess(t.result,"success",t.data.list)
            } else {
                callback.onError(t.result,"loadShareUser error")
            }
        }
        }

    /**
     * 批量发起分享码
     */
    fun generateBatchShareId(serialNumberList: List<String>, callback: DeviceShareCallback): CancelAction? {
        // The whole serialNumberList is sent as one batch, and BatchShareIdObserver passes on one
        // shareId and one expireTime for it, not one per device.
        val sub = ApiClient.getInstance()
            .getShareTokenBatch(BatchShareIdEntry(serialNumberList)).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread()).subscribe(BatchShareIdObserver(callback))
        return CancelAction {
            sub.unsubscribe()
        }
    }
    class  BatchShareIdObserver(private val callback: DeviceShareCallback): BaseSubscriber<GetShareTokenResponse>() {
        override fun doOnError(e: Throwable) {
            callback.onError(-10000000, "generateBatchShareId network error")
        }
        override fun doOnNext(t: GetShareTokenResponse) {
                if (t?.result == 0) {
                    // A reply without data still counts as success: expireTime falls back to 0L,
                    // shareId to an empty string, and the code passed is a literal 0 rather than
                    // t.result.
                    callback.onSuccess(0, t.data?.expireTime ?: 0L, t.data?.shareId ?: "")
                } else {
                    // The error text embeds the server code, so result 5 gives
                    // "generateBatchShareId error code: 5".
                    callback.onError(t.result, "generateBatchShareId error code: ${t.result}")
                }
            }
        }

    /**
     * 发起预分享（单个）
     */
    fun startPreShareDeviceByAdmin(serialNumber: String, callback: DeviceShareCallback): CancelAction? {
        // Single-device form of generateBatchShareId; the subscriber is handed to
        // ApiClient.getShareToken directly instead of being subscribed here.
        val shareToken = ApiClient.getInstance().getShareToken(SerialNoEntry(serialNumber), PreShareAdminObserver(callback))
        return CancelAction {
            shareToken.unsubscribe()
        }
    }
    class PreShareAdminObserver(private val callback: DeviceShareCallback): BaseSubscriber<GetShareTokenResponse>() {
        override fun doOnError(e: Throwable) {
            callback.onError(-10000000, "startPreShareDeviceByAdmin network error")
        }
        override fun doOnNext(t: GetShareTokenResponse) {
            if(t?.result == 0){
                // Expects the reply to carry data with an expireTime; unlike BatchShareIdObserver
                // there are no fallback values on this path.
                callback.onSuccess(0,t.data?.expireTime!!, t.data.shareId)
            }else{
                callback.onError(t.result,"startPreShareDeviceByAdmin error code : ${t.result}")
            }
        }
    }

    /**
     * 使用分享ID开始预分享（单个）
     */
    fun startShareDeviceByUser(shareId: String, callback: CodeCallback<Any>): CancelAction? {
        // Only shareId is set on the ShareIdEntry, and ApiClient.requestShare receives the
        // subscriber directly.
        val requestShare = ApiClient.getInstance().requestShare(ShareIdEntry().apply {
            this.shareId = shareId
        }, StartShareObserver(callback))
        return CancelAction {
            requestShare.unsubscribe()
        }
    }
    /**
     * Extends HttpSubscriber instead of BaseSubscriber, unlike the other subscribers here.
     */
    class StartShareObserver(private val callback: CodeCallback<Any>): HttpSubscriber<BaseResponse>() {
        override fun doOnError(e: Throwable) {
            // HttpSubscriber's own error handling runs first, then the callback gets -10000000.
            super.doOnError(e)
            callback.onError(-10000000, "deleteShareUser network error")
        }
        override fun doOnNext(t: BaseResponse) {
            if (t?.result == 0) {
                callback.onSuccess(t.result, "success")
            } else {
                callback.onError(t.result, "startShareDeviceByUser error")
            }
        }
    }

    /**
     * 获取别人分享的预分享设备信息列表（多个）
     */
    fun queryPreShareDeviceInfo(callback: CodeCallback<MutableList<ShareRecordList.ShareRecord>>): CancelAction? {
        // A bare BaseEntry is sent, so no serial number or share id narrows the query; it runs on
        // io and PreShareQueryObserver on the main thread.
        val allShareRequest = ApiClient.getInstance().getAllShareRequest(BaseEntry()).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread()).subscribe(PreShareQueryObserver(callback))
        return CancelAction {
            allShareRequest.unsubscribe()
        }
    }
    class PreShareQueryObserver(private val callback: CodeCallback<MutableList<ShareRecordList.ShareRecord>>) :BaseSubscriber<AllSharedRequestResponse>() {
        override fun doOnError(e: Throwable) {
            callback.onError(-10000000, "queryPreShareDeviceInfo network error")
        }
        override fun doOnNext(t: AllSharedRequestResponse) {
                if (t?.result == 0) {
                    // With t.data?.list, a result of 0 with no data yields a null list in
                    // onSuccess, so callers must handle null.
                    callback.onSuccess(t.result, "success", t.data?.list)
                } else {
                    callback.onError(t.result, "queryPreShareDeviceInfo error")
                }
            }
    }
}
