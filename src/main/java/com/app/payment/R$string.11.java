package com.app.payment;

/**
 * Resource identifiers for string entries, one static int per name, passed to the Android resource
 * APIs (getString, setText and the like) to look up the text for the current locale. The fields
 * are static but not final, so they are not compile-time constants. They cannot serve as case
 * labels in a switch or as annotation values, and each read goes through the field rather than
 * being inlined into the caller. Compare against them with if/else or a map instead. Nothing here
 * stops a reassignment at run time, so code should only read these fields.
 */
public final class R$string {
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
}
