package com.app.payment;

/**
 * Class containing resource values
 */
public final class R$string {
  /**
   * Each field is a resource id to look up with Resources.getString or a Context helper, not the
   * text itself. Concatenating one into a string yields its decimal value instead: Bird_notify
   * gives 0x7f000000 + 0x130000 = 2130706432 + 1245184 = 2131951616. The fields are static but not
   * final, so they are not compile-time constants. They cannot serve as switch case labels, so
   * branch on them with if/else. Other classes read them from this field at runtime instead of
   * inlining a copy.
   */
  public static int Bird_notify = 0x7f130000;

  /**
   * Every value here uses Android's 0xPPTTEEEE resource id layout. 0x7f is the package byte and
   * 0x13 is the type byte shared by every field in this class. The low 16 bits are the entry
   * index, so Deleting is entry 1, right after Bird_notify at entry 0. Indices follow the sorted
   * name order, so adding, removing or renaming one string can shift the id of every name after
   * it. Persist or transmit the resource name, never the int, if it must survive a rebuild.
   */
  public static int Deleting = 0x7f130001;

  public static int Download_video_sharing = 0x7f130002;

  public static int End = 0x7f130003;

  public static int Ghz2_4 = 0x7f130004;

  public static int Ghz5 = 0x7f130005;

  public static int Ignore_version = 0x7f130006;

  public static int Indoor_motion_alarm = 0x7f130007;

  public static int Install_on_shelf = 0x7f130008;

  public static int Lifetime = 0x7f130009;

  public static int Local_network = 0x7f13000a;

  public static int Local_network_tips1 = 0x7f13000b;

  public static int Local_network_tips2 = 0x7f13000c;

  public static int Motion_detection_disable_detection_when_dark_switch = 0x7f13000d;

  public static int NSCameraUsageDescription = 0x7f13000e;

  public static int NSContactsUsageDescription = 0x7f13000f;

  public static int NSLocalNetworkUsageDescription = 0x7f130010;

  public static int NSLocationAlwaysAndWhenInUseUsageDescription = 0x7f130011;

  public static int NSLocationWhenInUseUsageDescription = 0x7f130012;

  public static int NSMicrophoneUsageDescription = 0x7f130013;

  public static int NSPhotoLibraryAddUsageDescription = 0x7f130014;

  public static int NSPhotoLibraryUsageDescription = 0x7f130015;

  /**
   * Sorting is by raw character code, not case-insensitive. 'S' (0x53) comes before 'o' (0x6f), so
   * No_new_gallery follows NSPhotoLibraryUsageDescription and takes entry 0x16 = 22.
   */
  public static int No_new_gallery = 0x7f130016;

  public static int Nuisance_animals_notify = 0x7f130017;

  public static int Other_motion_notify = 0x7f130018;

  public static int Register_detail_page_desc = 0x7f130019;

  public static int Register_detail_page_desc1 = 0x7f13001a;

  public static int Register_detail_page_title = 0x7f13001b;

  public static int SDcard_video_viewers_limit = 0x7f13001c;

  public static int SIM_card_APN_setting_apn_placeholder_text = 0x7f13001d;

  public static int SIM_card_APN_setting_apn_title = 0x7f13001e;

  public static int SIM_card_APN_setting_apn_warning = 0x7f13001f;

  public static int SIM_card_APN_setting_guide_learn_more = 0x7f130020;

  public static int SIM_card_APN_setting_guide_msg1 = 0x7f130021;

  public static int SIM_card_APN_setting_guide_msg2 = 0x7f130022;

  public static int SIM_card_APN_setting_guide_title = 0x7f130023;

  public static int SIM_card_APN_setting_mcc_placeholder_text = 0x7f130024;

  public static int SIM_card_APN_setting_mcc_title = 0x7f130025;

  public static int SIM_card_APN_setting_mnc_placeholder_text = 0x7f130026;

  public static int SIM_card_APN_setting_mnc_title = 0x7f130027;

  public static int SIM_card_APN_setting_title = 0x7f130028;

  public static int Setting_Nuisance_animal_Alarm_desc = 0x7f130029;

  public static int Setting_Nuisance_animal_Alarm_switch = 0x7f13002a;

  public static int Setting_Shutter_Remote_Title = 0x7f13002b;

  public static int Setup_device_button = 0x7f13002c;

  public static int Shutter_Remote_Desc = 0x7f13002d;

  public static int Shutter_Remote_Switch = 0x7f13002e;

  public static int Shutter_Remote_Test_Shutter_bt = 0x7f13002f;

  public static int Smart_assistant = 0x7f130030;

  public static int TwoSV_account_created_title = 0x7f130031;

  public static int TwoSV_secure_account_with_2sv_desc1 = 0x7f130032;

  public static int TwoSV_secure_account_with_2sv_desc2 = 0x7f130033;

  public static int TwoSV_secure_account_with_2sv_subtitle1 = 0x7f130034;

  public static int TwoSV_secure_account_with_2sv_subtitle2 = 0x7f130035;

  public static int TwoSV_secure_account_with_2sv_title = 0x7f130036;

  /**
   * Two_sv_emaillimit, then Twofa_code_*, then Twosv_*. Order is by character code: '_' (0x5f)
   * sorts before 'f' (0x66), which sorts before 's' (0x73). Names that look alike can therefore
   * sit apart.
   */
  public static int Two_sv_emaillimit = 0x7f130037;

  public static int Two_sv_smslimit = 0x7f130038;

  public static int Twofa_code_expired_popup_desc_1 = 0x7f130039;

  public static int Twofa_code_expired_popup_title = 0x7f13003a;

  public static int Twofa_code_request_popup_desc_1 = 0x7f13003b;

  public static int Twofa_code_request_popup_title = 0x7f13003c;

  public static int Twosv_add_success_title = 0x7f13003d;

  public static int Twosv_email_tab = 0x7f13003e;

  public static int Twosv_limit = 0x7f13003f;

  public static int Twosv_phone_tab = 0x7f130040;

  public static int Twosv_remove_btn = 0x7f130041;

  public static int Twosv_setting_title_entrance = 0x7f130042;

  public static int Username_inuse = 0x7f130043;

  public static int Video_settings_image_quality = 0x7f130044;

  public static int View_vicoApp_button = 0x7f130045;

  /**
   * All names starting with an uppercase letter come before all lowercase ones. So
   * a11y_button_label_format follows View_vicoApp_button (0x45 = 69) and takes entry 0x46 = 70.
   * Nearby ids do not mean related strings.
   */
  public static int a11y_button_label_format = 0x7f130046;

  public static int a11y_card_label_format = 0x7f130047;

  public static int a11y_checkbox_label_format = 0x7f130048;

  public static int a11y_close = 0x7f130049;

  public static int a11y_device_preview = 0x7f13004a;

  public static int a11y_device_preview_summary = 0x7f13004b;

  public static int a11y_feedback_add_attachment_button = 0x7f13004c;

  public static int a11y_feedback_other_reason = 0x7f13004d;

  public static int a11y_feedback_other_reason_label = 0x7f13004e;

  public static int a11y_feedback_page_position = 0x7f13004f;

  public static int a11y_feedback_remove_attachment_button = 0x7f130050;

  public static int a11y_feedback_terms_summary = 0x7f130051;

  public static int a11y_mark_summary_not_useful = 0x7f130052;

  public static int a11y_mark_summary_useful = 0x7f130053;

  public static int a11y_remove_filter = 0x7f130055;

  public static int a11y_retry_button = 0x7f130056;

  public static int a11y_scan_qr_code_button = 0x7f130057;

  public static int a11y_share_button = 0x7f130058;

  /**
   * Entries with the abc_ prefix share the 0x7f13 range with every other string here. Their ids
   * shift with the same sorted-order rule as the rest.
   */
  public static int abc_action_bar_home_description = 0x7f130059;

  public static int abc_action_bar_up_description = 0x7f13005a;

  public static int abc_action_menu_overflow_description = 0x7f13005b;

  public static int abc_action_mode_done = 0x7f13005c;

  public static int abc_activity_chooser_view_see_all = 0x7f13005d;

  public static int abc_activitychooserview_choose_application = 0x7f13005e;

  public static int abc_capital_off = 0x7f13005f;

  public static int abc_capital_on = 0x7f130060;

  public static int abc_menu_alt_shortcut_label = 0x7f130061;

  public static int abc_menu_ctrl_shortcut_label = 0x7f130062;

  public static int abc_menu_delete_shortcut_label = 0x7f130063;

  public static int abc_menu_enter_shortcut_label = 0x7f130064;

  public static int abc_menu_function_shortcut_label = 0x7f130065;

  public static int abc_menu_meta_shortcut_label = 0x7f130066;

  public static int abc_menu_shift_shortcut_label = 0x7f130067;

  public static int abc_menu_space_shortcut_label = 0x7f130068;

  public static int abc_menu_sym_shortcut_label = 0x7f130069;

  public static int abc_prepend_shortcut_label = 0x7f13006a;

  public static int abc_search_hint = 0x7f13006b;

  public static int abc_searchview_description_clear = 0x7f13006c;

  public static int abc_searchview_description_query = 0x7f13006d;

  public static int abc_searchview_description_search = 0x7f13006e;

  public static int abc_searchview_description_submit = 0x7f13006f;

  public static int abc_searchview_description_voice = 0x7f130070;

  public static int abc_shareactionprovider_share_with = 0x7f130071;

  public static int abc_shareactionprovider_share_with_application = 0x7f130072;

  public static int abc_toolbar_collapse_description = 0x7f130073;

  public static int about = 0x7f130074;

  public static int about_str_inter = 0x7f130075;

  public static int accept = 0x7f130076;

  public static int account_alexa_button = 0x7f130077;

  public static int account_alexa_failed1 = 0x7f130078;

  public static int account_alexa_failed2 = 0x7f130079;

  public static int account_alexa_failed3 = 0x7f13007a;

  public static int account_alexa_succeed = 0x7f13007b;

  public static int account_alexa_succeed_tips1 = 0x7f13007c;

  public static int account_alexa_succeed_tips2 = 0x7f13007d;

  public static int account_alexa_tips = 0x7f13007e;

  public static int account_google_button = 0x7f13007f;

  public static int account_google_succeed_tips1 = 0x7f130080;

  public static int account_google_succeed_tips2 = 0x7f130081;

  public static int account_google_tips = 0x7f130082;

  public static int account_had_been_bind = 0x7f130083;

  public static int account_no_registered = 0x7f130084;

  public static int account_settings = 0x7f130085;

  public static int action_tracing_open = 0x7f130086;

  public static int action_tracking = 0x7f130087;

  public static int activated_btn = 0x7f130088;

  public static int active_home = 0x7f130089;

  public static int active_mode_name = 0x7f13008a;

  public static int activity_zone_feature_name = 0x7f13008b;

  public static int activity_zone_tips = 0x7f13008c;

  public static int activity_zones = 0x7f13008d;

  public static int ad_fl_cancel_body = 0x7f13008e;

  public static int ad_fl_cancel_confirm_btn = 0x7f13008f;

  public static int ad_fl_cancel_failed = 0x7f130090;

  public static int ad_fl_cancel_keep_btn = 0x7f130091;

  public static int ad_fl_cancel_title = 0x7f130092;

  public static int ad_fl_manage_entry = 0x7f130093;

  public static int ad_fl_resume_all = 0x7f130094;

  public static int ad_fl_resume_body = 0x7f130095;

  public static int ad_fl_resume_confirm = 0x7f130096;

  public static int ad_fl_resume_multi_body = 0x7f130097;

  public static int ad_fl_resume_multi_title = 0x7f130098;

  public static int ad_fl_resume_this = 0x7f130099;

  public static int ad_fl_resume_title = 0x7f13009a;

  public static int ad_fl_stop_all = 0x7f13009b;

  public static int ad_fl_stop_body = 0x7f13009c;

  public static int ad_fl_stop_confirm = 0x7f13009d;

  public static int ad_fl_stop_multi_body = 0x7f13009e;

  public static int ad_fl_stop_this = 0x7f13009f;

  public static int ad_fl_stop_title = 0x7f1300a0;

  public static int ad_fl_stopped_date = 0x7f1300a1;

  public static int add_activity_zone = 0x7f1300a2;

  public static int add_camera_again = 0x7f1300a3;

  public static int add_camera_first = 0x7f1300a4;

  public static int add_camera_now = 0x7f1300a5;

  public static int add_connect_hotspot = 0x7f1300a6;

  public static int add_copied_pwd = 0x7f1300a7;

  public static int add_device_AP = 0x7f1300a8;

  public static int add_device_WiFi = 0x7f1300a9;

  public static int add_device_btn = 0x7f1300aa;

  public static int add_device_long_press = 0x7f1300ab;

  public static int add_device_name = 0x7f1300ac;

  public static int add_device_plugin = 0x7f1300ad;

  public static int add_device_power_des_key_point = 0x7f1300ae;

  public static int add_device_power_double_des = 0x7f1300af;

  public static int add_device_power_title = 0x7f1300b0;

  public static int add_device_push_button = 0x7f1300b1;

  public static int add_device_shared = 0x7f1300b2;

  public static int add_device_success_desc = 0x7f1300b3;

  public static int add_device_success_title = 0x7f1300b4;

  public static int add_device_title = 0x7f1300b5;

  public static int add_dif_Cloudvideo = 0x7f1300b6;

  public static int add_dif_SDvideo = 0x7f1300b7;

  public static int add_dif_alarm = 0x7f1300b8;

  public static int add_dif_nearstream = 0x7f1300b9;

  public static int add_dif_stream = 0x7f1300ba;

  public static int add_emergency_contact = 0x7f1300bb;

  public static int add_emergency_contact_descr = 0x7f1300bc;

  public static int add_feature_dif = 0x7f1300bd;

  public static int add_friend_device_btn = 0x7f1300be;

  public static int add_hotspot_pwd = 0x7f1300bf;

  public static int add_hotspot_ssid = 0x7f1300c0;

  public static int add_hotspot_suit = 0x7f1300c1;

  public static int add_kiwibit_order_placeholder = 0x7f1300c2;

  public static int add_method_check = 0x7f1300c3;

  public static int add_method_hotspot = 0x7f1300c4;

  public static int add_method_vertify_first_desc = 0x7f1300c5;

  public static int add_method_vertify_first_title = 0x7f1300c6;

  public static int add_method_wifi = 0x7f1300c7;

  public static int add_monitor_center_to_contact_descr = 0x7f1300c8;

  public static int add_monitoring_center_to_contacts = 0x7f1300c9;

  public static int add_monitoring_center_to_contacts_descr = 0x7f1300ca;

  public static int add_new_camera = 0x7f1300cb;

  public static int add_new_camera_now = 0x7f1300cc;

  public static int add_new_device_b = 0x7f1300cd;

  public static int add_new_device_g = 0x7f1300ce;

  public static int add_new_home = 0x7f1300cf;

  public static int add_new_location = 0x7f1300d0;

  public static int add_nofind_device = 0x7f1300d1;

  public static int add_notsupport_hotspot = 0x7f1300d2;

  public static int add_other_error = 0x7f1300d3;

  public static int add_other_network_btn = 0x7f1300d4;

  public static int add_other_wifi_network_desc = 0x7f1300d5;

  public static int add_other_wifi_network_next_btn = 0x7f1300d6;

  public static int add_other_wifi_network_note = 0x7f1300d7;

  public static int add_other_wifi_network_only_support_GHz_text = 0x7f1300d8;

  public static int add_other_wifi_network_password_warning = 0x7f1300d9;

  public static int add_other_wifi_network_title = 0x7f1300da;

  public static int add_other_wifi_network_wifi_name_placeholder = 0x7f1300db;

  public static int add_other_wifi_network_wifi_password_placeholder = 0x7f1300dc;

  public static int add_placeholder = 0x7f1300dd;

  public static int add_preset_scuess = 0x7f1300de;

  public static int add_pwd = 0x7f1300df;

  public static int add_pwd_remember = 0x7f1300e0;

  public static int add_reselect = 0x7f1300e1;

  public static int add_set_hotspotpwd = 0x7f1300e2;

  public static int add_set_pwd = 0x7f1300e3;

  public static int add_sleep = 0x7f1300e4;

  public static int add_sleep_plan = 0x7f1300e5;

  public static int add_successfully = 0x7f1300e6;

  public static int add_successfully_page_add_other_bt = 0x7f1300e7;

  public static int add_successfully_page_device_list = 0x7f1300e8;

  public static int add_successfully_page_homebt = 0x7f1300e9;

  public static int add_successfully_page_nextbt = 0x7f1300ea;

  public static int add_successfully_page_single_device = 0x7f1300eb;

  public static int add_successfully_page_title = 0x7f1300ec;

  public static int add_timeout = 0x7f1300ed;

  public static int add_to_contacts_descr = 0x7f1300ee;

  public static int add_to_contacts_success = 0x7f1300ef;

  public static int add_to_my_contacts = 0x7f1300f0;

  public static int add_way_choose = 0x7f1300f1;

  public static int add_wifi_suit = 0x7f1300f2;

  public static int adddevice_type_title = 0x7f1300f3;

  public static int additional_note_for_practice_mode = 0x7f1300f4;

  public static int addon_bind_battery_guide = 0x7f1300f5;

  public static int addon_bind_guide_title = 0x7f1300f6;

  public static int addon_bind_howtoreset_btn = 0x7f1300f7;

  public static int addon_bind_keypad_guide = 0x7f1300f8;

  public static int addon_bind_lightbulb_guide = 0x7f1300f9;

  public static int addon_bind_motioncontact_guide = 0x7f1300fa;

  public static int addon_bind_plugin_guide = 0x7f1300fb;

  public static int address = 0x7f1300fc;

  public static int address1_placeholder = 0x7f1300fd;

  public static int address2_placeholder = 0x7f1300fe;

  public static int address_information = 0x7f1300ff;

  public static int admin = 0x7f130100;

  public static int admin_info = 0x7f130101;

  public static int admin_sharing_in_same_country = 0x7f130102;

  public static int admin_wakeup_camera = 0x7f130103;

  public static int advanced_info = 0x7f130104;

  public static int after_checking_tips = 0x7f130105;

  public static int after_checking_tips1 = 0x7f130106;

  public static int afterbind_configuremode_motioncontact_mode1desc = 0x7f130107;

  public static int afterbind_configuremode_motioncontact_mode1title = 0x7f130108;

  public static int afterbind_configuremode_motioncontact_mode2desc = 0x7f130109;

  public static int afterbind_configuremode_motioncontact_mode2title = 0x7f13010a;

  public static int afterbind_configuremode_motioncontact_mode3desc = 0x7f13010b;

  public static int afterbind_configuremode_motioncontact_mode3title = 0x7f13010c;

  public static int afterbind_configuremode_motioncontact_title = 0x7f13010d;

  public static int afterbind_glassbreak_intestmode_desc1 = 0x7f13010e;

  public static int afterbind_glassbreak_intestmode_desc2 = 0x7f13010f;

  public static int afterbind_glassbreak_intestmode_status1 = 0x7f130110;

  public static int afterbind_glassbreak_intestmode_status2 = 0x7f130111;

  public static int afterbind_glassbreak_intestmode_subtitle = 0x7f130112;

  public static int afterbind_install_glassbreaksensor_desc1 = 0x7f130113;

  public static int afterbind_install_glassbreaksensor_desc2 = 0x7f130114;

  public static int afterbind_install_glassbreaksensor_desc3 = 0x7f130115;

  public static int afterbind_install_glassbreaksensor_desc4 = 0x7f130116;

  public static int afterbind_install_glassbreaksensor_desc5 = 0x7f130117;

  public static int afterbind_install_glassbreaksensor_title = 0x7f130118;

  public static int afterbind_install_motioncontact_desc1 = 0x7f130119;

  public static int afterbind_install_motioncontact_desc2 = 0x7f13011a;

  public static int afterbind_install_motioncontact_desc3 = 0x7f13011b;

  public static int afterbind_install_motioncontact_desc5 = 0x7f13011c;

  public static int afterbind_install_motioncontact_title = 0x7f13011d;

  public static int afterbind_motioncontact_intestmode_contacmode_subtitle = 0x7f13011e;

  public static int afterbind_motioncontact_intestmode_contactmode_desc1 = 0x7f13011f;

  public static int afterbind_motioncontact_intestmode_contactmode_desc2 = 0x7f130120;

  public static int afterbind_motioncontact_intestmode_contactmode_status1 = 0x7f130121;

  public static int afterbind_motioncontact_intestmode_contactmode_status2 = 0x7f130122;

  public static int afterbind_motioncontact_intestmode_motionmode_desc1 = 0x7f130123;

  public static int afterbind_motioncontact_intestmode_motionmode_desc2 = 0x7f130124;

  public static int afterbind_motioncontact_intestmode_motionmode_status1 = 0x7f130125;

  public static int afterbind_motioncontact_intestmode_motionmode_status2 = 0x7f130126;

  public static int afterbind_motioncontact_intestmode_motionmode_subtitle = 0x7f130127;

  public static int afterbind_setup_complete_desc1 = 0x7f130128;

  public static int afterbind_setup_complete_desc2 = 0x7f130129;

  public static int afterbind_setup_complete_title = 0x7f13012a;

  public static int afterbind_setup_glassbreaksensor_choose_door = 0x7f13012b;

  public static int afterbind_setup_glassbreaksensor_choose_door_desc = 0x7f13012c;

  public static int afterbind_setup_glassbreaksensor_choose_wiindow = 0x7f13012d;

  public static int afterbind_setup_glassbreaksensor_choose_wiindow_desc = 0x7f13012e;

  public static int afterbind_setup_glassbreaksensor_desc1 = 0x7f13012f;

  public static int afterbind_setup_glassbreaksensor_desc2 = 0x7f130130;

  public static int afterbind_setup_glassbreaksensor_title = 0x7f130131;

  public static int afterbind_setup_keypad_desc1 = 0x7f130132;

  public static int afterbind_setup_keypad_desc2 = 0x7f130133;

  public static int afterbind_setup_keypad_title = 0x7f130134;

  public static int afterbind_setup_motioncontact_choose_door = 0x7f130135;

  public static int afterbind_setup_motioncontact_choose_door_desc = 0x7f130136;

  public static int afterbind_setup_motioncontact_choose_window = 0x7f130137;

  public static int afterbind_setup_motioncontact_choose_window_desc = 0x7f130138;

  public static int afterbind_setup_motioncontact_desc1 = 0x7f130139;

  public static int afterbind_setup_motioncontact_desc2 = 0x7f13013a;

  public static int afterbind_setup_motioncontact_title = 0x7f13013b;

  public static int afterbind_test_glassbreaksensor_desc1 = 0x7f13013c;

  public static int afterbind_test_glassbreaksensor_desc2 = 0x7f13013d;

  public static int afterbind_test_glassbreaksensor_desc3 = 0x7f13013e;

  public static int afterbind_test_glassbreaksensor_skiptest_btn = 0x7f13013f;

  public static int afterbind_test_glassbreaksensor_starttest_btn = 0x7f130140;

  public static int afterbind_test_glassbreaksensor_title = 0x7f130141;

  public static int afterbind_test_motioncontact_desc1 = 0x7f130142;

  public static int afterbind_test_motioncontact_desc2 = 0x7f130143;

  public static int afterbind_test_motioncontact_title = 0x7f130144;

  public static int afterbind_verify_keypad_creattpin_desc = 0x7f130145;

  public static int afterbind_verify_keypad_creattpin_title = 0x7f130146;

  public static int afterbind_verify_keypad_desc = 0x7f130147;

  public static int afterbind_verify_keypad_forgotpin_btn = 0x7f130148;

  public static int afterbind_verify_keypad_resetpin_desc = 0x7f130149;

  public static int afterbind_verify_keypad_resetpin_title = 0x7f13014a;

  public static int afterbind_verify_keypad_title = 0x7f13014b;

  public static int afterbind_verify_keypad_wrong_popuo_desc = 0x7f13014c;

  public static int agree = 0x7f13014d;

  public static int agree_and_continue = 0x7f13014e;

  public static int agree_terms = 0x7f13014f;

  public static int ai_analysis = 0x7f130150;

  public static int ai_analysis_description = 0x7f130151;

  public static int ai_analysis_description1 = 0x7f130152;

  public static int ai_assistant_descr = 0x7f130153;

  public static int ai_assistant_name = 0x7f130154;

  public static int ai_car = 0x7f130155;

  public static int ai_filter = 0x7f130156;

  public static int ai_filter_des = 0x7f130157;

  public static int ai_filter_des2 = 0x7f130158;

  public static int ai_lifetime_benefit_device_offline = 0x7f130159;

  public static int ai_lifetime_benefit_device_online = 0x7f13015a;

  public static int ai_lifetime_benefit_function_description = 0x7f13015b;

  public static int ai_lifetime_benefit_function_description_content = 0x7f13015c;

  public static int ai_lifetime_benefit_plan_name = 0x7f13015d;

  public static int ai_lifetime_benefit_subtitle = 0x7f13015e;

  public static int ai_lifetime_benefit_supported_devices = 0x7f13015f;

  public static int ai_lifetime_benefit_title = 0x7f130160;

  public static int ai_nuisance_animal = 0x7f130161;

  public static int ai_pet = 0x7f130162;

  public static int ai_pet_hint = 0x7f130163;

  /**
   * The options sort as text, not by number: 10s (0x164), 15s (0x165), then 5s (0x166), because
   * '1' sorts before '5'. Code must not infer duration order from id order.
   */
  public static int alarmDuration_options_10s = 0x7f130164;

  public static int alarmDuration_options_15s = 0x7f130165;

  public static int alarmDuration_options_5s = 0x7f130166;

  public static int alarm_already_exists = 0x7f130167;

  public static int alarm_cancel_success = 0x7f130168;

  public static int alarm_canceled_title = 0x7f130169;

  public static int alarm_closed = 0x7f13016a;

  public static int alarm_delay_count_down = 0x7f13016b;

  public static int alarm_delay_descr = 0x7f13016c;

  public static int alarm_delay_title = 0x7f13016d;

  public static int alarm_duration_option = 0x7f13016e;

  public static int alarm_duration_title = 0x7f13016f;

  public static int alarm_no = 0x7f130170;

  public static int alarm_now_button = 0x7f130171;

  public static int alarm_on = 0x7f130172;

  public static int alarm_permit_expiration_date = 0x7f130173;

  public static int alarm_playing = 0x7f130174;

  public static int alarm_setting = 0x7f130175;

  public static int alarm_turn_on_btn = 0x7f130176;

  public static int alarm_volume = 0x7f130177;

  public static int alarming_now = 0x7f130178;

  public static int alerdy_move_location = 0x7f130179;

  /**
   * alert is entry 0x17a = 378 and has the highest id shown in this class.
   */
  public static int alert = 0x7f13017a;


