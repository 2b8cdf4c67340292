/*
 * Subscriber for the stop-voice-talk request; a successful response is discarded.
 */
package app.voicetalk;

import com.ai.addx.model.response.BaseResponse;
import com.ai.addxnet.HttpSubscriber;

final class StopTalkSubscriber extends HttpSubscriber<BaseResponse> {
    @Override
    public void doOnNext(BaseResponse baseResponse) {
    }

    public StopTalkSubscriber() {
    }
}
