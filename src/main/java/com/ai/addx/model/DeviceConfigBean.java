/*
 * Holds one device's settings as a serializable bean. serialNumber says which device they belong
 * to, and boxed Integer and Boolean fields carry switches, levels, durations and volumes, where
 * null means no value was set. Several settings keep a list of allowed values beside the current
 * one, such as motionSensitivity with motionSensitivityOptionList, or chargeAutoPowerOnCapacity
 * with chargeAutoPowerOnCapacityOptions. The private fields are reached through getters and
 * setters, while the public ones can also be read and written directly. The KEY_, LANGUAGE_,
 * NIGHT_ and level constants are plain values that this class declares but never reads itself.
 */
package com.ai.addx.model;

import com.ai.addx.model.request.BaseEntry;

import java.io.Serializable;
import java.util.List;
import java.util.Locale;

/**
 * Because it implements Serializable, Java serialization writes a whole bean along with its
 * Cooldown and its lists. Every List stored here must therefore be a serializable implementation,
 * or writing the bean throws NotSerializableException.
 */
public class DeviceConfigBean extends BaseEntry implements Serializable {
    /**
     * Written as a literal rather than taken from a Locale, so it does not follow Locale's
     * language codes the way the constants below do.
     */
    public static final String LANGUAGE_CH = "cn";
    /**
     * Locale.US.getLanguage() gives "en", which is already lowercase ASCII, so toLowerCase leaves
     * it as "en". The JA, DE, FR and IT constants below work the same way and give "ja", "de",
     * "fr" and "it".
     */
    public static final String LANGUAGE_EN = Locale.US.getLanguage().toLowerCase();
    public static final String LANGUAGE_JA = Locale.JAPAN.getLanguage().toLowerCase();
    public static final String LANGUAGE_DE = Locale.GERMANY.getLanguage().toLowerCase();
    public static final String LANGUAGE_FR = Locale.FRANCE.getLanguage().toLowerCase();
    public static final String LANGUAGE_IT = Locale.ITALY.getLanguage().toLowerCase();
    /**
     * java.util.Locale has no predefined constant for these three languages, so they are written
     * out directly in the same lowercase two-letter form.
     */
    public static final String LANGUAGE_ES = "es"; //西班牙
    public static final String LANGUAGE_PT = "pt"; //葡萄牙
    public static final String LANGUAGE_RU = "ru"; //俄语

    /**
     * An IANA zone ID that java.util.TimeZone and java.time.ZoneId accept. The class never assigns
     * it, so timeZone starts out null, not this value.
     */
    public static final String TIME_ZONE_DEFAULT = "Asia/Shanghai";
    /**
     * Only 0 and 1 are defined here, but setNightVisionMode accepts any Integer, including null
     * and values outside this pair.
     */
    public static final int NIGHT_INFRARED = 0;
    public static final int NIGHT_WHITE = 1;
    /**
     * The numbers run opposite to the names: HIGH is 1 and LOW is 3, so a smaller number means a
     * higher level. AUTO is 4, just past LOW, so a range check over 1 to 3 leaves it out.
     */
    public static final int HIGH = 1;
    public static final int MEDIUM = 2;
    public static final int LOW = 3;
    public static final int AUTO = 4;

    //12 小时开关状态
    public static final String KEY_12_HOURS_SWITCH = "KEY_12_HOURS";
    //抗闪烁开关状态
    public static final String KEY_ANTI_FLICKER_SWITCH = "KEY_ANTI_FLICKER";
    //设备语言
    public static final String KEY_DEVICE_LANGUAGE = "KEY_LANGUAGE";
    //是否发送视频
    public static final String KEY_NEED_VIDEO = "KEY_NEED_VIDEO";
    //是否响铃
    public static final String KEY_NEED_ALARM = "KEY_NEED_ALARM";
    //人形侦测状态
    public static final String KEY_PERSON_DETECTION_ENABLE = "KEY_PERSON_DETECTION_ENABLE";
    //白光闪烁
    public static final String KEY_RECORD_LIGHT_SET = "KEY_RECORD_LIGHT_SET";
    //铃声
    public static final String KEY_RING_TONE = "KEY_RING_TONE";

