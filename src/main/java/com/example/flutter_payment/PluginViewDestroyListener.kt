package com.example.flutter_payment

import io.flutter.plugin.common.PluginRegistry
import io.flutter.view.FlutterNativeView

// Clears the Activity reference when FlutterView is destroyed to avoid leaking it.
class PluginViewDestroyListener(private val plugin: FlutterPaymentPlugin) :
    PluginRegistry.ViewDestroyListener {

    override fun onViewDestroy(view: FlutterNativeView): Boolean {
        plugin.paymentHandler.activity = null
        // Returning false means the listener does not retain the native view, so it is destroyed
        // as usual.
        return false
    }
}