    /**
     * Values rise by one per field in declaration order. This one is 2131951995 and the next is
     * 2131951996. Lookups match on the exact int, so an id shifted by even one yields a
     * neighbouring string.
     */
    public static int alert_buttom = 2131951995;
    public static int alexa_auth_cancel_bt = 2131951996;
    public static int alexa_auth_cancel_failed_toast = 2131951997;
    public static int alexa_auth_cancel_pop_window_text = 2131951998;
    public static int alexa_auth_cancel_succeed_toast = 2131951999;
    public static int alexa_link = 2131952000;
    public static int alexa_link_allow = 2131952001;
    public static int alexa_link_refuse = 2131952002;
    public static int alignqr = 2131952003;
    public static int all_alerts = 2131952004;
    public static int all_day_mode = 2131952005;
    public static int all_day_mode_description = 2131952006;
    public static int all_device = 2131952007;
    public static int all_modes = 2131952008;
    public static int all_screen = 2131952009;
    public static int allow = 2131952010;
    public static int allow_bluetooth_permission = 2131952011;
    public static int allow_bluetooth_permission_button = 2131952012;
    public static int allow_camera_permission = 2131952013;
    public static int allow_contacts_access = 2131952014;
    public static int allow_contacts_access_descr = 2131952015;
    public static int allow_libary = 2131952016;
    public static int allow_location_access_descr = 2131952017;
    public static int allow_location_access_title = 2131952018;
    public static int allow_location_permission = 2131952019;
    public static int allow_location_permission_for_camera = 2131952020;
    public static int allow_location_permission_get_wifi = 2131952021;
    public static int allow_location_permission_title = 2131952022;
    public static int allow_new_connections_desc1 = 2131952023;
    public static int allow_new_connections_desc2 = 2131952024;
    public static int allowa_camera_permission = 2131952025;
    public static int already_canceled_alert_descr = 2131952026;
    public static int already_ignore = 2131952027;
    public static int already_long_press = 2131952028;
    public static int already_register = 2131952029;
    public static int alter_location = 2131952030;
    public static int amazon_alexa = 2131952031;
    public static int amazon_guide_desc1 = 2131952032;
    public static int amazon_guide_desc2 = 2131952033;
    public static int amazon_guide_desc3 = 2131952034;
    public static int amazon_selection = 2131952035;
    public static int analysis_item = 2131952036;
    public static int and = 2131952037;
    public static int andriod_storage_perm_recording = 2131952038;
    public static int android_google_payment_not_detected = 2131952039;
    public static int android_migration_statement_4 = 2131952040;
    public static int android_payment_payway_ali = 2131952041;
    public static int android_payment_payway_wechat = 2131952042;
    public static int android_photos_permission = 2131952043;
    public static int android_storage_perm_download = 2131952044;
    public static int android_storage_perm_screenshot = 2131952045;
    public static int android_storage_perm_share = 2131952046;
    public static int android_storage_perm_ticket_upload = 2131952047;
    public static int android_storage_permission_enable = 2131952048;
    public static int android_storage_permission_title = 2131952049;
    public static int androidx_startup = 2131952050;
    public static int annual_plan = 2131952051;
    public static int answer_bot_ask_a_question = 2131952052;
    public static int answer_bot_disabled = 2131952053;
    public static int answer_bot_hi = 2131952054;
    public static int answer_bot_inactivity_get_in_touch_message = 2131952055;
    public static int answer_text = 2131952056;
    public static int anti_flicker = 2131952057;
    public static int anti_flicker_setting = 2131952058;
    public static int anti_flicker_tips = 2131952059;
    public static int apayment_success = 2131952060;
    public static int apaymntt_fail = 2131952061;
    /**
     * Declaration order compares names by character code, so uppercase letters sort before '_' and
     * '_' sorts before lowercase letters. That is why appInternalName (2131952062) sits ahead of
     * app_build_info (2131952065).
     */
    public static int appInternalName = 2131952062;
    public static int appName = 2131952063;
    public static int appNameWithEnv = 2131952064;
    public static int app_build_info = 2131952065;
    public static int app_is_update_to_date = 2131952066;
    public static int app_lang_follow_system = 2131952067;
    /**
     * appName (2131952063) and app_name (2131952068) are separate ids. Passing one where the other
     * is expected resolves a different entry, even though the names look alike.
     */
    public static int app_name = 2131952068;
    public static int app_rating_prompt_dissatisfied = 2131952069;
    public static int app_rating_prompt_prefer_not_to_answer = 2131952070;
    public static int app_rating_prompt_question = 2131952071;
    public static int app_rating_prompt_retry_error = 2131952072;
    public static int app_rating_prompt_satisfied = 2131952073;
    public static int app_transfer_content = 2131952074;
    public static int app_transfer_content_logout = 2131952075;
    public static int app_update = 2131952076;
    public static int app_version = 2131952077;
    public static int appbar_scrolling_view_behavior = 2131952078;
    public static int apple_cancle = 2131952079;
    public static int apple_reject = 2131952080;
    public static int apply_device_changes_to_title = 2131952081;
    public static int articles_list_fragment_error_message = 2131952082;
    public static int articles_list_fragment_no_articles_found = 2131952083;
    public static int ask_request_list_failed_request_message = 2131952084;
    /**
     * Numbering is not contiguous here. ask_request_list_failed_request_message is 2131952084 and
     * this field is 2131952087, so nothing in this table holds 2131952085 or 2131952086. Code that
     * steps from one id to the next by adding 1 would land on values with no field here.
     */
    public static int at_least_1_number_desc = 2131952087;
    public static int at_least_1_uppercase_and_1_lowercase_letter_desc = 2131952088;
    public static int at_least_one_2svmethod_desc = 2131952089;
    public static int audible_alarm = 2131952090;
    public static int audio_recording_instr = 2131952091;
    public static int audio_setting = 2131952092;
    public static int auto = 2131952093;
    public static int auto_focus_selection_desc = 2131952094;
    public static int auto_focus_selection_title = 2131952095;
    public static int auto_ota = 2131952096;
    public static int auto_ota_content = 2131952097;
    public static int auto_ota_status_off = 2131952098;
    public static int auto_ota_status_on = 2131952099;
    public static int auto_ota_switch = 2131952100;
    public static int auto_ota_title = 2131952101;
    public static int auto_power_on_page_descr = 2131952102;
    public static int auto_power_on_page_title = 2131952103;
    public static int auto_redeem_voucher_title = 2131952104;
    public static int auto_renew_failed_banner = 2131952105;
    public static int auto_resume_success_popup_desc = 2131952106;
    public static int auto_sleep = 2131952107;
    public static int auto_sleep_prompt = 2131952108;
    public static int auto_sleep_subtext = 2131952109;
    public static int auto_switch_alexa = 2131952110;
    public static int auto_switch_google = 2131952111;
    public static int auto_video_record_desc = 2131952112;
    public static int automatic_emergency_dispatch = 2131952113;
    public static int available_2_4g_are_follows = 2131952114;
    public static int available_device = 2131952115;
    public static int available_fireware = 2131952116;
    public static int awareness_bird_fans = 2131952117;
    public static int awareness_pro_how_it_works_step_1 = 2131952118;
    public static int awareness_pro_how_it_works_step_2 = 2131952119;
    public static int awareness_pro_how_it_works_step_3 = 2131952120;
    public static int awareness_pro_how_it_works_step_4 = 2131952121;
    public static int awareness_protection_plan = 2131952122;
    public static int awareness_protection_title = 2131952123;
    public static int awareness_service = 2131952124;
    public static int awareness_service_title = 2131952125;
    public static int awareness_table_1_device = 2131952126;
    public static int awareness_table_2_device = 2131952127;
    public static int awareness_table_4_device = 2131952128;
    public static int awareness_table_device_number = 2131952129;
    public static int awareness_table_unlimited_device = 2131952130;
    public static int awareness_title = 2131952131;
    public static int awareness_trial_expire_reminder = 2131952132;
    public static int awareness_trial_expire_today_reminder = 2131952133;
    /**
     * awarenessbasic, awarenessplus and awarenesspro follow every awareness_ field because '_'
     * sorts below lowercase letters.
     */
    public static int awarenessbasic = 2131952134;
    public static int awarenessplus = 2131952135;
    public static int awarenesspro = 2131952136;
    public static int away_mode_descr = 2131952137;
    public static int away_mode_title = 2131952138;
    public static int away_preset_settings_descr = 2131952139;
    /**
     * By the same character-code order, 'P' sorts before '_', so bPremium (2131952140) comes ahead
     * of every b_ field. It is a different id from b_premium (2131952407), and the two are not
     * interchangeable.
     */
    public static int bPremium = 2131952140;
    public static int bVipRecommendPageTitle = 2131952141;
    /**
     * Names are case-sensitive. The b_A… group, such as b_Adddevice_scan_btn and
     * b_Addshareddevice_btn, sorts ahead of b_about_app because 'A' is below 'a'.
     */
    public static int b_Adddevice_scan_btn = 2131952142;
    public static int b_Addshareddevice_account_btn = 2131952143;
    public static int b_Addshareddevice_btn = 2131952144;
    public static int b_Addshareddevice_guide_desc1 = 2131952145;
    public static int b_Addshareddevice_guide_desc2 = 2131952146;
    public static int b_Addshareddevice_guide_desc3 = 2131952147;
    public static int b_Addshareddevice_guide_subtitle1 = 2131952148;
    public static int b_Addshareddevice_guide_subtitle2 = 2131952149;
    public static int b_Addshareddevice_guide_title = 2131952150;
    public static int b_Addshareddevice_scan_btn = 2131952151;
    public static int b_Addshareddevice_scan_title = 2131952152;
    public static int b_Enhancement_product_name = 2131952153;
    public static int b_Home_Addshareddevice_btn = 2131952154;
    public static int b_ScanQRcodetoconnect_btn = 2131952155;
    public static int b_ScanQRcodetoconnect_desc0 = 2131952156;
    public static int b_ScanQRcodetoconnect_desc1 = 2131952157;
    public static int b_ScanQRcodetoconnect_desc2 = 2131952158;
    public static int b_ScanQRcodetoconnect_title = 2131952159;
    public static int b_about_app = 2131952160;
    public static int b_account = 2131952161;
    public static int b_activity_pay_card_days = 2131952162;
    public static int b_add_new_device = 2131952163;
    public static int b_admin_info = 2131952164;
    public static int b_alarm_turn_on_btn = 2131952165;
    public static int b_alexa = 2131952166;
    public static int b_all_screen = 2131952167;
    public static int b_anti_flicker = 2131952168;
    public static int b_app_store = 2131952169;
    public static int b_appearance = 2131952170;
    public static int b_appearance_auto_btn = 2131952171;
    public static int b_appearance_dark = 2131952172;
    public static int b_appearance_light = 2131952173;
    public static int b_area1 = 2131952174;
    public static int b_area2 = 2131952175;
    public static int b_area3 = 2131952176;
    public static int b_audible_alarm_desc = 2131952177;
    public static int b_auto_night_vision = 2131952178;
    public static int b_auto_on_after_charge = 2131952179;
    public static int b_auto_on_after_charge_desc = 2131952180;
    public static int b_auto_update = 2131952181;
    public static int b_back_today = 2131952182;
    public static int b_battery_level_unavailable = 2131952183;
    public static int b_battery_level_unavailable_tips = 2131952184;
    public static int b_benefits_comparison = 2131952185;
    public static int b_bindsuccess_feedbackway = 2131952186;
    public static int b_bird_about_swift_shot_title = 2131952187;
    public static int b_bird_about_ultra_hd_title = 2131952188;
    public static int b_bird_species_UHDtip = 2131952189;
    public static int b_bird_species_about_quality_badges = 2131952190;
    public static int b_bird_species_auto_labels_based_on_capture_mode = 2131952191;
    public static int b_bird_species_blur = 2131952192;
    public static int b_bird_species_captured_from_4k_video_recordings = 2131952193;
    public static int b_bird_species_captured_under_120_fps_shooting = 2131952194;
    public static int b_bird_species_got_it = 2131952195;
    public static int b_bird_species_standard = 2131952196;
    public static int b_bird_species_swiftshot_tip = 2131952197;
    public static int b_black_white_mode = 2131952198;
    public static int b_black_white_mode_desc = 2131952199;
    public static int b_camera_off_low_battery = 2131952200;
    public static int b_camera_off_solar = 2131952201;
    public static int b_camera_offline = 2131952202;
    public static int b_cancel_anytime = 2131952203;
    public static int b_cannot_receive_code = 2131952204;
    public static int b_cannot_switch = 2131952205;
    public static int b_cannot_take_screenshot = 2131952206;
    public static int b_change_login_pwd_tips = 2131952207;
    public static int b_change_password_tips = 2131952208;
    public static int b_check_now_btn = 2131952209;
    public static int b_classification = 2131952210;
    public static int b_classification_desc = 2131952211;
    public static int b_cloud = 2131952212;
    public static int b_cloud_cooldown = 2131952213;
    public static int b_cloud_cooldown_time = 2131952214;
    public static int b_cloud_recording_duration_desc = 2131952215;
    public static int b_color_mode = 2131952216;
    public static int b_color_mode_desc = 2131952217;
    public static int b_congratulations_title = 2131952218;
    public static int b_contact_help_email = 2131952219;
    public static int b_contact_support_tips = 2131952220;
    public static int b_country_region = 2131952221;
    public static int b_create_new_password = 2131952222;
    public static int b_da_add_btn = 2131952223;
    public static int b_da_desc1 = 2131952224;
    public static int b_da_desc2 = 2131952225;
    public static int b_da_number = 2131952226;
    public static int b_da_purchase_desc = 2131952227;
    public static int b_delete_notice_content_4_ios = 2131952228;
    public static int b_delete_notice_title_4 = 2131952229;
    public static int b_detection_area = 2131952230;
    public static int b_detection_sensitivity = 2131952231;
    public static int b_deviceFreeLicense_1001 = 2131952232;
    public static int b_device_is_updating = 2131952233;
    public static int b_device_settings = 2131952234;
    public static int b_device_sharing_desc = 2131952235;
    public static int b_device_sleep = 2131952236;
    public static int b_device_sleep_desc = 2131952237;
    public static int b_dialog_payment_title = 2131952238;
    public static int b_do_alarm_tips = 2131952239;
    public static int b_downloading = 2131952240;
    /**
     * b_enhancemen_basic_name (2131952241) and b_enhancement_basic_name (2131952244) are distinct
     * ids. The spelling of the field picks the entry, so these two cannot be merged by renaming
     * one to match the other.
     */
    public static int b_enhancemen_basic_name = 2131952241;
    /**
     * Likewise b_enhancemen_plus_name (2131952242) differs from b_enhancement_plus_name
     * (2131952249). Each is looked up on its own.
     */
    public static int b_enhancemen_plus_name = 2131952242;
    public static int b_enhancement = 2131952243;
    public static int b_enhancement_basic_name = 2131952244;
    public static int b_enhancement_benefits1 = 2131952245;
    public static int b_enhancement_benefits2 = 2131952246;
    public static int b_enhancement_benefits4 = 2131952247;
    public static int b_enhancement_page = 2131952248;
    public static int b_enhancement_plus_name = 2131952249;
    public static int b_enter_coupon = 2131952250;
    public static int b_enter_email = 2131952251;
    public static int b_error_email_format = 2131952252;
    public static int b_error_failed_access = 2131952253;
    public static int b_error_no_register = 2131952254;
    public static int b_error_two_passwork_match = 2131952255;
    public static int b_error_vaild_code = 2131952256;
    public static int b_event = 2131952257;
    public static int b_event_notification = 2131952258;
    public static int b_event_number = 2131952259;
    public static int b_feedback = 2131952260;
    public static int b_fireware_need_update_tips = 2131952261;
    public static int b_firmware_update_failed = 2131952262;
    public static int b_firmware_update_popup_desc1 = 2131952263;
    public static int b_firmware_update_popup_desc2 = 2131952264;
    public static int b_firmware_update_popup_desc3 = 2131952265;
    public static int b_firmware_update_popup_title = 2131952266;
    public static int b_firmware_update_popup_upgtade_btn = 2131952267;
    public static int b_firmware_updating_popup_desc = 2131952268;
    public static int b_flashlight_alarm = 2131952269;
    public static int b_flashlight_alarm_desc = 2131952270;
    public static int b_flicker_rate = 2131952271;
    public static int b_flicker_rate_desc = 2131952272;
    public static int b_forck_update_share = 2131952273;
    public static int b_forgot_password = 2131952274;
    public static int b_forgot_password_tips = 2131952275;
    public static int b_free_trial_btn_long = 2131952276;
    public static int b_gen2_single_plan_title = 2131952277;
    public static int b_gen2_unlimited_plan_title = 2131952278;
    public static int b_general_and = 2131952279;
    public static int b_general_cancel_btn = 2131952280;
    public static int b_general_close_btn = 2131952281;
    public static int b_general_confirm_btn = 2131952282;
    public static int b_general_continue_btn = 2131952283;
    public static int b_general_delete_btn = 2131952284;
    public static int b_general_done_btn = 2131952285;
    public static int b_general_download_btn = 2131952286;
    public static int b_general_edit_btn = 2131952287;
    public static int b_general_got_it_btn = 2131952288;
    public static int b_general_mark_btn = 2131952289;
    public static int b_general_medium = 2131952290;
    public static int b_general_ok_btn = 2131952291;
    public static int b_general_reconnect_btn = 2131952292;
    public static int b_general_reset_btn = 2131952293;
    public static int b_general_retry_btn = 2131952294;
    public static int b_general_save_btn = 2131952295;
    public static int b_get_back = 2131952296;
    public static int b_get_coupon_bottom = 2131952297;
    public static int b_go_buy_plus = 2131952298;
    public static int b_go_set = 2131952299;
    public static int b_google_play = 2131952300;
    public static int b_how_to_share = 2131952301;
    public static int b_how_to_share_desc1 = 2131952302;
    public static int b_how_to_share_desc2 = 2131952303;
    public static int b_how_to_share_desc3 = 2131952304;
    public static int b_indicator_light = 2131952305;
    public static int b_indicator_light_desc = 2131952306;
    public static int b_intelligent_notifications = 2131952307;
    public static int b_intelligent_notifications_desc = 2131952308;
    public static int b_intelligent_notifications_enhancement = 2131952309;
    public static int b_intelligent_notifications_no_plan = 2131952310;
    public static int b_intelligent_push = 2131952311;
    public static int b_intelligent_push_subscribe_desc = 2131952312;
    public static int b_light_sensitivity = 2131952313;
    public static int b_live_audio = 2131952314;
    public static int b_live_audio_desc = 2131952315;
    public static int b_live_failure_auto_guidance = 2131952316;
    public static int b_live_failure_auto_try_btn = 2131952317;
    public static int b_live_server_timeout = 2131952318;
    public static int b_live_view_alarm = 2131952319;
    public static int b_live_view_history = 2131952320;
    public static int b_live_view_magicPix = 2131952321;
    public static int b_live_view_sound = 2131952322;
    public static int b_live_view_speaking_text = 2131952323;
    public static int b_live_view_status_live_text = 2131952324;
    public static int b_live_view_tap_to_speak_text = 2131952325;
    public static int b_live_view_white_light = 2131952326;
    public static int b_live_viewers_limit = 2131952327;
    public static int b_livestream_guide_1 = 2131952328;
    public static int b_livestream_guide_2 = 2131952329;
    public static int b_livestream_guide_3 = 2131952330;
    public static int b_livestream_guide_bt = 2131952331;
    public static int b_livestream_manual_focus_guide = 2131952332;
    public static int b_loading_failed = 2131952333;
    public static int b_log_in_tips = 2131952334;
    public static int b_mar = 2131952335;
    public static int b_marked = 2131952336;
    public static int b_may = 2131952337;
    public static int b_merge_push = 2131952338;
    public static int b_merge_push_desc = 2131952339;
    public static int b_motion_detection_notification = 2131952340;
    public static int b_motion_recording = 2131952341;
    public static int b_motion_recording_desc1 = 2131952342;
    public static int b_motion_recording_desc2 = 2131952343;
    public static int b_next_step_btn = 2131952344;
    public static int b_no_enhancement_desc = 2131952345;
    public static int b_no_enhancement_title = 2131952346;
    public static int b_no_purchase_history = 2131952347;
    public static int b_non_motion = 2131952348;
    public static int b_notification = 2131952349;
    public static int b_notification_settings = 2131952350;
    public static int b_off_time = 2131952351;
    public static int b_others_desc = 2131952352;
    public static int b_package_desc = 2131952353;
    public static int b_package_detection = 2131952354;
    public static int b_package_notice = 2131952355;
    public static int b_page_about_log = 2131952356;
    public static int b_page_about_redeem_code = 2131952357;
    public static int b_page_add_new_desc2 = 2131952358;
    public static int b_page_alexa_desc1 = 2131952359;
    public static int b_page_alexa_desc2 = 2131952360;
    public static int b_page_alexa_desc3 = 2131952361;
    public static int b_page_alexa_device = 2131952362;
    public static int b_page_alexa_interconnect = 2131952363;
    public static int b_page_alexa_link_failed_popup = 2131952364;
    public static int b_page_alexa_link_failed_popup_btn = 2131952365;
    public static int b_page_alexa_linked = 2131952366;
    public static int b_page_alexa_linking = 2131952367;
    public static int b_page_alexa_unlink_btn = 2131952368;
    public static int b_page_alexa_unlink_popup_desc = 2131952369;
    public static int b_page_alexa_unlink_popup_title = 2131952370;
    public static int b_page_auto_update_text = 2131952371;
    public static int b_page_feedback_q3 = 2131952372;
    public static int b_page_motion_detection_decs1 = 2131952373;
    public static int b_page_schedule_setting_activation_date = 2131952374;
    public static int b_page_schedule_setting_add_btn = 2131952375;
    public static int b_page_schedule_setting_desc = 2131952376;
    public static int b_page_schedule_setting_sleep_period = 2131952377;
    public static int b_page_schedule_setting_start_time = 2131952378;
    public static int b_page_schedule_setting_work_time = 2131952379;
    public static int b_page_sharing_qr_expire = 2131952380;
    public static int b_pay_1month_btn = 2131952381;
    public static int b_pay_cancel_anytime = 2131952382;
    public static int b_pay_change_plan = 2131952383;
    public static int b_pay_device_manage = 2131952384;
    public static int b_pay_device_not_included = 2131952385;
    public static int b_pay_function_description = 2131952386;
    public static int b_pay_function_description_desc = 2131952387;
    public static int b_pay_per_month_all_cams = 2131952388;
    public static int b_pay_per_month_per_cam = 2131952389;
    public static int b_pay_per_year_all_cams = 2131952390;
    public static int b_pay_per_year_per_cam = 2131952391;
    /**
     * b_pay_sccuess (2131952392) and b_pay_scuess (2131952393) are adjacent but separate ids.
     * Choosing one over the other changes which entry a lookup returns.
     */
    public static int b_pay_sccuess = 2131952392;
    public static int b_pay_scuess = 2131952393;
    public static int b_pay_support_device = 2131952394;
    public static int b_pay_upgrade_now = 2131952395;
    public static int b_pay_valid_device = 2131952396;
    public static int b_pay_valid_quantity = 2131952397;
    public static int b_pay_valid_until = 2131952398;
    public static int b_payment_cloud_save = 2131952399;
    public static int b_payment_product_already_paid = 2131952400;
    public static int b_person = 2131952401;
    public static int b_person_detection = 2131952402;
    public static int b_pet_detection = 2131952403;
    public static int b_photo_purchase_desc = 2131952404;
    public static int b_please_pay_vip_first = 2131952405;
    public static int b_power_settings = 2131952406;
    public static int b_premium = 2131952407;
    public static int b_price_note_free_trial = 2131952408;
    public static int b_privacy_policy = 2131952409;
    public static int b_purchase_record = 2131952410;
    public static int b_read_and_agree = 2131952411;
    public static int b_record_audio = 2131952412;
    public static int b_record_success = 2131952413;
    public static int b_recording_resolution = 2131952414;
    public static int b_recording_setting = 2131952415;



    /**
     * This value follows the standard Android resource ID layout. 2131952416 is 0x7F130320: the
     * top byte 0x7F marks the app's own package, the next byte 0x13 is the resource type shared by
     * every field here, and the low 16 bits 0x0320 (800) are the entry index. The highest value in
     * this class, 2131952805, has entry 0x04A5 (1189), which stays well inside the 16-bit entry
     * range.
     */
    public static int b_region_share_pop_up = 2131952416;

    public static int b_remember_password = 2131952417;

    public static int b_renewal_clause_key_terms = 2131952418;

    public static int b_renewal_download_tips = 2131952419;

    public static int b_resend_after = 2131952420;

    public static int b_retain_page_alert_zone_desc = 2131952421;

    public static int b_retain_page_alert_zone_title = 2131952422;

    public static int b_retain_page_intelligent_push_title = 2131952423;

    public static int b_rolling_history = 2131952424;

    public static int b_rotate_image = 2131952425;

    public static int b_rotate_image_desc = 2131952426;

    public static int b_sat = 2131952427;

    public static int b_schedule_setting = 2131952428;

    public static int b_schedule_sleep = 2131952429;

    public static int b_schedule_sleep_desc = 2131952430;

    public static int b_screen_record_failed = 2131952431;

    public static int b_screen_shot_failed = 2131952432;

    public static int b_sd_card = 2131952433;

    public static int b_sd_card_format_btn = 2131952434;

    public static int b_sd_card_format_popup1_desc = 2131952435;

    public static int b_sd_card_format_popup_desc = 2131952436;

    public static int b_sd_card_formatted_failed = 2131952437;

    public static int b_sd_card_formatting = 2131952438;

    public static int b_sd_card_incorrect_format = 2131952439;

    public static int b_sd_card_management = 2131952440;

    public static int b_sd_card_management_null = 2131952441;

    public static int b_sd_card_video = 2131952442;

    public static int b_sd_choose_device = 2131952443;

    public static int b_select_all_btn = 2131952444;

    public static int b_set_area = 2131952445;

    public static int b_set_password = 2131952446;

    public static int b_share_title = 2131952447;

    public static int b_share_to = 2131952448;

    public static int b_shared_da = 2131952449;

    public static int b_sign_in = 2131952450;

    public static int b_sign_password_again_input = 2131952451;

    public static int b_sign_password_input = 2131952452;

    public static int b_sign_up = 2131952453;

    public static int b_sign_up_tips = 2131952454;

    public static int b_sign_username_input = 2131952455;

    public static int b_sleep_mode = 2131952456;

    public static int b_smart_notification = 2131952457;

    public static int b_smart_push_novip_des = 2131952458;

    public static int b_subscribe_to_view_video = 2131952459;

    public static int b_sun = 2131952460;

    public static int b_tab_activity = 2131952461;

    public static int b_thu = 2131952462;

    public static int b_tier_name_basic = 2131952463;

    public static int b_tier_name_plus = 2131952464;

    public static int b_turned_off = 2131952465;

    public static int b_tus = 2131952466;

    public static int b_unmute_failed_content = 2131952467;

    public static int b_unmute_failed_content_guest = 2131952468;

    public static int b_unmute_failed_title = 2131952469;

    public static int b_user_agreement = 2131952470;

    public static int b_user_permissions = 2131952471;

    public static int b_user_permissions_desc = 2131952472;

    public static int b_vehicle = 2131952473;

    public static int b_vehicle_approach = 2131952474;

    public static int b_vehicle_detection = 2131952475;

    public static int b_vehicle_leave = 2131952476;

    public static int b_vehicle_parked = 2131952477;

    public static int b_verification_code = 2131952478;

    public static int b_verification_code_send = 2131952479;

    public static int b_video = 2131952480;

    public static int b_video_number = 2131952481;

    public static int b_video_settings = 2131952482;

    public static int b_view_app = 2131952483;

    public static int b_vip_Enhancement_title = 2131952484;

    public static int b_vip_activity_zone_descr = 2131952485;

    public static int b_vip_activity_zone_title = 2131952486;

    public static int b_vip_change_reminder = 2131952487;

    public static int b_vip_cloud_free_plan = 2131952488;

    public static int b_vip_cloud_storage_60_day_title = 2131952489;

    public static int b_vip_cloud_storage_descr = 2131952490;

    public static int b_vip_feature_cloud_storage_day_count = 2131952491;

    public static int b_vip_feature_record_length_3min = 2131952492;

    public static int b_vip_feature_recording_length_20s = 2131952493;

    public static int b_vip_profile_non_vip_card_descr = 2131952494;

    public static int b_vip_recommend_page_title = 2131952495;

    public static int b_vip_smart_push_descr = 2131952496;

    public static int b_vip_smart_push_title = 2131952497;

    public static int b_vip_video_length_descr = 2131952498;

    public static int b_vip_video_length_title = 2131952499;

    public static int b_wed = 2131952500;

    /**
     * The values rise by exactly one from field to field through this stretch. That is a property
     * of how the build assigned them, not a rule the code can lean on. Never reach a neighbouring
     * string by adding or subtracting from an ID.
     */
    public static int b_zero_recording_gap = 2131952501;

    public static int back_button = 2131952502;

    public static int back_door = 2131952503;

    public static int back_to_pin = 2131952504;

    public static int batter_low_upgrade = 2131952505;

    public static int battery_camera = 2131952506;

    public static int battery_camera_tips = 2131952507;

    public static int battery_issue = 2131952508;

    public static int battery_level = 2131952509;

    public static int battery_power_state_desc = 2131952510;

    public static int battery_power_state_title = 2131952511;

    public static int bed_room = 2131952512;

    public static int before_offline = 2131952513;

    public static int belvedere_image_stream_unknown_app = 2131952514;

    public static int bestbuy_selection = 2131952515;

    public static int beta_tag = 2131952516;

    public static int billed_for_first_year_then_original = 2131952517;

    public static int billed_price_per_year = 2131952518;

    public static int bind_111 = 2131952519;

    public static int bind_addon_connecting_desc1 = 2131952520;

    public static int bind_addon_device_addonprocess_popup_desc = 2131952521;

    public static int bind_addon_device_limited_popup_desc = 2131952522;

    public static int bind_addon_select_via_homebase_btn = 2131952523;

    public static int bind_addon_select_via_homebase_desc = 2131952524;

    public static int bind_addon_select_via_wifi_btn = 2131952525;

    public static int bind_addon_select_via_wifi_desc = 2131952526;

    public static int bind_addon_success_desc = 2131952527;

    public static int bind_addon_success_titile = 2131952528;

    public static int bind_addon_viahomebase_select_desc1 = 2131952529;

    public static int bind_addon_viahomebase_select_desc2 = 2131952530;

    public static int bind_addon_viahomebase_select_titile = 2131952531;

    public static int bind_ap_alert_connect = 2131952532;

    public static int bind_ap_alert_descr_android = 2131952533;

    public static int bind_ap_alert_descr_ios = 2131952534;

    public static int bind_ap_alert_join_ios = 2131952535;

    public static int bind_ap_alert_title_android = 2131952536;

    public static int bind_ap_content = 2131952537;

    public static int bind_ap_help_content = 2131952538;

    public static int bind_ap_help_title = 2131952539;

    public static int bind_ap_help_wifi_pw = 2131952540;

    public static int bind_ap_no_found_ap = 2131952541;

    public static int bind_ap_title = 2131952542;

    public static int bind_batterycamera_isntconnect_hint_popup_desc = 2131952543;

    public static int bind_batterycamera_poweron_hint_popup_btn = 2131952544;

    public static int bind_batterycamera_poweron_hint_popup_desc = 2131952545;

    public static int bind_batterycamera_poweron_hint_popup_title = 2131952546;

    public static int bind_batterycamera_reset_hint_popup_desc = 2131952547;

    public static int bind_batterycamera_reset_hint_popup_title = 2131952548;

    public static int bind_benefit_already_desc = 2131952549;

    public static int bind_benefit_already_title = 2131952550;

    public static int bind_benefit_unlocked_desc = 2131952551;

    public static int bind_benefit_unlocked_title = 2131952552;

    public static int bind_check_etherner_button = 2131952553;

    public static int bind_connect_ap_page_descr = 2131952554;

    public static int bind_connect_ap_page_title = 2131952555;

    public static int bind_db_select_way_content = 2131952556;

    public static int bind_db_select_way_title = 2131952557;

    public static int bind_db_select_way_way1_bt = 2131952558;

    public static int bind_db_select_way_way1_text = 2131952559;

    public static int bind_db_select_way_way2_text = 2131952560;

    public static int bind_device_b0_step0_desc = 2131952561;

    public static int bind_device_delete = 2131952562;

    public static int bind_device_g_step0_desc = 2131952563;

    public static int bind_device_guide = 2131952564;

    public static int bind_device_guide_confirm = 2131952565;

    public static int bind_device_guide_confirm_window = 2131952566;

    public static int bind_device_save_wifi = 2131952567;

    public static int bind_device_saved = 2131952568;

    public static int bind_device_scan = 2131952569;

    public static int bind_device_scan_failed = 2131952570;

    public static int bind_device_scan_failed_2 = 2131952571;

    public static int bind_device_setup_title = 2131952572;

    public static int bind_device_skip = 2131952573;

    public static int bind_devices_unpaire_confirm_popup_desc1 = 2131952574;

    public static int bind_devices_unpaire_confirm_popup_desc2 = 2131952575;

    public static int bind_devices_unpaire_confirm_popup_title = 2131952576;

    /**
     * The sequence jumps from 2131952576 to 2131952580 here. No field in this class holds
     * 2131952577 through 2131952579. Code that loops over a numeric range of IDs would land on
     * values with no field here, so work from the named fields instead.
     */
    public static int bind_error_code_regionrestricted_desc = 2131952580;

    public static int bind_error_code_regionrestricted_title = 2131952581;

    public static int bind_error_hub_limitreached_desc1 = 2131952582;

    public static int bind_error_hub_limitreached_desc2 = 2131952583;

    public static int bind_error_hub_limitreached_title = 2131952584;

    public static int bind_fireware_update_desc = 2131952585;

    public static int bind_fireware_upgrading_desc = 2131952586;

    public static int bind_fireware_upgrading_title = 2131952587;

    public static int bind_glassbreak_howtoreset_hint_popup_desc1 = 2131952588;

    public static int bind_glassbreak_howtoreset_hint_popup_desc2 = 2131952589;

    public static int bind_glassbreak_howtoreset_hint_popup_desc3 = 2131952590;

    public static int bind_glassbreak_howtoreset_hint_popup_title = 2131952591;

    public static int bind_glassbreak_isntconnect_hint_popup_desc4 = 2131952592;

    public static int bind_glassbreak_isntconnect_hint_popup_desc5 = 2131952593;

    public static int bind_glassbreak_poweron_hint_popup_btn = 2131952594;

    public static int bind_glassbreak_poweron_hint_popup_desc = 2131952595;

    public static int bind_glassbreak_poweron_hint_popup_title = 2131952596;

    public static int bind_glassbreakbindok_hint_popup_desc = 2131952597;

    public static int bind_glassbreakbindok_hint_popup_title = 2131952598;

    public static int bind_homebase_name_location_btn1 = 2131952599;

    public static int bind_homebase_name_location_btn2 = 2131952600;

    public static int bind_homebase_poweron_checkbox = 2131952601;

    public static int bind_homebase_poweron_desc1 = 2131952602;

    public static int bind_homebase_poweron_desc2 = 2131952603;

    public static int bind_homebase_poweron_subtitile = 2131952604;

    public static int bind_homebase_poweron_titile = 2131952605;

    public static int bind_hub_poweron_checkbox = 2131952606;

    public static int bind_hub_poweron_desc1 = 2131952607;

    public static int bind_hub_poweron_desc2 = 2131952608;

    public static int bind_hub_poweron_subtitile = 2131952609;

    public static int bind_hub_poweron_titile = 2131952610;

    public static int bind_keypad_hint_popup_button = 2131952611;

    public static int bind_keypad_hint_popup_desc = 2131952612;

    public static int bind_keypad_hint_popup_title = 2131952613;

    public static int bind_keypad_howtoresethint_popup_desc1 = 2131952614;

    public static int bind_keypad_howtoresethint_popup_title = 2131952615;

    public static int bind_keypad_isntconnectinghint_popup_desc1 = 2131952616;

    public static int bind_keypad_isntconnectinghint_popup_desc2 = 2131952617;

    public static int bind_keypad_isntconnectinghint_popup_desc3 = 2131952618;

    public static int bind_keypad_isntconnectinghint_popup_desc4 = 2131952619;

    public static int bind_keypad_isntconnectinghint_popup_desc5 = 2131952620;

    public static int bind_keypadbindok_hint_popup_desc = 2131952621;

    public static int bind_keypadbindok_hint_popup_title = 2131952622;

    public static int bind_motioncontact_howtoresethint_popup_title = 2131952623;

    public static int bind_motioncontact_poweron_hint_popup_isntconnec_btn = 2131952624;

    public static int bind_motioncontactok_hint_popup_title = 2131952625;

    public static int bind_noethernet_popup_desc = 2131952626;

    public static int bind_pairdevice_homebase_prebindlist_card_fail_desc = 2131952627;

    public static int bind_pairdevice_homebase_prebindlist_card_reset_desc = 2131952628;

    public static int bind_pairdevice_homebase_prebindlist_desc = 2131952629;

    public static int bind_pairdevice_prebindlist_cantfind_btn = 2131952630;

    public static int bind_pairdevice_prebindlist_desc = 2131952631;

    public static int bind_pairdevice_prebindlist_pair_btn = 2131952632;

    public static int bind_pairdevice_prebindlist_title = 2131952633;

    public static int bind_result_scuess = 2131952634;

    public static int bind_result_scuess_check = 2131952635;

    public static int bind_searchhub_checkbox = 2131952636;

    public static int bind_searchhub_desc1 = 2131952637;

    public static int bind_searchhub_desc2 = 2131952638;

    public static int bind_searchhub_desc3 = 2131952639;

    public static int bind_searchhub_desc4 = 2131952640;

    public static int bind_searchhub_desc5 = 2131952641;

    public static int bind_searchhub_desc6 = 2131952642;

    public static int bind_searchhub_desc7 = 2131952643;

    public static int bind_searchhub_help = 2131952644;

    public static int bind_searchhub_retrybtn = 2131952645;

    public static int bind_setup_namelocation_title = 2131952646;

    public static int bind_setup_progressbar_glassbreak = 2131952647;

    public static int bind_setup_progressbar_keypad = 2131952648;

    public static int bind_setup_progressbar_motioncontact = 2131952649;

    public static int bind_step_wifi_finish = 2131952650;

    public static int bind_update_title = 2131952651;

    public static int bind_viahomebase_connectfail_desc1 = 2131952652;

    public static int bind_viahomebase_connectfail_desc2 = 2131952653;

    public static int bind_viahomebase_nobasefound_desc = 2131952654;

    public static int bind_viahomebase_nobasefound_title = 2131952655;

    /**
     * Names in this class do not follow one casing or ordering scheme: bird,
     * birdIdDailyLimitReached and bird_any_notify_option all appear. Look a string up by its exact
     * field name rather than by position or prefix. Renaming a field changes the identifier that
     * every reference and the matching resource entry must use.
     */
    public static int bird = 2131952656;

    public static int bird_find_subcategory = 2131952657;

    public static int birdIdDailyLimitReached = 2131952658;

    public static int birdIdMenuAccessibility = 2131952659;

    public static int birdIdTryAgain = 2131952660;

    public static int birdIdUploadFailed = 2131952661;

    public static int birdStoryFeedbackEntry = 2131952662;

    public static int birdStoryFeedbackReasonGeneric = 2131952663;

    public static int birdStoryFeedbackReasonMismatch = 2131952664;

    public static int birdStoryFeedbackReasonNotVisible = 2131952665;

    public static int birdStoryFeedbackReasonOther = 2131952666;

    public static int birdStoryFeedbackReasonWrongSpecies = 2131952667;

    public static int birdStoryFeedbackTitle = 2131952668;

    public static int birdStoryFeedbackToast = 2131952669;

    public static int bird_any_notify_option = 2131952670;

    public static int bird_collection = 2131952671;

    public static int bird_detection = 2131952672;

    public static int bird_exist = 2131952673;

    public static int bird_fans_free_plan_price = 2131952674;

    public static int bird_fans_free_plan_price_finish = 2131952675;

    public static int bird_fans_free_plan_title = 2131952676;

    public static int bird_feedback_failed = 2131952677;

    public static int bird_feedback_input_text = 2131952678;

    public static int bird_feedback_mark = 2131952679;

    public static int bird_feedback_success = 2131952680;

    public static int bird_feedback_title = 2131952681;

    public static int bird_feeder_mode_desc1 = 2131952682;

    public static int bird_feeder_mode_desc2 = 2131952683;

    public static int bird_feeder_mode_subtitle = 2131952684;

    public static int bird_found_days = 2131952685;

    public static int bird_found_hours = 2131952686;

    public static int bird_found_now = 2131952687;

    public static int bird_list_enter_bt = 2131952688;

    public static int bird_list_feedback_bt = 2131952689;

    public static int bird_list_percentage = 2131952690;

    public static int bird_list_title = 2131952691;

    public static int bird_new_notify_option = 2131952692;

    public static int bird_off_notify_option = 2131952693;

    public static int bird_other_options_title = 2131952694;

    public static int bird_species_incorrect = 2131952695;

    public static int bird_sub_tab_collection = 2131952696;

    public static int bird_sub_tab_visits = 2131952697;

    public static int bird_suggested_species_title = 2131952698;

    public static int bird_tab = 2131952699;

    public static int bird_tab_add_device_bt = 2131952700;

    public static int bird_tab_go_to_video = 2131952701;

    public static int bird_tab_keyshot_listpage_keyshot = 2131952702;

    public static int bird_tab_keyshot_listpage_last_visited = 2131952703;

    public static int bird_tab_keyshot_listpage_primary = 2131952704;

    public static int bird_tab_keyshot_listpage_view_events_in_activity = 2131952705;

    public static int bird_tab_keyshot_listpage_visit = 2131952706;

    public static int bird_tab_last_seen_date = 2131952707;

    public static int bird_tab_last_seen_day = 2131952708;

    public static int bird_tab_last_seen_days = 2131952709;

    public static int bird_tab_last_seen_hour = 2131952710;

    public static int bird_tab_last_seen_hours = 2131952711;

    public static int bird_tab_last_seen_min = 2131952712;

    public static int bird_tab_last_seen_mins = 2131952713;

    public static int bird_tab_last_seen_month = 2131952714;

    public static int bird_tab_last_seen_months = 2131952715;

    public static int bird_tab_last_seen_week = 2131952716;

    public static int bird_tab_last_seen_weeks = 2131952717;

    public static int bird_tab_last_seen_year = 2131952718;

    public static int bird_tab_last_seen_years = 2131952719;

    public static int bird_tab_mark_misrecognized = 2131952720;

    public static int bird_tab_no_device_desc = 2131952721;

    public static int bird_tab_no_device_title = 2131952722;

    public static int bird_tab_non_vip_title = 2131952723;

    public static int bird_tab_null_desc = 2131952724;

    public static int bird_tab_null_title = 2131952725;

    public static int bird_tab_title1 = 2131952726;

    public static int bird_tab_title2 = 2131952727;

    public static int bird_toast_no_record = 2131952728;

    public static int bird_toast_record_expired = 2131952729;

    public static int bird_unbind_feeder = 2131952730;

    public static int bird_visits_time = 2131952731;

    public static int bird_visits_times = 2131952732;

    public static int bird_wiki = 2131952733;

    public static int bird_wiki_page_no_translation_tips = 2131952734;

    public static int bluetooth = 2131952735;

    public static int bluetooth_accsee_in_setting_desc = 2131952736;

    public static int bluetooth_permission = 2131952737;

    public static int bluetooth_system_center = 2131952738;

    public static int bluetooth_tips1 = 2131952739;

    public static int bluetooth_tips2 = 2131952740;

    /**
     * Some names here, such as bottomsheet_action_expand and call_notification_answer_action,
     * share the naming pattern of strings defined by libraries the app uses. Their IDs still come
     * from this class's numbering, so they follow the same rules as the app's own entries.
     */
    public static int bottom_sheet_behavior = 2131952741;

    public static int bottomsheet_action_collapse = 2131952742;

    public static int bottomsheet_action_expand = 2131952743;

    public static int bottomsheet_action_expand_halfway = 2131952744;

    public static int bottomsheet_drag_handle_content_description = 2131952745;

    public static int bt_new_device_pop = 2131952746;

    public static int bt_no_found_device = 2131952747;

    public static int bt_no_found_device_link = 2131952748;

    public static int bt_searching_device = 2131952749;

    public static int bt_select_device = 2131952750;

    public static int build_env = 2131952751;

    public static int bulb_camera = 2131952752;

    public static int bulb_camera_tips = 2131952753;

    public static int buy = 2131952754;

    public static int buy_desc = 2131952755;

    public static int calibrate_in_progress = 2131952756;

    public static int calibrate_start = 2131952757;

    public static int calibrate_success = 2131952758;

    public static int calibrating_now_try_later = 2131952759;

    public static int call_notification_answer_action = 2131952760;

    public static int call_notification_answer_video_action = 2131952761;

    public static int call_notification_decline_action = 2131952762;

    public static int call_notification_hang_up_action = 2131952763;

    public static int call_notification_incoming_text = 2131952764;

    public static int call_notification_ongoing_text = 2131952765;

    public static int call_notification_screening_text = 2131952766;

    public static int calling_accept_bt = 2131952767;

    public static int calling_decline_bt = 2131952768;

    public static int calling_mute_bt = 2131952769;

    public static int calling_speaker_bt = 2131952770;

    public static int cam_firmware_need_update_desc = 2131952771;

    public static int cam_firmware_need_update_desc1 = 2131952772;

    public static int cam_no_data_plan_admin_user = 2131952773;

    public static int cam_no_data_plan_shared_user = 2131952774;

    public static int cam_sleep_text = 2131952775;

    public static int camera = 2131952776;

    public static int camera_alarm = 2131952777;

    public static int camera_alarm_tips = 2131952778;

    public static int camera_alarm_white_tips = 2131952779;

    public static int camera_deleted = 2131952780;

    public static int camera_desc = 2131952781;

    public static int camera_icon_name = 2131952782;

    /**
     * Field names are case-sensitive Java identifiers, so camera_info_ICCID and camera_info_IMEI
     * must be written with the exact capitalisation shown. The same applies to
     * b_vip_Enhancement_title and camera_offline_official_SIM_desc.
     */
    public static int camera_info_ICCID = 2131952783;

    public static int camera_info_IMEI = 2131952784;

    public static int camera_is_offline = 2131952785;

    public static int camera_line_busy = 2131952786;

    public static int camera_location = 2131952787;

    public static int camera_not_activated = 2131952788;

    public static int camera_not_activated_short = 2131952789;

    public static int camera_off = 2131952790;

    public static int camera_off_low_battery = 2131952791;

    public static int camera_off_solar = 2131952792;

    public static int camera_offline = 2131952793;

    public static int camera_offline_desc = 2131952794;

    public static int camera_offline_official_SIM_desc = 2131952795;

    public static int camera_offline_third_party_SIM_desc = 2131952796;

    public static int camera_permission = 2131952797;

    public static int camera_permission_tips = 2131952798;

    public static int camera_poor_network = 2131952799;

    public static int camera_poor_network_short = 2131952800;

    public static int camera_serial_number = 2131952801;

    public static int camera_sleep = 2131952802;

    public static int camera_sleep_open = 2131952803;

    public static int camera_storage = 2131952804;

    /**
     * This is the last entry in the class. Its ID, 2131952805, is 389 above the first one
     * (2131952416). Adding a string may insert a value anywhere in the sequence and renumber the
     * entries after it, which is why no number here should be copied into other code or saved
     * data.
     */
    public static int camera_wake_up = 2131952805;


