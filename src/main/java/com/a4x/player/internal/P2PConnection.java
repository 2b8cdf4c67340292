/*
 * Manages one WebRTC peer connection to a remote device, from building the factory and the audio
 * device module for the given ICE servers to tearing them down. It creates an SDP offer and builds
 * JSON signaling messages with Base64 payloads for that offer and for local ICE candidates. It
 * then applies the remote answer and any remote candidates that arrived before it. Peer callbacks
 * go to a weakly held observer, and the remote tracks captured in onAddStream drive video sinks,
 * volume and muting. The local microphone track is created lazily on the audio transceiver, and
 * the audio module's sample hooks feed a local listener and apply the optional voice effect; the
 * intended order is createPeerConnection, createOffer, setRemoteDescription, stop, release.
 */
package com.a4x.player.internal;

import android.media.MediaRecorder;
import android.os.Build;
import android.util.Base64;

import com.player.A4xCommonEntity;
import com.a4x.player.A4xServiceContext;

import java.io.File;
import java.lang.ref.WeakReference;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.ArrayList;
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
import org.webrtc.RtpTransceiver;
import org.webrtc.SessionDescription;
import org.webrtc.SurfaceViewRenderer;
import org.webrtc.VideoSink;
import org.webrtc.VideoTrack;
import org.webrtc.audio.AudioDeviceModule;
import org.webrtc.audio.JavaAudioDeviceModule;
import org.webrtc.voiceengine.WebRtcAudioUtils;

// 用来管理一条P2P连接
public class P2PConnection {
    private final String TAG = "P2PConnection";
    private static final String AUDIO_TRACK_ID = "A4X_ARDAMSa0";
    private static final String VIDEO_TRACK_ID = "A4X_ARDAMSv0";
    /**
     * Built in createPeerConnection from the signaling client id plus the current time in
     * milliseconds, written into every outgoing signaling message and set back to null by release.
     */
    public String   mSessionId;                 // 会话ID
    /**
     * Null until createPeerConnection has run and again after release; createOffer,
     * setRemoteDescription and addIceCandidate silently do nothing while it is null.
     */
    public PeerConnection  mPeerConnection = null;
    /**
     * Taken from the first audio track of the stream reported in onAddStream; it stays null when
     * that stream carried no audio, and then the remote volume, mute and audio test calls do
     * nothing.
     */
    private AudioTrack      mRemoteAudioTrack = null;
    private VideoTrack      mRemoteVideoTrack = null;
    /**
     * Created lazily by getLocalAudioTrack and set back to null when speech is turned off, so the
     * next enable builds a fresh track instead of reusing a removed one.
     */
    private AudioTrack      mLocalAudioTrack = null;
    /**
     * The single audio transceiver added in createPeerConnection; its sender is where
     * createSpeechTrack attaches the local microphone track and what enableLocalSpeech removes.
     */
    private RtpTransceiver  mTransceiver = null;
    private PeerConnectionFactory mPeerConnectionFactory;
    private DefaultVideoDecoderFactory mVideoDecoderFactory = null;
    /**
     * Built anew by createAudioModule on each createPeerConnection call and handed to the factory,
     * so its recording callbacks belong to this connection.
     */
    private AudioDeviceModule   mAudioDeviceModule;

    /**
     * Receives the offer from createOffer; this class only ever calls it with code 0 and the SDP
     * text of a successfully created offer.
     */
    public interface ICreateOfferSuccess {      // 创建Offer成功回调
        void onCreateSucc(int code, String sdp);
    }

    /**
     * Set to false by createOffer and to true on the setRemoteDescription thread under
     * mIceCandidateLock; it decides whether an incoming remote candidate is applied at once or
     * queued in mIceCandidateList.
     */
    private boolean      mRecvSdpAnswer = false;      // 是否接收到了SDP Answer

    /**
     * Replaced by the list passed to createPeerConnection and set to null by release.
     */
    private List<CommonEntry.IceServerEntity>   mIceServerInfo = new ArrayList<>();

    /**
     * Applied to the local track each time speech is enabled.
     */
    private double      mLocalAudioVolume = 5.0;        // 本地音量
    /**
     * NEW until createPeerConnection sets CONNECTING, then follows onConnectionChange, and stop
     * resets it to NEW; stop and setRemoteVolume both branch on it.
     */
    private PeerConnection.PeerConnectionState mConnState = PeerConnection.PeerConnectionState.NEW;
    /**
     * Held weakly so this connection does not keep its observer alive; every forwarding callback
     * checks both the reference and its referent before calling.
     */
    private WeakReference<PeerConnectionObserver>   mObserver;
    private WeakReference<A4xCommonEntity.ILocalAudioListener> mLocalAudioListener;

