/*
 * Groups serializable data holders, enums and callback interfaces shared across the player code.
 * The holders expose public fields with no validation. Among them, only MediaStreamParam carries
 * logic beyond toString: it keeps at most one entry per non-null track name and turns its list
 * into the JSON a stream request takes. ErrorMessage maps numeric result codes back to constants,
 * and A4xDevPlayerType maps type numbers by declaration position.
 */
package com.player;

import com.belvovia.common.Const;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Types shared by the player stack: connection parameters, stream selections, device capabilities
 * and the callbacks and codes the players report with.
 */
public class A4xCommonEntity {

    /** Parameters of one live or playback connection. */
    public static class CustomParam implements Serializable {
        public String targetId;
        public boolean isAPMode = false;
        public boolean verifyDormancyPlan = false;
        /**
         * Starts as "auto", the string of VIDEO_SIZE_AUTO, and holds that value unless a caller
         * assigns another VideoResolution string.
         */
        public String resolution = VideoResolution.VIDEO_SIZE_AUTO.getValue();
        public boolean useSurfaceRender = false;
        public boolean isBXStation = false;

        @Override
        public String toString() {
            return "CustomParam{targetId=" + targetId + ", isAPMode=" + isAPMode
                    + ", verifyDormancyPlan=" + verifyDormancyPlan + ", resolution=" + resolution
                    + ", useSurfaceRender=" + useSurfaceRender + ", isBXStation=" + isBXStation + "}";
        }
    }

    /** The tracks (mainView, subView) asked of a multi-stream device. */
    public static class MediaStreamParam implements Serializable {
        public List<StreamTrack> streams = new ArrayList<>();

        public static class StreamTrack implements Serializable {
            public String stream;
            public String track;
            public String resolution;

            public StreamTrack() {
            }

            public StreamTrack(String stream, String track, String resolution) {
                this.stream = stream;
                this.track = track;
                this.resolution = resolution;
            }
        }

        /**
         * Returns the first entry whose track equals the argument, or null. Entries with a null
         * track are skipped, and equals(null) is false, so a null argument never matches.
         */
        public StreamTrack getTrack(String track) {
            for (StreamTrack streamTrack : streams) {
                if (streamTrack.track != null && streamTrack.track.equals(track)) {
                    return streamTrack;
                }
            }
            return null;
        }

        /**
         * Replaces rather than duplicates: any entry with the same track name is removed first,
         * then the new one goes to the end. For example, [mainView, subView] plus a new mainView
         * gives [subView, mainView]. A track with a null name removes nothing.
         */
        public void addTrack(StreamTrack track) {
            if (track == null) {
                return;
            }
            removeTrack(track.track);
            streams.add(track);
        }

        public void removeTrack(String track) {
            // Walks backward so that removing index i does not shift the entries still to be
            // checked; every match is removed, not just the first.
            for (int i = streams.size() - 1; i >= 0; i--) {
                StreamTrack streamTrack = streams.get(i);
                if (streamTrack.track != null && streamTrack.track.equals(track)) {
                    streams.remove(i);
                }
            }
        }

        /** {"stream": id, "medias": [{"media": track, "resolution": r}, ...]}, or null when empty. */
        public JSONObject toJson() {
            // An empty list yields null rather than an empty object, so callers must check for
            // null.
            if (streams.isEmpty()) {
                return null;
            }
            JSONObject json = new JSONObject();
            try {
                JSONArray medias = new JSONArray();
                for (StreamTrack streamTrack : streams) {
                    // "stream" is overwritten on each pass, so the object carries the stream id of
                    // the last entry, while every entry still adds its own media object.
                    json.put("stream", streamTrack.stream);
                    JSONObject media = new JSONObject();
                    media.put("media", streamTrack.track);
                    media.put("resolution", streamTrack.resolution);
                    medias.put(media);
                }
                json.put("medias", medias);
            } catch (JSONException e) {
                return null;
            }
            return json;
        }
    }

    /** What a device can play: its type, stream and track counts, model and audio format. */
    public static class DeviceSupport implements Serializable {
        public String sn;
        public int deviceType;
        public int stream;
        public int track;
        public String originalModel;
        public String deriveModel;
        public String firmwareVersion;
        /**
         * Stays -1 unless the eight-argument constructor sets it.
         */
        public int supportRtcConnectAcceleration = -1;
        /**
         * Neither constructor sets the two audio fields, so they stay 0 until assigned directly.
         */
        public int audioSampleRate;
        public int audioChannelCount;

        public DeviceSupport() {
        }

        public DeviceSupport(String sn, int deviceType, int stream, int track, String originalModel,
                             String deriveModel, String firmwareVersion, int supportRtcConnectAcceleration) {
            this.sn = sn;
            this.deviceType = deviceType;
            this.stream = stream;
            this.track = track;
            this.originalModel = originalModel;
            this.deriveModel = deriveModel;
            this.firmwareVersion = firmwareVersion;
            this.supportRtcConnectAcceleration = supportRtcConnectAcceleration;
        }
    }

    /** A device found on the local network. */
    public static class DiscoveryDevice implements Serializable {
        public String serviceName;
        public String serviceType;
        public String ipv4;
        public int port;
        public String usrSN;
        public String deviceSN;
        public String version;

