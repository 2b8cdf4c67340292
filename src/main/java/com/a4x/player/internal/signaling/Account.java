/*
 * Converts signaling messages between protobuf bytes and JSON text in both directions, using only
 * static methods and no shared mutable state. parseEnvelope decodes an inbound push by its command
 * into a ParsedEnvelope that carries a method name, a device id and a JSON payload.
 * requestDataForMediaSignaling turns outgoing JSON for join-live and transmit requests into
 * protobuf bytes by trying four stages in order: JOIN_LIVE, SDP_OFFER, ICE_CANDIDATE, then
 * rewriting an already-binary TransmitReq. The first stage that produces bytes wins, and otherwise
 * the input comes back unchanged. signalingResponseToJson tries several response parsers and
 * prints the first match as JSON.
 */
package com.a4x.player.internal.signaling;

import android.text.TextUtils;
import android.util.Base64;

import androidx.annotation.Nullable;
import androidx.work.impl.model.PlayerLogHelpers;

import com.player.internal.AppLogger;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.util.JsonFormat;
import com.norsaro.ProtoMessages;
import com.norsaro.service_framework.MediaSignaling;
import com.norsaro.service_framework.Push;

import java.nio.charset.StandardCharsets;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * XLink 信令 protobuf 与 JSON 之间的转换。
 */
public final class Account {

    /**
     * Every log line in this class is written under this tag.
     */
    private static final String TAG = "XLinkMediaSignalingCodec";

    /** 已解析的推送：payloadJson 为 Proto→JSON 后的内容 */
    public static final class ParsedEnvelope {
        /**
         * Set by the builders here to "push_status.change", "WEBRTC_CONFIG" or "TRANSMIT".
         */
        public String method;
        /**
         * The builders here start this at the empty string and replace it only when the proto
         * carries an id, so it is never null in envelopes they return.
         */
        public String deviceId;
        /**
         * The builders here fall back to the empty string when printing fails, so they never leave
         * this null.
         */
        public String payloadJson;
    }

    /**
     * Returns null for an empty cmd, for null or empty data, for an unrecognized cmd, for bytes
     * that fail to parse, and when transmitToEnvelope rejects the message because its type is
     * unsupported or it has no payload.
     */
    @Nullable
    public static ParsedEnvelope parseEnvelope(@Nullable String cmd, @Nullable byte[] data) {
        if (TextUtils.isEmpty(cmd) || data == null || data.length == 0) {
            return null;
        }
        // The expected command strings are derived on each call and compared to cmd by exact
        // equality, so cmd must be in the same derived form.
        String pushCmd = ProtoMessages.toNotificationCmd("push_status.change.notification");
        String webrtcCmd = ProtoMessages.toNotificationCmd("webrtc_config");
        String transmitCmd = ProtoMessages.toNotificationCmd("transmit");
        String signalingTransmitCmd = ProtoMessages.toNotificationCmd("cmd.signaling.transmit");
        // Records the command and payload length before dispatch, so even unhandled commands leave
        // a trace.
        PlayerLogHelpers.logValueAfterTag(
                new StringBuilder("SignalEnvelope parse cmd=").append(cmd).append(" len="), TAG, data.length);
        try {
            // The checks run in this order, and the first command that matches decides which proto
            // type the bytes are parsed as.
            if (pushCmd.equals(cmd)) {
                AppLogger.d(TAG, "push_status payloadLen=" + data.length);
                Push.OnlineStatusChangeNotificationReq st =
                        Push.OnlineStatusChangeNotificationReq.parseFrom(data);
                return pushStatusToEnvelope(st);
            }
            if (webrtcCmd.equals(cmd)) {
                MediaSignaling.WebrtcConfig cfg = MediaSignaling.WebrtcConfig.parseFrom(data);
                return webrtcConfigToEnvelope(cfg);
            }
            // Both transmit command forms are decoded with the same TransmitReq parser.
            if (transmitCmd.equals(cmd) || signalingTransmitCmd.equals(cmd)) {
                MediaSignaling.TransmitReq transmit = MediaSignaling.TransmitReq.parseFrom(data);
                return transmitToEnvelope(transmit);
            }
            // An unknown command is not an error; control falls out of the try block to the final
            // null.
            AppLogger.d(TAG, "SignalEnvelope unhandled cmd=" + cmd);
        } catch (InvalidProtocolBufferException e) {
            // The bytes did not match the proto type chosen for this command.
            AppLogger.w(TAG, "SignalEnvelope parseFail cmd=" + cmd + " len=" + data.length +
                    " e=" + e.getMessage());
        } catch (Exception e) {
            AppLogger.w(TAG, "SignalEnvelope convertFail cmd=" + cmd + " len=" + data.length +
                    " e=" + e);
        }
        // Every failure path ends here. Exceptions other than InvalidProtocolBufferException, such
        // as a JSONException from transmitToEnvelope, end here too after a log line.
        return null;
    }

