/*
 * Request of type REQUEST_WIFI that carries a key-value data map from the caller.
 */
package com.ai.addxbase.bluetooth.request

import com.ai.addxbase.bluetooth.APRequestKey

class APSetWifiMessage(data: Map<String, Any>) : BaseRequestData(APRequestKey.REQUEST_WIFI) {
    var data: Map<String, Any> = data
}
