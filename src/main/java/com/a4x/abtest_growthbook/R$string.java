/*
 * Maps each string name to a fixed int identifier that the Android resource system uses to find
 * the localized text, so callers pass a field such as R$string.alert to a resource lookup instead
 * of a literal string. The class has only static int fields and no methods, so there is no control
 * flow, no call order and no logic; the values are the whole contract. Each value follows the
 * Android resource ID layout 0xPPTTEEEE: 0x7f in the package byte, 0x14 in the type byte for every
 * field here, and an entry index in the low 16 bits. Entry indices rise in the same order as the
 * names' ASCII order.
 */
package com.a4x.abtest_growthbook;

/**
 * The class is final, so it cannot be subclassed, and nothing here needs an instance because every
 * member is static. The fields are plain static ints, not static final constants. A read is
 * therefore a field access at run time, not a value folded into the calling code, and these names
 * cannot be used as case labels in a switch statement. Because the fields are neither final nor
 * private, any code in the process can assign to them, and every later read sees the assigned
 * value.
 */
public final class R$string {
  /**
   * Entry index 0: 0x7f140000 minus the 0x7f140000 base leaves 0, the first slot. In ASCII,
   * uppercase letters sort before lowercase ones, which is why names starting with a capital open
   * the class.
   */
  public static int Bird_notify = 0x7f140000;

  public static int Deleting = 0x7f140001;

  public static int Download_video_sharing = 0x7f140002;

  public static int End = 0x7f140003;

  /**
   * Ghz2_4 (entry 4) comes before Ghz5 (entry 5) because the character '2' (0x32) sorts below '5'
   * (0x35). Names are compared character by character, not by numeric value.
   */
  public static int Ghz2_4 = 0x7f140004;

  public static int Ghz5 = 0x7f140005;

  public static int Ignore_version = 0x7f140006;

  public static int Indoor_motion_alarm = 0x7f140007;

  public static int Install_on_shelf = 0x7f140008;

  public static int Lifetime = 0x7f140009;

  public static int Local_network = 0x7f14000a;

  public static int Local_network_tips1 = 0x7f14000b;

  public static int Local_network_tips2 = 0x7f14000c;

  public static int Motion_detection_disable_detection_when_dark_switch = 0x7f14000d;

  /**
   * The NS-prefixed names hold entries 0x0e (14) through 0x15 (21), eight consecutive values with
   * no gap.
   */
  public static int NSCameraUsageDescription = 0x7f14000e;

  public static int NSContactsUsageDescription = 0x7f14000f;

  public static int NSLocalNetworkUsageDescription = 0x7f140010;

  public static int NSLocationAlwaysAndWhenInUseUsageDescription = 0x7f140011;

  public static int NSLocationWhenInUseUsageDescription = 0x7f140012;

  public static int NSMicrophoneUsageDescription = 0x7f140013;

  public static int NSPhotoLibraryAddUsageDescription = 0x7f140014;

  public static int NSPhotoLibraryUsageDescription = 0x7f140015;

  public static int No_new_gallery = 0x7f140016;

  public static int Nuisance_animals_notify = 0x7f140017;

  public static int Other_motion_notify = 0x7f140018;

  public static int Register_detail_page_desc = 0x7f140019;

  public static int Register_detail_page_desc1 = 0x7f14001a;

  public static int Register_detail_page_title = 0x7f14001b;

  /**
   * SDcard_video_viewers_limit (entry 28) sorts before the SIM_card names because 'D' (0x44) is
   * below 'I' (0x49). SIM sorts before Setting because uppercase 'I' is below lowercase 'e'.
   */
  public static int SDcard_video_viewers_limit = 0x7f14001c;

  public static int SIM_card_APN_setting_apn_placeholder_text = 0x7f14001d;

  public static int SIM_card_APN_setting_apn_title = 0x7f14001e;

  public static int SIM_card_APN_setting_apn_warning = 0x7f14001f;

