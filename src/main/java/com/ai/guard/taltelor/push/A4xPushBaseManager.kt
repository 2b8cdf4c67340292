/*
 * Drives push registration with a provider and the upload of the resulting token to the server,
 * retrying through a state machine kept in step. registerPush schedules runScheduledRetry on a
 * lazily created scheduled executor. When the retry runs, it either calls the subclass hook
 * registerInternal or sends the token again through setPushTokenToServer. A failed upload or
 * registration sets an error step and calls registerPush again, so attempts repeat every
 * RETRY_SPAN until one succeeds or the user is logged out. checkLogin resets the step, the count
 * and any pending retry to INIT when no account is logged in. Subclasses supply pushType,
 * bindAccount and the internal register and unregister hooks.
 */
package com.ai.guard.taltelor.push

import app.push.PushController
import com.belvovia.common.utils.LogUtils
import com.belvovia.common.utils.ThreadPoolUtils
import com.ai.addx.model.request.TokenEntry
import com.ai.addx.model.response.BaseResponse
import com.ai.addxbase.AccountManager
import com.ai.addxnet.ApiClient
import com.ai.addxnet.HttpSubscriber
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.ScheduledFuture
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicReference
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

open class A4xPushBaseManager : PushController, PushInterface {
    private var scheduledExecutor: ScheduledExecutorService? = null
    private var pushScheduledFuture: ScheduledFuture<*>? = null

    /**
     * Counts registerPush attempts; a successful token upload or a logout resets it to 0.
     */
    var mRetryCount: Int = 0

    /**
     * Once true, the REGISTE_ERROR and PUSH_TO_SERVICE_ERROR states no longer retry, and only INIT
     * still schedules a registration.
     */
    @JvmField
    var onlyNeedSaveActive: Boolean = false

    override fun setOnlyNeedSaveActive() {
        onlyNeedSaveActive = true
    }

    override fun resetBadgeNum() {

    }

    override fun getBindAccount(): String {
        return ""
    }

    /**
     * Uses the class literal rather than the runtime class, so subclasses log under this base name
     * as well.
     */
    val TAG: String
        get() = A4xPushBaseManager::class.java.simpleName

    open val pushType: String
        get() = ""

    @JvmField
    var pushToken: String? = null
    /**
     * Held in an AtomicReference because it is read and set both on the scheduler thread and in
     * main-thread HTTP callbacks.
     */
    @JvmField
    var step: AtomicReference<Step> = AtomicReference(Step.INIT)

    enum class Step{
        INIT,
        REGISTE_ING,
        REGISTE_COMPLETE,
        REGISTE_ERROR,
        PUSH_TO_SERVICE_ING,
        PUSH_TO_SERVICE_COMPLETED,
        PUSH_TO_SERVICE_ERROR
    }

    /**
     * On logout, this clears any pending retry and restarts the state machine from INIT with a
     * zero count, so the next login begins fresh.
     */
    private fun checkLogin():Boolean{
        LogUtils.d(TAG, "checkLogin")
        if (!AccountManager.getInstance().isLogin) {
            pushScheduledFuture?.cancel(true)
            step.set(Step.INIT)
            mRetryCount = 0
            return false
        }
        return true
    }

    fun setPushTokenToServer() {
        // In this class bindAccount returns "", so the token that is sent comes from a subclass
        // override.
        val token = bindAccount
        LogUtils.d(TAG, "setPushTokenToServer:$token")
        if(!checkLogin()){
            unRegisterPush()
            return
        }
        val entry = TokenEntry(pushType, token)
        // While the step is PUSH_TO_SERVICE_ING, a call to registerPush reaches its else branch
        // and schedules nothing.
        step.set(Step.PUSH_TO_SERVICE_ING)
        ApiClient.getInstance().setPushToken(entry).observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe(object : HttpSubscriber<BaseResponse?>() {
                override fun doOnNext(response: BaseResponse?) {
                    if (response == null) {
                        LogUtils.d(TAG, "setPushTokenToServer failed: response body is null")
                        onPushTokenToServerError()
                        return
                    }
                    // A non-negative result counts as success; a negative result or a null body
                    // goes into the same retry path as a network error.
                    if (response.result >= 0) {
                        LogUtils.d(TAG, "setPushTokenToServer Success:token=$bindAccount")
                        step.set(Step.PUSH_TO_SERVICE_COMPLETED)
                        mRetryCount = 0
                        return
                    }
                    LogUtils.d(TAG, "setPushTokenToServer failed:token=$bindAccount")
                    onPushTokenToServerError()
                }

                override fun doOnError(e: Throwable) {
                    e.printStackTrace()
                    onPushTokenToServerError()
                }
            })
    }

