/*
 * Turns the result of the alarm request into ResultCallback calls. Thrown errors, network failures
 * and timeouts each get their own error code and message, and every call first checks that the
 * callback is not null.
 */
package com.ai.addxvideo.addxvideoplay.addxplayer.addxijkplayer;

import com.player.ResultCallback;
import com.ai.addx.model.response.BaseResponse;
import com.ai.addxnet.HttpSubscriber;
import com.ai.addxvideo.addxvideoplay.addxplayer.PlayCallback;

final class AlarmSubscriber extends HttpSubscriber<BaseResponse> {
    final  ResultCallback callback;

    AlarmSubscriber(ResultCallback callback) {
        this.callback = callback;
    }

    @Override
    public void doOnError(Throwable e) {
        super.doOnError(e);
        if (callback != null) {
            callback.onError(PlayCallback.ERROR_CODES.getERROR_EXCEPTION(), e.getMessage());
        }
    }

    @Override
    public boolean onNetworkException() {
        super.onNetworkException();
        if (callback != null) {
            callback.onError(PlayCallback.ERROR_CODES.getERROR_NETWORK_EXCEPTION(), "network exception");
        }
        return true;
    }

    @Override
    public boolean onTimeOut() {
        super.onTimeOut();
        if (callback != null) {
            callback.onError(PlayCallback.ERROR_CODES.getERROR_TIMEOUT(), "server response timeOut");
        }
        return true;
    }

    @Override
    public void doOnNext(BaseResponse response) {
        // A negative server result becomes an error whose message carries it, so -3 gives "server
        // response error:-3"; any other result is a success with code 0 and no data.
        if (response.getResult() < 0) {
            if (callback != null) {
                callback.onError(PlayCallback.ERROR_CODES.getERROR_SERVEER_RESPONSE_ERROR(), "server response error:" + response.getResult());
            }
        } else {
            if (callback != null) {
                callback.onSuccess(0, null);
            }
        }

    }
}