    /**
     * IDs rise by one per field in name order, for example 2131952806 here and 2131952807 on the
     * next line. The run is not continuous across the whole class, though, so never reach a
     * resource by adding an offset to another ID. Always go through the field by name.
     */
    public static int camera_white_tips = 2131952806;
    public static int camera_will_not_record = 2131952807;
    public static int cameras_and_clips_count = 2131952808;
    public static int can_move_this_location = 2131952809;
    public static int can_not_find_camera_qr_code = 2131952810;
    public static int can_not_find_qr_code = 2131952811;
    public static int can_not_find_reset = 2131952812;
    public static int can_not_get_ssid = 2131952813;
    public static int can_not_get_ssid_short = 2131952814;
    public static int can_not_power_up = 2131952815;
    /**
     * Several fields differ only by suffix, such as cancel, cancel_button and cancel_alarm_button.
     * Each has its own ID, so each is a separate resource. Swapping one for another changes which
     * text is looked up even where the names look interchangeable.
     */
    public static int cancel = 2131952816;
    public static int cancel_alarm_button = 2131952817;
    public static int cancel_anytime = 2131952818;
    public static int cancel_button = 2131952819;
    public static int cancel_subscription_failed_popup_desc = 2131952820;
    public static int cancel_subscription_failed_popup_title = 2131952821;
    public static int cancel_subscription_success_popup = 2131952822;
    public static int cancel_subscription_success_popup_desc = 2131952823;
    public static int cancel_subscription_success_popup_title = 2131952824;
    public static int cancel_vip_feedback_descri = 2131952825;
    public static int cancel_vip_feedback_option_bird_identify_errors = 2131952826;
    public static int cancel_vip_feedback_option_bird_more_features = 2131952827;
    public static int cancel_vip_feedback_option_cloud = 2131952828;
    public static int cancel_vip_feedback_option_expensive = 2131952829;
    public static int cancel_vip_feedback_option_hardware_issue = 2131952830;
    public static int cancel_vip_feedback_option_miss = 2131952831;
    public static int cancel_vip_feedback_option_push = 2131952832;
    public static int cancel_vip_feedback_option_return_cam = 2131952833;
    public static int cancel_vip_feedback_option_technial = 2131952834;
    public static int cancel_vip_feedback_option_zone = 2131952835;
    public static int cancel_vip_feedback_other_descri = 2131952836;
    public static int cancel_vip_feedback_other_reason = 2131952837;
    public static int cancel_vip_feedback_page_title = 2131952838;
    public static int cancel_vip_feedback_submit_btn = 2131952839;
    /**
     * Names are used exactly as spelled, including cancle_ here beside cancel_ above. The two
     * prefixes name different entries, and changing the spelling at a call site points it at a
     * different field or at none.
     */
    public static int cancle_subscription_popup_desc = 2131952840;
    public static int cancle_subscription_popup_title = 2131952841;
    public static int cannot_receive_code = 2131952842;
    public static int cannot_receive_code_reason1 = 2131952843;
    public static int cannot_receive_code_reason2 = 2131952844;
    public static int cannot_receive_code_reason3 = 2131952845;
    public static int cannot_receive_code_reason4 = 2131952846;
    public static int cannot_receive_code_reason5 = 2131952847;
    public static int cannot_receive_code_reason6 = 2131952848;
    public static int cannot_receive_code_reason_bold1 = 2131952849;
    public static int cannot_receive_code_reason_bold2 = 2131952850;
    public static int cannot_switch = 2131952851;
    public static int cannot_take_screenshot = 2131952852;
    public static int car_reid_describ = 2131952853;
    public static int card_update_failed_toast = 2131952854;
    public static int categories_list_fragment_error_message = 2131952855;
    public static int central_hub_remove_desc1 = 2131952856;
    public static int certificate_sent_alert_descr = 2131952857;
    public static int change = 2131952858;
    public static int change_address_success = 2131952859;
    public static int change_address_success_descr = 2131952860;
    public static int change_binding_email = 2131952861;
    public static int change_binding_phone = 2131952862;
    public static int change_email = 2131952863;
    public static int change_home = 2131952864;
    public static int change_home_success = 2131952865;
    public static int change_location = 2131952866;
    public static int change_net_device_power_des = 2131952867;
    public static int change_net_device_power_des_key_point = 2131952868;
    public static int change_not_save = 2131952869;
    public static int change_notification = 2131952870;
    public static int change_password = 2131952871;
    public static int change_password_failed = 2131952872;
    public static int change_password_success = 2131952873;
    public static int change_password_tips = 2131952874;
    public static int change_phone = 2131952875;
    public static int change_plan_block_alert_title = 2131952876;
    public static int change_plan_block_descr = 2131952877;
    public static int change_slow_motion_popup_desc = 2131952878;
    public static int change_slow_motion_popup_title = 2131952879;
    public static int change_statement_1 = 2131952880;
    public static int change_statement_2 = 2131952881;
    public static int change_statement_2_email = 2131952882;
    public static int change_statement_5 = 2131952883;
    public static int change_ultra_slow_motion_popup_desc = 2131952884;
    public static int change_ultra_slow_motion_popup_title = 2131952885;
    public static int change_vehicle_name = 2131952886;
    public static int change_voice = 2131952887;
    public static int change_voice_girl = 2131952888;
    public static int change_voice_man = 2131952889;
    public static int change_voice_monster = 2131952890;
    public static int change_voice_normal = 2131952891;
    public static int change_wifi = 2131952892;
    public static int change_wifi_network = 2131952893;
    public static int changes_will_lost = 2131952894;
    public static int character_counter_content_description = 2131952895;
    public static int character_counter_overflowed_content_description = 2131952896;
    public static int character_counter_pattern = 2131952897;
    /**
     * Names are ordered by character code, not case-insensitively. Upper-case letters sort before
     * lower-case ones, so chargeAutoPowerOnCapacity_... comes before charging. The suffixes
     * 100pct, 25pct, 50pct and 75pct are also compared as text, not as numbers. Place any new name
     * by the same rule so the ID order stays easy to check.
     */
    public static int chargeAutoPowerOnCapacity_options_100pct = 2131952898;
    public static int chargeAutoPowerOnCapacity_options_25pct = 2131952899;
    public static int chargeAutoPowerOnCapacity_options_50pct = 2131952900;
    public static int chargeAutoPowerOnCapacity_options_75pct = 2131952901;
    public static int charging = 2131952902;
    public static int charging_completed = 2131952903;
    public static int charging_state_lable = 2131952904;
    public static int chat_welcome_message_handover = 2131952905;
    public static int chat_with_assistant = 2131952906;
    public static int check_device_emit_beep_sound_check_text = 2131952907;
    public static int check_device_emit_beep_sound_msg1 = 2131952908;
    public static int check_device_emit_beep_sound_msg2 = 2131952909;
    public static int check_device_emit_beep_sound_msg3 = 2131952910;
    public static int check_device_emit_beep_sound_next_btn = 2131952911;
    public static int check_device_emit_beep_sound_title = 2131952912;
    public static int check_email_sample = 2131952913;
    public static int check_for_update_version = 2131952914;
    public static int check_inbox_des = 2131952915;
    public static int check_it_now_btn = 2131952916;
    public static int check_net_config = 2131952917;
    public static int check_plug_btn = 2131952918;
    public static int check_redeem_details_descr = 2131952919;
    public static int check_requirements = 2131952920;
    public static int check_update_version = 2131952921;
    public static int check_wifi_0 = 2131952922;
    public static int check_wifi_1 = 2131952923;
    public static int check_wifi_2 = 2131952924;
    public static int check_wifi_3 = 2131952925;
    public static int check_wifi_4 = 2131952926;
    public static int check_wifi_no = 2131952927;
    public static int check_your_inbox = 2131952928;
    public static int checking_state_desc = 2131952929;
    public static int checking_state_lable = 2131952930;
    public static int checking_state_title = 2131952931;
    public static int checkout_title = 2131952932;
    public static int chewy_selection = 2131952933;
    public static int chime_setting_title = 2131952934;
    public static int choose = 2131952935;
    public static int choose_camera_type = 2131952936;
    public static int choose_connect_way_4g = 2131952937;
    public static int choose_connect_way_ethernet = 2131952938;
    public static int choose_connect_way_title = 2131952939;
    public static int choose_connect_way_wifi = 2131952940;
    public static int choose_device_title = 2131952941;
    public static int choose_error_msg = 2131952942;
    public static int choose_firmware_update = 2131952943;
    public static int choose_home_for_your_device = 2131952944;
    public static int choose_location = 2131952945;
    public static int choose_other_wifi = 2131952946;
    public static int choose_question_type = 2131952947;
    public static int city = 2131952948;
    public static int clear_cache = 2131952949;
    public static int clear_cache_des = 2131952950;
    public static int clear_cache_not_affect_download_media = 2131952951;
    public static int clear_text_end_icon_content_description = 2131952952;
    public static int click_support = 2131952953;
    public static int clips_count = 2131952954;
    public static int close = 2131952955;
    public static int close_btn = 2131952956;
    public static int close_button = 2131952957;
    public static int close_combiend = 2131952958;
    public static int close_combiend_tips = 2131952959;
    public static int close_led = 2131952960;
    public static int close_motion_detection_tip = 2131952961;
    public static int cloud_auto_video_record_desc = 2131952962;
    public static int cloud_cooldown = 2131952963;
    public static int cloud_cooldown_time = 2131952964;
    public static int cloud_recording_duration = 2131952965;
    public static int cloud_recording_duration_desc = 2131952966;
    /**
     * The duration suffixes sort as text, so 10s, 120s, 15s, 180s, 20s, 30s, 60s is the listed
     * order. It is not ascending time. Code that needs the options from shortest to longest must
     * order them itself rather than rely on field or ID order.
     */
    public static int cloud_recording_duration_time_10s = 2131952967;
    public static int cloud_recording_duration_time_120s = 2131952968;
    public static int cloud_recording_duration_time_15s = 2131952969;
    public static int cloud_recording_duration_time_180s = 2131952970;
    public static int cloud_recording_duration_time_20s = 2131952971;
    public static int cloud_recording_duration_time_30s = 2131952972;
    public static int cloud_recording_duration_time_60s = 2131952973;
    public static int cloud_service = 2131952974;
    public static int cloud_service_buy = 2131952975;
    public static int cloud_service_manage = 2131952976;
    public static int cloud_service_more = 2131952977;
    public static int cloud_size_change = 2131952978;
    public static int cloud_storage = 2131952979;
    public static int cloud_storage_disabled_popup_desc = 2131952980;
    public static int cloud_storage_disabled_popup_title = 2131952981;
    public static int cloud_storage_params = 2131952982;
    public static int cloud_strorage = 2131952983;
    public static int cloud_video_duration = 2131952984;
    public static int code_has_been_sent_desc = 2131952985;
    public static int code_redeemed_toast = 2131952986;
    /**
     * The ID here is 2131953009, while the field above holds 2131952986. That is a jump of 23
     * rather than 1. The camelCase name also sorts ahead of common_format because 'M' has a lower
     * character code than '_'.
     */
    public static int commonMotionBody = 2131953009;
    public static int common_format = 2131953010;
    /**
     * The common_google_play_services_ fields are a separate block with their own consecutive IDs.
     * Their order follows the same character-code rule as the rest of the class.
     */
    public static int common_google_play_services_enable_button = 2131953011;
    public static int common_google_play_services_enable_text = 2131953012;
    public static int common_google_play_services_enable_title = 2131953013;
    public static int common_google_play_services_install_button = 2131953014;
    public static int common_google_play_services_install_text = 2131953015;
    public static int common_google_play_services_install_title = 2131953016;
    public static int common_google_play_services_notification_channel_name = 2131953017;
    public static int common_google_play_services_notification_ticker = 2131953018;
    public static int common_google_play_services_unknown_issue = 2131953019;
    public static int common_google_play_services_unsupported_text = 2131953020;
    public static int common_google_play_services_update_button = 2131953021;
    public static int common_google_play_services_update_text = 2131953022;
    public static int common_google_play_services_update_title = 2131953023;
    public static int common_google_play_services_updating_text = 2131953024;
    public static int common_google_play_services_wear_update_text = 2131953025;
    public static int common_open_on_phone = 2131953026;
    public static int common_service = 2131953027;
    public static int common_signin_button_text = 2131953028;
    public static int common_signin_button_text_long = 2131953029;
    public static int compare_plan_title = 2131953030;
    public static int config_night_mode = 2131953031;
    public static int confirm = 2131953032;
    public static int confirm_camera_on = 2131953033;
    public static int confirm_code = 2131953034;
    public static int confirm_model_number = 2131953035;
    public static int confirm_new_password = 2131953036;
    public static int confirm_open = 2131953037;
    public static int confirm_password = 2131953038;
    public static int confirm_scan_state = 2131953039;
    public static int confirm_scan_state_directions = 2131953040;
    public static int confirm_scanning_sound = 2131953041;
    public static int confirm_scanning_sound_window = 2131953042;
    public static int confirm_skip_practice_mode_descr = 2131953043;
    public static int confirm_skip_practice_mode_title = 2131953044;
    public static int confirm_speaker_1 = 2131953045;
    public static int confirm_speaker_2 = 2131953046;
    public static int confirm_speaker_open = 2131953047;
    public static int confirm_wifi_info_popup_desc = 2131953048;
    public static int confirm_wifi_info_popup_title = 2131953049;
    public static int congratulation_add_camera = 2131953050;
    public static int connect_4G_activate_desc = 2131953051;
    public static int connect_4G_activate_title = 2131953052;
    public static int connect_4G_failed_SIM_card_connection_Failed_desc1 = 2131953053;
    public static int connect_4G_failed_SIM_card_connection_Failed_desc2 = 2131953054;
    public static int connect_4G_failed_SIM_card_connection_Failed_title = 2131953055;
    public static int connect_4G_failed_cannot_connect_to_network_title = 2131953056;
    public static int connect_4G_failed_cannot_recharge_popup_ok_btn = 2131953057;
    public static int connect_4G_failed_cannot_recharge_popup_title = 2131953058;
    public static int connect_4G_failed_mobile_data_recharge_btn = 2131953059;
    public static int connect_4G_failed_need_more_help_btn = 2131953060;
    public static int connect_4G_failed_no_SIM_card_desc = 2131953061;
    public static int connect_4G_failed_no_SIM_card_title = 2131953062;
    public static int connect_4G_failed_retry_btn = 2131953063;
    public static int connect_4G_failed_setup_issue_desc1_1 = 2131953064;
    public static int connect_4G_failed_setup_issue_desc1_2 = 2131953065;
    public static int connect_4G_failed_setup_issue_desc1_3 = 2131953066;
    public static int connect_4G_failed_setup_issue_desc2 = 2131953067;
    public static int connect_4G_failed_setup_issue_title = 2131953068;
    public static int connect_4G_failed_weak_cellular_signal_desc = 2131953069;
    public static int connect_4G_failed_weak_cellular_signal_title = 2131953070;
    public static int connect_4G_inserted_SIM_checkbox = 2131953071;
    /**
     * connect_5GHz_error_ap_3 and connect_5ghz_wifi_tips differ in the case of their prefix. They
     * are distinct fields, and the upper-case form sorts first.
     */
    public static int connect_5GHz_error_ap_3 = 2131953072;
    public static int connect_5ghz_wifi_tips = 2131953073;
    public static int connect_a_power_source_desc1 = 2131953074;
    public static int connect_a_power_source_desc2 = 2131953075;
    public static int connect_a_power_source_title = 2131953076;
    public static int connect_error_ap_1 = 2131953077;
    public static int connect_error_ap_2 = 2131953078;
    public static int connect_error_ap_3 = 2131953079;
    public static int connect_error_ap_4 = 2131953080;
    public static int connect_error_failed_1 = 2131953081;
    public static int connect_error_failed_2 = 2131953082;
    public static int connect_error_failed_3 = 2131953083;
    public static int connect_error_ip = 2131953084;
    public static int connect_error_ip_1 = 2131953085;
    public static int connect_error_method = 2131953086;
    public static int connect_error_no_sim_card = 2131953087;
    public static int connect_error_no_voice = 2131953088;
    public static int connect_error_other = 2131953089;
    public static int connect_error_password_1 = 2131953090;
    public static int connect_error_sim_card_no_internet = 2131953091;
    public static int connect_error_sim_card_weak_signal = 2131953092;
    public static int connect_error_unsupport_ethernet = 2131953093;
    public static int connect_error_unsupport_wifi = 2131953094;
    public static int connect_error_wifi = 2131953095;
    public static int connect_error_wifi_net = 2131953096;
    public static int connect_failed_authentication_error_desc1 = 2131953097;
    public static int connect_failed_authentication_error_title = 2131953098;
    public static int connect_failed_cannot_load_live_feed_desc1 = 2131953099;
    public static int connect_failed_cannot_load_live_feed_desc2 = 2131953100;
    public static int connect_failed_cannot_load_live_feed_title = 2131953101;
    public static int connect_failed_code = 2131953102;
    public static int connect_failed_confirm_beeping_desc = 2131953103;
    public static int connect_failed_connect_device_failed_desc1 = 2131953104;
    public static int connect_failed_connect_device_failed_desc2 = 2131953105;
    public static int connect_failed_connect_device_failed_title = 2131953106;
    public static int connect_failed_connect_wifi_error_title = 2131953107;
    public static int connect_failed_contact_customer_service_btn = 2131953108;
    public static int connect_failed_contact_customer_service_desc = 2131953109;
    public static int connect_failed_default_desc1 = 2131953110;
    public static int connect_failed_default_desc2 = 2131953111;
    public static int connect_failed_default_title = 2131953112;
    public static int connect_failed_device_connect_to_other_account_desc1 = 2131953113;
    public static int connect_failed_device_connect_to_other_account_title = 2131953114;
    public static int connect_failed_dhcp_error_desc1 = 2131953115;
    public static int connect_failed_dhcp_error_title = 2131953116;
    public static int connect_failed_need_help_btn = 2131953117;
    public static int connect_failed_request_timeout_title = 2131953118;
    public static int connect_failed_server_connection_timeout_title = 2131953119;
    /**
     * The upper-case APN sorts this entry ahead of the ..._internet_desc fields that follow. It
     * shares the prefix with them but holds its own ID.
     */
    public static int connect_failed_sim_card_cannot_connect_APN_settings_btn = 2131953120;
    public static int connect_failed_sim_card_cannot_connect_internet_desc1 = 2131953121;
    public static int connect_failed_sim_card_cannot_connect_internet_desc2 = 2131953122;
    public static int connect_failed_sim_card_cannot_connect_internet_desc3 = 2131953123;
    public static int connect_failed_sim_card_cannot_connect_internet_title = 2131953124;
    public static int connect_failed_sim_card_expired_title = 2131953125;
    public static int connect_failed_sim_card_not_insert_desc1 = 2131953126;
    public static int connect_failed_sim_card_not_insert_title = 2131953127;
    public static int connect_failed_sim_card_signal_weak_title = 2131953128;
    public static int connect_failed_sim_card_suspended_desc1 = 2131953129;
    public static int connect_failed_sim_card_suspended_title = 2131953130;
    public static int connect_failed_wifi_password_error_desc1 = 2131953131;
    public static int connect_failed_wifi_password_error_need_help_btn = 2131953132;
    public static int connect_failed_wifi_password_error_retry_btn = 2131953133;
    public static int connect_failed_wifi_password_error_title = 2131953134;
    public static int connect_failed_wifi_ssid_not_found_error_desc1 = 2131953135;
    public static int connect_failed_wifi_ssid_not_found_error_title = 2131953136;
    public static int connect_find_device = 2131953137;
    public static int connect_heard_failed = 2131953138;
    public static int connect_hub_failed_confirm_beeping_desc = 2131953139;
    public static int connect_initialize = 2131953140;
    public static int connect_no_wifi = 2131953141;
    public static int connect_register = 2131953142;
    public static int connect_securelink = 2131953143;
    public static int connect_server = 2131953144;
    public static int connect_sever_timeout = 2131953145;
    public static int connect_success = 2131953146;
    public static int connect_to_wifi = 2131953147;
    public static int connect_wifi = 2131953148;
    public static int connect_wifi2 = 2131953149;
    public static int connect_wifi_no_voice_error = 2131953150;
    public static int connect_wifi_tips = 2131953151;
    public static int connect_wifi_unkonw_error = 2131953152;
    public static int connected_devices = 2131953153;
    public static int connecting = 2131953154;
    /**
     * Keep the odd spellings in these names, Passwor among them, exactly as written. A reference
     * that fixes the spelling will not resolve to this field.
     */
    public static int connecting_Incorrect_Passwor_desc = 2131953155;
    public static int connecting_Incorrect_Passwor_title = 2131953156;
    public static int connection_4g_details_classification = 2131953157;
    public static int connection_failed = 2131953158;
    public static int connection_failed_popup = 2131953159;
    public static int connection_mode = 2131953160;
    public static int connection_title = 2131953161;
    public static int connection_type = 2131953162;
    public static int connection_type_ethernet = 2131953163;
    public static int connection_type_hub = 2131953164;
    public static int connection_type_wifi = 2131953165;
    public static int connectivtiy_test_desc = 2131953166;
    public static int connectivtiy_test_title = 2131953167;
    public static int connectivty_state_strong = 2131953168;
    public static int contact = 2131953169;
    public static int contact_admin_set_az = 2131953170;
    public static int contact_fragment_title = 2131953171;
    public static int contact_information = 2131953172;
    public static int contact_information_descr = 2131953173;
    public static int content_recordings_subtitle = 2131953174;
    public static int continue_add_btn = 2131953175;
    public static int continue_btn_free_trial_note = 2131953176;
    public static int continue_without_a_plan = 2131953177;
    public static int continue_without_subscription = 2131953178;
    public static int contiune_register_btn = 2131953179;
    public static int control_bar = 2131953180;
    public static int control_center_in_control_center_desc = 2131953181;
    public static int conversation_message_selection = 2131953182;
    /**
     * Suffixes with and without a trailing s, such as 10 and 10s or 180 and 180s, are separate
     * fields with separate IDs. Choosing between them changes the resource used, so match the one
     * the caller actually wants.
     */
    public static int cool_down_time_interval_time_10 = 2131953183;
    public static int cool_down_time_interval_time_10s = 2131953184;
    public static int cool_down_time_interval_time_1200s = 2131953185;
    public static int cool_down_time_interval_time_180 = 2131953186;
    public static int cool_down_time_interval_time_1800s = 2131953187;
    public static int cool_down_time_interval_time_180s = 2131953188;
    public static int cool_down_time_interval_time_30 = 2131953189;
    public static int cool_down_time_interval_time_300 = 2131953190;
    public static int cool_down_time_interval_time_300s = 2131953191;
    public static int cool_down_time_interval_time_30s = 2131953192;
    public static int cool_down_time_interval_time_60 = 2131953193;
    public static int cool_down_time_interval_time_600s = 2131953194;
    public static int cool_down_time_interval_time_60s = 2131953195;
    /**
     * The ID here is 2131953197, while the field above holds 2131953195. The step of 2 is another
     * break in the one-per-name pattern.
     */
    public static int copy_toast_msg = 2131953197;
    public static int copyright = 2131953198;
    public static int copyright_android = 2131953199;
    public static int could_you_tell_us_more = 2131953200;
    /**
     * countlyKey and countlyServer are looked up through this class like any UI text. Only their
     * IDs live here, and the actual values are read from resources at run time.
     */
    public static int countlyKey = 2131953201;
    public static int countlyServer = 2131953202;
    public static int country = 2131953203;
    public static int country_region = 2131953204;
    public static int coupon = 2131953205;
    public static int coupon_expire = 2131953206;
    public static int coupon_used = 2131953207;
    public static int coverage_expired_hint = 2131953208;
    public static int create_home_success = 2131953209;
    public static int create_location = 2131953210;
    public static int create_new_password = 2131953211;
    public static int create_pin_descr = 2131953212;
    public static int create_pin_title = 2131953213;
    public static int create_your_account = 2131953214;
    public static int critical_alerts_descr = 2131953215;
    public static int cross_camera = 2131953216;
    public static int cross_camera_clips_grouped_tip = 2131953217;
    public static int cross_camera_event = 2131953218;
    public static int crying_detection = 2131953219;
    public static int crying_detection_high = 2131953220;
    public static int crying_detection_low = 2131953221;
    public static int crying_detection_mid = 2131953222;
    public static int crying_detection_on = 2131953223;
    public static int crying_tag = 2131953224;
    public static int current_location = 2131953225;
    public static int current_location_info = 2131953226;
    public static int current_select_home_title = 2131953227;
    public static int current_settings = 2131953228;
    public static int currently_spt = 2131953229;


  public static int customer_service_can_help_to = 2131953230;

  public static int data_acquisition_failed = 2131953231;

  public static int data_plan_4g_pic_text = 2131953232;

  public static int data_plan_4g_title = 2131953233;

  public static int data_usage_4g_tip = 2131953234;

  public static int day = 2131953235;

  public static int day_and_night_auto_mode = 2131953236;

  public static int day_and_night_auto_mode_description = 2131953237;

  public static int day_count_7 = 2131953238;

  /**
   * Values 2131953239 and 2131953245 have no field here. Two fields that look adjacent by name are
   * not guaranteed to have adjacent IDs.
   */
  public static int default_common = 2131953240;

  public static int default_device_name = 2131953241;

  public static int default_filedownloader_notification_content = 2131953242;

  public static int default_filedownloader_notification_title = 2131953243;

  public static int default_home_name = 2131953244;

  public static int delete = 2131953246;

  public static int delete_account = 2131953247;

  public static int delete_account_failed = 2131953248;

  public static int delete_emergency_alert_descr = 2131953249;

  public static int delete_emergency_contact_alert_title = 2131953250;

  public static int delete_home = 2131953251;

  public static int delete_home_failed_with_devices_linked = 2131953252;

  public static int delete_home_success = 2131953253;

  public static int delete_location = 2131953254;

  public static int delete_location_btn = 2131953255;

  public static int delete_location_desc = 2131953256;

  public static int delete_location_popup_desc = 2131953257;

  public static int delete_location_success = 2131953258;

  /**
   * Content entries run from 0 to 3, and the fifth one exists only as delete_notice_content_4_ios,
   * plus a _link variant. Code that pairs delete_notice_title_N with delete_notice_content_N finds
   * no content_4 under that plain name.
   */
  public static int delete_notice_content_0 = 2131953259;

  public static int delete_notice_content_1 = 2131953260;

  public static int delete_notice_content_2 = 2131953261;

  public static int delete_notice_content_3 = 2131953262;

  public static int delete_notice_content_4_ios = 2131953263;

  public static int delete_notice_content_4_ios_link = 2131953264;

  /**
   * Titles run from 0 to 4, one more plain-numbered entry than the content list above has.
   */
  public static int delete_notice_title_0 = 2131953265;

  public static int delete_notice_title_1 = 2131953266;

  public static int delete_notice_title_2 = 2131953267;

  public static int delete_notice_title_3 = 2131953268;

  public static int delete_notice_title_4 = 2131953269;

  public static int delete_one_dialog_message = 2131953270;

  public static int delete_photo = 2131953271;

  public static int delete_photo_title = 2131953272;

  public static int delete_photos = 2131953273;

  public static int delete_sleep_time = 2131953274;

  public static int delete_success = 2131953275;

  public static int delete_this_location = 2131953276;

  public static int delete_vehicle = 2131953277;

  public static int delete_vehicles = 2131953278;

  public static int delete_wifi = 2131953279;

  public static int deleted_successfully = 2131953280;

  public static int deselect_all = 2131953281;

  public static int detail_location = 2131953282;

  public static int detailed_video_analysis = 2131953283;

  public static int detailed_video_analysis_desc = 2131953284;

  public static int detect_fail_state_desc = 2131953285;

  public static int detect_fail_state_label = 2131953286;

  public static int detect_fail_state_title = 2131953287;

  public static int detection_area = 2131953288;

  public static int detection_parcel = 2131953289;

  public static int detection_parcel_desc = 2131953290;

  public static int detection_pedestrian = 2131953291;

  public static int detection_preference = 2131953292;

  public static int detection_preference_anything = 2131953293;

  public static int detection_preference_comma = 2131953294;

  public static int detection_preference_disc1 = 2131953295;

  public static int detection_preference_disc_or = 2131953296;

  public static int detection_preference_subtext = 2131953297;

  public static int detection_preference_title = 2131953298;

  public static int detection_sensitivity = 2131953299;

  /**
   * Because uppercase letters sort before underscore, this field comes ahead of every device_
   * field. The same rule places the deviceFreeLicense_ entries here.
   */
  public static int deviceDefaultEcology = 2131953300;

  /**
   * The numeric suffixes here are 1001, 1002, 1003, 1005, 1006, 1007 and 1008; there is no 1004.
   * Code that builds a field name from a number, or looks one up through getIdentifier, must
   * handle a suffix with no entry. For example, "deviceFreeLicense_" + 1004 resolves to nothing.
   */
  public static int deviceFreeLicense_1001 = 2131953301;

  public static int deviceFreeLicense_1002 = 2131953302;

  public static int deviceFreeLicense_1003 = 2131953303;

  public static int deviceFreeLicense_1005 = 2131953304;

  public static int deviceFreeLicense_1006 = 2131953305;

  public static int deviceFreeLicense_1007 = 2131953306;

  public static int deviceFreeLicense_1008 = 2131953307;

  public static int device_already_bind_by_other = 2131953308;

  public static int device_auth_limitation = 2131953309;

  public static int device_b0_default_name = 2131953310;

  public static int device_bind_heared_common_voice = 2131953311;

  public static int device_cloud_service_page_date_expired = 2131953312;

  /**
   * The _vaild spelling is the field name, and callers must use it as written. It sits alongside
   * the _expired entry above.
   */
  public static int device_cloud_service_page_date_vaild = 2131953313;

  /**
   * The steps are numbered 1 to 4 with none missing. A fifth step needs a new resource before any
   * loop can reach it.
   */
  public static int device_connect_step_desc1 = 2131953314;

  public static int device_connect_step_desc2 = 2131953315;

  public static int device_connect_step_desc3 = 2131953316;

  public static int device_connect_step_desc4 = 2131953317;

  public static int device_connecting = 2131953318;

  public static int device_connection_success = 2131953319;

  public static int device_connection_type_ethernet = 2131953320;

  public static int device_connection_type_setting = 2131953321;

  public static int device_default_name = 2131953322;

  public static int device_desc = 2131953323;

  public static int device_g0_default_name = 2131953324;

  public static int device_info = 2131953325;

  public static int device_info_4g_iccid = 2131953326;

  public static int device_info_4g_imei = 2131953327;

  public static int device_info_battery_subtitle = 2131953328;

  public static int device_installing = 2131953329;

  public static int device_ip = 2131953330;

  public static int device_is_updating = 2131953331;

  public static int device_k0_default_name = 2131953332;

  public static int device_language = 2131953333;

  /**
   * The available language suffixes are cn, en, es, fr, ge, it, ja, pt and ru. A suffix taken from
   * another source has to match one of these spellings exactly, or the lookup finds no field.
   */
  public static int device_language_cn = 2131953334;

  public static int device_language_en = 2131953335;

  public static int device_language_es = 2131953336;

  public static int device_language_fr = 2131953337;

  public static int device_language_ge = 2131953338;

  public static int device_language_it = 2131953339;

  public static int device_language_ja = 2131953340;

  public static int device_language_pt = 2131953341;

  public static int device_language_ru = 2131953342;

  public static int device_limit_reached_state_desc = 2131953343;

  public static int device_management_network_connection_type = 2131953344;

  public static int device_manager = 2131953345;

  public static int device_name = 2131953346;

  public static int device_name_invalid_tips = 2131953347;

  public static int device_name_title = 2131953348;

  /**
   * Both loaction fields are referenced under this exact spelling.
   */
  public static int device_new_loaction_popup_desc = 2131953349;

  public static int device_new_loaction_popup_title = 2131953350;

  public static int device_no_access = 2131953351;

  public static int device_no_replied = 2131953352;

  public static int device_not_bound = 2131953353;

  public static int device_not_found = 2131953354;

  public static int device_not_registered_subtitle = 2131953355;

  public static int device_offline = 2131953356;

  public static int device_other_device = 2131953357;

  public static int device_plan_manage = 2131953358;

  public static int device_plan_manage_drag = 2131953359;

  public static int device_plan_manage_full_toast = 2131953360;

  public static int device_plan_manage_no_device = 2131953361;

  public static int device_plan_manage_not_support = 2131953362;

  public static int device_plan_manage_unsaved_pop_window_text = 2131953363;

  public static int device_quantity = 2131953364;

  public static int device_restarted_update = 2131953365;

  public static int device_s0_default_name = 2131953366;

  public static int device_selection_reminder_descr = 2131953367;

  public static int device_selection_reminder_title = 2131953368;

  public static int device_setting_4g_signal_strength = 2131953369;

  public static int device_setting_4g_signal_strength_weak_desc = 2131953370;

  public static int device_setting_4g_tap_to_subscribe = 2131953371;

  public static int device_setting_focus_and_mode = 2131953372;

  public static int device_settings = 2131953373;

  public static int device_settings_floodlight_btn = 2131953374;

  /**
   * This field and device_setting_4g_tap_to_subscribe are separate resources with distinct IDs,
   * even though their names are similar.
   */
  public static int device_settings_no_4g_plan_reminder = 2131953375;

  public static int device_settings_voice_volume = 2131953376;

  public static int device_setup_status_desc = 2131953377;

  public static int device_setup_status_desc1 = 2131953378;

  public static int device_setup_status_title = 2131953379;

  public static int device_sharing = 2131953380;

  public static int device_state = 2131953381;

  public static int device_state_ios = 2131953382;

  /**
   * Only desc1 and desc2 exist. The _color entry next to them is a separate resource, not a third
   * step.
   */
  public static int device_turn_on_desc1 = 2131953383;

  public static int device_turn_on_desc2 = 2131953384;

  public static int device_turn_on_desc_color = 2131953385;

  public static int device_turn_on_name = 2131953386;

  public static int device_type_camera = 2131953387;

  public static int device_type_doorbell = 2131953388;

  public static int device_type_hub = 2131953389;

  public static int device_type_unknown = 2131953390;

  public static int device_unactivated = 2131953391;

  /**
   * This name is used exactly as spelled, and callers must match it character for character.
   */
  public static int device_update_scuess = 2131953392;

  public static int devices_accessible_to_shared = 2131953393;

  public static int devices_select_label = 2131953394;

  public static int devices_unable_load_hint = 2131953395;

  public static int diagnose_progress_connect_device_failed_title = 2131953396;

  public static int diagnose_progress_connect_success_title = 2131953397;

  public static int diagnose_progress_connect_to_4g_title = 2131953398;

  public static int diagnose_progress_diagnosing_title = 2131953399;

  public static int dialog_message_cancel_share = 2131953400;

  public static int dialog_message_del_multi_with_guest = 2131953401;

  public static int dialog_message_del_multi_without_guest = 2131953402;

  public static int dialog_payment_cloud_content = 2131953403;

  public static int dialog_payment_ling_content = 2131953404;

  public static int dialog_payment_ling_title = 2131953405;

  public static int dialog_payment_title = 2131953406;

  public static int dialog_payment_zone_content = 2131953407;

  public static int dialog_title_del_multi = 2131953408;

  public static int dialog_title_del_one = 2131953409;

  public static int did_not_hear_scanning_sound = 2131953410;

  public static int did_you_find_this_useful = 2131953411;

  public static int ding_dong = 2131953412;

  public static int disable = 2131953413;

  public static int disable_hdr_popup_desc = 2131953414;

  public static int disable_hdr_popup_title = 2131953415;

  public static int disabled = 2131953416;

  public static int disagree = 2131953417;

  public static int disarmed_mode_descr = 2131953418;

  public static int disarmed_mode_title = 2131953419;

  public static int disarmed_preset_settings_descr = 2131953420;

  public static int disconnect_hub_desc1 = 2131953421;

  public static int disconnect_hub_desc2 = 2131953422;

  public static int disconnect_hub_repower_desc_1 = 2131953423;

  public static int disconnect_hub_repower_desc_2 = 2131953424;

  public static int disconnect_hub_title = 2131953425;

  public static int distance = 2131953426;

  public static int district_country = 2131953427;

  public static int do_alarm_tips = 2131953428;

  public static int do_it_later = 2131953429;

  public static int do_not_disturb = 2131953430;

  public static int do_not_disturb_15min = 2131953431;

  public static int do_not_disturb_15min_describ = 2131953432;

  public static int do_not_disturb_describ = 2131953433;

  public static int do_not_disturb_text_pop = 2131953434;

  public static int do_not_disturb_title_pop = 2131953435;

  public static int do_not_update = 2131953436;

  public static int done = 2131953437;

  public static int dont_say_green_light = 2131953438;

  /**
   * The options are numbered 1 to 3 and start at 1, not 0. Zero-based indexing must add one before
   * building the name.
   */
  public static int doorBellRing_options_1 = 2131953439;

  public static int doorBellRing_options_2 = 2131953440;

  public static int doorBellRing_options_3 = 2131953441;

  public static int doorbellPressNotifyType_options_phone = 2131953442;

