package com.app.payment;

/**
 * Table of int identifiers for string entries, one public static field per entry. Callers pass a
 * field to a lookup such as Resources.getString or Context.getString. An id with no matching entry
 * makes that call throw Resources.NotFoundException. The fields are not final, so Java does not
 * treat them as constant expressions. They cannot appear as switch case labels, and each read
 * fetches the current value at run time rather than a copy fixed where it is used. Any code can
 * also assign to them, and after a write every later lookup through that field resolves to
 * whatever the new value names.
 */
public final class R$string {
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
}