  public static int SIM_card_APN_setting_guide_learn_more = 0x7f140020;

  public static int SIM_card_APN_setting_guide_msg1 = 0x7f140021;

  public static int SIM_card_APN_setting_guide_msg2 = 0x7f140022;

  public static int SIM_card_APN_setting_guide_title = 0x7f140023;

  public static int SIM_card_APN_setting_mcc_placeholder_text = 0x7f140024;

  public static int SIM_card_APN_setting_mcc_title = 0x7f140025;

  public static int SIM_card_APN_setting_mnc_placeholder_text = 0x7f140026;

  public static int SIM_card_APN_setting_mnc_title = 0x7f140027;

  public static int SIM_card_APN_setting_title = 0x7f140028;

  public static int Setting_Nuisance_animal_Alarm_desc = 0x7f140029;

  public static int Setting_Nuisance_animal_Alarm_switch = 0x7f14002a;

  public static int Setting_Shutter_Remote_Title = 0x7f14002b;

  public static int Setup_device_button = 0x7f14002c;

  public static int Shutter_Remote_Desc = 0x7f14002d;

  public static int Shutter_Remote_Switch = 0x7f14002e;

  public static int Shutter_Remote_Test_Shutter_bt = 0x7f14002f;

  public static int Smart_assistant = 0x7f140030;

  /**
   * TwoSV_ (entry 49) comes before Two_sv_ (entry 55), which comes before Twofa_ and Twosv_. The
   * order follows 'S' (0x53) < '_' (0x5f) < 'f' (0x66) < 's' (0x73), so letter case decides the
   * position.
   */
  public static int TwoSV_account_created_title = 0x7f140031;

  public static int TwoSV_secure_account_with_2sv_desc1 = 0x7f140032;

  public static int TwoSV_secure_account_with_2sv_desc2 = 0x7f140033;

  public static int TwoSV_secure_account_with_2sv_subtitle1 = 0x7f140034;

  public static int TwoSV_secure_account_with_2sv_subtitle2 = 0x7f140035;

  public static int TwoSV_secure_account_with_2sv_title = 0x7f140036;

  public static int Two_sv_emaillimit = 0x7f140037;

  public static int Two_sv_smslimit = 0x7f140038;

  public static int Twofa_code_expired_popup_desc_1 = 0x7f140039;

  public static int Twofa_code_expired_popup_title = 0x7f14003a;

  public static int Twofa_code_request_popup_desc_1 = 0x7f14003b;

  public static int Twofa_code_request_popup_title = 0x7f14003c;

  public static int Twosv_add_success_title = 0x7f14003d;

  public static int Twosv_email_tab = 0x7f14003e;

  public static int Twosv_limit = 0x7f14003f;

  public static int Twosv_phone_tab = 0x7f140040;

  public static int Twosv_remove_btn = 0x7f140041;

  public static int Twosv_setting_title_entrance = 0x7f140042;

  public static int Username_inuse = 0x7f140043;

  public static int Video_settings_image_quality = 0x7f140044;

  public static int View_vicoApp_button = 0x7f140045;

  /**
   * This is the first lowercase name, at entry 0x46 (70). The 70 uppercase-initial fields above
   * hold entries 0 through 69 with none skipped.
   */
  public static int a11y_button_label_format = 0x7f140046;

  public static int a11y_card_label_format = 0x7f140047;

  public static int a11y_checkbox_label_format = 0x7f140048;

  public static int a11y_close = 0x7f140049;

  public static int a11y_device_preview = 0x7f14004a;

  public static int a11y_device_preview_summary = 0x7f14004b;

  public static int a11y_feedback_add_attachment_button = 0x7f14004c;

  public static int a11y_feedback_other_reason = 0x7f14004d;

  public static int a11y_feedback_other_reason_label = 0x7f14004e;

  public static int a11y_feedback_page_position = 0x7f14004f;

