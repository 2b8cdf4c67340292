/*
 * Turns each WebRTC stats report into a flat map of connection, codec, candidate, audio and video
 * figures and publishes it to the owning MediaPlayer. A first pass over the report records the ids
 * of the entries that matter: the transport, its selected candidate pair, the data channel, the
 * audio and video inbound streams and their codecs. A second pass reads values from those entries,
 * and rates come from deltas against the map stored on the player by the previous report. The
 * handler then sets the connection mode, updates the player's counters, notifies listeners and may
 * post an automatic resolution switch to the main thread.
 */
package com.player.internal;

import android.os.Handler;
import android.os.Looper;

import com.player.A4xCommonEntity;
import com.player.PlayerStateListener;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import org.webrtc.RTCStats;
import org.webrtc.RTCStatsCollectorCallback;
import org.webrtc.RTCStatsReport;

/**
 * Stateless between calls apart from the player it writes into, so every delta and throughput
 * figure relies on values the player kept from the previous report.
 */
final class RtcStatsReportHandler implements RTCStatsCollectorCallback {
    /**
     * Supplies the session and device fields read here and receives the results: candidateInfo,
     * activeSessions, connectionMode, loadProgress and the byte and time markers.
     */
    final MediaPlayer player;

    RtcStatsReportHandler(MediaPlayer player) {
        this.player = player;
    }

