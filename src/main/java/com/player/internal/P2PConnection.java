/*
 * Wraps one WebRTC peer connection that receives a remote video and audio stream and sends local
 * talk-back audio, and builds the signaling JSON for its SDP offer and ICE candidates.
 * createPeerConnection builds the audio device module, the factory, the connection and a disabled
 * local speech track, and moves state to CONNECTING. createOffer then produces a filtered offer,
 * setRemoteDescription applies the answer and replays ICE candidates that addIceCandidate queued,
 * and stop disposes everything and returns to NEW. Connection state changes flow from the inner
 * WebRTC observer through updateState to a weakly held logger observer and a list of
 * StateObservers. Separate locks guard setup and teardown (connectionLock), the pending candidate
 * queue (iceLock), the voice processor used on the audio thread (soundTouchLock), the remote audio
 * preference (remoteAudioLock) and the remote tracks (the instance monitor).
 */
package com.player.internal;

import android.content.Context;
import android.media.MediaRecorder;
import android.os.Build;
import android.util.Base64;

import com.player.A4xCommonEntity;
import com.player.LocalAudioListener;
import com.player.MediaPlayerController;
import com.player.PeerDataChannel;
import com.player.RtcConnection;
import com.player.ServiceContext;
import com.belvovia.common.utils.NetworkUtils;

import androidx.work.impl.model.PlayerLogHelpers;

import java.io.File;
import java.lang.ref.WeakReference;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;
import org.webrtc.AudioSource;
import org.webrtc.AudioTrack;
import org.webrtc.DataChannel;
import org.webrtc.DefaultVideoDecoderFactory;
import org.webrtc.IceCandidate;
import org.webrtc.MediaConstraints;
import org.webrtc.MediaStream;
import org.webrtc.MediaStreamTrack;
import org.webrtc.PeerConnection;
import org.webrtc.PeerConnectionFactory;
import org.webrtc.RtpReceiver;
import org.webrtc.SessionDescription;
import org.webrtc.VideoSink;
import org.webrtc.VideoTrack;
import org.webrtc.audio.JavaAudioDeviceModule;
import org.webrtc.audio.WebRtcAudioTrack;
import org.webrtc.voiceengine.WebRtcAudioUtils;

public class P2PConnection implements RtcConnection {
    private final static String TAG = "P2PConnection";
    /**
     * Set by createPeerConnection and cleared by stop and release; background threads read it when
     * they run, so it may already be null by then.
     */
    public PeerConnection peerConnection = null;
    /**
     * The remote tracks are written under the instance monitor by onAddStream and stop, and read
     * under it by addVideoSink and removeVideoSink.
     */
    AudioTrack remoteAudioTrack = null;
    VideoTrack remoteVideoTrack = null;
    private AudioTrack localAudioTrack = null;
    private PeerConnectionFactory peerConnectionFactory;

    /*package*/ WeakReference<PeerConnectionObserverLogger> observer;
    public PeerDataChannel dataChannel;
    /**
     * Read on the audio thread by both sample callbacks; while false, the process callback returns
     * 0 and no samples reach the local listener.
     */
    private boolean localSpeechEnabled;
    private boolean remoteAudioEnabled;
    /**
     * Becomes true on the first enableRemoteAudio call; until then onAddStream leaves a new remote
     * audio track's enabled flag as WebRTC created it.
     */
    private boolean remoteAudioSet;
    private WeakReference<LocalAudioListener> localAudioListener;
    private DefaultVideoDecoderFactory videoDecoderFactory = null;
    /**
     * Holds CommonEntry.IceServer objects; replaced with a fresh list on each createPeerConnection
     * and set to null by release.
     */
    private ArrayList iceServers = new ArrayList();
    private JavaAudioDeviceModule audioDeviceModule;
    /**
     * Applied to the local audio track each time local speech is enabled; nothing in this class
     * changes it.
     */
    private double volume = 5.0;
    private String deviceSn;

    /**
     * NEW until createPeerConnection sets CONNECTING; after that it follows WebRTC's connection
     * callbacks, and stop writes NEW back directly.
     */
    PeerConnection.PeerConnectionState state = PeerConnection.PeerConnectionState.NEW;
    private A4xSoundTouch soundTouch = null;
    /**
     * These defaults equal the values of setVoiceEffect's default branch and are pushed into the
     * SoundTouch processor when local speech is enabled.
     */
    private float pitchSemitones = 1.0f;
    private float tempo = 1.0f;
    private A4xCommonEntity.VoiceEffects voiceEffect = A4xCommonEntity.VoiceEffects.NO_CHANGE_VOICE;
    private final Object soundTouchLock = new Object();
    /**
     * Remembered so that a decoder factory created later in createPeerConnection gets the same
     * setting.
     */
    private Boolean hardwareDecode = true;
    private final Object remoteAudioLock = new Object();
    /**
     * Raw candidate JSON strings received before the SDP answer was applied; guarded by iceLock,
     * replayed by setRemoteDescription and emptied only by createOffer.
     */
    private LinkedList<String> pendingIceCandidates = new LinkedList<>();
    private final Object iceLock = new Object();
    /**
     * True once the answer has been handed to WebRTC; it decides whether addIceCandidate applies a
     * candidate at once or queues it, and makes setRemoteDescription ignore later answers.
     */
    boolean recvSdpAnswer;
    public boolean offerCreated = false;
    // Observers of state.
    private LinkedList stateObservers = new LinkedList();
    private final Object observersLock = new Object();

    public String sessionId;

    public String protocolVersion = "0.0.2";
    /**
     * Set by stop under connectionLock and cleared by createPeerConnection; background threads
     * check it before they touch the connection.
     */
    boolean stopped = false;

    private final Object connectionLock = new Object();
    
    // Reset state to NEW when the connection is closed
    public boolean resetOnClose = false;

    /**
     * deviceSn is the key createAudioModule uses to look up the device's audio support; this
     * constructor uses an empty string.
     */
    public P2PConnection() {
        deviceSn = "";
    }

    public P2PConnection(String sn) {
        this.deviceSn = sn;
    }

    public String getSessionId() {
        return sessionId;
    }

    /**
     * Builds the talk-back audio track and adds it to the peer connection under stream id
     * Stream-1. It then disables the track and stops recording, so the microphone stays off until
     * enableLocalSpeech(true). peerConnection and audioDeviceModule must already be set;
     * createPeerConnection sets both just before calling this.
     */
    private void createSpeechTrack() {
        AppLogger.d(TAG, "createSpeechTrack");
        // Without a factory no track is made, and enableLocalSpeech(true) then fails because
        // getLocalAudioTrack returns null.
        if (peerConnectionFactory == null) {
            AppLogger.e(TAG, "createSpeechTrack mPeerConnectionFactory is null");
            return;
        }

        try {
            MediaConstraints audioConstraints = new MediaConstraints();
            audioConstraints.mandatory.add(new MediaConstraints.KeyValuePair("googEchoCancellation", "true"));
            audioConstraints.mandatory.add(new MediaConstraints.KeyValuePair("googAutoGainControl", "true"));
            audioConstraints.mandatory.add(new MediaConstraints.KeyValuePair("googNoiseSuppression", "true"));
            AudioSource audioSource = peerConnectionFactory.createAudioSource(audioConstraints);
            localAudioTrack = peerConnectionFactory.createAudioTrack("AudioTrack-1", audioSource);
            peerConnection.addTrack(localAudioTrack, Arrays.asList("Stream-1"));
            // Because the track is disabled right after it is added, it is negotiated in the offer
            // but sends nothing yet.
            localAudioTrack.setEnabled(false);
            audioDeviceModule.getAudioInput().a4xStopRecording();
        } catch (IllegalStateException e) {
            AppLogger.e(TAG, "createSpeechTrack failed, e:" + e);
            // A half-built track is dropped, so later speech calls see no track rather than a
            // broken one.
            localAudioTrack = null;
        }
    }