  public static int a11y_feedback_remove_attachment_button = 0x7f140050;

  public static int a11y_feedback_terms_summary = 0x7f140051;

  public static int a11y_mark_summary_not_useful = 0x7f140052;

  public static int a11y_mark_summary_useful = 0x7f140053;

  /**
   * No field in this class holds 0x7f140054 (entry 84): a11y_mark_summary_useful ends at 83 and
   * this field starts at 85. With 378 fields spread over entries 0 to 378, this is the single
   * unused value in the range.
   */
  public static int a11y_remove_filter = 0x7f140055;

  public static int a11y_retry_button = 0x7f140056;

  public static int a11y_scan_qr_code_button = 0x7f140057;

  public static int a11y_share_button = 0x7f140058;

  /**
   * The abc_ group runs from entry 0x59 (89) to 0x73 (115), 27 values in a row. It sorts after
   * a11y_ because 'b' (0x62) is above '1' (0x31).
   */
  public static int abc_action_bar_home_description = 0x7f140059;

  public static int abc_action_bar_up_description = 0x7f14005a;

  public static int abc_action_menu_overflow_description = 0x7f14005b;

  public static int abc_action_mode_done = 0x7f14005c;

  public static int abc_activity_chooser_view_see_all = 0x7f14005d;

  public static int abc_activitychooserview_choose_application = 0x7f14005e;

  /**
   * abc_capital_off (0x5f, entry 95) comes before abc_capital_on (0x60, entry 96) because 'f'
   * (0x66) is below 'n' (0x6e) at the second character after the shared "abc_capital_o".
   */
  public static int abc_capital_off = 0x7f14005f;

  public static int abc_capital_on = 0x7f140060;

  public static int abc_menu_alt_shortcut_label = 0x7f140061;

  public static int abc_menu_ctrl_shortcut_label = 0x7f140062;

  public static int abc_menu_delete_shortcut_label = 0x7f140063;

  public static int abc_menu_enter_shortcut_label = 0x7f140064;

  public static int abc_menu_function_shortcut_label = 0x7f140065;

  public static int abc_menu_meta_shortcut_label = 0x7f140066;

  public static int abc_menu_shift_shortcut_label = 0x7f140067;

  public static int abc_menu_space_shortcut_label = 0x7f140068;

  public static int abc_menu_sym_shortcut_label = 0x7f140069;

  public static int abc_prepend_shortcut_label = 0x7f14006a;

  public static int abc_search_hint = 0x7f14006b;

  public static int abc_searchview_description_clear = 0x7f14006c;

  public static int abc_searchview_description_query = 0x7f14006d;

  public static int abc_searchview_description_search = 0x7f14006e;

  public static int abc_searchview_description_submit = 0x7f14006f;

  public static int abc_searchview_description_voice = 0x7f140070;

  public static int abc_shareactionprovider_share_with = 0x7f140071;

  public static int abc_shareactionprovider_share_with_application = 0x7f140072;

  public static int abc_toolbar_collapse_description = 0x7f140073;

  /**
   * about is entry 0x74 (116). It follows the abc_ names because, at the third character, 'o'
   * (0x6f) is above 'c' (0x63).
   */
  public static int about = 0x7f140074;

  public static int about_str_inter = 0x7f140075;

  public static int accept = 0x7f140076;

  public static int account_alexa_button = 0x7f140077;

  public static int account_alexa_failed1 = 0x7f140078;

  public static int account_alexa_failed2 = 0x7f140079;

  public static int account_alexa_failed3 = 0x7f14007a;

  public static int account_alexa_succeed = 0x7f14007b;

  public static int account_alexa_succeed_tips1 = 0x7f14007c;

  public static int account_alexa_succeed_tips2 = 0x7f14007d;

  public static int account_alexa_tips = 0x7f14007e;

  public static int account_google_button = 0x7f14007f;

  public static int account_google_succeed_tips1 = 0x7f140080;