  public static int doorbellPressNotifyType_options_push = 2131953443;

  public static int doorbell_call = 2131953444;

  public static int doorbell_notification_mode = 2131953445;

  public static int doorbell_notification_switch = 2131953446;

  public static int double_click_exit = 2131953447;

  public static int double_click_power = 2131953448;

  public static int double_click_power_button = 2131953449;

  public static int double_click_power_directions = 2131953450;

  public static int double_click_power_key = 2131953451;

  /**
   * There are _2, _reset and _reset_next variants next to the plain double_click_power_key. Each
   * one has its own ID, and none is derived from another.
   */
  public static int double_click_power_key_2 = 2131953452;

  public static int double_click_power_key_reset = 2131953453;

  public static int double_click_power_key_reset_next = 2131953454;

  public static int download = 2131953455;

  public static int download_done = 2131953456;

  public static int download_error = 2131953457;

  public static int download_faild_and_try = 2131953458;

  public static int download_position = 2131953459;

  /**
   * The live-view entries cover 640x360, 640x480, 1280x720, 1920x1080, 2048x1536, 2304x1296 and
   * 2560x1440. Unlike the record set below, they have no 2960x1666 or 3840x2160 entries. Field
   * order follows the name text, not the pixel count, so 640_360 sorts after 2560_1440.
   */
  public static int dp_live_revolution_1280_720 = 2131953460;

  public static int dp_live_revolution_1920_1080 = 2131953461;

  public static int dp_live_revolution_2048_1536 = 2131953462;

  public static int dp_live_revolution_2304_1296 = 2131953463;

  public static int dp_live_revolution_2560_1440 = 2131953464;

  public static int dp_live_revolution_640_360 = 2131953465;

  public static int dp_live_revolution_640_480 = 2131953466;

  /**
   * The record set adds 2960_1666 and 3840_2160 to the live-view sizes. A width and height that
   * exist here may have no matching dp_live_revolution_ entry, so mapping one set onto the other
   * needs a fallback.
   */
  public static int dp_record_revolution_1280_720 = 2131953467;

  public static int dp_record_revolution_1920_1080 = 2131953468;

  public static int dp_record_revolution_2048_1536 = 2131953469;

  public static int dp_record_revolution_2304_1296 = 2131953470;

  public static int dp_record_revolution_2560_1440 = 2131953471;

  public static int dp_record_revolution_2960_1666 = 2131953472;

  public static int dp_record_revolution_3840_2160 = 2131953473;

  public static int dp_record_revolution_640_360 = 2131953474;

  public static int dp_record_revolution_640_480 = 2131953475;

  public static int drop_out = 2131953476;

  public static int duplicate_emergency_contacts_phone_num = 2131953477;

  public static int duplicate_phone_number_for_emergency_contacts = 2131953478;

  public static int duration_alarm = 2131953479;

  public static int edit = 2131953480;

  public static int edit2 = 2131953481;

  public static int edit_emergency_contact = 2131953482;

  public static int edit_focus_zone_btn = 2131953483;

  public static int edit_home_title = 2131953484;

  public static int edit_location = 2131953485;

  public static int edit_species_btn = 2131953486;

  public static int edit_species_title = 2131953487;

  public static int effective_time = 2131953488;

  public static int email = 2131953489;

  public static int email_a_new_code_resend_in_count_s = 2131953490;

  public static int email_bind_success = 2131953491;

  public static int email_change_success = 2131953492;

  public static int email_exists = 2131953493;

  public static int email_getcode = 2131953494;

  public static int email_invalid_tips = 2131953495;

  public static int email_invoice_btn = 2131953496;

  public static int email_invoice_send_popup = 2131953497;

  public static int email_or_phone_number = 2131953498;

  public static int email_phone_number_invalid_tips = 2131953499;

  public static int email_unregister_tips = 2131953500;

  public static int email_verification_desc = 2131953501;

  public static int email_verification_subtitle_1 = 2131953502;

  public static int emergency_button_for_android = 2131953503;

  public static int emergency_contact_descr = 2131953504;

  public static int emergency_contacts_title = 2131953505;

  public static int emergency_response_descr = 2131953506;

  public static int emergency_response_feature = 2131953507;

  public static int emergency_response_notes = 2131953508;

  public static int emergency_response_tag = 2131953509;

  public static int emergency_response_title = 2131953510;

  public static int emergency_service_requested = 2131953511;

  public static int empty_feedback_toast = 2131953512;

  public static int enable_assistant_on_home_descr = 2131953513;

  public static int enable_camera_btn = 2131953514;

  public static int enable_critical_alerts = 2131953515;

  public static int enable_critical_alerts_access_descr = 2131953516;

  public static int enable_hdr_popup_desc = 2131953517;

  public static int enable_hdr_popup_title = 2131953518;

  public static int enable_nearby_devices_perm = 2131953519;

  public static int enable_permissions_searchpage_desc = 2131953520;

  public static int enable_person_detection = 2131953521;

  public static int enable_person_detection_descr = 2131953522;

  public static int enabled = 2131953523;

  public static int enabled_state = 2131953524;

  public static int end_do_not_disturb = 2131953525;

  /**
   * This name is used exactly as spelled. References must use the same spelling, or they will not
   * compile against this class.
   */
  public static int enewal_clause_key_terms_kb = 2131953526;

  public static int enhancement_trial_expire_reminder = 2131953528;

  public static int ensure_address_accurate = 2131953529;

  public static int ensure_the_device_is_in_pairing_mode_title = 2131953530;

  public static int enter_4_digit_pin = 2131953531;

  public static int enter_code = 2131953532;

  public static int enter_code_manually = 2131953533;

  public static int enter_coupon = 2131953534;

  public static int enter_device_name = 2131953535;

  public static int enter_password = 2131953536;

  public static int enter_permit_number = 2131953537;

  public static int enter_pwd_tips_for_del_account = 2131953538;

  public static int enter_redeemz_code = 2131953539;

  public static int enter_verification_code = 2131953540;

  public static int enter_wifi_info_confirm_popup_cancel_btn = 2131953541;

  public static int enter_wifi_info_confirm_popup_confirm_btn = 2131953542;

  public static int enter_wifi_info_confirm_popup_desc = 2131953543;

  public static int enter_wifi_info_confirm_popup_title = 2131953544;

  public static int enter_wifi_info_confirm_popup_wifi_name = 2131953545;

  public static int enter_wifi_info_confirm_popup_wifi_password = 2131953546;

  public static int enter_wifi_info_delete_saved_wifi_popup_cancel_btn = 2131953547;

  public static int enter_wifi_info_delete_saved_wifi_popup_delete_btn = 2131953548;

  public static int enter_wifi_info_delete_saved_wifi_popup_title = 2131953549;

  public static int enter_wifi_info_remember_wifi = 2131953550;

  public static int enter_wifi_info_select_network_btn = 2131953551;

  public static int enter_your_home_address = 2131953552;

  public static int enter_your_last_name = 2131953553;

  public static int erase_security_footage_checkbox = 2131953554;

  /**
   * Only codes 2002, 3011, 3012 and 3013 have entries, and 2002 also has a _short variant. Code
   * that formats an error code into a field name must fall back, for example to error_unknown, for
   * any other code.
   */
  public static int error_2002 = 2131953555;

  public static int error_2002_short = 2131953556;

  public static int error_3011 = 2131953557;

  public static int error_3012 = 2131953558;

  public static int error_3013 = 2131953559;

  public static int error_a11y_label = 2131953560;

  public static int error_email_format = 2131953561;

  public static int error_failed_access = 2131953562;

  public static int error_icon_content_description = 2131953563;

  public static int error_load_data_failed = 2131953564;

  public static int error_message = 2131953565;

  public static int error_message_invalid_zip_code = 2131953566;

  public static int error_msg_invalid_email = 2131953567;

  public static int error_msg_invalid_message = 2131953568;

  public static int error_msg_invalid_name = 2131953569;

  public static int error_no_net = 2131953570;

  public static int error_no_register = 2131953571;

  public static int error_phone_email_format = 2131953572;

  public static int error_please_enter_your_answer = 2131953573;

  public static int error_two_passwork_match = 2131953574;

  public static int error_unknown = 2131953575;

  public static int error_vaild_code = 2131953576;

  public static int ethernet_connected_desc = 2131953577;

  public static int ethernet_connection_details_classification = 2131953578;

  public static int ethernet_internet_failed_check_box = 2131953579;

  public static int ethernet_internet_failed_confirm_window = 2131953580;

  public static int ethernet_internet_failed_content = 2131953581;

  public static int ethernet_internet_failed_title = 2131953582;

  public static int ethernet_ip_failed_desc1 = 2131953583;

  public static int ethernet_ip_failed_desc2 = 2131953584;

  public static int ethernet_ip_failed_title = 2131953585;

  public static int ethernet_mac_address = 2131953586;

  public static int ethernet_wire_connect_check_box = 2131953587;

  public static int ethernet_wire_connect_confirm_window = 2131953588;

  public static int ethernet_wire_connect_content = 2131953589;

  public static int ethernet_wire_connect_title = 2131953590;

  public static int event_list = 2131953591;

  public static int event_summary_entry_summary_day = 2131953592;

  public static int event_summary_entry_summary_hour = 2131953593;

  /**
   * The lettered variants run from a to e with no gaps. Selecting one by letter needs a bound
   * check that falls back to the default entry.
   */
  public static int event_summary_entry_text_a = 2131953594;

  public static int event_summary_entry_text_b = 2131953595;

  public static int event_summary_entry_text_c = 2131953596;

  public static int event_summary_entry_text_d = 2131953597;

  /**
   * This is the entry to use when no lettered variant from a to e applies. It sorts between d and
   * e because of its name, not its role.
   */
  public static int event_summary_entry_text_default = 2131953598;

  public static int event_summary_entry_text_e = 2131953599;

  public static int event_summary_feature_descr = 2131953600;

  public static int event_summary_notice_close = 2131953601;

  public static int event_summary_notice_effect = 2131953602;

  public static int event_summary_setting = 2131953603;

  public static int events_summary_feature_title = 2131953604;

  public static int exclusive_offer_for_you = 2131953605;

  public static int exclusive_perks_desc3 = 2131953606;

  public static int exclusive_perks_subtitle3 = 2131953607;

  public static int exit = 2131953608;

  public static int exit_set_up_alert_descr = 2131953609;

  public static int exit_set_up_alert_title = 2131953610;

  /**
   * The value jumps from 2131953610 to 2131953621 at this point. Nothing in this class holds the
   * IDs in between.
   */
  public static int expired_code = 2131953621;

  public static int expired_notification = 2131953622;

  public static int expiry_date = 2131953623;

  public static int explore = 2131953624;

  public static int exposed_dropdown_menu_content_description = 2131953625;

  public static int fab_transformation_scrim_behavior = 2131953626;

  public static int fab_transformation_sheet_behavior = 2131953627;

  public static int faied_get_sdvideo = 2131953628;

  public static int fail_to_delete_home_cuz_protection_vip = 2131953629;

  public static int fail_to_resume_subscription = 2131953630;

  public static int failed_get_infomation = 2131953631;

  public static int failed_information = 2131953632;

  public static int failed_restore = 2131953633;

  public static int failed_to_add_location = 2131953634;

  public static int failed_to_change_home = 2131953635;

  public static int failed_to_create_home = 2131953636;

  public static int failed_to_delete_and_try = 2131953637;

  public static int failed_to_delete_home = 2131953638;

  public static int failed_to_get_information_and_try = 2131953639;

  public static int failed_to_load = 2131953640;

  public static int failed_to_save_mode_settings = 2131953641;

  public static int fallback_menu_item_copy_link = 2131953642;

  public static int fallback_menu_item_open_in_browser = 2131953643;

  public static int fallback_menu_item_share_link = 2131953644;

  public static int familiar_vehicle = 2131953645;

  public static int familiar_vehicle_tips = 2131953646;

  /**
   * This camel-case field and family_basic_title further down are separate resources with
   * different IDs. Code reading one is unaffected by changes to the other.
   */
  public static int familyBasicTitle = 2131953647;

  /**
   * This field has its own ID, separate from family_premium_title.
   */
  public static int familyPremiumTitle = 2131953648;

  public static int family_basic_title = 2131953649;

  public static int family_premium_title = 2131953650;

  public static int faq_title_can_protection_cover_multiple_address = 2131953651;

  public static int faq_title_how_to_cancel = 2131953652;

  public static int faq_title_protection_cover_region = 2131953653;

  public static int faq_title_which_plan_is_best = 2131953654;

  public static int feature_bird_description = 2131953656;

  public static int feature_bird_title = 2131953657;

  public static int feature_compare_premium_title = 2131953658;

  public static int feature_comparison_title = 2131953659;

  public static int feature_events_summary_all_capital = 2131953660;

  public static int feedback = 2131953661;

  public static int feedback_add_new = 2131953662;

  public static int feedback_call_us = 2131953663;

  public static int feedback_choose_device_content = 2131953664;

  public static int feedback_choose_device_input_default = 2131953665;

  public static int feedback_choose_device_subtitle = 2131953666;


    /**
     * The values rise in the same order as the field names but are not contiguous. For example,
     * finish_set_up_to_get_full_experience is 2131953696 and the next field,
     * fireware_is_downloading, is 2131953698. Code must not find one ID by adding an offset to
     * another; read each field by its name.
     */
    public static int feedback_choose_device_title = 2131953667;
    public static int feedback_email_us = 2131953668;
    public static int feedback_enter_order_number = 2131953669;
    public static int feedback_failed = 2131953670;
    public static int feedback_number = 2131953671;
    public static int feedback_order_number = 2131953672;
    public static int feedback_purchase_channel = 2131953673;
    public static int feedback_received_desc = 2131953674;
    public static int feedback_received_title = 2131953675;
    public static int feedback_select_purchase_channel = 2131953676;
    public static int feedback_submit_success = 2131953677;
    public static int feedback_submitted = 2131953678;
    public static int feedback_working_hours = 2131953679;
    public static int feeder_mode_desc1 = 2131953680;
    public static int feeder_mode_desc2 = 2131953681;
    public static int feeder_mode_selection = 2131953682;
    public static int feeder_notification_classification_desc = 2131953683;
    public static int feeder_notification_global_entry = 2131953684;
    public static int feeder_notification_notify_label = 2131953685;
    public static int feeder_notification_nuisance_animals = 2131953686;
    public static int feeder_notification_read_only_hint = 2131953687;
    public static int feeder_notification_sync_hint = 2131953688;
    public static int filter = 2131953689;
    public static int find_device_mac_wifi = 2131953690;
    public static int find_device_mac_wire = 2131953691;
    public static int find_password_by_email = 2131953692;
    public static int find_password_by_phone = 2131953693;
    public static int find_qrcode_way = 2131953694;
    public static int find_your_order_page_title = 2131953695;
    public static int finish_set_up_to_get_full_experience = 2131953696;
    /**
     * The fireware_ entries and the firmware_ entries further down are separate resources with
     * separate IDs. Looking up a name with one prefix never returns text stored under the other.
     */
    public static int fireware_is_downloading = 2131953698;
    public static int fireware_is_installing = 2131953699;
    public static int fireware_is_updating = 2131953700;
    public static int fireware_need_force_update_tips = 2131953701;
    public static int fireware_need_update_tips = 2131953702;
    public static int fireware_update = 2131953703;
    public static int fireware_update_failed = 2131953704;
    public static int firmware_info = 2131953705;
    public static int firmware_update_desc = 2131953706;
    public static int firmware_update_fail = 2131953707;
    public static int firmware_update_skip = 2131953708;
    public static int firmware_update_timeout = 2131953709;
    public static int firmware_upgraded_successfully = 2131953710;
    public static int first_name = 2131953711;
    public static int first_year_discount_descr = 2131953712;
    public static int five_vehicle_marked = 2131953713;
    public static int flash_light_item = 2131953714;
    public static int flashlight_alarm = 2131953715;
    public static int flicker_rate = 2131953716;
    public static int floodlight_off_toast = 2131953717;
    public static int floodlight_on_toast = 2131953718;
    public static int floodlight_schedule_brightness = 2131953719;
    public static int floodlight_schedule_end_time_btn = 2131953720;
    public static int floodlight_schedule_next_time_text = 2131953721;
    public static int floodlight_schedule_start_end_time_same_toast = 2131953722;
    public static int floodlight_schedule_start_time_btn = 2131953723;
    public static int floodlight_settings_motion_off_btn = 2131953724;
    public static int floodlight_settings_motion_triggered_floodlight_timer_btn = 2131953725;
    public static int floodlight_settings_motion_triggered_floodlight_timer_btn_desc = 2131953726;
    public static int floodlight_settings_motion_triggered_floodlight_toggle = 2131953727;
    public static int floodlight_settings_motion_triggered_floodlight_toggle_desc = 2131953728;
    public static int floodlight_settings_schedule_setting_btn = 2131953729;
    public static int floodlight_settings_schedule_toggle = 2131953730;
    public static int flymeId = 2131953731;
    public static int flymeKey = 2131953732;
    public static int focus_preferences_desc = 2131953733;
    public static int focus_preferences_setting = 2131953734;
    public static int focus_settings_selection = 2131953735;
    public static int focus_zone_selection_desc = 2131953736;
    public static int focus_zone_selection_title = 2131953737;
    public static int follow_instruction_retry = 2131953738;
    public static int follow_step_retry = 2131953739;
    public static int for_battery_cameras = 2131953740;
    public static int for_battery_devices_hint = 2131953741;
    public static int for_plug_in_devices_hint = 2131953742;
    public static int for_plugin_cameras = 2131953743;
    public static int forbidden = 2131953744;
    public static int forck_update_share = 2131953745;
    public static int forgot_password_ = 2131953746;
    public static int forgot_password_btn = 2131953747;
    public static int forgot_password_not_login_account = 2131953748;
    public static int forgot_password_tips = 2131953749;
    public static int forgot_your_pin = 2131953750;
    public static int format = 2131953751;
    public static int formatting_cannot_use = 2131953752;
    /**
     * found_event1 and found_video1 put the digit straight after the word, while issue_1 and
     * install_bracket_1 use an underscore. Any name built at run time for Resources.getIdentifier
     * must match the exact form used here, or the lookup returns 0.
     */
    public static int found_event1 = 2131953753;
    public static int found_event2 = 2131953754;
    public static int found_video1 = 2131953755;
    public static int found_video2 = 2131953756;
    /**
     * free_30d (2131953757) and free_30d_plus (2131953758) are distinct IDs, so the two strings
     * can differ. Code that swaps one for the other changes the text the user sees.
     */
    public static int free_30d = 2131953757;
    public static int free_30d_plus = 2131953758;
    public static int free_info = 2131953759;
    public static int free_license_title_1_day_cloud_storage = 2131953760;
    public static int free_license_title_3_day_cloud_storage = 2131953761;
    public static int free_license_title_7_day_trial = 2131953762;
    public static int free_trial_1_cam_descr = 2131953763;
    public static int free_trial_4_cams_descr = 2131953764;
    public static int free_trial_4g_per_cam_note = 2131953765;
    public static int free_trial_all_cams_descr = 2131953766;
    public static int free_trial_btn_long = 2131953767;
    public static int free_trial_descr_per_6_month_long = 2131953768;
    public static int free_trial_descr_per_month_long = 2131953769;
    public static int free_trial_descr_per_year_long = 2131953770;
    public static int free_trial_descr_period_days_count = 2131953771;
    public static int free_trial_descr_period_first_month = 2131953772;
    public static int free_trial_descr_short = 2131953773;
    public static int free_trial_fail_alert_descr = 2131953774;
    public static int free_trial_fail_alert_title = 2131953775;
    public static int free_trial_guide_awareness_title = 2131953776;
    public static int free_trial_guide_page_4g_title = 2131953777;
    public static int free_trial_period_days_count_all_capital = 2131953778;
    public static int free_trial_period_one_month_all_capital = 2131953779;
    public static int free_trial_reminder_body = 2131953780;
    public static int free_trial_reminder_title = 2131953781;
    public static int free_trial_skip_btn = 2131953782;
    public static int free_trial_try_btn = 2131953783;
    /**
     * friday (2131953785) and friday_2 (2131953786) are separate entries that may hold different
     * wording. Each call site keeps whichever one it references.
     */
    public static int friday = 2131953785;
    public static int friday_2 = 2131953786;
    public static int from_time = 2131953787;
    public static int front_door = 2131953788;
    public static int g4_change_wifi = 2131953789;
    public static int g4_change_wifi_tips = 2131953790;
    public static int gallery = 2131953791;
    public static int gallery_nature = 2131953792;
    public static int garage = 2131953793;
    public static int garden = 2131953794;
    public static int gen1_activity_zone = 2131953796;
    public static int gen1_cloud_storage = 2131953797;
    public static int gen1_recording_length = 2131953798;
    public static int gen1_select_limit_reached = 2131953799;
    public static int gen1_smart_push = 2131953800;
    public static int gen2_more_features = 2131953801;
    public static int gen2_product_name = 2131953802;
    public static int gen2_single_device_lifetime_plan_title = 2131953803;
    public static int gen2_single_plan_title = 2131953804;
    public static int gen2_unlimited_lifetime_plan_title = 2131953805;
    public static int gen2_unlimited_plan_title = 2131953806;
    public static int gen3_single_device_lifetime_plan_title = 2131953807;
    public static int gen3_single_device_plan_title = 2131953808;
    public static int gen3_two_device_plan_title = 2131953809;
    public static int gen3_unlimited_lifetime_plan_title = 2131953810;
    public static int gen3_unlimited_plan_title = 2131953811;
    public static int general_back_btn = 2131953812;
    public static int general_cancel_btn = 2131953813;
    public static int general_confirm_btn = 2131953814;
    public static int general_delete_btn = 2131953815;
    public static int general_device_name_desc = 2131953816;
    public static int general_done_btn = 2131953817;
    public static int general_edit_btn = 2131953818;
    public static int general_enable_btn = 2131953819;
    public static int general_end_btn = 2131953820;
    public static int general_later_btn = 2131953821;
    public static int general_location_desc = 2131953822;
    public static int general_next_btn = 2131953823;
    public static int general_no_btn = 2131953824;
    public static int general_ok_btn = 2131953825;
    public static int general_reconnect_btn = 2131953826;
    public static int general_retry_btn = 2131953827;
    public static int general_save_btn = 2131953828;
    public static int general_scan_qr_code_btn = 2131953829;
    public static int general_skip_btn = 2131953830;
    public static int general_solutions_btn = 2131953831;
    public static int general_updrade_btn = 2131953832;
    public static int general_yes_btn = 2131953833;
    public static int get_a_code_on_phonenumber = 2131953834;
    public static int get_awareness_first_bt = 2131953835;
    public static int get_cloud_size = 2131953836;
    public static int get_coupon_bottom = 2131953837;
    public static int get_coupon_sec = 2131953838;
    public static int get_free = 2131953839;
    public static int get_it_button = 2131953840;
    public static int get_live_url_error = 2131953841;
    public static int get_location_failed = 2131953842;
    public static int get_location_static = 2131953843;
    public static int get_new_pushes = 2131953844;
    public static int get_now = 2131953845;
    public static int get_now_btn = 2131953846;
    public static int get_phone_verify_code = 2131953847;
    public static int get_policy_desc = 2131953848;
    public static int get_redeem_code_title = 2131953849;
    public static int get_started = 2131953850;
    public static int get_time_period_awareness_free_title = 2131953851;
    public static int get_use_permission = 2131953852;
    public static int ghz24 = 2131953853;
    public static int gif_ad_1 = 2131953854;
    public static int gif_ad_2 = 2131953855;
    public static int gif_ad_3 = 2131953856;
    public static int glassbreak_testmode_inpic_desc = 2131953857;
    public static int go_album_download = 2131953858;
    public static int go_buy = 2131953859;
    public static int go_buy_2 = 2131953860;
    public static int go_buy_plus = 2131953861;
    public static int go_live = 2131953862;
    public static int go_on = 2131953863;
    public static int go_open = 2131953864;
    public static int go_set = 2131953865;
    public static int go_system_settings = 2131953866;
    public static int go_to_bind = 2131953867;
    public static int go_to_buy = 2131953868;
    public static int go_to_home_page = 2131953869;
    public static int go_to_settings = 2131953870;
    public static int good = 2131953871;
    public static int google_assistant = 2131953874;
    public static int google_auth_agree = 2131953875;
    public static int google_auth_cancel = 2131953876;
    public static int google_auth_cancel_guide = 2131953877;
    public static int google_link = 2131953879;
    public static int google_permission_des = 2131953880;
    public static int google_permission_one = 2131953881;
    public static int google_permission_three = 2131953882;
    public static int google_permission_two = 2131953883;
    public static int google_privacy_policy = 2131953884;
    public static int google_unlink_address = 2131953886;
    /**
     * got_it and got_it_btn, and likewise get_now and get_now_btn, are pairs of distinct IDs.
     * Changing the text of one does not change the other.
     */
    public static int got_it = 2131953887;
    public static int got_it_btn = 2131953888;
    public static int grant_location_permission = 2131953889;
    public static int grid_full_screen_button = 2131953890;
    public static int guardian_read = 2131953891;
    public static int guest = 2131953892;
    public static int guest_request = 2131953893;
    public static int guest_request_hub_recording_tip = 2131953894;
    public static int guide_content_2 = 2131953895;
    public static int guide_content_3 = 2131953896;
    public static int guide_content_4 = 2131953897;
    public static int guide_long_press_power_tips = 2131953898;
    public static int guide_long_press_power_tips_b0 = 2131953899;
    public static int guide_long_press_power_tips_s0 = 2131953900;
    public static int guide_title_2 = 2131953901;
    public static int guide_title_3 = 2131953902;
    public static int guide_to_buy_protection_title = 2131953903;
    public static int h1 = 2131953904;
    public static int h12 = 2131953905;
    public static int handler_success = 2131953906;
    public static int hao_to_invite = 2131953907;
    public static int has_account_and_login = 2131953908;
    public static int have_no_device = 2131953909;
    public static int have_problem = 2131953910;
    public static int havent_add_2sv_desc = 2131953911;
    public static int havent_add_device_hint = 2131953912;
    public static int hdr_disable_button = 2131953913;
    public static int hdr_enable_button = 2131953914;
    public static int hdr_toggle = 2131953915;
    public static int hdr_toggle_desc = 2131953916;
    public static int hdr_unavailable = 2131953917;
    public static int hdr_unavailable_ultra_slow_motion_toast = 2131953918;
    public static int hear_beep = 2131953919;
    public static int hear_device_power_on = 2131953920;
    public static int hear_device_power_on_b0 = 2131953921;
    public static int hear_device_power_on_s0 = 2131953922;
    public static int hear_device_voice = 2131953923;
    public static int heard_qr_code = 2131953924;
    public static int heard_scan_finished = 2131953925;
    public static int heard_scan_qr_code = 2131953926;
    public static int heard_scaning_sound = 2131953927;
    public static int help = 2131953928;
    public static int help_center = 2131953929;
    public static int help_feedback = 2131953930;
    public static int help_guide = 2131953931;
    public static int help_search_no_results_label = 2131953932;
    public static int help_search_subtitle_format = 2131953933;
    public static int help_see_all_articles_label = 2131953934;
    public static int help_see_all_n_articles_label = 2131953935;
    public static int hg_awareness = 2131953936;
    public static int hide_bottom_view_on_scroll_behavior = 2131953937;
    public static int high = 2131953938;
    public static int high_cod = 2131953939;
    public static int hint_feedback = 2131953940;
    public static int hint_feedback_contact = 2131953941;
    public static int hold_qr_code_in_front = 2131953942;
    public static int hold_speak = 2131953943;
    public static int home = 2131953944;
    public static int home_Nature = 2131953945;
    public static int home_all_devices_title = 2131953946;
    public static int home_and_location_title = 2131953947;
    public static int home_ap_change = 2131953948;
    public static int home_back_hotspot = 2131953949;
    public static int home_btn = 2131953950;
    public static int home_cam_sleep_activate_btn = 2131953951;
    public static int home_connection_failed_text = 2131953952;
    public static int home_device_hotspot = 2131953953;
    public static int home_device_offline_diagnostic_btn = 2131953954;
    public static int home_device_offline_diagnostic_text = 2131953955;
    public static int home_floodlight_text = 2131953956;
    public static int home_hotspot_connect = 2131953957;
    public static int home_hotspot_goconnect = 2131953958;
    public static int home_hotspot_pir = 2131953959;
    public static int home_hotspot_power = 2131953960;
    public static int home_hotspot_step1 = 2131953961;
    public static int home_hotspot_step2 = 2131953962;
    public static int home_insurance_notes = 2131953963;
    public static int home_location_feature_update_alert_descr = 2131953964;
    public static int home_location_feature_update_alert_title = 2131953965;
    public static int home_mode_descr = 2131953966;
    public static int home_mode_title = 2131953967;
    public static int home_name_already_exists = 2131953968;
    public static int home_name_required = 2131953969;
    public static int home_name_title = 2131953970;
    public static int home_no_device_text = 2131953971;
    public static int home_notconnect_hotspot = 2131953972;
    public static int home_offline_text = 2131953973;
    public static int home_page_warranty_hint_desc = 2131953974;
    public static int home_page_warranty_hint_title = 2131953975;
    public static int home_preset_settings_descr = 2131953976;
    public static int home_viewdevice = 2131953977;
    public static int home_wifi_hotspot = 2131953978;
    public static int homebase_storage = 2131953979;
    public static int hot = 2131953980;
    public static int hot_country = 2131953981;
    public static int how_can_we_help_you = 2131953982;
    public static int how_it_works = 2131953983;
    public static int how_it_works_first_captital = 2131953984;
    public static int how_to_add_friend_camera = 2131953985;
    public static int how_to_open_nightvision = 2131953986;
    public static int how_to_reach_us_hint = 2131953987;
    public static int howing_reduced = 2131953988;
    /**
     * Because the names sort as text, 10m comes before 1m, 3m and 5m here, and the IDs follow that
     * order. A list of siren durations must take its order from its own mapping, not from the ID
     * values.
     */
    public static int hubSirenDuration_options_10m = 2131953989;
    public static int hubSirenDuration_options_1m = 2131953990;
    public static int hubSirenDuration_options_3m = 2131953991;
    public static int hubSirenDuration_options_5m = 2131953992;
    public static int hub_connected = 2131953993;
    public static int hub_connected_to_wifi_title = 2131953994;
    public static int hub_icon_name = 2131953995;
    public static int hub_siren = 2131953996;
    public static int hub_siren_desc = 2131953997;
    public static int hub_storage_tips = 2131953998;
    public static int human_tracking = 2131953999;
    public static int human_tracking_2 = 2131954000;
    public static int i_have_read_above_content = 2131954001;
    public static int icon_content_description = 2131954002;
    public static int id = 2131954003;
    public static int idCoachAdvancedTitle = 2131954004;
    public static int idCoachExploreSpecies = 2131954005;
    public static int idCoachMorphologyTitle = 2131954006;
    public static int idCoachNoResult = 2131954007;
    public static int idCoachReferencePhotos = 2131954008;
    public static int idCoachSimilarity = 2131954009;
    public static int idCoachTitle = 2131954010;
    public static int idCoachYourCapture = 2131954011;
    public static int identity_via_registered_email_title = 2131954012;
    public static int if_selected_videos_on_this_device_will_be_deleted_desc1 = 2131954013;
    public static int if_storage_not_access = 2131954014;
    public static int image_and_screen_shot = 2131954016;
    public static int image_save_to_ablum = 2131954017;
    public static int image_unclear = 2131954018;
    public static int in_process = 2131954019;
    public static int inactive_btn = 2131954020;
    public static int incorrect_answer = 2131954021;
    public static int incorrect_verification_code_entered = 2131954022;
    public static int indicator = 2131954023;
    public static int indicator_des = 2131954024;
    /**
     * individualBasicTitle (2131954025) and individual_basic_title (2131954027) are different
     * resources. The same holds for individualPremiumTitle and individual_premium_title. Code that
     * refers to one does not pick up text stored under the other.
     */
    public static int individualBasicTitle = 2131954025;
    public static int individualPremiumTitle = 2131954026;
    public static int individual_basic_title = 2131954027;
    public static int individual_premium_title = 2131954028;
    public static int indoor_chime_bind = 2131954029;
    public static int indoor_chime_bind_bt = 2131954030;
    public static int indoor_chime_bind_title = 2131954031;
    public static int indoor_chime_change = 2131954032;
    public static int indoor_chime_connect_content = 2131954033;
    public static int indoor_chime_down = 2131954034;
    public static int indoor_chime_up = 2131954035;
    public static int information_for_responders = 2131954036;
    public static int information_for_responders_descr = 2131954037;
    public static int infrared_des = 2131954038;
    public static int input_email_new = 2131954039;
    public static int input_email_send = 2131954040;
    public static int input_new_email = 2131954041;
    public static int input_new_phone = 2131954042;
    public static int input_phone_number_new = 2131954043;
    public static int input_phone_number_simple = 2131954044;
    public static int input_phone_number_you_bind = 2131954045;
    public static int input_require_english_descr = 2131954046;
    public static int input_wifi_info_title = 2131954047;
    public static int insert_official_sim_descri = 2131954048;
    public static int insert_official_sim_done_btn = 2131954049;
    public static int insert_official_sim_title = 2131954050;
    public static int install_bracket_1 = 2131954051;
    public static int install_bracket_2 = 2131954052;
    public static int install_guide_adjust_height_angle_desc = 2131954053;
    public static int install_guide_adjust_height_angle_title = 2131954054;
    public static int install_guide_choose_location_desc = 2131954055;
    public static int install_guide_choose_location_title = 2131954056;
    public static int install_guide_done_desc = 2131954057;
    public static int install_guide_done_title = 2131954058;
    public static int install_guide_motion_detection_desc = 2131954059;
    public static int install_guide_motion_detection_title = 2131954060;
    public static int install_guide_mount_camera_desc = 2131954061;
    public static int install_guide_mount_camera_title = 2131954062;
    public static int install_guide_next_btn = 2131954063;
    public static int install_guide_solar_panel_desc = 2131954064;
    public static int install_guide_solar_panel_title = 2131954065;
    public static int install_official_sim_card_btn = 2131954066;
    public static int install_the_camera = 2131954067;
    public static int installation_guide = 2131954068;
    public static int installation_settings = 2131954069;
    public static int installation_suggestions = 2131954070;
    public static int installing = 2131954071;
    public static int insurance_certificate = 2131954072;
    public static int intelligent_push = 2131954073;
    public static int intelligent_recognition = 2131954074;
    public static int inter_volume = 2131954075;
    public static int interconnect_srt = 2131954076;
    public static int interconnected = 2131954077;
    public static int interval_time = 2131954078;
    public static int interval_time_cloud = 2131954079;
    public static int interval_time_sd = 2131954080;
    public static int introduce_modes = 2131954081;
    public static int invalid_ordernumber_hint = 2131954082;
    public static int invalid_postal_code = 2131954083;
    public static int invite = 2131954084;
    public static int invite_info_des = 2131954085;
    public static int invite_info_des_key_point = 2131954086;
    public static int invite_title_des = 2131954087;
    public static int invited_join_device = 2131954088;
    public static int invoice_expiration_date = 2131954089;
    public static int invoice_start_date = 2131954090;
    public static int ios_ZDKRequests_createRequest_leaveAMessage_title = 2131954091;
    public static int ios_answer_bot_cell_text_inactivity_get_in_touch_message = 2131954092;
    public static int ios_answer_bot_text_label_ask_a_question = 2131954093;
    public static int ios_answer_bot_text_label_disabled = 2131954094;
    public static int ios_answer_bot_text_label_hi = 2131954095;
    public static int ios_conversation_ui_chat_handover_message_selection = 2131954096;
    public static int ios_conversation_ui_chat_welcome_message_handover = 2131954097;
    public static int ip_address = 2131954098;
    public static int ip_address_info = 2131954099;
    public static int is_heard_scan_qr_code = 2131954100;
    /**
     * is_last_loaction (2131954101) and is_last_location (2131954102) are two distinct entries.
     * Each caller compiles against the exact field name it uses, so renaming either field breaks
     * those callers, and merging the two changes which text they show.
     */
    public static int is_last_loaction = 2131954101;
    public static int is_last_location = 2131954102;
    public static int is_playing = 2131954103;
    public static int issue_1 = 2131954104;
    public static int issue_2 = 2131954105;
    public static int item_view_role_description = 2131954106;
    public static int join_friend_device = 2131954107;
    public static int join_new_device = 2131954108;
    public static int kbdtc_guide_desc1 = 2131954110;
    public static int kbdtc_guide_desc2 = 2131954111;
    public static int kbdtc_guide_desc3 = 2131954112;
    public static int kbdtc_selection = 2131954113;


  /**
   * Each value follows the Android resource ID layout 0xPPTTEEEE: package byte, type byte, then a
   * 16-bit entry index. 2131954114 is 0x7F1309C2, so the package byte is 0x7F, the type byte is
   * 0x13 and the entry is 0x09C2. Because the top byte is 0x7F, every value stays positive in a
   * signed int. Each following field is one higher than the one before.
   */
  public static int kbtvAllCaughtUp = 2131954114;

  public static int kbtvBackToTop = 2131954115;