    /**
     * Static helper called from the WebRTC observer. It stores the new state, tells the weakly
     * held logger observer first, and then tells each registered StateObserver in insertion order
     * while observersLock is held.
     */
    static private void updateState(P2PConnection conn, PeerConnection.PeerConnectionState state) {
        AppLogger.d(TAG, "updateState PeerConnectionState:" + state);

        // The field is written before any callback runs, so observers that call getState already
        // see the new value.
        conn.state = state;
        if (conn.observer != null && conn.observer.get() != null) {
            conn.observer.get().onConnectionChange(state);
        }

        synchronized (conn.observersLock) {
            Iterator iterator = conn.stateObservers.iterator();

            while (iterator.hasNext()) {
                P2PConnection.StateObserver observer = (P2PConnection.StateObserver) iterator.next();
                if (observer != null) {
                    observer.onState(state);
                }
            }
        }
    }

    @Override
    public void addStateObserver(StateObserver observer) {
        // The contains check makes registration idempotent: adding the same observer twice still
        // gives one onState call per change.
        synchronized (this.observersLock) {
            if (this.stateObservers.contains(observer)) {
                return;
            }

            this.stateObservers.add(observer);
        }
    }

    @Override
    public void removeStateObserver(StateObserver observer) {
        synchronized (this.observersLock) {
            this.stateObservers.remove(observer);
        }
    }

    /**
     * Creates a fresh JavaAudioDeviceModule for each peer connection. It uses 48 kHz stereo
     * capture and playout only when the device reports exactly 48000 Hz and 2 channels; any other
     * pair keeps the builder's defaults, so 48000/1 and 16000/2 both give use48KStereo false.
     * getDeviceSupport must return a non-null entry for deviceSn, because its fields are read
     * directly.
     */
    private void createAudioModule() {
        // The WebRTC software echo canceller, gain control and noise suppressor are selected
        // before the module is built.
        WebRtcAudioUtils.setWebRtcBasedAcousticEchoCanceler(true);
        WebRtcAudioUtils.setWebRtcBasedAutomaticGainControl(true);
        WebRtcAudioUtils.setWebRtcBasedNoiseSuppressor(true);

        final MediaPlayerController executor = MediaPlayerController.instance();
        A4xCommonEntity.DeviceSupport deviceSupport = executor.getDeviceSupport(this.deviceSn);
        boolean use48KStereo = (deviceSupport.audioSampleRate == 48000 && deviceSupport.audioChannelCount == 2);

        JavaAudioDeviceModule.Builder builder = JavaAudioDeviceModule.builder(ServiceContext.instance().getContext());
        if (use48KStereo) {
            builder.setUseStereoOutput(true)
                    .setOutputSampleRate(48000)
                    .setUseStereoInput(true)
                    .setInputSampleRate(48000);
        }

        AppLogger.d(TAG, "createAudioModule, sn:" + this.deviceSn
                + ", audioSampleRate:" + deviceSupport.audioSampleRate
                + ", audioChannelCount:" + deviceSupport.audioChannelCount
                + ", use48KStereo:" + use48KStereo);

        audioDeviceModule = builder.setAudioTrackErrorCallback(new AudioTrackErrorCallbackImpl())
                .setAudioRecordErrorCallback(new AudioRecordErrorCallbackImpl())
                .setSamplesReadyCallback(new JavaAudioDeviceModule.SamplesReadyCallback() {
                    @Override
                    public void onWebRtcAudioRecordSamplesReady(JavaAudioDeviceModule.AudioSamples audioSamples) {
                        // Raw captured samples reach the listener only while a speech track exists
                        // and speech is enabled.
                        if (localAudioListener != null && localAudioListener.get() != null && localAudioTrack != null && localSpeechEnabled) {
                            localAudioListener.get().OnLocalAudio(audioSamples.getData());
                        }
                    }

                    @Override
                    public int onWebRtcAudioSamplesProcess(ByteBuffer data, int size) {
                        if (!localSpeechEnabled) {
                            return 0;
                        }

                        // 不需要变声，跳过SoundTouch处理
                        if (voiceEffect == A4xCommonEntity.VoiceEffects.NO_CHANGE_VOICE) {
                            return size;
                        }

                        // 需要变声，使用SoundTouch处理
                        synchronized (soundTouchLock) {
                            if (soundTouch == null) {
                                return size;
                            }

                            soundTouch.processAudio(data, size);

                            // 1. 创建ByteBuffer缓冲区
                            if (directBuffer == null) {
                                // A 16 KiB direct buffer is allocated once and reused for every
                                // frame; the same 16 * 1024 limit is passed to getProcessedAudio.
                                directBuffer = ByteBuffer.allocateDirect(16 * 1024);
                            }

                            // 2. 清空缓冲区，准备接收处理后的音频数据
                            directBuffer.clear();

                            // 3. 获取SoundTouch处理后的音频数据
                            int processedSize = soundTouch.getProcessedAudio(directBuffer, 16 * 1024);

                            // When there is output, its bytes are copied into data from data's
                            // current position and data is flipped, so its readable range ends
                            // after them: 1920 processed bytes written at position 0 leave data
                            // readable over bytes 0 to 1920. With 0 or less, data is left as it
                            // was and that value is returned.
                            if (processedSize > 0) {
                                directBuffer.limit(processedSize);
                                data.put(directBuffer);
                                data.flip();
                            }

                            return processedSize;
                        }
                    }
                })
                .setAudioSource(MediaRecorder.AudioSource.VOICE_COMMUNICATION)
                .createAudioDeviceModule();
    }

    private ByteBuffer directBuffer;

    /**
     * Playout errors are only logged; nothing is retried or reported to observers.
     */
    private static class AudioTrackErrorCallbackImpl implements JavaAudioDeviceModule.AudioTrackErrorCallback {
        @Override
        public void onWebRtcAudioTrackInitError(String errorMessage) {
            AppLogger.e(TAG, "onWebRtcAudioRecordStartError");
        }

        @Override
        public void onWebRtcAudioTrackStartError(JavaAudioDeviceModule.AudioTrackStartErrorCode errorCode, String errorMessage) {
            AppLogger.e(TAG, "onWebRtcAudioRecordStartError");
        }

        @Override
        public void onWebRtcAudioTrackError(String errorMessage) {
            AppLogger.e(TAG, "onWebRtcAudioRecordStartError");
        }
    }

