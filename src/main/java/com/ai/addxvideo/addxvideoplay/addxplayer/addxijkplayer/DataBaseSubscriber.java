/*
 * Listens for a DataBaseResponse and reports success to a ResultCallback once the server returns a
 * non-negative result.
 */
package com.ai.addxvideo.addxvideoplay.addxplayer.addxijkplayer;

import com.player.ResultCallback;
import com.ai.addx.model.response.DataBaseResponse;
import com.ai.addxnet.HttpSubscriber;

final class DataBaseSubscriber extends HttpSubscriber<DataBaseResponse> {
    final  ResultCallback player;
    DataBaseSubscriber(ResultCallback player){
        this.player=player;
    }
    @Override
    public void doOnNext(DataBaseResponse response) {
        // A negative result is silently ignored. After the first success it unsubscribes, so later
        // emissions cannot report again.
        if (response.getResult() >= 0) {
            player.onSuccess(0, "");
            this.unsubscribe();
        }
    }
}
