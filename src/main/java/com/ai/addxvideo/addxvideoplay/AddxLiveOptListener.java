/*
 * Callback contract for the live-view option menu. Ring, light, sport tracking and voice change
 * each run asynchronously and report back through a nested listener, which receives a success flag
 * and the resulting on/off state or voice style.
 */
package com.ai.addxvideo.addxvideoplay;

public interface AddxLiveOptListener {

    /**
     * 开启或者关闭报警录音
     */
    void ring(RingListener listener);

    interface RingListener {
        void callback(Boolean bSucc, Boolean isOn);

        void ringEnd();
    }

    interface Listener {
        void callback(Boolean bSucc, Boolean isOn);
    }

    interface SportAutoTrackListener {
        void callback(Boolean bSucc, Boolean isOn);
    }

    void setting();

    interface BrokeVoiceListener {
        void callback(int nCurrentVoiceStyle);  //0.默认（正常）、1.大叔、2.萝莉、3.哪吒
    }

    void brokeVoice(BrokeVoiceListener listener, int nCurrentVoiceStyle, int nPreVoiceStyle);

    void light(Listener listener);

    void sport(SportAutoTrackListener listener);
}