  public static int account_google_succeed_tips2 = 0x7f140081;

  public static int account_google_tips = 0x7f140082;

  public static int account_had_been_bind = 0x7f140083;

  public static int account_no_registered = 0x7f140084;

  public static int account_settings = 0x7f140085;

  public static int action_tracing_open = 0x7f140086;

  public static int action_tracking = 0x7f140087;

  public static int activated_btn = 0x7f140088;

  public static int active_home = 0x7f140089;

  public static int active_mode_name = 0x7f14008a;

  public static int activity_zone_feature_name = 0x7f14008b;

  public static int activity_zone_tips = 0x7f14008c;

  public static int activity_zones = 0x7f14008d;

  /**
   * The ad_fl_ names fill entries 142 to 161, 20 fields. They come before every add_ name because,
   * at the third character, '_' (0x5f) sorts below 'd' (0x64).
   */
  public static int ad_fl_cancel_body = 0x7f14008e;

  public static int ad_fl_cancel_confirm_btn = 0x7f14008f;

  public static int ad_fl_cancel_failed = 0x7f140090;

  public static int ad_fl_cancel_keep_btn = 0x7f140091;

  public static int ad_fl_cancel_title = 0x7f140092;

  public static int ad_fl_manage_entry = 0x7f140093;

  public static int ad_fl_resume_all = 0x7f140094;

  public static int ad_fl_resume_body = 0x7f140095;

  public static int ad_fl_resume_confirm = 0x7f140096;

  public static int ad_fl_resume_multi_body = 0x7f140097;

  public static int ad_fl_resume_multi_title = 0x7f140098;

  public static int ad_fl_resume_this = 0x7f140099;

  public static int ad_fl_resume_title = 0x7f14009a;

  public static int ad_fl_stop_all = 0x7f14009b;

  public static int ad_fl_stop_body = 0x7f14009c;

  public static int ad_fl_stop_confirm = 0x7f14009d;

  public static int ad_fl_stop_multi_body = 0x7f14009e;

  public static int ad_fl_stop_this = 0x7f14009f;

  public static int ad_fl_stop_title = 0x7f1400a0;

  public static int ad_fl_stopped_date = 0x7f1400a1;

  /**
   * add_activity_zone is entry 0xa2 (162), directly after ad_fl_stopped_date at 0xa1 (161), so the
   * two prefixes meet without a gap.
   */
  public static int add_activity_zone = 0x7f1400a2;

  public static int add_camera_again = 0x7f1400a3;

  public static int add_camera_first = 0x7f1400a4;

  public static int add_camera_now = 0x7f1400a5;

  public static int add_connect_hotspot = 0x7f1400a6;

  public static int add_copied_pwd = 0x7f1400a7;

  /**
   * add_device_AP (entry 168) and add_device_WiFi (169) come before add_device_btn (170) because
   * uppercase 'A' and 'W' sort below lowercase 'b'.
   */
  public static int add_device_AP = 0x7f1400a8;

  public static int add_device_WiFi = 0x7f1400a9;

  public static int add_device_btn = 0x7f1400aa;

  public static int add_device_long_press = 0x7f1400ab;

  public static int add_device_name = 0x7f1400ac;

  public static int add_device_plugin = 0x7f1400ad;

  public static int add_device_power_des_key_point = 0x7f1400ae;

  public static int add_device_power_double_des = 0x7f1400af;

  public static int add_device_power_title = 0x7f1400b0;

  public static int add_device_push_button = 0x7f1400b1;

  public static int add_device_shared = 0x7f1400b2;

  public static int add_device_success_desc = 0x7f1400b3;

  public static int add_device_success_title = 0x7f1400b4;

  public static int add_device_title = 0x7f1400b5;

  public static int add_dif_Cloudvideo = 0x7f1400b6;

  public static int add_dif_SDvideo = 0x7f1400b7;

  public static int add_dif_alarm = 0x7f1400b8;

