/*
 * Holds three system wake locks, built once from the BaseSdk context, plus a keyguard lock created
 * on first use, and exposes start and stop pairs over them. Most start methods check isHeld before
 * acquiring, and each stop method checks it before releasing, so repeated calls neither stack
 * holds nor release a lock that is not held. The single shared instance is built eagerly in the
 * companion object. BaseSdk must therefore return a non-null context before this class is first
 * touched.
 */
package com.ai.addxbase

import android.annotation.SuppressLint
import android.app.KeyguardManager
import android.content.Context
import android.os.PowerManager

@SuppressLint("InvalidWakeLockTag")
class PowerWakeLockManager {
    var powerManager: PowerManager? = null
    var mScreenLightWakeLock: PowerManager.WakeLock? = null
    var mScreenOnWakeLock: PowerManager.WakeLock? = null
    var mScreenOffWakeLock: PowerManager.WakeLock? = null
    private var mKeyguardLock: KeyguardManager.KeyguardLock? = null

    init {
        val mContext: Context = BaseSdk.getInstance().getmContext()
        powerManager = mContext.getSystemService(Context.POWER_SERVICE) as PowerManager
        mScreenLightWakeLock = powerManager?.newWakeLock(
            (PowerManager.ACQUIRE_CAUSES_WAKEUP
                    or PowerManager.SCREEN_BRIGHT_WAKE_LOCK
                    ),
            "LightWakeLock"
        )

        mScreenOnWakeLock = powerManager?.newWakeLock(
            PowerManager.FULL_WAKE_LOCK,
            "ScreenOnWakeLock"
        )
        // PROXIMITY_SCREEN_OFF_WAKE_LOCK turns the screen off while the proximity sensor is
        // covered, and turnOffScreen and stopTurnOffScreen drive it.
        mScreenOffWakeLock = powerManager?.newWakeLock(PowerManager.PROXIMITY_SCREEN_OFF_WAKE_LOCK, "ScreenOffWakeLock")
    }

    /**
     * Reads the screen state from a fresh PowerManager lookup rather than the cached powerManager
     * field.
     */
    fun isScreenLight(): Boolean {
        val powerservice = BaseSdk.getInstance().getmContext().getSystemService(Context.POWER_SERVICE) as PowerManager
        return powerservice.isScreenOn
    }

    /**
     * True while the keyguard restricts input, that is, while the lock screen is showing.
     */
    fun isUserLocked(): Boolean {
        val keyguardService = BaseSdk.getInstance().getmContext().getSystemService(Context.KEYGUARD_SERVICE) as KeyguardManager
         return keyguardService.inKeyguardRestrictedInputMode()
    }

    fun keepScreenOn() {
        // The lock is acquired with no timeout, so it stays held until stopKeepScreenOn releases
        // it.
        if (mScreenOnWakeLock != null && !mScreenOnWakeLock!!.isHeld) {
            mScreenOnWakeLock!!.acquire()
        }
    }

    /**
     * Has no isHeld check; the system drops this hold after 5000 ms on its own, and
     * stopLightScreenWakeup can release it sooner.
     */
    fun lightScreenWakeup() {
        // 5s
        mScreenLightWakeLock?.acquire(5000)
    }

    fun setScreenKeyBoard(setOrUnset: Boolean) {
        // The keyguard lock is created only on the first call and then reused, so re-enable and
        // disable act on the same lock.
        if (mKeyguardLock == null) {
            val kgm = BaseSdk.getInstance().getmContext().getSystemService(Context.KEYGUARD_SERVICE) as KeyguardManager?
            mKeyguardLock = kgm?.newKeyguardLock("Lock")
        }
        val keyguardLock = mKeyguardLock
        if (setOrUnset) { // lock
            keyguardLock?.reenableKeyguard()
        } else { // unlock
            keyguardLock?.disableKeyguard()
        }
    }

    fun stopKeepScreenOn() {
        if (mScreenOnWakeLock != null && mScreenOnWakeLock!!.isHeld) {
            mScreenOnWakeLock!!.release()
        }
    }

    fun stopLightScreenWakeup() {
        if (mScreenLightWakeLock != null && mScreenLightWakeLock!!.isHeld) {
            mScreenLightWakeLock!!.release()
        }
    }

    fun stopTurnOffScreen() {
        if (mScreenOffWakeLock != null && mScreenOffWakeLock!!.isHeld) {
            mScreenOffWakeLock!!.release()
        }
    }

    fun turnOffScreen() {
        // The isHeld check keeps this at one hold, so one stopTurnOffScreen call releases it.
        if (mScreenOffWakeLock != null && !mScreenOffWakeLock!!.isHeld) {
            mScreenOffWakeLock!!.acquire()
        }
    }

    /**
     * 唤醒屏幕 亮屏
     */
    @Suppress("DEPRECATION")
    fun wakeUpAndUnlock(context: Context) {
        // Uses the passed context instead of the SDK context and makes a new keyguard lock on each
        // call, separate from mKeyguardLock.
        val km = context.getSystemService(Context.KEYGUARD_SERVICE) as KeyguardManager
        val keyguardLock = km.newKeyguardLock("unLock")
        // 解锁
        keyguardLock.disableKeyguard()
        // 获取电源管理器对象
        val pm = context.getSystemService(Context.POWER_SERVICE) as PowerManager
        // ACQUIRE_CAUSES_WAKEUP turns the screen on when the lock is acquired, so holding it only
        // for an instant is enough.
        val wl = pm.newWakeLock(
            PowerManager.ACQUIRE_CAUSES_WAKEUP or PowerManager.SCREEN_DIM_WAKE_LOCK,
            "com.smartaddx.taltelor:bright"
        )
        // 点亮屏幕
        wl.acquire()
        // 释放
        wl.release()
    }

    companion object {
        /**
         * Built as soon as the companion loads, and getInstance always returns this same object.
         */
        var mWakeLockManager: PowerWakeLockManager = PowerWakeLockManager()

        fun getInstance(): PowerWakeLockManager {
            return mWakeLockManager
        }
    }
}