    /**
     * Each KEY_ constant is only a string. Any stored or matched key uses the value, not the
     * constant's name, so renaming a constant is harmless but editing its value changes the key.
     * Some values differ from their names, for example KEY_12_HOURS_SWITCH holds "KEY_12_HOURS".
     */
    public static final String KEY_DEVICE_TIME_ZONE = "KEY_DEVICE_TIME_ZONE";
    //告警时长
    public static final String KEY_ALARM_SECONDS = "KEY_ALARM_SECONDS";
    //录影时长
    public static final String KEY_VIDEO_SECONDS = "KEY_VIDEO_SECONDS";
    //移动侦测
    public static final String KEY_NEED_MOTION = "KEY_NEED_MOTION";
    //PIR录影图片质量
    public static final String KEY_PIR_RECORDING_IMAGE_QUALITY = "KEY_PIR_RECORDING_IMAGE_QUALITY";
    //移动侦测灵敏度
    public static final String KEY_MOTION_SENSITIVITY = "KEY_MOTION_SENSITIVITY";
    //自动上电
    public static final String KEY_AUTO_ON = "KEY_AUTO_ON";
    //自动上电容量
    public static final String KEY_AUTO_ON_CAPACITY = "KEY_AUTO_ON_CAPACITY";
    //自动OTA
    public static final String KEY_AUTO_OTA = "KEY_AUTO_OTA";
    //设备呼叫
    public static final String KEY_DEVICE_CALL = "KEY_DEVICE_CALL";
    //门铃键指令
    public static final String KEY_DOOR_BELL_RING_KEY = "KEY_DOOR_BELL_RING_KEY";
    //运动追踪
    public static final String KEY_SPORT_TRACK = "KEY_SPORT_TRACK";
    //追踪方式
    public static final String KEY_SPORT_TRACK_MODE = "KEY_SPORT_TRACK_MODE";
    //夜视模式
    public static final String KEY_NIGHT_MODE = "KEY_NIGHT_MODE";
    //夜视敏感度
    public static final String KEY_NIGHT_SENSITIVITY = "KEY_NIGHT_SENSITIVITY";
    //夜视工作状态
    public static final String KEY_NEED_NIGHT_VISION = "KEY_NEED_NIGHT_VISION";
    //闪光灯开关
    public static final String KEY_FLASH_ENABLE = "KEY_FLASH_ENABLE";
    //分辨率
    public static final String KEY_RESOLUTION = "KEY_RESOLUTION";
    //对讲声音接收中心
    public static final String KEY_RECORD_RECEIVER_VOICE = "KEY_RECORD_RECEIVER_VOICE";
    //直播声音接收中心
    public static final String KEY_LIVE_RECEIVER_VOICE = "KEY_LIVE_RECEIVER_VOICE";
    //铃声声音
    public static final String KEY_RING_TONE_VOICE_SIZE = "KEY_RING_RONE_VOICE_SIZE";
    //视频翻转开关
    public static final String KEY_VIDEO_REVERSE_SWITCH = "KEY_VIDEO_REVERSE_SWITCH";
    //哭声侦测
    public static final String KEY_CRY_DETECTION_SWITCH = "KEY_CRY_DETECTION_SWITCH";
    //哭声侦测级别
    public static final String KEY_CRY_DETECTION_LEVEL = "KEY_CRY_DETECTION_LEVEL";
    //拍摄间隔频率
    public static final String KEY_SHOOTING_INTERVAL_SWITCH = "KEY_SHOOTING_INTERVAL_SWITCH";
    //拍摄间隔时间
    public static final String KEY_SHOOTING_INTERVAL = "KEY_SHOOTING_INTERVAL";
    //抗频闪频率
    public static final String KEY_ANTI_FLICKER_RATE = "KEY_ANTI_FLICKER_RATE";
    //设置-开关状态
    public static final String KEY_SETUP_SET = "KEY_SETUP_SET";
    //设置-设备语音
    public static final String KEY_SETUP_DEVICE_VOICE = "KEY_SETUP_DEVICE_VOICE";
    //设置-设备语音音量
    public static final String KEY_SETUP_DEVICE_VOICE_SIZE = "KEY_SETUP_DEVICE_VOICE_SIZE";
    //设置-设备铃声音量
    public static final String KEY_SETUP_DEVICE_RING_SIZE = "KEY_SETUP_DEVICE_RING_SIZE";
    //设置-对讲声音音量
    public static final String KEY_SETUP_COMMUNICATION_VOICE_SIZE = "KEY_SETUP_COMMUNICATION_VOICE_SIZE";
    //设置-设备语言
    public static final String KEY_SETUP_DEVICE_LANGUAGE = "KEY_SETUP_DEVICE_LANGUAGE";
    /**
     * Nothing in this class checks it for null or blank before it is stored.
     */
    private String serialNumber;
    /**
     * Integer is used rather than int, so a setting the bean never received stays null instead of
     * turning into 0. Auto-unboxing a null from one of these getters, as in an int assignment or
     * an arithmetic comparison, throws NullPointerException.
     */
    private Integer devicePersonDetect;
    private Integer nightVisionMode;
    private Integer whiteLightScintillation;
    private Integer nightThresholdLevel;
    private Integer videoSeconds;
    private Integer alarmSeconds;
    private Integer needVideo;
    private Integer needAlarm;
    /**
     * timeZone and timeZoneArea are two separate strings. The class neither validates them nor
     * derives one from the other.
     */
    private String timeZone;
    private String timeZoneArea;
    private Integer recLamp;
    private Integer motionSensitivity;
    private String deviceLanguage;
    /**
     * Holds the allowed values for motionSensitivity, but setMotionSensitivity does not check that
     * its argument is in this list.
     */
    private List<Integer> motionSensitivityOptionList;
    private Integer antiflicker;
    private Integer alarmVolume;
    private Integer needNightVision;
    private Integer voiceVolume;
    private Integer needMotion;
    private Integer motionTrack;
    private Integer motionTrackMode;
    private Integer antiflickerSwitch;
    private Integer mirrorFlip;
    /**
     * Each entry is a language string; nothing here keeps deviceLanguage limited to the values in
     * this list.
     */
    private List<String> deviceSupportLanguage;
    //自动上电开关
    public Integer chargeAutoPowerOnSwitch;
    //自动上电容量
    public Integer chargeAutoPowerOnCapacity;
    //自动上电容量可选值
    public List<Integer> chargeAutoPowerOnCapacityOptions;
    //自动OTA开关
    public Boolean otaAutoUpgrade;
    //声音开关
    private Integer voiceVolumeSwitch;
    //冷却时间
    public Cooldown cooldown;
    //设备呼叫开关
    public Boolean deviceCallToggleOn;
    //机械门铃时长
    public Integer mechanicalDingDongDuration;
    //机械门铃开关
    public Integer mechanicalDingDongSwitch;
    //哭声侦测
    public Integer cryDetect;
    //哭声侦测级别
    public Integer cryDetectLevel;
    //视频时长选值
    public List<Integer> videoSecondsValues;
    //冷却时间开关
    public Boolean coolDownEnable;
    //冷却时间值
    public Integer coolDownCurrentValue;
    //冷却时间值集合
    public List<Integer> coolDownValues;


