package com.base.resmodule;

/**
 * String resource identifiers, each mapped to a fixed integer id.
 */
public final class R$string {

    /**
     * These fields are static but not final, so none of them is a constant expression. They cannot
     * be used as switch case labels or as annotation element values. Each read happens at run time
     * rather than being inlined into the calling class, and any code with access can reassign a
     * field, which changes every later lookup through it. Each value has the layout 0xPPTTEEEE:
     * the top byte 0x7f is the package, the next byte 0x12 is the string type, and the low 16 bits
     * are the entry index. For example, Bird_notify at 0x7f120000 is entry 0.
     */
    public static int Bird_notify = 0x7f120000;
    public static int Deleting = 0x7f120001;
    public static int Download_video_sharing = 0x7f120002;
    public static int End = 0x7f120003;
    /**
     * Entry numbers here follow the byte order of the names, not their meaning. Ghz2_4 takes
     * 0x7f120004 ahead of Ghz5 at 0x7f120005 because '2' (0x32) sorts before '5' (0x35). Since
     * numbering tracks name order, adding or renaming a string can shift later entries. When a
     * string has to be identified across builds, keep its name rather than its number.
     */
    public static int Ghz2_4 = 0x7f120004;
    public static int Ghz5 = 0x7f120005;
    public static int Ignore_version = 0x7f120006;
    public static int Indoor_motion_alarm = 0x7f120007;
    public static int Install_on_shelf = 0x7f120008;
    public static int Lifetime = 0x7f120009;
    /**
     * Local_network is entry 0x0a (10), and its two tips follow at 0x0b (11) and 0x0c (12). The
     * shorter name sorts first because it is a prefix of the longer ones.
     */
    public static int Local_network = 0x7f12000a;
    public static int Local_network_tips1 = 0x7f12000b;
    public static int Local_network_tips2 = 0x7f12000c;
    public static int Motion_detection_disable_detection_when_dark_switch = 0x7f12000d;
    public static int NSCameraUsageDescription = 0x7f12000e;
    public static int NSContactsUsageDescription = 0x7f12000f;
    public static int NSLocalNetworkUsageDescription = 0x7f120010;
    public static int NSLocationAlwaysAndWhenInUseUsageDescription = 0x7f120011;
    public static int NSLocationWhenInUseUsageDescription = 0x7f120012;
    public static int NSMicrophoneUsageDescription = 0x7f120013;
    public static int NSPhotoLibraryAddUsageDescription = 0x7f120014;
    public static int NSPhotoLibraryUsageDescription = 0x7f120015;
    /**
     * No_new_gallery at 0x16 comes right after the NS… block, which ends at 0x15. Uppercase 'S'
     * (0x53) sorts before lowercase 'o' (0x6f), so a name that reads later in a case-blind
     * ordering can still get the lower number.
     */
    public static int No_new_gallery = 0x7f120016;
    public static int Nuisance_animals_notify = 0x7f120017;
    public static int Other_motion_notify = 0x7f120018;
    public static int Register_detail_page_desc = 0x7f120019;
    public static int Register_detail_page_desc1 = 0x7f12001a;
    public static int Register_detail_page_title = 0x7f12001b;

    // ── SIM / APN setting ─────────────────────────────────────────────────────────────────────────
    public static int SDcard_video_viewers_limit = 0x7f12001c;
    public static int SIM_card_APN_setting_apn_placeholder_text = 0x7f12001d;
    public static int SIM_card_APN_setting_apn_title             = 0x7f12001e;
    public static int SIM_card_APN_setting_apn_warning           = 0x7f12001f;
    public static int SIM_card_APN_setting_guide_learn_more      = 0x7f120020;
    public static int SIM_card_APN_setting_guide_msg1            = 0x7f120021;
    public static int SIM_card_APN_setting_guide_msg2            = 0x7f120022;
    public static int SIM_card_APN_setting_guide_title           = 0x7f120023;
    public static int SIM_card_APN_setting_mcc_placeholder_text  = 0x7f120024;
    public static int SIM_card_APN_setting_mcc_title             = 0x7f120025;
    public static int SIM_card_APN_setting_mnc_placeholder_text  = 0x7f120026;
    public static int SIM_card_APN_setting_mnc_title             = 0x7f120027;
    public static int SIM_card_APN_setting_title                 = 0x7f120028;

