/*
 * Keeps the bind-flow state in companion statics shared across the whole process. lanchBind keeps
 * the builder, copies its bind type and sub type into static fields, marks the flow active, clears
 * the stored QR images and starts the bind activity by class name. Later screens read that state
 * through the isIn checks, each of which depends on inBindFlow, and setBindQr draws and records QR
 * codes. Only setInBindFlow clears the active flag. setBindFlowType must run before lanchBind for
 * its value to reach the intent.
 */
package com.ai.addxbase

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.util.Base64
import android.widget.ImageView
import com.belvovia.common.utils.LogUtils
import com.belvovia.common.utils.QrCodeBitmapUtils
import java.io.ByteArrayOutputStream

/**
 * State of the device-bind flow: how the device is being bound (Wi-Fi QR code, AP, cable, 4G,
 * Bluetooth), what kind of device (camera, home base, hub sensor), and the options it was started
 * with. [lanchBind] starts the flow.
 */
class ADDXBind {

    enum class BindType {
        WIFI_QR, WIFI_AP, LOCAL_AP, CABLE_QR, CABLE_AP, SIM4G, SIM4G_QR, BLUETOOTH, WIFI_UNKNOWN
    }

    enum class BindTypeWifiAPSub {
        NORMAL, QRCODE
    }

    interface BindCallback {
        fun onBindSccess(sn: String)
        fun onBindCancel()
    }

    interface QrDataListener {
        fun getQrData(data: List<String>)
    }

    /** The options the flow was started with. */
    open class BindBuilder {
        var enterSource: String = ""
        var bindCallBack: BindCallback? = null
        var bindType: BindType = BindType.WIFI_QR
        /**
         * subBindType and withChatEnable have no chaining method, so callers assign them directly.
         */
        var subBindType: BindTypeWifiAPSub = BindTypeWifiAPSub.NORMAL
        var isRebind: Boolean = false
        var isRegister: Boolean = false
        var withChatEnable: Boolean = false

        /**
         * Each of these methods uses apply, which returns this same builder, so calls can be
         * chained.
         */
        fun withEnterSource(source: String): BindBuilder = apply { enterSource = source }

        fun setBindTypeConfig(type: BindType): BindBuilder = apply { bindType = type }

        fun setIsRegisterFlow(isRegisterFlow: Boolean): BindBuilder = apply { isRegister = isRegisterFlow }

        fun setIsRebindFlow(isRebindFlow: Boolean): BindBuilder = apply { isRebind = isRebindFlow }

        fun withBindCallback(callback: BindCallback?): BindBuilder = apply { bindCallBack = callback }
    }

    /**
     * Adds nothing to BindBuilder; it lets callers write ADDXBind.Builder() and get the same open
     * base type.
     */
    class Builder : BindBuilder()