  public static int add_dif_nearstream = 0x7f1400b9;

  public static int add_dif_stream = 0x7f1400ba;

  public static int add_emergency_contact = 0x7f1400bb;

  public static int add_emergency_contact_descr = 0x7f1400bc;

  public static int add_feature_dif = 0x7f1400bd;

  public static int add_friend_device_btn = 0x7f1400be;

  public static int add_hotspot_pwd = 0x7f1400bf;

  public static int add_hotspot_ssid = 0x7f1400c0;

  public static int add_hotspot_suit = 0x7f1400c1;

  public static int add_kiwibit_order_placeholder = 0x7f1400c2;

  public static int add_method_check = 0x7f1400c3;

  public static int add_method_hotspot = 0x7f1400c4;

  public static int add_method_vertify_first_desc = 0x7f1400c5;

  public static int add_method_vertify_first_title = 0x7f1400c6;

  public static int add_method_wifi = 0x7f1400c7;

  public static int add_monitor_center_to_contact_descr = 0x7f1400c8;

  public static int add_monitoring_center_to_contacts = 0x7f1400c9;

  public static int add_monitoring_center_to_contacts_descr = 0x7f1400ca;

  public static int add_new_camera = 0x7f1400cb;

  public static int add_new_camera_now = 0x7f1400cc;

  public static int add_new_device_b = 0x7f1400cd;

  public static int add_new_device_g = 0x7f1400ce;

  public static int add_new_home = 0x7f1400cf;

  public static int add_new_location = 0x7f1400d0;

  public static int add_nofind_device = 0x7f1400d1;

  public static int add_notsupport_hotspot = 0x7f1400d2;

  public static int add_other_error = 0x7f1400d3;

  public static int add_other_network_btn = 0x7f1400d4;

  public static int add_other_wifi_network_desc = 0x7f1400d5;

  public static int add_other_wifi_network_next_btn = 0x7f1400d6;

  public static int add_other_wifi_network_note = 0x7f1400d7;

  public static int add_other_wifi_network_only_support_GHz_text = 0x7f1400d8;

  public static int add_other_wifi_network_password_warning = 0x7f1400d9;

  public static int add_other_wifi_network_title = 0x7f1400da;

  public static int add_other_wifi_network_wifi_name_placeholder = 0x7f1400db;

  public static int add_other_wifi_network_wifi_password_placeholder = 0x7f1400dc;

  public static int add_placeholder = 0x7f1400dd;

  public static int add_preset_scuess = 0x7f1400de;

  public static int add_pwd = 0x7f1400df;

  public static int add_pwd_remember = 0x7f1400e0;

  public static int add_reselect = 0x7f1400e1;

  public static int add_set_hotspotpwd = 0x7f1400e2;

  public static int add_set_pwd = 0x7f1400e3;

  public static int add_sleep = 0x7f1400e4;

  public static int add_sleep_plan = 0x7f1400e5;

  /**
   * add_successfully (0xe6, entry 230) comes before add_successfully_page_add_other_bt (0xe7,
   * entry 231). A name that is a prefix of another sorts first, because the shorter string runs
   * out of characters first.
   */
  public static int add_successfully = 0x7f1400e6;

  public static int add_successfully_page_add_other_bt = 0x7f1400e7;

  public static int add_successfully_page_device_list = 0x7f1400e8;

  public static int add_successfully_page_homebt = 0x7f1400e9;

  public static int add_successfully_page_nextbt = 0x7f1400ea;

  public static int add_successfully_page_single_device = 0x7f1400eb;

  public static int add_successfully_page_title = 0x7f1400ec;

  public static int add_timeout = 0x7f1400ed;

  public static int add_to_contacts_descr = 0x7f1400ee;

  public static int add_to_contacts_success = 0x7f1400ef;

  public static int add_to_my_contacts = 0x7f1400f0;

  public static int add_way_choose = 0x7f1400f1;

