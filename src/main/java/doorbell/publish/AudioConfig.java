/*
 * Holds the settings for an audio push session, set through a chained builder. The builder starts
 * from fixed defaults, and build copies its current values into a new config. Two fields, protocol
 * and output format, stay null unless they are set, and later code branches on them.
 */
package doorbell.publish;

import com.ai.addxvideo.addxvideoplay.addxplayer.addxijkplayer.voiceTalk.AudioMimeType;
import com.ai.addxvideo.addxvideoplay.addxplayer.addxijkplayer.voiceTalk.TransferProtocol;

public final class AudioConfig {
    public int audioChannel;
    public int audioFormat;
    public int audioSample;
    public int timeOut;
    public String url;
    public AudioMimeType outputAudioFormat;
    public TransferProtocol transferProtocol;

    public static class PusherConfigBuilder {
        private String url;
        /**
         * These are the defaults used when no setter is called: 8000 for the sample rate, 2 for
         * the format, 12 for the channel and 6000 for the timeout.
         */
        private int audioSample = 8000;
        private int audioFormat = 2;
        private int audioChannel = 12;
        /**
         * This stays null unless it is set. A null value matches neither RTMP nor P2P in
         * DefaultInstances.onOutputFrame, so its frames take the final RTSP branch.
         */
        private TransferProtocol transferProtocol;
        /**
         * This stays null unless it is set. Any value other than PCM, null included, sends the
         * captured audio through the encoder in AudioDataListener.
         */
        private AudioMimeType outputAudioFormat;
        private int timeOut = 6000;


        public PusherConfigBuilder() {
        }

        public PusherConfigBuilder setOutputAudioFormat(
                AudioMimeType outputAudioFormat) {
            this.outputAudioFormat = outputAudioFormat;
            return this;
        }

        public PusherConfigBuilder setTransferProtocol(TransferProtocol transferProtocol) {
            this.transferProtocol = transferProtocol;
            return this;
        }

        public PusherConfigBuilder setUrl(String url) {
            this.url = url;
            return this;
        }

        public PusherConfigBuilder setAudioSample(int audioSample) {
            this.audioSample = audioSample;
            return this;
        }

        public PusherConfigBuilder setAudioFormat(int audioFormat) {
            this.audioFormat = audioFormat;
            return this;
        }

        public PusherConfigBuilder setAudioChannel(int audioChannel) {
            this.audioChannel = audioChannel;
            return this;
        }

        public PusherConfigBuilder setTimeOut(int timeOut) {
            this.timeOut = timeOut;
            return this;
        }

        /**
         * The builder's current values are copied here with no checks, so url can be null. The
         * builder can be reused: setters called after build do not change a config that was
         * already built.
         */
        public AudioConfig build() {
            AudioConfig audioConfig = new AudioConfig();
            audioConfig.timeOut = timeOut;
            audioConfig.url = url;
            audioConfig.audioSample = audioSample;
            audioConfig.audioFormat = audioFormat;
            audioConfig.audioChannel = audioChannel;
            audioConfig.transferProtocol = transferProtocol;
            audioConfig.outputAudioFormat = outputAudioFormat;
            return audioConfig;
        }
    }
}