    /**
     * Like every getter in this class, it returns the field exactly as stored, null included.
     */
    public Integer getAlarmSeconds() {
        return alarmSeconds;
    }

    public Integer getAlarmVolume() {
        return alarmVolume;
    }

    public Integer getAntiflicker() {
        return antiflicker;
    }

    public Integer getAntiflickerSwitch() {
        return antiflickerSwitch;
    }

    /**
     * chargeAutoPowerOnCapacity is a public field, so this getter and direct field access see the
     * same value. Neither path checks it against chargeAutoPowerOnCapacityOptions.
     */
    public Integer getChargeAutoPowerOnCapacity() {
        return chargeAutoPowerOnCapacity;
    }

    /**
     * Returns the stored list object itself, so adding to or removing from the result changes this
     * bean's options.
     */
    public List<Integer> getChargeAutoPowerOnCapacityOptions() {
        return chargeAutoPowerOnCapacityOptions;
    }

    public Integer getChargeAutoPowerOnSwitch() {
        return chargeAutoPowerOnSwitch;
    }

    /**
     * Null until setCooldown is called or the field is assigned directly. The coolDownEnable,
     * coolDownCurrentValue and coolDownValues fields are separate from this object, and nothing in
     * this class keeps them in step with it.
     */
    public Cooldown getCooldown() {
        return cooldown;
    }

    public String getDeviceLanguage() {
        return deviceLanguage;
    }

    public Integer getDevicePersonDetect() {
        return devicePersonDetect;
    }

    /**
     * Returns the same list instance the bean holds, not a copy.
     */
    public List<String> getDeviceSupportLanguage() {
        return deviceSupportLanguage;
    }

    public Integer getMechanicalDingDongDuration() {
        return mechanicalDingDongDuration;
    }

    public Integer getMechanicalDingDongSwitch() {
        return mechanicalDingDongSwitch;
    }

    public Integer getMirrorFlip() {
        return mirrorFlip;
    }

    public Integer getMotionSensitivity() {
        return motionSensitivity;
    }