    fun onPushTokenToServerError() {
        step.set(Step.PUSH_TO_SERVICE_ERROR)
        registerPush()
    }

    fun onRegisterError() {
        step.set(Step.REGISTE_ERROR)
        registerPush()
    }

    /**
     * The code argument is ignored; only the step is reset.
     */
    fun onUnRegister(code:Int) {
        step.set(Step.INIT)
    }

    /**
     * Runs on the executor thread. INIT and REGISTE_ERROR register again through the subclass
     * hook, while PUSH_TO_SERVICE_ERROR only uploads the token again without registering.
     */
    internal fun runScheduledRetry(){
        LogUtils.d(TAG, step.get().toString() + " execute mPushScheduledFuture ")
        if(!checkLogin()){
            return
        }
        when(step.get()){
            Step.INIT->{
                step.set(Step.REGISTE_ING)
                registerInternal()
            }
            Step.REGISTE_ERROR->{
                if(!onlyNeedSaveActive){
                    step.set(Step.REGISTE_ING)
                    registerInternal()
                }
            }
            Step.PUSH_TO_SERVICE_ERROR->{
                if(!onlyNeedSaveActive){
                    setPushTokenToServer()
                }
            }
            else->{
                LogUtils.e(TAG, "retryInternal--onFailed------no error,please check code")
            }
        }
    }


    /**
     * Creates the executor once and reuses it, and cancels any earlier future first so that at
     * most one retry is pending.
     */
    private fun scheduleRegister(delayMillis: Long) {
        LogUtils.d(TAG, "registerInternal")
        if (scheduledExecutor == null) {
            scheduledExecutor = ThreadPoolUtils.newScheduledExecutorService()
        }

        pushScheduledFuture?.cancel(true)

        pushScheduledFuture = scheduledExecutor?.schedule(
            Runnable { runScheduledRetry() },
            delayMillis,
            TimeUnit.MILLISECONDS
        ) //延时
    }

    open fun registerInternal() {}
    open fun unRegisterInternal(){}


    override fun registerPush() {
        LogUtils.d(TAG, "registerPush--begin")
        // Because RETRY_COUNT is Int.MAX_VALUE, an Int count can never exceed it, so retries are
        // limited only by success, logout or onlyNeedSaveActive.
        if(mRetryCount> RETRY_COUNT){
            LogUtils.w(TAG, "retry max count finally fail")
            return
        }
        if(step.get()==Step.REGISTE_ING){
            LogUtils.w(TAG, "registe_ing not now register")
            return
        }
        // The count goes up even when the step leads to the else branch and nothing is scheduled.
        mRetryCount++
        LogUtils.d(TAG, "registerPush----to next")
        when(step.get()){
                // A first registration runs at once, while the error states wait RETRY_SPAN, which
                // is 5000 ms.
                Step.INIT->{
                scheduleRegister(0)
            }
            Step.REGISTE_ERROR -> {
                if(!onlyNeedSaveActive){
                    scheduleRegister(RETRY_SPAN)
                }
            }
            Step.PUSH_TO_SERVICE_ERROR->{
                if(!onlyNeedSaveActive){
                    scheduleRegister(RETRY_SPAN)
                }
            }
            else->{
                LogUtils.e(TAG, "retry---onFailed------no error,please check code")
            }
        }
    }

    /**
     * The step is reset and the pending retry cancelled before unRegisterInternal is handed to the
     * default pool.
     */
    override fun unRegisterPush() {
        LogUtils.d(TAG, "unRegisterPush")
        onUnRegister(0)
        pushScheduledFuture?.cancel(true)
        ThreadPoolUtils.defaultPool().execute { unRegisterInternal() }
    }





    companion object {
        @JvmStatic
        val RETRY_COUNT=Integer.MAX_VALUE
        @JvmStatic
        val RETRY_SPAN:Long=5000
    }
}
