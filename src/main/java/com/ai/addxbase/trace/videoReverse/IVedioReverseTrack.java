/*
 * Lists the installation-setup tracking calls that the analytics and back-end trackers implement
 * and that VideoReverseTrackManager registers.
 */
package com.ai.addxbase.trace.videoReverse;

/**
 * 设置-安装设置
 */
public interface IVedioReverseTrack {


    public void recordSetupClick();

    public void recordSetupShow(boolean isLiving,String error_msg,String video_flip_status);

    /**
     * The implementations name isSuccess result.
     */
    public void recordSetupVideoFlipClick(boolean isSuccess,String error_msg,String video_flip_status);

    public void recordSetupSetupInstructionsClick();

    public void recordSetUpInstructionsNextClick();

    public void recordSetUpSuggestionShow(String wifi_ssid,String wifi_signal_intensity);

}