    /**
     * Converts JSON JOIN_LIVE and TRANSMIT (SDP_OFFER / ICE_CANDIDATE) requests to pb bytes.
     * <p>
     * A TransmitReq carrying the generic sdp payload is rewritten to sdp_offer/sdp_answer;
     * anything else is returned unchanged.
     */
    @Nullable
    public static byte[] requestDataForMediaSignaling(@Nullable String cmd, @Nullable byte[] raw) {
        // Both the prefixed and the bare join_live command forms select the JSON-to-JoinLiveReq
        // stage.
        boolean hostJoinCmd = "cmd.signaling.join_live".equals(cmd)
                || "join_live".equals(cmd);
        // Holds the first successful conversion; each later stage checks it is still null before
        // returning, so at most one conversion is used.
        byte[] candidate = null;
        if (hostJoinCmd && raw != null && raw.length > 0) {
            String text = new String(raw, StandardCharsets.UTF_8).trim();
            // Only text that trims to a JSON object is converted; any other bytes skip this stage
            // and, for a join command, end up returned unchanged at the end.
            if (text.startsWith("{")) {
                try {
                    JSONObject o = new JSONObject(text);
                    String method = o.optString("method", "");
                    // optString with a default never yields null here, so this accepts a missing
                    // or empty method as well as either JOIN_LIVE spelling; any other method
                    // leaves candidate null.
                    if (method == null || method.length() <= 0 || "JOIN_LIVE".equals(method)
                            || "join_live".equals(method)) {
                        MediaSignaling.SignalingContext.Builder ctx =
                                MediaSignaling.SignalingContext.newBuilder();
                        // Each field is copied only when its key is present, so proto fields that
                        // are absent in the JSON stay unset rather than being set to an empty
                        // string.
                        if (o.has("group")) {
                            ctx.setSessionId(o.optString("group", ""));
                        }
                        // The JSON "name" fills both the context's sender client id and, below,
                        // the JoinLiveReq name.
                        if (o.has("name")) {
                            ctx.setSenderClientId(o.optString("name", ""));
                        }
                        if (o.has("recipientClientId")) {
                            ctx.setRecipientClientId(o.optString("recipientClientId", ""));
                        }
                        MediaSignaling.JoinLiveReq.Builder jl =
                                MediaSignaling.JoinLiveReq.newBuilder().setCtx(ctx.build());
                        if (o.has("traceId")) {
                            jl.setTraceId(o.optString("traceId", ""));
                        }
                        if (o.has("name")) {
                            jl.setName(o.optString("name", ""));
                        }
                        if (o.has("accessToken")) {
                            jl.setAccessToken(o.optString("accessToken", ""));
                        }
                        // optInt coerces numeric strings and yields 0 for values it cannot read as
                        // a number.
                        if (o.has("supportRtcConnectAcceleration")) {
                            jl.setSupportRtcConnectAcceleration(
                                    o.optInt("supportRtcConnectAcceleration", 0));
                        }
                        byte[] built = jl.build().toByteArray();
                        AppLogger.d(TAG, "convert JOIN_LIVE json to pb bytes=" + built.length);
                        candidate = built;
                    }
                } catch (JSONException | IllegalArgumentException e) {
                    AppLogger.w(TAG, "convert JOIN_LIVE json to pb fail " + e);
                }
            }
        }
        if (candidate != null) {
            return candidate;
        }
        // The SDP_OFFER stage runs only for a transmit command and only when the join stage
        // produced nothing.
        if (("cmd.signaling.transmit".equals(cmd) || "transmit".equals(cmd))
                && raw != null && raw.length > 0) {
            String text = new String(raw, StandardCharsets.UTF_8).trim();
            if (text.startsWith("{")) {
                try {
                    JSONObject o = new JSONObject(text);
                    // The empty branches leave candidate null so the ICE_CANDIDATE stage can still
                    // try the same text.
                    if (!"TRANSMIT".equals(o.optString("method"))) {
                        // not transmit
                    } else {
                        String messageType = o.optString("messageType");
                        if (!"SDP_OFFER".equals(messageType)) {
                            // not an SDP offer
                        } else if (o.has("token") || o.has("stream") || o.has("medias")) {
                            AppLogger.w(TAG, "skip SDP_OFFER json->pb: unsupported legacy fields");
                        } else {
                            // extractSdp accepts a payload object, JSON text or Base64 text, and
                            // returns "" when no sdp is found.
                            String sdp = extractSdp(o.opt("messagePayload"));
                            MediaSignaling.SignalingContext.Builder ctx =
                                    MediaSignaling.SignalingContext.newBuilder();
                            if (o.has("sessionId")) {
                                ctx.setSessionId(o.optString("sessionId", ""));
                            }
                            if (o.has("senderClientId")) {
                                ctx.setSenderClientId(o.optString("senderClientId", ""));
                            }
                            if (o.has("recipientClientId")) {
                                ctx.setRecipientClientId(o.optString("recipientClientId", ""));
                            }
                            if (o.has("version")) {
                                ctx.setVersion(o.optString("version", ""));
                            }
                            // The message type is fixed to SDP_OFFER and the SDP goes into the
                            // concrete sdp_offer payload, never into the generic sdp field.
                            MediaSignaling.TransmitReq.Builder transmit = MediaSignaling.TransmitReq.newBuilder()
                                    .setCtx(ctx.build())
                                    .setMessageType(MediaSignaling.SignalingMessageType.MSG_TYPE_SDP_OFFER)
                                    .setSdpOffer(MediaSignaling.SdpOfferPayload.newBuilder()
                                            .setSdp(sdp == null ? "" : sdp)
                                            .build());
                            // correlationId takes precedence over traceparent; for example, when
                            // both are present only correlationId is copied, and traceparent is
                            // used only when correlationId is absent.
                            if (o.has("correlationId")) {
                                transmit.setCorrelationId(o.optString("correlationId", ""));
                            } else if (o.has("traceparent")) {
                                transmit.setCorrelationId(o.optString("traceparent", ""));
                            }
                            if (o.has("mode")) {
                                transmit.setMode(o.optString("mode", ""));
                            }
                            if (o.has("viewerType")) {
                                transmit.setViewerType(o.optString("viewerType", ""));
                            }
                            if (o.has("sdpMode")) {
                                // As with the join stage, a non-numeric sdpMode becomes 0.
                                transmit.setSdpMode(o.optInt("sdpMode", 0));
                            }
                            if (o.has("resolution")) {
                                transmit.setResolution(o.optString("resolution", ""));
                            }
                            byte[] built = transmit.build().toByteArray();
                            AppLogger.d(TAG, "convert SDP_OFFER json to sdp_offer pb bytes=" + built.length);
                            candidate = built;
                        }
                    }
                } catch (JSONException | IllegalArgumentException e) {
                    AppLogger.w(TAG, "convert SDP_OFFER json to pb fail " + e);
                }
            }
        }
        if (candidate != null) {
            return candidate;
        }
        // This stage re-decodes the bytes independently and is reached only when neither the join
        // stage nor the offer stage produced output.
        if (("cmd.signaling.transmit".equals(cmd) || "transmit".equals(cmd))
                && raw != null && raw.length > 0) {
            String textForIce = new String(raw, StandardCharsets.UTF_8).trim();
            if (textForIce.startsWith("{")) {
                try {
                    JSONObject o = new JSONObject(textForIce);
                    if (!"TRANSMIT".equals(o.optString("method"))) {
                        // not transmit
                    } else if (!"ICE_CANDIDATE".equals(o.optString("messageType"))) {
                        // unsupported type
                    } else if (o.has("token") || o.has("stream") || o.has("medias")) {
                        AppLogger.w(TAG, "skip ICE_CANDIDATE json->pb: unsupported legacy fields");
                    } else {
                        // toJsonObject accepts an object, JSON text or Base64 text; a missing or
                        // non-object payload yields null, which leaves candidate null.
                        JSONObject p = toJsonObject(o.opt("messagePayload"));
                        if (p != null) {
                            MediaSignaling.SignalingContext.Builder ctx =
                                    MediaSignaling.SignalingContext.newBuilder();
                            if (o.has("sessionId")) {
                                ctx.setSessionId(o.optString("sessionId", ""));
                            }
                            if (o.has("senderClientId")) {
                                ctx.setSenderClientId(o.optString("senderClientId", ""));
                            }
                            if (o.has("recipientClientId")) {
                                ctx.setRecipientClientId(o.optString("recipientClientId", ""));
                            }
                            if (o.has("version")) {
                                ctx.setVersion(o.optString("version", ""));
                            }
                            MediaSignaling.IceCandidatePayload.Builder ice =
                                    MediaSignaling.IceCandidatePayload.newBuilder();
                            if (p.has("sdpMid")) {
                                ice.setSdpMid(p.optString("sdpMid", ""));
                            }
                            if (p.has("sdpMLineIndex")) {
                                // The JSON key sdpMLineIndex maps to the proto's sdp_mline_index
                                // field, the same mapping transmitToEnvelope uses in the other
                                // direction.
                                ice.setSdpMlineIndex(p.optInt("sdpMLineIndex", 0));
                            }
                            if (p.has("candidate")) {
                                ice.setCandidate(p.optString("candidate", ""));
                            }
                            byte[] built = MediaSignaling.TransmitReq.newBuilder()
                                    .setCtx(ctx.build())
                                    .setMessageType(MediaSignaling.SignalingMessageType.MSG_TYPE_ICE_CANDIDATE)
                                    .setIceCandidate(ice.build())
                                    .build()
                                    .toByteArray();
                            AppLogger.d(TAG, "convert ICE_CANDIDATE json to pb bytes=" + built.length);
                            candidate = built;
                        }
                    }
                } catch (JSONException | IllegalArgumentException e) {
                    AppLogger.w(TAG, "convert ICE_CANDIDATE json to pb fail " + e);
                }
            }
        }
        if (candidate != null) {
            return candidate;
        }
        // The last stage treats the raw bytes as an already-encoded TransmitReq rather than as
        // JSON.
        if (("cmd.signaling.transmit".equals(cmd) || "transmit".equals(cmd))
                && raw != null && raw.length > 0) {
            try {
                MediaSignaling.TransmitReq parsed = MediaSignaling.TransmitReq.parseFrom(raw);
                // Only a message that uses the generic sdp payload is rewritten; any other parsed
                // message falls through and the original bytes are returned.
                if (parsed.hasSdp()) {
                    // Move the generic sdp payload into the concrete sdp_offer/sdp_answer field.
                    MediaSignaling.TransmitReq.Builder b = parsed.toBuilder();
                    // An sdp payload without its sdp string becomes an empty SDP in the concrete
                    // payload.
                    String sdp = parsed.getSdp().hasSdp() ? parsed.getSdp().getSdp() : "";
                    // For example, a message of type SDP_ANSWER whose generic payload holds an SDP
                    // is re-encoded with that SDP in sdp_answer, while a type such as
                    // ICE_CANDIDATE is returned as the original bytes.
                    switch (parsed.getMessageType()) {
                        case MSG_TYPE_SDP_OFFER:
                            b.setSdpOffer(MediaSignaling.SdpOfferPayload.newBuilder().setSdp(sdp).build());
                            break;
                        case MSG_TYPE_SDP_ANSWER:
                            b.setSdpAnswer(MediaSignaling.SdpAnswerPayload.newBuilder().setSdp(sdp).build());
                            break;
                        default:
                            return raw;
                    }
                    byte[] normalized = b.build().toByteArray();
                    AppLogger.d(TAG, "normalize TransmitReq sdp oneof bytes=" + normalized.length);
                    return normalized;
                }
            } catch (InvalidProtocolBufferException ignored) {
            }
        }
        // Input that no stage converted is returned as is, including null or empty input.
        return raw;
    }

