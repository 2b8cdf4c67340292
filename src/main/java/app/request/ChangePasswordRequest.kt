/*
 * Request data tagged with the change-password request key, carrying a settable password field.
 */
package app.request

import com.ai.addxbase.bluetooth.APRequestKey
import com.ai.addxbase.bluetooth.request.BaseRequestData

class ChangePasswordRequest: BaseRequestData(APRequestKey.REQUEST_CHANGE_PASSWORD) {
    var password = ""
}
