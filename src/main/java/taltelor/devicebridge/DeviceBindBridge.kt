/*
 * Routes bind commands, named by string, from SDKPlugin to the BindCore singleton and sends every
 * result back through that.callbackMethod, tagged with this call's eventId. Each call builds fresh
 * step and discovery listeners, then runs each if block whose name equals methodName; a name that
 * matches nothing does nothing. Discovery stores devices in the shared deviceMap. BLE, AP, wire
 * and AP-direct binds look up their device there by serial number, so they need an earlier
 * discovery run, and an unknown serial starts no bind and fires no callback. QR binding needs no
 * discovery.
 */
package taltelor.devicebridge

import android.content.Context
import android.graphics.Bitmap
import com.belvovia.common.utils.JsonUtils
import com.ai.addxbind.devicebind.BindCore
import com.ai.addxbind.devicebind.BindStepListener
import com.ai.addxbind.devicebind.BindType
import com.ai.addxbind.devicebind.DeviceDiscoveryListener
import com.ai.addxbind.devicebind.model.BindDeviceModel
import com.sdk.sdk.SDKPlugin
import java.io.ByteArrayOutputStream

object DeviceBindBridge {

    // Devices found during discovery, keyed by their user serial number
    var deviceMap = mutableMapOf<String, BindDeviceModel>()

    fun bindCoreCall(
        that: SDKPlugin,
        methodName: String,
        eventId: String,
        params: List<*>?,
        context: Context,
    ) {
        // Each bind event is forwarded as its method name, this call's eventId, a list of type
        // tags and the matching values, so the receiver can pair results with the request that
        // started them.
        val bindStepListener = object : BindStepListener {
            override fun onStepChange(step: Int) {
                that.callbackMethod("onStepChange", eventId, listOf("Int"), listOf(step))
            }

            override fun onGenerateQrCode(bitmap: Bitmap?) {
                // The QR bitmap crosses to the plugin as PNG-encoded bytes, not as a Bitmap
                // object. The bitmap must be non-null because !! throws otherwise.
                val stream = ByteArrayOutputStream()
                bitmap!!.compress(Bitmap.CompressFormat.PNG, 100, stream);
                val byteArray = stream.toByteArray();
                that.callbackMethod(
                    "onGenerateQrCode",
                    eventId,
                    listOf("Bitmap"),
                    listOf(byteArray)
                )
            }

            override fun onSuccess(code: Int, serialNumber: String) {
                that.callbackMethod(
                    "onSuccess",
                    eventId,
                    listOf("Int", "String"),
                    listOf(code, serialNumber)
                )
            }

            override fun onError(errorCode: Int, message: String) {
                that.callbackMethod(
                    "onError",
                    eventId,
                    listOf("Int", "String"),
                    listOf(errorCode, message)
                )
            }
        }

        val deviceDiscoveryListener = object : DeviceDiscoveryListener {
            override fun onDiscoverDevice(bindDeviceModel: BindDeviceModel) {
                // Remember the device so a later bind call can look it up by serial number
                bindDeviceModel.userSn?.let {
                    deviceMap[it] = bindDeviceModel
                }
                // Sent with code 0, a fixed message and the model serialized to JSON. It is sent
                // even when userSn is null and the device was therefore not stored.
                that.callbackMethod(
                    "onDiscoverDevice",
                    eventId,
                    listOf("int", "string", "BindDeviceModel"),
                    listOf(0, "discover device success!", JsonUtils.toJson(bindDeviceModel))
                )
            }

            override fun onDiscoverError(errorCode: Int, message: String) {
                that.callbackMethod(
                    "onDiscoverError",
                    eventId,
                    listOf("Int", "String"),
                    listOf(errorCode, message)
                )
            }
        }

        // Every if is checked in turn rather than chained with else, but the names are distinct,
        // so at most one block runs per call.
        if (methodName == "discoverDevice") {
            BindCore.getInstance().discoverDevice(deviceDiscoveryListener)
        }
        if (methodName == "discoverDeviceByBLE") {
            BindCore.getInstance().discoverDeviceByBLE(deviceDiscoveryListener)
        }
        if (methodName == "discoverDeviceByWire") {
            BindCore.getInstance().discoverDeviceByWire(deviceDiscoveryListener)
        }
        if (methodName == "stopDiscoverDevice") {
            BindCore.getInstance().stopDiscoverDevice()
        }
        if (methodName == "startBindByQRCode") {
            // Calling toString() on a null params list or a null element gives the string "null"
            // and not an exception. A list with fewer than two items throws
            // IndexOutOfBoundsException.
            val arg0 = params?.get(0).toString()
            val arg1 = params?.get(1).toString()
            BindCore.getInstance().startBindByQRCode(
                arg0,
                arg1,
                BindType.QR,
                bindStepListener
            )
        }
        if (methodName == "startBindByBLE") {
            val arg0 = params?.get(0).toString()
            val arg1 = params?.get(1).toString()
            // The third argument is the deviceMap key. For example, params ["a", "b", "SN1"]
            // starts a bind only if onDiscoverDevice stored "SN1" earlier. Otherwise model is null
            // and the call is skipped.
            val arg2 = params?.get(2).toString()
            val model = deviceMap[arg2]
            model?.let {
                BindCore.getInstance().startBindByBLE(
                    arg0, arg1, it, bindStepListener
                )
            }
        }
        if (methodName == "startBindByAp") {
            val arg0 = params?.get(0).toString()
            val arg1 = params?.get(1).toString()
            val arg2 = params?.get(2).toString()
            val model = deviceMap[arg2]
            model?.let {
                BindCore.getInstance().startBindByAp(
                    arg0, arg1, it, bindStepListener
                )
            }
        }
        if (methodName == "stopBind") {
            BindCore.getInstance().stopBind()
        }
        if (methodName == "startBindByWire") {
            val arg0 = params?.get(0).toString()
            // Wire and AP-direct binds take only the serial-number key as params[0].
            val model = deviceMap[arg0]
            model?.let {
                BindCore.getInstance().startBindByWire(
                    it, bindStepListener
                )
            }
        }
        if (methodName == "startBindByApDirect") {
            val arg0 = params?.get(0).toString()
            val model = deviceMap[arg0]
            model?.let {
                BindCore.getInstance().startBindByApDirect(
                    it, bindStepListener
                )
            }
        }

        // Releasing only stops discovery. Entries in deviceMap stay in place for later bind calls.
        if (methodName == "releaseBindResource") {
            BindCore.getInstance().stopDiscoverDevice()
        }
    }
}