  public static int kbtvFeedbackThanks = 2131954116;

  public static int kbtvNoVideos = 2131954117;

  public static int kbtvNoVideosHint = 2131954118;

  public static int kbtvNotInterested = 2131954119;

  public static int keep_camera_central_hub_pairing_checkbox = 2131954120;

  public static int keep_camera_central_hub_pairing_desc1 = 2131954121;

  public static int keep_phone_camera_close = 2131954122;

  public static int keep_router = 2131954123;

  public static int keyshot_photo_choose_ratio = 2131954124;

  public static int keyshot_photo_download = 2131954125;

  public static int keyshot_photo_download_back = 2131954126;

  public static int keyshot_photo_download_bt = 2131954127;

  public static int keyshot_photo_download_done = 2131954128;

  public static int keyshot_photo_downloading = 2131954129;

  public static int keyshot_photo_share = 2131954130;

  public static int keyshot_photo_view_in_activity = 2131954131;

  public static int keyshot_photo_watermark = 2131954132;

  /**
   * IDs rise in byte-wise name order, and uppercase letters sort before lowercase ones. That is
   * why kiwibit_Interception_* (capital I) comes before kiwibit_customer_service_can_help_to and
   * kiwibit_interception_* (lowercase i). Adding or renaming an entry can shift the numbers of
   * everything after it, so never store or compare these numbers across builds.
   */
  public static int kiwibit_Interception_account_creat_call = 2131954133;

  public static int kiwibit_Interception_account_creat_calldesc = 2131954134;

  public static int kiwibit_Interception_account_creat_feedback = 2131954135;

  public static int kiwibit_Interception_account_creat_feedbackdesc = 2131954136;

  public static int kiwibit_Interception_account_creat_nsa = 2131954137;

  public static int kiwibit_Interception_account_creat_policy = 2131954138;

  /**
   * Despite the _url suffix, this is only the ID of a string resource, not an address. The text
   * has to be looked up first and then parsed as a link.
   */
  public static int kiwibit_Interception_account_creat_policy_url = 2131954139;

  public static int kiwibit_Interception_account_creat_subtitle1 = 2131954140;

  public static int kiwibit_Interception_account_creat_subtitle2 = 2131954141;

  public static int kiwibit_Interception_account_creat_subtitle3 = 2131954142;

  public static int kiwibit_Interception_account_creat_title = 2131954143;

  public static int kiwibit_Interception_find_device_subtitle1 = 2131954144;

  public static int kiwibit_Interception_find_device_subtitle2 = 2131954145;

  public static int kiwibit_Interception_find_device_title = 2131954146;

  public static int kiwibit_Interception_inprogress_desc = 2131954147;

  public static int kiwibit_Interception_inprogress_title = 2131954148;

  public static int kiwibit_customer_service_can_help_to = 2131954149;

  public static int kiwibit_interception_bindfail_error_subtitle1 = 2131954150;

  public static int kiwibit_interception_bindfail_error_subtitle2 = 2131954151;

  public static int kiwibit_interception_bindfail_error_title = 2131954152;

  public static int kiwibit_interception_connectionfail_subtitle1 = 2131954153;

  public static int kiwibit_interception_connectionfail_subtitle2 = 2131954154;

  public static int kiwibit_interception_connectionfail_title = 2131954155;

  public static int kiwibit_order_number_tag = 2131954156;

  public static int kiwibit_warranty_device_subtitle = 2131954157;

  public static int kiwibit_warranty_expired_device_subtitle = 2131954158;

  public static int know = 2131954159;

  public static int know_vehicle_popwindow = 2131954160;

  public static int known_vehicle = 2131954161;

  /**
   * The camelCase names here and the snake_case names from lab_feature_bird_story_description
   * onward are separate resources with their own IDs. For example, labFeatureBirdStoryDescription
   * is 2131954162 and lab_feature_bird_story_description is 2131954170. Changing the text of one
   * leaves the other as it was.
   */
  public static int labFeatureBirdStoryDescription = 2131954162;

  public static int labFeatureNameTheBirdDescription = 2131954163;

  public static int labFeatureVideoIdCoachDescription = 2131954164;

  public static int labFeatureVideoIdCoachName = 2131954165;

  /**
   * labFeaturesEmpty sorts after labFeatureVideoIdCoachName because 'V' (0x56) comes before 's'
   * (0x73) in byte order. So the plural labFeatures* group follows the singular labFeature*
   * entries, even though it looks out of place.
   */
  public static int labFeaturesEmpty = 2131954166;

  public static int labFeaturesLoadFailed = 2131954167;

  public static int labFeaturesTitle = 2131954168;

  public static int labFeaturesUpdateFailed = 2131954169;

  /**
   * '_' (0x5F) sorts after every uppercase letter, so all the lab_feature_* entries follow the
   * labFeature* entries. The gap is 8: 2131954170 minus 2131954162.
   */
  public static int lab_feature_bird_story_description = 2131954170;

  public static int lab_feature_bird_story_name = 2131954171;

  public static int lab_feature_name_the_bird_description = 2131954172;

  public static int lab_feature_name_the_bird_name = 2131954173;

  public static int lab_feature_video_id_coach_description = 2131954174;

  public static int lab_feature_video_id_coach_name = 2131954175;

  public static int lab_features = 2131954176;

  public static int label_text = 2131954177;

  public static int language = 2131954178;

  public static int last_name = 2131954179;

  public static int last_name_text = 2131954180;

  public static int later = 2131954181;

  public static int latest_version = 2131954182;

  public static int learn_how_use = 2131954183;

  public static int learn_more = 2131954184;

  public static int learn_more_2 = 2131954185;

  public static int learn_more_3 = 2131954186;

  public static int learn_more_button = 2131954187;

  public static int leave_button = 2131954188;

  public static int leave_without_saving_descr = 2131954189;

  public static int leave_without_saving_title = 2131954190;

  public static int leaving_delay_descr = 2131954191;

  public static int leaving_delay_title = 2131954192;

  public static int let_start_btn = 2131954193;

  public static int level_sensitivity = 2131954194;

  public static int library_bird_daily_report_content = 2131954195;

  public static int library_bird_daily_report_title = 2131954196;

  public static int library_cloud = 2131954197;

  public static int library_cloud_storage_off = 2131954198;

  public static int library_feedback = 2131954199;

  public static int library_feedback_failed = 2131954200;

  public static int library_feedback_general1 = 2131954201;

  public static int library_feedback_general2 = 2131954202;

  public static int library_feedback_general3 = 2131954203;

  public static int library_feedback_general_bird = 2131954204;

  public static int library_feedback_no_plan = 2131954205;

  public static int library_feedback_not_complete = 2131954206;

  public static int library_feedback_success = 2131954207;

  public static int library_feedback_summary1 = 2131954208;

  public static int library_feedback_summary2 = 2131954209;

  public static int library_moved_to_account_notice = 2131954210;

  public static int library_sd_card_no_4g_plan_popup = 2131954211;

  public static int library_sdcard = 2131954212;

  public static int library_sdcard_no_device = 2131954213;

  public static int library_sdcard_select_device = 2131954214;

  public static int library_sdcard_select_device_bt = 2131954215;

  public static int library_sdcard_wake_device = 2131954216;

  public static int library_sign = 2131954217;

  public static int library_tips1 = 2131954218;

  public static int library_tips2 = 2131954219;

  public static int library_tips3 = 2131954220;

  public static int library_tips4 = 2131954221;

  public static int lifetime = 2131954222;

  public static int lifetime_upgrade_auto_failed_check_settings = 2131954223;

  public static int lifetime_upgrade_auto_failed_desc = 2131954224;

  public static int lifetime_upgrade_auto_failed_title = 2131954225;

  public static int lifetime_upgrade_auto_success_cancel_msg = 2131954226;

  public static int lifetime_upgrade_auto_success_no_action = 2131954227;

  public static int lifetime_upgrade_auto_success_no_renew = 2131954228;

  public static int lifetime_upgrade_manual_required_desc = 2131954229;

  public static int lifetime_upgrade_manual_required_title = 2131954230;

  public static int lifetime_upgrade_result_subtitle = 2131954231;

  public static int lifetime_upgrade_result_title = 2131954232;

  public static int light_setting = 2131954233;

  public static int like_device_name = 2131954234;

  public static int limit_reached = 2131954235;

  public static int link_to_google = 2131954236;

  public static int live = 2131954237;

  public static int live_alarm = 2131954238;

  public static int live_audio_recording_swt = 2131954239;

  public static int live_dark_tips = 2131954240;

  public static int live_failure_auto_guidance = 2131954241;

  public static int live_failure_auto_thanks = 2131954242;

  public static int live_failure_auto_try_btn = 2131954243;

  public static int live_failure_resolution_guidance = 2131954244;

  public static int live_feed = 2131954245;

  public static int live_issue = 2131954246;

  public static int live_network_timeout = 2131954247;

  public static int live_not_start = 2131954248;

  public static int live_play = 2131954249;

  public static int live_play_finish = 2131954250;

  public static int live_redeem_banner_btn = 2131954251;

  public static int live_redeem_banner_desc = 2131954252;

  public static int live_resolution = 2131954253;

  public static int live_resolution_auto_descr = 2131954254;

  public static int live_resolution_auto_title = 2131954255;

  public static int live_server_timeout = 2131954256;

  public static int live_setting = 2131954257;

  public static int live_stream_error = 2131954258;

  public static int live_stream_timeout = 2131954259;

  public static int live_view_4k_switch_fail_popup_desc = 2131954260;

  public static int live_view_4k_switch_fail_popup_title = 2131954261;

  public static int live_view_alarm = 2131954262;

  public static int live_view_high_frame_resolution_disable_toast = 2131954263;

  public static int live_view_history = 2131954264;

  public static int live_view_magicPix = 2131954265;

  public static int live_view_sound = 2131954266;

  public static int live_view_speaking_text = 2131954267;

  public static int live_view_status_live_text = 2131954268;

  public static int live_view_tap_to_speak_text = 2131954269;

  public static int live_view_white_light = 2131954270;

  public static int live_viewers_limit = 2131954271;

  public static int live_white_light = 2131954272;

  /**
   * living_room and livingroom are two distinct IDs, one apart (2131954273 and 2131954274). Code
   * that checks for one will not match the other.
   */
  public static int living_room = 2131954273;

  public static int livingroom = 2131954274;

  public static int load_end = 2131954275;

  public static int load_failed = 2131954276;

  public static int load_message_error = 2131954277;

  public static int load_more_title = 2131954278;

  public static int loading = 2131954279;

  public static int loading_failed = 2131954280;

  public static int local = 2131954281;

  public static int local_network_desc = 2131954282;

  public static int local_network_tips1 = 2131954283;

  public static int local_network_tips2 = 2131954284;

  public static int local_storage = 2131954285;

  public static int locating = 2131954286;

  public static int location = 2131954287;

  public static int location_2 = 2131954288;

  public static int location_address_des = 2131954289;

  public static int location_create_success = 2131954290;

  public static int location_error = 2131954291;

  public static int location_management = 2131954292;

  public static int location_name = 2131954293;

  /**
   * location_name_already_exists and location_name_exist are separate entries, 2131954294 and
   * 2131954296. Keep each caller pointing at the one it uses.
   */
  public static int location_name_already_exists = 2131954294;

  public static int location_name_error = 2131954295;

  public static int location_name_exist = 2131954296;

  public static int location_name_required = 2131954297;

  public static int location_not_ = 2131954298;

  public static int location_not_save = 2131954299;

  public static int location_perm_purpose_search_device = 2131954300;

  public static int location_permission = 2131954301;

  public static int location_permission_help_adding = 2131954302;

  public static int location_permission_tips = 2131954303;

  public static int location_permission_word = 2131954304;

  public static int location_save_success = 2131954305;

  public static int location_selection = 2131954306;

  public static int location_service = 2131954307;

  public static int location_setting = 2131954308;

  public static int locations_title = 2131954309;

  public static int log_in_tips = 2131954310;

  public static int log_update = 2131954311;

  public static int log_upload_fail = 2131954312;

  public static int log_upload_success = 2131954313;

  public static int login_expired = 2131954314;

  public static int login_other_device = 2131954315;

  public static int login_way_password = 2131954316;

  public static int login_way_verify_code = 2131954317;

  public static int logout = 2131954318;

  public static int logout_des = 2131954319;

  public static int long_press_reboot = 2131954320;

  public static int long_press_reboot_directions = 2131954321;

  public static int long_press_reset_button = 2131954322;

  public static int long_press_the_power_key_b0 = 2131954323;

  public static int long_record_alert_continue = 2131954324;

  public static int long_record_alert_message = 2131954325;

  public static int long_record_alert_title = 2131954326;

  public static int loss_aifunction = 2131954327;

  public static int lost_redeem_code_confirm_cancel = 2131954328;

  public static int lost_redeem_code_confirm_desc = 2131954329;

  public static int lost_redeem_code_confirm_ok = 2131954330;

  public static int lost_redeem_code_confirm_title = 2131954331;

  public static int lost_redeem_code_entry = 2131954332;

  public static int low = 2131954333;

  public static int low_battery_warning = 2131954334;

  public static int low_power = 2131954335;

  /**
   * The m3_ and material_ entries share the same consecutive run as the other names. ID order only
   * reflects name order, not where an entry was declared.
   */
  public static int m3_exceed_max_badge_text_suffix = 2131954336;

  public static int m3_loading_indicator_content_description = 2131954337;

  public static int m3_ref_typeface_brand_medium = 2131954338;

  public static int m3_ref_typeface_brand_regular = 2131954339;

  public static int m3_ref_typeface_plain_medium = 2131954340;

  public static int m3_ref_typeface_plain_regular = 2131954341;

  public static int m3_sys_motion_easing_emphasized = 2131954342;

  public static int m3_sys_motion_easing_emphasized_accelerate = 2131954343;

  public static int m3_sys_motion_easing_emphasized_decelerate = 2131954344;

  public static int m3_sys_motion_easing_emphasized_path_data = 2131954345;

  public static int m3_sys_motion_easing_legacy = 2131954346;

  public static int m3_sys_motion_easing_legacy_accelerate = 2131954347;

  public static int m3_sys_motion_easing_legacy_decelerate = 2131954348;

  public static int m3_sys_motion_easing_linear = 2131954349;

  public static int m3_sys_motion_easing_standard = 2131954350;

  public static int m3_sys_motion_easing_standard_accelerate = 2131954351;

  public static int m3_sys_motion_easing_standard_decelerate = 2131954352;

  public static int mac_address = 2131954353;

  public static int mac_address_info = 2131954354;

  public static int magicpix_turn_on_confirm = 2131954355;

  public static int mail_phone_register_des = 2131954356;

  public static int mail_registered = 2131954357;

  public static int make_sure_cemera_on = 2131954358;

  public static int manage = 2131954359;

  public static int manage_home = 2131954360;

  public static int manage_location_title = 2131954361;

  public static int manage_subscription_page_no_sub = 2131954362;

  public static int manage_subscription_pay_cancel_btn = 2131954363;

  public static int manage_vip_charge_after_trial = 2131954364;

  public static int manage_vip_free_cancel_btn = 2131954365;

  public static int manage_vip_page_expired = 2131954366;

  public static int manage_vip_page_expires = 2131954367;

  public static int manage_vip_page_free_trial = 2131954368;

  public static int manage_vip_page_title = 2131954369;

  public static int manage_vip_price_renew = 2131954370;

  public static int manual_f = 2131954371;

  public static int manual_input = 2131954372;

  public static int manual_resume_success_popup_desc = 2131954373;

  public static int mark = 2131954374;

  public static int mark_as_misrecognized_btn = 2131954375;

  public static int mark_first = 2131954376;

  public static int marked_cancle = 2131954377;

  public static int marked_fail = 2131954378;

  public static int marked_success = 2131954379;

  public static int marked_vehicle = 2131954380;

  public static int material_clock_display_divider = 2131954381;

  public static int material_clock_toggle_content_description = 2131954382;

  public static int material_hour_24h_suffix = 2131954383;

  public static int material_hour_selection = 2131954384;

  public static int material_hour_suffix = 2131954385;

  public static int material_minute_selection = 2131954386;

  public static int material_minute_suffix = 2131954387;

  public static int material_motion_easing_accelerated = 2131954388;

  public static int material_motion_easing_decelerated = 2131954389;

  public static int material_motion_easing_emphasized = 2131954390;

  public static int material_motion_easing_linear = 2131954391;

  public static int material_motion_easing_standard = 2131954392;

  public static int material_slider_range_end = 2131954393;

  public static int material_slider_range_start = 2131954394;

  public static int material_slider_value = 2131954395;

  public static int material_timepicker_am = 2131954396;

  public static int material_timepicker_clock_mode_description = 2131954397;

  public static int material_timepicker_hour = 2131954398;

  public static int material_timepicker_minute = 2131954399;

  public static int material_timepicker_pm = 2131954400;

  public static int material_timepicker_select_time = 2131954401;

  public static int material_timepicker_text_input_mode_description = 2131954402;

  public static int may_be_connection = 2131954403;

  public static int mcu_version = 2131954404;

  public static int meBirdReportTitle = 2131954405;

  public static int meChatTooltip = 2131954406;

  public static int meClose = 2131954407;

  public static int meExpirePrefix = 2131954408;

  public static int meFeatureAiBirdId = 2131954409;

  public static int meFeatureAiBirdReport = 2131954410;

  public static int meFeatureBirdStory = 2131954411;

  public static int meFeatureCloudStorage60 = 2131954412;

  public static int meFeatureNameBird = 2131954413;

  public static int meFeatureNatureExpert = 2131954414;

  public static int meFreeTrial = 2131954415;

  public static int meHeaderLevel = 2131954416;

  public static int meIndividualPremium = 2131954417;

  public static int meMenuTooltip = 2131954418;

  public static int meMonthApril = 2131954419;

  public static int meMonthAugust = 2131954420;

  public static int meMonthDecember = 2131954421;

  public static int meMonthFebruary = 2131954422;

  public static int meMonthJanuary = 2131954423;

  public static int meMonthJuly = 2131954424;

  public static int meMonthJune = 2131954425;

  public static int meMonthMarch = 2131954426;

  public static int meMonthMay = 2131954427;

  public static int meMonthNovember = 2131954428;

  public static int meMonthOctober = 2131954429;

  public static int meMonthSeptember = 2131954430;

  public static int meMoreAbout = 2131954431;

  public static int meMoreHelp = 2131954432;

  public static int meMoreLogout = 2131954433;

  public static int meMoreSettings = 2131954434;

  public static int meNextMonthTooltip = 2131954435;

  public static int mePremiumOnly = 2131954436;

  public static int mePrevMonthTooltip = 2131954437;

  public static int meReportUnavailable = 2131954438;

  public static int meRetry = 2131954439;

  public static int meSomethingWentWrong = 2131954440;

  public static int meStatsLibrary = 2131954441;

  public static int meStatsPostcards = 2131954442;

  public static int meStatsSpecies = 2131954443;

  public static int meUpgradeToPremium = 2131954444;

  public static int meViewReport = 2131954445;

  /**
   * meWeekday* entries are in alphabetical order (Fri, Mon, Sat, Sun, Thu, Tue, Wed), not calendar
   * order. The meMonth* entries from 615 are in alphabetical order too. Build calendar-ordered
   * lists by naming each field explicitly instead of stepping through IDs.
   */
  public static int meWeekdayFri = 2131954446;

  public static int meWeekdayMon = 2131954447;

  public static int meWeekdaySat = 2131954448;

  public static int meWeekdaySun = 2131954449;

  public static int meWeekdayThu = 2131954450;

  public static int meWeekdayTue = 2131954451;

  public static int meWeekdayWed = 2131954452;

  public static int mechanical_chime_switch = 2131954453;

  public static int mechanical_chime_switch_content = 2131954454;

  public static int mechanical_chime_switch_error = 2131954455;

  public static int mechanical_chime_switch_error_text = 2131954456;

  public static int mechanical_chime_switch_error_text_link = 2131954457;

  public static int mechanical_chime_switch_pop_content = 2131954458;

  public static int mechanical_chime_switch_pop_helpbt = 2131954459;

  public static int mechanical_chime_switch_pop_title = 2131954460;

  public static int mechanical_chime_volume = 2131954461;

  public static int mechanical_play = 2131954462;

  public static int medium = 2131954463;

  public static int meet_assistant = 2131954464;

  public static int membership_expire = 2131954465;

  public static int membership_tip = 2131954466;

  public static int merge = 2131954467;

  public static int merge_push = 2131954468;

  public static int merge_push_tips = 2131954469;

  public static int merge_push_tips1 = 2131954470;

  public static int merge_tips = 2131954471;

  public static int merge_vehicles = 2131954472;

  public static int merged_failed = 2131954473;

  public static int merged_successfully = 2131954474;

  public static int miId = 2131954475;

  public static int miKey = 2131954476;

  public static int microphone = 2131954477;

  public static int microphone_permission = 2131954478;

  public static int microphone_permission_tips = 2131954479;

  public static int migration_statement_1 = 2131954480;

  public static int migration_statement_2_1 = 2131954481;

  public static int migration_statement_2_2 = 2131954482;

  public static int migration_statement_2_3 = 2131954483;

  public static int migration_statement_3 = 2131954484;

  public static int migration_statement_3_android = 2131954485;

  public static int migration_statement_5 = 2131954486;

  public static int migration_statement_6_1 = 2131954487;

  public static int migration_statement_6_2 = 2131954488;

  public static int migration_statement_7 = 2131954489;

  public static int migration_statement_7_android = 2131954490;

  /**
   * min30 sorts after migration_statement_* because 'n' (0x6E) comes after 'g' (0x67). The number
   * is part of the name and has no effect on ordering beyond its characters.
   */
  public static int min30 = 2131954491;

  public static int mine = 2131954492;

  public static int mine_nature = 2131954493;

  public static int missed = 2131954494;

  public static int mode12h_desc = 2131954495;

  public static int mode12h_switch = 2131954496;

  public static int mode_focus_setting_title = 2131954497;

  public static int mode_intro_on_tutorial = 2131954498;

  public static int mode_leaving_delay_count = 2131954499;

  public static int model_number = 2131954500;

  public static int modes_settings_descr = 2131954501;

  public static int modes_settings_title = 2131954502;

  public static int mointor_center_is_contacting_you_to_verify = 2131954503;

  public static int momo_payment = 2131954504;

  public static int mon = 2131954505;

  public static int monday = 2131954506;

  public static int monday_2 = 2131954507;

  public static int monitor_center_is_contacting_you_short = 2131954508;

  public static int monitoring_center_name_in_contacts = 2131954509;

  public static int monkey_awareness = 2131954510;

  /**
   * Sorting is by characters, not numbers, so month_10 (2131954512), month_11 and month_12 sit
   * between month_1 (2131954511) and month_2 (2131954515). Anything that derives a month from an
   * ID offset or iterates these by value gets the order 1, 10, 11, 12, 2, 3, and so on. Select
   * them by name, for example through an explicit array in calendar order.
   */
  public static int month_1 = 2131954511;

  public static int month_10 = 2131954512;

  public static int month_11 = 2131954513;

  public static int month_12 = 2131954514;

  public static int month_2 = 2131954515;

  public static int month_3 = 2131954516;

  public static int month_4 = 2131954517;

  public static int month_5 = 2131954518;

  public static int month_6 = 2131954519;

  public static int month_7 = 2131954520;

  public static int month_8 = 2131954521;

  public static int month_9 = 2131954522;

  public static int monthly_plan = 2131954523;

  public static int monthly_tab_title = 2131954524;

  public static int more = 2131954525;

  public static int more_data = 2131954526;

  public static int more_event = 2131954527;

  public static int more_info = 2131954528;

  public static int more_pre_location = 2131954529;

  public static int more_selection = 2131954530;

  /**
   * The options are ordered 180s, 30s, 60s by name, not by duration, because '1' sorts before '3'
   * and '6'. Their IDs run 2131954531, 2131954532, 2131954533. A picker that relies on ID order
   * would list 180s first.
   */
  public static int motionFloodlightTimer_options_180s = 2131954531;

  public static int motionFloodlightTimer_options_30s = 2131954532;

  public static int motionFloodlightTimer_options_60s = 2131954533;

  public static int motion_alarm = 2131954534;

  public static int motion_alerts_feature_name = 2131954535;

  public static int motion_detection = 2131954536;

  public static int motion_detection_des = 2131954537;

  public static int motion_detection_feature_name = 2131954538;

  public static int motion_issue = 2131954539;

  public static int motion_notifications_feature_name = 2131954540;

  public static int motion_recording_feature_name = 2131954541;

  public static int motion_sport_auto_is_open = 2131954542;

  public static int motion_tracking = 2131954543;

  /**
   * This is the highest ID in the run. 2131954544 minus 2131954114 is 430, so 431 entries sit
   * between kbtvAllCaughtUp and motion_tracking_open with no gaps. The entry index 0x0B70 is well
   * below the 16-bit limit of 0xFFFF.
   */
  public static int motion_tracking_open = 2131954544;


    /**
     * Worked number: 2131954545 is 0x7F130B71. Android resource IDs pack the package in the top
     * byte (0x7F), the type in the next byte (0x13) and the entry index in the low 16 bits
     * (0x0B71, which is 2929). Every value in this class shares the 0x7F13 prefix and lies below
     * 0x80000000, so they are all positive ints and compare with < and > without sign surprises.
     */
    public static int motion_triggered_floodlight_switch_description = 2131954545;
    public static int motioncntact_testmode_inpic_desc = 2131954546;
    public static int move_app_name = 2131954547;
    public static int mtn_desc = 2131954548;
    public static int mtn_go_momo_or_wait = 2131954549;
    public static int mtn_momo_payment_title = 2131954550;
    public static int mtn_mpesa_payment = 2131954551;
    public static int mtrl_badge_numberless_content_description = 2131954552;
    public static int mtrl_button_collapsed_content_description = 2131954553;
    public static int mtrl_button_expanded_content_description = 2131954554;
    public static int mtrl_checkbox_button_icon_path_checked = 2131954555;
    public static int mtrl_checkbox_button_icon_path_group_name = 2131954556;
    public static int mtrl_checkbox_button_icon_path_indeterminate = 2131954557;
    public static int mtrl_checkbox_button_icon_path_name = 2131954558;
    public static int mtrl_checkbox_button_path_checked = 2131954559;
    public static int mtrl_checkbox_button_path_group_name = 2131954560;
    public static int mtrl_checkbox_button_path_name = 2131954561;
    public static int mtrl_checkbox_button_path_unchecked = 2131954562;
    public static int mtrl_checkbox_state_description_checked = 2131954563;
    public static int mtrl_checkbox_state_description_indeterminate = 2131954564;
    public static int mtrl_checkbox_state_description_unchecked = 2131954565;
    public static int mtrl_chip_close_icon_content_description = 2131954566;
    public static int mtrl_exceed_max_badge_number_content_description = 2131954567;
    public static int mtrl_exceed_max_badge_number_suffix = 2131954568;
    public static int mtrl_picker_a11y_next_month = 2131954569;
    public static int mtrl_picker_a11y_prev_month = 2131954570;
    public static int mtrl_picker_announce_current_range_selection = 2131954571;
    public static int mtrl_picker_announce_current_selection = 2131954572;
    public static int mtrl_picker_announce_current_selection_none = 2131954573;
    public static int mtrl_picker_cancel = 2131954574;
    public static int mtrl_picker_confirm = 2131954575;
    public static int mtrl_picker_date_header_selected = 2131954576;
    public static int mtrl_picker_date_header_title = 2131954577;
    public static int mtrl_picker_date_header_unselected = 2131954578;
    public static int mtrl_picker_day_of_week_column_header = 2131954579;
    public static int mtrl_picker_end_date_description = 2131954580;
    public static int mtrl_picker_invalid_format = 2131954581;
    public static int mtrl_picker_invalid_format_example = 2131954582;
    public static int mtrl_picker_invalid_format_use = 2131954583;
    public static int mtrl_picker_invalid_range = 2131954584;
    public static int mtrl_picker_navigate_to_current_year_description = 2131954585;
    public static int mtrl_picker_navigate_to_year_description = 2131954586;
    public static int mtrl_picker_out_of_range = 2131954587;
    public static int mtrl_picker_range_header_only_end_selected = 2131954588;
    public static int mtrl_picker_range_header_only_start_selected = 2131954589;
    public static int mtrl_picker_range_header_selected = 2131954590;
    public static int mtrl_picker_range_header_title = 2131954591;
    public static int mtrl_picker_range_header_unselected = 2131954592;
    public static int mtrl_picker_save = 2131954593;
    public static int mtrl_picker_start_date_description = 2131954594;
    public static int mtrl_picker_text_input_date_hint = 2131954595;
    public static int mtrl_picker_text_input_date_range_end_hint = 2131954596;
    public static int mtrl_picker_text_input_date_range_start_hint = 2131954597;
    public static int mtrl_picker_text_input_day_abbr = 2131954598;
    public static int mtrl_picker_text_input_month_abbr = 2131954599;
    public static int mtrl_picker_text_input_year_abbr = 2131954600;
    public static int mtrl_picker_today_description = 2131954601;
    public static int mtrl_picker_toggle_to_calendar_input_mode = 2131954602;
    public static int mtrl_picker_toggle_to_day_selection = 2131954603;
    public static int mtrl_picker_toggle_to_text_input_mode = 2131954604;
    public static int mtrl_picker_toggle_to_year_selection = 2131954605;
    public static int mtrl_picker_toggled_to_day_selection = 2131954606;
    public static int mtrl_picker_toggled_to_year_selection = 2131954607;
    public static int mtrl_switch_thumb_group_name = 2131954608;
    public static int mtrl_switch_thumb_path_checked = 2131954609;
    public static int mtrl_switch_thumb_path_morphing = 2131954610;
    public static int mtrl_switch_thumb_path_name = 2131954611;
    public static int mtrl_switch_thumb_path_pressed = 2131954612;
    public static int mtrl_switch_thumb_path_unchecked = 2131954613;
    public static int mtrl_switch_track_decoration_path = 2131954614;
    public static int mtrl_switch_track_path = 2131954615;
    public static int mtrl_timepicker_cancel = 2131954616;
    public static int mtrl_timepicker_confirm = 2131954617;
    public static int multi_choice = 2131954618;
    public static int multiple_birds_in_image = 2131954619;
    public static int my_device = 2131954620;
    public static int my_house = 2131954621;
    public static int my_service_4g_available_data = 2131954622;
    public static int my_service_4g_available_data_unlimited = 2131954623;
    public static int my_service_4g_change_plan = 2131954624;
    public static int my_service_4g_plan_name = 2131954625;
    public static int my_service_4g_supported_devices_title = 2131954626;
    public static int my_service_page_manage_btn = 2131954627;
    public static int my_service_title = 2131954628;
    public static int n_device_use_this_location = 2131954629;
    public static int name = 2131954630;
    public static int name_decice_title = 2131954631;
    public static int name_required = 2131954632;
    /**
     * Names are ordered by character code, and the values ascend in that same order. Here "nam"
     * sorts before "nat" because 'm' comes before 't', so name_required at 2131954632 precedes
     * this field at 2131954636.
     */
    public static int natureCelebrationNewSpecies = 2131954636;
    public static int natureCollectionCollectedCount = 2131954637;
    public static int natureCollectionEmpty = 2131954638;
    public static int natureCollectionLoadFailed = 2131954639;
    public static int natureCollectionLoadMoreFailed = 2131954640;
    public static int natureCollectionLoadNearbyFailed = 2131954641;
    public static int natureCollectionMoreBirds = 2131954642;
    public static int natureCollectionNoMoreBirds = 2131954643;
    public static int natureCollectionOtherBirdsArea = 2131954644;
    public static int natureCollectionOtherBirdsWorld = 2131954645;
    public static int natureConservationCR = 2131954646;
    public static int natureConservationCRDesc = 2131954647;
    public static int natureConservationDescription = 2131954648;
    public static int natureConservationEN = 2131954649;
    public static int natureConservationENDesc = 2131954650;
    public static int natureConservationEW = 2131954651;
    public static int natureConservationEWDesc = 2131954652;
    public static int natureConservationEX = 2131954653;
    public static int natureConservationEXDesc = 2131954654;
    public static int natureConservationLC = 2131954655;
    public static int natureConservationLCDesc = 2131954656;
    public static int natureConservationNT = 2131954657;
    public static int natureConservationNTDesc = 2131954658;
    public static int natureConservationTitle = 2131954659;
    public static int natureConservationVU = 2131954660;
    public static int natureConservationVUDesc = 2131954661;
    public static int natureRegionPickerSearchHint = 2131954662;
    public static int natureRegionPickerTitle = 2131954663;
    public static int natureTimelineUpgradeFilterCta = 2131954664;
    public static int natureTimelineUpgradeFilterDesc = 2131954665;
    public static int natureTrialUpgradePremium = 2131954666;
    public static int natureWikiAskExpert = 2131954667;
    public static int natureWikiContentsTitle = 2131954668;
    public static int natureWikiIntroduction = 2131954669;
    public static int natureWikiSectionAdditional = 2131954670;
    public static int natureWikiSectionBehavior = 2131954671;
    public static int natureWikiSectionBreeding = 2131954672;
    public static int natureWikiSectionConservation = 2131954673;
    public static int natureWikiSectionDemography = 2131954674;
    public static int natureWikiSectionDiet = 2131954675;
    public static int natureWikiSectionDistribution = 2131954676;
    public static int natureWikiSectionFieldIdentification = 2131954677;
    public static int natureWikiSectionHabitat = 2131954678;
    public static int natureWikiSectionMovements = 2131954679;
    public static int natureWikiSectionPlumages = 2131954680;
    public static int natureWikiSectionSounds = 2131954681;
    public static int natureWikiSectionSystematics = 2131954682;
    public static int natureWikiShowLess = 2131954683;
    public static int natureWikiShowMore = 2131954684;
    public static int natureWikiViewInLibrary = 2131954685;
    public static int natureWikiVisitCount = 2131954686;
    /**
     * Under code-point order, uppercase letters (such as 'W' at 0x57) sort before '_' (0x5F),
     * which sorts before lowercase letters. That is why this underscore name follows
     * natureWikiVisitCount rather than sitting beside the natureX camel-case group.
     */
    public static int nature_feedback_not_accurate = 2131954687;
    public static int nature_feedback_submit = 2131954688;
    public static int nature_feedback_submit_success = 2131954689;
    public static int nature_feeds_bird_story = 2131954690;
    public static int nature_feeds_bird_unknown = 2131954691;
    public static int nature_feeds_check_setup = 2131954692;
    public static int nature_feeds_more = 2131954693;
    public static int nature_feeds_no_more = 2131954694;
    public static int nature_feeds_story = 2131954695;
    public static int nature_feeds_tab = 2131954696;
    public static int nature_feeds_waiting_desc = 2131954697;
    public static int nature_feeds_waiting_first_visitor = 2131954698;
    public static int nature_summary_feedback_title = 2131954699;
    public static int nature_trial_expiring_desc = 2131954700;
    public static int nature_trial_new_desc = 2131954701;
    public static int nature_trial_upgrade_premium = 2131954702;
    public static int nature_view_library = 2131954703;
    public static int nav_rail_collapsed_a11y_label = 2131954704;
    public static int nav_rail_expanded_a11y_label = 2131954705;
    public static int nearby_devices_perm = 2131954706;
    public static int nearby_perm_purpose_search_device = 2131954707;
    public static int nest_day = 2131954708;
    public static int network_activity_no_connectivity = 2131954709;
    public static int network_error = 2131954710;
    public static int network_error_alert_description = 2131954711;
    public static int network_error_alert_title = 2131954712;
    public static int network_error_our_server = 2131954713;
    public static int network_low = 2131954714;
    public static int network_name = 2131954715;
    public static int network_saved = 2131954716;
    public static int network_speed_fast = 2131954717;
    public static int network_speed_slow = 2131954718;
    public static int network_timeout = 2131954719;
    public static int network_unavailable_and_try = 2131954720;
    public static int new_bind_device_name = 2131954721;
    public static int new_device = 2131954722;
    public static int new_feature = 2131954723;
    public static int new_home = 2131954724;
    public static int new_location = 2131954725;
    public static int new_password = 2131954726;
    public static int new_phone = 2131954727;
    public static int new_swtich_by_home = 2131954728;
    public static int new_tag = 2131954729;
    public static int new_version = 2131954730;
    public static int next = 2131954731;
    public static int next_button = 2131954732;
    public static int next_format = 2131954733;
    /**
     * With the same ordering, 'V' sorts before '_', so nightVisionMode_options_infrared comes
     * before night_mode_red even though a case-insensitive sort would place it after.
     */
    public static int nightVisionMode_options_infrared = 2131954734;
    public static int nightVisionMode_options_white = 2131954735;
    public static int nightVisionSensitivity_options_high = 2131954736;
    public static int nightVisionSensitivity_options_low = 2131954737;
    public static int nightVisionSensitivity_options_mid = 2131954738;
    public static int night_mode_red = 2131954739;
    public static int night_mode_white = 2131954740;
    public static int night_version = 2131954741;
    public static int night_version_setting = 2131954742;
    public static int night_version_tips = 2131954743;
    public static int night_vision_color_descr = 2131954744;
    public static int night_vision_color_title = 2131954745;
    public static int night_vision_off_descr = 2131954746;
    public static int night_vision_on_descr = 2131954747;
    public static int night_vision_white_black_descr = 2131954748;
    public static int night_vision_white_black_title = 2131954749;
    /**
     * Here the lowercase 'v' sorts after '_', so nightvisionLimit_pop_close follows every night_
     * entry. It differs from nightVisionMode only in letter case, yet it is a separate name with a
     * separate ID.
     */
    public static int nightvisionLimit_pop_close = 2131954750;
    public static int nightvisionLimit_pop_desc = 2131954751;
    public static int nightvisionLimit_pop_playback = 2131954752;
    /**
     * The bare name no sorts before noProduct, and noProduct sorts before no_access, because a
     * shorter prefix comes first and 'P' sorts before '_'.
     */
    public static int no = 2131954753;
    public static int noProduct = 2131954754;
    public static int no_access = 2131954755;
    public static int no_address = 2131954756;
    public static int no_camera = 2131954757;
    public static int no_camera_auth = 2131954758;
    public static int no_data = 2131954759;
    public static int no_device_alert_description = 2131954760;
    public static int no_device_alert_title = 2131954761;
    public static int no_device_available_hint = 2131954762;
    public static int no_devices_found = 2131954763;
    public static int no_expiration = 2131954764;
    public static int no_home_found = 2131954765;
    public static int no_item_selected = 2131954766;
    public static int no_keyshot_desc = 2131954767;
    public static int no_keyshot_title = 2131954768;
    public static int no_location_found = 2131954769;
    public static int no_locations = 2131954770;
    /**
     * The values are not contiguous. no_locations is 2131954770 and this field is 2131954772, so
     * an ID must never be derived by adding an offset to a neighbour's ID. Each string has to be
     * referenced through its own field.
     */
    public static int no_network = 2131954772;
    public static int no_network_cannot_set = 2131954773;
    public static int no_official_sim_detected_popup = 2131954774;
    public static int no_official_sim_detected_popup_descri = 2131954775;
    public static int no_password = 2131954776;
    public static int no_plan_none_video_history = 2131954777;
    public static int no_plan_title = 2131954778;
    public static int no_position = 2131954779;
    public static int no_purchases_toast = 2131954780;
    public static int no_qr_code = 2131954781;
    public static int no_response = 2131954782;
    public static int no_resumable_order = 2131954783;
    public static int no_sd_devices_available = 2131954784;
    public static int no_select_timezone = 2131954785;
    public static int no_shared_users = 2131954786;
    public static int no_species_not_a_bird_title = 2131954787;
    public static int no_supper_5g = 2131954788;
    public static int no_thanks = 2131954789;
    public static int no_tip = 2131954790;
    public static int no_wifi_nearby = 2131954792;
    public static int no_wifi_signal = 2131954793;
    public static int nocamera_spt_alexa = 2131954794;
    public static int nocamera_spt_google = 2131954795;
    public static int nodata_libary_tip = 2131954796;
    public static int nodata_tip = 2131954797;
    public static int none_shared = 2131954798;
    public static int noonlight_feature_24_7_response = 2131954799;
    public static int noonlight_feature_five_dimond = 2131954800;
    public static int noonlight_feature_million_users = 2131954801;
    public static int noonlight_feature_ul_listed = 2131954802;
    public static int noonlight_turn_on_location_services_title = 2131954803;
    public static int normal_speed = 2131954804;
    public static int not_a_bird = 2131954805;
    public static int not_a_bird_selection = 2131954806;
    public static int not_account_alexa_tips = 2131954807;
    public static int not_account_alexa_tips1 = 2131954808;
    public static int not_account_alexa_tips2 = 2131954809;
    public static int not_account_google_tips = 2131954810;
    public static int not_account_google_tips1 = 2131954811;
    public static int not_account_google_tips2 = 2131954812;
    public static int not_allow = 2131954813;
    public static int not_charging_state_lable = 2131954814;
    public static int not_found = 2131954815;
    public static int not_found_device_desc = 2131954816;
    public static int not_found_wifi_desc = 2131954817;
    public static int not_hear_scan_qr_code = 2131954818;
    public static int not_inserted = 2131954819;
    public static int not_interconnected = 2131954820;
    public static int not_know = 2131954821;
    public static int not_logged_in = 2131954822;
    public static int not_now = 2131954823;
    public static int not_open = 2131954824;
    public static int not_open_now = 2131954825;
    public static int not_show_tips_any_more = 2131954827;
    public static int not_support_5g = 2131954828;
    public static int not_support_no_official_sim_card = 2131954829;
    public static int not_support_vehicle_marking = 2131954830;
    public static int not_sure = 2131954831;
    public static int not_use = 2131954832;
    public static int notication_no_end = 2131954833;
    public static int notice_amazon_selection = 2131954834;
    public static int notice_desc1 = 2131954835;
    public static int notice_desc2 = 2131954836;
    public static int notice_title = 2131954837;
    public static int notifacation_setting_noVIP_Intelligent_Notifacation_content_bird = 2131954838;
    public static int notification_account_service = 2131954839;
    public static int notification_ai_weekly_report = 2131954840;
    public static int notification_classification = 2131954841;
    public static int notification_des = 2131954842;
    public static int notification_des_tips = 2131954843;
    public static int notification_detection_people = 2131954844;
    public static int notification_device_offline = 2131954845;
    public static int notification_general = 2131954846;
    public static int notification_help = 2131954847;
    public static int notification_keep_runing_content = 2131954848;
    public static int notification_keep_runing_title = 2131954849;
    public static int notification_keep_running = 2131954850;
    public static int notification_motion_switch = 2131954851;
    public static int notification_no_item_choose = 2131954852;
    public static int notification_postcard_likes = 2131954853;
    public static int notification_push = 2131954854;
    public static int notification_reports_summaries = 2131954855;
    public static int notification_scuess_offline = 2131954856;
    public static int notification_sec = 2131954857;
    public static int notification_setting = 2131954858;
    public static int notification_social_community = 2131954859;
    public static int notification_to_choose_item = 2131954860;
    public static int notification_warm_des = 2131954861;
    public static int notifications = 2131954862;
    public static int notifications_for_marked = 2131954863;
    public static int notifications_for_two = 2131954864;
    public static int notifications_for_unmarked = 2131954865;
    public static int notifications_permission = 2131954866;
    /**
     * Another step larger than one: notifications_permission is 2131954866 and this field is
     * 2131954870. Neither the position of a field in this class nor the distance between two
     * values identifies a string.
     */
    public static int notify_subtitle_mode_change_canceled = 2131954870;
    public static int notify_subtitle_tap_to_view_details = 2131954871;
    public static int notify_subtitle_user_canceled = 2131954872;
    public static int notify_title_alarm_canceled = 2131954873;
    public static int notify_title_alarm_count_down = 2131954874;
    public static int notify_title_alarming_now = 2131954875;
    /**
     * ntb sorts after notify because 't' comes after 'o' in the second character. Names with this
     * prefix mix camel case, which only matters for where new names fall in the order.
     */
    public static int ntbActionSheetTitle = 2131954876;
    public static int ntbBetaBadge = 2131954877;
    public static int ntbBirdListLabel = 2131954878;
    public static int ntbCorrectionHint = 2131954879;
    public static int ntbCorrectionSubmitToast = 2131954880;
    public static int ntbCreateSubmitToast = 2131954881;
    public static int ntbDismissCurrentNameError = 2131954882;
    public static int ntbDismissFailedToast = 2131954883;
    public static int ntbDismissLink = 2131954884;
    public static int ntbDuplicateNameError = 2131954885;
    public static int ntbKeyshotBirdLabel = 2131954886;
    public static int ntbLoadErrorRetry = 2131954887;
    public static int ntbNameInputPlaceholder = 2131954888;
    public static int ntbNamingFailedToast = 2131954889;
    public static int ntbPageTitle = 2131954890;
    public static int ntbPhotosUnavailable = 2131954891;
    public static int ntbStillNamingToast = 2131954892;
    public static int ntbSubmit = 2131954893;
    public static int ntbYourBirdLabel = 2131954894;
    /**
     * nuisanceAnimal and nuisance_animal_alarm differ only in 'A' versus '_' after the shared
     * prefix. They are distinct fields with distinct values (2131954895 and 2131954896), so
     * swapping one for the other selects different text.
     */
    public static int nuisanceAnimal = 2131954895;
    public static int nuisance_animal_alarm = 2131954896;
    public static int nuisance_animal_alarm_beta_desc = 2131954897;
    public static int nuisance_animal_alarm_beta_desc2 = 2131954898;
    public static int num_device = 2131954899;
    public static int num_home_protection = 2131954900;
    public static int num_new_message = 2131954901;
    public static int number_az = 2131954902;
    public static int number_cameras_connected_hint = 2131954903;
    public static int off_discount_title = 2131954904;
    public static int off_time = 2131954905;
    public static int office = 2131954906;
    public static int official_sim_feature_max_speed = 2131954907;
    public static int official_sim_feature_max_speed_descr = 2131954908;
    public static int official_sim_feature_multi_carrier = 2131954909;
    public static int official_sim_feature_multi_carrier_descr = 2131954910;
    public static int official_sim_feature_unlimited_data = 2131954911;
    public static int official_sim_feature_unlimited_data_descr = 2131954912;
    public static int offline = 2131954913;
    /**
     * The distance from offline (2131954913) to this field (2131954921) is eight, again showing
     * that consecutive fields need not hold consecutive IDs.
     */
    public static int offline_reconnect = 2131954921;
    public static int offline_text = 2131954922;
    public static int offlinestate_desc = 2131954923;
    public static int offlinestate_hint = 2131954924;
    public static int ok = 2131954925;
    public static int ok_btn = 2131954926;
    public static int old_password = 2131954927;
    public static int one_az = 2131954928;
    public static int one_device_use_this_location = 2131954929;
    public static int online = 2131954930;
    public static int online_text = 2131954931;
    public static int onlinestate_hint = 2131954932;
    public static int only_video3 = 2131954933;
    public static int only_video4 = 2131954934;
    public static int open_bluetooth = 2131954935;
    public static int open_bluetooth_bonding = 2131954936;
    public static int open_bluetooth_help_adding = 2131954937;
    public static int open_fail_retry = 2131954938;
    public static int open_led = 2131954939;
    public static int open_location_Info = 2131954940;
    public static int open_location_service = 2131954941;
    public static int open_location_wifi = 2131954942;
    public static int open_smart = 2131954943;
    public static int open_wifi = 2131954944;
    public static int open_wifi_ap = 2131954945;
    public static int open_wifi_word = 2131954946;
    public static int opened = 2131954947;
    public static int oppoKey = 2131954948;
    public static int oppoSecret = 2131954949;
    public static int options_include = 2131954950;
    public static int or = 2131954951;
    public static int order_no = 2131954952;
    public static int orderfrom_select_label = 2131954953;
    public static int ota_failed_low_power = 2131954954;
    public static int other = 2131954955;
    public static int other_error_with_code = 2131954956;
    public static int other_networks = 2131954957;
    public static int other_payment_not_detected = 2131954958;
    public static int other_plans = 2131954959;
    public static int other_plans_des = 2131954960;
    public static int other_retailers_guide_desc1 = 2131954961;
    public static int other_retailers_guide_desc2 = 2131954962;
    public static int other_retailers_guide_desc3 = 2131954963;
    public static int other_retailers_part = 2131954964;
    public static int our_service_promis_hint = 2131954965;
    public static int out_of_plan = 2131954966;
    public static int overall_light_desc = 2131954967;
    public static int package_detained = 2131954968;
    public static int package_down = 2131954969;
    public static int package_guide = 2131954970;
    public static int package_guide_five = 2131954971;
    public static int package_guide_four = 2131954972;
    public static int package_guide_four_tips = 2131954973;
    public static int package_guide_four_tips_2 = 2131954974;
    public static int package_guide_four_tips_3 = 2131954975;
    public static int package_guide_one = 2131954976;
    public static int package_guide_six = 2131954977;
    public static int package_guide_six_1 = 2131954978;
    public static int package_guide_six_2 = 2131954979;
    /**
     * Worked number: 2131954980 is 0x7F130D24, entry index 3364. From 2929 at the top of the class
     * to 3364 here the values span 436 numbers over 420 fields. So a field's rank in this list is
     * not its entry index, and every value here is distinct, which allows these IDs to serve as
     * keys within one map.
     */
    public static int package_guide_six_3 = 2131954980;


