/*
 * Receives the outcome of getSDVideoList's request; a failure reaches the CompletionCallback as
 * code -1 with the exception's message, which may be null.
 */
package com.ai.addxvideo.addxvideoplay.addxplayer.addxijkplayer;

import com.player.CompletionCallback;
import com.ai.addx.model.response.SdcardPlaybackResponse;
import com.ai.addxnet.HttpSubscriber;

final class SdcardPlaybackSubscriber extends HttpSubscriber<SdcardPlaybackResponse> {
    final CompletionCallback callback;

    SdcardPlaybackSubscriber(CompletionCallback callback) {
        this.callback = callback;
    }

    @Override
    public void doOnNext(SdcardPlaybackResponse response) {

    }

    @Override
    public void onError(Throwable e) {
        super.onError(e);
        String exMsg = e.getMessage();
        callback.onError(-1, exMsg);
    }
}