    /**
     * The join_live and transmit response types are tried before the type derived from cmd,
     * whatever cmd is, and the first one that parses to a non-null message is printed; the result
     * is still null if printing fails or no type matches.
     */
    @Nullable
    public static String signalingResponseToJson(@Nullable String sn, @Nullable String cmd,
                                                 @Nullable byte[] data) {
        if (data == null || data.length == 0) {
            return null;
        }
        GeneratedMessageV3 sr = ProtoMessages.ResponseFromCmd(
                ProtoMessages.toResponseCmd("cmd.signaling.join_live"), data);
        if (sr != null) {
            return toJson(sr);
        }
        sr = ProtoMessages.ResponseFromCmd(ProtoMessages.toResponseCmd("cmd.signaling.transmit"), data);
        if (sr != null) {
            return toJson(sr);
        }
        sr = ProtoMessages.ResponseFromCmd(ProtoMessages.toResponseCmd(cmd), data);
        if (sr != null) {
            return toJson(sr);
        }
        // The request sn and cmd are logged so that an unmatched response can be traced.
        PlayerLogHelpers.logValueAfterTag(
                new StringBuilder("signalingResponseToJson unknown Rsp sn=").append(sn)
                        .append(" cmd=").append(cmd).append(" len="), TAG, data.length);
        return null;
    }