        @Override
        public String toString() {
            return "DiscoveryDevice{deviceSN=" + deviceSN + ", ipv4=" + ipv4 + ", port=" + port
                    + ", serviceName=" + serviceName + ", version=" + version + "}";
        }
    }

    /** State pushed by a device. */
    public static class DeviceState implements Serializable {
        public String serialNumber;
        public int state;
        public String message;
    }

    public enum VoiceEffects {
        NO_CHANGE_VOICE,
        MONSTROUS_VOICE,
        LOW_PITCHED_VOICE,
        CUTE_VOICE
    }

    public enum A4xDevPlayerType {
        DEV_PLAYER_TYPE_UNKNOWN,
        DEV_PLAYER_TYPE_BATTERY,
        DEV_PLAYER_TYPE_DEDICATEDPOWER,
        DEV_PLAYER_TYPE_STATION;

        /**
         * Matches by declaration position: 0 is UNKNOWN, 1 BATTERY, 2 DEDICATEDPOWER and 3
         * STATION. Any other value, including negatives, falls back to UNKNOWN. Reordering the
         * constants changes this mapping.
         */
        public static A4xDevPlayerType fromInt(int value) {
            for (A4xDevPlayerType type : values()) {
                if (type.ordinal() == value) {
                    return type;
                }
            }
            return DEV_PLAYER_TYPE_UNKNOWN;
        }
    }

    public enum A4xRtcUseCase {
        RTC_USE_CASE_IDLE,
        RTC_USE_CASE_LIVE,
        RTC_USE_CASE_PLAYBACK
    }

    public enum VideoResolution {
        VIDEO_SIZE_AUTO("auto"),
        VIDEO_SIZE_640x360("640x360"),
        VIDEO_SIZE_640x480("640x480"),
        VIDEO_SIZE_960x720("960x720"),
        VIDEO_SIZE_1280x720("1280x720"),
        VIDEO_SIZE_1280x960("1280x960"),
        VIDEO_SIZE_1920x1080("1920x1080"),
        VIDEO_SIZE_2048x1440("2048x1440"),
        VIDEO_SIZE_2048x1536("2048x1536"),
        VIDEO_SIZE_2304x1296("2304x1296"),
        VIDEO_SIZE_2560x1440("2560x1440"),
        /**
         * This constant's prefix is spelled Video_ rather than VIDEO_, so refer to it by this
         * exact name.
         */
        Video_SIZE_2960x1666("2960x1666"),
        VIDEO_SIZE_3840x2160("3840x2160"),
        VIDEO_SIZE_7680x4320("7680x4320");

        private final String value;

        VideoResolution(String value) {
            this.value = value;
        }

        /**
         * The string form, e.g. "1280x720". CustomParam.resolution and StreamTrack.resolution hold
         * these strings, not the enum.
         */
        public String getValue() {
            return value;
        }
    }

    /** Result codes of the player; the account and device ones are the server's codes. */
    public enum ErrorMessage {
        /**
         * Codes 0 to -5 are fixed here; the remaining constants take their numbers from
         * Const.ResponseCode.
         */
        ERR_OK(0, "ok"),
        ERR_TIMEOUT(-1, "timeout"),
        ERR_PLAY_NOTRECV_FIRSTFRAME(-2, "first frame not received"),
        ERR_MAX_LIMIT_CONNECTION(-3, "too many connections"),
        ERR_IN_DORMANCYPLAN(-4, "device in dormancy plan"),
        ERR_DEVICE_4G_NO_ACCESS(-5, "no access over 4G"),
        ERR_NOT_LOGIN(Const.ResponseCode.NOT_LOGGED_IN, "not logged in"),
        ERR_LOG_IN_EXPIRED(Const.ResponseCode.LOG_IN_EXPIRED, "login expired"),
        ERR_ACCOUNT_GET_KICKED(Const.ResponseCode.ACCOUNT_GET_KICKED, "logged in elsewhere"),
        ERR_TOKEN_MISSING(Const.ResponseCode.TOKEN_MISSING, "token missing"),
        ERR_DEVICE_NO_ACCESS(Const.ResponseCode.DEVICE_NO_ACCESS, "no access to device"),
        ERR_DEVICE_OFFLINE(Const.ResponseCode.DEVICE_OFFLINE, "device offline");

        public final int index;
        public final String value;

        ErrorMessage(int index, String value) {
            this.index = index;
            this.value = value;
        }

        /**
         * A linear search that returns the first constant with a matching code, or null for an
         * unknown code. For example, getError(-3) gives ERR_MAX_LIMIT_CONNECTION, while
         * getError(-9) gives null. If two constants ever shared a code, the one declared earlier
         * would win.
         */
        public static ErrorMessage getError(int index) {
            for (ErrorMessage message : values()) {
                if (message.index == index) {
                    return message;
                }
            }
            return null;
        }
    }

    /** Result of a command sent to the device over the data channel. */
    public interface IPlayerCallback {
        void onResult(int code, String message);
    }

    public interface ILocalAudioListener {
        void OnLocalAudio(byte[] data);
    }

    public interface IVideoRecordCallback {
        void onResult(String records);

        void onError(int code, String message);
    }

    public interface IHaveRecordDayCallback {
        void onResult(String days);

        void onError(int code, String message);
    }
}
