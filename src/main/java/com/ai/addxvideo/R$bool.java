/*
 * Holds int ids of boolean resources in static, non-final fields; the fields are keys to the
 * resources, not the boolean values themselves.
 */
package com.ai.addxvideo;

public final class R$bool {
    public static int abc_action_bar_embed_tabs = 0x7f050000;
    public static int abc_config_actionMenuItemAllCaps = 0x7f050001;
    /**
     * The sequence jumps from 0x7f050001 to 0x7f050003, so the ids in this class are not
     * consecutive.
     */
    public static int enable_system_alarm_service_default = 0x7f050003;
    public static int enable_system_foreground_service_default = 0x7f050004;
    public static int enable_system_job_service_default = 0x7f050005;
    public static int mtrl_btn_textappearance_all_caps = 0x7f050006;
    public static int workmanager_test_configuration = 0x7f050007;
    public static int zs_request_image_picker_full_screen = 0x7f050008;

    private R$bool() {}
}
