package com.a4x.payment.activity

import com.ai.addx.model.RedeemAiBirdDevice
import com.ai.addx.model.response.DataBaseResponse
import com.ai.addxnet.ApiClient
import kotlinx.coroutines.suspendCancellableCoroutine
import rx.Observable
import rx.Subscription
import kotlin.coroutines.resumeWithException

private suspend fun ExchangeActivity.checkRedeemOnStart() {
        // The bind flow already has its device, so the redeem lookup is skipped.
        if (this@checkRedeemOnStart.getFromType == RedeemFromType.BIND.type) {
            this@checkRedeemOnStart.handleExchangeCode(bindSerialNumber, false)
            return
        }
        val code = checkAiBirdRedeem()
        if (code?.data?.isRedeemLicense == true) {
            val list = code.data?.deviceList
            // An empty or missing list proceeds without a serial number.
            if (list.isNullOrEmpty()) {
                this@checkRedeemOnStart.handleExchangeCode(null, false)
            } else if (list.size > 1) {
                showAIBirdDeviceDialog(list)
            } else {
                this@checkRedeemOnStart.handleExchangeCode(list.first().serialNumber, false)
            }
        } else {
            this@checkRedeemOnStart.handleExchangeCode(null, false)
        }
    }

private suspend fun ExchangeActivity.consumeExchangeCodeResponse(code: String, serialNumber: String?, force: Boolean): DataBaseResponse {
        return ApiClient.getInstance().consumeExchangeCode(
            com.ai.addx.model.ExchangeCode(code, serialNumber, force)
        ).awaitFirst()
    }

private suspend fun ExchangeActivity.aiBirdDeviceResponse(code: String): RedeemAiBirdDevice {
        return ApiClient.getInstance().aiBirdDevice(
            com.ai.addx.model.AIBirdRedeemCode(code)
        ).awaitFirst()
    }

// Suspends until the observable emits its first item; the subscription is dropped on cancellation.
private suspend fun <T> Observable<T>.awaitFirst(): T = suspendCancellableCoroutine { cont ->
        var subscription: Subscription? = null
        // first() fails with NoSuchElementException if the source completes empty, which surfaces
        // as an exception here; a value arriving after cancellation is dropped and the
        // subscription released.
        subscription = first().subscribe({ value ->
            cont.resume(value) { subscription?.unsubscribe() }
        }, { error ->
            cont.resumeWithException(error)
        })
        cont.invokeOnCancellation { subscription?.unsubscribe() }
    }
