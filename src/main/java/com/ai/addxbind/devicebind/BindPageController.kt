/*
 * Acts as a single shared hub between the binding core and any number of UI listeners for device
 * binding and device discovery. Bind events from BindCore are first recorded in a BindStateInfo
 * cache and then fanned out to every registered bind listener. A listener added after events have
 * fired gets the latest cached state replayed at once. Discovery results are forwarded the same
 * way but are not cached. startBind clears the cache first, so replays never come from an earlier
 * bind run.
 */
package com.ai.addxbind.devicebind

import android.graphics.Bitmap
import com.ai.addxbase.addxmonitor.AddxMonitor
import com.ai.addxbase.contentprovider.MyApp
import com.ai.addxbind.devicebind.bluetooth.BleWifiManager
import com.ai.addxbind.devicebind.model.BindDeviceModel
import com.ai.addxbind.devicebind.utils.Logger
import java.util.concurrent.CopyOnWriteArraySet
import kotlin.LazyThreadSafetyMode

class BindPageController {

    /**
     * Copy-on-write sets iterate over a snapshot, so a listener may add or remove listeners inside
     * a callback without disturbing the current loop, and adding the same instance twice keeps one
     * entry.
     */
    private val bindListeners = CopyOnWriteArraySet<BindCallbackAdapter>()
    private val discoverListeners = CopyOnWriteArraySet<DiscoverListenerAdapter>()

    /**
     * Holds the most recent bind event so it can be replayed to listeners that register late.
     */
    var mBindStateInfo = BindStateInfo()

    var mBindModel: BindDeviceModel? = null

    fun addBindListener(listener: BindCallbackAdapter) {
        Logger.d(TAG, "addBindListener  hash : ${listener.hashCode()}")
        listener.apply {
            bindListeners.forEach {
                Logger.d(TAG, "mBindListener   ${it.hashCode()}")
            }
            bindListeners.add(this)
        }
        // Replay the latest known bind state to the newly added listener
        if (mBindStateInfo.bindSuccess != null) {
            mBindStateInfo.bindSuccess?.let { listener.onSuccess(it.first, it.second) }
        } else if (mBindStateInfo.bindError != null) {
            mBindStateInfo.bindError?.let { listener.onError(it.first, it.second) }
        } else if (mBindStateInfo.bindStep != null) {
            mBindStateInfo.bindStep?.let { listener.onStepChange(it) }
        } else if (mBindStateInfo.bindProcess != null) {
            mBindStateInfo.bindProcess?.let { listener.onProcess(it.first, it.second) }
        }
    }

    fun addDiscoverListener(listener: DiscoverListenerAdapter) {
        Logger.d(TAG, "addDiscoverListener  hash : ${listener.hashCode()}")
        listener.apply {
            discoverListeners.forEach {
                Logger.d(TAG, "mDiscoverListener   ${it.hashCode()}")
            }
            discoverListeners.add(this)
        }
    }

    fun removeBindListener(listener: BindCallbackAdapter) {
        bindListeners.remove(listener)
    }

    fun removeDiscoverListener(listener: DiscoverListenerAdapter) {
        discoverListeners.remove(listener)
    }

    /**
     * Also publishes the model to BleWifiManager as its current item, so both objects point at the
     * same device.
     */
    fun setBindModel(scanData: BindDeviceModel) {
        mBindModel = scanData
        BleWifiManager.INSTANCE.currentItem = scanData
    }
    fun setBindTrackListener(listener: ReportCallback) {
        BindCore.getInstance().setBindTrackListener(listener)
    }
    fun startBind(
        wifiName: String,
        wifiPwd: String,
        bindType: BindType,
        bindModel: BindDeviceModel? = null
    ) {
        // Clears the previous run's cached state before this bind starts, so a listener added now
        // does not receive a stale success or error.
        stopBindCheck()
        Logger.d(TAG, "startBind bindType:" + bindType)
        bindModel?.let {
            setBindModel(it)
        }
        // With no bindModel, deviceType falls back to 0 and mBindModel keeps whatever an earlier
        // setBindModel stored.
        BindCore.getInstance().startBind(wifiName, wifiPwd, bindModel, bindType, deviceType = bindModel?.deviceType ?: 0, listener = object : BindCallbackAdapter() {
            override fun onSuccess(code: Int, serialNumber: String) {
                Logger.d(TAG, "onSuccess: - code:$code")
                mBindStateInfo.setBindSuccess(code, serialNumber)
                bindListeners.forEach {
                    Logger.d(TAG, "onSuccess listener hash  ${it.hashCode()}")
                    it.onSuccess(code, serialNumber)
                }
            }

            override fun onProcess(code: Int, data: Any?) {
                Logger.d(TAG, "onProcess code: $code")
                // Unlike the other setters, setProcess does not reset the cache. A step cached
                // earlier therefore stays, and on replay it wins over the process entry.
                mBindStateInfo.setProcess(code, data)
                bindListeners.forEach {
                    // This runs inside the loop, so operationId is written only when at least one
                    // bind listener exists. Data that is not a String sets it to an empty string.
                    mBindModel?.operationId = data as? String ?: ""
                    Logger.d(TAG, "onProcess listener hash  ${it.hashCode()}")
                    it.onProcess(code, data)
                }
            }

            override fun onStepChange(code: Int) {
                Logger.d(TAG, "onStepChange code: $code")
                mBindStateInfo.setBindStep(code)
                bindListeners.forEach {
                    Logger.d(TAG, "onStepChange listener hash  ${it.hashCode()}")
                    it.onStepChange(code)
                }
            }

            override fun onError(code: Int, message: String) {
                Logger.e(TAG, "onError code : ${code} , ${message}")
                mBindStateInfo.setBindError(code, message)
                bindListeners.forEach {
                    Logger.d(TAG, "onError listener hash  ${it.hashCode()}")
                    it.onError(code, message)
                }
                // The binding log is uploaded only after every listener has been told about the
                // error.
                uploadBindingLog()
            }

            override fun onGenerateQrCode(
                qrCode: Bitmap?,
                qrCodeWithWifi: Bitmap?,
                qrCodeWithAppInfo: Bitmap?,
            ) {
                Logger.d(TAG, "onGenerateQrCode size  ${bindListeners.size}")
                mBindStateInfo.setBindQRCode(qrCode, qrCodeWithWifi, qrCodeWithAppInfo)
                bindListeners.forEach {
                    Logger.d(TAG, "onGenerateQrCode listener hash  ${it.hashCode()}")
                    it.onGenerateQrCode(qrCode, qrCodeWithWifi, qrCodeWithAppInfo)
                }
            }
        })
    }

