/*
 * Switches Android audio output between Bluetooth A2DP, Bluetooth SCO, wired headset and speaker,
 * steps call and music volume, and reads a device's mute flag. Each route method fetches the
 * AudioManager and sets the speakerphone, wired headset, SCO and A2DP flags together, so a switch
 * overrides whatever route was set before. setVoiceMode sets the audio mode first and then
 * reapplies the route the manager already reports.
 */
package com.ai.addxvideo.addxvideoplay;

import android.content.Context;
import android.media.AudioManager;

import com.belvovia.common.utils.LogUtils;
import com.ai.addxbase.DeviceManager;
import com.ai.addxbase.LocalDevice;

/**
 * Audio routing and volume helpers.
 */
public class AudioRouteUtils {

    /**
     * Both Bluetooth routes turn speaker and wired flags off and start SCO. This one then keeps
     * the SCO flag off and turns A2DP on.
     */
    public static void changeToBluetoothA2dp(Context context) {
        AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        audioManager.setSpeakerphoneOn(false);
        audioManager.setWiredHeadsetOn(false);
        audioManager.startBluetoothSco();
        audioManager.setBluetoothScoOn(false);
        audioManager.setBluetoothA2dpOn(true);
    }

    /**
     * Same sequence as the A2DP route, but with the two Bluetooth flags swapped: SCO on and A2DP
     * off.
     */
    public static void changeToBluetoothSco(Context context) {
        AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        audioManager.setSpeakerphoneOn(false);
        audioManager.setWiredHeadsetOn(false);
        audioManager.startBluetoothSco();
        audioManager.setBluetoothScoOn(true);
        audioManager.setBluetoothA2dpOn(false);
    }

    /**
     * The headset and speaker routes stop the SCO link before clearing its flag, then turn on only
     * their own output flag.
     */
    public static void changeToHeadset(Context context) {
        AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        audioManager.stopBluetoothSco();
        audioManager.setBluetoothScoOn(false);
        audioManager.setSpeakerphoneOn(false);
        audioManager.setWiredHeadsetOn(true);
        audioManager.setBluetoothA2dpOn(false);
    }

    public static void changeToSpeaker(Context context) {
        AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        audioManager.stopBluetoothSco();
        audioManager.setBluetoothScoOn(false);
        audioManager.setWiredHeadsetOn(false);
        audioManager.setSpeakerphoneOn(true);
        audioManager.setBluetoothA2dpOn(false);
    }

    /**
     * Treats an unknown serial number as muted: returns true when the DeviceManager lookup gives
     * null, otherwise the device's isNeedMute value.
     */
    public static Boolean getMuteState(String serialNumber) {
        LocalDevice localDevice = DeviceManager.getInstance().get(serialNumber);
        return localDevice == null || localDevice.isNeedMute();
    }

    public static void lowerCallVolume(Context context) {
        AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        if (audioManager != null) {
            // Steps the voice-call stream down one notch and shows the system volume UI; does
            // nothing if no AudioManager is returned.
            audioManager.adjustStreamVolume(AudioManager.STREAM_VOICE_CALL, AudioManager.ADJUST_LOWER, AudioManager.FLAG_SHOW_UI);
        }
    }

    public static void lowerMusicVolume(Context context) {
        AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        if (audioManager != null) {
            // Steps the music stream down one notch and shows the volume UI.
            audioManager.adjustStreamVolume(AudioManager.STREAM_MUSIC, AudioManager.ADJUST_LOWER, AudioManager.FLAG_SHOW_UI);
        }
    }

    /**
     * Mirrors the lowering helpers but steps the voice-call stream up one notch. It is skipped
     * when no AudioManager is returned.
     */
    public static void raiseCallVolume(Context context) {
        AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        if (audioManager != null) {
            audioManager.adjustStreamVolume(AudioManager.STREAM_VOICE_CALL, AudioManager.ADJUST_RAISE, AudioManager.FLAG_SHOW_UI);
        }
    }

    public static void raiseMusicVolume(Context context) {
        AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        if (audioManager != null) {
            audioManager.adjustStreamVolume(AudioManager.STREAM_MUSIC, AudioManager.ADJUST_RAISE, AudioManager.FLAG_SHOW_UI);
        }
    }

    /**
     * Applies the mode, then reads back the manager's current route flags and reapplies the first
     * one found through the matching changeTo method.
     */
    public static void setVoiceMode(Context context, int mode) {
        LogUtils.d("AddxAudioSet", mode + "setMode");
        AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        audioManager.setMode(mode);
        // Check order decides ties: if the wired headset and A2DP both report on, the headset
        // wins. With none reported, output goes to the speaker.
        if (audioManager.isWiredHeadsetOn()) {
            changeToHeadset(context);
        } else if (audioManager.isBluetoothA2dpOn()) {
            changeToBluetoothA2dp(context);
        } else if (audioManager.isBluetoothScoOn()) {
            changeToBluetoothSco(context);
        } else {
            changeToSpeaker(context);
        }
    }
}