    /**
     * The device id prefers the new status: when both statuses carry an id, the new one is used,
     * and the old one is used only when the new status or its id is missing.
     */
    private static ParsedEnvelope pushStatusToEnvelope(Push.OnlineStatusChangeNotificationReq st) {
        ParsedEnvelope env = new ParsedEnvelope();
        env.method = "push_status.change";
        env.deviceId = "";
        if (st.hasNewStatus() && st.getNewStatus().hasDeviceId()) {
            env.deviceId = st.getNewStatus().getDeviceId();
        } else if (st.hasOldStatus() && st.getOldStatus().hasDeviceId()) {
            env.deviceId = st.getOldStatus().getDeviceId();
        }
        // The whole notification is printed as JSON; a print failure leaves an empty payload
        // rather than null.
        String json = toJson(st);
        env.payloadJson = json != null ? json : "";
        return env;
    }

    /**
     * Builds the same JSON shape that requestDataForMediaSignaling reads, and returns null for
     * unsupported types or for a message without any usable payload.
     */
    private static ParsedEnvelope transmitToEnvelope(MediaSignaling.TransmitReq transmit)
            throws JSONException {
        if (transmit == null) {
            return null;
        }
        String messageType = null;
        if (transmit.getMessageType() != null) {
            // A reconnect ICE candidate is reported under the plain ICE_CANDIDATE name, so
            // receivers cannot tell the two apart.
            switch (transmit.getMessageType()) {
                case MSG_TYPE_SDP_OFFER:
                    messageType = "SDP_OFFER";
                    break;
                case MSG_TYPE_SDP_ANSWER:
                    messageType = "SDP_ANSWER";
                    break;
                case MSG_TYPE_ICE_CANDIDATE:
                case MSG_TYPE_RECONNECT_ICE_CANDIDATE:
                    messageType = "ICE_CANDIDATE";
                    break;
                case MSG_TYPE_SDP_OFFER_RESPONSE:
                    messageType = "SDP_OFFER_RESPONSE";
                    break;
                default:
                    break;
            }
        }
        if (messageType == null) {
            return null;
        }
        // Any of the five SDP payload variants, compressed or not, counts as an SDP payload.
        boolean hasSdpPayload = transmit.hasSdp()
                || transmit.hasSdpOffer()
                || transmit.hasSdpAnswer()
                || transmit.hasCompressedSdpOffer()
                || transmit.hasCompressedSdpAnswer();
        boolean hasOfferResponse = transmit.getMessageType()
                == MediaSignaling.SignalingMessageType.MSG_TYPE_SDP_OFFER_RESPONSE;
        // For example, an ICE_CANDIDATE message carrying no candidate payload returns null here
        // instead of producing an envelope with an empty payload.
        if (!hasSdpPayload && !transmit.hasIceCandidate() && !hasOfferResponse) {
            return null;
        }

        // Optional proto fields are written only when set, so the JSON omits them rather than
        // holding defaults.
        JSONObject root = new JSONObject();
        root.put("method", "TRANSMIT");
        root.put("messageType", messageType);
        if (transmit.hasCtx()) {
            MediaSignaling.SignalingContext ctx = transmit.getCtx();
            if (ctx.hasSessionId()) {
                root.put("sessionId", ctx.getSessionId());
            }
            if (ctx.hasSenderClientId()) {
                root.put("senderClientId", ctx.getSenderClientId());
            }
            if (ctx.hasRecipientClientId()) {
                root.put("recipientClientId", ctx.getRecipientClientId());
            }
            if (ctx.hasVersion()) {
                root.put("version", ctx.getVersion());
            }
        }
        if (transmit.hasCorrelationId()) {
            root.put("correlationId", transmit.getCorrelationId());
        }
        if (transmit.hasMode()) {
            root.put("mode", transmit.getMode());
        }
        if (transmit.hasViewerType()) {
            root.put("viewerType", transmit.getViewerType());
        }
        if (transmit.hasResolution()) {
            root.put("resolution", transmit.getResolution());
        }
        if (transmit.hasSdpMode()) {
            root.put("sdpMode", transmit.getSdpMode());
        }

        // The payload branch follows what the message carries, in this priority: offer-response
        // fields, then SDP, then ICE. An SDP_OFFER type that carries only an ICE candidate
        // therefore gets an ICE payload.
        if (hasOfferResponse) {
            if (transmit.hasCode()) {
                root.put("code", transmit.getCode());
            }
            if (transmit.hasReason()) {
                root.put("reason", transmit.getReason());
            }
        } else if (hasSdpPayload) {
            // The type defaults to "offer" and is changed to "answer" only by the answer variants
            // or by the generic payload's own type.
            String sdpType = "offer";
            String sdp = "";
            if (transmit.hasSdp()) {
                MediaSignaling.SdpPayload sdpPayload = transmit.getSdp();
                // A type value outside offer and answer is reported as "unknown".
                if (sdpPayload.getType() != null) {
                    switch (sdpPayload.getType()) {
                        case SDP_TYPE_OFFER:
                            sdpType = "offer";
                            break;
                        case SDP_TYPE_ANSWER:
                            sdpType = "answer";
                            break;
                        default:
                            sdpType = "unknown";
                            break;
                    }
                } else {
                    sdpType = "unknown";
                }
                if (sdpPayload.hasSdp()) {
                    sdp = sdpPayload.getSdp();
                }
            } else if (transmit.hasSdpOffer()) {
                MediaSignaling.SdpOfferPayload sdpPayload = transmit.getSdpOffer();
                if (sdpPayload.hasSdp()) {
                    sdp = sdpPayload.getSdp();
                }
            } else if (transmit.hasSdpAnswer()) {
                MediaSignaling.SdpAnswerPayload sdpPayload = transmit.getSdpAnswer();
                sdpType = "answer";
                if (sdpPayload.hasSdp()) {
                    sdp = sdpPayload.getSdp();
                }
            } else if (transmit.hasCompressedSdpOffer()) {
                // The compressed text is passed on as is, without being decompressed.
                MediaSignaling.CompressedSdpOfferPayload sdpPayload = transmit.getCompressedSdpOffer();
                if (sdpPayload.hasCompressed()) {
                    sdp = sdpPayload.getCompressed();
                }
            } else {
                MediaSignaling.CompressedSdpAnswerPayload sdpPayload = transmit.getCompressedSdpAnswer();
                sdpType = "answer";
                if (sdpPayload.hasCompressed()) {
                    sdp = sdpPayload.getCompressed();
                }
            }
            JSONObject payload = new JSONObject();
            payload.put("type", sdpType);
            // An SDP string that starts with "{" is embedded as a nested JSON object; if it is not
            // valid JSON, the JSONException propagates and the caller returns null.
            if (sdp != null && sdp.trim().startsWith("{")) {
                payload.put("sdp", new JSONObject(sdp));
            } else {
                payload.put("sdp", sdp != null ? sdp : "");
            }
            root.put("messagePayload", payload);
        } else {
            MediaSignaling.IceCandidatePayload ice = transmit.getIceCandidate();
            JSONObject payload = new JSONObject();
            if (ice.hasSdpMid()) {
                payload.put("sdpMid", ice.getSdpMid());
            }
            if (ice.hasSdpMlineIndex()) {
                payload.put("sdpMLineIndex", ice.getSdpMlineIndex());
            }
            if (ice.hasCandidate()) {
                payload.put("candidate", ice.getCandidate());
            }
            root.put("messagePayload", payload);
        }

        ParsedEnvelope env = new ParsedEnvelope();
        env.method = "TRANSMIT";
        env.deviceId = "";
        // For transmit messages the device id is the sender client id from the context, or empty
        // when the message has no context.
        if (transmit.hasCtx() && transmit.getCtx().hasSenderClientId()) {
            env.deviceId = transmit.getCtx().getSenderClientId();
        }
        env.payloadJson = root.toString();
        return env;
    }