    companion object {
        enum class Type {
            /**
             * lanchBind puts the ordinal of START_BIND, which is 0, in the data extra, so
             * reordering these constants changes the value the activity receives.
             */
            START_BIND, CLEAR_BIND
        }

        private const val TAG = "ADDXBind"
        private const val BIND_START_ACTIVITY = "com.ai.addxbind.devicebind.ui.BlankFinishActivity"

        /**
         * These statics are shared by every caller in the process and are lost when the process
         * ends.
         */
        private var currentBuilder: BindBuilder = BindBuilder()
        private var currentBindType: BindType = BindType.WIFI_QR

        /**
         * The default JVM name of this getter would be getBuilder, which clashes with the explicit
         * getBuilder below, so it is renamed; both return currentBuilder.
         */
        @get:JvmName("builderProperty")
        val builder: BindBuilder
            get() = currentBuilder

        /**
         * Renamed for the same clash with getBindType and setBindType. The property and those two
         * functions all read and write currentBindType.
         */
        @get:JvmName("bindTypeProperty")
        @set:JvmName("bindTypeProperty")
        var bindType: BindType
            get() = currentBindType
            set(value) {
                currentBindType = value
            }

        @JvmStatic
        fun getBindType(): BindType = currentBindType

        @JvmStatic
        fun setBindType(type: BindType) {
            currentBindType = type
        }

        @JvmStatic
        var bindSubType: BindTypeWifiAPSub = BindTypeWifiAPSub.NORMAL

        /** Where the flow was entered from ("2" home, "3" device manager ...). */
        @JvmStatic
        var bindEntry: String = ""

        private var inBindFlow = false
        private var bindFlowType = "camera"

        @JvmStatic
        var mQrListener: QrDataListener? = null

        /** The QR codes shown in this flow, as Base64 PNGs. */
        @JvmStatic
        val mBitmapBase64Array: MutableList<String> = ArrayList()

        @JvmStatic
        fun getBuilder(): BindBuilder = currentBuilder

        /** Starts the bind flow with these options. */
        @JvmStatic
        @JvmOverloads
        fun lanchBind(context: Context, bindBuilder: BindBuilder, entry: String = "") {
            // Stored by reference, so isInRebindFlow sees any later change to this builder's
            // isRebind.
            currentBuilder = bindBuilder
            // The type is copied here, so changing bindBuilder.bindType after launch does not
            // affect the isIn checks; setBindType does.
            currentBindType = bindBuilder.bindType
            bindSubType = bindBuilder.subBindType
            bindEntry = entry
            inBindFlow = true
            // Cleared on every launch, so the stored images come only from the current flow.
            mBitmapBase64Array.clear()
            LogUtils.d(TAG, "lanchBind source=${bindBuilder.enterSource} type=$bindType entry=$entry")
            val intent = Intent()
            intent.setClassName(context, BIND_START_ACTIVITY)
            intent.putExtra("data", Type.START_BIND.ordinal)
            // Sends whatever bindFlowType holds at this moment, which is camera unless
            // setBindFlowType ran first.
            intent.putExtra("bind_flow_type", bindFlowType)
            // Android needs NEW_TASK to start an activity from a context that is not an Activity,
            // such as the application.
            if (context !is android.app.Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }

        @JvmStatic
        fun setInBindFlow(inFlow: Boolean) {
            inBindFlow = inFlow
        }

        @JvmStatic
        fun isInBindFlow(): Boolean = inBindFlow

        /**
         * Needs both an active flow and a builder marked as a rebind.
         */
        @JvmStatic
        fun isInRebindFlow(): Boolean = inBindFlow && currentBuilder.isRebind

        @JvmStatic
        fun setBindFlowType(type: String) {
            bindFlowType = type
        }

        @JvmStatic
        fun getBindFlowType(): String = bindFlowType

        /**
         * These are exact, case-sensitive matches, so any other string, for example HomeBase,
         * makes all three checks false.
         */
        @JvmStatic
        fun isBindFlowCamera(): Boolean = bindFlowType == "camera"

        @JvmStatic
        fun isBindFlowHomeBase(): Boolean = bindFlowType == "homeBase"

        @JvmStatic
        fun isBindFlowSensor(): Boolean = bindFlowType == "csHub"

        @JvmStatic
        fun isInWifiAPBindFlow(): Boolean = inBindFlow && bindType == BindType.WIFI_AP

        @JvmStatic
        fun isInAPLocalBindFlow(): Boolean = inBindFlow && bindType == BindType.LOCAL_AP

        /**
         * Unlike isInAPLocalBindFlow, it ignores inBindFlow, so it stays true after the flow ends
         * for as long as the type remains LOCAL_AP.
         */
        @JvmStatic
        fun isApLocalBindSession(): Boolean = bindType == BindType.LOCAL_AP

        @JvmStatic
        fun isInCableQRBindFlow(): Boolean = inBindFlow && bindType == BindType.CABLE_QR

        @JvmStatic
        fun isInCableAPBindFlow(): Boolean = inBindFlow && bindType == BindType.CABLE_AP

        /** Shows the content as a QR code in the image view and keeps it for the debug export. */
        @JvmStatic
        fun setBindQr(imageView: ImageView, content: String) {
            // The side is never below 600. Traced: a view not yet laid out, with width 0 and
            // MATCH_PARENT params (-1), gives 600; a measured width of 800 gives 800.
            val size = maxOf(imageView.width, imageView.layoutParams?.width ?: 0, 600)
            // A null bitmap returns before the view or the stored list is touched.
            val bitmap = QrCodeBitmapUtils.generalQrCodeBitmap(content, size) ?: return
            imageView.setImageBitmap(bitmap)
            val out = ByteArrayOutputStream()
            // PNG is lossless, so the quality of 100 has no effect. NO_WRAP keeps each Base64
            // string on one line.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out)
            mBitmapBase64Array.add(Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP))
        }
    }
}