    // ── Nuisance Animal Alarm ─────────────────────────────────────────────────────────────────────
    public static int Setting_Nuisance_animal_Alarm_desc       = 0x7f120029;
    public static int Setting_Nuisance_animal_Alarm_switch     = 0x7f12002a;

    // ── Shutter Remote ────────────────────────────────────────────────────────────────────────────
    public static int Setting_Shutter_Remote_Title    = 0x7f12002b;
    public static int Setup_device_button             = 0x7f12002c;
    public static int Shutter_Remote_Desc             = 0x7f12002d;
    public static int Shutter_Remote_Switch           = 0x7f12002e;
    public static int Shutter_Remote_Test_Shutter_bt  = 0x7f12002f;

    // ── Smart assistant ───────────────────────────────────────────────────────────────────────────
    public static int Smart_assistant = 0x7f120030;

    // ── TwoSV ─────────────────────────────────────────────────────────────────────────────────────
    public static int TwoSV_account_created_title             = 0x7f120031;
    public static int TwoSV_secure_account_with_2sv_desc1     = 0x7f120032;
    public static int TwoSV_secure_account_with_2sv_desc2     = 0x7f120033;
    public static int TwoSV_secure_account_with_2sv_subtitle1 = 0x7f120034;
    public static int TwoSV_secure_account_with_2sv_subtitle2 = 0x7f120035;
    public static int TwoSV_secure_account_with_2sv_title     = 0x7f120036;
    /**
     * In byte order 'S' (0x53) comes before '_' (0x5f), and '_' comes before any lowercase letter.
     * So TwoSV_* holds 0x31 to 0x36, Two_sv_* holds 0x37 and 0x38, and Twofa_* starts at 0x39,
     * with Twosv_* after that.
     */
    public static int Two_sv_emaillimit                       = 0x7f120037;
    public static int Two_sv_smslimit                         = 0x7f120038;
    public static int Twofa_code_expired_popup_desc_1         = 0x7f120039;
    public static int Twofa_code_expired_popup_title          = 0x7f12003a;
    public static int Twofa_code_request_popup_desc_1         = 0x7f12003b;
    public static int Twofa_code_request_popup_title          = 0x7f12003c;
    public static int Twosv_add_success_title                 = 0x7f12003d;
    public static int Twosv_email_tab                         = 0x7f12003e;
    public static int Twosv_limit                             = 0x7f12003f;
    public static int Twosv_phone_tab                         = 0x7f120040;
    public static int Twosv_remove_btn                        = 0x7f120041;
    public static int Twosv_setting_title_entrance            = 0x7f120042;
    public static int Username_inuse                          = 0x7f120043;
    public static int Video_settings_image_quality            = 0x7f120044;
    public static int View_vicoApp_button                      = 0x7f120045;
    /**
     * Every capitalised name sorts ahead of every lowercase one. The last capitalised entry,
     * View_vicoApp_button at 0x45, is followed directly by a11y_button_label_format at 0x46, so
     * the lowercase names continue the same sequence instead of starting a new one.
     */
    public static int a11y_button_label_format                = 0x7f120046;
    public static int a11y_card_label_format                  = 0x7f120047;
    public static int a11y_checkbox_label_format              = 0x7f120048;
    public static int a11y_close                              = 0x7f120049;
    public static int a11y_device_preview                     = 0x7f12004a;
    public static int a11y_device_preview_summary             = 0x7f12004b;
    public static int a11y_feedback_add_attachment_button     = 0x7f12004c;
    public static int a11y_feedback_other_reason              = 0x7f12004d;
    public static int a11y_feedback_other_reason_label        = 0x7f12004e;
    public static int a11y_feedback_page_position             = 0x7f12004f;
    public static int a11y_feedback_remove_attachment_button  = 0x7f120050;
    public static int a11y_feedback_terms_summary             = 0x7f120051;
    public static int a11y_mark_summary_not_useful            = 0x7f120052;
    public static int a11y_mark_summary_useful                = 0x7f120053;
    public static int a11y_remove_filter                      = 0x7f120055;
    public static int a11y_retry_button                       = 0x7f120056;
    public static int a11y_scan_qr_code_button                = 0x7f120057;
    public static int a11y_share_button                       = 0x7f120058;
    /**
     * The abc_ entries share the 0x7f12 prefix and the same name ordering as every other string in
     * this class. They fall between a11y_share_button (0x58) and about (0x74) because 'b' and 'c'
     * both sort before 'o'.
     */
    public static int abc_action_bar_home_description         = 0x7f120059;
    public static int abc_action_bar_up_description           = 0x7f12005a;
    public static int abc_action_menu_overflow_description    = 0x7f12005b;
    public static int abc_action_mode_done                    = 0x7f12005c;
    public static int abc_activity_chooser_view_see_all       = 0x7f12005d;
    public static int abc_activitychooserview_choose_application = 0x7f12005e;
    public static int abc_capital_off                         = 0x7f12005f;
    public static int abc_capital_on                          = 0x7f120060;
    public static int abc_menu_alt_shortcut_label             = 0x7f120061;
    public static int abc_menu_ctrl_shortcut_label            = 0x7f120062;
    public static int abc_menu_delete_shortcut_label          = 0x7f120063;
    public static int abc_menu_enter_shortcut_label           = 0x7f120064;
    public static int abc_menu_function_shortcut_label        = 0x7f120065;
    public static int abc_menu_meta_shortcut_label            = 0x7f120066;
    public static int abc_menu_shift_shortcut_label           = 0x7f120067;
    public static int abc_menu_space_shortcut_label           = 0x7f120068;
    public static int abc_menu_sym_shortcut_label             = 0x7f120069;
    public static int abc_prepend_shortcut_label              = 0x7f12006a;
    public static int abc_search_hint                         = 0x7f12006b;
    public static int abc_searchview_description_clear        = 0x7f12006c;
    public static int abc_searchview_description_query        = 0x7f12006d;
    public static int abc_searchview_description_search       = 0x7f12006e;
    public static int abc_searchview_description_submit       = 0x7f12006f;
    public static int abc_searchview_description_voice        = 0x7f120070;
    public static int abc_shareactionprovider_share_with      = 0x7f120071;
    public static int abc_shareactionprovider_share_with_application = 0x7f120072;
    public static int abc_toolbar_collapse_description        = 0x7f120073;
    public static int about                                   = 0x7f120074;
    public static int about_str_inter                         = 0x7f120075;
    public static int accept                                  = 0x7f120076;
    public static int account_alexa_button                    = 0x7f120077;
    public static int account_alexa_failed1                   = 0x7f120078;
    public static int account_alexa_failed2                   = 0x7f120079;
    public static int account_alexa_failed3                   = 0x7f12007a;
    public static int account_alexa_succeed                   = 0x7f12007b;
    public static int account_alexa_succeed_tips1             = 0x7f12007c;
    public static int account_alexa_succeed_tips2             = 0x7f12007d;
    public static int account_alexa_tips                      = 0x7f12007e;
    public static int account_google_button                   = 0x7f12007f;
    public static int account_google_succeed_tips1            = 0x7f120080;
    public static int account_google_succeed_tips2            = 0x7f120081;
    public static int account_google_tips                     = 0x7f120082;
    public static int account_had_been_bind                   = 0x7f120083;
    public static int account_no_registered                   = 0x7f120084;
    public static int account_settings                        = 0x7f120085;
    public static int action_tracing_open                     = 0x7f120086;
    public static int action_tracking                         = 0x7f120087;
    public static int activated_btn                           = 0x7f120088;
    public static int active_home                             = 0x7f120089;
    public static int active_mode_name                        = 0x7f12008a;
    public static int activity_zone_feature_name              = 0x7f12008b;
    public static int activity_zone_tips                      = 0x7f12008c;
    public static int activity_zones                          = 0x7f12008d;
    public static int ad_fl_cancel_body                       = 0x7f12008e;
    public static int ad_fl_cancel_confirm_btn                = 0x7f12008f;
    public static int ad_fl_cancel_failed                     = 0x7f120090;
    public static int ad_fl_cancel_keep_btn                   = 0x7f120091;
    public static int ad_fl_cancel_title                      = 0x7f120092;
    public static int ad_fl_manage_entry                      = 0x7f120093;
    public static int ad_fl_resume_all                        = 0x7f120094;
    public static int ad_fl_resume_body                       = 0x7f120095;
    public static int ad_fl_resume_confirm                    = 0x7f120096;
    public static int ad_fl_resume_multi_body                 = 0x7f120097;
    public static int ad_fl_resume_multi_title                = 0x7f120098;
    public static int ad_fl_resume_this                       = 0x7f120099;
    public static int ad_fl_resume_title                      = 0x7f12009a;
    public static int ad_fl_stop_all                          = 0x7f12009b;
    public static int ad_fl_stop_body                         = 0x7f12009c;
    public static int ad_fl_stop_confirm                      = 0x7f12009d;
    public static int ad_fl_stop_multi_body                   = 0x7f12009e;
    public static int ad_fl_stop_this                         = 0x7f12009f;
    public static int ad_fl_stop_title                        = 0x7f1200a0;
    public static int ad_fl_stopped_date                      = 0x7f1200a1;