    /**
     * The fields are public static int but not final, so none of them is a constant expression. A
     * use reads the field when it runs instead of having the number copied in, and no field here
     * can be a case label in a switch. IDs rise by one in name order from this first value,
     * 2131954981, which is 0x7F130D25 in hex.
     */
    public static int package_guide_three = 2131954981;
    public static int package_guide_two = 2131954982;
    public static int package_guide_two_2 = 2131954983;
    public static int package_guide_two_3 = 2131954984;
    public static int package_guide_two_4 = 2131954985;
    public static int package_name = 2131954986;
    public static int package_scenes = 2131954987;
    public static int package_tag = 2131954988;
    public static int package_tips = 2131954989;
    public static int package_up = 2131954990;
    public static int page_expired = 2131954991;
    /**
     * pair_device_btn (2131954992) and pair_device_button (2131954993) are distinct IDs. A lookup
     * must use the exact field name, since one does not stand in for the other.
     */
    public static int pair_device_btn = 2131954992;
    public static int pair_device_button = 2131954993;
    public static int paired_to = 2131954994;
    public static int pairing_mode_confirm_title = 2131954995;
    public static int pairing_relationship_desc1 = 2131954996;
    public static int pairing_relationship_subtitle = 2131954997;
    public static int pan_tilt_calibration = 2131954998;
    public static int pan_tilt_calibration_descr = 2131954999;
    public static int password_8_30_characters_desc = 2131955000;
    public static int password_code_error = 2131955001;
    public static int password_incorrect = 2131955002;
    public static int password_or_code_invalid = 2131955003;
    public static int password_toggle_content_description = 2131955004;
    public static int path_password_eye = 2131955005;
    public static int path_password_eye_mask_strike_through = 2131955006;
    public static int path_password_eye_mask_visible = 2131955007;
    public static int path_password_strike_through = 2131955008;
    public static int pause_btn = 2131955009;
    /**
     * The pause options for one, two and three months sort by their digits and take 2131955010 to
     * 2131955012 in that order. Adding a "10 month" name would sort between the 1 and 2 entries.
     */
    public static int pause_for_1_month_option = 2131955010;
    public static int pause_for_2_month_option = 2131955011;
    public static int pause_for_3_month_option = 2131955012;
    public static int pause_instead_cancel_popup = 2131955013;
    public static int pause_resume_popup = 2131955014;
    public static int pause_subscription = 2131955015;
    public static int pause_subscription_banner_desc = 2131955016;
    public static int pause_subscription_banner_title = 2131955017;
    public static int pause_subscription_btn = 2131955018;
    public static int pause_subscription_compare_title = 2131955019;
    public static int pause_subscription_failed_popup_desc = 2131955020;
    public static int pause_subscription_failed_popup_title = 2131955021;
    public static int pause_subscription_failed_toast = 2131955022;
    public static int pause_subscription_page_desc = 2131955023;
    public static int pause_subscription_page_desc1 = 2131955024;
    public static int pause_subscription_success_popup_desc = 2131955025;
    public static int pause_subscription_success_popup_title = 2131955026;
    public static int paused_status = 2131955027;
    public static int paused_until_date = 2131955028;
    public static int pausing_on_date = 2131955029;
    public static int pay_3rd_html_load_error = 2131955030;
    public static int pay_all_cams_per_year_descr = 2131955031;
    public static int pay_attention_data = 2131955032;
    public static int pay_failed_alert_card_expired_desc = 2131955033;
    public static int pay_failed_alert_card_general_desc = 2131955034;
    public static int pay_failed_alert_card_invalid_desc = 2131955035;
    public static int pay_failed_alert_card_no_activated_desc = 2131955036;
    public static int pay_failed_alert_insufficient_balance_desc = 2131955037;
    public static int pay_failed_alert_risk_desc = 2131955038;
    public static int pay_per_cam_per_6_months_descr = 2131955039;
    public static int pay_per_cam_per_year_descr = 2131955040;
    /**
     * pay_per_home_per_month and per_home_per_month are unrelated fields, at 2131955041 and
     * 2131955083. The shared suffix does not link them.
     */
    public static int pay_per_home_per_month = 2131955041;
    public static int pay_per_home_per_year_descr = 2131955042;
    public static int pay_per_month_all_cams = 2131955043;
    public static int pay_per_month_per_cam = 2131955044;
    public static int pay_per_year_all_cams = 2131955045;
    public static int pay_per_year_per_cam = 2131955046;
    /**
     * pay_scuess and pay_success are two separate resources with IDs 2131955047 and 2131955048.
     * Changing or removing one leaves the other untouched.
     */
    public static int pay_scuess = 2131955047;
    public static int pay_success = 2131955048;
    public static int pay_success_alert_title_protection = 2131955049;
    public static int paybylifetime = 2131955050;
    public static int payment_auto_pay = 2131955051;
    public static int payment_auto_pay_subtext = 2131955052;
    public static int payment_choose_buy_time = 2131955053;
    public static int payment_choose_vip_item_first = 2131955054;
    public static int payment_cloud_save = 2131955055;
    public static int payment_current_vip = 2131955056;
    public static int payment_download_it = 2131955057;
    public static int payment_fail_alert_descr = 2131955058;
    public static int payment_fail_alert_title = 2131955059;
    public static int payment_generate_order = 2131955060;
    public static int payment_get_product_list_error = 2131955061;
    public static int payment_method_title = 2131955062;
    public static int payment_methods = 2131955063;
    public static int payment_not_allowed_description = 2131955064;
    public static int payment_not_allowed_title = 2131955065;
    public static int payment_pay = 2131955066;
    public static int payment_pay_failed = 2131955067;
    public static int payment_pay_failed_totally = 2131955068;
    public static int payment_pay_success = 2131955069;
    public static int payment_play_store_fail = 2131955070;
    public static int payment_please_choose_time = 2131955071;
    public static int payment_price = 2131955072;
    /**
     * The payment_product_ fields sort as already_paid, then not_exist, so the IDs follow the
     * names and not any order of severity.
     */
    public static int payment_product_already_paid = 2131955073;
    public static int payment_product_not_exist = 2131955074;
    public static int payment_to_buy = 2131955075;
    public static int payment_user_cancel = 2131955076;
    public static int payment_verifying = 2131955077;
    public static int payment_vip_update = 2131955078;
    public static int pem_des = 2131955079;
    public static int per_cam = 2131955080;
    public static int per_camera = 2131955081;
    public static int per_home = 2131955082;
    public static int per_home_per_month = 2131955083;
    public static int per_home_per_year = 2131955084;
    public static int per_month = 2131955085;
    public static int per_year = 2131955086;
    public static int permission = 2131955087;
    public static int permission_camera_desc = 2131955088;
    public static int permission_dialog_message_get_camera = 2131955089;
    public static int permission_dialog_message_get_location = 2131955090;
    public static int permission_dialog_message_get_mircrophone = 2131955091;
    public static int permission_dialog_message_get_storage = 2131955092;
    public static int permission_dialog_title = 2131955093;
    public static int permission_location_services = 2131955094;
    public static int permission_network_notice = 2131955095;
    public static int permission_network_turn_on = 2131955096;
    public static int permission_page_bluetooth_desc = 2131955097;
    public static int permission_page_bluetooth_name = 2131955098;
    public static int permission_page_desc = 2131955099;
    public static int permission_page_local_network_desc = 2131955100;
    public static int permission_page_local_network_name = 2131955101;
    public static int permission_page_location_desc = 2131955102;
    public static int permission_page_location_name = 2131955103;
    public static int permission_page_nearby_desc = 2131955104;
    public static int permission_page_nearby_title = 2131955105;
    public static int permissions = 2131955106;
    public static int person_alerts = 2131955107;
    public static int person_alter_tips = 2131955108;
    public static int person_vehicle_package_pet = 2131955109;
    public static int phone_already_register = 2131955110;
    /**
     * phone_no_net and phone_no_network are different IDs, 2131955111 and 2131955112.
     * phone_weak_network_short is a third, separate entry.
     */
    public static int phone_no_net = 2131955111;
    public static int phone_no_network = 2131955112;
    public static int phone_number = 2131955113;
    public static int phone_number_bind_success = 2131955114;
    public static int phone_number_change_success = 2131955115;
    public static int phone_number_invalid_tips = 2131955116;
    public static int phone_number_placeholder = 2131955117;
    public static int phone_number_text = 2131955118;
    public static int phone_weak_network_short = 2131955119;
    /**
     * The camelCase names starting with photoId sort after phone_weak_network_short, because
     * "phon" sorts before "phot". They sort before photo_marked_misrecognized_toast because 'I'
     * (73) is lower than '_' (95). The mixed naming styles interleave by character code and do not
     * form separate blocks.
     */
    public static int photoIdAlbum = 2131955120;
    public static int photoIdCameraPermissionDescription = 2131955121;
    public static int photoIdCameraPermissionTitle = 2131955122;
    public static int photoIdChooseFromAlbum = 2131955123;
    public static int photoIdEnableCamera = 2131955124;
    public static int photoIdIdentifyBird = 2131955125;
    public static int photoIdIdentifying = 2131955126;
    public static int photoIdManualInput = 2131955127;
    public static int photoIdOpenCameraFailed = 2131955128;
    public static int photoIdOpenLibraryFailed = 2131955129;
    public static int photoIdRecoverSelectedPhotoFailed = 2131955130;
    public static int photoIdSubmittedDescription = 2131955131;
    public static int photoIdSubmittedTitle = 2131955132;
    public static int photoIdTakePhoto = 2131955133;
    public static int photoIdTitle = 2131955134;
    public static int photo_marked_misrecognized_toast = 2131955135;
    public static int photos = 2131955136;
    public static int photos_permission = 2131955137;
    public static int photos_permission_tips = 2131955138;
    public static int pin_code = 2131955139;
    public static int pin_code_not_match_error = 2131955140;
    public static int pin_code_updated = 2131955141;
    public static int pin_code_updated_descr = 2131955142;
    public static int pin_intro_descr = 2131955143;
    /**
     * pirAi_options_detectPersonAi comes right after pin_intro_descr because "pin" sorts before
     * "pir". The whole pir... group from here to pirSensitivity_options_mid takes 26 consecutive
     * IDs, 2131955144 through 2131955169.
     */
    public static int pirAi_options_detectPersonAi = 2131955144;
    public static int pirAi_options_detectPersonAi_pop = 2131955145;
    /**
     * The durations here are ordered as text, not as numbers: 10s, 1200s, 1800s, 180s, 300s, 30s,
     * 600s, 60s. Walking these fields by ID does not give rising cooldown times. For example,
     * 1200s (2131955147) has a lower ID than 180s (2131955149).
     */
    public static int pirCooldownTime_options_10s = 2131955146;
    public static int pirCooldownTime_options_1200s = 2131955147;
    public static int pirCooldownTime_options_1800s = 2131955148;
    /**
     * Text order puts 180s directly after 1800s here. It sorts before 300s because '1' is lower
     * than '3', even though 180 is the smaller number.
     */
    public static int pirCooldownTime_options_180s = 2131955149;
    public static int pirCooldownTime_options_300s = 2131955150;
    public static int pirCooldownTime_options_30s = 2131955151;
    public static int pirCooldownTime_options_600s = 2131955152;
    public static int pirCooldownTime_options_60s = 2131955153;
    /**
     * Text order applies here as well: 10s, 120s, 15s, 180s, 20s, 30s, 60s, then auto. "auto"
     * sorts last because 'a' (97) is higher than every digit. pirRecordTime comes before
     * pirRecordingImageQuality because 'T' (84) sorts ahead of 'i' (105).
     */
    public static int pirRecordTime_options_10s = 2131955154;
    public static int pirRecordTime_options_120s = 2131955155;
    public static int pirRecordTime_options_15s = 2131955156;
    public static int pirRecordTime_options_180s = 2131955157;
    public static int pirRecordTime_options_20s = 2131955158;
    public static int pirRecordTime_options_30s = 2131955159;
    public static int pirRecordTime_options_60s = 2131955160;
    public static int pirRecordTime_options_auto = 2131955161;
    /**
     * The quality options sort as auto, high, low, medium. The ID order of these four fields is
     * not the order from lowest to highest quality.
     */
    public static int pirRecordingImageQuality_options_auto = 2131955162;
    public static int pirRecordingImageQuality_options_high = 2131955163;
    public static int pirRecordingImageQuality_options_low = 2131955164;
    public static int pirRecordingImageQuality_options_medium = 2131955165;
    /**
     * The sensitivity options follow the same pattern: auto, high, low, mid. Here the middle level
     * is spelled mid, while the quality field above is spelled medium. Each field has to be
     * referred to by its own exact name.
     */
    public static int pirSensitivity_options_auto = 2131955166;
    public static int pirSensitivity_options_high = 2131955167;
    public static int pirSensitivity_options_low = 2131955168;
    public static int pirSensitivity_options_mid = 2131955169;
    public static int place_camera_position_tips = 2131955170;
    public static int place_camera_where_it_matters = 2131955171;
    public static int plan = 2131955172;
    public static int plan_activated_alert_descr = 2131955173;
    public static int plan_activated_alert_title = 2131955174;
    public static int plan_basic = 2131955175;
    public static int plan_common = 2131955176;
    public static int plan_expires = 2131955177;
    public static int plan_feature_title = 2131955178;
    public static int plan_hg_four = 2131955179;
    public static int plan_hg_single = 2131955180;
    public static int plan_monkey_single = 2131955181;
    public static int plan_monkey_two = 2131955182;
    public static int plan_monkey_unlimited = 2131955183;
    public static int plan_plus = 2131955184;
    public static int plan_pro = 2131955185;
    public static int play_next_event = 2131955186;
    public static int play_previous_event = 2131955187;
    public static int play_test_sound = 2131955188;
    public static int play_test_sound_play_button = 2131955189;
    public static int play_test_sound_popup_desc = 2131955190;
    public static int play_test_sound_popup_title = 2131955191;
    public static int playback_is_living_now = 2131955192;
    public static int playback_speed_text = 2131955193;
    public static int playback_speed_tips_desc = 2131955194;
    public static int playback_video = 2131955195;
    public static int player_days = 2131955196;
    public static int player_days_hour = 2131955197;
    public static int player_error = 2131955198;
    public static int please_install_playstore = 2131955199;
    public static int please_open_location_service = 2131955200;
    public static int please_open_permission = 2131955201;
    public static int please_pay_vip_first = 2131955202;
    public static int please_pay_vip_first_2 = 2131955203;
    public static int please_read_policy_and_agree = 2131955204;
    public static int please_retry = 2131955205;
    public static int please_scan_qr_code_first = 2131955206;
    public static int please_select = 2131955207;
    public static int please_turn_on_motion_detection = 2131955208;
    public static int please_turn_on_wifi_setting = 2131955209;
    public static int plugin_camera = 2131955210;
    public static int plugin_camera_tips = 2131955211;
    public static int plugin_charging_state_desc = 2131955212;
    public static int plugin_charging_state_title = 2131955213;
    public static int plz_complete_order_hint = 2131955214;
    public static int popup_cancel_success = 2131955215;
    public static int popup_cancel_vip_updating = 2131955216;
    public static int popup_cancel_vip_updating_descr = 2131955217;
    public static int popup_fill_feedback_reminder = 2131955218;
    /**
     * The order here is by character code, not by letter case. popup_vip_Refresh comes before
     * popup_vip_close and gets the lower ID because 'R' (82) sorts ahead of 'c' (99). A name with
     * a capital letter can land away from its lowercase neighbours.
     */
    public static int popup_vip_Refresh = 2131955219;
    public static int popup_vip_close = 2131955220;
    public static int popup_vip_done = 2131955221;
    public static int position_deleted = 2131955222;
    public static int position_tips = 2131955223;
    public static int postal_code = 2131955224;
    public static int postcard_allow_community_text = 2131955225;
    public static int postcard_caption_hint = 2131955226;
    public static int postcard_create_error_message = 2131955227;
    public static int postcard_share_button = 2131955228;
    public static int postcard_sheet_title = 2131955229;
    public static int postcode = 2131955230;
    public static int powerSource_options_battery_power_only = 2131955231;
    public static int powerSource_options_plug_in = 2131955232;
    public static int powerSource_options_solar_panel = 2131955233;
    public static int powerSource_options_unselected = 2131955234;
    public static int powerSource_options_wired = 2131955235;
    public static int power_source_item_name = 2131955236;
    public static int power_source_page_subtitle = 2131955237;
    public static int power_source_page_title = 2131955238;
    public static int powered_by_noonlight_title = 2131955239;
    public static int practice_mode_descr = 2131955240;
    public static int practice_mode_expiration_date = 2131955241;
    public static int practice_mode_short_descr = 2131955242;
    public static int pre_location_max_5 = 2131955243;
    public static int pre_position_add = 2131955244;
    /**
     * The value 2131955245 is skipped between pre_position_add and premium. An ID therefore can't
     * be worked out by adding an offset to another field's value. Read each field by name.
     */
    public static int premium = 2131955246;
    public static int preset_location = 2131955247;
    public static int preset_settings = 2131955248;
    public static int price_note_free_trial = 2131955249;
    public static int price_note_free_trial_for_annual = 2131955250;
    public static int price_note_renew_6_months = 2131955251;
    public static int price_note_renew_annually = 2131955252;
    public static int price_note_renew_monthly = 2131955253;
    public static int priority_1_on_1_support_desc2 = 2131955254;
    public static int priority_1_on_1_support_subtitle2 = 2131955255;
    public static int privacy_and_terms = 2131955256;
    public static int privacy_policy = 2131955257;
    public static int problem_and_feedback = 2131955258;
    public static int proceed = 2131955259;
    public static int proceed_to_change_home = 2131955260;
    public static int proceed_to_change_home_descr = 2131955261;
    public static int product_load_failed = 2131955262;
    /**
     * The _android and _ios suffixed names are separate fields with their own IDs, placed between
     * product_load_failed_faq and product_load_failed_toast by text order. The same holds for the
     * promo_banner_first_title_discount and promo_plus_popup_content variants further down.
     */
    public static int product_load_failed_android = 2131955263;
    public static int product_load_failed_faq = 2131955264;
    public static int product_load_failed_ios = 2131955265;
    public static int product_load_failed_toast = 2131955266;
    public static int product_selector_pay_per_month = 2131955267;
    public static int product_selector_pay_per_year = 2131955268;
    /**
     * This is the second gap: 2131955269 lies unused after product_selector_pay_per_year. Counting
     * fields from package_guide_three gives a different result from subtracting their values past
     * this point. For promo_banner_first_title the field count is 287, while the value difference
     * is 289.
     */
    public static int promo_banner_first_title = 2131955270;
    public static int promo_banner_first_title_discount = 2131955271;
    public static int promo_banner_first_title_discount_android = 2131955272;
    public static int promo_banner_first_title_discount_ios = 2131955273;
    public static int promo_banner_first_title_product_name = 2131955274;
    public static int promo_banner_second_title = 2131955275;
    public static int promo_plus_popup_button = 2131955276;
    public static int promo_plus_popup_content = 2131955277;
    public static int promo_plus_popup_content_android = 2131955278;
    public static int promo_plus_popup_content_ios = 2131955279;
    public static int promo_plus_popup_product_discount = 2131955280;
    public static int promo_plus_popup_product_name = 2131955281;
    public static int promo_plus_popup_product_price_now_info = 2131955282;
    public static int promo_plus_popup_product_price_original_info = 2131955283;
    public static int promo_plus_popup_title = 2131955284;
    public static int promotion_offer_cancelled = 2131955285;
    public static int promotion_offer_cancelled_title = 2131955286;
    public static int promotion_offer_failure = 2131955287;
    public static int promotion_offer_failure_title = 2131955288;
    public static int promotion_offer_success = 2131955289;
    public static int promotion_offer_success_generic = 2131955290;
    public static int promotion_offer_success_title = 2131955291;
    public static int prompt = 2131955292;
    public static int prompt_volume = 2131955293;
    public static int protection_change_home_success = 2131955294;
    public static int protection_change_home_success_descr = 2131955295;
    public static int province_region = 2131955296;
    public static int pull_to_refresh_from_bottom_pull_label = 2131955297;
    public static int pull_to_refresh_from_bottom_refreshing_label = 2131955298;
    public static int pull_to_refresh_from_bottom_release_label = 2131955299;
    public static int pull_to_refresh_pull_label = 2131955300;
    public static int pull_to_refresh_refreshing_label = 2131955301;
    public static int pull_to_refresh_release_label = 2131955302;
    public static int purchase_effective_device = 2131955303;
    public static int purchase_history_current_subscription = 2131955304;
    public static int purchase_history_next_renewal_time = 2131955305;
    public static int purchase_history_no_history = 2131955306;
    public static int purchase_history_purchase_time = 2131955307;
    public static int purchase_history_refunded = 2131955308;
    public static int purchase_history_title = 2131955309;
    public static int purchase_limit_4g_popup_descr = 2131955310;
    public static int purchase_limit_alert_description = 2131955311;
    public static int purchase_limit_alert_title = 2131955312;
    public static int purchase_manage_device = 2131955313;
    public static int purchase_purchase_duration = 2131955314;
    public static int purchase_record = 2131955315;
    public static int purchase_support_device = 2131955316;
    public static int push_bird_fans_after_content = 2131955317;
    public static int push_bird_fans_before_content = 2131955318;
    public static int push_bird_fans_title = 2131955319;
    public static int push_group_tips = 2131955320;
    public static int push_permission = 2131955321;
    public static int pwd_error = 2131955322;
    public static int qr_expire = 2131955323;
    public static int qr_scurss = 2131955324;
    public static int qrcode_way1 = 2131955325;
    public static int qrcode_way2 = 2131955326;
    public static int qrcode_way3 = 2131955327;
    public static int question_reply = 2131955328;
    public static int question_type = 2131955329;
    public static int questions_contact = 2131955330;
    public static int questions_pictures = 2131955331;
    public static int questions_statement_error = 2131955332;
    public static int quick_connect = 2131955333;
    public static int quick_connect_tips = 2131955334;
    public static int rate_add_attachment = 2131955335;
    public static int ratio_720p = 2131955336;
    public static int reach_max_live_num = 2131955337;
    public static int receive_fail = 2131955338;
    /**
     * receive_scuess is its own field with ID 2131955339, next to receive_fail and receive_tips.
     * No field named receive_success exists in this class.
     */
    public static int receive_scuess = 2131955339;
    public static int receive_tips = 2131955340;
    public static int reconnect = 2131955341;
    public static int reconnect_camera = 2131955342;
    public static int reconnect_wifi = 2131955343;
    public static int reconnect_wifi_button = 2131955344;
    public static int reconnect_wifi_camera = 2131955345;
    public static int record_failed = 2131955346;
    public static int record_success = 2131955347;
    public static int record_tooshort_failed = 2131955348;
    public static int record_video = 2131955349;
    public static int record_video_tips = 2131955350;
    public static int recording_cooldown = 2131955351;
    public static int recording_cooldown_duration = 2131955352;
    public static int recording_duration = 2131955353;
    public static int recording_mode = 2131955354;
    public static int recording_mode_desc = 2131955355;
    public static int recording_setting = 2131955356;
    public static int recording_settings = 2131955357;
    public static int recording_settings_desc = 2131955358;
    public static int recording_summary = 2131955359;
    public static int recording_summary_desc = 2131955360;
    public static int recover_already_btn = 2131955361;
    public static int recover_already_desc = 2131955362;
    public static int recover_already_title = 2131955363;
    public static int recover_cancel = 2131955364;
    public static int recover_contact_support = 2131955365;
    public static int recover_err_already_recovered_desc = 2131955366;
    public static int recover_err_already_recovered_title = 2131955367;
    public static int recover_err_network = 2131955368;
    public static int recover_err_not_ai_sku = 2131955369;
    public static int recover_err_not_ai_sku_desc = 2131955370;
    public static int recover_err_not_ai_sku_title = 2131955371;
    public static int recover_err_not_owner = 2131955372;
    public static int recover_err_not_owner_desc = 2131955373;
    public static int recover_err_not_owner_title = 2131955374;
    public static int recover_err_rate_limit = 2131955375;
    public static int recover_err_rate_limit_desc = 2131955376;
    public static int recover_err_rate_limit_title = 2131955377;
    public static int recover_err_used_by_others_desc = 2131955378;
    public static int recover_err_used_by_others_title = 2131955379;
    public static int recover_got_it = 2131955380;
    public static int recover_new_code_tip = 2131955381;
    public static int recover_no_ai_bird_device = 2131955382;
    public static int recover_select_device_desc = 2131955383;
    public static int recover_select_device_title = 2131955384;
    public static int recover_success_desc = 2131955385;
    public static int recover_success_done = 2131955386;
    public static int recover_success_tier_card = 2131955387;
    public static int recover_success_title = 2131955388;
    public static int recover_success_top = 2131955389;
    public static int redeem_bird_identification_desc = 2131955390;
    public static int redeem_code_not_valid_device = 2131955391;
    public static int redeem_failed = 2131955392;
    public static int redeem_later_descr = 2131955393;
    public static int redeem_now = 2131955394;
    public static int redeem_success = 2131955395;
    public static int redeem_success_desc = 2131955396;
    public static int redeem_text = 2131955397;
    public static int redeem_voucher_title = 2131955398;
    public static int reference_instruction_power = 2131955399;
    public static int reference_instruction_reboot = 2131955400;
    public static int refresh = 2131955401;
    public static int refresh_btn = 2131955402;
    public static int register_btn = 2131955403;
    public static int register_detail_page_desc = 2131955404;
    public static int registered_done_page_desc = 2131955405;
    public static int registered_done_page_title = 2131955406;
    public static int registrationsharing = 2131955407;
    public static int reject = 2131955408;
    public static int reject_audio = 2131955409;
    public static int release_stop = 2131955410;
    public static int remember_password = 2131955411;
    public static int reminder = 2131955412;
    public static int reminder_when_enable_emergency_response = 2131955413;
    /**
     * This is the last and highest value, 2131955414 (0x7F130ED6). The span from 2131954981 covers
     * 434 numbers but holds 432 fields, because 2131955245 and 2131955269 are skipped. Every value
     * keeps the same top 16 bits, 0x7F13, and only the low half changes, from 0x0D25 to 0x0ED6.
     * All of them stay positive as int: the largest sits 15528233 below 2147483647.
     */
    public static int remote_mode_desc1 = 2131955414;