    /**
     * Does nothing while playback is interrupted, and publishes nothing when the report has no
     * transport with a selected candidate pair, so the player's stored figures stay as they were.
     */
    @Override
    public void onStatsDelivered(RTCStatsReport report) {
        if (player.isPlayInterrupted()) {
            return;
        }
        // candidateMap holds the main stream and connection figures and becomes the player's
        // candidateInfo; activeMap holds only the sub-stream video fields.
        LinkedHashMap<String, Object> candidateMap = new LinkedHashMap<>();
        LinkedHashMap<String, String> activeMap = new LinkedHashMap<>();
        String selectIceId = "";
        String transIceId = "";
        String dataChannelId = "";
        String audioRecvId = "";
        String audioCodecId = "";
        String videoMainRecvId = "";
        String videoMainCodecId = "";
        String videoSubRecvId = "";
        candidateMap.put("sessionId", player.p2pConnection.getSessionId());
        candidateMap.put("sn", player.serialNumber);
        candidateMap.put("env", player.clientVersion);
        // Defaults keep these keys present even when the selected pair reports no incoming bitrate
        // estimate; the loop below overwrites them when it does.
        candidateMap.put("suggestBitrate", "0");
        candidateMap.put("deviceCurrentBitrate", "0");
        // The device bitrate bounds depend on the player's current resolution; a null range is
        // written as "0" for both ends rather than leaving the keys out.
        CommonEntry.BitrateLimitConfig.BitrateRange ratelimit = player.errorInfo.bitrateBound(player.resolution);
        if (ratelimit != null) {
            candidateMap.put("deviceMinBitrate", String.valueOf(ratelimit.minValue));
            candidateMap.put("deviceMaxBitrate", String.valueOf(ratelimit.maxValue));
        } else {
            candidateMap.put("deviceMinBitrate", "0");
            candidateMap.put("deviceMaxBitrate", "0");
        }
        // Collects ids only. Values are read in a second pass because an entry such as a codec or
        // candidate can come before the entry that refers to it. If several entries of one kind
        // exist, the last one visited wins.
        for (String key : report.getStatsMap().keySet()) {
            RTCStats stats = (RTCStats) report.getStatsMap().get(key);
            if (stats == null) {
                continue;
            }

            // global connection state, type = "transport"
            if (stats.getType().equals("transport") && stats.getMembers().get("selectedCandidatePairId") != null) {
                selectIceId = stats.getMembers().get("selectedCandidatePairId").toString();
                transIceId = stats.getId();
            }

            // general datachannel stats, type = "data-channel"
            if (stats.getType().equals("data-channel")) {
                dataChannelId = stats.getId();
            }


            if (stats.getType().equals("inbound-rtp")) {
                // general audio rtp state, type = "inbound-rtp"
                if (stats.getMembers().get("kind").equals("audio")) {
                    audioRecvId = stats.getId();
                    if (stats.getMembers().get("codecId") != null) {
                        audioCodecId = stats.getMembers().get("codecId").toString();
                    }
                } else if (stats.getMembers().get("kind").equals("video")) { // video inbound rtp stats
                    String mid = "";
                    if (stats.getMembers().get("mid") != null) {
                        mid = stats.getMembers().get("mid").toString();
                    }
                    if (mid.equals("1")) { // main stream
                        videoMainRecvId = stats.getId();
                        if (stats.getMembers().get("codecId") != null) {
                            videoMainCodecId = stats.getMembers().get("codecId").toString();
                        }
                    }
                    if (mid.equals("2")) { // sub stream
                        videoSubRecvId = stats.getId();
                    }
                }
            }
        }
        // Both ids are set together in the first pass, so this runs exactly when a transport with
        // a selected pair was found.
        if (!transIceId.isEmpty() && !selectIceId.isEmpty()) {
            // The local and remote candidate ids are read from the selected pair before the loop,
            // so the candidate entries are matched in any map order.
            RTCStats selectedPair = (RTCStats) report.getStatsMap().get(selectIceId);
            // With no entry for the selected pair, both candidate ids stay empty and the candidate
            // fields and connection type are left out, so connectionMode becomes "unknown" below.
            String localCandidateId = selectedPair != null ? selectedPair.getMembers().get("localCandidateId").toString() : "";
            String remoteCandidateId = selectedPair != null ? selectedPair.getMembers().get("remoteCandidateId").toString() : "";
            // Locals passed to the auto-resolution check keep these zero values when their source
            // entry is absent.
            int rtt = 0;
            int suggestBitrate = 0;
            double videoPacketLostRate = 0.0;
            Map<String, Object> mapMembers;
            RTCStats stat;
            // One entry can match several ids, so each check is a separate if rather than an else
            // chain.
            for (String key : report.getStatsMap().keySet()) {
                stat = (RTCStats) report.getStatsMap().get(key);
                mapMembers = stat.getMembers();

                // audio codec
                if (stat.getId().equals(audioCodecId)) {
                    candidateMap.put("audioCodec", mapMembers.get("mimeType").toString());
                }

                // video codec
                if (stat.getId().equals(videoMainCodecId)) {
                    candidateMap.put("videoCodec", mapMembers.get("mimeType").toString());
                }

                // datachannel count stats
                if (stat.getId().equals(dataChannelId)) {
                    candidateMap.put("dataChannelState", mapMembers.get("state").toString());
                    candidateMap.put("dataChannelMessageSend", mapMembers.get("messagesSent").toString());
                    candidateMap.put("dataChannelBytesSend", mapMembers.get("bytesSent").toString());
                    candidateMap.put("dataChannelMessageRecv", mapMembers.get("messagesReceived").toString());
                    candidateMap.put("dataChannelBytesRecv", mapMembers.get("bytesReceived").toString());
                }

                // selected candidate pair stats: rtt, state, bitrate
                if (stat.getId().equals(selectIceId)) {
                    if (mapMembers.get("currentRoundTripTime") != null) {
                        candidateMap.put("rtt", mapMembers.get("currentRoundTripTime").toString());
                        // The report gives the round trip time in seconds, and it is kept in
                        // milliseconds: 0.045 becomes 45.
                        rtt = (int) (Double.parseDouble(mapMembers.get("currentRoundTripTime").toString()) * 1000);
                    }
                    candidateMap.put("pairState", mapMembers.get("state").toString());
                    if (mapMembers.get("availableIncomingBitrate") != null) {
                        // The cast binds before the division, so this is integer division by 1024:
                        // an availableIncomingBitrate of 2048000.0 gives 2000.
                        suggestBitrate = (int) Double.parseDouble(mapMembers.get("availableIncomingBitrate").toString()) / 1024;
                        // The device's current encode bitrate is looked up from the resolution and
                        // this estimate, so it stays "0" whenever the estimate is missing.
                        candidateMap.put("deviceCurrentBitrate", String.valueOf(player.errorInfo.findDevEncodeBitrate(player.resolution, suggestBitrate)));
                        candidateMap.put("suggestBitrate", String.valueOf(suggestBitrate));
                    }
                }

                // remote candidate stats
                if (stat.getId().equals(remoteCandidateId)) {
                    candidateMap.put("remoteIp", mapMembers.get("ip").toString());
                    candidateMap.put("remotePort", mapMembers.get("port").toString());
                    candidateMap.put("remoteProtocol", mapMembers.get("protocol").toString());
                    candidateMap.put("remoteType", mapMembers.get("candidateType").toString());
                    if (mapMembers.get("networkType") != null) {
                        candidateMap.put("remoteNetworkType", mapMembers.get("networkType").toString());
                    }
                }

                // local candidate stats
                if (stat.getId().equals(localCandidateId)) {
                    candidateMap.put("localIp", mapMembers.get("ip").toString());
                    candidateMap.put("localPort", mapMembers.get("port").toString());
                    candidateMap.put("localProtocol", mapMembers.get("protocol").toString());
                    candidateMap.put("localType", mapMembers.get("candidateType").toString());
                    if (mapMembers.get("networkType") != null) {
                        candidateMap.put("localNetworkType", mapMembers.get("networkType").toString());
                    }
                }

                // audio recv stats, type = "inbound-rtp"
                if (stat.getId().equals(audioRecvId)) {
                    candidateMap.put("audioPackets", mapMembers.get("packetsReceived").toString());
                    candidateMap.put("audioPacketsLost", mapMembers.get("packetsLost").toString());
                    candidateMap.put("audioBytes", mapMembers.get("bytesReceived").toString());
                    candidateMap.put("audioSSRC", mapMembers.get("ssrc").toString());
                    candidateMap.put("audioJitter", mapMembers.get("jitter").toString());
                    candidateMap.put("audioJitterBufferDelay", mapMembers.get("jitterBufferDelay").toString());
                    candidateMap.put("audioJitterBufferEmittedCount", mapMembers.get("jitterBufferEmittedCount").toString());
                    candidateMap.put("audioSamplesReceived", mapMembers.get("totalSamplesReceived").toString());
                    candidateMap.put("audioDuration", mapMembers.get("totalSamplesDuration").toString());
                    candidateMap.put("audioNack", mapMembers.get("nackCount").toString());
                    if (mapMembers.get("audioLevel") != null) {
                        candidateMap.put("audioLevel", mapMembers.get("audioLevel").toString());
                    }
                }

                // main stream video recv stats, type = "inbound-rtp"
                if (stat.getId().equals(videoMainRecvId)) {
                    candidateMap.put("videoPackets", mapMembers.get("packetsReceived").toString());
                    candidateMap.put("videoPacketsLost", mapMembers.get("packetsLost").toString());

                    double lostPack = Double.parseDouble(mapMembers.get("packetsLost").toString());
                    double recvPack = Double.parseDouble(mapMembers.get("packetsReceived").toString());
                    // The sum is checked so the ratio is never computed with a zero divisor.
                    // Example: 5 lost and 995 received gives 5 / 1000 = 0.005. The sub-stream
                    // block also writes this variable, so the value passed on comes from whichever
                    // of the two entries the loop reaches last.
                    if (lostPack + recvPack > 0) {
                        videoPacketLostRate = Double.parseDouble(mapMembers.get("packetsLost").toString()) / (Double.parseDouble(mapMembers.get("packetsLost").toString()) + Double.parseDouble(mapMembers.get("packetsReceived").toString()));
                    }

                    candidateMap.put("videoBytes", mapMembers.get("bytesReceived").toString());
                    candidateMap.put("videoSSRC", mapMembers.get("ssrc").toString());
                    // Width and height fall back to "0" when no frames have been decoded yet, so
                    // listeners always get both keys.
                    if (mapMembers.get("frameWidth") != null) {
                        candidateMap.put("width", mapMembers.get("frameWidth").toString());
                    } else {
                        candidateMap.put("width", "0");
                    }
                    if (mapMembers.get("frameHeight") != null) {
                        candidateMap.put("height", mapMembers.get("frameHeight").toString());
                    } else {
                        candidateMap.put("height", "0");
                    }
                    candidateMap.put("videoJitter", mapMembers.get("jitter").toString());
                    candidateMap.put("videoJitterBufferDelay", mapMembers.get("jitterBufferDelay").toString());
                    candidateMap.put("videoJitterBufferEmittedCount", mapMembers.get("jitterBufferEmittedCount").toString());
                    candidateMap.put("videoFramesReceived", mapMembers.get("framesReceived").toString());
                    candidateMap.put("videoFramesDecoded", mapMembers.get("framesDecoded").toString());
                    candidateMap.put("videoFramesDropped", mapMembers.get("framesDropped").toString());
                    candidateMap.put("videoFreezeCount", mapMembers.get("freezeCount").toString());
                    candidateMap.put("videoFreezeDuration", mapMembers.get("totalFreezesDuration").toString());
                    candidateMap.put("videoNack", mapMembers.get("nackCount").toString());
                    candidateMap.put("videoFir", mapMembers.get("firCount").toString());
                    candidateMap.put("videoPli", mapMembers.get("pliCount").toString());
                    // Only this field of the block is optional here; the other reads assume the
                    // inbound video entry carries every listed member.
                    if (mapMembers.get("totalInterFrameDelay") != null) {
                        candidateMap.put("videoDuration", mapMembers.get("totalInterFrameDelay").toString());
                    }
                }

                // sub stream video recv stats
                if (stat.getId().equals(videoSubRecvId)) {
                    // Uses the same keys as the main stream but a separate map, so the sub-stream
                    // values can later replace the main ones in activeSessions.
                    activeMap.put("videoPackets", mapMembers.get("packetsReceived").toString());
                    activeMap.put("videoPacketsLost", mapMembers.get("packetsLost").toString());

                    double lostPack = Double.parseDouble(mapMembers.get("packetsLost").toString());
                    double recvPack = Double.parseDouble(mapMembers.get("packetsReceived").toString());
                    if (lostPack + recvPack > 0) {
                        videoPacketLostRate = Double.parseDouble(mapMembers.get("packetsLost").toString()) / (Double.parseDouble(mapMembers.get("packetsLost").toString()) + Double.parseDouble(mapMembers.get("packetsReceived").toString()));
                    }

                    activeMap.put("videoBytes", mapMembers.get("bytesReceived").toString());
                    activeMap.put("videoSSRC", mapMembers.get("ssrc").toString());
                    if (mapMembers.get("frameWidth") != null) {
                        activeMap.put("width", mapMembers.get("frameWidth").toString());
                    } else {
                        activeMap.put("width", "0");
                    }
                    if (mapMembers.get("frameHeight") != null) {
                        activeMap.put("height", mapMembers.get("frameHeight").toString());
                    } else {
                        activeMap.put("height", "0");
                    }
                    activeMap.put("videoJitter", mapMembers.get("jitter").toString());
                    activeMap.put("videoJitterBufferDelay", mapMembers.get("jitterBufferDelay").toString());
                    activeMap.put("videoJitterBufferEmittedCount", mapMembers.get("jitterBufferEmittedCount").toString());
                    activeMap.put("videoFramesReceived", mapMembers.get("framesReceived").toString());
                    activeMap.put("videoFramesDecoded", mapMembers.get("framesDecoded").toString());
                    activeMap.put("videoFramesDropped", mapMembers.get("framesDropped").toString());
                    activeMap.put("videoFreezeCount", mapMembers.get("freezeCount").toString());
                    activeMap.put("videoFreezeDuration", mapMembers.get("totalFreezesDuration").toString());
                    activeMap.put("videoNack", mapMembers.get("nackCount").toString());
                    activeMap.put("videoFir", mapMembers.get("firCount").toString());
                    activeMap.put("videoPli", mapMembers.get("pliCount").toString());
                    if (mapMembers.get("totalInterFrameDelay") != null) {
                        activeMap.put("videoDuration", mapMembers.get("totalInterFrameDelay").toString());
                    }
                }

                // transport stats, type = "transport"
                if (stat.getId() == transIceId) {
                    candidateMap.put("bytesRecv", mapMembers.get("bytesReceived").toString());
                    candidateMap.put("bytesSend", mapMembers.get("bytesSent").toString());
                    candidateMap.put("dtlsState", mapMembers.get("dtlsState").toString());
                    candidateMap.put("iceState", mapMembers.get("iceState").toString());
                }
            }

            // rates are deltas against the previously stored stats
            long oldValue;
            if (candidateMap.get("bytesRecv") != null) {
                oldValue = 0L;
                if (((LinkedHashMap) MediaPlayer.getCandidateInfo(player)).get("bytesRecv") != null) {
                    oldValue = Long.parseLong((String) ((LinkedHashMap) MediaPlayer.getCandidateInfo(player)).get("bytesRecv"));
                }
                // Byte delta to kilobits, divided before multiplying: 1,500,000 bytes now and
                // 1,000,000 before give 500,000 / 1024 = 488, then 488 * 8 = 3904 per interval
                // between reports.
                candidateMap.put("bitrate", String.valueOf((Long.parseLong((String) candidateMap.get("bytesRecv")) - oldValue) / 1024L * 8L));
            } else {
                candidateMap.put("bitrate", "0");
            }

            if (candidateMap.get("videoFramesDecoded") != null) {
                oldValue = 0L;
                if (((LinkedHashMap) MediaPlayer.getCandidateInfo(player)).get("videoFramesDecoded") != null) {
                    oldValue = Long.parseLong((String) ((LinkedHashMap) MediaPlayer.getCandidateInfo(player)).get("videoFramesDecoded"));
                }
                // Frames decoded since the previous report: 3000 now and 2970 before give 30.
                candidateMap.put("framerate", String.valueOf(Long.parseLong((String) candidateMap.get("videoFramesDecoded")) - oldValue));
            } else {
                candidateMap.put("framerate", "0");
            }

            int recvFrameRate = 0;
            if (candidateMap.get("videoFramesReceived") != null) {
                oldValue = 0L;
                if (((LinkedHashMap) MediaPlayer.getCandidateInfo(player)).get("videoFramesReceived") != null) {
                    oldValue = Long.parseLong((String) ((LinkedHashMap) MediaPlayer.getCandidateInfo(player)).get("videoFramesReceived"));
                }
                long recvFrames = Long.parseLong((String) candidateMap.get("videoFramesReceived")) - oldValue;
                candidateMap.put("framerateRecv", String.valueOf(recvFrames));
                // The received-frame delta is also kept as an int for the auto-resolution check
                // below.
                recvFrameRate = (int) recvFrames;
            } else {
                candidateMap.put("framerateRecv", "0");
            }
            AppLogger.d("MediaPlayer","====getStats main:" + candidateMap.toString());
            // Any relay side makes the mode "relay", and only two non-relay candidates give "p2p".
            // If either type is missing, the mode is "unknown".
            if (candidateMap.get("localType") != null && candidateMap.get("remoteType") != null) {
                if (!((String) candidateMap.get("localType")).equals("relay") && !((String) candidateMap.get("remoteType")).equals("relay")) {
                    player.connectionMode = "p2p";
                } else {
                    player.connectionMode = "relay";
                }
            } else {
                player.connectionMode = "unknown";
            }
            // The same map instance is stored, passed to onDebug and copied into activeSessions,
            // so it must not be changed after this point.
            player.candidateInfo = candidateMap;
            // Only when a sub stream was seen: activeSessions takes all main figures, then the sub
            // stream's video fields replace the matching keys. putAll does not clear keys left
            // from earlier reports.
            if (activeMap.size() > 0) {
                player.activeSessions.putAll(candidateMap);
                player.activeSessions.put("videoPackets", (String) activeMap.get("videoPackets"));
                player.activeSessions.put("videoPacketsLost", (String) activeMap.get("videoPacketsLost"));
                player.activeSessions.put("videoBytes", (String) activeMap.get("videoBytes"));
                player.activeSessions.put("videoSSRC", (String) activeMap.get("videoSSRC"));
                player.activeSessions.put("width", (String) activeMap.get("width"));
                player.activeSessions.put("height", (String)activeMap.get("height"));
                player.activeSessions.put("videoJitter", (String) activeMap.get("videoJitter"));
                player.activeSessions.put("videoJitterBufferDelay", (String) activeMap.get("videoJitterBufferDelay"));
                player.activeSessions.put("videoJitterBufferEmittedCount", (String) activeMap.get("videoJitterBufferEmittedCount"));
                player.activeSessions.put("videoFramesReceived", (String) activeMap.get("videoFramesReceived"));
                player.activeSessions.put("videoFramesDecoded", (String) activeMap.get("videoFramesDecoded"));
                player.activeSessions.put("videoFramesDropped", (String) activeMap.get("videoFramesDropped"));
                player.activeSessions.put("videoFreezeCount", (String) activeMap.get("videoFreezeCount"));
                player.activeSessions.put("videoFreezeDuration", (String) activeMap.get("videoFreezeDuration"));
                player.activeSessions.put("videoNack", (String) activeMap.get("videoNack"));
                player.activeSessions.put("videoFir", (String) activeMap.get("videoFir"));
                player.activeSessions.put("videoPli", (String) activeMap.get("videoPli"));
                player.activeSessions.put("videoDuration", (String) activeMap.get("videoDuration"));
                AppLogger.d("MediaPlayer","====getStats sub:" + player.activeSessions.toString());
            }
            // The listener list is walked while mediaLock is held; null entries in the queue are
            // skipped.
            synchronized (player.mediaLock) {
                for (PlayerStateListener listener : player.eventQueue) {
                    if (listener != null) {
                        listener.onDebug(candidateMap);
                    }
                }
            }
            // Reports the connection mode as a 0 or 1 relay flag, keyed by the device serial
            // number, on every published report.
            A4xEventTracker.nativeUpdateSafeRtcProcessParam(player.serialNumber, new A4xEventTracker.TrackSafeRtcProcessParam.Builder().isRelay(player.connectionMode.equals("relay") ? 1 : 0).build());
            // Throughput and the auto-resolution check run only when transport byte counts are
            // present.
            if (candidateMap.get("bytesRecv") != null) {
                long currTime = System.currentTimeMillis();
                long diffTime = currTime - player.playStartTime;
                // Throttles throughput updates to at least 1500 ms apart. A zero playStartTime
                // makes diffTime huge on the first pass, so it is replaced by a fixed 2000 ms.
                if (diffTime >= 1500L) {
                    if (player.playStartTime == 0L) {
                        diffTime = 2000L;
                    }
                    long progress = Long.parseLong((String) candidateMap.get("bytesRecv"));
                    long speed = 0L;
                    // A byte counter lower than the stored one gives a speed of 0 rather than a
                    // negative value.
                    if (progress - player.lastUpdateTimeMillis >= 0L) {
                        speed = progress - player.lastUpdateTimeMillis;
                    }
                    // Integer division happens before scaling to seconds: 500,000 bytes over 2000
                    // ms give 250 * 1000 = 250,000 bytes per second. Spans above 1000 ms lose the
                    // remainder first.
                    player.loadProgress = speed / diffTime * 1000L;
                    // Both markers advance only on this throttled path: lastUpdateTimeMillis holds
                    // the byte count, not a time.
                    player.playStartTime = currTime;
                    player.lastUpdateTimeMillis = progress;
                    synchronized (player.mediaLock) {
                        for (PlayerStateListener listener : player.eventQueue) {
                            if (listener != null) {
                                listener.onStreamStats((new Double(player.loadProgress)).intValue());
                            }
                        }
                    }

                    // With automatic switching off, the stream stats above are still delivered,
                    // and only the network check is skipped.
                    if (!player.autoResolutionSwitch) {
                        return;
                    }
                    AppLogger.i("MediaPlayer","videoPacketLostRate:" + videoPacketLostRate + ", currRtt:" + rtt + ", suggestBitrate:" + suggestBitrate + ", recvFrameRate:" + recvFrameRate);
                    // The poor-network test is kept inside rtcStats; this call feeds it the loss
                    // ratio, round trip time in ms, bitrate estimate in the units of the division
                    // above and the received-frame delta, and its result decides the switch.
                    boolean autoSwitchCond = player.rtcStats.updateMediaStats(
                            videoPacketLostRate,
                            rtt,
                            suggestBitrate,
                            recvFrameRate);
                    // A switch is only suggested when the resolution is not already "auto" and the
                    // player's network mode is 2.
                    if (autoSwitchCond && !player.resolution.equals("auto") && MediaPlayer.getNetworkMode(player) == 2) {
                        AppLogger.w("MediaPlayer","network poor,advised switch auto resolution reachCond:" + player.rtcStats.getNetworkPoorItem());
                        // The event carries the click id and the averaged figures held by rtcStats
                        // rather than this report's raw values.
                        HashMap<String, Object> tmap = new HashMap<>();
                        tmap.put("click_id", player.clickId2);
                        tmap.put("video_lost_rate", player.rtcStats.mAvgPackLossRate);
                        tmap.put("rtt", player.rtcStats.mAvgRtt);
                        tmap.put("suggest_bitrate", player.rtcStats.mAvgSuggestBitrate);
                        tmap.put("frame_rate", player.rtcStats.mAvgRecvFrameRate);
                        A4xEventTracker.nativeTrackEvent(player.serialNumber, "switch_auto_resolution", tmap);
                        (new Handler(Looper.getMainLooper())).post(new Runnable() {
                            @Override
                            public void run() {
                                // Reaches the handler's player through the outer instance and
                                // passes the player's target id and an OK error code.
                                MediaPlayer.handleAutoResolutionSwitch(RtcStatsReportHandler.this.player, player.customParam.targetId, A4xCommonEntity.ErrorMessage.ERR_OK);
                            }
                        });
                        return;
                    }
                }
            }

        }
    }
}