    // ── Add camera / add device ───────────────────────────────────────────────────────────────────
    public static int add_activity_zone                       = 0x7f1200a2;
    public static int add_camera_again                        = 0x7f1200a3;
    public static int add_camera_first                        = 0x7f1200a4;
    public static int add_camera_now                          = 0x7f1200a5;
    public static int add_connect_hotspot                     = 0x7f1200a6;
    public static int add_copied_pwd                          = 0x7f1200a7;
    public static int add_device_AP                           = 0x7f1200a8;
    public static int add_device_WiFi                         = 0x7f1200a9;
    public static int add_device_btn                          = 0x7f1200aa;
    public static int add_device_long_press                   = 0x7f1200ab;
    public static int add_device_name                         = 0x7f1200ac;
    public static int add_device_plugin                       = 0x7f1200ad;
    public static int add_device_power_des_key_point          = 0x7f1200ae;
    public static int add_device_power_double_des             = 0x7f1200af;
    public static int add_device_power_title                  = 0x7f1200b0;
    public static int add_device_push_button                  = 0x7f1200b1;
    public static int add_device_shared                       = 0x7f1200b2;
    public static int add_device_success_desc                 = 0x7f1200b3;
    public static int add_device_success_title                = 0x7f1200b4;
    public static int add_device_title                        = 0x7f1200b5;
    public static int add_dif_Cloudvideo                      = 0x7f1200b6;
    public static int add_dif_SDvideo                         = 0x7f1200b7;
    public static int add_dif_alarm                           = 0x7f1200b8;
    public static int add_dif_nearstream                      = 0x7f1200b9;
    public static int add_dif_stream                          = 0x7f1200ba;
    public static int add_emergency_contact                   = 0x7f1200bb;
    public static int add_emergency_contact_descr             = 0x7f1200bc;
    public static int add_feature_dif                         = 0x7f1200bd;
    public static int add_friend_device_btn                   = 0x7f1200be;
    public static int add_hotspot_pwd                         = 0x7f1200bf;
    public static int add_hotspot_ssid                        = 0x7f1200c0;
    public static int add_hotspot_suit                        = 0x7f1200c1;
    public static int add_kiwibit_order_placeholder           = 0x7f1200c2;
    public static int add_method_check                        = 0x7f1200c3;
    public static int add_method_hotspot                      = 0x7f1200c4;
    public static int add_method_vertify_first_desc           = 0x7f1200c5;
    public static int add_method_vertify_first_title          = 0x7f1200c6;
    public static int add_method_wifi                         = 0x7f1200c7;
    public static int add_monitor_center_to_contact_descr     = 0x7f1200c8;
    public static int add_monitoring_center_to_contacts       = 0x7f1200c9;
    public static int add_monitoring_center_to_contacts_descr = 0x7f1200ca;
    public static int add_new_camera                          = 0x7f1200cb;
    public static int add_new_camera_now                      = 0x7f1200cc;
    public static int add_new_device_b                        = 0x7f1200cd;
    public static int add_new_device_g                        = 0x7f1200ce;
    public static int add_new_home                            = 0x7f1200cf;
    public static int add_new_location                        = 0x7f1200d0;
    public static int add_nofind_device                       = 0x7f1200d1;
    public static int add_notsupport_hotspot                  = 0x7f1200d2;
    public static int add_other_error                         = 0x7f1200d3;
    public static int add_other_network_btn                   = 0x7f1200d4;
    public static int add_other_wifi_network_desc             = 0x7f1200d5;
    public static int add_other_wifi_network_next_btn         = 0x7f1200d6;
    public static int add_other_wifi_network_note             = 0x7f1200d7;
    public static int add_other_wifi_network_only_support_GHz_text = 0x7f1200d8;
    public static int add_other_wifi_network_password_warning = 0x7f1200d9;
    public static int add_other_wifi_network_title            = 0x7f1200da;
    public static int add_other_wifi_network_wifi_name_placeholder = 0x7f1200db;
    public static int add_other_wifi_network_wifi_password_placeholder = 0x7f1200dc;
    public static int add_placeholder                         = 0x7f1200dd;
    public static int add_preset_scuess                       = 0x7f1200de;
    public static int add_pwd                                 = 0x7f1200df;
    public static int add_pwd_remember                        = 0x7f1200e0;
    public static int add_reselect                            = 0x7f1200e1;
    public static int add_set_hotspotpwd                      = 0x7f1200e2;
    public static int add_set_pwd                             = 0x7f1200e3;
    public static int add_sleep                               = 0x7f1200e4;
    public static int add_sleep_plan                          = 0x7f1200e5;
    public static int add_successfully                        = 0x7f1200e6;
    public static int add_successfully_page_add_other_bt      = 0x7f1200e7;
    public static int add_successfully_page_device_list       = 0x7f1200e8;
    public static int add_successfully_page_homebt            = 0x7f1200e9;
    public static int add_successfully_page_nextbt            = 0x7f1200ea;
    public static int add_successfully_page_single_device     = 0x7f1200eb;
    public static int add_successfully_page_title             = 0x7f1200ec;
    public static int add_timeout                             = 0x7f1200ed;
    public static int add_to_contacts_descr                   = 0x7f1200ee;
    public static int add_to_contacts_success                 = 0x7f1200ef;
    public static int add_to_my_contacts                      = 0x7f1200f0;
    public static int add_way_choose                          = 0x7f1200f1;
    public static int add_wifi_suit                           = 0x7f1200f2;
    public static int adddevice_type_title                    = 0x7f1200f3;
    public static int additional_note_for_practice_mode       = 0x7f1200f4;

