/*
 * Builds and sends a request that changes one camera's attribute settings under a home security
 * mode, exposed as an Observable source. On subscription it wraps the attributes with the serial
 * number and puts them in the body as the only camera entry. It then relays the API response to
 * the subscriber, and any exception thrown on the way becomes onError.
 */
package com.a4x.ixlevan.feature

import com.ixlevan.PayApiClient
import com.ai.addx.model.request.AttributesEntry
import rx.Observable
import rx.Subscriber
import com.a4x.ixlevan.feature.SceneModesManager.BaseResponseForwarder
import com.a4x.ixlevan.feature.SceneModesManager.BaseResponseRelay
import com.a4x.ixlevan.feature.SceneModesManager.HomeModesSubscriber

class ModifyModeOnSubscribe(
        val homeId: Int?,
        val securityModeId: Int?,
        val serialNumber: String?,
        val attributes: List<AttributesEntry.Attribute>
) : Observable.OnSubscribe<Any> {

    override fun call(s: Subscriber<in Any>?) {
        val subscriber = s ?: return
        try {
            /**
             * alarmDuration特殊处理，
             * 去掉value中的后缀s
             */
            val attr = AttributesEntry().apply {
                serialNumber = this@ModifyModeOnSubscribe.serialNumber
                // map returns the same attribute objects, so the suffix removal also edits the
                // caller's list. For example, an alarmDuration value "30s" becomes "30", while
                // other names and non-string values pass through unchanged.
                modifiableAttributes = attributes.map {
                    if (it.name == "alarmDuration"
                            && it.value is String) {
                        it.value = (it.value as String).removeSuffix("s")
                        it
                    } else {
                        it
                    }
                }
            }

            val body = ModifyModeSettingEntry().apply {
                this.homeId = this@ModifyModeOnSubscribe.homeId
                securityModeId = this@ModifyModeOnSubscribe.securityModeId
                cameraList = listOf(attr)
            }

            PayApiClient.sInstance
                    .modifyModeSetting(body)
                    .subscribe(BaseResponseRelay(subscriber))
        } catch (e: Exception) {
            subscriber.onError(e)
        }
    }

}