    public List<Integer> getMotionSensitivityOptionList() {
        return motionSensitivityOptionList;
    }

    public Integer getMotionTrack() {
        return motionTrack;
    }

    public Integer getMotionTrackMode() {
        return motionTrackMode;
    }

    public Integer getNeedAlarm() {
        return needAlarm;
    }

    public Integer getNeedMotion() {
        return needMotion;
    }

    public Integer getNeedNightVision() {
        return needNightVision;
    }

    public Integer getNeedVideo() {
        return needVideo;
    }

    public Integer getNightThresholdLevel() {
        return nightThresholdLevel;
    }

    public Integer getNightVisionMode() {
        return nightVisionMode;
    }

    /**
     * May be null when no value was set. Boolean.TRUE.equals(getOtaAutoUpgrade()) treats null as
     * false instead of throwing.
     */
    public Boolean getOtaAutoUpgrade() {
        return otaAutoUpgrade;
    }

    public Integer getRecLamp() {
        return recLamp;
    }

    public String getSerialNumber() {
        return serialNumber;
    }

    public String getTimeZone() {
        return timeZone;
    }

    public String getTimeZoneArea() {
        return timeZoneArea;
    }

    public Integer getVideoSeconds() {
        return videoSeconds;
    }

    public Integer getVoiceVolume() {
        return voiceVolume;
    }

    /**
     * Unlike the public fields around it, voiceVolumeSwitch is private, so this getter and its
     * setter are the only way to reach it.
     */
    public Integer getVoiceVolumeSwitch() {
        return voiceVolumeSwitch;
    }

    public Integer getWhiteLightScintillation() {
        return whiteLightScintillation;
    }

    /**
     * The return type is a boxed Boolean, so using it directly in an if statement throws
     * NullPointerException when the value is null.
     */
    public Boolean isDeviceCallToggleOn() {
        return deviceCallToggleOn;
    }

    public void setAlarmSeconds(Integer alarmSeconds) {
        this.alarmSeconds = alarmSeconds;
    }

    public void setAlarmVolume(Integer alarmVolume) {
        this.alarmVolume = alarmVolume;
    }

    public void setAntiflicker(Integer antiflicker) {
        this.antiflicker = antiflicker;
    }

    public void setAntiflickerSwitch(Integer antiflickerSwitch) {
        this.antiflickerSwitch = antiflickerSwitch;
    }

    public void setChargeAutoPowerOnCapacity(Integer chargeAutoPowerOnCapacity) {
        this.chargeAutoPowerOnCapacity = chargeAutoPowerOnCapacity;
    }

    /**
     * Keeps a reference to the caller's list without copying it, so later changes the caller makes
     * to that list show up in this bean.
     */
    public void setChargeAutoPowerOnCapacityOptions(List<Integer> chargeAutoPowerOnCapacityOptions) {
        this.chargeAutoPowerOnCapacityOptions = chargeAutoPowerOnCapacityOptions;
    }

    public void setChargeAutoPowerOnSwitch(Integer chargeAutoPowerOnSwitch) {
        this.chargeAutoPowerOnSwitch = chargeAutoPowerOnSwitch;
    }

    /**
     * A Cooldown can only be built through some DeviceConfigBean instance. It keeps a reference to
     * the bean that created it, which need not be the bean it is stored in here.
     */
    public void setCooldown(Cooldown cooldown) {
        this.cooldown = cooldown;
    }

    public void setDeviceCallToggleOn(Boolean deviceCallToggleOn) {
        this.deviceCallToggleOn = deviceCallToggleOn;
    }

    public void setDeviceLanguage(String deviceLanguage) {
        this.deviceLanguage = deviceLanguage;
    }

    public void setDevicePersonDetect(Integer devicePersonDetect) {
        this.devicePersonDetect = devicePersonDetect;
    }

    /**
     * Keeps the caller's list object itself; no copy or check of its entries is made.
     */
    public void setDeviceSupportLanguage(List<String> deviceSupportLanguage) {
        this.deviceSupportLanguage = deviceSupportLanguage;
    }

    public void setMechanicalDingDongDuration(Integer mechanicalDingDongDuration) {
        this.mechanicalDingDongDuration = mechanicalDingDongDuration;
    }

    public void setMechanicalDingDongSwitch(Integer mechanicalDingDongSwitch) {
        this.mechanicalDingDongSwitch = mechanicalDingDongSwitch;
    }

    public void setMirrorFlip(Integer mirrorFlip) {
        this.mirrorFlip = mirrorFlip;
    }