    // ── Addon ─────────────────────────────────────────────────────────────────────────────────────
    public static int addon_bind_battery_guide                = 0x7f1200f5;
    public static int addon_bind_guide_title                  = 0x7f1200f6;
    public static int addon_bind_howtoreset_btn               = 0x7f1200f7;
    public static int addon_bind_keypad_guide                 = 0x7f1200f8;
    public static int addon_bind_lightbulb_guide              = 0x7f1200f9;
    public static int addon_bind_motioncontact_guide          = 0x7f1200fa;
    public static int addon_bind_plugin_guide                 = 0x7f1200fb;

    // ── Address ───────────────────────────────────────────────────────────────────────────────────
    public static int address                                 = 0x7f1200fc;
    /**
     * Digits sort before '_', so address1_placeholder (0xfd) and address2_placeholder (0xfe) come
     * ahead of address_information (0xff).
     */
    public static int address1_placeholder                    = 0x7f1200fd;
    public static int address2_placeholder                    = 0x7f1200fe;

    // ── Admin ─────────────────────────────────────────────────────────────────────────────────────
    public static int admin_sharing_in_same_country           = 0x7f120102;
    public static int admin_wakeup_camera                     = 0x7f120103;

    /**
     * These three are declared after admin_sharing_in_same_country and admin_wakeup_camera, yet
     * they hold lower values (0xff to 0x101). Declaration order has no effect on any value. By
     * value the run is address_information, admin, admin_info, admin_sharing_in_same_country,
     * admin_wakeup_camera, advanced_info, covering 0xff through 0x104 with no repeats. Moving
     * lines here changes nothing at run time, but editing a literal can make it collide with a
     * neighbour.
     */
    public static int address_information                     = 0x7f1200ff;
    public static int admin                                   = 0x7f120100;
    public static int admin_info                              = 0x7f120101;
    public static int advanced_info                           = 0x7f120104;