    /**
     * The serial number becomes the device id, and the method name is also written into the
     * payload JSON itself.
     */
    private static ParsedEnvelope webrtcConfigToEnvelope(MediaSignaling.WebrtcConfig cfg) {
        ParsedEnvelope env = new ParsedEnvelope();
        env.deviceId = "";
        if (cfg.hasSerialNumber()) {
            env.deviceId = cfg.getSerialNumber();
        }
        env.method = "WEBRTC_CONFIG";
        String inner = toJson(cfg);
        String payload = mergeMethodIntoProtoJson(inner, "WEBRTC_CONFIG");
        // The payload falls back in order from the merged JSON to the plain proto JSON, then to
        // the empty string.
        env.payloadJson = payload != null ? payload : (inner != null ? inner : "");
        return env;
    }

    /** 将 method 写入 Proto→JSON 结果；失败时返回 null */
    @Nullable
    private static String mergeMethodIntoProtoJson(@Nullable String protoJson, String method) {
        // An empty method leaves the input unchanged, including null.
        if (TextUtils.isEmpty(method)) {
            return protoJson;
        }
        try {
            // An empty or null protoJson is treated as "{}", so the result is then just an object
            // holding the method.
            JSONObject merged = new JSONObject(TextUtils.isEmpty(protoJson) ? "{}" : protoJson);
            merged.put("method", method);
            return merged.toString();
        } catch (JSONException e) {
            AppLogger.w(TAG, "mergeMethodIntoProtoJson fail " + e);
            return null;
        }
    }