    public void setMotionSensitivity(Integer motionSensitivity) {
        this.motionSensitivity = motionSensitivity;
    }

    /**
     * Stores the list reference as given; neither this setter nor setMotionSensitivity compares
     * the current value with it.
     */
    public void setMotionSensitivityOptionList(List<Integer> motionSensitivityOptionList) {
        this.motionSensitivityOptionList = motionSensitivityOptionList;
    }

    public void setMotionTrack(Integer motionTrack) {
        this.motionTrack = motionTrack;
    }

    public void setMotionTrackMode(Integer motionTrackMode) {
        this.motionTrackMode = motionTrackMode;
    }

    public void setNeedAlarm(Integer needAlarm) {
        this.needAlarm = needAlarm;
    }

    public void setNeedMotion(Integer needMotion) {
        this.needMotion = needMotion;
    }

    public void setNeedNightVision(Integer needNightVision) {
        this.needNightVision = needNightVision;
    }

    public void setNeedVideo(Integer needVideo) {
        this.needVideo = needVideo;
    }

    public void setNightThresholdLevel(Integer nightThresholdLevel) {
        this.nightThresholdLevel = nightThresholdLevel;
    }

    /**
     * No range check is made, so any Integer is stored, including null or a number other than
     * NIGHT_INFRARED or NIGHT_WHITE.
     */
    public void setNightVisionMode(Integer nightVisionMode) {
        this.nightVisionMode = nightVisionMode;
    }

    public void setOtaAutoUpgrade(Boolean otaAutoUpgrade) {
        this.otaAutoUpgrade = otaAutoUpgrade;
    }

    public void setRecLamp(Integer recLamp) {
        this.recLamp = recLamp;
    }

    /**
     * The value is stored as given, with no trimming or format check.
     */
    public void setSerialNumber(String serialNumber) {
        this.serialNumber = serialNumber;
    }

    public void setTimeZone(String timeZone) {
        this.timeZone = timeZone;
    }

    public void setTimeZoneArea(String timeZoneArea) {
        this.timeZoneArea = timeZoneArea;
    }

    public void setVideoSeconds(Integer videoSeconds) {
        this.videoSeconds = videoSeconds;
    }

    public void setVoiceVolume(Integer voiceVolume) {
        this.voiceVolume = voiceVolume;
    }

    public void setVoiceVolumeSwitch(Integer voiceVolumeSwitch) {
        this.voiceVolumeSwitch = voiceVolumeSwitch;
    }

    /**
     * Like the other setters, it overwrites the previous value without validation, and passing
     * null clears it.
     */
    public void setWhiteLightScintillation(Integer whiteLightScintillation) {
        this.whiteLightScintillation = whiteLightScintillation;
    }


    /**
     * A non-static inner class, so each Cooldown holds a hidden reference to the DeviceConfigBean
     * that created it and can only be built as outer.new Cooldown(). Java serialization of a
     * Cooldown writes that outer bean as well.
     */
    public class Cooldown implements Serializable {
        /**
         * The int and boolean fields are primitives, so a value that was never set reads as 0 or
         * false, never null.
         */
        public int closeValue;
        public boolean deviceSupport;
        public boolean userEnable;
        public int value;
        /**
         * The only nullable field in Cooldown; it stays null until it is set.
         */
        public List<Integer> notCloseValues;

        public int getCloseValue() {
            return closeValue;
        }

        /**
         * Returns the stored list itself, so changes made through it change this Cooldown.
         */
        public List<Integer> getNotCloseValues() {
            return notCloseValues;
        }

        /**
         * Returns 0 when nothing was ever set, the same as an explicit 0, so a caller cannot tell
         * the two cases apart.
         */
        public int getValue() {
            return value;
        }

        public boolean isDeviceSupport() {
            return deviceSupport;
        }

        public boolean isUserEnable() {
            return userEnable;
        }

        public void setCloseValue(int closeValue) {
            this.closeValue = closeValue;
        }

        public void setDeviceSupport(boolean deviceSupport) {
            this.deviceSupport = deviceSupport;
        }

        public void setNotCloseValues(List<Integer> notCloseValues) {
            this.notCloseValues = notCloseValues;
        }

        public void setUserEnable(boolean userEnable) {
            this.userEnable = userEnable;
        }

        /**
         * Stores any int, and nothing here checks it against closeValue or notCloseValues.
         */
        public void setValue(int value) {
            this.value = value;
        }
    }




}