    /**
     * Values rise one step per entry in the ASCII order of the field names. This follows from how
     * the list is generated and is not a rule to rely on: adding or renaming an entry moves the
     * value of every entry after it.
     */
    public static int remote_mode_desc2 = 2131955415;
    public static int remote_mode_selection = 2131955416;
    public static int remove_clip = 2131955417;
    public static int remove_clip_from_event_message = 2131955418;
    public static int remove_clip_from_event_title = 2131955419;
    public static int remove_device = 2131955420;
    public static int remove_device_des = 2131955421;
    public static int remove_device_success = 2131955422;
    public static int remove_device_title = 2131955423;
    public static int remove_email_desc = 2131955424;
    public static int remove_email_title = 2131955425;
    public static int remove_from_this_event = 2131955426;
    public static int remove_kb_order_btn = 2131955427;
    public static int remove_non_english_characters_toast = 2131955428;
    public static int remove_phone_desc = 2131955429;
    public static int remove_phone_title = 2131955430;
    public static int remove_share_device_des = 2131955431;
    public static int remove_share_device_title = 2131955432;
    public static int remove_tag_tips = 2131955433;
    public static int remove_warranty_popup_title = 2131955434;
    public static int renew_price_per_cam_per_month = 2131955435;
    public static int renewal_clause_key_clause = 2131955436;
    public static int renewal_clause_key_terms = 2131955437;
    public static int renewal_clause_key_terms_kb = 2131955438;
    public static int renewal_download_tips = 2131955439;
    public static int renews_failed_on_date = 2131955440;
    public static int renews_on_date = 2131955441;
    public static int repeated_redeem_popup_desc = 2131955442;
    public static int repeated_redeem_popup_title = 2131955443;
    public static int replay = 2131955444;
    public static int request_activity_title = 2131955445;
    public static int request_attachment_generic_unknown_app = 2131955446;
    public static int request_dialog_body_unsaved_changes = 2131955447;
    public static int request_dialog_button_label_cancel = 2131955448;
    public static int request_dialog_button_label_delete = 2131955449;
    public static int request_dialog_title_unsaved_changes = 2131955450;
    public static int request_email_entry_hint = 2131955451;
    public static int request_emergency_response = 2131955452;
    public static int request_error = 2131955453;
    public static int request_error_create_request = 2131955454;
    public static int request_error_load_comments = 2131955455;
    public static int request_expired = 2131955456;
    public static int request_file_attachment_download_in_progress = 2131955457;
    public static int request_fire_response = 2131955458;
    public static int request_frequent = 2131955459;
    public static int request_list_activity_title = 2131955460;
    public static int request_list_empty_start_conversation = 2131955461;
    public static int request_list_empty_text = 2131955462;
    public static int request_list_error_message = 2131955463;
    public static int request_list_fragment_error_message = 2131955464;
    public static int request_list_me = 2131955465;
    public static int request_list_re = 2131955466;
    public static int request_list_ticket_closed = 2131955467;
    public static int request_medical_response = 2131955468;
    public static int request_menu_button_label_add_attachments = 2131955469;
    public static int request_menu_button_label_send = 2131955470;
    public static int request_message_date_today = 2131955471;
    public static int request_message_date_yesterday = 2131955472;
    public static int request_message_entry_hint = 2131955473;
    public static int request_message_inline_image_title_format = 2131955474;
    public static int request_message_status_delivered = 2131955475;
    public static int request_messages_status_error = 2131955476;
    public static int request_name_entry_hint = 2131955477;
    public static int request_permission_title = 2131955478;
    public static int request_police_response = 2131955479;
    public static int request_retry_dialog_delete_message = 2131955480;
    public static int request_retry_dialog_retry = 2131955481;
    public static int request_system_message_closed_ticket = 2131955482;
    public static int request_timeout_and_try = 2131955483;
    public static int request_toolbar_last_reply = 2131955484;
    public static int request_write_a_message = 2131955485;
    public static int research_failed_bysntomac_btn = 2131955486;
    public static int research_failed_bysntomac_desc1 = 2131955487;
    public static int research_failed_bysntomac_desc2 = 2131955488;
    public static int research_failed_bysntomac_subtitle = 2131955489;
    public static int research_failed_bysntomac_title = 2131955490;
    public static int resend_after_tip = 2131955491;
    public static int resend_after_tip_ios = 2131955492;
    public static int resend_in_seconds = 2131955493;
    public static int resend_new_code_in_count_s = 2131955494;
    public static int resent_verification_code = 2131955495;
    public static int reset = 2131955496;
    public static int reset_password_success = 2131955497;
    public static int resign_in = 2131955498;
    public static int resources = 2131955499;
    public static int response_cooldown_period = 2131955500;
    public static int response_cooldown_time = 2131955501;
    public static int response_cooldown_time_descr = 2131955502;
    public static int restore_purchase_record = 2131955503;
    public static int restore_successfully = 2131955504;
    public static int resume_failed_popup_desc = 2131955505;
    public static int resume_failed_popup_title = 2131955506;
    public static int resume_subscription = 2131955507;
    public static int resumes_automatically_on_date = 2131955508;
    public static int retailer_order_selection = 2131955509;
    public static int retain_4g_priority_speed_desc = 2131955510;
    public static int retain_4g_priority_speed_title = 2131955511;
    public static int retain_4g_unlimited_data_desc = 2131955512;
    public static int retain_4g_unlimited_data_title = 2131955513;
    public static int retain_page_activity_zone_descr = 2131955514;
    public static int retain_page_activity_zone_title = 2131955515;
    public static int retain_page_bird_identification_desc = 2131955516;
    public static int retain_page_bird_spotted_notification_desc = 2131955517;
    public static int retain_page_bird_spotted_notification_title = 2131955518;
    public static int retain_page_bird_wiki_desc = 2131955519;
    public static int retain_page_cancel_btn = 2131955520;
    public static int retain_page_cloud_storage_descr = 2131955521;
    public static int retain_page_cloud_storage_title = 2131955522;
    public static int retain_page_pic_bird_identification = 2131955523;
    public static int retain_page_pic_bird_wiki = 2131955524;
    public static int retain_page_pic_free = 2131955525;
    public static int retain_page_pic_motion_detection = 2131955526;
    public static int retain_page_pic_package_detection = 2131955527;
    public static int retain_page_pic_person_detection = 2131955528;
    public static int retain_page_pic_pet_detection = 2131955529;
    public static int retain_page_pic_premium = 2131955530;
    public static int retain_page_pic_vehicle_detection = 2131955531;
    public static int retain_page_smart_push_descr = 2131955532;
    public static int retain_page_smart_push_title = 2131955533;
    public static int retain_page_stay_btn = 2131955534;
    public static int retain_page_title = 2131955535;
    public static int retry2 = 2131955536;
    public static int retry_view_button_label = 2131955537;
    public static int review_window_choose_dissatisfied = 2131955538;
    public static int review_window_choose_satisfied = 2131955539;
    public static int review_window_choose_title = 2131955540;
    public static int review_window_dissatisfied_feedback = 2131955541;
    public static int review_window_dissatisfied_title = 2131955542;
    public static int review_window_fail_toast = 2131955543;
    public static int review_window_satisfied_go_bt = 2131955544;
    public static int review_window_satisfied_title = 2131955545;
    public static int review_window_skip = 2131955546;
    public static int review_window_submit = 2131955547;
    public static int review_window_success_toast = 2131955548;
    public static int root_warning_title = 2131955549;
    public static int rotate_image = 2131955550;
    public static int rotate_image_open = 2131955551;
    public static int router = 2131955552;
    /**
     * The numbering has gaps. It jumps from 2131955552 on the line above to 2131955560 here, and
     * later from 2131955563 to 2131955565. Adding 1 to an ID to reach the next string can land on
     * a number that no field in this class holds.
     */
    public static int same_email = 2131955560;
    public static int same_one_vehicle = 2131955561;
    public static int same_phone = 2131955562;
    public static int same_time_play_most = 2131955563;
    public static int saturday = 2131955565;
    public static int saturday_2 = 2131955566;
    public static int save = 2131955567;
    public static int save_album = 2131955568;
    public static int save_button = 2131955569;
    public static int save_discount = 2131955570;
    public static int save_failed_and_try = 2131955571;
    public static int save_gb = 2131955572;
    public static int save_mode_settings_success = 2131955573;
    public static int save_success_message = 2131955574;
    public static int saved_network = 2131955575;
    public static int saved_success = 2131955576;
    public static int saved_successfully = 2131955577;
    public static int say_green_light = 2131955578;
    /**
     * Upper-case letters sort before lower-case ones, so scan_QR_code comes ahead of
     * scan_camera_qr_code. The two directions fields are separate entries: scan_QR_code_directions
     * holds 2131955580 and scan_qr_code_directions holds 2131955588, so the letter case in the
     * name selects a different string.
     */
    public static int scan_QR_code = 2131955579;
    public static int scan_QR_code_directions = 2131955580;
    public static int scan_camera_qr_code = 2131955581;
    public static int scan_camera_way = 2131955582;
    public static int scan_info_des = 2131955583;
    public static int scan_info_title = 2131955584;
    public static int scan_no_qr_button = 2131955585;
    public static int scan_qr_code_des = 2131955586;
    public static int scan_qr_code_desc = 2131955587;
    public static int scan_qr_code_directions = 2131955588;
    public static int scan_qr_code_failed = 2131955589;
    public static int scan_qr_code_notice1 = 2131955590;
    public static int scan_qr_code_notice2 = 2131955591;
    public static int scan_qr_code_notice_title1 = 2131955592;
    public static int scan_qr_code_notice_title2 = 2131955593;
    public static int scan_qr_code_title = 2131955594;
    public static int scan_qrcode_by_phone = 2131955595;
    public static int scan_redeem_QR_code = 2131955596;
    public static int scan_the_qr_code = 2131955597;
    public static int scene = 2131955598;
    public static int schedule_time = 2131955599;
    public static int screen_record_failed = 2131955600;
    public static int screen_shot_failed = 2131955601;
    public static int screenshot_sharing = 2131955602;
    public static int screenshots = 2131955603;
    /**
     * These options are ordered by name, not by duration, so their IDs do not follow the number of
     * seconds. The 180s entry holds 2131955607, while the 1800s entry holds 2131955606. A choice
     * list built by sorting these IDs would show durations out of numeric order, so list the
     * fields in the order wanted.
     */
    public static int sdCardCooldownSeconds_options_10s = 2131955604;
    public static int sdCardCooldownSeconds_options_1200s = 2131955605;
    public static int sdCardCooldownSeconds_options_1800s = 2131955606;
    public static int sdCardCooldownSeconds_options_180s = 2131955607;
    public static int sdCardCooldownSeconds_options_300s = 2131955608;
    public static int sdCardCooldownSeconds_options_30s = 2131955609;
    public static int sdCardCooldownSeconds_options_600s = 2131955610;
    public static int sdCardCooldownSeconds_options_60s = 2131955611;
    /**
     * The same name ordering applies here. The 15s entry (2131955614) comes after the 120s entry
     * (2131955613), and the auto entry sorts last at 2131955619.
     */
    public static int sdCardPirRecordTime_options_10s = 2131955612;
    public static int sdCardPirRecordTime_options_120s = 2131955613;
    public static int sdCardPirRecordTime_options_15s = 2131955614;
    public static int sdCardPirRecordTime_options_180s = 2131955615;
    public static int sdCardPirRecordTime_options_20s = 2131955616;
    public static int sdCardPirRecordTime_options_30s = 2131955617;
    public static int sdCardPirRecordTime_options_60s = 2131955618;
    public static int sdCardPirRecordTime_options_auto = 2131955619;
    /**
     * The trailing digit belongs to the name only and is not the field's value. Code that maps a
     * stored option index to a label must pick each field explicitly. Computing an offset from
     * sdCardSaveTarget_options_0 only works while the three values stay consecutive, which the
     * build does not promise.
     */
    public static int sdCardSaveTarget_options_0 = 2131955620;
    public static int sdCardSaveTarget_options_1 = 2131955621;
    public static int sdCardSaveTarget_options_2 = 2131955622;
    /**
     * sdCardVideoMode_options_* and sdCardVideoModes_options_* are separate families with their
     * own IDs. The two eventual entries differ, for example: 2131955624 here and 2131955627 under
     * sdCardVideoModes. Swapping one family for the other changes which string resolves.
     */
    public static int sdCardVideoMode_options_continuous = 2131955623;
    public static int sdCardVideoMode_options_eventual = 2131955624;
    public static int sdCardVideoModes = 2131955625;
    public static int sdCardVideoModes_options_continual = 2131955626;
    public static int sdCardVideoModes_options_eventual = 2131955627;
    public static int sdCardVideoModes_options_onChargeContinual = 2131955628;
    public static int sdCardVideoModes_options_onChargeContinual_des = 2131955629;
    public static int sdCardVideoTime_options_10s = 2131955630;
    public static int sdCardVideoTime_options_180s = 2131955631;
    public static int sdCardVideoTime_options_300s = 2131955632;
    public static int sdCardVideoTime_options_30s = 2131955633;
    public static int sdCardVideoTime_options_60s = 2131955634;
    public static int sd_4g_video_playback_device_data_confirm_desc = 2131955635;
    public static int sd_card = 2131955636;
    public static int sd_card_emtpy = 2131955637;
    public static int sd_card_error_toast = 2131955638;
    public static int sd_card_format_failed = 2131955639;
    public static int sd_card_format_remind = 2131955640;
    public static int sd_card_format_success = 2131955641;
    /**
     * sd_card_formating and sd_card_formatting are two distinct fields with consecutive values,
     * 2131955642 and 2131955643. Each resolves to its own string, so replacing one name with the
     * other changes the text shown.
     */
    public static int sd_card_formating = 2131955642;
    public static int sd_card_formatting = 2131955643;
    public static int sd_card_formatting_toast = 2131955644;
    public static int sd_card_loading_recording = 2131955645;
    public static int sd_card_not_detected = 2131955646;
    public static int sd_card_not_exist = 2131955647;
    public static int sd_card_not_supported = 2131955648;
    public static int sd_card_not_supported_desc = 2131955649;
    public static int sd_card_query_all_failed = 2131955650;
    public static int sd_card_query_partial_failed = 2131955651;
    public static int sd_card_storage = 2131955652;
    public static int sd_card_wake_up_device = 2131955653;
    public static int sd_error = 2131955654;
    public static int sd_error_format_sure = 2131955655;
    public static int sd_format_error = 2131955656;
    public static int sd_is_formatting = 2131955657;
    public static int sd_management = 2131955658;
    public static int sd_no_data_date = 2131955659;
    public static int sd_refresh_loading = 2131955660;
    public static int sd_refresh_retrieving = 2131955661;
    public static int sd_refresh_slow_hint = 2131955662;
    public static int sd_refresh_updating = 2131955663;
    public static int sd_supper = 2131955664;
    public static int sdcard_7_24 = 2131955665;
    public static int sdcard_auto_video_record_desc = 2131955666;
    public static int sdcard_has_no_video = 2131955667;
    public static int sdcard_need_format = 2131955668;
    public static int sdcard_need_format_shared = 2131955669;
    public static int sdcard_no_more_video = 2131955670;
    public static int sdcard_video_duration = 2131955671;
    public static int sdvideo_error = 2131955672;
    public static int sdvideo_timeout = 2131955673;
    public static int search = 2131955674;
    public static int search_buletooth = 2131955675;
    public static int search_menu_title = 2131955676;
    public static int search_wifi_list_add_other_network_btn = 2131955677;
    public static int search_wifi_list_desc = 2131955678;
    public static int search_wifi_list_no_available_wifi_text = 2131955679;
    public static int search_wifi_list_no_available_wifi_text2 = 2131955680;
    public static int search_wifi_list_retry_btn = 2131955681;
    public static int search_wifi_list_saved_network_text = 2131955682;
    public static int search_wifi_list_select_unsecured_wifi_popup_cancel_btn = 2131955683;
    public static int search_wifi_list_select_unsecured_wifi_popup_connect_btn = 2131955684;
    public static int search_wifi_list_select_unsecured_wifi_popup_desc = 2131955685;
    public static int search_wifi_list_select_unsecured_wifi_popup_title = 2131955686;
    public static int search_wifi_list_show_available_network_btn = 2131955687;
    public static int search_wifi_list_title = 2131955688;
    public static int search_wifi_list_weak_security_network_text = 2131955689;
    public static int search_wifi_table_title = 2131955690;
    public static int searchbar_scrolling_view_behavior = 2131955691;
    public static int searching_device_desc = 2131955692;
    public static int searchview_clear_text_content_description = 2131955693;
    public static int searchview_navigation_content_description = 2131955694;
    public static int secondary_confirm_popup_leave_btn = 2131955695;
    public static int secondary_confirm_popup_title = 2131955696;
    public static int seconds = 2131955697;
    public static int sections_list_fragment_error_message = 2131955698;
    public static int secure_my_account_button = 2131955699;
    public static int security_alarm_permit = 2131955700;
    public static int security_alarm_permit_descr = 2131955701;
    public static int security_critical_notification = 2131955702;
    public static int security_critical_notification_desc = 2131955703;
    public static int selcet_spot_2 = 2131955704;
    public static int select_2sv_method_desc = 2131955705;
    public static int select_2sv_method_title = 2131955706;
    public static int select_4vehicle = 2131955707;
    public static int select_all = 2131955708;
    public static int select_at_least_one_device = 2131955709;
    public static int select_billing_period = 2131955710;
    public static int select_camera = 2131955711;
    public static int select_camera_popup_4g_descri = 2131955712;
    public static int select_camera_popup_4g_trial_note = 2131955713;
    public static int select_camera_popup_upgrade_subscrip_note = 2131955714;
    public static int select_country_code_title = 2131955715;
    public static int select_device = 2131955716;
    public static int select_device_at_least_one = 2131955717;
    public static int select_device_hint = 2131955718;
    public static int select_device_subtitle = 2131955719;
    public static int select_device_title = 2131955720;
    public static int select_home = 2131955721;
    public static int select_home_descr = 2131955722;
    public static int select_home_title = 2131955723;
    public static int select_items = 2131955724;
    public static int select_location_title = 2131955725;
    public static int select_network = 2131955726;
    public static int select_network_btn = 2131955727;
    public static int select_official_sim_card_subtitle = 2131955728;
    public static int select_official_sim_card_title = 2131955729;
    public static int select_one_ai = 2131955730;
    public static int select_one_option = 2131955731;
    public static int select_own_sime_card_descr = 2131955732;
    public static int select_own_sime_card_title = 2131955733;
    public static int select_security_question = 2131955734;
    public static int select_sim_card_type_title = 2131955735;
    public static int select_spot_1 = 2131955736;
    public static int select_state = 2131955737;
    public static int select_street = 2131955738;
    public static int select_terms = 2131955739;
    public static int select_wifi_desc = 2131955740;
    public static int select_wifi_title = 2131955741;
    public static int send_button = 2131955742;
    public static int send_certificate = 2131955743;
    public static int send_feedback_button = 2131955744;
    public static int send_insurance_certificate_descr_p1 = 2131955745;
    public static int send_insurance_certificate_descr_p2 = 2131955746;
    public static int send_log = 2131955747;
    public static int send_log_tips = 2131955748;
    public static int send_verification_descr = 2131955749;
    public static int send_video_to_police = 2131955750;
    public static int sendingcode = 2131955751;
    public static int sensitivity_level = 2131955752;
    public static int sent_alarm_failed = 2131955753;
    public static int sent_alarm_successfully = 2131955754;
    public static int sent_button = 2131955755;
    public static int sepvalue = 2131955756;
    public static int serial_number = 2131955757;
    public static int server_error = 2131955758;
    public static int service_already_activated = 2131955759;
    public static int service_center = 2131955760;
    public static int service_cloud_desc = 2131955761;
    public static int service_cloud_desc_hg = 2131955762;
    public static int service_detail = 2131955763;
    public static int service_page_upgrade_btn = 2131955764;
    public static int service_status_expired = 2131955765;
    public static int service_status_expiring_soon = 2131955766;
    public static int service_status_no_plan = 2131955767;
    public static int service_status_renew = 2131955768;
    public static int session_expired_popup_desc = 2131955769;
    /**
     * session_expired_popup_titile and session_expired_popup_title are likewise two entries,
     * 2131955770 and 2131955771. Both stay valid handles, and they are not aliases of one another.
     */
    public static int session_expired_popup_titile = 2131955770;
    public static int session_expired_popup_title = 2131955771;
    public static int set = 2131955772;
    public static int set_autopoweron = 2131955773;
    public static int set_autopoweron_charge = 2131955774;
    public static int set_autopoweron_charge_explain = 2131955775;
    public static int set_autopoweron_charge_level = 2131955776;
    public static int set_autopoweron_charge_level1 = 2131955777;
    public static int set_autopoweron_charge_level2 = 2131955778;
    public static int set_autopoweron_charge_level3 = 2131955779;
    public static int set_autopoweron_charge_level4 = 2131955780;
    public static int set_az = 2131955781;
    public static int set_buttoncall = 2131955782;
    public static int set_focus_zone_setting = 2131955783;
    public static int set_home_location_title = 2131955784;
    public static int set_info_electricity = 2131955785;
    public static int set_info_hotspot = 2131955786;
    public static int set_info_hotspotpwd = 2131955787;
    public static int set_info_status1 = 2131955788;
    public static int set_info_status2 = 2131955789;
    public static int set_pan_tilt_settings = 2131955790;
    public static int set_power_settings = 2131955791;
    public static int set_up = 2131955792;
    public static int set_up_device_behavior_for_mode = 2131955793;
    public static int set_up_device_rules_in_this_mode = 2131955794;
    public static int set_up_emergency_in_away = 2131955795;
    public static int set_up_emergency_in_away_descr = 2131955796;
    public static int set_up_modes_now = 2131955797;
    public static int set_up_now = 2131955798;
    public static int set_up_protection_required_alert_title = 2131955799;
    public static int set_up_required_alert_for_admin = 2131955800;
    public static int set_up_required_alert_for_shared_user = 2131955801;
    public static int set_up_title = 2131955802;
    public static int set_up_your_protection_plan_now = 2131955803;
    public static int set_wifi_connect = 2131955804;
    public static int set_wifi_other_methods_bt = 2131955805;
    public static int setting_ap_change = 2131955806;
    public static int setting_ap_connectwifi = 2131955807;
    public static int setting_call_switch = 2131955808;
    public static int setting_db_charge = 2131955809;
    public static int setting_db_chargetype1 = 2131955810;
    public static int setting_db_chargetype2 = 2131955811;
    public static int setting_db_remove = 2131955812;
    public static int setting_db_remove_off = 2131955813;
    public static int setting_db_remove_on = 2131955814;
    public static int setting_db_ring = 2131955815;
    public static int setting_db_tone = 2131955816;
    public static int setting_db_tone1 = 2131955817;
    public static int setting_db_tone2 = 2131955818;
    public static int setting_db_tone3 = 2131955819;
    /**
     * The ModelNo/SN pair and the model_no/sn pair are four independent entries, 2131955820
     * through 2131955823. The mixed-case pair sorts first because upper-case letters precede
     * lower-case ones in ASCII.
     */
    public static int setting_device_info_battery_ModelNo = 2131955820;
    public static int setting_device_info_battery_SN = 2131955821;
    public static int setting_device_info_battery_model_no = 2131955822;
    public static int setting_device_info_battery_sn = 2131955823;
    public static int setting_e_status = 2131955824;
    public static int setting_kiwibit_warranty = 2131955825;
    public static int settings = 2131955826;
    public static int setup_required_for_emergency_response = 2131955827;
    public static int setup_success = 2131955828;
    public static int seven_day_free_trial_btn = 2131955829;
    public static int share = 2131955830;
    public static int share_error = 2131955831;
    public static int share_error_2014 = 2131955832;
    public static int share_scan_qr_content = 2131955833;
    public static int share_to = 2131955834;
    public static int shared_by = 2131955835;
    /**
     * shared_by_, with the trailing underscore, is a different field from shared_by on the line
     * above and holds its own value, 2131955836 against 2131955835.
     */
    public static int shared_by_ = 2131955836;
    public static int shared_devices = 2131955837;
    public static int shared_invalid_qr_code = 2131955838;
    public static int shared_self_error = 2131955839;
    public static int shared_to = 2131955840;
    public static int shareto = 2131955841;
    public static int sharing = 2131955842;
    public static int sharing_your_kiwibit_device_with_others_btn = 2131955843;
    public static int shooting_interval = 2131955844;
    public static int shooting_interval_cloud = 2131955845;


