package com.ai.addxsettings.utils

import com.ai.addxbase.Callback2
import com.ai.settingcore.DeviceSettingCore
import rx.Observable
import rx.Subscriber

class AttributeUpdateOnSubscribe(
    private val serialNumber: String,
    private val modifiable:List<Any?>,
    private val callBack: Callback2,
)
    : Observable.OnSubscribe<Any> {
    /**
     * Each subscription runs the update synchronously on the subscribing thread. It emits the
     * single result and then completes.
     */
    override fun call(o: Subscriber<in Any?>) {
        o.onNext(DeviceSettingCore.getInstance().updateAttribute(serialNumber,
            modifiable,callBack))
        o.onCompleted()
    }
}
