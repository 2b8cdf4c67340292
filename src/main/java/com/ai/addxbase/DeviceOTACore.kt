/*
 * Wraps the device OTA server calls from ApiClient. Each request runs on the IO scheduler, and its
 * result is delivered on the Android main thread through a small HttpSubscriber subclass that
 * forwards to a CodeCallback or OtaCallback. When the callback asks for start processing, otaStart
 * launches a 5-second interval poller that calls getOtaStatus on each tick. OtaStatusSubscriber
 * turns each status into progress and calls stopOta on final states. stopOta clears the one
 * CompositeSubscription shared by every call on the instance, so it also cancels tracked requests
 * for other serial numbers.
 */
package com.ai.addxbase

import com.belvovia.common.rxjava.BaseSubscriber

import com.belvovia.common.utils.LogUtils
import com.ai.addx.model.DeviceConfigBean
import com.ai.addx.model.OtaCheckList
import com.ai.addx.model.request.SerialNoEntry
import com.ai.addx.model.response.AllFirewareResponse
import com.ai.addx.model.response.BaseResponse
import com.ai.addx.model.response.GetOtaStatueResponse
import com.ai.addx.model.response.OtaCheckResponse
import com.ai.addxnet.ApiClient
import com.ai.addxnet.HttpSubscriber
import java.util.concurrent.TimeUnit
import rx.Observable
import rx.Subscription
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers
import rx.subscriptions.CompositeSubscription

class DeviceOTACore {

    /**
     * RxJava 1 clear() unsubscribes and removes every entry but leaves the composite usable, so
     * calls made after stopOta can still add to it.
     */
    private  val subscriptions = CompositeSubscription()


    companion object{
        // Created once on first access, under a lock.
        val instance:DeviceOTACore by lazy (LazyThreadSafetyMode.SYNCHRONIZED){DeviceOTACore()  }

    }

    /**
     *@param[serialNumber string]:device sn
     *@param[enable Boolean]: swicher status
     * 功能：是否自动升级ota
     */
    fun enableOTAAutoUpgrade(serialNumber:String,enable:Boolean,callBack:CodeCallback<String>):Subscription{
        val deviceConfigBean = DeviceConfigBean()
        deviceConfigBean.serialNumber=serialNumber
        deviceConfigBean.otaAutoUpgrade = enable
        // Only serialNumber and otaAutoUpgrade are set on the bean. The subscription is tracked,
        // so stopOta cancels it too.
        val update = ApiClient.getInstance().updateUserConfig(deviceConfigBean).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(UpdateConfigSubscriber(callBack))
            subscriptions.add(update)
        return update

    }


