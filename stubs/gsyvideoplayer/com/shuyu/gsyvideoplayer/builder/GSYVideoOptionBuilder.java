// Stand-in for GSYVideoPlayer's GSYVideoOptionBuilder (the video player library, not served).
package com.shuyu.gsyvideoplayer.builder;

import com.shuyu.gsyvideoplayer.listener.VideoAllCallBack;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

/**
 * Stand-in for GSYVideoPlayer's option builder: gathers a clip's url, title, look and stream
 * information, and build() puts them on a player (starting it when asked to autoplay).
 */
public class GSYVideoOptionBuilder {
    private String url;
    private String videoTitle;
    private boolean cacheWithPlay;
    private String playTag = "";
    private int playPosition = -22;
    private int dismissControlTime = 2500;
    private boolean isTouchWiget = true;
    private boolean isTouchWigetFull = true;
    private boolean rotateViewAuto = true;
    private boolean lockLand;
    private boolean showFullAnimation = true;
    /**
     * build never passes needShowWifiTip to the player in this stub, unlike GSYVideoPlayer's
     * builder, which sets it so the player can warn before playing off Wi-Fi.
     */
    private boolean needShowWifiTip = true;
    private boolean shouldAutoplay;
    private boolean startAfterPrepared = true;
    private int enlargeImageRes;
    private int shrinkImageRes;
    private VideoAllCallBack videoAllCallBack;
    private boolean isSupportMagicPix;
    private boolean isEnableMagicPix;
    private int urlType;
    private String rtcSessionId;
    private String bxSn;
    private String cameraSn;
    private String cameraModel;
    private String cameraDeriveModel;
    private String cameraFirmwareVersion;
    private String serviceName;
    private String playerSessionId;
    private String traceId;
    private int mode;

    public GSYVideoOptionBuilder setUrl(String url) { this.url = url; return this; }
    public GSYVideoOptionBuilder setVideoTitle(String videoTitle) { this.videoTitle = videoTitle; return this; }
    public GSYVideoOptionBuilder setCacheWithPlay(boolean cacheWithPlay) { this.cacheWithPlay = cacheWithPlay; return this; }
    public GSYVideoOptionBuilder setPlayTag(String playTag) { this.playTag = playTag; return this; }
    public GSYVideoOptionBuilder setPlayPosition(int playPosition) { this.playPosition = playPosition; return this; }
    public GSYVideoOptionBuilder setDismissControlTime(int dismissControlTime) { this.dismissControlTime = dismissControlTime; return this; }
    public GSYVideoOptionBuilder setIsTouchWiget(boolean isTouchWiget) { this.isTouchWiget = isTouchWiget; return this; }
    public GSYVideoOptionBuilder setIsTouchWigetFull(boolean isTouchWigetFull) { this.isTouchWigetFull = isTouchWigetFull; return this; }
    public GSYVideoOptionBuilder setRotateViewAuto(boolean rotateViewAuto) { this.rotateViewAuto = rotateViewAuto; return this; }
    public GSYVideoOptionBuilder setLockLand(boolean lockLand) { this.lockLand = lockLand; return this; }
    public GSYVideoOptionBuilder setShowFullAnimation(boolean showFullAnimation) { this.showFullAnimation = showFullAnimation; return this; }
    public GSYVideoOptionBuilder setNeedShowWifiTip(boolean needShowWifiTip) { this.needShowWifiTip = needShowWifiTip; return this; }
    public GSYVideoOptionBuilder setShouldAutoplay(boolean shouldAutoplay) { this.shouldAutoplay = shouldAutoplay; return this; }
    public GSYVideoOptionBuilder setStartAfterPrepared(boolean startAfterPrepared) { this.startAfterPrepared = startAfterPrepared; return this; }
    public GSYVideoOptionBuilder setEnlargeImageRes(int enlargeImageRes) { this.enlargeImageRes = enlargeImageRes; return this; }
    public GSYVideoOptionBuilder setShrinkImageRes(int shrinkImageRes) { this.shrinkImageRes = shrinkImageRes; return this; }
    public GSYVideoOptionBuilder setVideoAllCallBack(VideoAllCallBack videoAllCallBack) { this.videoAllCallBack = videoAllCallBack; return this; }
    public GSYVideoOptionBuilder setIsSupportMagicPix(boolean isSupportMagicPix) { this.isSupportMagicPix = isSupportMagicPix; return this; }
    public GSYVideoOptionBuilder setIsEnableMagicPix(boolean isEnableMagicPix) { this.isEnableMagicPix = isEnableMagicPix; return this; }
    public GSYVideoOptionBuilder setUrlType(int urlType) { this.urlType = urlType; return this; }
    public GSYVideoOptionBuilder setRtcSessionId(String rtcSessionId) { this.rtcSessionId = rtcSessionId; return this; }
    public GSYVideoOptionBuilder setBxSn(String bxSn) { this.bxSn = bxSn; return this; }
    public GSYVideoOptionBuilder setCameraSn(String cameraSn) { this.cameraSn = cameraSn; return this; }
    public GSYVideoOptionBuilder setCameraModel(String cameraModel) { this.cameraModel = cameraModel; return this; }
    public GSYVideoOptionBuilder setCameraDeriveModel(String cameraDeriveModel) { this.cameraDeriveModel = cameraDeriveModel; return this; }
    public GSYVideoOptionBuilder setCameraFirmwareVersion(String cameraFirmwareVersion) { this.cameraFirmwareVersion = cameraFirmwareVersion; return this; }
    public GSYVideoOptionBuilder setServiceName(String serviceName) { this.serviceName = serviceName; return this; }
    public GSYVideoOptionBuilder setPlayerSessionId(String playerSessionId) { this.playerSessionId = playerSessionId; return this; }
    public GSYVideoOptionBuilder setTraceId(String traceId) { this.traceId = traceId; return this; }
    public GSYVideoOptionBuilder setMode(int mode) { this.mode = mode; return this; }

    public void build(StandardGSYVideoPlayer player) {
        player.setPlayTag(playTag);
        player.setPlayPosition(playPosition);
        player.setVideoAllCallBack(videoAllCallBack);
        player.setDismissControlTime(dismissControlTime);
        player.setIsTouchWiget(isTouchWiget);
        player.setIsTouchWigetFull(isTouchWigetFull);
        player.setRotateViewAuto(rotateViewAuto);
        player.setLockLand(lockLand);
        player.setShowFullAnimation(showFullAnimation);
        player.setEnlargeImageRes(enlargeImageRes);
        player.setShrinkImageRes(shrinkImageRes);
        player.setStartAfterPrepared(startAfterPrepared);
        player.setSupportMagicPix(isSupportMagicPix);
        player.setEnableMagicPix(isEnableMagicPix);
        player.setStreamInfo(rtcSessionId, bxSn, cameraSn, cameraModel, cameraDeriveModel,
                cameraFirmwareVersion, traceId, serviceName, playerSessionId, mode, urlType);
        // setUp gets only url, cache flag and title in this stub, where the library's builder also
        // hands over the cache path and request headers.
        player.setUp(url, cacheWithPlay, videoTitle);
        if (shouldAutoplay) {
            player.startPlayLogic();
        }
    }
}
