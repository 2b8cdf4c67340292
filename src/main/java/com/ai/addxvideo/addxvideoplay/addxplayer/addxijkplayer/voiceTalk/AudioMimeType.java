package com.ai.addxvideo.addxvideoplay.addxplayer.addxijkplayer.voiceTalk;

/** Audio format that talk-back sends to the device. */
public enum AudioMimeType {
    PCM,
    AAC,
    AMR
}