  public static int add_wifi_suit = 0x7f1400f2;

  /**
   * adddevice_type_title (entry 0xf3, 243) follows every add_ name because, at the fourth
   * character, '_' (0x5f) is below 'd' (0x64).
   */
  public static int adddevice_type_title = 0x7f1400f3;

  public static int additional_note_for_practice_mode = 0x7f1400f4;

  public static int addon_bind_battery_guide = 0x7f1400f5;

  public static int addon_bind_guide_title = 0x7f1400f6;

  public static int addon_bind_howtoreset_btn = 0x7f1400f7;

  public static int addon_bind_keypad_guide = 0x7f1400f8;

  public static int addon_bind_lightbulb_guide = 0x7f1400f9;

  public static int addon_bind_motioncontact_guide = 0x7f1400fa;

  public static int addon_bind_plugin_guide = 0x7f1400fb;

  public static int address = 0x7f1400fc;

  public static int address1_placeholder = 0x7f1400fd;

  public static int address2_placeholder = 0x7f1400fe;

  public static int address_information = 0x7f1400ff;

  /**
   * admin is entry 0x100 (256), the first index that needs a third hex digit. The upper half of
   * the ID stays 0x7f14, since the low 16 bits can hold entries up to 0xffff.
   */
  public static int admin = 0x7f140100;

  public static int admin_info = 0x7f140101;

  public static int admin_sharing_in_same_country = 0x7f140102;

  public static int admin_wakeup_camera = 0x7f140103;

  public static int advanced_info = 0x7f140104;

  public static int after_checking_tips = 0x7f140105;

  public static int after_checking_tips1 = 0x7f140106;

  /**
   * The afterbind_ names fill entries 263 through 332, 70 fields in a row with no gap.
   */
  public static int afterbind_configuremode_motioncontact_mode1desc = 0x7f140107;

  public static int afterbind_configuremode_motioncontact_mode1title = 0x7f140108;

  public static int afterbind_configuremode_motioncontact_mode2desc = 0x7f140109;

  public static int afterbind_configuremode_motioncontact_mode2title = 0x7f14010a;

  public static int afterbind_configuremode_motioncontact_mode3desc = 0x7f14010b;

  public static int afterbind_configuremode_motioncontact_mode3title = 0x7f14010c;

  public static int afterbind_configuremode_motioncontact_title = 0x7f14010d;

  public static int afterbind_glassbreak_intestmode_desc1 = 0x7f14010e;

  public static int afterbind_glassbreak_intestmode_desc2 = 0x7f14010f;

  public static int afterbind_glassbreak_intestmode_status1 = 0x7f140110;

  public static int afterbind_glassbreak_intestmode_status2 = 0x7f140111;

  public static int afterbind_glassbreak_intestmode_subtitle = 0x7f140112;

  public static int afterbind_install_glassbreaksensor_desc1 = 0x7f140113;

  public static int afterbind_install_glassbreaksensor_desc2 = 0x7f140114;

  public static int afterbind_install_glassbreaksensor_desc3 = 0x7f140115;

  public static int afterbind_install_glassbreaksensor_desc4 = 0x7f140116;

  public static int afterbind_install_glassbreaksensor_desc5 = 0x7f140117;

  public static int afterbind_install_glassbreaksensor_title = 0x7f140118;

  public static int afterbind_install_motioncontact_desc1 = 0x7f140119;

  public static int afterbind_install_motioncontact_desc2 = 0x7f14011a;

  public static int afterbind_install_motioncontact_desc3 = 0x7f14011b;

  /**
   * This ID follows desc3's 0x11b with 0x11c. Digits inside a name have no effect on its index,
   * which depends only on the name's position in the sorted order.
   */
  public static int afterbind_install_motioncontact_desc5 = 0x7f14011c;

  public static int afterbind_install_motioncontact_title = 0x7f14011d;

