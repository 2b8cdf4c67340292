/*
 * Subscriber for the start-voice-talk request; a successful response is accepted and discarded.
 */
package app.voicetalk;

import com.ai.addx.model.response.VoiceTalkResponse;
import com.ai.addxnet.HttpSubscriber;

final class StartTalkSubscriber extends HttpSubscriber<VoiceTalkResponse> {
    @Override
    public void doOnNext(VoiceTalkResponse response) {
    }

    public StartTalkSubscriber() {
    }
}
