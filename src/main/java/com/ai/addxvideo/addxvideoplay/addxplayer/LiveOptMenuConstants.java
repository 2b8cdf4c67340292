/*
 * Integer codes: voice-effect types in a nested class, and bottom pop-up menu types numbered 0 to
 * 9.
 */
package com.ai.addxvideo.addxvideoplay.addxplayer;

public class LiveOptMenuConstants {


    /**
     * Only compile-time constants live here, so they are read without an outer instance;
     * DEFAUT_TYPE is -1, outside the 0–3 effect range.
     */
    public class BrokeVoiceType {
        public static final int DEFAUT_TYPE = -1;
        public static final int NORMAL_TYPE = 0;    //正常声音
        public static final int UNCLE_TYPE = 1;    //大叔
        public static final int ANIMOR_TYPE = 2;    //萝莉
        public static final int GIRL_TYPE = 3;      //哪吒
    }

    //底部弹出菜单类型
    public static final int MORE_TYPE = 0;
    public static final int VOICE_TYPE = 1;
    public static final int RING_TYPE = 2;
    public static final int SPORT_AUTO_TYPE = 3;
    public static final int LIGHT_TYPE = 4;
    public static final int PRE_LOCATION_TYPE = 5;
    public static final int SETTING_TYPE = 6;
    public static final int F_ROCKER_TYPE = 7;
    public static final int F_SPEAKER_TYPE = 8;
    /**
     * Each menu code is distinct; a new type needs an unused value such as 10.
     */
    public static final int PRE_BROKE_VOICE_TYPE = 9;
}
