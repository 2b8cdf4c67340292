/*
 * HttpSubscriber for BaseResponse whose next hook is empty; all other behaviour comes from
 * HttpSubscriber.
 */
package com.ai.guard.taltelor.notification;

import com.ai.addx.model.response.BaseResponse;
import com.ai.addxnet.HttpSubscriber;

public final class ApiResponseSubscriber extends HttpSubscriber<BaseResponse> {

    @Override
    public void doOnNext(BaseResponse response) {
    }
}
