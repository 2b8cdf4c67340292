/*
 * Holds named int identifiers for boolean resources, in the form of an Android R nested class,
 * with consecutive values from 2131034112 to 2131034120. Each field refers to a resource and is
 * not the boolean itself, so reading one yields only the number.
 */
package com.a4x.flutter_boost_channel_plugin;

public final class R$bool {

    private R$bool() {}

    public static int abc_action_bar_embed_tabs = 2131034112;
    public static int abc_config_actionMenuItemAllCaps = 2131034113;
    public static int config_materialPreferenceIconSpaceReserved = 2131034114;
    public static int enable_system_alarm_service_default = 2131034115;
    public static int enable_system_foreground_service_default = 2131034116;
    public static int enable_system_job_service_default = 2131034117;
    public static int mtrl_btn_textappearance_all_caps = 2131034118;
    public static int workmanager_test_configuration = 2131034119;
    public static int zs_request_image_picker_full_screen = 2131034120;

}
