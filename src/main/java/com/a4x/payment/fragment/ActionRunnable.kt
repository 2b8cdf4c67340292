package com.a4x.payment.fragment

import com.ai.addx.model.PaySupportDevice
import com.ai.addxbase.Callback2
import java.io.Serializable

// Runs one of several small actions; type selects which one.
class ActionRunnable : Runnable {
    /**
     * 0 moves a device item, 1 delivers a Callback2 success, anything else dispatches a VipHelper
     * callback.
     */
    val type: Int
    val target: Any?
    val position: Int
    val payload: Any?
    val extra: Any?

    constructor(target: Any?, position: Int, payload: Any?, extra: Serializable?, type: Int) {
        this.type = type
        this.target = target
        this.position = position
        this.payload = payload
        this.extra = extra
    }

    /**
     * This constructor always sets type 2, matching the casts in the else branch of run.
     */
    constructor(
        target: VipHelper.VipHelperCallback,
        payload: VipDialogHelper.VipDialogCallback,
        position: Int,
        extra: Runnable?
    ) {
        type = 2
        this.target = target
        this.payload = payload
        this.position = position
        this.extra = extra
    }

    override fun run() {
        when (type) {
            // The fields must hold the types cast here for the chosen type, or run throws.
            0 -> `VipManagerFragment$mCallback$1`.moveItem(target as `VipManagerFragment$mCallback$1`, position, payload as List<IUpgradableDevice>, extra as PaySupportDevice)
            1 -> (target as Callback2<String>).onSuccess(position, payload as String, extra as String)
            else -> {
                VipHelper.VipHelperCallback.dispatchCallback(target as VipHelper.VipHelperCallback, payload as VipDialogHelper.VipDialogCallback, position, extra as Runnable?)
            }
        }
    }


}
