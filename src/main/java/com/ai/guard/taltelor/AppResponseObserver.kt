/*
 * Subscriber for BaseResponse results whose value and error handlers are both empty, so every
 * outcome is ignored.
 */
package com.ai.guard.taltelor

import com.ai.addx.model.response.BaseResponse
import com.ai.addxnet.HttpSubscriber

class AppResponseObserver: HttpSubscriber<BaseResponse>() {
    override fun doOnNext(getLastAppResponse: BaseResponse) {

    }

    override fun onError(e: Throwable) {

    }
}
