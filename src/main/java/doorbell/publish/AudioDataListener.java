/*
 * Receives each captured audio buffer. Raw PCM goes straight to the RTMP sender and to any
 * registered player. Other formats go to the encoder.
 */
package doorbell.publish;

import com.belvovia.common.utils.LogUtils;
import com.ai.addxvideo.addxvideoplay.addxplayer.LivePlayer;
import com.ai.addxvideo.addxvideoplay.addxplayer.addxijkplayer.voiceTalk.AudioMimeType;

final class AudioDataListener implements AudioCapture.DataListener {

    final MediaPublisher publisher;

    AudioDataListener(MediaPublisher publisher) {
        this.publisher = publisher;
    }

    @Override
    public void onGathererData(byte[] audioData) {
        // Buffers that arrive before isPublishing is set, which happens on AlarmListener code 2,
        // are dropped rather than queued.
        if (publisher.isPublishing) {
            //put audioData into AudioEncoder
            if (publisher.config.outputAudioFormat == AudioMimeType.PCM) {
                // The current time in milliseconds is used as the timestamp for each buffer.
                publisher.rtmpSender.sendPcm(audioData, audioData.length, System.currentTimeMillis());
                LivePlayer livePlayer = publisher.micFrameListener.get();
                if (livePlayer != null) {
                    livePlayer.onMicFrame(audioData);
                }
                LogUtils.d("MediaPublisher", "onGathererData----- " + audioData.length);
            } else {
                publisher.audioEncoder.putAudioData(audioData);
            }
        }
    }
}
