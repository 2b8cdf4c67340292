package com.ai.addxvideo.addxvideoplay.addxplayer.addxijkplayer.voiceTalk;

/** How talk-back audio reaches the device. */
public enum TransferProtocol {
    RTMP,
    RTSP,
    P2P
}