    /**
     *@param[serialNumber string]:device sn
     * 功能：获取ota信息
     */
    fun getDeviceOtaDetail(serialNumber:String,callBack: CodeCallback<OtaCheckList>){
        // Neither tracked nor returned, so neither stopOta nor the caller can cancel this request.
        ApiClient.getInstance().otaCheck(SerialNoEntry(serialNumber)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(
                OtaCheckSubscriber(callBack))

    }

    /**
     *@param[serialNumber string]:device sn
     * 功能：获取ota信息，版本信息
     */
    fun getListFirmware(serialNumber:String,callBack:CodeCallback<AllFirewareResponse>):Subscription{
        // Returned to the caller but not added to subscriptions, so stopOta leaves it running.
        val listFireware = ApiClient.getInstance().listFirware(SerialNoEntry(serialNumber)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe(FirmwareListSubscriber(callBack))
        return listFireware


    }


    /**
     *@param[serialNumber string]:device sn
     * 功能：获取ota当前信息（下载、重启准备，获取更新进度）
    */
    fun getOtaStatus(serialNumber:String,mCallBack: OtaCallback<GetOtaStatueResponse>):Subscription{

        // Each call builds a new OtaStatusSubscriber that holds this core, so final states can
        // call stopOta. Tracking lets stopOta cancel a status request that is still in flight.
        val otaStatu = ApiClient.getInstance().getOtaStatue(SerialNoEntry(serialNumber)).subscribeOn(Schedulers.io()).observeOn(
            AndroidSchedulers.mainThread()
        ).subscribe(OtaStatusSubscriber(mCallBack,this))
        subscriptions.add(otaStatu)

        return otaStatu
    }

    fun otaStart(serialNumber:String,callBack: OtaCallback<GetOtaStatueResponse>):Subscription{

      val startOta = ApiClient.getInstance().startOta(SerialNoEntry(serialNumber)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
          .subscribe(object : HttpSubscriber<GetOtaStatueResponse>(){
              override fun doOnError(code: Int, msg: String) {
                  callBack.onError(code,msg)
              }

              override fun doOnNext(response: GetOtaStatueResponse) {
                  // Without start processing, the raw start response goes straight to onSuccess
                  // and no polling begins.
                  if(!callBack.isNeedOtaStartProcess){
                      callBack.onSuccess(response.result,response.msg,response)
                  }else{
                      // A negative start result is reported as an error with the server's code,
                      // and polling is skipped.
                      if(response.result<0){
                          callBack.onError(response.result,response.msg)
                      }else{
                          //poll OTA upgrade status
                          val otaStatusSubscription =
                              Observable.interval(5, 5,
                                  TimeUnit.SECONDS).take(109).onBackpressureBuffer()
                                  .observeOn(AndroidSchedulers.mainThread()).take(Integer.MAX_VALUE)
                                  .subscribe(OtaStatusPoller(this@DeviceOTACore,callBack,serialNumber)
                                     )
                          // The first tick comes 5 s after subscribe and then every 5 s. take(109)
                          // caps polling at 109 ticks, the last at about 545 s. The later
                          // take(Integer.MAX_VALUE) never lowers that cap. Tracking the poller
                          // lets a final status stop it early.
                          subscriptions.add(otaStatusSubscription)

                      }
                  }

              }
          })

        // Tracked so that stopOta also cancels a start request still waiting for its reply.
        subscriptions.add(startOta)
        return startOta



    }


    /**
     * Ends polling and every tracked request at once, whichever device it belongs to.
     */
    fun stopOta(){
        subscriptions.clear()
    }









    // ota轮训
    class OtaStatusPoller(val core: DeviceOTACore,val callback: OtaCallback<GetOtaStatueResponse>, val serialNumber:String ): BaseSubscriber<Long>() {

        /**
         * Interval errors are only printed; the callback is not told.
         */
        override fun doOnError( e: Throwable) {
            e.printStackTrace()
        }

        /**
         * Reached only when all 109 ticks run out. Unsubscribing through stopOta does not call
         * onCompleted, so a finished or failed update does not also report code 5.
         */
        override fun onCompleted() {
            callback?.onError(5, "")
        }

        /**
         * Every tick sends a separate status request without waiting for the previous one, so
         * replies can overlap.
         */
        override fun doOnNext( t: Long?) {
            core.getOtaStatus(serialNumber,callback)
        }

    }


    class OtaCheckSubscriber(val callback: CodeCallback<OtaCheckList>): HttpSubscriber<OtaCheckResponse>(){
        override fun doOnError(code: Int, msg: String) {
            callback.onError(code,msg)
        }

        /**
         * Network failures and timeouts get fixed codes -10402 and -10401, the same codes
         * OtaStatusSubscriber uses for states 4 and 5.
         */
        override fun onNetworkException(): Boolean {
           callback.onError(-10402,"")
            return true

        }

        override fun onTimeOut(): Boolean {
            callback.onError(-10401,"")
            return true
        }

        override fun doOnNext(response: OtaCheckResponse) {
            // Only the list inside data is passed on, not the whole response.
            callback.onSuccess(response.result,response.msg,response.data.list)

        }
    }

    class FirmwareListSubscriber(val callback:CodeCallback<AllFirewareResponse>):HttpSubscriber<AllFirewareResponse>(){
        override fun doOnError(code: Int, msg: String) {
            callback.onError(code,msg)
        }


        override fun doOnNext(response: AllFirewareResponse) {
            callback.onSuccess(response.result,response.msg,response)
        }


    }

    class UpdateConfigSubscriber(val callback: CodeCallback<String>):HttpSubscriber<BaseResponse>(){

        override fun doOnNext(response: BaseResponse) {
            // This endpoint carries no payload, so success passes an empty string.
            callback.onSuccess(response.result,response.msg,"")

        }

        override fun doOnError(code: Int, msg: String) {
            callback.onError(code,msg)
        }


    }

        /**
         * Handles one status reply, either from a single getOtaStatus call or from a poller tick.
         */
        class OtaStatusSubscriber(val callback: OtaCallback<GetOtaStatueResponse>,val core: DeviceOTACore): HttpSubscriber<GetOtaStatueResponse>(){
            override fun doOnError(code: Int, msg: String) {
                callback.onError(code,msg)
            }

            override fun doOnNext(response: GetOtaStatueResponse) {
                // Without status processing, the raw response is passed on and no progress mapping
                // is done.
                if(!callback.isNeedOtastatusProcess){
                    callback.onSuccess(response.result,response.msg,response)
                }else{
                    val otaStatus=response.data
                    // A negative result reports nothing and does not stop polling, so the poller
                    // just tries again on the next tick. Code -2131 is also logged.
                    if(response.result<0){
                        // device offline: keep polling
                        if(response.result == -2131){
                            LogUtils.d("DeviceOTACore", "device offline continue check")

                        }
                    }else{
                      // A successful reply with no data is treated as a failure and ends all OTA
                      // work.
                      if(otaStatus==null){
                          callback?.apply {
                              onError(response.result,response.msg)
                          }
                          core.stopOta()
                      }else{
                          when(otaStatus.otaStatus){
                              0/*OtaState.DEFAULT*/ ->run {
                                  callback?.apply {
                                      onProcess(0)
                                  }
                              } 1/*OtaState.DOWNLOAD*/ ->{
                                // Download fills the range 0 to 90. For example, 30 of 60
                                // transferred gives 30 * 90 / 60 = 45.
                                val progress = otaStatus.transferredSize * 90 / otaStatus.totalSize
                                  callback?.apply {
                                      onProcess(progress)
                                  }

                              }
                              // Fixed at 95, between the end of download and success.
                              2/*OtaState.PREPARE_FOR_REBOOT*/ ->{
                                  callback?.apply {
                                      onProcess(95)
                                  }
                              }
                              // Progress reaches 100 before onSuccess, then stopOta stops the
                              // poller.
                              3/*OtaState.SUCCEEFUL*/ ->{
                                  callback?.apply {
                                      onProcess(100)
                                      onSuccess(response.result,response.msg,response)
                                      core.stopOta()

                                  }
                              }
                              // Device-side failure reuses the network error code, not
                              // response.result.
                              4/*OtaState.ERROR*/ ->{
                                  callback?.apply {
                                      onError(-10402,response.msg)
                                      core.stopOta()
                                  }
                              }
                              // Download timeout reuses the timeout code -10401.
                              5/*OtaState.DOWNLOAD_TIMEOUT*/ ->{
                                  callback?.apply {
                                      onError(-10401,response.msg)
                                      core.stopOta()

                                  }
                              }
                              else->{
                                  // Any unknown state is reported with the server's code and ends
                                  // polling.
                                  callback?.onError(response.result,response.msg)
                                  core.stopOta()

                              }
                          }

                      }



                    }
                }
            }
        }

}
