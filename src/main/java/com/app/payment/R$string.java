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
}