    @Nullable
    private static JSONObject toJsonObject(@Nullable Object rawPayload) throws JSONException {
        if (rawPayload == null || rawPayload == JSONObject.NULL) {
            return null;
        }
        if (rawPayload instanceof JSONObject) {
            return (JSONObject) rawPayload;
        }
        String payloadText = String.valueOf(rawPayload);
        if (TextUtils.isEmpty(payloadText)) {
            return null;
        }
        String trimmed = payloadText.trim();
        if (!trimmed.startsWith("{")) {
            trimmed = new String(Base64.decode(payloadText, Base64.DEFAULT),
                    StandardCharsets.UTF_8).trim();
        }
        if (!trimmed.startsWith("{")) {
            return null;
        }
        return new JSONObject(trimmed);
    }

    @Nullable
    private static String toJson(@Nullable com.google.protobuf.GeneratedMessageV3 msg) {
        try {
            return JsonFormat.printer().print(msg);
        } catch (InvalidProtocolBufferException e) {
            AppLogger.w(TAG, "JsonFormat fail " + e);
            return null;
        }
    }

    /**
     * Never returns null. A nested sdp object is returned as its JSON text, a missing sdp gives
     * "", and Base64 text is decoded first.
     */
    private static String extractSdp(@Nullable Object rawPayload) throws JSONException {
        if (rawPayload == null || rawPayload == JSONObject.NULL) {
            return "";
        }
        if (rawPayload instanceof JSONObject) {
            Object sdpValue = ((JSONObject) rawPayload).opt("sdp");
            if (sdpValue == null || sdpValue == JSONObject.NULL) {
                return "";
            }
            return sdpValue instanceof JSONObject ? sdpValue.toString() : String.valueOf(sdpValue);
        }
        String payloadText = String.valueOf(rawPayload);
        if (TextUtils.isEmpty(payloadText)) {
            return "";
        }
        String trimmed = payloadText.trim();
        // As in toJsonObject, invalid Base64 throws IllegalArgumentException to the caller.
        if (!trimmed.startsWith("{")) {
            trimmed = new String(Base64.decode(payloadText, Base64.DEFAULT),
                    StandardCharsets.UTF_8).trim();
        }
        if (trimmed.startsWith("{")) {
            Object sdpValue = new JSONObject(trimmed).opt("sdp");
            if (sdpValue == null || sdpValue == JSONObject.NULL) {
                return "";
            }
            return sdpValue instanceof JSONObject ? sdpValue.toString() : String.valueOf(sdpValue);
        }
        // Decoded text that is not a JSON object is treated as the SDP itself.
        return trimmed;
    }
}
