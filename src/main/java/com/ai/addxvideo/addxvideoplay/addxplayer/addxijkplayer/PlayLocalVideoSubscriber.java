/*
 * Handles the server response to a request to play local video on an AddxVideoIjkPlayer. Both the
 * success and error paths first update the player's connection state and remove the delayed item
 * keyed by requestId. An error marks the connection DISCONNECT and the playing state ERROR. A
 * response that arrives while playing either turns a negative server result into a player error
 * code or, on success, installs the returned stream URL and restarts playback.
 */
package com.ai.addxvideo.addxvideoplay.addxplayer.addxijkplayer;

import com.belvovia.common.utils.LogUtils;
import com.ai.addx.model.response.PlayLocalVideoResponse;
import com.ai.addxnet.HttpSubscriber;
import com.ai.addxvideo.addxvideoplay.addxplayer.BaseAddxVideoPlayer;
import com.ai.addxvideo.addxvideoplay.addxplayer.ConnectionState;

final class PlayLocalVideoSubscriber extends HttpSubscriber<PlayLocalVideoResponse> {
    final AddxVideoIjkPlayer player;
    /**
     * Identifies which pending delayed item this response clears, so that other requests' items
     * are kept.
     */
    final String requestId;
    PlayLocalVideoSubscriber(AddxVideoIjkPlayer player,String requestId){
        this.player= player;
        this.requestId=requestId;
    }
    @Override
    public void doOnError(Throwable e) {
        player.connectionState.getAndSet(ConnectionState.DISCONNECT);
        player.removeDelayItemByRequestId(requestId);
        player.playingState = BaseAddxVideoPlayer.PlayingState.ERROR;
    }

    @Override
    public void doOnNext(PlayLocalVideoResponse response) {
        // Any delivered response counts as a live connection, even one that carries a negative
        // result.
        player.connectionState.getAndSet(ConnectionState.CONNECTED);
        player.removeDelayItemByRequestId(requestId);


            // Outside the PLAYING state the response changes only the connection state and the
            // delay items. No error is reported and the URL is not touched.
            if (player.playState  == BaseAddxVideoPlayer.PlayingState.PLAYING) {

                // Each known server code maps to its own player code: -2131 gives -40000, -2002
                // gives -40001, -2112 gives -40002 and -2001 gives -40003. Any other negative
                // result reports no error.
                if (response.getResult() == -2131) {
                    player.onError(null,
                            -40000, 0);
                }
                // map the server result codes to player error codes
                else if (response.getResult() < 0) {
                    if (response.getResult() == -2002) {
                        player.onError(null,
                                -40001,
                                0);
                    } else if (response.getResult() == -2112) {
                        player.onError(null,                                 -40002,
                                0);

                    } else if (response.getResult() == -2001) {
                        player.onError(null,
                                -40003,
                                0);

                    } else if (response.getResult() == -2131) {
                        player.onError(null,
                                -40000,
                                0);

                    }
                } else {

                    LogUtils.w("AddxVideoIjkPlayer", "----startInternal=-----playSdcardVideo----doOnNext-----" + player.playingStartTime + "----" + player.playingEndTime + "----" + (player.deviceBean == null ? "" : player.deviceBean.serialNumber));
                    // Zero or a positive result means the response data is the stream URL to play.
                    player.mLiveUrl = response.getData();
                    if (player.mLiveUrl.contains("rtmp://")) {
                        player.mLiveUrl = player.mLiveUrl.replace("rtmp://", "rtmps://");
                    }
                    // Any stream that is still playing is stopped before restartPlayback picks up
                    // the new mLiveUrl.
                    if(player.mediaPlayer.isPlaying()){
                        player.mediaPlayer.stop();
                    }
                    player.restartPlayback();
                    LogUtils.w("AddxVideoIjkPlayer", "----startInternal=-----playSdcardVideo----doOnNext-----end--" + player.mLiveUrl + "----" + (player.deviceBean == null ? "" : player.deviceBean.serialNumber));

                }
            }

    }
}
