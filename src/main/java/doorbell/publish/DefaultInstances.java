/*
 * Handles each encoded frame from AudioEncoder and routes it by the configured protocol. RTMP
 * frames go through MediaPublisher.sendAudioFrame. P2P frames are only logged. Any other protocol
 * value, null included, gets an ADTS header and is pushed.
 */
package doorbell.publish;

import android.content.Context;

import com.belvovia.common.utils.LogUtils;
import com.ai.addxvideo.addxvideoplay.addxplayer.addxijkplayer.voiceTalk.TransferProtocol;

final class DefaultInstances implements AudioEncoder.OutputFrameCallback {

    final MediaPublisher publisher;

    DefaultInstances(MediaPublisher publisher, Context ctx) {
        this.publisher = publisher;

    }


    @Override
    public void onOutputFrame(byte[] buffer, long timestamp) {
        LogUtils.d("MediaPublisher", "outputFrame--------" + buffer.length);
        if (publisher.config.transferProtocol == TransferProtocol.RTMP) {
            LogUtils.d("MediaPublisher", "outputFrame-----sendByRtmp---" + buffer.length);
            MediaPublisher.sendAudioFrame(publisher, buffer, timestamp);
        } else if (publisher.config.transferProtocol == TransferProtocol.P2P) {
            // In the P2P case the frame is not sent anywhere.
            LogUtils.e("MediaPublisher", "mConfig.transferProtocol == TransferProtocol.P2P");
        } else {//Rtsp
            // The ADTS header is added only on this branch; the RTMP branch receives the bare
            // frame.
            byte[] out = publisher.audioEncoder.addADTStoPacket(buffer, buffer.length);
            // The timestamp is divided by 1000 with integer division, so 5,123,999 becomes 5123
            // and the remainder is dropped.
            publisher.pusher.push(out, 0, out.length, timestamp / 1000, 0);
        }
    }
}