    // 语音特效相关
    private SoundTouch mAudioEffect = new SoundTouch();
    /**
     * Direct buffer of max_effect_size bytes, allocated on the first frame that needs the voice
     * effect and reused for every frame after that.
     */
    private ByteBuffer mEffectBuffer;
    /**
     * Pitch shift in semitones and tempo factor chosen by setVoiceEffect; enableLocalSpeech pushes
     * them into the effect object each time speech is turned on.
     */
    private float    mPitchSemitone = 1.0f;
    private float    mTempo = 1.0f;
    /**
     * Capacity of mEffectBuffer and the most bytes requested from the effect for one frame.
     */
    private final int max_effect_size = 16384;
    /**
     * While NO_CHANGE_VOICE is selected, the recording process hook returns each frame untouched
     * without taking the lock.
     */
    private A4xCommonEntity.VoiceEffects mVoiceEffectModel = A4xCommonEntity.VoiceEffects.NO_CHANGE_VOICE;
    /**
     * Held whenever mAudioEffect is closed and nulled, reconfigured by setVoiceEffect, or used by
     * the recording process hook, so the audio thread never works on a closed effect.
     */
    private final Object mVoiceChangeLock = new Object();
    /**
     * Copied into the decoder factory by createPeerConnection, so a change takes effect on the
     * next createPeerConnection call.
     */
    private Boolean mEnableHardwareDecode = true;       // 是否开启硬解
    /**
     * Serialises the enable check and toggle in enableRemoteAudio.
     */
    private final Object mAudioLock = new Object();

    /**
     * Remote candidate JSON strings that arrive before the answer has been applied; createOffer
     * clears them and the setRemoteDescription thread applies them.
     */
    private List<String> mIceCandidateList = new LinkedList<>();
    private final Object mIceCandidateLock = new Object();

    public void enableVideoHardwareDecode(Boolean enable) {
        mEnableHardwareDecode = enable;
    }
    // 连接状态
    public PeerConnection.PeerConnectionState getState() {
        return mConnState;
    }

    public String getSessionId() {
        return mSessionId;
    }