  public static int afterbind_motioncontact_intestmode_contacmode_subtitle = 0x7f14011e;

  public static int afterbind_motioncontact_intestmode_contactmode_desc1 = 0x7f14011f;

  public static int afterbind_motioncontact_intestmode_contactmode_desc2 = 0x7f140120;

  public static int afterbind_motioncontact_intestmode_contactmode_status1 = 0x7f140121;

  public static int afterbind_motioncontact_intestmode_contactmode_status2 = 0x7f140122;

  public static int afterbind_motioncontact_intestmode_motionmode_desc1 = 0x7f140123;

  public static int afterbind_motioncontact_intestmode_motionmode_desc2 = 0x7f140124;

  public static int afterbind_motioncontact_intestmode_motionmode_status1 = 0x7f140125;

  public static int afterbind_motioncontact_intestmode_motionmode_status2 = 0x7f140126;

  public static int afterbind_motioncontact_intestmode_motionmode_subtitle = 0x7f140127;

  public static int afterbind_setup_complete_desc1 = 0x7f140128;

  public static int afterbind_setup_complete_desc2 = 0x7f140129;

  public static int afterbind_setup_complete_title = 0x7f14012a;

  public static int afterbind_setup_glassbreaksensor_choose_door = 0x7f14012b;

  public static int afterbind_setup_glassbreaksensor_choose_door_desc = 0x7f14012c;

  public static int afterbind_setup_glassbreaksensor_choose_wiindow = 0x7f14012d;

  public static int afterbind_setup_glassbreaksensor_choose_wiindow_desc = 0x7f14012e;

  public static int afterbind_setup_glassbreaksensor_desc1 = 0x7f14012f;

  public static int afterbind_setup_glassbreaksensor_desc2 = 0x7f140130;

  public static int afterbind_setup_glassbreaksensor_title = 0x7f140131;

  public static int afterbind_setup_keypad_desc1 = 0x7f140132;

  public static int afterbind_setup_keypad_desc2 = 0x7f140133;

  public static int afterbind_setup_keypad_title = 0x7f140134;

  public static int afterbind_setup_motioncontact_choose_door = 0x7f140135;

  public static int afterbind_setup_motioncontact_choose_door_desc = 0x7f140136;

  public static int afterbind_setup_motioncontact_choose_window = 0x7f140137;

  public static int afterbind_setup_motioncontact_choose_window_desc = 0x7f140138;

  public static int afterbind_setup_motioncontact_desc1 = 0x7f140139;

  public static int afterbind_setup_motioncontact_desc2 = 0x7f14013a;

  public static int afterbind_setup_motioncontact_title = 0x7f14013b;

  public static int afterbind_test_glassbreaksensor_desc1 = 0x7f14013c;

  public static int afterbind_test_glassbreaksensor_desc2 = 0x7f14013d;

  public static int afterbind_test_glassbreaksensor_desc3 = 0x7f14013e;

  public static int afterbind_test_glassbreaksensor_skiptest_btn = 0x7f14013f;

  public static int afterbind_test_glassbreaksensor_starttest_btn = 0x7f140140;

  public static int afterbind_test_glassbreaksensor_title = 0x7f140141;

  public static int afterbind_test_motioncontact_desc1 = 0x7f140142;

  public static int afterbind_test_motioncontact_desc2 = 0x7f140143;

  public static int afterbind_test_motioncontact_title = 0x7f140144;

  public static int afterbind_verify_keypad_creattpin_desc = 0x7f140145;

  public static int afterbind_verify_keypad_creattpin_title = 0x7f140146;

  public static int afterbind_verify_keypad_desc = 0x7f140147;

  public static int afterbind_verify_keypad_forgotpin_btn = 0x7f140148;

  public static int afterbind_verify_keypad_resetpin_desc = 0x7f140149;

  public static int afterbind_verify_keypad_resetpin_title = 0x7f14014a;