    // ── AfterBind ─────────────────────────────────────────────────────────────────────────────────
    public static int after_checking_tips                     = 0x7f120105;
    public static int after_checking_tips1                    = 0x7f120106;
    public static int afterbind_configuremode_motioncontact_mode1desc  = 0x7f120107;
    public static int afterbind_configuremode_motioncontact_mode1title = 0x7f120108;
    public static int afterbind_configuremode_motioncontact_mode2desc  = 0x7f120109;
    public static int afterbind_configuremode_motioncontact_mode2title = 0x7f12010a;
    public static int afterbind_configuremode_motioncontact_mode3desc  = 0x7f12010b;
    public static int afterbind_configuremode_motioncontact_mode3title = 0x7f12010c;
    public static int afterbind_configuremode_motioncontact_title      = 0x7f12010d;
    public static int afterbind_glassbreak_intestmode_desc1            = 0x7f12010e;
    public static int afterbind_glassbreak_intestmode_desc2            = 0x7f12010f;
    public static int afterbind_glassbreak_intestmode_status1          = 0x7f120110;
    public static int afterbind_glassbreak_intestmode_status2          = 0x7f120111;
    public static int afterbind_glassbreak_intestmode_subtitle         = 0x7f120112;
    public static int afterbind_install_glassbreaksensor_desc1         = 0x7f120113;
    public static int afterbind_install_glassbreaksensor_desc2         = 0x7f120114;
    public static int afterbind_install_glassbreaksensor_desc3         = 0x7f120115;
    public static int afterbind_install_glassbreaksensor_desc4         = 0x7f120116;
    public static int afterbind_install_glassbreaksensor_desc5         = 0x7f120117;
    public static int afterbind_install_glassbreaksensor_title         = 0x7f120118;
    public static int afterbind_install_motioncontact_desc1            = 0x7f120119;
    public static int afterbind_install_motioncontact_desc2            = 0x7f12011a;
    public static int afterbind_install_motioncontact_desc3            = 0x7f12011b;
    public static int afterbind_install_motioncontact_desc5            = 0x7f12011c;
    public static int afterbind_install_motioncontact_title            = 0x7f12011d;
    public static int afterbind_motioncontact_intestmode_contacmode_subtitle = 0x7f12011e;
    public static int afterbind_motioncontact_intestmode_contactmode_desc1   = 0x7f12011f;
    public static int afterbind_motioncontact_intestmode_contactmode_desc2   = 0x7f120120;
    public static int afterbind_motioncontact_intestmode_contactmode_status1 = 0x7f120121;
    public static int afterbind_motioncontact_intestmode_contactmode_status2 = 0x7f120122;
    public static int afterbind_motioncontact_intestmode_motionmode_desc1    = 0x7f120123;
    public static int afterbind_motioncontact_intestmode_motionmode_desc2    = 0x7f120124;
    public static int afterbind_motioncontact_intestmode_motionmode_status1  = 0x7f120125;
    public static int afterbind_motioncontact_intestmode_motionmode_status2  = 0x7f120126;
    public static int afterbind_motioncontact_intestmode_motionmode_subtitle = 0x7f120127;
    public static int afterbind_setup_complete_desc1                  = 0x7f120128;
    public static int afterbind_setup_complete_desc2                  = 0x7f120129;
    public static int afterbind_setup_complete_title                  = 0x7f12012a;
    public static int afterbind_setup_glassbreaksensor_choose_door          = 0x7f12012b;
    public static int afterbind_setup_glassbreaksensor_choose_door_desc     = 0x7f12012c;
    public static int afterbind_setup_glassbreaksensor_choose_wiindow       = 0x7f12012d;
    public static int afterbind_setup_glassbreaksensor_choose_wiindow_desc  = 0x7f12012e;
    public static int afterbind_setup_glassbreaksensor_desc1                = 0x7f12012f;
    public static int afterbind_setup_glassbreaksensor_desc2                = 0x7f120130;
    public static int afterbind_setup_glassbreaksensor_title                = 0x7f120131;
    public static int afterbind_setup_keypad_desc1                    = 0x7f120132;
    public static int afterbind_setup_keypad_desc2                    = 0x7f120133;
    public static int afterbind_setup_keypad_title                    = 0x7f120134;
    public static int afterbind_setup_motioncontact_choose_door           = 0x7f120135;
    public static int afterbind_setup_motioncontact_choose_door_desc      = 0x7f120136;
    public static int afterbind_setup_motioncontact_choose_window         = 0x7f120137;
    public static int afterbind_setup_motioncontact_choose_window_desc    = 0x7f120138;
    public static int afterbind_setup_motioncontact_desc1                 = 0x7f120139;
    public static int afterbind_setup_motioncontact_desc2                 = 0x7f12013a;
    public static int afterbind_setup_motioncontact_title                 = 0x7f12013b;
    public static int afterbind_test_glassbreaksensor_desc1               = 0x7f12013c;
    public static int afterbind_test_glassbreaksensor_desc2               = 0x7f12013d;
    public static int afterbind_test_glassbreaksensor_desc3               = 0x7f12013e;
    public static int afterbind_test_glassbreaksensor_skiptest_btn        = 0x7f12013f;
    public static int afterbind_test_glassbreaksensor_starttest_btn       = 0x7f120140;
    public static int afterbind_test_glassbreaksensor_title               = 0x7f120141;
    public static int afterbind_test_motioncontact_desc1              = 0x7f120142;
    public static int afterbind_test_motioncontact_desc2              = 0x7f120143;
    public static int afterbind_test_motioncontact_title              = 0x7f120144;
    public static int afterbind_verify_keypad_creattpin_desc          = 0x7f120145;
    public static int afterbind_verify_keypad_creattpin_title         = 0x7f120146;
    public static int afterbind_verify_keypad_desc                    = 0x7f120147;
    public static int afterbind_verify_keypad_forgotpin_btn           = 0x7f120148;
    public static int afterbind_verify_keypad_resetpin_desc           = 0x7f120149;
    public static int afterbind_verify_keypad_resetpin_title          = 0x7f12014a;
    public static int afterbind_verify_keypad_title                   = 0x7f12014b;
    public static int afterbind_verify_keypad_wrong_popuo_desc        = 0x7f12014c;

