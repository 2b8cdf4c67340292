/*
 * Mutable holder for playback parameters: ICE info, a connection type and play info, each read and
 * written through plain accessors.
 */
package com.ai.addxvideo.addxvideoplay.addxplayer;

public class PlayParams {
    String p2pIceInfo;
    /**
     * Stays "p2p" until setP2ptype replaces it; the other fields start as null.
     */
    String p2pType="p2p";
    String playInfo;
    public String getP2piceinfo() {
        return p2pIceInfo;
    }

    public String getP2ptype() {
        return p2pType;
    }

    public String getPlayInfo() {
        return playInfo;
    }

    public void setP2piceinfo(String p2piceinfo) {
        this.p2pIceInfo = p2piceinfo;
    }

    public void setP2ptype(String p2ptype) {
        this.p2pType = p2ptype;
    }

    public void setPlayInfo(String playInfo) {
        this.playInfo = playInfo;
    }

}
