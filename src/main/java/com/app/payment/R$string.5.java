package com.app.payment;

/**
 * Each field maps a string resource name to the integer ID passed to calls such as
 * Context.getString. The fields are static but not final, so they are not compile-time constants.
 * javac will not inline them into other classes, and they cannot be used as switch case labels;
 * use if/else on the value instead. Resource IDs can shift when resources are added or removed, so
 * read them at runtime and never persist the numbers. Fields sort by name in ASCII order, with
 * uppercase before underscore before lowercase, and the values rise in the same order. The
 * sequence has gaps, so a value plus one is not always another field here.
 */
public final class R$string {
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
}