    /**
     * agree follows the afterbind_ block (which ends at 0x14c) at 0x14d because 'f' sorts before
     * 'g'. That gives entry index 0x14d = 333.
     */
    public static int agree                                   = 0x7f12014d;
    public static int agree_and_continue                      = 0x7f12014e;
    public static int agree_terms                             = 0x7f12014f;
    public static int ai_analysis                             = 0x7f120150;
    public static int ai_analysis_description                 = 0x7f120151;
    public static int ai_analysis_description1                = 0x7f120152;
    public static int ai_assistant_descr                      = 0x7f120153;
    public static int ai_assistant_name                       = 0x7f120154;
    public static int ai_car                                  = 0x7f120155;
    public static int ai_filter                               = 0x7f120156;
    public static int ai_filter_des                           = 0x7f120157;
    public static int ai_filter_des2                          = 0x7f120158;
    public static int ai_lifetime_benefit_device_offline      = 0x7f120159;
    public static int ai_lifetime_benefit_device_online       = 0x7f12015a;
    public static int ai_lifetime_benefit_function_description = 0x7f12015b;
    public static int ai_lifetime_benefit_function_description_content = 0x7f12015c;
    public static int ai_lifetime_benefit_plan_name           = 0x7f12015d;
    public static int ai_lifetime_benefit_subtitle            = 0x7f12015e;
    public static int ai_lifetime_benefit_supported_devices   = 0x7f12015f;
    public static int ai_lifetime_benefit_title               = 0x7f120160;
    public static int ai_nuisance_animal                      = 0x7f120161;
    public static int ai_pet                                  = 0x7f120162;
    public static int ai_pet_hint                             = 0x7f120163;

