/*
 * Runnable that starts playback on a LiveAddxVideoView with a boolean flag. Which constructor is
 * used decides the start path.
 */
package com.ai.addxvideo.addxvideoplay;

public final class LiveAddxVideoTask implements Runnable {

    public final int kind;
    public final LiveAddxVideoView view;
    public final boolean flag;

    /**
     * Argument order (flag, view) sets kind 0, which runs runStartMsgVideoPlayer.
     */
    public LiveAddxVideoTask(boolean flag, LiveAddxVideoView view) {
        this.kind = 0;
        this.flag = flag;
        this.view = view;
    }

    /**
     * Argument order (view, flag) sets kind 1, which runs runStartPlay.
     */
    public LiveAddxVideoTask(LiveAddxVideoView view, boolean flag) {
        this.kind = 1;
        this.view = view;
        this.flag = flag;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                boolean b = flag;
                LiveAddxVideoView.runStartMsgVideoPlayer(view, b);
                break;
            }
            default: {
                LiveAddxVideoView.runStartPlay(view, flag);
                break;
            }
        }
    }

}
