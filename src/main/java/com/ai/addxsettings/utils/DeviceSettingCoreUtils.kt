/*
 * Both methods pass the attributes to SceneModesManager.checkAttrs with a lambda that, when
 * invoked, shows a ChangeAttributeToModeDialog. Its two buttons write the same attributes either
 * to the current security mode or, with a null mode id, to no selected mode. The direct device
 * update follows as soon as checkAttrs returns and does not wait for the dialog choice. Dialog
 * outcomes reach only this package's logging subscribers, never the caller's callback.
 */
package com.ai.addxsettings.utils

import com.app.payment.ChangeAttributeToModeDialog
import com.a4x.payment.modes.ModeItemBean
import com.a4x.ixlevan.feature.SceneMode
import com.a4x.ixlevan.feature.SceneModesManager
import com.belvovia.common.utils.LogUtils
import com.belvovia.common.utils.Utils
import com.ai.addx.model.request.AttributesEntry
import com.ai.addx.model.response.BaseResponse
import com.ai.addxbase.CodeCallback
import com.ai.settingcore.DeviceAICore
import rx.Observable
import rx.Subscription

class DeviceSettingCoreUtils {
    companion object {
        /**
         * value becomes the pushIgnoredSwitch attribute; callback receives only the
         * DeviceAICore.closePush outcome, not the mode-setting result.
         */
        fun closePush(serialNumber: String, homeId: Int?, securityModeId: Int?, value: Boolean, callback: CodeCallback<String>) {
            val attribute = AttributesEntry.Attribute()
            attribute.name = "pushIgnoredSwitch"
            attribute.value = value
            SceneModesManager.getInstance().checkAttrs(homeId, securityModeId, listOf(attribute)) {
                val dialog = ChangeAttributeToModeDialog(Utils.getTopActivityExceptActivityDialog())
                // With a null securityModeId the dialog gets no current-mode name, yet its
                // current-mode button still passes that null on.
                if (securityModeId != null) {
                    dialog.setCurrentMode(ModeItemBean.fromSceneMode(SceneMode.fromId(securityModeId)).name)
                }
                dialog.setChangeAttributeToModeListener(object : ChangeAttributeToModeDialog.ChangeAttributeToModeListener {
                    override fun onAllModeClick() {
                        SceneModesManager.getInstance().modifyModeSetting(homeId, null, serialNumber, listOf(attribute))
                            .subscribe(ClosePushNoModeSubscriber())
                    }

                    override fun onCurrentModeClick() {
                        SceneModesManager.getInstance().modifyModeSetting(homeId, securityModeId, serialNumber, listOf(attribute))
                            .subscribe(ClosePushModeSubscriber())
                    }
                })
                dialog.show()
            }
            LogUtils.d("DeviceSettingCoreUtils", "continue >>> DeviceAICore.instance.closePush")
            // Runs on every call, whether or not the checkAttrs lambda fires or the user picks a
            // mode.
            DeviceAICore.instance.closePush(serialNumber, value, callback)
        }

        fun updateAttribute(
            serialNumber: String,
            homeId: Int?,
            securityModeId: Int?,
            modifiable: List<AttributesEntry.Attribute>,
            callBack: CodeCallback<BaseResponse>
        ): Observable<Subscription> {
            SceneModesManager.getInstance().checkAttrs(homeId, securityModeId, modifiable) {
                val dialog = ChangeAttributeToModeDialog(Utils.getTopActivityExceptActivityDialog())
                if (securityModeId != null) {
                    dialog.setCurrentMode(ModeItemBean.fromSceneMode(SceneMode.fromId(securityModeId)).name)
                }
                dialog.setChangeAttributeToModeListener(object : ChangeAttributeToModeDialog.ChangeAttributeToModeListener {
                    // A null mode id here is what the subscriber logs as a request without
                    // selectedModeId.
                    override fun onAllModeClick() {
                        SceneModesManager.getInstance().modifyModeSetting(homeId, null, serialNumber, modifiable)
                            .subscribe(UpdateAttributeNoModeSubscriber())
                    }

                    override fun onCurrentModeClick() {
                        SceneModesManager.getInstance().modifyModeSetting(homeId, securityModeId, serialNumber, modifiable)
                            .subscribe(UpdateAttributeModeSubscriber())
                    }
                })
                dialog.show()
            }
            LogUtils.d("DeviceSettingCoreUtils", "continue >>> DeviceSettingCore.instance.updateAttribute")
            // Observable.create is lazy: the AttributeUpdateOnSubscribe work, and with it
            // callBack, runs only when the caller subscribes, whereas checkAttrs above has already
            // run.
            return Observable.create(AttributeUpdateOnSubscribe(serialNumber, modifiable, callBack))
        }
    }
}