    /**
     * Ids for these options do not follow their durations. The 10s option is 0x7f120164, 15s is
     * 0x7f120165 and 5s is 0x7f120166, because '1' sorts before '5'. Any list of durations built
     * from these has to be ordered by its own values, not by resource id. The capital 'D' in
     * alarmDuration also places all three before the alarm_ entries, since 'D' (0x44) sorts before
     * '_' (0x5f).
     */
    public static int alarmDuration_options_10s               = 0x7f120164;
    public static int alarmDuration_options_15s               = 0x7f120165;
    public static int alarmDuration_options_5s                = 0x7f120166;
    public static int alarm_already_exists                    = 0x7f120167;
    public static int alarm_cancel_success                    = 0x7f120168;
    public static int alarm_canceled_title                    = 0x7f120169;
    public static int alarm_closed                            = 0x7f12016a;
    public static int alarm_delay_count_down                  = 0x7f12016b;
    public static int alarm_delay_descr                       = 0x7f12016c;
    public static int alarm_delay_title                       = 0x7f12016d;
    public static int alarm_duration_option                   = 0x7f12016e;
    public static int alarm_duration_title                    = 0x7f12016f;
    public static int alarm_no                                = 0x7f120170;
    public static int alarm_now_button                        = 0x7f120171;
    public static int alarm_on                                = 0x7f120172;
    public static int alarm_permit_expiration_date            = 0x7f120173;
    public static int alarm_playing                           = 0x7f120174;
    public static int alarm_setting                           = 0x7f120175;
    public static int alarm_turn_on_btn                       = 0x7f120176;
    public static int alarm_volume                            = 0x7f120177;
    public static int alarming_now                            = 0x7f120178;
    public static int alerdy_move_location                    = 0x7f120179;
    public static int alert                                   = 0x7f12017a;
    public static int alert_buttom                            = 0x7f12017b;
    public static int alexa_auth_cancel_bt                    = 0x7f12017c;
    public static int alexa_auth_cancel_failed_toast          = 0x7f12017d;
    public static int alexa_auth_cancel_pop_window_text       = 0x7f12017e;
    public static int alexa_auth_cancel_succeed_toast         = 0x7f12017f;
    public static int alexa_link                              = 0x7f120180;
    public static int alexa_link_allow                        = 0x7f120181;
    public static int alexa_link_refuse                       = 0x7f120182;
    public static int alignqr                                 = 0x7f120183;
    public static int all_alerts                              = 0x7f120184;
    public static int all_day_mode                            = 0x7f120185;
    public static int all_day_mode_description                = 0x7f120186;
    public static int all_device                              = 0x7f120187;
    /**
     * all_modes at 0x7f120188 is entry 0x188 = 392. Whatever reads these ids must accept any value
     * with the 0x7f12 prefix, not just a small or contiguous range.
     */
    public static int all_modes                               = 0x7f120188;
}
