package app.analytics.events;

/**
 * 事件记录器
 */
public interface EventRecorder {
    /**
     * 10_00_01
     * 点击setup页面
     */
    void recordSetupClick();

    /**
     * 10_02_01
     * setting_instructions_next_click
     * 下一步点击（setting_instructions）
     */
    void recordSetUpInstructionsNextClick();

    /**
     * 10_03_01
     * setting_instructions_suggestion_show
     * wifi_ssid 显示的网络名称
     * wifi_signal_intensity 显示的网络强度
     */
    void recordSetUpSuggestionShow(String wifiSsid, String wifiSignalIntensity);

    /**
     * 10_01_03
     * 点击setup instructions页面
     */
    void recordSetupSetupInstructionsClick();

    /**
     * 10_01_01
     * setting_installationSetup_show
     * 显示相关实时传输的状态
     * @param hasVideo 显示有无实时视频
     * @param source 错误信息（error_msg）
     * @param version 视频翻转状态（video_flip_status）
     */
    void recordSetupShow(boolean hasVideo, String source, String version);

    /**
     * 10_01_02
     * setting_installationSetup_videoFlip_click
     * 点击翻转按钮
     * @param result 翻转结果
     * @param errorMsg 错误信息
     * @param videoFlipStatus 视频翻转状态
     */
    void recordSetupVideoFlipClick(boolean result, String errorMsg, String videoFlipStatus);
}
