/*
 * Subscriber for the stop-live request that ignores the response body.
 */
package com.ai.addxbase;

import com.ai.addx.model.response.BaseResponse;
import com.ai.addxnet.HttpSubscriber;

final class StopLiveSubscriber extends HttpSubscriber<BaseResponse> {
    @Override
    public void doOnNext(BaseResponse baseResponse) {}
}
