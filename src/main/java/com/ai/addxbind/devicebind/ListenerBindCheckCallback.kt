/*
 * Reacts to each bind-state poll result from BindCheckManager. It forwards the step to the
 * listener, records the operation id, and on a terminal state stops polling and finishes the bind.
 * A success state tears down checking, the GATT connection and BindCore's bind, cancels the
 * continuation, and reports the serial number. Each listed failure state stops checking, launches
 * a worker coroutine on bindCore.scope that reports the failure to the cloud API with the stored
 * device info, then notifies an error and closes GATT. Other states go no further than the step
 * and operation id updates.
 */
package com.ai.addxbind.devicebind

import com.a4x.ble.A4xBluetoothManager
import com.ai.addx.model.DeviceBean
import com.ai.addx.model.response.CheckBindResponse
import com.ai.addxbase.CoroutineDispatchers
import com.ai.addxbind.devicebind.base.BindCheckManager
import com.ai.addxbind.devicebind.base.BindState
import kotlin.Pair
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.launch

class ListenerBindCheckCallback(private val job :CancellableContinuation<*>, private val callback :BindStepListener, private val stopBind  :() -> Unit,private val bindCore : BindCore) :BindCheckManager.BindCheckObserver {
    override fun onCheckSuccess(state: BindState, result: CheckBindResponse.Result?) {
        SmartBindLogger.INSTANCE.d("BindCore","onCheckSuccess " + " job.isActive:"+job.isActive + ",  state result:"+state.result)
        // Once the continuation is cancelled or completed, late poll results are ignored, so
        // success or failure is handled at most once per active job.
        if(!job.isActive){
            return
        }
        var bindStep=state.result
        val bindSteplistener=callback
        bindSteplistener.onStepChange(bindStep)
         // Adapters also get code 10102 with the raw state value and the operation id, which is
         // null when no result came back.
         if (bindSteplistener is BindCallbackAdapter) {
             (bindSteplistener as BindCallbackAdapter).onProcess(10102, Pair(state.result,result?.opretionId))
         }
        val bindManager = BindCodeHolder


        // Runs on every poll, so the last operation id seen wins; a null result stores null.
        bindManager.getBindDeviceInfo()?.setOperationId(result?.opretionId)
        // Any state value at or above DEVICE_INITED_OK counts as success, not just that exact
        // state.
        if (state.result >= BindState.DEVICE_INITED_OK.result) {
            BindCheckManager.get().stopBindCheckAndClearData()
            stopBind.invoke()
            A4xBluetoothManager.getInstance().closeGATT()
            bindCore.stopBind()
            // Teardown runs before the serial is read, so a missing serial throws only after
            // polling and GATT are already stopped.
            job.cancel()
            bindManager.getBindDeviceInfo()
                    ?.setSerialNumber(result!!.serialNumber!!)
            BindUtil.bindSDKSelfTrack("bind_ok")
            bindSteplistener.onSuccess(0, result!!.serialNumber!!)
        } else {
            // Being bound by another account and hitting the bind limit share one branch and error
            // code.
            if (state.result == BindState.CAN_NOT_BIND.result || state.result == BindState.BIND_LIMITED.result) {
                BindCheckManager.get().stopBindCheckAndClearData()
                // The launch replaces bindCore.job with the reporting coroutine, and it runs only
                // when BindCodeHolder still has device info. notifyBindError below does not wait
                // for it.
                bindCore.job = bindCore.scope.launch(CoroutineDispatchers.instance.worker()){
                     bindManager.getBindDeviceInfo()?.let {
                        bindCore.mCloudApi.reportBindFailed(
                            bindCore.bindToken,
                            deviceBean = DeviceBean(serialNumber = it.serialNumber, deviceModel = it.modelName),
                            ApDirectFailedEvent(it.apSsid)
                        )}

                }
                bindCore.notifyBindError(bindSteplistener, -10210, "the device is bound by others")
                A4xBluetoothManager.getInstance().closeGATT()
            } else if (state.result == BindState.DEVICE_MAX_LIMIT.result) {
                BindCheckManager.get().stopBindCheckAndClearData()
                bindCore.job = bindCore.scope.launch(CoroutineDispatchers.instance.worker()){
                    bindManager.getBindDeviceInfo()?.let {
                        bindCore.mCloudApi.reportBindFailed(
                            bindCore.bindToken,
                            deviceBean = DeviceBean(serialNumber = it.serialNumber, deviceModel = it.modelName),
                            ApDirectFailedEvent(it.apSsid)
                        )
                    }

                }
                // Unlike the other failures, the device-count limit uses the positive code 18.
                bindCore.notifyBindError(bindSteplistener, 18, "maximum number limit of device")
                A4xBluetoothManager.getInstance().closeGATT()
            } else if (state.result == BindState.BIND_CONNECT_ARG_FAIL.result) {
                BindCheckManager.get().stopBindCheckAndClearData()
                bindCore.job = bindCore.scope.launch(CoroutineDispatchers.instance.worker()){
                    bindManager.getBindDeviceInfo()?.let {
                        bindCore.mCloudApi.reportBindFailed(
                            bindCore.bindToken,
                            deviceBean = DeviceBean(serialNumber = it.serialNumber, deviceModel = it.modelName),
                            ApDirectFailedEvent(it.apSsid)
                        )
                    }

                }
                bindCore.notifyBindError(bindSteplistener, -10410, "bind args error")
                A4xBluetoothManager.getInstance().closeGATT()

            } else if (state.result == BindState.BIND_TIMEOUT.result) {
                BindCheckManager.get().stopBindCheckAndClearData()
                bindCore.job = bindCore.scope.launch(CoroutineDispatchers.instance.worker()){
                    bindManager.getBindDeviceInfo()?.let {
                        bindCore.mCloudApi.reportBindFailed(
                            bindCore.bindToken,
                            deviceBean = DeviceBean(serialNumber = it.serialNumber, deviceModel = it.modelName),
                            ApDirectFailedEvent(it.apSsid)
                        )
                    }

                }
                bindCore.notifyBindError(bindSteplistener, -10406, "loop check bind step timeout")
                A4xBluetoothManager.getInstance().closeGATT()

            } else if (state.result == BindState.LOCATION_RESTRICTION.result) {
                BindCheckManager.get().stopBindCheckAndClearData()
                bindCore.job = bindCore.scope.launch(CoroutineDispatchers.instance.worker()){
                bindManager.getBindDeviceInfo()?.let {
                   bindCore.mCloudApi.reportBindFailed(
                       bindCore.bindToken,
                       deviceBean = DeviceBean(serialNumber = it.serialNumber, deviceModel = it.modelName),
                       ApDirectFailedEvent(it.apSsid)
                   )
               }

                    }
                bindCore.notifyBindError(bindSteplistener, -10409, "bind location restriction")
                A4xBluetoothManager.getInstance().closeGATT()
            }
        }
    }

}
