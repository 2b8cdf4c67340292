package com.a4x.payment.fragment

import com.ai.addx.model.response.BaseResponse

// Subscribes only to trigger the request; the response and errors are ignored.
class BaseResponseSubscriber : RequestSubscribers.Subscriber2<BaseResponse>() {
    override fun doOnNext(t: BaseResponse) {
    }

    /**
     * Errors are swallowed so a failed request never reaches the caller.
     */
    override fun doOnError(e: Throwable) {
    }

}