    // 创建PeerConnection
    public PeerConnection createPeerConnection(String signalingClientId, List<CommonEntry.IceServerEntity> iceserver) {
        Logger.d(TAG, "createPeerConnection, iceserver.size=" + (iceserver == null ? "null" : iceserver.size()));
        // 创建新会话
        if (iceserver == null) {
            return null;
        }
        // A null server list already returned null above with no state changed; for client id abc
        // the session id reads Android-abc-<current millis>.
        mSessionId = String.format("Android-%s-%s", signalingClientId, String.valueOf(System.currentTimeMillis()));
        mConnState = PeerConnection.PeerConnectionState.CONNECTING;
        mIceServerInfo = iceserver;
        // 配置iceserver信息
        List<PeerConnection.IceServer> iceServers = new ArrayList<>();
        // Null entries and entries without a URL are skipped, so the configuration may be built
        // with fewer servers than given, or with none.
        for (int i=0;i<mIceServerInfo.size();i++) {
            if (mIceServerInfo.get(i)==null || mIceServerInfo.get(i).url==null) {
                Logger.e(TAG, "=====createPeerConnection, iceServerInfo.url=null");
                continue;
            }
            CommonEntry.IceServerEntity iceServerInfo = mIceServerInfo.get(i);
            PeerConnection.IceServer iceServer = PeerConnection.IceServer.builder(iceServerInfo.url)
                    .setUsername(iceServerInfo.username)
                    .setPassword(iceServerInfo.credential)
                    .createIceServer();
            iceServers.add(iceServer);
            Logger.e(TAG, "====createPeerConnection, url="+iceServerInfo.url+", username="+iceServerInfo.username);
        }

        // One bundled transport with RTCP muxing, Unified Plan (which addTransceiver below relies
        // on), a single round of candidate gathering, no TCP candidates, and an ECDSA certificate.
        PeerConnection.RTCConfiguration rtcConfig = new PeerConnection.RTCConfiguration(iceServers);
        rtcConfig.bundlePolicy = PeerConnection.BundlePolicy.MAXBUNDLE;
        rtcConfig.sdpSemantics = PeerConnection.SdpSemantics.UNIFIED_PLAN;
        rtcConfig.continualGatheringPolicy = PeerConnection.ContinualGatheringPolicy.GATHER_ONCE;
        rtcConfig.keyType = PeerConnection.KeyType.ECDSA;
        rtcConfig.rtcpMuxPolicy = PeerConnection.RtcpMuxPolicy.REQUIRE;
        rtcConfig.tcpCandidatePolicy = PeerConnection.TcpCandidatePolicy.DISABLED;

        // The decoder factory is made once per instance and reused by later createPeerConnection
        // calls, while the hardware decode flag is refreshed on every call.
        if(mVideoDecoderFactory == null)
            mVideoDecoderFactory = new DefaultVideoDecoderFactory(PeerConnectionFactoryProxy.instance().getEglContext());
        mVideoDecoderFactory.enableHardwareDecode = mEnableHardwareDecode;

        // The audio device module must exist before the factory is created, because createFactory
        // receives it.
        createAudioModule();

        mPeerConnectionFactory = PeerConnectionFactoryProxy.instance().createFactory(mVideoDecoderFactory,mAudioDeviceModule);
        // 创建PeerConnection
        mPeerConnection = mPeerConnectionFactory.createPeerConnection(rtcConfig, new PeerConnectionObserver() {
            @Override
            public void onIceCandidate(IceCandidate iceCandidate) {
                super.onIceCandidate(iceCandidate);
                Logger.e(TAG, "=====PeerConnectionObserver, onIceCandidate, mSessionId=" + mSessionId);
                if(mObserver!=null && mObserver.get()!=null)
                    mObserver.get().onIceCandidate(iceCandidate);
            }
            @Override
            public void onIceConnectionChange(PeerConnection.IceConnectionState iceConnectionState) {
                Logger.e(TAG, "======PeerConnectionObserver, onIceConnectionChange:" + iceConnectionState);
                if(mObserver!=null && mObserver.get()!=null)
                    mObserver.get().onIceConnectionChange(iceConnectionState);

            }
            @Override
            public void onAddTrack(RtpReceiver rtpReceiver, MediaStream[] mediaStreams) {
                Logger.e(TAG, "createPeerConnection, onAddTrack, rtpReceiver.id:" + rtpReceiver.id());
                if(mObserver!=null && mObserver.get()!=null)
                    mObserver.get().onAddTrack(rtpReceiver,mediaStreams);
            }

            @Override
            public void onAddStream(MediaStream mediaStream) {
                Logger.e(TAG, "====createPeerConnection, onAddStream");
                // Both track fields are reset before each stream is read, so a stream without
                // video or without audio leaves that field null rather than keeping a track from
                // an earlier stream.
                mRemoteVideoTrack = null;
                if (mediaStream.videoTracks != null && mediaStream.videoTracks.size() > 0) {
                    mRemoteVideoTrack = mediaStream.videoTracks.get(0);
                }
                mRemoteAudioTrack = null;
                if (mediaStream.audioTracks != null && mediaStream.audioTracks.size() > 0) {
                    mRemoteAudioTrack = mediaStream.audioTracks.get(0);
                }
                if(mObserver!=null && mObserver.get()!=null)
                    mObserver.get().onAddStream(mediaStream);
            }

            @Override
            public void onDataChannel(final DataChannel dataChannel) {
                Logger.e(TAG, "createPeerConnection, onDataChannel");
                super.onDataChannel(dataChannel);
                if(mObserver!=null && mObserver.get()!=null) {
                    mObserver.get().onDataChannel(dataChannel);
                }
            }
            @Override
            public void onConnectionChange(PeerConnection.PeerConnectionState peerConnectionState) {
                Logger.d(TAG, "onConnectionChange, peerConnection.newState=" + peerConnectionState.name());
                // The state is stored before forwarding, so getState and setRemoteVolume already
                // see the new value while the observer handles the change.
                mConnState = peerConnectionState;

                if(mObserver!=null && mObserver.get()!=null)
                    mObserver.get().onConnectionChange(peerConnectionState);
                else
                    Logger.e(TAG, "====P2PConnection, mObserver is null");
            }
        });

        // Only an audio transceiver is added here; the offer constraints request incoming video.
        mTransceiver = mPeerConnection.addTransceiver(MediaStreamTrack.MediaType.MEDIA_TYPE_AUDIO);
        Logger.d(TAG, "createPeerConnection,over...");
        return mPeerConnection;
    }

    // 创建sdp offer
    public void createOffer(ICreateOfferSuccess callback) {
        Logger.d(TAG, "createOffer");
        if (mPeerConnection == null) {
            Logger.e(TAG, "createOffer failed, mPeerConnection is null");
            return;
        }
        // Each new offer starts a fresh negotiation: candidates queued for an earlier answer are
        // dropped and new ones are queued until the next answer arrives.
        mRecvSdpAnswer = false;
        mIceCandidateList.clear();
        final Object objWaitting = new Object();
        final String[] sdpstr = {""};
        MediaConstraints constraints = new MediaConstraints();
        // Ask the remote side to send both video and audio.
        constraints.mandatory.add(new MediaConstraints.KeyValuePair("OfferToReceiveVideo", "true"));     // 接收视频流
        constraints.mandatory.add(new MediaConstraints.KeyValuePair("OfferToReceiveAudio", "true"));     // 接收音频流
        // Start time used only to log how long offer creation took.
        final long preStart = System.currentTimeMillis();
        mPeerConnection.createOffer(new MediaSdpObserver("setLocalDescription") {
            @Override
            public void onCreateSuccess(final SessionDescription sessionDescription)
            {
                super.onCreateSuccess(sessionDescription);
                long sinceCreateoffer = System.currentTimeMillis() - preStart;
                Logger.d(TAG, "createOffer, elapse:" + sinceCreateoffer);
                // setLocalDescription runs on its own thread, and the callback below is called
                // right away without waiting for it, so the offer SDP may be sent before it has
                // been applied locally.
                Thread setLocalDespThread = new Thread(){
                    @Override
                    public void run(){
                        Logger.d(TAG, "setLocalDespThread run");
                        mPeerConnection.setLocalDescription(new MediaSdpObserver("setLocalDescription"), sessionDescription);
                    }
                };
                setLocalDespThread.start();
                // This success path is the only place the callback is invoked.
                if (callback != null) {
                    callback.onCreateSucc(0, sessionDescription.description);
                }
            }
        }, constraints);
    }