    /**
     * Capture errors are logged with their message and code and otherwise ignored.
     */
    private static class AudioRecordErrorCallbackImpl implements JavaAudioDeviceModule.AudioRecordErrorCallback {
        @Override
        public void onWebRtcAudioRecordInitError(String errorMessage) {
            AppLogger.e(TAG, "onWebRtcAudioRecordInitError:" + errorMessage);
        }

        @Override
        public void onWebRtcAudioRecordStartError(JavaAudioDeviceModule.AudioRecordStartErrorCode errorCode, String errorMessage) {
            AppLogger.e(TAG, "onWebRtcAudioRecordStartError errorMessage:" + errorMessage + ", errorCode:" + errorCode);
        }

        @Override
        public void onWebRtcAudioRecordError(String s) {
            AppLogger.e(TAG, "onWebRtcAudioRecordError errorMessage:" + s);
        }
    }

    /**
     * Parses one candidate JSON string with sdpMid, sdpMLineIndex and candidate fields, and adds
     * it to the connection on a new thread per candidate, so callers holding iceLock do not wait
     * on WebRTC. Parse errors, WebRTC state errors and a peerConnection cleared by stop before the
     * thread runs are caught and logged, and the candidate is dropped.
     */
    private void addIceCandidateInternal(String candidate) {
        AppLogger.d(TAG, "addIceCandidateInternal enter state:" + state);
        new Thread() {
            @Override
            public void run() {
                try {

                    JSONObject payload = new JSONObject(candidate);
                    String sdpMid = payload.optString("sdpMid");
                    int sdpMLineIndex = payload.optInt("sdpMLineIndex");
                    final String sdp = payload.optString("candidate");

                    if (sdpMid == null || sdp == null || sdpMLineIndex < 0) {
                        AppLogger.e(TAG, "addIceCandidate illegal param is null");
                        return;
                    }

                    AppLogger.i(TAG, "addIceCandidateInternal addIceCandidate");
                    peerConnection.addIceCandidate(new IceCandidate(sdpMid, sdpMLineIndex, sdp));
                } catch (JSONException e) {
                    AppLogger.e(TAG, "addIceCandidate failed, e:" + e);
                } catch (IllegalStateException e) {
                    AppLogger.e(TAG, "addIceCandidate failed, e:" + e);
                } catch (NullPointerException e) {
                    AppLogger.e(TAG, "addIceCandidate failed, e:" + e);
                }
            }
        }.start();

        AppLogger.d(TAG, "addIceCandidateInternal done");
    }

    /**
     * The remote track is read under the instance monitor, but addSink runs outside it. If no
     * remote video track has arrived yet, the sink is ignored without notice, so callers must add
     * it again after onAddStream.
     */
    public void addVideoSink(VideoSink sink) {
        if (sink == null) {
            return;
        }

        VideoTrack videoTrack;
        synchronized (this) {
            videoTrack = remoteVideoTrack;
            if (videoTrack == null) {
                return;
            }
        }
        try {
            AppLogger.d(TAG, "addVideoSink sink:" + sink);
            videoTrack.addSink(sink);
        } catch (IllegalStateException e) {
            AppLogger.e(TAG, "addVideoSink failed,e:" + e);
        }
    }

    @Override
    public PeerDataChannel createDataChannel(String label, PeerDataChannel.Observer2 observer) {
        // Returns null before createPeerConnection or after stop. The new channel is not stored in
        // the dataChannel field, so getDataChannel does not return it.
        PlayerLogHelpers.logValue("createDataChannel lebel:", label, TAG);
        if (peerConnection == null) {
            AppLogger.e(TAG, "createDataChannel failed, mPeerConnection is null");
            return null;
        }

        DataChannelConnection dcConnection = new DataChannelConnection();
        if (observer != null) {
            dcConnection.setObserver(observer);
        }
        dcConnection.createDataChannel(peerConnection, label);
        return dcConnection;
    }