    private fun uploadBindingLog() {
        AddxMonitor.getInstance(MyApp.getInstance().applicationContext).uploadBindingLog()
    }

    fun startDiscoverDevice() {
        // Stops any running discovery first, so only the new discovery listener stays active in
        // BindCore.
        BindCore.getInstance().stopDiscoverDevice()
        BindCore.getInstance().discoverDevice(object : DeviceDiscoveryListener {
            override fun onDiscoverDevice(model: BindDeviceModel) {
                discoverListeners.forEach {
                    Logger.d(TAG, "onDiscoverDevice listener hash  ${it.hashCode()}")
                    it.onDiscoverDevice(model)
                }
            }

            override fun onDiscoverError(code: Int, message: String) {
                discoverListeners.forEach {
                    Logger.d(TAG, "onDiscoverDevice listener hash  ${it.hashCode()}")
                    it.onDiscoverError(code, message)
                }
            }
        })
    }
    /**
     * Clears the whole cache, including the QR codes, unlike the per-event setters.
     */
    fun stopBindCheck() {
        mBindStateInfo.clear()
    }

    /**
     * Holds at most one of step, success, process or error at a time, because each setter except
     * setProcess clears the others first. The QR code array survives until clear().
     */
    class BindStateInfo {
        var bindQRCode: Array<Bitmap?> = arrayOf(null, null, null)
        var bindStep: Int? = null
        var bindSuccess: Pair<Int, String>? = null
        var bindProcess: Pair<Int, Any?>? = null
        var bindError: Pair<Int, String>? = null
        fun clear() {
            resetWithoutQRCode()
            bindQRCode = arrayOf(null, null, null)
        }

        /**
         * Resets the event fields but leaves bindQRCode untouched, so generated codes stay
         * available across later steps.
         */
        fun resetWithoutQRCode() {
            bindStep = null
            bindSuccess = null
            bindError = null
            bindProcess = null
        }

        fun setProcess(code: Int, data: Any?) {
            bindProcess = Pair(code, data)
        }

        fun setBindError(code: Int, message: String) {
            resetWithoutQRCode()
            bindError = Pair(code, message)
        }

        /**
         * Index 0 holds the plain code, index 1 the code with Wi-Fi, and index 2 the code with app
         * info.
         */
        fun setBindQRCode(
            qrCode: Bitmap?,
            qrCodeWithWifi: Bitmap?,
            qrCodeWithAppInfo: Bitmap?,
        ) {
            resetWithoutQRCode()
            bindQRCode[0] = qrCode
            bindQRCode[1] = qrCodeWithWifi
            bindQRCode[2] = qrCodeWithAppInfo
        }

        fun setBindStep(code: Int) {
            resetWithoutQRCode()
            bindStep = code
        }

        fun setBindSuccess(code: Int, sn: String) {
            resetWithoutQRCode()
            bindSuccess = Pair(code, sn)
        }
    }

    companion object {

        private const val TAG = "BindPageController"

        /**
         * Creates the shared instance on the first get() call, and SYNCHRONIZED mode ensures
         * threads racing there all receive the same object.
         */
        private val instance by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            BindPageController()
        }

        @JvmStatic
        fun get(): BindPageController {
            return instance
        }
    }
}