    /**
     * Entries are listed in name order and the values rise with that order. Treat the number as an
     * opaque handle, though: look a string up by field, never by a stored literal. Literals copied
     * into other code or persisted data would point at the wrong entry, or none, if the values are
     * ever assigned differently.
     */
    public static int shooting_interval_des = 2131955846;
    public static int shooting_interval_sd = 2131955847;
    public static int short_summary_illinois_popup_body = 2131955848;
    public static int short_summary_illinois_popup_title = 2131955849;
    public static int short_summary_intro_page_illinois = 2131955850;
    public static int short_summary_message_text = 2131955851;
    public static int short_summary_message_title = 2131955852;
    public static int short_summary_works_with_wifi_cams = 2131955853;
    public static int shortsummary_agree_to_share_descr = 2131955854;
    public static int shot_fail = 2131955855;
    public static int show_assistant_on_homepage = 2131955856;
    public static int side_sheet_accessibility_pane_title = 2131955857;
    public static int side_sheet_behavior = 2131955858;
    public static int sign_error_username_empty = 2131955859;
    public static int sign_in = 2131955860;
    public static int sign_password_again_input = 2131955861;
    public static int sign_password_input = 2131955862;
    public static int sign_up = 2131955863;
    public static int sign_up_register = 2131955864;
    public static int sign_up_tips = 2131955865;
    public static int sign_username_input = 2131955866;
    public static int signal_strength = 2131955867;
    public static int signal_strength_value = 2131955868;
    public static int signin_status = 2131955869;
    public static int single_device = 2131955870;
    public static int siren_des = 2131955871;
    public static int siren_duration = 2131955872;
    public static int siren_settings = 2131955873;
    public static int siren_volume = 2131955874;
    public static int six_month_4g = 2131955875;
    public static int six_month_4g_product_title = 2131955876;
    public static int six_month_plan = 2131955877;
    public static int size = 2131955878;
    public static int skip = 2131955879;
    public static int skip_add_2sv_desc = 2131955880;
    public static int skip_add_2sv_title = 2131955881;
    public static int skip_anyway_btn = 2131955882;
    public static int skip_btn = 2131955883;
    public static int skip_guide_text = 2131955884;
    public static int skip_popup_desc = 2131955885;
    public static int skip_popup_title = 2131955886;
    public static int skip_practice_mode = 2131955887;
    public static int sleep = 2131955888;
    public static int sleep_end_time = 2131955889;
    public static int sleep_end_time_atsteam = 2131955890;
    public static int sleep_mode = 2131955891;
    public static int sleep_period = 2131955892;
    public static int sleep_period_etting = 2131955893;
    public static int sleep_plan = 2131955894;
    public static int sleep_prompt = 2131955895;
    public static int sleep_setting = 2131955896;
    public static int sleep_start = 2131955897;
    public static int sleep_start_time = 2131955898;
    public static int sleep_text = 2131955899;
    public static int sleep_tips = 2131955900;
    public static int sleep_work_time = 2131955901;
    public static int sleeping = 2131955902;
    public static int slide_to_request_help_at = 2131955903;
    public static int slow_motion = 2131955904;
    public static int slow_motion_desc = 2131955905;
    public static int slow_motion_download_speed_popup_title = 2131955906;
    public static int smart_camera = 2131955907;
    public static int smart_common_contrast = 2131955908;
    public static int smart_push = 2131955909;
    public static int smart_push_feature_name = 2131955910;
    public static int smart_push_notes = 2131955911;
    public static int smart_push_novip_des = 2131955912;
    public static int smart_push_other = 2131955913;
    public static int smart_push_other_des = 2131955914;
    public static int smart_push_package_des = 2131955915;
    public static int smart_push_package_guide = 2131955916;
    public static int smart_push_plus = 2131955917;
    public static int smart_push_plus_agree = 2131955918;
    public static int smart_push_plus_desc = 2131955919;
    public static int smart_push_plus_setting_desc = 2131955920;
    public static int smart_push_tips = 2131955921;
    public static int smart_push_tips1 = 2131955922;
    public static int smart_push_with_note = 2131955923;
    public static int smart_service_desc = 2131955924;
    public static int sms_getcode_line_2 = 2131955925;
    public static int sms_text_message_desc = 2131955926;
    public static int sms_text_message_subtitle_1 = 2131955927;
    public static int solar_charging_state_desc = 2131955928;
    public static int solar_charging_state_title = 2131955929;
    public static int solar_detected_state_desc = 2131955930;
    public static int solar_detected_state_title = 2131955931;
    public static int something_went_wrong = 2131955932;
    public static int sound = 2131955933;
    public static int soundIdAnalysisInterrupted = 2131955934;
    public static int soundIdAnalyzing = 2131955935;
    public static int soundIdCapturedTitle = 2131955936;
    public static int soundIdEnableMicrophone = 2131955937;
    public static int soundIdFinishRecordingFailed = 2131955938;
    public static int soundIdIdentificationTimedOut = 2131955939;
    public static int soundIdIdentifying = 2131955940;
    public static int soundIdInitialAnalysisTitle = 2131955941;
    public static int soundIdListening = 2131955942;
    public static int soundIdMicrophoneAccessNeeded = 2131955943;
    public static int soundIdMicrophonePermissionRequired = 2131955944;
    public static int soundIdNoMatch = 2131955945;
    public static int soundIdNoReferenceAudio = 2131955946;
    public static int soundIdPauseReferenceAudio = 2131955947;
    public static int soundIdPlayReferenceAudio = 2131955948;
    public static int soundIdPreparingMicrophone = 2131955949;
    public static int soundIdRecordTitle = 2131955950;
    public static int soundIdRecordingInstruction = 2131955951;
    /**
     * The field holds only the ID. If the stored text contains format placeholders, callers must
     * supply the matching arguments through the formatting overload of getString. The same holds
     * for other entries whose names end in value, date or format, such as signal_strength_value,
     * start_to_end_date and terminated_format.
     */
    public static int soundIdRecordingSeconds = 2131955952;
    public static int soundIdStartNewRecording = 2131955953;
    public static int soundIdStartRecordingFailed = 2131955954;
    public static int soundIdStop = 2131955955;
    public static int soundIdTitle = 2131955956;
    public static int soundIdUnableToIdentify = 2131955957;
    public static int soundIdUnknownBird = 2131955958;
    public static int source = 2131955959;
    public static int spay_subscription_active_popup_desc = 2131955960;
    public static int spay_subscription_active_popup_title = 2131955961;
    public static int speaker = 2131955962;
    public static int speaker_volume = 2131955963;
    public static int special_offer_tag = 2131955964;
    public static int species_identification = 2131955965;
    public static int split_screen = 2131955966;
    public static int sport_auto = 2131955967;
    public static int starlight_sensor_descr = 2131955968;
    public static int starlight_sensor_title = 2131955969;
    public static int start = 2131955970;
    public static int start_7_day_practice_mode = 2131955971;
    public static int start_free_trial_button = 2131955972;
    public static int start_practice_mode_descr = 2131955973;
    public static int start_test_btn = 2131955974;
    public static int start_to_end_date = 2131955975;
    public static int startlight_sensor_descr = 2131955976;
    public static int state = 2131955977;
    public static int statement_no = 2131955978;
    /**
     * This name belongs to the platform support libraries' notification styling rather than to
     * this app's own screens. Its ID is still assigned in the same sequence as the app strings, so
     * it takes part in the same ordering and gaps noted above.
     */
    public static int status_bar_notification_info_overflow = 2131955979;
    public static int status_led = 2131955980;
    public static int stay_calm_ensure_safe = 2131955981;
    public static int stay_this_page = 2131955982;
    public static int stop = 2131955983;
    public static int stop_practice_mode = 2131955984;
    public static int stop_practice_mode_button = 2131955985;
    public static int stop_practice_mode_descr = 2131955986;
    public static int storage = 2131955987;
    public static int storage_space_access = 2131955988;
    public static int storage_target = 2131955989;
    public static int storeSwitch = 2131955990;
    public static int storeSwitch_options_3 = 2131955991;
    public static int storeSwitch_options_6 = 2131955992;
    public static int storeSwitch_options_7 = 2131955993;
    public static int str_inter = 2131955994;
    public static int streaming_time_4g_reminder = 2131955995;
    public static int streaming_time_reminder_4g_stay = 2131955996;
    public static int street_address_2 = 2131955997;
    public static int street_address_line_1 = 2131955998;
    public static int street_address_line_2 = 2131955999;
    public static int strong = 2131956000;
    public static int subcribe_to_unlock_unlimited_data = 2131956001;
    public static int submit = 2131956002;
    public static int submit_a_ticket = 2131956003;
    public static int submit_bt = 2131956004;
    public static int submit_deletion = 2131956005;
    public static int subscribe_btn = 2131956006;
    public static int subscribe_text = 2131956007;
    public static int subscribe_to_awareness_now = 2131956008;
    public static int subscribe_to_data_plan_enjoy_benefits = 2131956009;
    public static int subscribe_to_view_video = 2131956010;
    public static int subscription_active_popup_desc = 2131956011;
    public static int subscription_active_popup_title = 2131956012;
    public static int subscription_expires_date = 2131956013;
    public static int subscription_paused_toast = 2131956014;
    public static int subscription_resumed_failed_toast = 2131956015;
    public static int subscription_resumed_popup_paused = 2131956016;
    public static int subscription_resumed_popup_title = 2131956017;
    public static int subscription_resumed_popup_will_pause = 2131956018;
    public static int subscription_resumed_successfully_toast = 2131956019;
    /**
     * The values are not contiguous. 2131956020 is skipped between the entry above and this one,
     * and later gaps follow, so no code should walk a numeric range or add an offset to one ID to
     * reach its neighbour. A loop from 2131956019 upward by 1 would hit an ID with no field here,
     * and a lookup on it may fail at run time.
     */
    public static int summary_support_device_info = 2131956021;
    public static int summary_turn_on_failed_error = 2131956022;
    public static int summary_turn_on_failed_offline = 2131956023;
    /**
     * Another unused value, 2131956024, sits just before this entry. The day names come in pairs,
     * such as sunday and sunday_2. These are separate entries with separate IDs, so changing the
     * text behind one does not change the other.
     */
    public static int sunday = 2131956025;
    public static int sunday_2 = 2131956026;
    public static int supper_net_work = 2131956027;
    public static int supplemental_terms = 2131956028;
    public static int support_activity_title = 2131956029;
    public static int support_agent_is_texting_calling_you = 2131956030;
    public static int support_articles_list_fragment_error_message = 2131956031;
    public static int support_articles_list_fragment_no_articles_found = 2131956032;
    public static int support_categories_list_fragment_error_message = 2131956033;
    public static int support_conversations_menu = 2131956034;
    public static int support_help_search_no_results_label = 2131956035;
    public static int support_help_see_all_articles_label = 2131956036;
    /**
     * Entries whose names carry a count marker, like this n_articles label or total_event1 and
     * total_event2, are plain string resources here, not plural resources. Any choice between
     * singular and plural wording is made by the caller picking one field or the other.
     */
    public static int support_help_see_all_n_articles_label = 2131956037;
    public static int support_sections_list_fragment_error_message = 2131956038;
    public static int sure_to_clear_cache = 2131956039;
    public static int sure_to_delete_location = 2131956040;
    public static int sure_to_delete_zone = 2131956041;
    public static int sure_to_drop_out = 2131956042;
    public static int sure_to_remove_device = 2131956043;
    public static int sure_to_turn_alarm_on = 2131956044;
    public static int sure_to_turn_off_detection = 2131956045;
    public static int swicth_264cod_tips1 = 2131956046;
    public static int switch_264cod_tips = 2131956047;
    public static int switch_265cod_tips = 2131956048;
    public static int switch_265cod_tips2 = 2131956049;
    public static int switch_account = 2131956050;
    public static int switch_by_home_descr = 2131956051;
    public static int switch_language = 2131956052;
    public static int switch_language_descr = 2131956053;
    public static int switch_plan_popup_btn = 2131956054;
    public static int switch_plan_popup_desc = 2131956055;
    public static int switch_plan_popup_title = 2131956056;
    public static int switch_resolution_failed = 2131956057;
    public static int switch_to_auto_now = 2131956058;
    public static int switch_to_auto_reminder = 2131956059;
    public static int system_album_name = 2131956060;
    public static int system_error_try_again = 2131956061;
    public static int system_permission_center = 2131956062;
    public static int system_permission_center_allow = 2131956063;
    public static int system_permission_center_ble_content = 2131956064;
    public static int system_permission_center_ble_title = 2131956065;
    public static int system_permission_center_cam_content = 2131956066;
    public static int system_permission_center_cam_title = 2131956067;
    public static int system_permission_center_loc_content = 2131956068;
    public static int system_permission_center_loc_title = 2131956069;
    public static int system_permission_center_mic_content = 2131956070;
    public static int system_permission_center_mic_title = 2131956071;
    public static int system_permission_center_not_allow = 2131956072;
    public static int system_permission_center_notify_content = 2131956073;
    public static int system_permission_center_notify_title = 2131956074;
    public static int system_permission_center_phone_content = 2131956075;
    public static int system_permission_center_phone_title = 2131956076;
    public static int system_permission_center_sto_content = 2131956077;
    public static int system_permission_center_sto_title = 2131956078;
    public static int system_permission_center_title = 2131956079;
    public static int system_update = 2131956080;
    public static int system_version = 2131956081;
    public static int tab_account = 2131956082;
    public static int tab_activity = 2131956083;
    public static int tab_home = 2131956084;
    public static int tab_kbtv_label = 2131956085;
    public static int tab_live = 2131956086;
    public static int tab_me = 2131956087;
    public static int tap_away_in_the_app_desc = 2131956088;
    public static int tap_mode_to_set_up = 2131956089;
    public static int tap_to_know = 2131956090;
    public static int target_selection = 2131956091;
    public static int tell_us_more = 2131956092;
    public static int terminated_day = 2131956093;
    public static int terminated_format = 2131956094;
    public static int terms_of_service = 2131956095;
    public static int test_demo_merge = 2131956096;
    public static int test_notsolid_desc1 = 2131956097;
    public static int test_on_crowdin = 2131956098;
    public static int test_state_medium = 2131956099;
    public static int test_state_weak = 2131956100;
    public static int test_strong_desc1 = 2131956101;
    public static int thank_you_for_feedback = 2131956102;
    /**
     * 2131956103 is skipped before this entry, so thank_you_for_feedback and thumbnails_only
     * differ by 2, not 1.
     */
    public static int thumbnails_only = 2131956104;
    public static int thursday = 2131956105;
    public static int thursday_2 = 2131956106;
    public static int tier_message_bird_fans_note = 2131956107;
    public static int tier_message_bird_notifacation_describe = 2131956108;
    public static int tier_message_bird_subcategory_describe = 2131956109;
    public static int tier_message_name_4g_1 = 2131956110;
    public static int tier_message_name_4g_2 = 2131956111;
    public static int tier_message_name_4g_3 = 2131956112;
    public static int tier_message_name_4g_4 = 2131956113;
    public static int tier_message_name_4g_5 = 2131956114;
    public static int tier_message_name_4g_6 = 2131956115;
    public static int tier_message_name_4g_7 = 2131956116;
    public static int tier_message_name_4g_8 = 2131956117;
    public static int tier_message_name_awareness_protection_1 = 2131956118;
    public static int tier_message_name_basic_one_device = 2131956119;
    public static int tier_message_name_basic_two_device = 2131956120;
    public static int tier_message_name_kiwibit_nolimit_device = 2131956121;
    public static int tier_message_name_kiwibit_one_device = 2131956122;
    public static int tier_message_name_kiwibit_two_device = 2131956123;
    public static int tier_message_name_plus_one_device = 2131956124;
    public static int tier_message_name_plus_two_device = 2131956125;
    public static int tier_name_basic = 2131956126;
    public static int tier_name_lite_new = 2131956127;
    public static int tier_name_lite_old = 2131956128;
    public static int tier_name_no_plan = 2131956129;
    public static int tier_name_plus = 2131956130;
    public static int tier_name_pro = 2131956131;
    public static int tier_redeem_product_name = 2131956132;
    public static int time_zone = 2131956133;
    public static int timer_unit = 2131956134;
    /**
     * Three values, 2131956135 through 2131956137, are absent between timer_unit and this entry.
     * Any table built on the assumption that successive fields differ by exactly 1 breaks here.
     */
    public static int tips_ssid_empty = 2131956138;
    public static int tips_to_position_camera_descr = 2131956139;
    public static int tips_wifi_password_empty = 2131956140;
    public static int title = 2131956141;
    public static int to_coninue_please_check_internet = 2131956142;
    public static int to_get_phone_wifi = 2131956143;
    public static int to_get_wifi_list_nearby = 2131956144;
    public static int to_time = 2131956145;
    public static int toast_add_zone_total_3 = 2131956146;
    public static int toast_change_language = 2131956147;
    public static int toast_del_all_are_guest = 2131956148;
    public static int toast_del_one_is_guest = 2131956149;
    public static int toast_zone_not_playing = 2131956150;
    public static int today = 2131956151;
    public static int total = 2131956152;
    public static int total_event1 = 2131956153;
    public static int total_event2 = 2131956154;
    public static int total_video1 = 2131956155;
    public static int total_video2 = 2131956156;
    public static int tracking_guide = 2131956157;
    public static int tracking_guide_2 = 2131956158;
    public static int tracking_mode = 2131956159;
    public static int trial_all_cams_per_month = 2131956160;
    public static int trial_per_cam_per_month = 2131956161;
    public static int troubleshooting_issue = 2131956162;
    public static int troubleshooting_issue2 = 2131956163;
    public static int try_another_verification_method_button = 2131956164;
    public static int try_it_free = 2131956165;
    public static int try_later = 2131956166;
    /**
     * 2131956167 is skipped before this entry, which is one more reason not to derive an ID from
     * try_later plus 1.
     */
    public static int tuesday = 2131956168;
    public static int tuesday_2 = 2131956169;
    public static int turn_alern = 2131956170;
    public static int turn_off_push_tips = 2131956171;
    public static int turn_on_camera = 2131956172;
    public static int turn_on_camera_directions = 2131956173;
    public static int turn_on_camera_scanQR = 2131956174;
    public static int turn_on_location_services = 2131956175;
    public static int turn_on_location_services_android_descr = 2131956176;
    public static int turn_on_location_services_get_wifi = 2131956177;
    public static int turn_on_location_services_ios_descr = 2131956178;
    public static int turn_on_location_services_title = 2131956179;
    public static int turn_on_smart_push_plus_btn = 2131956180;
    public static int turned_off = 2131956181;
    public static int turned_on_donot_disturb = 2131956182;
    public static int two_device = 2131956183;
    public static int two_device_plan = 2131956184;
    public static int two_year_extended_warranty_desc = 2131956185;
    public static int two_year_extended_warranty_subtitle1 = 2131956186;
    public static int twok = 2131956187;
    public static int twoway_radio = 2131956188;
    public static int type_camera_desc = 2131956189;
    public static int type_camera_title = 2131956190;
    public static int type_homebase_desc = 2131956191;
    public static int type_homebase_title = 2131956192;
    public static int type_sensor_desc = 2131956193;
    public static int type_sensor_title = 2131956194;
    public static int type_your_info_here = 2131956195;
    public static int ultra_slow_motion = 2131956196;
    public static int ultra_slow_motion_desc = 2131956197;
    public static int ultra_slow_motion_no_sd = 2131956198;
    public static int ultra_slow_motion_require_sd_toast = 2131956199;
    public static int unable_cancel_ios_from_android_title = 2131956200;
    public static int unable_cancel_subscription_descr = 2131956201;
    public static int unable_cancel_subscription_title = 2131956202;
    public static int unable_set_up_mode_4g_no_vip = 2131956203;
    public static int unable_set_up_mode_offline = 2131956204;
    public static int unable_set_up_mode_sleep = 2131956205;
    public static int unable_to_load_image = 2131956206;
    public static int unable_to_register_popup_desc = 2131956207;
    public static int unable_to_register_popup_title = 2131956208;
    public static int unable_to_save_message = 2131956209;
    public static int unable_verify_email_title = 2131956210;
    public static int unable_vertify_sms_desc_1 = 2131956211;
    public static int unable_vertify_sms_title = 2131956212;
    public static int unauthorized = 2131956213;
    public static int unavailable_before_upgrade = 2131956214;
    public static int under_warranty_hint = 2131956215;
    public static int understanc_agree = 2131956216;
    public static int unheard_scan_qr_code = 2131956217;
    public static int unit_day = 2131956218;
    public static int unit_days = 2131956219;
    public static int unit_hour = 2131956220;
    public static int unit_hours = 2131956221;
    public static int unknown_bird_selection = 2131956222;
    public static int unlimited_cams_card_title = 2131956223;
    public static int unlimited_data_4g_plan_name = 2131956224;
    public static int unlimited_device = 2131956225;
    public static int unlock_forever = 2131956226;
    public static int unmark = 2131956227;
    public static int unmarked_successfully = 2131956228;
    public static int unmarked_vehicle = 2131956229;
    public static int unmute_failed_content = 2131956230;
    public static int unmute_failed_content_guest = 2131956231;
    public static int unmute_failed_title = 2131956232;
    public static int unsecured_network = 2131956233;
    public static int unsecured_network_popup_btn = 2131956234;
    public static int unsecured_network_popup_desc = 2131956235;
    public static int unsecured_network_popup_title = 2131956236;
    public static int unsubscribe_ai_error_bird = 2131956237;
    public static int unsubscribe_device_damaged_bird = 2131956238;
    public static int unsubscribe_expensive = 2131956239;
    public static int unsubscribe_false_alarm = 2131956240;
    public static int unsubscribe_few_bird = 2131956241;
    public static int unsubscribe_hardware_issue = 2131956242;
    public static int unsubscribe_no_need_in_short = 2131956243;
    public static int unsubscribe_no_need_in_short_bird = 2131956244;
    public static int unsubscribe_other = 2131956245;
    public static int unsubscribe_payment_issues = 2131956246;
    public static int unsubscribe_switch_brand = 2131956247;
    public static int unsubscribe_switch_sim_card = 2131956248;
    public static int unsubscribe_techiacl_issues = 2131956249;
    /**
     * This name and unsubscribe_techiacl_issues above it are two distinct entries with their own
     * IDs, 2131956249 and 2131956250. Swapping one for the other at a call site shows whatever
     * text is stored under the other entry.
     */
    public static int unsubscribe_technical_issues = 2131956250;
    public static int unsubscribe_useless = 2131956251;
    public static int unsubscription_discount_failed_popup_title = 2131956252;
    public static int unsubscription_discount_loading_popup_desc = 2131956253;
    public static int unsubscription_discount_loading_popup_title = 2131956254;
    public static int unsubscription_discount_otherfail_popup_desc = 2131956255;
    public static int unsubscription_discount_payfail_popup_desc = 2131956256;
    public static int unsubscription_discount_popup_cancel_btn = 2131956257;
    public static int unsubscription_discount_popup_confirm_btn = 2131956258;
    public static int unsubscription_discount_popup_desc = 2131956259;
    public static int unsubscription_discount_popup_title = 2131956260;
    public static int unsubscription_discount_popup_title_percent = 2131956261;
    public static int unsubscription_discount_success_popup_desc = 2131956262;
    public static int unsubscription_discount_success_popup_title = 2131956263;
    public static int up_to_1_day_cloud_storage = 2131956264;
    public static int up_to_30_day_cloud_storage = 2131956265;
    public static int up_to_3_day_cloud_storage = 2131956266;
    public static int up_to_3_emergency_contacts = 2131956267;
    public static int up_to_3_min_recording = 2131956268;
    public static int up_to_60_day_cloud_storage = 2131956269;
    public static int update = 2131956270;
    public static int update_btn = 2131956271;
    public static int update_card_btn = 2131956272;
    public static int update_device_name_scuess = 2131956273;
    public static int update_later_btn = 2131956274;
    public static int update_location_scuess = 2131956275;
    /**
     * update_location_scuess above and this entry are likewise distinct IDs, 2131956275 and
     * 2131956276, and each resolves only to its own text. The same applies to the other
     * near-identical pairs in this class, such as starlight_sensor_descr and
     * startlight_sensor_descr, or unable_vertify_sms_title and unable_verify_email_title.
     */
    public static int update_location_success = 2131956276;
    public static int update_now = 2131956277;
    public static int update_the_latest_version = 2131956278;
    public static int update_time_string = 2131956279;
    public static int update_timezone_scuess = 2131956280;
    public static int update_user_name_success = 2131956281;


    /**
     * Each value packs package, type and entry into one int as 0xPPTTEEEE. For example, 2131956282
     * is 0x7F13123A: package 0x7F, type 0x13, entry 0x123A (4666). Every field here shares the
     * 0x7F13 prefix. The last one, 2131956680, is entry 0x13C8 (5064), which is still well inside
     * the 16-bit entry range.
     */
    public static int updating = 2131956282;
    /**
     * IDs rise with the name's byte order, and uppercase 'T' (0x54) orders before '_' (0x5F). That
     * is why this name gets 2131956283, ahead of upgrade_firmware. Resource IDs are assigned when
     * the app is built and can differ between builds, so store the resource name rather than this
     * int wherever a value must survive an update.
     */
    public static int upgradeToPremiumServiceTitle = 2131956283;


    public static int upgrade_firmware = 2131956284;
    public static int upgrade_for_free = 2131956285;
    public static int upgrade_now_btn = 2131956286;
    public static int upgrade_result_cancel_fail_desc1 = 2131956287;
    public static int upgrade_result_cancel_fail_desc2 = 2131956288;
    public static int upgrade_result_cancel_fail_title = 2131956289;
    public static int upgrade_result_cancel_success = 2131956290;
    public static int upgrade_result_iap_desc1 = 2131956291;
    public static int upgrade_result_iap_desc2 = 2131956292;
    public static int upgrade_result_iap_title = 2131956293;
    public static int upgrade_result_no_action = 2131956294;
    public static int upgrade_result_no_renew = 2131956295;
    public static int upgrade_result_subtitle_action = 2131956296;
    public static int upgrade_result_subtitle_success = 2131956297;
    public static int upgrade_result_title = 2131956298;
    /**
     * This is a separate entry from upgradeToPremiumServiceTitle (2131956283 vs 2131956299).
     * Swapping one for the other shows a different string entry, even though the names differ only
     * in case style.
     */
    public static int upgrade_to_premium_service_title = 2131956299;
    public static int upgrage_to_plan = 2131956300;
    public static int uploaded_fail = 2131956301;
    public static int uploaded_success = 2131956302;
    public static int url_awareness_service_agreement = 2131956303;
    public static int url_doorbell_guide_normal = 2131956304;
    public static int url_h5_base = 2131956305;
    public static int url_h5_base_oversea = 2131956306;
    public static int url_indoor_unit_guide = 2131956307;
    public static int url_privacy_policy_management = 2131956308;
    public static int url_short_summary_supplemental_terms = 2131956309;
    public static int url_subscription_service_agreement = 2131956310;
    public static int url_subscription_service_agreement_third_party_payment = 2131956311;
    public static int url_terms_of_use_management = 2131956312;
    public static int use_app_scan = 2131956313;
    public static int use_coupon = 2131956314;
    public static int use_guide = 2131956315;
    public static int use_my_current_location = 2131956316;
    public static int user_account_in_protection = 2131956317;
    public static int user_agreement = 2131956318;
    public static int user_guide_4 = 2131956319;
    public static int user_guide_desc_1 = 2131956320;
    public static int user_guide_package = 2131956321;
    public static int user_name = 2131956322;
    public static int user_page_4g_card_descri = 2131956323;
    public static int user_page_4g_card_title = 2131956324;
    public static int username_noncompliance = 2131956325;


    /**
     * The ID jumps from 2131956325 to 2131956328 here, so the values are not contiguous. Never
     * compute an ID by adding an offset to a neighbour's; always reference the field by name.
     */
    public static int vehicle_approaching = 2131956328;
    public static int vehicle_leaving = 2131956329;
    public static int vehicle_name = 2131956330;
    public static int vehicle_notification = 2131956331;
    public static int vehicle_parked = 2131956332;
    public static int verificatio_code_require = 2131956333;
    public static int verification_code_expired = 2131956334;
    public static int verification_code_not_right = 2131956335;
    public static int verification_code_subtitle = 2131956336;
    public static int verificting_error = 2131956337;
    public static int verify_button = 2131956338;
    public static int verify_identity_desc_1 = 2131956339;
    public static int verify_network = 2131956340;
    public static int verify_network_des = 2131956341;
    public static int verify_send_code = 2131956342;
    public static int verify_user_info = 2131956343;
    public static int verify_user_rebind = 2131956344;
    public static int verify_via_email_desc = 2131956345;
    public static int verify_via_email_title = 2131956346;
    public static int verify_via_sms_message_desc = 2131956347;
    public static int verify_via_sms_message_title = 2131956348;
    public static int vertify_sms_desc_2 = 2131956349;
    public static int vico_assistant_name = 2131956350;
    public static int vicoo_policy = 2131956351;


    /**
     * This sorts ahead of video_audio_recording_swt for the same byte-order reason: 'A' (0x41)
     * comes before '_' (0x5F). Its ID is 2131956352, lower than the 2131956363 of that field.
     */
    public static int videoAntiFlickerFrequency_options_50Hz = 2131956352;
    public static int videoAntiFlickerFrequency_options_60Hz = 2131956353;
    public static int videoResolution_options_1024x768_60 = 2131956354;
    public static int videoResolution_options_1280x720_60 = 2131956355;
    public static int videoResolution_options_1920x1080_120 = 2131956356;
    public static int videoResolution_options_2000x1500_120 = 2131956357;
    public static int videoResolution_options_2k = 2131956358;
    public static int videoResolution_options_3k = 2131956359;
    public static int videoResolution_options_4k = 2131956360;
    public static int videoResolution_options_high = 2131956361;
    public static int videoResolution_options_mid = 2131956362;
    public static int video_audio_recording_swt = 2131956363;
    public static int video_duration = 2131956364;
    public static int video_duration_10 = 2131956365;
    public static int video_duration_15 = 2131956366;
    public static int video_duration_20 = 2131956367;
    public static int video_feedback_agree = 2131956368;
    public static int video_feedback_cell_other = 2131956369;
    public static int video_feedback_check = 2131956370;
    public static int video_hb = 2131956371;
    public static int video_history_day_count = 2131956372;
    public static int video_history_day_count_phrase = 2131956373;
    public static int video_history_feature_descr = 2131956374;
    public static int video_history_title = 2131956375;
    public static int video_max_below_20m = 2131956376;
    public static int video_over_day = 2131956377;
    public static int video_resolution = 2131956378;
    public static int video_saved_to_ablum = 2131956379;
    public static int video_saving = 2131956380;
    public static int video_settings = 2131956381;
    public static int video_settings_watermark_logo = 2131956382;
    public static int video_settings_watermark_off = 2131956383;
    public static int video_settings_watermark_time = 2131956384;
    public static int video_settings_watermark_time_logo = 2131956385;
    public static int video_settings_watermark_title = 2131956386;
    public static int video_smooth = 2131956387;
    public static int video_tag = 2131956388;
    public static int videolist_error = 2131956389;
    public static int videolist_timeout = 2131956390;
    public static int view_article_attachments_error = 2131956391;
    public static int view_article_html_body = 2131956392;
    public static int view_article_seperator = 2131956393;
    public static int view_article_vote_prompt = 2131956394;
    public static int view_camera_feed_notice_msg = 2131956395;
    public static int view_camera_feed_offline_notice = 2131956396;
    public static int view_camera_feed_title = 2131956397;
    public static int view_details_button = 2131956398;
    public static int view_live_and_recordings = 2131956399;
    public static int view_more_btn = 2131956400;
    public static int view_recordings = 2131956401;
    public static int vip_activity_zone_descr = 2131956402;
    public static int vip_activity_zone_title = 2131956403;
    public static int vip_activity_zone_warning = 2131956404;
    public static int vip_awareness_title = 2131956405;
    public static int vip_bird_cloud_storage_descr = 2131956406;
    public static int vip_bird_cloud_storage_title = 2131956407;
    public static int vip_bird_custom_alert_zones_descr = 2131956408;
    public static int vip_bird_custom_alert_zones_title = 2131956409;
    public static int vip_bird_identify_descr = 2131956410;
    public static int vip_bird_identify_species_descr = 2131956411;
    public static int vip_bird_identify_species_title = 2131956412;
    public static int vip_bird_identify_title = 2131956413;
    public static int vip_bird_receive_alerts_descr = 2131956414;
    public static int vip_bird_receive_alerts_title = 2131956415;
    public static int vip_bird_record_duration_descr = 2131956416;
    public static int vip_bird_record_duration_title = 2131956417;
    public static int vip_bird_wiki_descr = 2131956418;
    public static int vip_bird_wiki_title = 2131956419;
    public static int vip_change_reminder = 2131956420;

    public static int vip_cloud_free_plan = 2131956421;
    public static int vip_cloud_storage_60_day_title = 2131956422;
    public static int vip_cloud_storage_descr = 2131956423;
    public static int vip_cloud_storage_title = 2131956424;
    public static int vip_compare_continue_free_btn = 2131956425;
    public static int vip_compare_feature_title = 2131956426;
    public static int vip_compare_free_title = 2131956427;
    public static int vip_compare_page_title = 2131956428;
    public static int vip_compare_try_btn = 2131956429;
    public static int vip_feature_activity_zone = 2131956430;
    public static int vip_feature_auto_dispatch = 2131956431;
    public static int vip_feature_cloud_storage = 2131956432;
    public static int vip_feature_cloud_storage_day_count = 2131956433;
    public static int vip_feature_cooldown_time = 2131956434;
    public static int vip_feature_critial_alert = 2131956435;
    public static int vip_feature_device_mode = 2131956436;
    public static int vip_feature_device_quantity = 2131956437;
    public static int vip_feature_device_quantity_unlimited = 2131956438;
    public static int vip_feature_dispatch_app = 2131956439;
    public static int vip_feature_emergency_response = 2131956440;
    public static int vip_feature_insurance_discount = 2131956441;
    public static int vip_feature_motion_alerts = 2131956442;
    public static int vip_feature_motion_detection = 2131956443;
    public static int vip_feature_not_supported = 2131956444;
    public static int vip_feature_package_detection = 2131956445;
    public static int vip_feature_person_detection = 2131956446;
    public static int vip_feature_pet_detection = 2131956447;
    public static int vip_feature_practice_mode = 2131956448;
    public static int vip_feature_record_length = 2131956449;
    /**
     * This one and vip_feature_recording_length_20s are two entries with different IDs (2131956450
     * and 2131956452). Code that checks a displayed ID against one of them will not match the
     * other.
     */
    public static int vip_feature_record_length_20s = 2131956450;
    public static int vip_feature_record_length_3min = 2131956451;
    public static int vip_feature_recording_length_20s = 2131956452;
    public static int vip_feature_smart_push = 2131956453;
    public static int vip_feature_vehicle_detection = 2131956454;
    public static int vip_noonlight_descr = 2131956455;
    public static int vip_noonlight_title = 2131956456;
    public static int vip_profile_non_vip_card_descr = 2131956457;
    public static int vip_profile_non_vip_card_title = 2131956458;
    public static int vip_recommend_page_title = 2131956459;
    public static int vip_smart_push_descr = 2131956460;
    public static int vip_smart_push_title = 2131956461;

    public static int vip_subscribe_now = 2131956462;
    public static int vip_video_length_descr = 2131956463;
    public static int vip_video_length_title = 2131956464;
    /**
     * These three fields, like wechatAppId below, hold only resource IDs, not the configured
     * strings. The value reaches code only through getString with the ID.
     */
    public static int vivoId = 2131956465;
    public static int vivoKey = 2131956466;
    public static int vivoSecret = 2131956467;

    /**
     * The voiceLanguage_options_* IDs run 2131956468 to 2131956475 in name order. A mapping from
     * language to ID has to name each field rather than assume that order or step.
     */
    public static int voiceLanguage_options_cn = 2131956468;
    public static int voiceLanguage_options_de = 2131956469;
    public static int voiceLanguage_options_en = 2131956470;
    public static int voiceLanguage_options_es = 2131956471;
    public static int voiceLanguage_options_fr = 2131956472;
    public static int voiceLanguage_options_it = 2131956473;
    public static int voiceLanguage_options_ja = 2131956474;
    public static int voiceLanguage_options_ru = 2131956475;


    public static int voice_talk_failed_and_retry = 2131956476;
    public static int volume = 2131956477;
    public static int voucher_available_descr = 2131956478;
    public static int wait_for_permission_tips = 2131956479;
    public static int wakeup_camera = 2131956480;
    public static int walmart_selection = 2131956481;
    public static int want_change_location_btn = 2131956482;
    public static int want_to_share_the_device_with_others_desc = 2131956483;
    public static int warranty_later_btn = 2131956484;
    public static int warranty_register_btn = 2131956485;
    public static int warranty_register_title = 2131956486;
    public static int warranty_register_title_desc = 2131956487;


    /**
     * Another gap: 2131956487 is followed by 2131956489.
     */
    public static int weak = 2131956489;
    public static int weak_wifi_notation = 2131956490;
    public static int wechatAppId = 2131956491;
    /**
     * wednesday is 2131956493 while wechatAppId just above is 2131956491, so neighbouring fields
     * can differ by more than one.
     */
    public static int wednesday = 2131956493;


    /**
     * wednesday_2 is its own entry (2131956494), distinct from wednesday. Both may be read
     * independently, and the two strings can differ.
     */
    public static int wednesday_2 = 2131956494;
    public static int welcome_pro_descr = 2131956495;
    public static int welcome_to_pro = 2131956496;
    public static int what_included = 2131956497;
    public static int where_is_qrcode = 2131956498;
    public static int while_using = 2131956499;
    public static int white_light = 2131956500;

    public static int white_tips = 2131956501;
    public static int whitelight_des = 2131956502;
    public static int wi_fi_connection_details_classification = 2131956503;
    public static int wifi = 2131956504;
    public static int wifi_channel = 2131956505;
    public static int wifi_confim = 2131956506;
    public static int wifi_connect = 2131956507;
    public static int wifi_connection_btn = 2131956508;


    public static int wifi_connection_desc1 = 2131956509;
    public static int wifi_connection_desc2 = 2131956510;
    public static int wifi_issue = 2131956511;
    public static int wifi_name = 2131956512;
    public static int wifi_name_desc = 2131956513;
    public static int wifi_password = 2131956514;
    public static int wifi_password_desc = 2131956515;
    public static int wifi_password_input = 2131956516;
    public static int wifi_password_saved = 2131956517;
    public static int wifi_scanning = 2131956518;
    public static int wifi_setting = 2131956519;
    public static int wifi_setup_entrance = 2131956520;
    public static int wifi_state = 2131956521;
    public static int wifi_state_ios = 2131956522;
    public static int wifi_strength_medium = 2131956523;
    public static int wifi_strength_no = 2131956524;
    public static int wifi_strength_strong = 2131956525;
    public static int wifi_strength_weak = 2131956526;
    public static int wifi_test_desc = 2131956527;
    public static int wifi_test_desc1 = 2131956528;
    public static int wifi_test_desc2 = 2131956529;
    public static int wifi_test_desc3 = 2131956530;
    public static int wifi_test_desc4 = 2131956531;
    public static int wifi_test_desc5 = 2131956532;
    public static int wifi_test_title = 2131956533;
    public static int wifi_text = 2131956534;
    public static int wiki_bt = 2131956535;
    public static int wiki_title = 2131956536;
    public static int wired_connection = 2131956537;
    public static int within_48_hours_desc = 2131956538;
    public static int wlan_enable_play = 2131956539;
    public static int wrong_az_tips = 2131956540;
    public static int wrong_code = 2131956541;
    public static int yealy_tab_title = 2131956542;
    public static int year_count_2 = 2131956543;
    public static int yes = 2131956544;
    public static int you_can_redeem_it_later_in_the_account_about = 2131956545;
    public static int zch_account_availability_failed = 2131956546;
    public static int zch_chat_comment_acknowledgement = 2131956547;
    public static int zch_chat_comment_composer_hint = 2131956548;
    public static int zch_chat_ended = 2131956549;
    public static int zch_chat_handover_message_selection = 2131956550;
    public static int zch_chat_rating_comment_action_label = 2131956551;
    public static int zch_chat_rating_comment_prompt_message = 2131956552;
    public static int zch_chat_rating_label_bad = 2131956553;
    public static int zch_chat_rating_label_good = 2131956554;
    public static int zch_chat_rating_request_prompt = 2131956555;
    public static int zch_chat_transcript_email_prompt = 2131956556;
    public static int zch_chat_transcript_prompt = 2131956557;
    public static int zch_chat_transcript_request_confirmation = 2131956558;
    public static int zch_chat_welcome_message_handover = 2131956559;
    public static int zch_end_chat = 2131956560;
    public static int zch_member_join = 2131956561;
    public static int zch_member_leave = 2131956562;
    public static int zch_offline_form_completion_acknowledgement = 2131956563;
    public static int zch_offline_form_introduction_message = 2131956564;
    public static int zch_offline_form_message_field_prompt = 2131956565;
    public static int zch_offline_form_welcome_message = 2131956566;
    public static int zch_offline_message = 2131956567;
    public static int zch_pre_chat_department_field_message = 2131956568;
    public static int zch_pre_chat_email_field_hint = 2131956569;
    public static int zch_pre_chat_email_field_invalid_message = 2131956570;
    public static int zch_pre_chat_email_field_message = 2131956571;
    public static int zch_pre_chat_introduction_greeting = 2131956572;
    public static int zch_pre_chat_introduction_message = 2131956573;
    public static int zch_pre_chat_message_acknowledgement = 2131956574;
    public static int zch_pre_chat_name_field_hint = 2131956575;
    public static int zch_pre_chat_name_field_message = 2131956576;
    public static int zch_pre_chat_phone_field_hint = 2131956577;
    public static int zch_pre_chat_phone_field_message = 2131956578;
    public static int zch_pre_chat_response_accepted_message = 2131956579;
    public static int zch_pre_chat_skip_button = 2131956580;
    public static int zch_pre_chat_welcome_message = 2131956581;
    public static int zch_queue_position = 2131956582;
    public static int zch_request_transcript = 2131956583;
    public static int zendesk_no_connectivity_error = 2131956584;
    public static int zendesk_retry_button_label = 2131956585;
    public static int zg_general_contact_us_button_label_accessibility = 2131956586;
    public static int zg_general_no_connection_message = 2131956587;


    public static int zone_1 = 2131956588;
    public static int zone_2 = 2131956589;
    public static int zone_3 = 2131956590;
    public static int zone_with_args = 2131956591;
    public static int zs_engine_greeting_message = 2131956592;
    public static int zs_engine_message_retry_button = 2131956593;
    public static int zs_engine_message_send_error_message = 2131956594;
    public static int zs_engine_request_created_conversations_enabled_message = 2131956595;
    public static int zs_engine_request_created_conversations_off_message = 2131956596;
    public static int zs_engine_request_created_request_list_button = 2131956597;
    public static int zs_engine_request_creation_email_prompt_hint = 2131956598;
    public static int zs_engine_request_creation_email_prompt_message = 2131956599;
    public static int zs_engine_request_creation_email_validation_failed_message = 2131956600;
    public static int zs_general_contact_us_button_label_accessibility = 2131956601;
    public static int zs_general_referrer_logo_label_accessibility = 2131956602;
    public static int zs_help_center_content_loaded_accessibility = 2131956603;
    public static int zs_help_center_search_loaded_accessibility = 2131956604;
    public static int zs_request_announce_comment_created_accessibility = 2131956605;
    public static int zs_request_announce_comment_failed_accessibility = 2131956606;
    public static int zs_request_announce_comments_loaded_accessibility = 2131956607;
    public static int zs_request_attachment_carousel_attachment_accessibility = 2131956608;
    public static int zs_request_attachment_carousel_remove_attachment_accessibility = 2131956609;
    public static int zs_request_attachment_indicator_accessibility = 2131956610;
    public static int zs_request_attachment_indicator_n_attachments_selected_accessibility = 2131956611;
    public static int zs_request_attachment_indicator_no_attachments_selected_accessibility = 2131956612;
    public static int zs_request_attachment_indicator_one_attachments_selected_accessibility = 2131956613;
    public static int zs_request_contact_option_leave_a_message = 2131956614;
    public static int zs_request_list_content_load_failed_accessibility = 2131956615;
    public static int zs_request_list_content_loaded_accessibility = 2131956616;
    public static int zs_request_list_content_loaded_empty_accessibility = 2131956617;
    public static int zs_request_list_content_loading_accessibility = 2131956618;
    public static int zs_request_message_agent_file_accessibility = 2131956619;
    public static int zs_request_message_agent_image_accessibility = 2131956620;
    public static int zs_request_message_agent_sent_accessibility = 2131956621;
    public static int zs_request_message_agent_text_accessibility = 2131956622;
    public static int zs_request_message_user_error_accessibility = 2131956623;
    public static int zs_request_message_user_file_accessibility = 2131956624;
    public static int zs_request_message_user_image_accessibility = 2131956625;
    public static int zs_request_message_user_sent_accessibility = 2131956626;
    public static int zs_request_message_user_text_accessibility = 2131956627;
    public static int zs_request_toolbar_accessibility = 2131956628;
    public static int zs_view_article_error = 2131956629;
    public static int zs_view_article_loaded_accessibility = 2131956630;
    public static int zs_view_article_loading_title = 2131956631;
    public static int zs_view_article_vote_no_accessibility = 2131956632;
    public static int zs_view_article_vote_no_remove_accessibility = 2131956633;
    public static int zs_view_article_vote_yes_accessibility = 2131956634;
    public static int zs_view_article_vote_yes_remove_accessibility = 2131956635;
    public static int zs_view_article_voted_failed_accessibility_announce = 2131956636;
    public static int zs_view_article_voted_no_accessibility_announce = 2131956637;
    public static int zs_view_article_voted_yes_accessibility_announce = 2131956638;
    public static int zui_attachment_indicator_accessibility = 2131956639;
    public static int zui_attachment_indicator_n_attachments_selected_accessibility = 2131956640;
    public static int zui_attachment_indicator_no_attachments_selected_accessibility = 2131956641;
    public static int zui_attachment_indicator_one_attachments_selected_accessibility = 2131956642;
    public static int zui_bot_label = 2131956643;
    public static int zui_button_label_no = 2131956644;
    public static int zui_button_label_yes = 2131956645;
    public static int zui_camera_permission_denied = 2131956646;
    public static int zui_camera_permission_denied_settings = 2131956647;
    public static int zui_cell_text_suggested_article_header = 2131956648;
    public static int zui_cell_text_suggested_articles_header = 2131956649;
    public static int zui_default_bot_name = 2131956650;
    public static int zui_dialog_email_error = 2131956651;
    public static int zui_dialog_email_hint = 2131956652;
    public static int zui_failed_message_copy = 2131956653;
    public static int zui_failed_message_delete = 2131956654;
    public static int zui_failed_message_retry = 2131956655;
    public static int zui_hint_type_message = 2131956656;
    public static int zui_label_camera_menu = 2131956657;
    public static int zui_label_connecting = 2131956658;
    public static int zui_label_dialog_delete_btn = 2131956659;
    public static int zui_label_dialog_retry_btn = 2131956660;
    public static int zui_label_document_menu = 2131956661;
    public static int zui_label_failed = 2131956662;
    public static int zui_label_gallery_menu = 2131956663;
    public static int zui_label_reconnecting = 2131956664;
    public static int zui_label_reconnecting_failed = 2131956665;
    public static int zui_label_send = 2131956666;
    public static int zui_label_sent = 2131956667;
    public static int zui_label_tap_retry = 2131956668;
    public static int zui_message_log_article_opened_formatter = 2131956669;
    public static int zui_message_log_article_suggestion_message = 2131956670;
    public static int zui_message_log_attachment_sending_failed = 2131956671;
    public static int zui_message_log_default_visitor_name = 2131956672;
    public static int zui_message_log_message_attachment_type_not_supported = 2131956673;
    public static int zui_message_log_message_attachments_not_supported = 2131956674;
    public static int zui_message_log_message_failed_to_send = 2131956675;
    public static int zui_message_log_message_file_exceeds_max_size = 2131956676;
    public static int zui_message_log_transfer_option_selection_formatter = 2131956677;
    public static int zui_retry_button_label = 2131956678;
    public static int zui_toolbar_title = 2131956679;
    public static int zui_unable_open_file = 2131956680;

    /**
     * The class only carries static fields, so the private constructor keeps it from being
     * instantiated.
     */
    private R$string() {}
}
