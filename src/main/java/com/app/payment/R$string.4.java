package com.app.payment;

/**
 * Holds one int ID per string resource, found by field name. The fields are public static but not
 * final, so they are not compile-time constants. They cannot be case labels in a switch or values
 * in an annotation; compare them with if/else instead. Any code can also assign to them, and the
 * new value is seen by every reader for the life of the process.
 */
public final class R$string {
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
}
