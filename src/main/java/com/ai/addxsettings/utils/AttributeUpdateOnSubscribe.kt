/*
 * Wraps a device attribute update as an RxJava 1 OnSubscribe, so each subscription runs
 * DeviceSettingCore.updateAttribute once.
 */
package com.ai.addxsettings.utils

import com.ai.addx.model.request.AttributesEntry
import com.ai.addx.model.response.BaseResponse
import com.ai.addxbase.CodeCallback
import com.ai.settingcore.DeviceSettingCore
import rx.Observable
import rx.Subscriber
import rx.Subscription

class AttributeUpdateOnSubscribe(
    private val serialNumber: String,
    private val modifiable: List<AttributesEntry.Attribute>,
    private val callBack: CodeCallback<BaseResponse>,
)
    : Observable.OnSubscribe<Subscription> {
    override fun call(o: Subscriber<in Subscription>) {
        // The update's result goes to callBack. The stream only emits the returned Subscription as
        // its single item and then completes.
        o.onNext(DeviceSettingCore.getInstance().updateAttribute(serialNumber,
            modifiable,callBack))
        o.onCompleted()
    }
}
