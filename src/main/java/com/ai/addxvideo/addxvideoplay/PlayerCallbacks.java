package com.ai.addxvideo.addxvideoplay;

/**
 * Player control actions: ring, light, sport track, broke voice and setting.
 */
public interface PlayerCallbacks {

    void ring(RingCallback callback);

    void light(LightCallback callback);

    void setting();

    /**
     * x and y are handed to the implementation together with the callback.
     */
    void brokeVoice(BrokeVoiceCallback callback, int x, int y);

    void sport(SportCallback callback);

    /**
     * Callback for ring state changes.
     */
    interface RingCallback {
        /**
         * Named isRinging here but isOpen in the implementations; both flags are unboxed there, so
         * null must not be passed.
         */
        void callback(Boolean ret, Boolean isRinging);

        /**
         * Called when ringing stops; the shown implementations reset the ring UI to off.
         */
        void ringEnd();
    }

    /**
     * Callback for light state changes.
     */
    interface LightCallback {
        void callback(Boolean ret, Boolean isOpen);
    }

    /**
     * Callback for sport track state changes.
     */
    interface SportCallback {
        void callback(Boolean ret, Boolean isOpen);
    }

    /**
     * Callback for brokeVoice type selection.
     */
    interface BrokeVoiceCallback {
        void callback(int type);
    }
}