    /**
     * 创建ICE候选边
     *
     * @param candidate    候选边
     * @param webrtcServer webrtc端标识
     * @param userId       用户标识
     * @return ice候选边
     */
    public String createIceCandidate(IceCandidate candidate, String webrtcServer, String userId, String forwardAuth,
                                     String msgSign) {
        // Builds the TRANSMIT / ICE_CANDIDATE signaling message for a locally gathered candidate.
        // It returns an empty string when the candidate is withheld: no SDP, a loopback address,
        // or an IPv6 address or related address.
        if (candidate.sdp == null) {
            return "";
        }

        // The loopback test is a plain substring match on the whole candidate line.
        if (candidate.sdp.contains("127.0.0.1") || candidate.sdp.contains("::1")) {
            PlayerLogHelpers.logTextValue(new StringBuilder("createIceCandidate, invalid candidate:"),
                    candidate.sdp, TAG);
            return "";
        }

        // Discard candidates whose address or related address is IPv6.
        String rawCandidate = candidate.sdp;
        if (rawCandidate != null) {
            String[] parts = rawCandidate.split(" ");
            // When a candidate line is split on spaces, the connection address sits at index 4; in
            // 'candidate:1 1 udp 2122 ADDR 5000 typ host', parts[4] is ADDR, and any ':' in it
            // marks IPv6. The loop below checks the token after raddr the same way and stops at
            // the first raddr.
            if (parts.length > 4 && parts[4].contains(":")) {
                AppLogger.d(TAG, "createIceCandidate, discard IPv6 candidate for IPv4-only device signaling");
                return "";
            }
            for (int i = 0; i < parts.length - 1; i++) {
                if ("raddr".equals(parts[i])) {
                    if (parts[i + 1].contains(":")) {
                        AppLogger.d(TAG, "createIceCandidate, discard IPv6 candidate for IPv4-only device signaling");
                        return "";
                    }
                    break;
                }
            }
        }

        // Strip the raddr, rport, generation and network-cost fields together with their values.
        String trimmedSDP;
        String candidateSdp = candidate.sdp;
        if (candidateSdp != null) {
            String[] parts = candidateSdp.split(" ");
            StringBuilder sb = new StringBuilder();
            for (int i = 0; i < parts.length; i++) {
                String p = parts[i];
                // Each listed key and the token after it are dropped, and the rest is rejoined
                // with single spaces: '... typ srflx raddr R rport 6000 generation 0 network-cost
                // 10' becomes '... typ srflx'. A key that is the last token simply ends the loop.
                if ("raddr".equals(p) || "rport".equals(p) || "generation".equals(p) || "network-cost".equals(p)) {
                    i++; // skip its value
                    continue;
                }
                if (sb.length() > 0) sb.append(' ');
                sb.append(p);
            }
            trimmedSDP = sb.toString();
        } else {
            trimmedSDP = candidate.sdp;
        }

        JSONObject json = new JSONObject();
        JSONObject jsonCandidate = new JSONObject();
        String sdp = "";
        try {
            jsonCandidate.put("sdpMid", candidate.sdpMid);
            jsonCandidate.put("sdpMLineIndex", candidate.sdpMLineIndex);
            jsonCandidate.put("candidate", trimmedSDP);

            json.put("method", "TRANSMIT");
            json.put("messageType", "ICE_CANDIDATE");
            // With acceleration active for this server, the candidate object is embedded as JSON
            // and the version is protocolVersion. Otherwise it is sent as Base64 (no line wraps)
            // of its JSON text, with version 0.0.1.
            boolean candidateCnegInfo = SdpCompression.isRtcConnectAccelerationActive(webrtcServer);

            if (candidateCnegInfo) {
                json.put("messagePayload", jsonCandidate);
            } else {
                String jsonString = jsonCandidate.toString();
                String base64String = Base64.encodeToString(jsonString.getBytes(), Base64.NO_WRAP);
                json.put("messagePayload", base64String);
            }
            // The token field is added only for a non-empty msgSign.
            if (msgSign != null && msgSign.length() > 0) {
                json.put("token", msgSign);
            }
            json.put("recipientClientId", webrtcServer);
            json.put("senderClientId", userId);
            json.put("sessionId", sessionId);
            json.put("version", candidateCnegInfo ? protocolVersion : "0.0.1");
            sdp = json.toString();
            AppLogger.d(TAG, "createIceCandidate, payload=" + sdp);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return sdp;
    }

    /**
     * Called by SetLocalDescriptionThread with code 0 and the filtered offer text, after
     * setLocalDescription has been issued.
     */
    public interface CreateCallback {
        /*
         * code : 0 SUCC
         * */
        void onCreateSucc(int code, String sdp);
    }

    /**
     * Runs only while state is CONNECTING, that is after createPeerConnection and before the
     * connection reports another state; otherwise it returns without calling the callback. It
     * resets the answer flag and discards queued remote candidates, so candidates from an earlier
     * attempt are not replayed.
     */
    public void createOffer(final String sn, final CreateCallback callback) {
        AppLogger.d(TAG, "createOffer enter");
        PeerConnection connection = peerConnection;
        if (connection == null || state != PeerConnection.PeerConnectionState.CONNECTING) {
            AppLogger.e(TAG, "createOffer failed, mPeerConnection is null or not created");
            return;
        }

        offerCreated = true;
        recvSdpAnswer = false;

        synchronized (iceLock) {
            pendingIceCandidates.clear();
        }

        MediaConstraints constraints = new MediaConstraints();
        // Asks to receive both video and audio.
        constraints.mandatory.add(new MediaConstraints.KeyValuePair("OfferToReceiveVideo", "true"));
        constraints.mandatory.add(new MediaConstraints.KeyValuePair("OfferToReceiveAudio", "true"));

        long ts0 = System.currentTimeMillis();
        peerConnection.createOffer(new CreateOfferObserver(connection, callback), constraints);
    }

    /**
     * Builds a new peer connection unless one is already CONNECTING, in which case it returns
     * null. All setup runs under connectionLock, so stop and setRemoteDescription cannot
     * interleave with it. The order matters: the audio module feeds the factory, the factory makes
     * the connection, and the speech track needs both.
     */
    public PeerConnection createPeerConnection(String webrtcServer, List<CommonEntry.IceServer> iceServers) {
        PlayerLogHelpers.logValueAfterTag(new StringBuilder("createPeerConnection, iceserver.size="),
                TAG, iceServers != null ? iceServers.size() : 0);
        if (iceServers == null) {
            AppLogger.i(TAG, "createPeerConnection iceServer is null");
        }
        synchronized (connectionLock) {
            if (state == PeerConnection.PeerConnectionState.CONNECTING) {
                return null;
            }

            resetOnClose = false;
            this.state = PeerConnection.PeerConnectionState.CONNECTING;
            if (iceServers != null) {
                // The list is copied, but its elements are shared, so the url rewrite below
                // changes the caller's objects.
                this.iceServers = new ArrayList(iceServers);
            } else {
                this.iceServers = new ArrayList();
            }
            offerCreated = false;
            recvSdpAnswer = false;
            stopped = false;

            List<PeerConnection.IceServer> p2pIceServerList = new ArrayList<>();
            for (int i = 0; i < this.iceServers.size(); i++) {
                // Entries that are null or have no url are skipped with a log line; they do not
                // abort the loop.
                if (this.iceServers.get(i) == null || ((CommonEntry.IceServer) this.iceServers.get(i)).url == null) {
                    AppLogger.e(TAG, "createPeerConnection, iceServerInfo.url=null");
                    continue;
                }
                CommonEntry.IceServer iceServerInfo = (CommonEntry.IceServer) this.iceServers.get(i);
                if (iceServerInfo.ipAddress != null && !iceServerInfo.ipAddress.isEmpty()) {
                    // Replace the host part of the url with the ip address
                    int urlFirstColon = iceServerInfo.url.indexOf(":", 0);
                    int urlSecondColon = iceServerInfo.url.indexOf(":", urlFirstColon + 1);
                    String illegalDomain = iceServerInfo.url.substring(urlSecondColon + 1, iceServerInfo.url.length());
                    iceServerInfo.url = "turn:" + iceServerInfo.ipAddress + ":" + illegalDomain;
                }
                PeerConnection.IceServer.Builder iceServerBuilder = PeerConnection.IceServer.builder(iceServerInfo.url);
                iceServerBuilder.setUsername(iceServerInfo.username)
                        .setPassword(iceServerInfo.credential);
                PeerConnection.IceServer p2pIceServer = iceServerBuilder.createIceServer();
                p2pIceServerList.add(p2pIceServer);

                // The credential is masked in the log.
                AppLogger.i(TAG, "createPeerConnection, url=" + iceServerInfo.url +
                        ", username=" + iceServerInfo.username + ", credential=***");
            }

            PeerConnection.RTCConfiguration rtcConfig = new PeerConnection.RTCConfiguration(p2pIceServerList);
            // One bundled transport, Unified Plan, a single gathering pass, ECDSA certificates,
            // mandatory RTCP mux and no TCP candidates.
            rtcConfig.bundlePolicy = PeerConnection.BundlePolicy.MAXBUNDLE;
            rtcConfig.sdpSemantics = PeerConnection.SdpSemantics.UNIFIED_PLAN;
            rtcConfig.continualGatheringPolicy = PeerConnection.ContinualGatheringPolicy.GATHER_ONCE;
            rtcConfig.keyType = PeerConnection.KeyType.ECDSA;
            rtcConfig.rtcpMuxPolicy = PeerConnection.RtcpMuxPolicy.REQUIRE;
            rtcConfig.tcpCandidatePolicy = PeerConnection.TcpCandidatePolicy.DISABLED;
            try {
                Context context = ServiceContext.instance().getContext();
                if (context != null) {
                    int networkType = NetworkUtils.getSimpleNetworkType(context);
                    // When getSimpleNetworkType returns 2, host candidates are excluded; any other
                    // value, a missing context or an exception gives ALL.
                    if (networkType == 2) {
                        rtcConfig.iceTransportsType = PeerConnection.IceTransportsType.NOHOST;
                    } else {
                        rtcConfig.iceTransportsType = PeerConnection.IceTransportsType.ALL;
                    }
                } else {
                    throw new IllegalStateException("context is null");
                }
            } catch (Exception e) {
                AppLogger.w(TAG, "determine network type failed, fallback iceTransportsType=ALL, err=" + e);
                rtcConfig.iceTransportsType = PeerConnection.IceTransportsType.ALL;
            }

            // The decoder factory is kept across connections; only its hardware-decode flag is
            // refreshed.
            if (videoDecoderFactory == null) {
                videoDecoderFactory = new DefaultVideoDecoderFactory(PeerConnectionFactoryProxy.instance().getEglContext());
            }
            videoDecoderFactory.enableHardwareDecode = hardwareDecode;
            createAudioModule();

            // A new factory is made for each connection from the current decoder factory and the
            // audio module built just above; stop disposes it.
            peerConnectionFactory = PeerConnectionFactoryProxy.instance().createFactory(videoDecoderFactory, audioDeviceModule);
            peerConnection = peerConnectionFactory.createPeerConnection(rtcConfig, new PeerConnectionObserver());

            createSpeechTrack();

            // An active multi-track player gets its own tracks added to the new connection.
            if (multiTrackRef != null && multiTrackRef.get() != null && multiTrackRef.get().isMultiTrackCreated()) {
                multiTrackRef.get().createStreamTrack(peerConnection, peerConnectionFactory);
            }
        }

        PlayerLogHelpers.logTextValue(new StringBuilder("===>TEST createPeerConnection done sessionId:"),
                sessionId, TAG);
        return peerConnection;
    }

    /**
     * Acts only when the requested flag differs from the current one. Disabling with no track
     * returns at once. Enabling needs the track from createSpeechTrack; without it the flag is set
     * back to false.
     */
    public void enableLocalSpeech(Boolean enable) {
        AppLogger.d(TAG, "P2PConnection, enableLocalSpeech, enable=" + enable);
        if (!enable && localAudioTrack == null) {
            return;
        }
        try {
            if (enable != localSpeechEnabled) {
                localSpeechEnabled = enable;
                if (enable) {
                    if (getLocalAudioTrack() == null) {
                        AppLogger.e(TAG, "getLocalAudioTrack fail");
                        localSpeechEnabled = false;
                        return;
                    }
                    // The processor is set up for 48000 Hz, 16-bit, one channel with a PCM dump
                    // path under the app's private directory. It gets the current pitch and tempo,
                    // so an effect chosen before speech started takes effect.
                    if (soundTouch == null) {
                        soundTouch = new A4xSoundTouch();
                    }
                    String pcmDumpFilePath = CodecUtils.getAppPrivateDir() + File.separator + "after_process.pcm";
                    soundTouch.setAudioParam(48000, 16, 1, pcmDumpFilePath);
                    soundTouch.setPitchSemiTones(pitchSemitones);
                    soundTouch.setTempo(tempo);

                    // Volume and enable are set before recording starts, so the first captured
                    // frames go to a live track.
                    localAudioTrack.setVolume(volume);
                    localAudioTrack.setEnabled(true);
                    audioDeviceModule.getAudioInput().a4xStartRecording();
                    AppLogger.e(TAG, "enableLocalSpeech setEnabled true");
                } else {
                    // Recording stops before the track is disabled, and the processor is closed
                    // under soundTouchLock because the audio thread may be using it.
                    audioDeviceModule.getAudioInput().a4xStopRecording();
                    localAudioTrack.setEnabled(false);
                    synchronized (soundTouchLock) {
                        if (soundTouch != null) {
                            soundTouch.close();
                            soundTouch = null;
                        }
                    }
                }
            }
        } catch (IllegalStateException e) {
            AppLogger.e(TAG, "enableLocalSpeech fail,e=" + e);
        }
    }

    /**
     * When a remote track exists, its enabled flag is changed only if it differs, and
     * WebRtcAudioTrack.pausePlayout is called with the same flag.
     */
    public void enableRemoteAudio(Boolean enable) {
        AppLogger.d(TAG, "enableRemoteAudio enter, enable:" + enable);
        try {
            synchronized (remoteAudioLock) {
                // The requested state is remembered even when no remote track exists yet, and is
                // applied to the track when it arrives. Later calls with the same value do nothing.
                if (enable != remoteAudioEnabled || !remoteAudioSet) {
                    remoteAudioSet = true;
                    remoteAudioEnabled = enable;
                    if (remoteAudioTrack != null) {
                        if (remoteAudioTrack.enabled() != enable)
                            remoteAudioTrack.setEnabled(enable);
                        WebRtcAudioTrack.pausePlayout(enable);
                    }
                }
            }
        } catch (IllegalStateException e) {
            AppLogger.e(TAG, "enableRemoteAudio fail,e=" + e);
        }
    }

    /**
     * The setting is stored for decoder factories created later and pushed to the current factory
     * if one exists.
     */
    public void enableVideoHardwareDecode(Boolean hardwareDecode) {
        this.hardwareDecode = hardwareDecode;
        if (videoDecoderFactory != null) {
            videoDecoderFactory.enableHardwareDecode = hardwareDecode;
        }
    }

    /**
     * Does nothing before the first createPeerConnection has made a decoder factory.
     */
    public void flushDecoder() {
        if (videoDecoderFactory != null) {
            videoDecoderFactory.flush();
        }
    }

    public PeerConnection getConnection() {
        return peerConnection;
    }

    @Override
    public PeerDataChannel getDataChannel() {
        return dataChannel;
    }

    /**
     * 获取本端音频轨道
     *
     * @return 本端音频轨道
     */
    public AudioTrack getLocalAudioTrack() {
        AppLogger.d(TAG, "getLocalAudioTrack");
        return localAudioTrack;
    }

    /**
     * 获取对端的音频流
     *
     * @return 远端音频流
     */
    public AudioTrack getRemoteAudioTrack() {
        return remoteAudioTrack;
    }

    public VideoTrack getRemoteVideoTrack() {
        return remoteVideoTrack;
    }

    /**
     * 获取p2p的状态
     *
     * @return p2p的状态
     */
    @Override
    public PeerConnection.PeerConnectionState getState() {
        return state;
    }

    /**
     * 说明:制作sendSdpOffer信令.
     *
     * @param sdp              会话描述
     * @param recipientClientId 接收设备标识
     * @param senderClientId     用户标识
     * @return the string
     */
    public String makeSendSdpOffer(String sdp, String recipientClientId, String senderClientId, String token, String resolution,
                                   String msgSign, boolean isMultiStream, A4xCommonEntity.MediaStreamParam mediaStreamParam) {
        // Wraps a local SDP offer into the TRANSMIT / SDP_OFFER signaling message. With
        // acceleration active for the recipient, the offer is compressed and embedded as a JSON
        // object with version protocolVersion. Otherwise, or if compression throws, the raw SDP
        // goes into {type, sdp}, is Base64 encoded, and the version is 0.0.1.
        AppLogger.d(TAG, "sendSdpOffer, " + LogRedactor.redactSdpForLog(sdp) + ", clientId=" + recipientClientId + ", userId=" + senderClientId);
        JSONObject jsonPayload = new JSONObject();
        String sdpPayload = sdp;

        String payloadVersion = "0.0.1";
        boolean offerUseCneg = SdpCompression.isRtcConnectAccelerationActive(recipientClientId);
        if (offerUseCneg) {
            try {
                sdpPayload = SdpCompression.compressOfferToJsonString(sdp, recipientClientId);
                payloadVersion = this.protocolVersion;
            } catch (Exception e) {
                AppLogger.e(TAG, "makeSendSdpOffer compressOfferToJsonString failed, exception: " + e.getMessage());
                offerUseCneg = false;
                sdpPayload = sdp;
            }
        }

        try {
            jsonPayload.put("type", "offer");
            if (!offerUseCneg) {
                jsonPayload.put("sdp", sdpPayload);
            } else {
                // If the compressed text does not parse as JSON, it is stored as a string but
                // still sent on the compressed path.
                try {
                    jsonPayload.put("sdp", new JSONObject(sdpPayload));
                } catch (JSONException je) {
                    AppLogger.w(TAG, "makeSendSdpOffer compressed sdp is not JSON, store as string, e=" + je.getMessage());
                    jsonPayload.put("sdp", sdpPayload);
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // org.json's toString escapes each '/' as '\/'; splitting on that two-character sequence
        // and rejoining with '/' undoes it, so 'x\/y' becomes 'x/y'. Both branches build the same
        // string. payloadStr stays null on the compressed path, which never reads it.
        String payloadStr = null;
        if (!offerUseCneg) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                String sdpStr = jsonPayload.toString();
                String[] split = sdpStr.split("\\\\/");
                StringBuilder result = new StringBuilder();
                if (split.length > 0) {
                    result.append(split[0]);
                    for (int i = 1; i < split.length; i++) {
                        result.append("/").append(split[i]);
                    }
                }
                payloadStr = result.toString();
            } else {
                String sdpStr = jsonPayload.toString();
                String[] split = sdpStr.split("\\\\/");
                StringBuilder result = new StringBuilder();
                for (int i = 0; i < split.length; i++) {
                    result.append(split[i]);
                    if (i + 1 < split.length) {
                        result.append("/");
                    }
                }
                payloadStr = result.toString();
            }
        }

        JSONObject json = new JSONObject();
        String result = "";
        try {
            json.put("method", "TRANSMIT");
            json.put("messageType", "SDP_OFFER");

            if (offerUseCneg) {
                json.put("messagePayload", jsonPayload);
            } else {
                // Base64 without line wraps of the unescaped JSON text.
                String base64String = Base64.encodeToString(payloadStr.getBytes(), Base64.NO_WRAP);
                json.put("messagePayload", base64String);
            }

            if (msgSign != null && msgSign.length() > 0) {
                json.put("token", msgSign);
            }

            json.put("recipientClientId", recipientClientId);
            json.put("senderClientId", senderClientId);
            json.put("sessionId", sessionId);
            json.put("viewerType", "a4x_sdk");

            if (resolution != null && resolution.length() > 0) {
                json.put("resolution", resolution);
            }
            json.put("version", payloadVersion);

            // 多路视频流扩展字段
            if (mediaStreamParam != null) {
                JSONObject streamParam = mediaStreamParam.toJson();
                if (streamParam != null) {
                    json.put("stream", streamParam.optString("stream"));
                    if (streamParam.has("medias")) {
                        json.put("medias", streamParam.getJSONArray("medias"));
                    }
                }
            }

            // sdpMode is 1 for multi-stream and 0 otherwise.
            json.put("sdpMode", (isMultiStream ? 1 : 0));

            result = json.toString();
            CodecUtils.longLog(TAG, "sdp offer=" + LogRedactor.redactSdpForLog(result));
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return result;
    }

    /**
     * Drops the references to the connection, remote tracks, ICE servers and session id, and
     * closes the voice processor. Unlike stop, it does not dispose the connection or factory and
     * does not change state.
     */
    public void release() {
        AppLogger.d(TAG, "P2PConnection, release");

        peerConnection = null;
        remoteAudioTrack = null;
        remoteVideoTrack = null;
        iceServers = null;
        sessionId = null;
        synchronized (soundTouchLock) {
            if (soundTouch != null) {
                soundTouch.close();
                soundTouch = null;
            }
        }
    }

    /**
     * Mirrors addVideoSink: reads the remote track under the instance monitor and removes the sink
     * outside it; nothing happens if no track exists.
     */
    public void removeVideoSink(VideoSink sink) {
        if (sink == null) {
            return;
        }
        VideoTrack videoTrack;
        synchronized (this) {
            videoTrack = remoteVideoTrack;
            if (videoTrack == null) {
                return;
            }
        }
        try {
            AppLogger.e(TAG, "removeVideoSink");
            videoTrack.removeSink(sink);
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }
    }

    /**
     * Works only while CONNECTED. It asks every video receiver that has a track for a key frame
     * and returns true if at least one receiver accepted the request.
     */
    public boolean requestKeyFrame() {
        PeerConnection pc = peerConnection;
        if (pc == null || state != PeerConnection.PeerConnectionState.CONNECTED) {
            return false;
        }
        boolean requested = false;
        for (RtpReceiver receiver : pc.getReceivers()) {
            MediaStreamTrack track = receiver.track();
            if (track == null) {
                continue;
            }
            if ("video".equals(track.kind()) && receiver.requestKeyFrame()) {
                requested = true;
            }
        }
        if (requested) {
            AppLogger.d(TAG, "requestKeyFrame issued");
        } else {
            AppLogger.w(TAG, "requestKeyFrame failed, no video receiver");
        }
        return requested;
    }

    /**
     * Does nothing until a remote audio track exists. It passes the track's audio test hook a
     * query-style string with the app version, signalTest as 1 or 0, and the private directory
     * followed by a separator.
     */
    public void setAudioTest(Boolean open, Boolean isSignalTest) {
        if (remoteAudioTrack == null) {
            return;
        }

        String logDir = CodecUtils.getAppPrivateDir();
        String param = "appVer=" + ServiceContext.instance().getAppInfo().version + "&signalTest=" + (isSignalTest ? 1 : 0) + "&cacheDir=" + logDir + File.separator;
        PlayerLogHelpers.logValue("setAudioTest param:", param, TAG);
        remoteAudioTrack.setAudioTest(open, param);
    }

    /**
     * 设置本地语音监听
     *
     * @param localAudioListener 本地音频监听类
     */
    public void setLocalAudioListener(LocalAudioListener localAudioListener) {
        // Held weakly; the sample callback checks get() on every frame, so the listener must be
        // kept alive by its owner.
        this.localAudioListener = new WeakReference(localAudioListener);
    }

    public void setObserver(PeerConnectionObserverLogger observer) {
        this.observer = new WeakReference(observer);
    }

    /**
     * 说明:sdp远端描述设置.
     *
     * @param sdpStr sdp串
     */
    public void setRemoteDescription(final String sdpStr, final String remotedeviceSn, final String clientId) {
        // Applies the remote answer once per offer. It returns without work before
        // createPeerConnection or after an answer was applied; otherwise the work runs on a new
        // thread.
        if (peerConnection == null) {
            return;
        }

        if (recvSdpAnswer) {
            AppLogger.d(TAG, "setRemoteDescription, aready recv sdpanswer");
            return;
        }

        new Thread() {
            @Override
            public void run() {
                String sdp = new String(sdpStr);

                // When acceleration is active for clientId, the answer is decompressed; any
                // failure is swallowed and the text is used as received.
                boolean useCneg = SdpCompression.isRtcConnectAccelerationActive(clientId);
                if (useCneg) {
                    try {
                        sdp = SdpCompression.maybeDecompressAnswerToSdp(sdp, remotedeviceSn);
                    } catch (Throwable t) {
                    }
                }
                AppLogger.i(TAG, "setRemoteDescription ice size:" + pendingIceCandidates.size() + " " + LogRedactor.redactSdpForLog(sdp));
                // stopped is checked once without the lock as a quick exit, and again under
                // connectionLock, which stop also holds while setting it, so the answer is never
                // applied to a connection being torn down.
                if (stopped) {
                    AppLogger.i(TAG, "setRemoteDescription mHaveStopped is true");
                    return;
                }

                synchronized (connectionLock) {
                    if (stopped) {
                        AppLogger.i(TAG, "setRemoteDescription mHaveStopped is true");
                        return;
                    }

                    peerConnection.setRemoteDescription(new MediaSdpObserver(), new SessionDescription(SessionDescription.Type.ANSWER, sdp));
                    // Setting the flag before the flush sends candidates that arrive afterwards
                    // straight to addIceCandidateInternal, while the queued ones are replayed
                    // under iceLock, each on its own thread. The queue is not emptied here.
                    recvSdpAnswer = true;
                }

                synchronized (iceLock) {
                    for (String pendingIceCandidate : pendingIceCandidates) {
                        addIceCandidateInternal(pendingIceCandidate);
                    }
                }
            }
        }.start();
    }

    /**
     * Ignored unless CONNECTED with a remote audio track. The volume is clamped to 0 to 10, so 12
     * becomes 10 and -1 becomes 0.
     */
    public void setRemoteVolume(double volume) {
        if (state != PeerConnection.PeerConnectionState.CONNECTED || remoteAudioTrack == null) {
            return;
        }

        if (volume < 0) {
            volume = 0.0;
        }

        if (volume > 10) {
            volume = 10.0;
        }
        remoteAudioTrack.setVolume(volume);
    }

    /**
     * Maps each effect to a pitch shift in semitones and a tempo factor: monstrous -8 and 0.6,
     * low-pitched -7 and 1, cute 8 and 1. Any other value gives 1 and 1 with NO_CHANGE_VOICE,
     * which makes the audio callback bypass SoundTouch. A running processor is retuned under
     * soundTouchLock; otherwise the values wait for enableLocalSpeech.
     */
    public void setVoiceEffect(A4xCommonEntity.VoiceEffects effect) {
        AppLogger.d(TAG, "setVoiceEffect, effect:" + effect);
        switch (effect) {
            case MONSTROUS_VOICE:
                pitchSemitones = -8.00f;
                tempo = 0.6f;
                voiceEffect = A4xCommonEntity.VoiceEffects.MONSTROUS_VOICE;
                break;
            case LOW_PITCHED_VOICE:
                pitchSemitones = -7.00f;
                tempo = 1.00f;
                voiceEffect = A4xCommonEntity.VoiceEffects.LOW_PITCHED_VOICE;
                break;
            case CUTE_VOICE:
                pitchSemitones = 8.00f;
                tempo = 1.00f;
                voiceEffect = A4xCommonEntity.VoiceEffects.CUTE_VOICE;
                break;
            default: // A4xCommonEntity.VoiceEffects.NO_CHANGE_VOICE
                pitchSemitones = 1.00f;
                tempo = 1.00f;
                voiceEffect = A4xCommonEntity.VoiceEffects.NO_CHANGE_VOICE;
                break;
        }

        synchronized (soundTouchLock) {
            if (soundTouch != null) {
                soundTouch.setPitchSemiTones(pitchSemitones);
                soundTouch.setTempo(tempo);
            }
        }

        AppLogger.d(TAG, "setVoiceEffect, mPitchSemitone:" + pitchSemitones + ", mTempo:" + tempo);
    }

    /**
     * Remembers which connection the offer belongs to, so a result that arrives after stop or
     * after a new connection was built can be dropped.
     */
    private class CreateOfferObserver extends MediaSdpObserver {
        final PeerConnection connection;
        final CreateCallback callback;

        CreateOfferObserver(PeerConnection connection, CreateCallback callback) {
            this.connection = connection;
            this.callback = callback;
        }

        @Override
        public void onCreateSuccess(SessionDescription sdp) {
            super.onCreateSuccess(sdp);
            String sdpString = sdp.description;
            if (sdpString != null && !sdpString.isEmpty()) {
                // Lines starting with a=extmap:, a=candidate: or a=end-of-candidates are removed
                // from the text given to the callback. Lines are tested after trimming but kept in
                // their original form, each followed by a newline. The unfiltered
                // SessionDescription is still the one set as the local description.
                String[] allline = sdpString.split("\n");

                StringBuilder filteredString = new StringBuilder();
                for (String line : allline) {
                    String trimmed = line.trim();
                    if (!trimmed.startsWith("a=extmap:") && !trimmed.startsWith("a=candidate:") && !trimmed.startsWith("a=end-of-candidates")) {
                        filteredString.append(line).append("\n");
                    }
                }

                sdpString = filteredString.toString();
            }
            // setLocalDescription runs on a separate thread rather than inside the WebRTC
            // callback.
            new SetLocalDescriptionThread(sdp, sdpString).start();
        }

        private class SetLocalDescriptionThread extends Thread {
            final SessionDescription sessionDecription;
            final String sdpString;

            SetLocalDescriptionThread(SessionDescription sessionDecription, String sdpString) {
                this.sessionDecription = sessionDecription;
                this.sdpString = sdpString;
            }

            public void run() {
                AppLogger.d(TAG, "setLocalDespThread run");

                // Skips both setLocalDescription and the callback if stop ran or if peerConnection
                // now points to a different connection.
                if (stopped || peerConnection != connection) {
                    AppLogger.i(TAG, "setRemoteDescription mHaveStopped is true");
                    return;
                }

                connection.setLocalDescription(new MediaSdpObserver(), sessionDecription);

                if (callback != null) {
                    callback.onCreateSucc(0, sdpString);
                }
            }
        }
    }

    /**
     * Hands each locally gathered candidate to the logger observer on its own thread, off the
     * WebRTC callback thread.
     */
    private class IceCandidateThread extends Thread {
        final IceCandidate candidate;

        IceCandidateThread(IceCandidate candidate) {
            this.candidate = candidate;
        }

        public void run() {
            AppLogger.e(TAG, "PeerConnectionObserver, onIceCandidate, mSessionId=" + sessionId);
            if (observer != null && observer.get() != null) {
                observer.get().onIceCandidate(candidate);
            }
        }
    }

    /**
     * Receives WebRTC callbacks for the connection built in createPeerConnection, updates this
     * object's tracks, flags and state, and forwards each event to the weakly held logger
     * observer.
     */
    private class PeerConnectionObserver extends PeerConnectionObserverLogger {

        @Override
        public void onAddStream(MediaStream mediaStream) {
            AppLogger.e(TAG, "createPeerConnection, onAddStream streamId:" + mediaStream.getId());
            // Only the first video track and first audio track of the stream are used; a stream
            // without one leaves that field null.
            VideoTrack videoTrack = null;
            AudioTrack audioTrack = null;

            List<VideoTrack> videoTracks = mediaStream.videoTracks;
            if (videoTracks != null && videoTracks.size() > 0) {
                videoTrack = mediaStream.videoTracks.get(0);
            }

            List<AudioTrack> audioTracks = mediaStream.audioTracks;
            if (audioTracks != null && audioTracks.size() > 0) {
                audioTrack = mediaStream.audioTracks.get(0);
            }

            synchronized (P2PConnection.this) {
                remoteVideoTrack = videoTrack;
                remoteAudioTrack = audioTrack;
            }
            // A remote audio preference set before the track arrived is applied now.
            synchronized (remoteAudioLock) {
                if (remoteAudioSet && audioTrack != null && audioTrack.enabled() != remoteAudioEnabled) {
                    audioTrack.setEnabled(remoteAudioEnabled);
                }
            }

            if (observer != null && observer.get() != null) {
                observer.get().onAddStream(mediaStream);
            }
        }

        public void onAddTrack(RtpReceiver rtpReceiver, MediaStream[] mediaStreams) {
            // Only the first stream's id and video tracks are passed to the multi-track player,
            // and mediaStreams must hold at least one stream.
            AppLogger.e(TAG, "createPeerConnection, onAddTrack, streamId:" + mediaStreams[0].getId());
            if (multiTrackRef != null && multiTrackRef.get() != null && multiTrackRef.get().isMultiTrackCreated()) {
                multiTrackRef.get().setVideoTrack(mediaStreams[0].getId(), mediaStreams[0].videoTracks);
            }

            if (observer != null && observer.get() != null) {
                observer.get().onAddTrack(rtpReceiver, mediaStreams);
            }
        }

        public void onConnectionChange(PeerConnection.PeerConnectionState newState) {
            AppLogger.d(TAG, "onConnectionChange, peerConnection.newState=" + newState.name());
            // CLOSED and FAILED clear both negotiation flags. DISCONNECTED clears only
            // offerCreated, so a later answer is still ignored. FAILED also closes the data
            // channel.
            switch (newState) {
                case CLOSED:
                    offerCreated = false;
                    recvSdpAnswer = false;
                    break;
                case DISCONNECTED:
                    offerCreated = false;
                    break;
                case FAILED:
                    offerCreated = false;
                    recvSdpAnswer = false;
                    if (null != dataChannel) {
                        dataChannel.close();
                    }
                    break;
            }

            updateState(P2PConnection.this, newState);

            // Reset state to NEW when the connection is closed
            if (resetOnClose && newState == PeerConnection.PeerConnectionState.CLOSED) {
                // This runs after observers have been told CLOSED, so they see CLOSED while
                // getState reports NEW afterwards.
                state = PeerConnection.PeerConnectionState.NEW;
            }

            AppLogger.d(TAG, "onConnectionChange done");
        }

        @Override
        public void onDataChannel(DataChannel dataChannel) {
            AppLogger.e(TAG, "createPeerConnection, onDataChannel");
            super.onDataChannel(dataChannel);

            if (observer != null && observer.get() != null) {
                observer.get().onDataChannel(dataChannel);
            }
        }

        @Override
        public void onIceCandidate(IceCandidate candidate) {
            AppLogger.d(TAG, "onIceCandidate candidate:" + candidate.toString());
            super.onIceCandidate(candidate);
            // The base logger sees the candidate first; delivery to the outer observer happens on
            // a new thread.
            new IceCandidateThread(candidate).start();
        }

        @Override
        public void onIceConnectionChange(PeerConnection.IceConnectionState iceConnectionState) {
            AppLogger.e(TAG, "PeerConnectionObserver, onIceConnectionChange:" + iceConnectionState);

            if (observer != null && observer.get() != null) {
                observer.get().onIceConnectionChange(iceConnectionState);
            }
        }
    }

    /**
     * Takes a remote candidate as a JSON string. It is ignored before createPeerConnection or
     * after stop; otherwise, under iceLock, it is applied at once if the answer has been set, or
     * else queued for setRemoteDescription to replay.
     */
    public void addIceCandidate(String candidate) {
        PlayerLogHelpers.logValue("===>TEST addIceCandidate, candidate=", candidate, TAG);
        if (peerConnection == null) {
            return;
        }

        AppLogger.d(TAG, "dealIceCandidate, mRecvSdpAnswer:" + recvSdpAnswer);
        synchronized (iceLock) {
            if (recvSdpAnswer) {
                addIceCandidateInternal(candidate);
            } else {
                pendingIceCandidates.add(candidate);
            }
        }
    }

    /**
     * Ignores null, empty and 0, and sets the id only when none is held, so the first valid call
     * wins until stop clears it. For 42 the id becomes Android-42- followed by the current time in
     * milliseconds.
     */
    public void updateSessionId(String sessionId) {
        if (sessionId == null || sessionId.isEmpty() || "0".equals(sessionId)) {
            return;
        }

        synchronized (connectionLock) {
            if (this.sessionId == null || this.sessionId.isEmpty()) {
                this.sessionId = "Android-" + sessionId + "-" + String.valueOf(System.currentTimeMillis());
            }
        }
    }

    /**
     * Tears down the connection. Under connectionLock it marks stopped, takes the connection and
     * factory, and clears the tracks, flags and session id, setting state back to NEW. Outside the
     * lock it then disposes the connection before its factory. When nothing was ever created, it
     * only clears the session id.
     */
    @Override
    public void stop() {
        AppLogger.i(TAG, "P2PConnection, stop, state=" + state);

        PeerConnection connection;
        PeerConnectionFactory factory;

        synchronized (connectionLock) {
            if (state == PeerConnection.PeerConnectionState.NEW && peerConnection == null) {
                sessionId = "";
                return;
            }

            stopped = true;
            connection = peerConnection;
            factory = peerConnectionFactory;
            // dataChannel is only dropped here, not closed.
            dataChannel = null;
            peerConnection = null;
            peerConnectionFactory = null;

            synchronized (P2PConnection.this) {
                remoteVideoTrack = null;
                remoteAudioTrack = null;
            }
            localAudioTrack = null;
            localSpeechEnabled = false;

            offerCreated = false;
            recvSdpAnswer = false;
            // State goes back to NEW without a call to updateState, so state observers get no
            // notice of stop.
            state = PeerConnection.PeerConnectionState.NEW;
            sessionId = "";
        }

        // Disposal happens after the lock is released, so background threads waiting on
        // connectionLock are not held up by WebRTC teardown; they see stopped and return.
        try {
            if (connection != null) {
                connection.dispose();
            }

            if (factory != null) {
                factory.dispose();
            }
        } catch (IllegalStateException e) {
            e.printStackTrace();
            AppLogger.e(TAG, "P2PConnection stop catch IllegalStateException,e=" + e.toString());
        }

        AppLogger.i(TAG, "P2PConnection, stop done");
    }

    /**
     * Optional multi-track player, not assigned in this class. When present and its tracks exist,
     * it gets extra tracks at connection setup and incoming video tracks in onAddTrack.
     */
    public WeakReference<MultiStreamPlayer> multiTrackRef;

}
