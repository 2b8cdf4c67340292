/*
 * Holds the shared data types for the player and signaling code. Most are small value holders
 * whose toJson turns one or two fields into a JSON object string. There are enums for player
 * state, peer join and leave reasons, and special error codes, plus a parser that fills a
 * signaling message from JSON bytes. BitrateLimitConfig is filled from a JSON config text and then
 * maps a suggested bitrate to an encode bitrate by resolution tier. RtcMediaStats gathers five
 * samples of media statistics and, on each fifth sample, scores them into a digit-coded
 * poor-network result.
 */
package com.player.internal;

import java.io.Serializable;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CommonEntry {
    /**
     * Each debug switch returns a constant false, boxed as Boolean, so every branch that tests one
     * sees it off.
     */
    public static Boolean debugWebrtc() {
        return false;
    }
    public static Boolean debugSignal() {
        return false;
    }
    public static Boolean localDebugLog() {
        return false;
    }

    /**
     * toJson puts the string under "returnValue". With org.json, putting a null value removes the
     * key, so a null field serializes as "{}". The other single-field holders below behave the
     * same way.
     */
    public static class ReturnValue {
        public String returnValue;
        public ReturnValue(String returnValue) {
            this.returnValue = returnValue;
        }
        public String toJson() {
            JSONObject object = new JSONObject();
            try {
                object.put("returnValue", returnValue);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            return object.toString();
        }
    }

    public static class SdpOffer {
        public SdpOffer(String sdp) {
            this.offer = sdp;
        }
        public String offer;
        public String toJson() {
            JSONObject object = new JSONObject();
            try {
                object.put("offer", offer);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            return object.toString();
        }
    }

    public static class Coordinate {
        public Coordinate(String coordinate) {
            this.coordinate = coordinate;
        }
        public String coordinate;
        public String toJson() {
            JSONObject object = new JSONObject();
            try {
                object.put("coordinate", coordinate);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            return object.toString();
        }
    }

    /**
     * A named preset position of a device, as saved through RestApiClient.addPresetCoordinate.
     */
    public static class PresetCoordinateInfo {
        public String serialNumber;
        public String coordinateName;
        public String coordinate;
    }

    /**
     * org.json rejects NaN and infinite numbers with a JSONException. Because pitch is put first,
     * a NaN pitch gives "{}", and a NaN yaw alone gives only the pitch entry.
     */
    public static class Orientation {
        public Orientation(float pitch, float yaw) {
            this.pitch = pitch;
            this.yaw = yaw;
        }
        public float pitch;
        public float yaw;
        public String toJson() {
            JSONObject object = new JSONObject();
            try {
                object.put("pitch", pitch);
                object.put("yaw", yaw);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            return object.toString();
        }
    }


    /**
     * Serializes as a number, for example new IntValue(5) gives {"value":5}.
     */
    public static class IntValue {
        public IntValue(int v) {
            this.value = v;
        }
        public int value;
        public String toJson() {
            JSONObject object = new JSONObject();
            try {
                object.put("value", value);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            return object.toString();
        }
    }


    /**
     * Both times are written exactly as stored, with no unit conversion, as the example on toJson
     * shows.
     */
    public static class TimeRange {
        public TimeRange(long startTime, long stopTime) {
            this.startTime = startTime;
            this.stopTime = stopTime;
        }
        public long startTime;
        public long stopTime;

        /**
         *
         @example
         {
         "startTime":1598692180836,
         "stopTime":1598692180836
         }
         */
        public String toJson() {
            JSONObject object = new JSONObject();
            try {
                object.put("startTime", startTime);
                object.put("stopTime", stopTime);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            return object.toString();
        }
        /**
         * Only startTime is written and stopTime is left out, so a range of 100 to 200 gives
         * {"startTime":100}.
         */
        public String toSeekPlayJson() {
            JSONObject object = new JSONObject();
            try {
                object.put("startTime", startTime);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            return object.toString();
        }
    }

    /**
     * A Runnable that can also be handed up to three separate user data strings through its
     * setters before run is called.
     */
    public interface UserDataCallback extends Runnable {
        @Override
        void run();
        void setUserData(String userData);
        void setUserData2(String userData);
        void setUserData3(String userData);
    }

    public enum PlayerType {
        PLAYER_IDLE,
        PLAYER_LIVE,
        PLAYER_PLAYBACK
    }

    public enum DeviceOnlineState {
        DEVICE_ONLINE, //0 -设备在线
        DEVICE_OFFLINE //1 -设备离线
    }

    /**
     * Every field starts as "" or 0, so a new instance holds no null fields. The class is
     * Serializable so it can be passed along as a whole.
     */
    public static class SignalMsg implements Serializable {
        public String payload = "";
        public String sessionId = "";
        public String senderClientId = "";
        public String recipientClientId ="";
        public String realMsgType ="";
        public String method ="";
        public int code = 0;
        public String realClientId = "";
        public String version ="";
        public int reason = 0;
        /**
         * Missing keys read as "" or 0 through optString and optInt, so no field becomes null. If
         * the text is not valid JSON, realMsgType becomes "AP_MESSAGE" and every other field keeps
         * its earlier value.
         */
        public int parse(byte[] data,int len){
            // ret is never changed, so parse returns 0 in every case. A message that failed to
            // parse shows only through realMsgType and the unchanged fields.
            int ret = 0;
            boolean valid = true;
            String msgType = "";
            String senderClientId = "";
            try {
                // The whole byte array is decoded with the platform default charset.
                JSONObject object = new JSONObject(new String(data));
                msgType = object.optString("messageType");
                this.payload = object.optString("messagePayload");
                this.sessionId = object.optString("sessionId");
                this.senderClientId = object.optString("senderClientId");
                // clientId is held in a local rather than a field, because it only decides
                // realClientId below.
                senderClientId = object.optString("clientId");
                this.recipientClientId = object.optString("recipientClientId");
                this.method = object.optString("method");
                this.code = object.optInt("code");
                this.reason = object.optInt("reason");
                // version is overwritten only when the key is present, so an instance reused
                // across messages keeps the last version it saw.
                if(object.has("version")) {
                    this.version = object.optString("version");
                }
            } catch (JSONException e) {
                AppLogger.e("SignalMsg","onMsgRecv parse exception,e="+e.toString());
                msgType = "AP_MESSAGE";
                valid = false;
            }
            // Only a TRANSMIT envelope carries its real type in messageType; any other message is
            // typed by its method. Text that is not valid JSON keeps the fallback type.
            if (!valid || this.method.equals("TRANSMIT")) {
                // Example: method "TRANSMIT" with messageType "X" gives "X", while method "Y"
                // gives "Y" whatever messageType holds.
                this.realMsgType = msgType;
            } else {
                this.realMsgType = this.method;
            }
            // clientId wins over senderClientId when it is non-empty. For example, clientId ""
            // with senderClientId "A" gives "A".
            if (senderClientId.length() > 0) {
                this.realClientId = senderClientId;
            } else {
                this.realClientId = this.senderClientId;
            }
            return ret;
        }
    }

    /**
     * Each constant carries its int code in a public, non-final value field.
     */
    public static enum PeerInReason {
        REASON_NORMAL(0),
        REASON_REMOTE_PEER_POWER_ON(11),
        REASON_REMOTE_PEER_WS_CONNECTED(12),
        REASON_REMOTE_PEER_JOIN_LIVE(13),
        ;

        public int value;
        PeerInReason(int v) {
            this.value = v;
        }
    }

    public static enum PeerOutReason {
        REASON_NORMAL(0),
        REASON_REMOTE_PEER_POWER_OFF(1),
        REASON_REMOTE_PEER_WS_DISCONNECT(2),
        ;

        public int value;
        PeerOutReason(int v) {
            this.value = v;
        }
    }

    /**
     * Each constant carries an int code in value. All codes are negative except
     * ERROR_JOIN_LIVE_RESPONSE_DEV_OFFLINE, which is 2.
     */
    public enum SafeRtcSpecialErrorCode {
        ERROR_SAFERTC_FAILED_WSCLOSED(-101),
        ERROR_WS_ADDR_CHANGED(-9999),
        ERROR_GET_WEBRTC_TICKET_PARAM_INVALID(-1001),
        ERROR_RECV_PEER_OUT_OF_DEV_POWER_OFF(-1002),
        ERROR_NETWORK_OFFLINE(-1003),
        ERROR_WS_CONNECT_INTERRUPT(-10000),
        ERROR_JOIN_LIVE_RESPONSE_DEV_OFFLINE(2),
        ;

        public int value;
        SafeRtcSpecialErrorCode(int v) {
            this.value = v;
        }
    }

    public static class IceServer {
        public String url;
        public String username;
        public String credential;
        public String ipAddress;
        public int ttl;
        public long expireTime;
        /**
         * Serializes every field except expireTime. Null strings drop out of the output, because
         * org.json removes a key when it is put with a null value.
         */
        @Override
        public String toString() {
            JSONObject object = new JSONObject();
            try {
                object.put("url", this.url);
                object.put("username", this.username);
                object.put("credential", this.credential);
                object.put("ipAddress", this.ipAddress);
                object.put("ttl",this.ttl);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            return object.toString();
        }

    }

    public static class EmptyPayload {

    }

    /**
     * Holds two tiers of bitrate rules, main and sub. Both queries answer only after fill has set
     * both arrays, and until then they return null or 0.
     */
    public static class BitrateLimitConfig {
        private BitrateRange[] mainLimits;
        private BitrateRange[] subLimits;
        /**
         * As findDevEncodeBitrate reads it, an entry matches suggestions above minValue and up to
         * maxValue. A maxValue of -1 means no upper limit, and bitrate is the value returned on a
         * match.
         */
        public static class BitrateRange {
            public int minValue;
            public int maxValue;
            public int bitrate;
        }

        /**
         * The tier is chosen as in findDevEncodeBitrate. The returned minValue and maxValue hold
         * the bitrate of the tier's first and last entries, not thresholds. For example, main
         * entries with bitrates 800 then 1500 give a range of 800 to 1500.
         */
        public BitrateRange bitrateBound(String _resolution) {
            if(this.mainLimits == null || this.subLimits == null)
                return null;
            BitrateRange range = new BitrateRange();
            CodecUtils.ResolutionInfo info = CodecUtils.getResolutionInteger(_resolution);
            // Either test alone selects the main tier, so 1920 by 720 or 1280 by 1080 both use
            // mainLimits.
            if(info.width >= 1920 || info.height >= 1080) {
                range.minValue = this.mainLimits[0].bitrate;
                range.maxValue = this.mainLimits[this.mainLimits.length-1].bitrate;
            } else {
                range.minValue = this.subLimits[0].bitrate;
                range.maxValue = this.subLimits[this.subLimits.length-1].bitrate;
            }
            return range;
        }

        /**
         * The arrays change only when action is "autoBitrate" and autoBitrateEnable is true. Each
         * tier is replaced only if its key is present, so a config with only mainAutoBitrateLimit
         * leaves subLimits as it was. A missing required key throws a JSONException, which is only
         * printed.
         */
        public void fill(String configText) {
            try {
                JSONObject object = new JSONObject(configText);
                String action = object.getString("action");
                if (action.equals("autoBitrate")) {
                    if(object.getBoolean("autoBitrateEnable")) {
                        if(object.has("mainAutoBitrateLimit")) {
                            JSONArray mArray = object.getJSONArray("mainAutoBitrateLimit");
                            this.mainLimits = new BitrateRange[mArray.length()];
                            for (int i = 0; i<mArray.length();i ++) {
                                this.mainLimits[i] = new BitrateRange();
                                this.mainLimits[i].minValue = mArray.getJSONObject(i).getInt("min");
                                this.mainLimits[i].maxValue = mArray.getJSONObject(i).getInt("max");
                                this.mainLimits[i].bitrate = mArray.getJSONObject(i).getInt("bitrate");
                            }
                        }
                        if(object.has("subAutoBitrateLimit")) {
                            JSONArray sArray = object.getJSONArray("subAutoBitrateLimit");
                            this.subLimits = new BitrateRange[sArray.length()];
                            for(int i = 0; i<sArray.length();i ++) {
                                this.subLimits[i] = new BitrateRange();
                                this.subLimits[i].minValue = sArray.getJSONObject(i).getInt("min");
                                this.subLimits[i].maxValue = sArray.getJSONObject(i).getInt("max");
                                this.subLimits[i].bitrate = sArray.getJSONObject(i).getInt("bitrate");
                            }
                        }
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        /**
         * Scans the tier in array order and returns the bitrate of the first matching entry, or 0
         * when none matches. Example: main entries {0,1000,800} and {1000,-1,1500} map a
         * suggestion of 1200 to 1500, 1000 to 800, and 0 to 0.
         */
        public int findDevEncodeBitrate(String resolution, int suggestBitrate) {
            if(this.mainLimits == null || this.subLimits == null)
                return 0;
            CodecUtils.ResolutionInfo info = CodecUtils.getResolutionInteger(resolution);
            if(info.width >= 1920 || info.height >= 1080) {
                for(int i = 0; i< this.mainLimits.length; i++) {
                    BitrateRange range = this.mainLimits[i];
                    // The second clause makes maxValue -1 an open upper bound. The lower bound is
                    // exclusive in both clauses.
                    if (suggestBitrate > range.minValue && suggestBitrate <= range.maxValue
                            || suggestBitrate > range.minValue && range.maxValue == -1) {
                        return range.bitrate;
                    }
                }
            } else {
                for(int i = 0; i< this.subLimits.length; i++) {
                    BitrateRange range = this.subLimits[i];
                    if (suggestBitrate > range.minValue && suggestBitrate <= range.maxValue
                            || suggestBitrate > range.minValue && range.maxValue == -1) {
                        return range.bitrate;
                    }
                }
            }
            return 0;
        }
    }

    /**
     * Keeps five-slot windows of samples and judges the network only once a window is full. The
     * window then restarts, so windows never overlap.
     */
    public static class RtcMediaStats implements Serializable {
        private final String TAG = "RtcMediaStats";
        private final int MAX_ARRAY_SIZE = 5;

        /**
         * A window counts as poor on any of these: average loss above 0.1, average RTT above 3000,
         * average suggested bitrate below 50 but above 0, or average frame rate below 2. It also
         * counts as poor when at least 2 of the 4 step changes exceed the delta thresholds.
         */
        private final double mThrPacketLostRate = 0.1;
        private final double mThrPacketLostRateDelta = 0.02;
        private final int mThrRtt = 3000;
        private final int mThrRttDelta = 100;
        private final int mThrSuggestBitrate = 50;
        private final int mThrSuggestBitrateDelta = 100;
        private final int mThrSwitch = 2;
        private final int mThrRecvFrameRate = 2;

        private double[] mVideoPacketLostRate = new double[MAX_ARRAY_SIZE];
        private int[] mRtt = new int[MAX_ARRAY_SIZE];
        private int[] mSuggestBitrate = new int[MAX_ARRAY_SIZE];
        private int[] mRecvFrameRate = new int[MAX_ARRAY_SIZE];

        private int mIndex = 0;

        // Each poor-network condition sets its own decimal digit of mReachToNetworkPoorItem.
        private final int packLostRateReach = 1;
        private final int rttReach = 10;
        private final int suggestReach = 100;
        private final int packLostRateDeltaReach = 1000;
        private final int rttDeltaReach = 10000;
        private final int suggestDeltaReach = 100000;
        private final int recvFrameReach = 1000000;

        /**
         * Holds a sum of the reach digits, for example 110 when the suggested bitrate average and
         * the RTT average both fail.
         */
        private int mReachToNetworkPoorItem = 0;

        public RtcMediaStats() {

        }

        /**
         * Divides by the full array length of five. It is called only when every slot holds a
         * sample of the current window.
         */
        private double favg(double[] field) {
            if(field.length == 0)
                return 0;
            double acc = 0;
            for (int i=0; i < field.length; i++)
                acc += field[i];
            return acc / field.length;
        }

        /**
         * Sums in int and truncates the division, so {1,1,1,1,2} averages to 1.
         */
        private int iavg(int[] field) {
            if(field.length == 0)
                return 0;
            int acc = 0;
            for (int i=0; i < field.length; i++)
                acc += field[i];
            return acc / field.length;
        }

        /**
         * Returns the result of the last completed window, which stays until the next fifth sample
         * replaces it.
         */
        public int getNetworkPoorItem() {
            return mReachToNetworkPoorItem;
        }

        public double mAvgPackLossRate = 0;
        public int mAvgRtt = 0;
        public int mAvgSuggestBitrate = 0;
        public int mAvgRecvFrameRate = 0;
        /**
         * Only rewinds the write position. Old values stay, but each one is overwritten before the
         * next window is judged.
         */
        public void reset() {
            mIndex = 0;
        }
        /**
         * Stores v, r, s and f in the loss, RTT, suggested bitrate and frame rate windows. It
         * returns false for the first four samples. On the fifth it returns whether any poor
         * condition holds.
         */
        public boolean updateMediaStats(double v, int r, int s, int f) {
            mVideoPacketLostRate[mIndex] = v;
            mRtt[mIndex] = r;
            mSuggestBitrate[mIndex] = s;
            mRecvFrameRate[mIndex] = f;
            mIndex += 1;
            double[] deltaVideoPackLoss = new double[MAX_ARRAY_SIZE - 1];
            int[] deltaRtt = new int[MAX_ARRAY_SIZE - 1];
            int[] deltaBandDown = new int[MAX_ARRAY_SIZE - 1];
            if (mIndex >= MAX_ARRAY_SIZE) {
                for (int i = 1; i < MAX_ARRAY_SIZE; i++) {
                    deltaVideoPackLoss[i - 1] = (mVideoPacketLostRate[i] - mVideoPacketLostRate[i - 1]);
                    deltaRtt[i - 1] = (mRtt[i] - mRtt[i - 1]);
                    // Only drops are counted, and rises are recorded as 0. For example, 500
                    // followed by 350 gives 150, which passes the 100 threshold.
                    if (mSuggestBitrate[i] - mSuggestBitrate[i - 1] < 0) {
                        deltaBandDown[i - 1] = Math.abs(mSuggestBitrate[i] - mSuggestBitrate[i - 1]);
                    } else {
                        deltaBandDown[i - 1] = 0;
                    }
                }
                mAvgPackLossRate = favg(mVideoPacketLostRate);
                mAvgRtt = iavg(mRtt);
                mAvgSuggestBitrate = iavg(mSuggestBitrate);
                mAvgRecvFrameRate = iavg(mRecvFrameRate);
                String packLostRateStr = "";
                String rttStr = "";
                String suggestStr = "";
                for(int i = 0; i < MAX_ARRAY_SIZE; i++) {
                    packLostRateStr += mVideoPacketLostRate[i] + " ";
                    rttStr += mRtt[i] + " ";
                    suggestStr += mSuggestBitrate[i] + " ";
                }
                AppLogger.i(TAG, "packLostRateStr:"+packLostRateStr + "\nrttStr:" + rttStr + "\nsuggestStr:" + suggestStr
                        + "\navgRecvFrameRate:" + mAvgRecvFrameRate);
                int countDeltaVideoPackLoss = 0;
                int countDeltaRtt = 0;
                int countDeltaBandDown = 0;
                // Counts adjacent steps that rise past the loss or RTT delta threshold, or drop
                // past the bitrate delta threshold, across the four steps in the window.
                for(int i = 0; i<MAX_ARRAY_SIZE-1; i++) {
                    if (deltaVideoPackLoss[i] > mThrPacketLostRateDelta) {
                        countDeltaVideoPackLoss++;
                    }
                    if (deltaRtt[i] > mThrRttDelta) {
                        countDeltaRtt++;
                    }
                    if (deltaBandDown[i] > mThrSuggestBitrateDelta) {
                        countDeltaBandDown++;
                    }
                }

                // Cleared first so the result reflects only this window and not the one before.
                mReachToNetworkPoorItem = 0;
                if (countDeltaVideoPackLoss >= mThrSwitch) {
                    mReachToNetworkPoorItem += packLostRateDeltaReach;
                }
                if (countDeltaRtt >= mThrSwitch) {
                    mReachToNetworkPoorItem += rttDeltaReach;
                }
                if (countDeltaBandDown >= mThrSwitch ) {
                    mReachToNetworkPoorItem += suggestDeltaReach;
                }

                if (mAvgPackLossRate > mThrPacketLostRate) {
                    mReachToNetworkPoorItem += packLostRateReach;
                }
                if (mAvgRtt > mThrRtt) {
                    mReachToNetworkPoorItem += rttReach;
                }
                // An average of exactly 0 is left out of this test. For example, values
                // {40,40,40,40,40} add 100, but all zeros add nothing.
                if (mAvgSuggestBitrate < mThrSuggestBitrate && mAvgSuggestBitrate > 0) {
                    mReachToNetworkPoorItem += suggestReach;
                }
                // For example, a window of frame rates {1,1,1,1,2} averages to 1 and adds 1000000.
                if (mAvgRecvFrameRate < mThrRecvFrameRate) {
                    mReachToNetworkPoorItem += recvFrameReach;
                }
                boolean isReachNetworkPoor = mReachToNetworkPoorItem > 0;
                // Restarting here makes samples one to five one window and samples six to ten the
                // next.
                mIndex = 0;
                return isReachNetworkPoor;
            }
            return false;
        }
    }
}
