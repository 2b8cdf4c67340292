/*
 * Routes a FlutterBoost event to one handler, chosen by the kind code fixed at construction. Kinds
 * 0 to 5 cast target to FlutterEventHandler, and any other kind casts it to
 * BaseSearchAnimActivity. The caller must pair each kind with a target of the matching class.
 */
package com.ai.guard.taltelor.flutter

import com.belvovia.common.utils.LogUtils
import com.ai.addxbind.devicebind.viewmodel.BaseSearchAnimActivity
import com.idlefish.flutterboost.EventListener

class FlutterEventDispatcher(
    @JvmField val target: Any,
    @JvmField val kind: Int,
) : EventListener {
    companion object {
        const val KIND_ZENDESK = 0
        const val KIND_DEVICE_UUID = 1
        const val KIND_ON_FLUTTER_EVENT = 2
        const val KIND_OPEN_NATIVE_WEB_VIEW = 3
        const val KIND_CMS_EVENT = 4
        const val KIND_SUPPLEMENTAL_TERMS = 5
    }

    override fun onEvent(
        event: String?,
        arguments: Map<String, Any?>?,
    ) {
        // A target of the wrong class for its kind makes the cast throw ClassCastException when
        // the event arrives.
        when (kind) {
            KIND_ZENDESK -> {
                LogUtils.d("FlutterEventHandler", "\u6536\u5230 Flutter \u4e8b\u4ef6: " + event)
                (target as FlutterEventHandler).handleZendeskPageEvent(arguments)
            }
            // These handlers are static-style helpers on FlutterEventHandler that take the target
            // as their first argument.
            KIND_DEVICE_UUID -> FlutterEventHandler.handleDeviceUuidEvent(target as FlutterEventHandler, event)
            KIND_ON_FLUTTER_EVENT -> FlutterEventHandler.onFlutterEvent(target as FlutterEventHandler, event, arguments)
            // Only this branch requires a non-null event name, and a null event throws here.
            KIND_OPEN_NATIVE_WEB_VIEW -> (target as FlutterEventHandler).handleOpenNativeWebViewEvent(
                event!!,
                arguments,
            )
            KIND_CMS_EVENT -> FlutterEventHandler.onCmsEventReceived(target as FlutterEventHandler, event, arguments)
            KIND_SUPPLEMENTAL_TERMS -> FlutterEventHandler.handleSupplementalTermsEvent(target as FlutterEventHandler, arguments)
            else -> BaseSearchAnimActivity.onFlutterEvent(target as BaseSearchAnimActivity, event, arguments)
        }
    }
}