    /**
     * Builds an ICE_CANDIDATE signaling message whose payload is Base64 of a JSON object with
     * sdpMid, sdpMLineIndex and candidate, stamped with mSessionId. The token key is added only
     * when the token is non-empty, and an empty string is returned if a JSON step throws.
     */
    public String createIceCandidate(IceCandidate iceCandidate, String recipientClientId, String senderClientId,
                                   String sessionId, String token) {
        // 创建ice candidate消息payload
        String payload = "";
        JSONObject messagePayload = new JSONObject();               // sdp消息payload
        JSONObject messageJson = new JSONObject();                  // sdp消息

        try {
            messagePayload.put("sdpMid", iceCandidate.sdpMid);
            messagePayload.put("sdpMLineIndex", iceCandidate.sdpMLineIndex);
            messagePayload.put("candidate", iceCandidate.sdp);

            messageJson.put("messageType", "ICE_CANDIDATE");
            // NO_WRAP keeps the Base64 text on a single line, with no newline characters inside
            // the JSON string value.
            messageJson.put("messagePayload", Base64.encodeToString(messagePayload.toString().getBytes(), Base64.NO_WRAP));
            if (token!=null && token.length() > 0) {
                messageJson.put("token", token);
            }
            messageJson.put("recipientClientId", recipientClientId);
            messageJson.put("senderClientId", senderClientId);
            messageJson.put("sessionId", mSessionId);
            payload = messageJson.toString();
            Logger.d(TAG, "sendIceCandidate, payload=" + payload);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return payload;
    }


    /**
     * Builds an SDP_OFFER signaling message: the payload is Base64 of a JSON object carrying the
     * offer SDP, with escaped slashes restored. Token and resolution are added only when
     * non-empty, while mode, both client ids, mSessionId and a fixed viewer type are always put;
     * an empty string is returned if the outer JSON fails.
     */
    public String makeSendSdpOffer(String sdp, final String recipientClientId, String senderClientId,
                               String mode, String videoResolution, String token) {
        Logger.d(TAG, "sendSdpOffer, sdp=" + sdp + ", clientId=" + recipientClientId + ", userId="+ senderClientId);
        String messagePayloadStr;
        String messageStr = "";

        JSONObject messagePayload = new JSONObject();               // sdp消息payload
        JSONObject messageJson = new JSONObject();                  // sdp消息

        try {
            messagePayload.put("type", "offer");
            messagePayload.put("sdp", sdp);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // JSONObject.toString writes each slash as a backslash followed by a slash; splitting
            // on that pair and joining with a single slash turns, for example, x\/y into x/y.
            messagePayloadStr = String.join("/", messagePayload.toString().split("\\\\/"));
        } else {
            // Same rejoin done by hand, because String.join only exists from API level 26.
            messagePayloadStr = "";
            String[] array =  messagePayload.toString().split("\\\\/");
            for (int i=0; i<array.length; i++) {
                messagePayloadStr += array[i];
                if (i + 1 < array.length) {
                    messagePayloadStr += "/";
                }
            }
        }
        try {
            messageJson.put("messageType", "SDP_OFFER");
            messageJson.put("messagePayload", Base64.encodeToString(messagePayloadStr.getBytes(), Base64.NO_WRAP));
            if (token != null && token.length() > 0) {
                messageJson.put("token", token);
            }
            messageJson.put("mode", mode);
            messageJson.put("recipientClientId", recipientClientId);
            messageJson.put("senderClientId", senderClientId);
            messageJson.put("sessionId", mSessionId);
            messageJson.put("viewerType", "a4x_sdk");
            if (videoResolution != null && videoResolution.length() > 0) {
                messageJson.put("resolution", videoResolution);
            }
            messageStr = messageJson.toString();
            Logger.d(TAG, "sdp offer=" + messageStr);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return messageStr;
    }

    // 创建语音
    private void createSpeechTrack() {
        // Creates a local audio source with echo cancellation, gain control and noise suppression
        // constraints and attaches its track to the transceiver's sender, with the sender taking
        // ownership. If creation throws IllegalStateException the track stays null, so
        // getLocalAudioTrack returns null.
        Logger.d(TAG, "createSpeechTrack");
        if (mPeerConnectionFactory == null) {
            Logger.e(TAG, "createSpeechTrack mPeerConnectionFactory is null");
            return;
        }
        try {
            MediaConstraints audioConstraints = new MediaConstraints();
            audioConstraints.mandatory.add(new MediaConstraints.KeyValuePair("googEchoCancellation", "true"));
            audioConstraints.mandatory.add(new MediaConstraints.KeyValuePair("googAutoGainControl", "true"));
            audioConstraints.mandatory.add(new MediaConstraints.KeyValuePair("googNoiseSuppression", "true"));
            final AudioSource audioSource = mPeerConnectionFactory.createAudioSource(audioConstraints);

            mLocalAudioTrack = mPeerConnectionFactory.createAudioTrack(AUDIO_TRACK_ID, audioSource);
            if (mTransceiver != null && mTransceiver.getSender() != null) {
                mTransceiver.getSender().setTrack(mLocalAudioTrack, true);
            }
        } catch (IllegalStateException e) {
            Logger.e(TAG, "createSpeechTrack failed, e:" + e);
            mLocalAudioTrack = null;
        }
    }

    // 是否停止远端音频
    public void enableRemoteAudio(Boolean playAudio) {
        // Does nothing when there is no remote audio track, and calls setEnabled only when the
        // requested state differs from the current one.
        Logger.d(TAG, "enableRemoteAudio enter, enable:" + playAudio);
        try {
            synchronized (mAudioLock) {
                if (mRemoteAudioTrack != null) {
                    // 仅在状态变化时才设置
                    if (mRemoteAudioTrack.enabled() != playAudio) {
                        mRemoteAudioTrack.setEnabled(playAudio);
                    }
                }
            }
        } catch (IllegalStateException e) {
            Logger.e(TAG, "enableRemoteAudio fail,e=" + e);
        }
    }

    public void setRemoteVolume(double volume) {
        // 当且仅当连接成功并且远端音频可用时才能设置远端音量
        if (mConnState == PeerConnection.PeerConnectionState.CONNECTED) {
            if (mRemoteAudioTrack != null) {
                // The volume is clamped to the range 0 to 10, so 12 becomes 10, -3 becomes 0 and
                // 4.5 stays 4.5; before CONNECTED or without a remote audio track the request is
                // dropped.
                double newVolume = volume >= 0 ? (volume > 10 ? 10 : volume) : 0;
                mRemoteAudioTrack.setVolume(newVolume);
            }
        }
    }

    public void enableLocalSpeech(Boolean playAudio) {
        Logger.d(TAG, "====P2PConnection, enableLocalSpeech, enable=" + playAudio);
        // Turning speech off when no track exists is a no-op; turning it on without a track
        // creates one below through getLocalAudioTrack.
        if(!playAudio && mLocalAudioTrack == null)
            return;

        try {
            // Returns early when the track is already in the requested state; if reading it throws
            // because it is no longer valid, the track is dropped and recreated, and the method
            // gives up if recreation fails.
            if (mLocalAudioTrack != null ) {
                if(mLocalAudioTrack.enabled() == playAudio){
                    Logger.d(TAG,"enableLocalSpeech mLocalAudioTrack.enable:" + mLocalAudioTrack.enabled()
                            + ", state:" + mLocalAudioTrack.state() + " return");
                    return;
                }
            }
        } catch (IllegalStateException e) {
            Logger.e(TAG, "enableLocalSpeech occur error,e=" + e);
            mLocalAudioTrack = null;
            // track无效时需要重新创建track
            if(getLocalAudioTrack() == null)
                return;
        }

        try {
            // Creates the track if it is still missing, for example on the first enable.
            if(getLocalAudioTrack() == null) {
                Logger.e(TAG, "getLocalAudioTrack fail");
                return;
            }

            if (playAudio) {
                if (mAudioEffect == null) {
                    mAudioEffect = new SoundTouch();
                }

                // The effect is reconfigured on every enable with the current pitch and tempo and
                // an output file in the app's private directory, then the track's volume is set
                // before it is enabled.
                String localAudioFile = Utility.getAppPrivateDir() + File.separator + "after_process.pcm";
                mAudioEffect.setAudioParam(48000, 16, 1, localAudioFile);
                mAudioEffect.setPitchSemiTones(mPitchSemitone);
                mAudioEffect.setTempo(mTempo);
                mLocalAudioTrack.setVolume(mLocalAudioVolume);
                mLocalAudioTrack.setEnabled(true);
                Logger.e(TAG, "enableLocalSpeech setEnabled true");
            } else {
                // Disable path: the track is switched off, the transceiver's sender is removed
                // from the connection and the track is dropped, so the next enable builds a new
                // one. The effect is closed under the lock the audio thread also takes.
                mLocalAudioTrack.setEnabled(false);
                if(mTransceiver!=null)
                    this.mPeerConnection.removeTrack(mTransceiver.getSender());
                mLocalAudioTrack = null;

                synchronized (mVoiceChangeLock) {
                    if (mAudioEffect != null) {
                        mAudioEffect.close();
                        mAudioEffect = null;
                    }
                }
            }
        } catch (IllegalStateException e) {
                Logger.e(TAG, "enableLocalSpeech fail,e=" + e);
        }
    }

    /**
     * Applies the remote SDP as an ANSWER on a new thread, then under mIceCandidateLock marks the
     * answer as received and replays every queued candidate.
     */
    public void setRemoteDescription(final String sdpstr) {
        if (mPeerConnection == null)
            return;
        Thread setRemoteDespThread = new Thread(){
            @Override
            public void run(){
                mPeerConnection.setRemoteDescription(new MediaSdpObserver("setRemoteDescription"),
                        new SessionDescription(SessionDescription.Type.ANSWER, sdpstr));
                // The replay calls dealIceCandidate, which takes the same reentrant lock, sees the
                // flag already true and applies the candidate at once. A candidate arriving at the
                // same moment is either queued before this block or applied directly after it, so
                // none is left behind.
                synchronized (mIceCandidateLock) {
                    mRecvSdpAnswer = true;
                    for (String candidateContent : mIceCandidateList) {
                        dealIceCandidate(candidateContent);
                    }
                }
            }
        };

        setRemoteDespThread.start();
    }

    // 加入surfaceview
    public synchronized void addVideoSink(SurfaceViewRenderer videoView) {
        // Does nothing when no remote video track has arrived yet or the view is null; a view
        // passed before onAddStream must be added again afterwards.
        try {
            if (mRemoteVideoTrack == null) {
                return;
            }
            if (videoView == null) {
                return;
            }
            Logger.d(TAG, "addVideoSink");
            mRemoteVideoTrack.addSink(videoView);
        } catch (IllegalStateException e) {
            Logger.e(TAG, "addVideoSink failed,e:" + e);
        }
    }

    /**
     * Counterpart of addVideoSink, with the same early returns and the same monitor.
     */
    public synchronized void removeVideoSink(VideoSink videoView) {
        try {
            if (mRemoteVideoTrack == null) {
                return;
            }
            if (videoView == null) {
                return;
            }
            Logger.e(TAG, "removeVideoSink");
            mRemoteVideoTrack.removeSink(videoView);
        } catch(IllegalStateException e) {
            e.printStackTrace();
        }
    }

    /**
     * Entry point for a remote candidate's JSON payload; it is ignored when there is no peer
     * connection, otherwise it is queued or applied depending on whether the answer has been set.
     */
    public void addIceCandidate(String payload){
        Logger.d(TAG, "====addIceCandidate, candidate=" + payload);
        if (mPeerConnection == null)
            return;
        dealIceCandidate(payload);
    }

    private void dealIceCandidate(String candidateContent) {
        Logger.d(TAG, "dealIceCandidate, mRecvSdpAnswer:" + mRecvSdpAnswer);
        synchronized (mIceCandidateLock) {
            // Checked and acted on under the lock, so the choice between applying and queuing
            // cannot race with the flush in setRemoteDescription.
            if (mRecvSdpAnswer) {
                addIceCandidateInternal(candidateContent);
            } else {
                mIceCandidateList.add(candidateContent);
            }
        }
    }

    /**
     * Parses the candidate JSON; optInt gives 0 for a missing sdpMLineIndex, and a negative index
     * is rejected. Parse failures, a disposed connection or a null connection are logged and the
     * candidate is dropped.
     */
    private void addIceCandidateInternal(String candidateContent) {
        try{
            JSONObject candidateJson = new JSONObject(candidateContent);
            String sdpMid = candidateJson.optString("sdpMid");
            int sdpMLineIndex = candidateJson.optInt("sdpMLineIndex");
            String candidate = candidateJson.optString("candidate");
            if(sdpMid == null || candidate == null || sdpMLineIndex < 0) {
                Logger.e(TAG,"addIceCandidate illegal param is null");
                return;
            }

            mPeerConnection.addIceCandidate(new IceCandidate(sdpMid, sdpMLineIndex, candidate));
        }catch (JSONException | IllegalStateException | NullPointerException e){
            Logger.e(TAG, "addIceCandidate failed, e:" + e);
        }
    }


    /**
     * Only a weak reference is kept, so the caller must hold the observer strongly or the
     * forwarded events stop arriving.
     */
    public void setObserver(PeerConnectionObserver observer) {
        mObserver =  new WeakReference<>(observer);
    }

    public PeerConnection getConnection() {
        return mPeerConnection;
    }

    public AudioTrack getRemoteAudioTrack() {
        return mRemoteAudioTrack;
    }

    /**
     * Creates the local track on first use; the result may still be null when the factory is
     * missing or track creation failed.
     */
    public AudioTrack getLocalAudioTrack() {
        Logger.d(TAG, "getLocalAudioTrack");
        if(mLocalAudioTrack == null) {
            createSpeechTrack();
        }
        return mLocalAudioTrack;
    }

    public VideoTrack getRemoteVideoTrack() {
        return mRemoteVideoTrack;
    }

    public void stop() {
        try{
            Logger.d(TAG, "P2PConnection, stop, state=" + mConnState);
            // NEW means createPeerConnection never ran or stop already finished, so a repeated
            // stop does nothing.
            if (mConnState == PeerConnection.PeerConnectionState.NEW) return;

            // The connection is disposed before its factory. Each track is then released in its
            // own try block so one failure does not skip the rest, and the state returns to NEW
            // even if an exception escapes.
            if (mPeerConnection != null) {
                mPeerConnection.dispose();
            }

            if (mPeerConnectionFactory != null) {
                mPeerConnectionFactory.dispose();
            }

            // 释放各个track
            try {
                if (mRemoteVideoTrack != null) {
                    mRemoteVideoTrack.setEnabled(false);
                    mRemoteVideoTrack.dispose();
                }
            } catch (IllegalStateException e) {
                Logger.e(TAG, "stop, mRemoteVideoTrack dispose error, e:" + e);
            }
            try {
                if (mLocalAudioTrack != null) {
                    mLocalAudioTrack.setEnabled(false);
                    mLocalAudioTrack.dispose();
                }
                if (mTransceiver != null)
                    mTransceiver.stop();
            } catch (IllegalStateException e) {
                Logger.e(TAG, "stop, mLocalAudioTrack dispose error, e:" + e);
            }
            try {
                if (mRemoteAudioTrack != null) {
                    mRemoteAudioTrack.setEnabled(false);
                    mRemoteAudioTrack.dispose();
                }
            } catch (IllegalStateException e) {
                Logger.e(TAG, "stop, mRemoteAudioTrack dispose error, e:" + e);
            }
        }catch (IllegalStateException e){
            e.printStackTrace();
            Logger.e(TAG, "P2PConnection stop catch IllegalStateException,e=" + e.toString());
        }
        mConnState = PeerConnection.PeerConnectionState.NEW;
    }

    /**
     * Only drops references and closes the voice effect under its lock; disposing the native
     * objects is left to stop, which should run first.
     */
    public void release() {
        Logger.d(TAG, "=====P2PConnection, release");
        mPeerConnection = null;
        mRemoteAudioTrack = null;
        mRemoteVideoTrack = null;
        mTransceiver = null;
        mIceServerInfo = null;
        mSessionId = null;

        synchronized (mVoiceChangeLock) {
            if (mAudioEffect != null) {
                mAudioEffect.close();
                mAudioEffect = null;
            }
        }
    }

    /**
     * Builds a query-style parameter string for the remote track's audio test, for example
     * appVer=<version>&signalTest=1&cacheDir=<private dir>/ when signalTest is true; it does
     * nothing without a remote audio track.
     */
    public void setAudioTest(Boolean isMove, Boolean signalTest) {
        if (mRemoteAudioTrack == null) {
            return;
        }
        String dumpFileDir = Utility.getAppPrivateDir();

        String audioTestParam = "appVer=" + A4xServiceContext.instance().getAppInfo().versionName;
        audioTestParam += "&" + "signalTest=" + (signalTest ? 1 : 0);
        audioTestParam += "&" + "cacheDir=" + dumpFileDir + File.separator;     // 缓存文件路径

        Logger.d(TAG, "setAudioTest param" + ":" + audioTestParam);
        mRemoteAudioTrack.setAudioTest(isMove, audioTestParam);
    }

    /**
     * Passes the flush to the decoder factory; before the first createPeerConnection there is none
     * and nothing happens.
     */
    public void flushDecoder() {
        if (mVideoDecoderFactory != null) {
            mVideoDecoderFactory.flush();
        }
    }

    /**
     * Held weakly, like the peer observer; the samples hook forwards recorded audio to it only
     * while it is reachable.
     */
    public void setLocalAudioListener(A4xCommonEntity.ILocalAudioListener listener){
        mLocalAudioListener =  new WeakReference<>(listener);
    }

    /**
     * Turns on the WebRTC-based echo canceller, gain control and noise suppressor, then builds a
     * Java audio device module that records from the VOICE_COMMUNICATION source. Its playback and
     * recording error callbacks only log, and its samples hooks feed the listener and the voice
     * effect.
     */
    private void createAudioModule(){

        WebRtcAudioUtils.setWebRtcBasedAcousticEchoCanceler(true);
        WebRtcAudioUtils.setWebRtcBasedAutomaticGainControl(true);
        WebRtcAudioUtils.setWebRtcBasedNoiseSuppressor(true);

        mAudioDeviceModule = JavaAudioDeviceModule
                .builder(A4xServiceContext.instance().getContext())
                .setAudioTrackErrorCallback(new JavaAudioDeviceModule.AudioTrackErrorCallback() {
                    @Override
                    public void onWebRtcAudioTrackInitError(String errorMessage) {
                        Logger.e(TAG, "onWebRtcAudioRecordStartError");
                    }

                    @Override
                    public void onWebRtcAudioTrackStartError(JavaAudioDeviceModule.AudioTrackStartErrorCode errorCode, String errorMessage) {
                        Logger.e(TAG, "onWebRtcAudioRecordStartError");
                    }

                    @Override
                    public void onWebRtcAudioTrackError(String errorMessage) {
                        Logger.e(TAG, "onWebRtcAudioRecordStartError");
                    }
                })
                .setAudioRecordErrorCallback(new JavaAudioDeviceModule.AudioRecordErrorCallback() {
                    @Override
                    public void onWebRtcAudioRecordInitError(String errorMessage) {
                        Logger.e(TAG, "onWebRtcAudioRecordInitError:$errorMessage");
                    }

                    @Override
                    public void onWebRtcAudioRecordStartError(JavaAudioDeviceModule.AudioRecordStartErrorCode errorCode, String errorMessage) {
                        Logger.e(TAG, "onWebRtcAudioRecordStartError:$errorMessage:$errorCode");
                    }

                    @Override
                    public void onWebRtcAudioRecordError(String errorMessage) {
                        Logger.e(TAG, "onWebRtcAudioRecordError:$errorMessage");
                    }
                })
                .setSamplesReadyCallback(new JavaAudioDeviceModule.SamplesReadyCallback() {
                    @Override
                    public void onWebRtcAudioRecordSamplesReady(JavaAudioDeviceModule.AudioSamples audioSamples) {

                        // Recorded samples are forwarded only while a local track exists and the
                        // listener is still reachable.
                        if(mLocalAudioListener != null && mLocalAudioTrack != null) {
                            A4xCommonEntity.ILocalAudioListener listener = mLocalAudioListener.get();
                            if (listener != null) {
                                listener.OnLocalAudio(audioSamples.getData());
                            }
                        }
                    }

                    @Override
                    public int onWebRtcAudioSamplesProcess(ByteBuffer audioBuffer, int audioSize) {
                        // With no effect selected the frame is returned unchanged with its
                        // original size. Otherwise the frame is fed to the effect and its
                        // processed output replaces the buffer contents, and the number of
                        // processed bytes is returned.
                        if(mVoiceEffectModel == A4xCommonEntity.VoiceEffects.NO_CHANGE_VOICE)
                            return  audioSize;

                        synchronized (mVoiceChangeLock) {
                            // The effect may have been closed by enableLocalSpeech or release; the
                            // frame then passes through unchanged.
                            if(mAudioEffect == null)
                                return audioSize;

                            mAudioEffect.processAudio(audioBuffer, audioSize);

                            if(mEffectBuffer == null) {
                                mEffectBuffer = ByteBuffer.allocateDirect(max_effect_size);
                            }

                            ((Buffer) mEffectBuffer).clear();

                            // After clear the buffer's position is 0 and its limit is its full
                            // capacity, so up to max_effect_size processed bytes are written from
                            // the start.
                            int size = mAudioEffect.getProcessedAudio(mEffectBuffer, max_effect_size);
                            // When the effect has nothing ready yet, size is 0 or less,
                            // audioBuffer is left as it was, and that size is returned.
                            if (size > 0) {
                                ((Buffer) mEffectBuffer).limit(size);
                                // The limit restricts the copy to the processed bytes, and flip
                                // then makes exactly the bytes written readable from position 0.
                                audioBuffer.put(mEffectBuffer);
                                ((Buffer) audioBuffer).flip();
                            }

                            return size;
                        }
                    }
                }).setAudioSource(MediaRecorder.AudioSource.VOICE_COMMUNICATION)
                .createAudioDeviceModule();
    }

    // 设置变声
    public void setVoiceEffect(A4xCommonEntity.VoiceEffects voiceEffectModel) {
        // Maps each effect to a pitch shift and tempo, for example MONSTROUS_VOICE gives -8
        // semitones at 0.6 tempo and CUTE_VOICE +8 at 1.0. A live effect is updated under the
        // lock; otherwise the values wait until enableLocalSpeech applies them, and a null
        // argument makes the switch throw NullPointerException.
        Logger.d(TAG, "setVoiceEffect, effect:" + voiceEffectModel);
        switch (voiceEffectModel) {
            case MONSTROUS_VOICE:       // 怪兽音
                mPitchSemitone = -8;
                mTempo = 0.6f;
                mVoiceEffectModel = A4xCommonEntity.VoiceEffects.MONSTROUS_VOICE;
                break;
            case LOW_PITCHED_VOICE:     // 低沉音
                mPitchSemitone = -7;
                mTempo = 1.0f;
                mVoiceEffectModel = A4xCommonEntity.VoiceEffects.LOW_PITCHED_VOICE;
                break;
            case CUTE_VOICE:            // 可爱童音
                mPitchSemitone = 8;
                mTempo = 1.0f;
                mVoiceEffectModel = A4xCommonEntity.VoiceEffects.CUTE_VOICE;
                break;
            case NO_CHANGE_VOICE:
            // Unknown values fall back to no change and pitch 1 with tempo 1; the process hook
            // then skips the effect entirely.
            default:
                mPitchSemitone = 1;
                mTempo = 1;
                mVoiceEffectModel = A4xCommonEntity.VoiceEffects.NO_CHANGE_VOICE;
                break;
        }

        synchronized (mVoiceChangeLock) {
            if (mAudioEffect != null) {
                mAudioEffect.setPitchSemiTones(mPitchSemitone);
                mAudioEffect.setTempo(mTempo);
            }
        }
        Logger.d(TAG, "setVoiceEffect, mPitchSemitone:" + mPitchSemitone + ", mTempo:" + mTempo);
    }
}