  public static int afterbind_verify_keypad_title = 0x7f14014b;

  public static int afterbind_verify_keypad_wrong_popuo_desc = 0x7f14014c;

  /**
   * agree is entry 0x14d (333), the value right after afterbind_verify_keypad_wrong_popuo_desc at
   * 0x14c (332).
   */
  public static int agree = 0x7f14014d;

  public static int agree_and_continue = 0x7f14014e;

  public static int agree_terms = 0x7f14014f;

  /**
   * ai_analysis is entry 0x150 (336). The ai_ names sort before the alarm names because 'i' (0x69)
   * is below 'l' (0x6c).
   */
  public static int ai_analysis = 0x7f140150;

  public static int ai_analysis_description = 0x7f140151;

  public static int ai_analysis_description1 = 0x7f140152;

  public static int ai_assistant_descr = 0x7f140153;

  public static int ai_assistant_name = 0x7f140154;

  public static int ai_car = 0x7f140155;

  public static int ai_filter = 0x7f140156;

  public static int ai_filter_des = 0x7f140157;

  public static int ai_filter_des2 = 0x7f140158;

  public static int ai_lifetime_benefit_device_offline = 0x7f140159;

  public static int ai_lifetime_benefit_device_online = 0x7f14015a;

  public static int ai_lifetime_benefit_function_description = 0x7f14015b;

  public static int ai_lifetime_benefit_function_description_content = 0x7f14015c;

  public static int ai_lifetime_benefit_plan_name = 0x7f14015d;

  public static int ai_lifetime_benefit_subtitle = 0x7f14015e;

  public static int ai_lifetime_benefit_supported_devices = 0x7f14015f;

  public static int ai_lifetime_benefit_title = 0x7f140160;

  public static int ai_nuisance_animal = 0x7f140161;

  public static int ai_pet = 0x7f140162;

  public static int ai_pet_hint = 0x7f140163;

  /**
   * alarmDuration_options_10s (entry 356) sorts before every alarm_ name because 'D' (0x44) is
   * below '_' (0x5f) at the sixth character.
   */
  public static int alarmDuration_options_10s = 0x7f140164;

  public static int alarmDuration_options_15s = 0x7f140165;

  /**
   * alarmDuration_options_5s is entry 0x166 (358), after 10s (356) and 15s (357). Comparing '5'
   * (0x35) with '1' (0x31) in the first differing position puts it last, even though five is the
   * smallest number.
   */
  public static int alarmDuration_options_5s = 0x7f140166;

  public static int alarm_already_exists = 0x7f140167;

  public static int alarm_cancel_success = 0x7f140168;

  public static int alarm_canceled_title = 0x7f140169;

  public static int alarm_closed = 0x7f14016a;

  public static int alarm_delay_count_down = 0x7f14016b;

  public static int alarm_delay_descr = 0x7f14016c;

  public static int alarm_delay_title = 0x7f14016d;

  public static int alarm_duration_option = 0x7f14016e;

  public static int alarm_duration_title = 0x7f14016f;

  public static int alarm_no = 0x7f140170;

  public static int alarm_now_button = 0x7f140171;

  public static int alarm_on = 0x7f140172;

  public static int alarm_permit_expiration_date = 0x7f140173;

  public static int alarm_playing = 0x7f140174;

  public static int alarm_setting = 0x7f140175;

  public static int alarm_turn_on_btn = 0x7f140176;

  public static int alarm_volume = 0x7f140177;

  public static int alarming_now = 0x7f140178;

  /**
   * alerdy_move_location is entry 0x179 (377), just before alert, because 'd' (0x64) is below 't'
   * (0x74) at the fifth character.
   */
  public static int alerdy_move_location = 0x7f140179;

  /**
   * alert closes the class at 0x7f14017a, entry 378. In total there are 378 fields covering
   * entries 0 to 378 except 84, each value unique and rising with its line.
   */
  public static int alert = 0x7f14017a;
}
