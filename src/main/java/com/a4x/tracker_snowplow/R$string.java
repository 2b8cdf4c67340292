/*
 * Gives names to 424 int values, each a public static field, with no methods, no instance state
 * and no call order, so other code just reads a field by name. Every value starts with 0x7f13 and
 * every value is distinct. By value the fields form three blocks: 0x7f130ed8 to 0x7f130f60,
 * 0x7f130f68 to 0x7f130f6b, and 0x7f130f6d to 0x7f131087. The declarations list the top of the
 * last block first and then go back to the lowest value, so source order and value order differ.
 * Within each stretch the values rise by one as the names rise in ASCII order.
 */
package com.a4x.tracker_snowplow;

// String resource identifiers, each a public static int constant.
public final class R$string {
    /**
     * The fields are not final, so they are not compile-time constants. Javac reads each one at
     * run time instead of copying the number into the calling class, and none of them can be used
     * as a case label in a switch. Code that needs to branch on one must compare with if/else, for
     * example id == sdCardCooldownSeconds_options_10s.
     */
    public static int sdCardCooldownSeconds_options_10s = 0x7f130f94;

    /**
     * The name order here is by character, not by the number inside the name. Comparing "1200s"
     * with "180s", the second characters are '2' and '8', so 1200s comes first and gets
     * 0x7f130f95. 180s only comes after 1800s, at 0x7f130f97, because '0' is below 's' at the
     * fourth character.
     */
    public static int sdCardCooldownSeconds_options_1200s = 0x7f130f95;

    public static int sdCardCooldownSeconds_options_1800s = 0x7f130f96;

    public static int sdCardCooldownSeconds_options_180s = 0x7f130f97;

    public static int sdCardCooldownSeconds_options_300s = 0x7f130f98;

    public static int sdCardCooldownSeconds_options_30s = 0x7f130f99;

    public static int sdCardCooldownSeconds_options_600s = 0x7f130f9a;

    public static int sdCardCooldownSeconds_options_60s = 0x7f130f9b;

    /**
     * The record-time options follow the same character order, so 10s, 120s, 15s and 180s hold
     * four consecutive values, 0x7f130f9c to 0x7f130f9f. Their order does not match the durations
     * in the names.
     */
    public static int sdCardPirRecordTime_options_10s = 0x7f130f9c;

    public static int sdCardPirRecordTime_options_120s = 0x7f130f9d;

    public static int sdCardPirRecordTime_options_15s = 0x7f130f9e;

    public static int sdCardPirRecordTime_options_180s = 0x7f130f9f;

    public static int sdCardPirRecordTime_options_20s = 0x7f130fa0;

    public static int sdCardPirRecordTime_options_30s = 0x7f130fa1;

    public static int sdCardPirRecordTime_options_60s = 0x7f130fa2;

    /**
     * The auto option comes last among the record-time options because '6' (code 54) sorts before
     * 'a' (code 97). It holds 0x7f130fa3, one above the 60s entry.
     */
    public static int sdCardPirRecordTime_options_auto = 0x7f130fa3;

    /**
     * The digit at the end of these names is not the field's value. sdCardSaveTarget_options_0
     * holds 0x7f130fa4, and options_1 and options_2 hold the next two values. A caller indexing by
     * that digit must map it to a field itself.
     */
    public static int sdCardSaveTarget_options_0 = 0x7f130fa4;

    public static int sdCardSaveTarget_options_1 = 0x7f130fa5;

    public static int sdCardSaveTarget_options_2 = 0x7f130fa6;

    public static int sdCardVideoMode_options_continuous = 0x7f130fa7;

    public static int sdCardVideoMode_options_eventual = 0x7f130fa8;

    /**
     * sdCardVideoModes sorts after every sdCardVideoMode_ name because '_' (code 95) is below 's'
     * (code 115). It therefore holds 0x7f130fa9, after both sdCardVideoMode_options entries.
     */
    public static int sdCardVideoModes = 0x7f130fa9;

    public static int sdCardVideoModes_options_continual = 0x7f130faa;

    public static int sdCardVideoModes_options_eventual = 0x7f130fab;

    public static int sdCardVideoModes_options_onChargeContinual = 0x7f130fac;

    /**
     * A name that adds a suffix to another name sorts right after it, as a shorter prefix always
     * comes first. That puts _des at 0x7f130fad, directly above onChargeContinual at 0x7f130fac.
     */
    public static int sdCardVideoModes_options_onChargeContinual_des = 0x7f130fad;

    /**
     * Worked order for this group: 10s, 180s, 300s, 30s, 60s, at 0x7f130fae through 0x7f130fb2.
     * "300s" precedes "30s" because '0' sorts below 's' at the third character.
     */
    public static int sdCardVideoTime_options_10s = 0x7f130fae;

    public static int sdCardVideoTime_options_180s = 0x7f130faf;

    public static int sdCardVideoTime_options_300s = 0x7f130fb0;

    public static int sdCardVideoTime_options_30s = 0x7f130fb1;

    public static int sdCardVideoTime_options_60s = 0x7f130fb2;

    /**
     * sd_ names come after every sdCard name because 'C' (code 67) sorts below '_' (code 95) at
     * the third character. This field takes the next value, 0x7f130fb3.
     */
    public static int sd_4g_video_playback_device_data_confirm_desc = 0x7f130fb3;

    public static int sd_card = 0x7f130fb4;

    public static int sd_card_emtpy = 0x7f130fb5;

    public static int sd_card_error_toast = 0x7f130fb6;

    public static int sd_card_format_failed = 0x7f130fb7;

    public static int sd_card_format_remind = 0x7f130fb8;

    public static int sd_card_format_success = 0x7f130fb9;

    /**
     * sd_card_formating and sd_card_formatting are two separate fields holding 0x7f130fba and
     * 0x7f130fbb. Reading one never yields the other's value, so each caller must name the exact
     * field it means.
     */
    public static int sd_card_formating = 0x7f130fba;

    public static int sd_card_formatting = 0x7f130fbb;

    public static int sd_card_formatting_toast = 0x7f130fbc;

    public static int sd_card_loading_recording = 0x7f130fbd;

    public static int sd_card_not_detected = 0x7f130fbe;

    public static int sd_card_not_exist = 0x7f130fbf;

    public static int sd_card_not_supported = 0x7f130fc0;

    public static int sd_card_not_supported_desc = 0x7f130fc1;

    public static int sd_card_query_all_failed = 0x7f130fc2;

    public static int sd_card_query_partial_failed = 0x7f130fc3;

    public static int sd_card_storage = 0x7f130fc4;

    public static int sd_card_wake_up_device = 0x7f130fc5;

    public static int sd_error = 0x7f130fc6;

    public static int sd_error_format_sure = 0x7f130fc7;

    public static int sd_format_error = 0x7f130fc8;

    public static int sd_is_formatting = 0x7f130fc9;

    public static int sd_management = 0x7f130fca;

    public static int sd_no_data_date = 0x7f130fcb;

    public static int sd_refresh_loading = 0x7f130fcc;

    public static int sd_refresh_retrieving = 0x7f130fcd;

    public static int sd_refresh_slow_hint = 0x7f130fce;

    public static int sd_refresh_updating = 0x7f130fcf;

    public static int sd_supper = 0x7f130fd0;

    /**
     * sdcard names follow every sd_ name because '_' (code 95) is below 'c' (code 99). They
     * continue the run at 0x7f130fd1 without a gap.
     */
    public static int sdcard_7_24 = 0x7f130fd1;

    public static int sdcard_auto_video_record_desc = 0x7f130fd2;

    public static int sdcard_has_no_video = 0x7f130fd3;

    public static int sdcard_need_format = 0x7f130fd4;

    public static int sdcard_need_format_shared = 0x7f130fd5;

    public static int sdcard_no_more_video = 0x7f130fd6;

    public static int sdcard_video_duration = 0x7f130fd7;

    public static int sdvideo_error = 0x7f130fd8;

    public static int sdvideo_timeout = 0x7f130fd9;

    /**
     * search is a prefix of the names after it, so it takes the lowest value of its group,
     * 0x7f130fda.
     */
    public static int search = 0x7f130fda;

    public static int search_buletooth = 0x7f130fdb;

    public static int search_menu_title = 0x7f130fdc;

    public static int search_wifi_list_add_other_network_btn = 0x7f130fdd;

    public static int search_wifi_list_desc = 0x7f130fde;

    public static int search_wifi_list_no_available_wifi_text = 0x7f130fdf;

    public static int search_wifi_list_no_available_wifi_text2 = 0x7f130fe0;

    public static int search_wifi_list_retry_btn = 0x7f130fe1;

    public static int search_wifi_list_saved_network_text = 0x7f130fe2;

    public static int search_wifi_list_select_unsecured_wifi_popup_cancel_btn = 0x7f130fe3;

    public static int search_wifi_list_select_unsecured_wifi_popup_connect_btn = 0x7f130fe4;

    public static int search_wifi_list_select_unsecured_wifi_popup_desc = 0x7f130fe5;

    public static int search_wifi_list_select_unsecured_wifi_popup_title = 0x7f130fe6;

    public static int search_wifi_list_show_available_network_btn = 0x7f130fe7;

    public static int search_wifi_list_title = 0x7f130fe8;

    public static int search_wifi_list_weak_security_network_text = 0x7f130fe9;

    public static int search_wifi_table_title = 0x7f130fea;

    /**
     * searchbar sorts after all search_ names because '_' (code 95) is below 'b' (code 98). It
     * holds 0x7f130feb, one above search_wifi_table_title.
     */
    public static int searchbar_scrolling_view_behavior = 0x7f130feb;

    public static int searching_device_desc = 0x7f130fec;

    public static int searchview_clear_text_content_description = 0x7f130fed;

    public static int searchview_navigation_content_description = 0x7f130fee;

    public static int secondary_confirm_popup_leave_btn = 0x7f130fef;

    public static int secondary_confirm_popup_title = 0x7f130ff0;

    public static int seconds = 0x7f130ff1;

    public static int sections_list_fragment_error_message = 0x7f130ff2;

    public static int secure_my_account_button = 0x7f130ff3;

    public static int security_alarm_permit = 0x7f130ff4;

    public static int security_alarm_permit_descr = 0x7f130ff5;

    public static int security_critical_notification = 0x7f130ff6;

    public static int security_critical_notification_desc = 0x7f130ff7;

    /**
     * selcet_spot_2 sorts before every select_ name because 'c' is below 'e' at the fourth
     * character. It therefore sits far from select_spot_1, which holds 0x7f131018. Code must not
     * assume the two differ by one.
     */
    public static int selcet_spot_2 = 0x7f130ff8;

    /**
     * Digits sort before lowercase letters. That gives select_2sv_method_desc,
     * select_2sv_method_title, select_4vehicle and then select_all consecutive values from
     * 0x7f130ff9 to 0x7f130ffc.
     */
    public static int select_2sv_method_desc = 0x7f130ff9;

    public static int select_2sv_method_title = 0x7f130ffa;

    public static int select_4vehicle = 0x7f130ffb;

    public static int select_all = 0x7f130ffc;

    public static int select_at_least_one_device = 0x7f130ffd;

    public static int select_billing_period = 0x7f130ffe;

    public static int select_camera = 0x7f130fff;

    /**
     * The values carry across a hex digit here: select_camera holds 0x7f130fff and this field
     * holds 0x7f131000, still exactly one higher.
     */
    public static int select_camera_popup_4g_descri = 0x7f131000;

    public static int select_camera_popup_4g_trial_note = 0x7f131001;

    public static int select_camera_popup_upgrade_subscrip_note = 0x7f131002;

    public static int select_country_code_title = 0x7f131003;

    public static int select_device = 0x7f131004;

    public static int select_device_at_least_one = 0x7f131005;

    public static int select_device_hint = 0x7f131006;

    public static int select_device_subtitle = 0x7f131007;

    public static int select_device_title = 0x7f131008;

    public static int select_home = 0x7f131009;

    public static int select_home_descr = 0x7f13100a;

    public static int select_home_title = 0x7f13100b;

    public static int select_items = 0x7f13100c;

    public static int select_location_title = 0x7f13100d;

    public static int select_network = 0x7f13100e;

    public static int select_network_btn = 0x7f13100f;

    public static int select_official_sim_card_subtitle = 0x7f131010;

    public static int select_official_sim_card_title = 0x7f131011;

    public static int select_one_ai = 0x7f131012;

    public static int select_one_option = 0x7f131013;

    public static int select_own_sime_card_descr = 0x7f131014;

    public static int select_own_sime_card_title = 0x7f131015;

    public static int select_security_question = 0x7f131016;

    public static int select_sim_card_type_title = 0x7f131017;

    public static int select_spot_1 = 0x7f131018;

    public static int select_state = 0x7f131019;

    public static int select_street = 0x7f13101a;

    public static int select_terms = 0x7f13101b;

    public static int select_wifi_desc = 0x7f13101c;

    public static int select_wifi_title = 0x7f13101d;

    public static int send_button = 0x7f13101e;

    public static int send_certificate = 0x7f13101f;

    public static int send_feedback_button = 0x7f131020;

    public static int send_insurance_certificate_descr_p1 = 0x7f131021;

    public static int send_insurance_certificate_descr_p2 = 0x7f131022;

    public static int send_log = 0x7f131023;

    public static int send_log_tips = 0x7f131024;

    public static int send_verification_descr = 0x7f131025;

    public static int send_video_to_police = 0x7f131026;

    public static int sendingcode = 0x7f131027;

    public static int sensitivity_level = 0x7f131028;

    public static int sent_alarm_failed = 0x7f131029;

    public static int sent_alarm_successfully = 0x7f13102a;

    public static int sent_button = 0x7f13102b;

    public static int sepvalue = 0x7f13102c;

    public static int serial_number = 0x7f13102d;

    public static int server_error = 0x7f13102e;

    public static int service_already_activated = 0x7f13102f;

    public static int service_center = 0x7f131030;

    public static int service_cloud_desc = 0x7f131031;

    public static int service_cloud_desc_hg = 0x7f131032;

    public static int service_detail = 0x7f131033;

    public static int service_page_upgrade_btn = 0x7f131034;

    public static int service_status_expired = 0x7f131035;

    public static int service_status_expiring_soon = 0x7f131036;

    public static int service_status_no_plan = 0x7f131037;

    public static int service_status_renew = 0x7f131038;

    public static int session_expired_popup_desc = 0x7f131039;

    public static int session_expired_popup_titile = 0x7f13103a;

    /**
     * session_expired_popup_titile (0x7f13103a) and session_expired_popup_title (0x7f13103b) are
     * distinct fields with distinct values. 'i' sorts below 'l' at the point where the names
     * differ, so titile comes first.
     */
    public static int session_expired_popup_title = 0x7f13103b;

    public static int set = 0x7f13103c;

    public static int set_autopoweron = 0x7f13103d;

    public static int set_autopoweron_charge = 0x7f13103e;

    public static int set_autopoweron_charge_explain = 0x7f13103f;

    public static int set_autopoweron_charge_level = 0x7f131040;

    /**
     * The bare set_autopoweron_charge_level name comes before the numbered ones as a shorter
     * prefix. It is followed by level1 to level4 at 0x7f131041 to 0x7f131044, so level1 is not at
     * offset one from a base of zero.
     */
    public static int set_autopoweron_charge_level1 = 0x7f131041;

    public static int set_autopoweron_charge_level2 = 0x7f131042;

    public static int set_autopoweron_charge_level3 = 0x7f131043;

    public static int set_autopoweron_charge_level4 = 0x7f131044;

    public static int set_az = 0x7f131045;

    public static int set_buttoncall = 0x7f131046;

    public static int set_focus_zone_setting = 0x7f131047;

    public static int set_home_location_title = 0x7f131048;

    public static int set_info_electricity = 0x7f131049;

    public static int set_info_hotspot = 0x7f13104a;

    public static int set_info_hotspotpwd = 0x7f13104b;

    public static int set_info_status1 = 0x7f13104c;

    public static int set_info_status2 = 0x7f13104d;

    public static int set_pan_tilt_settings = 0x7f13104e;

    public static int set_power_settings = 0x7f13104f;

    public static int set_up = 0x7f131050;

    public static int set_up_device_behavior_for_mode = 0x7f131051;

    public static int set_up_device_rules_in_this_mode = 0x7f131052;

    public static int set_up_emergency_in_away = 0x7f131053;

    public static int set_up_emergency_in_away_descr = 0x7f131054;

    public static int set_up_modes_now = 0x7f131055;

    public static int set_up_now = 0x7f131056;

    public static int set_up_protection_required_alert_title = 0x7f131057;

    public static int set_up_required_alert_for_admin = 0x7f131058;

    public static int set_up_required_alert_for_shared_user = 0x7f131059;

    public static int set_up_title = 0x7f13105a;

    public static int set_up_your_protection_plan_now = 0x7f13105b;

    public static int set_wifi_connect = 0x7f13105c;

    public static int set_wifi_other_methods_bt = 0x7f13105d;

    public static int setting_ap_change = 0x7f13105e;

    public static int setting_ap_connectwifi = 0x7f13105f;

    public static int setting_call_switch = 0x7f131060;

    public static int setting_db_charge = 0x7f131061;

    public static int setting_db_chargetype1 = 0x7f131062;

    public static int setting_db_chargetype2 = 0x7f131063;

    public static int setting_db_remove = 0x7f131064;

    public static int setting_db_remove_off = 0x7f131065;

    public static int setting_db_remove_on = 0x7f131066;

    public static int setting_db_ring = 0x7f131067;

    public static int setting_db_tone = 0x7f131068;

    public static int setting_db_tone1 = 0x7f131069;

    public static int setting_db_tone2 = 0x7f13106a;

    public static int setting_db_tone3 = 0x7f13106b;

    /**
     * Uppercase letters sort before lowercase, which gives the order ModelNo, SN, model_no, sn at
     * 0x7f13106c to 0x7f13106f. The mixed-case and lower-case pairs are four separate fields with
     * four separate values.
     */
    public static int setting_device_info_battery_ModelNo = 0x7f13106c;

    public static int setting_device_info_battery_SN = 0x7f13106d;

    public static int setting_device_info_battery_model_no = 0x7f13106e;

    public static int setting_device_info_battery_sn = 0x7f13106f;

    public static int setting_e_status = 0x7f131070;

    public static int setting_kiwibit_warranty = 0x7f131071;

    public static int settings = 0x7f131072;

    public static int setup_required_for_emergency_response = 0x7f131073;

    public static int setup_success = 0x7f131074;

    public static int seven_day_free_trial_btn = 0x7f131075;

    public static int share = 0x7f131076;

    public static int share_error = 0x7f131077;

    public static int share_error_2014 = 0x7f131078;

    public static int share_scan_qr_content = 0x7f131079;

    public static int share_to = 0x7f13107a;

    public static int shared_by = 0x7f13107b;

    /**
     * shared_by_ directly follows shared_by, at 0x7f13107c against 0x7f13107b, because a name
     * always sorts after its own prefix.
     */
    public static int shared_by_ = 0x7f13107c;

    public static int shared_devices = 0x7f13107d;

    public static int shared_invalid_qr_code = 0x7f13107e;

    public static int shared_self_error = 0x7f13107f;

    public static int shared_to = 0x7f131080;

    /**
     * shareto sorts after shared_to because 'd' (code 100) is below 't' (code 116) at the sixth
     * character. It takes 0x7f131081.
     */
    public static int shareto = 0x7f131081;

    public static int sharing = 0x7f131082;

    public static int sharing_your_kiwibit_device_with_others_btn = 0x7f131083;

    public static int shooting_interval = 0x7f131084;

    public static int shooting_interval_cloud = 0x7f131085;

    public static int shooting_interval_des = 0x7f131086;

    /**
     * This field holds the highest value in the class, 0x7f131087. The declaration below it drops
     * back to the lowest value, so the source order cannot be scanned as sorted by value.
     */
    public static int shooting_interval_sd = 0x7f131087;

    /**
     * This begins the block of lower values, starting at 0x7f130ed8, the smallest in the class.
     * Lookups by field name are not affected by where a field is declared; only code that relies
     * on declaration order would see the jump.
     */
    public static int remote_mode_selection = 0x7f130ed8;

    public static int remove_clip = 0x7f130ed9;

    public static int remove_clip_from_event_message = 0x7f130eda;

    public static int remove_clip_from_event_title = 0x7f130edb;

    public static int remove_device = 0x7f130edc;

    public static int remove_device_des = 0x7f130edd;

    public static int remove_device_success = 0x7f130ede;

    public static int remove_device_title = 0x7f130edf;

    public static int remove_email_desc = 0x7f130ee0;

    public static int remove_email_title = 0x7f130ee1;

    public static int remove_from_this_event = 0x7f130ee2;

    public static int remove_kb_order_btn = 0x7f130ee3;

    public static int remove_non_english_characters_toast = 0x7f130ee4;

    public static int remove_phone_desc = 0x7f130ee5;

    public static int remove_phone_title = 0x7f130ee6;

    public static int remove_share_device_des = 0x7f130ee7;

    public static int remove_share_device_title = 0x7f130ee8;

    public static int remove_tag_tips = 0x7f130ee9;

    public static int remove_warranty_popup_title = 0x7f130eea;

    public static int renew_price_per_cam_per_month = 0x7f130eeb;

    public static int renewal_clause_key_clause = 0x7f130eec;

    public static int renewal_clause_key_terms = 0x7f130eed;

    public static int renewal_clause_key_terms_kb = 0x7f130eee;

    public static int renewal_download_tips = 0x7f130eef;

    public static int renews_failed_on_date = 0x7f130ef0;

    public static int renews_on_date = 0x7f130ef1;

    public static int repeated_redeem_popup_desc = 0x7f130ef2;

    public static int repeated_redeem_popup_title = 0x7f130ef3;

    public static int replay = 0x7f130ef4;

    public static int request_activity_title = 0x7f130ef5;

    public static int request_attachment_generic_unknown_app = 0x7f130ef6;

    public static int request_dialog_body_unsaved_changes = 0x7f130ef7;

    public static int request_dialog_button_label_cancel = 0x7f130ef8;

    public static int request_dialog_button_label_delete = 0x7f130ef9;

    public static int request_dialog_title_unsaved_changes = 0x7f130efa;

    public static int request_email_entry_hint = 0x7f130efb;

    public static int request_emergency_response = 0x7f130efc;

    public static int request_error = 0x7f130efd;

    public static int request_error_create_request = 0x7f130efe;

    public static int request_error_load_comments = 0x7f130eff;

    public static int request_expired = 0x7f130f00;

    public static int request_file_attachment_download_in_progress = 0x7f130f01;

    public static int request_fire_response = 0x7f130f02;

    public static int request_frequent = 0x7f130f03;

    public static int request_list_activity_title = 0x7f130f04;

    public static int request_list_empty_start_conversation = 0x7f130f05;

    public static int request_list_empty_text = 0x7f130f06;

    public static int request_list_error_message = 0x7f130f07;

    public static int request_list_fragment_error_message = 0x7f130f08;

    public static int request_list_me = 0x7f130f09;

    public static int request_list_re = 0x7f130f0a;

    public static int request_list_ticket_closed = 0x7f130f0b;

    public static int request_medical_response = 0x7f130f0c;

    public static int request_menu_button_label_add_attachments = 0x7f130f0d;

    public static int request_menu_button_label_send = 0x7f130f0e;

    public static int request_message_date_today = 0x7f130f0f;

    public static int request_message_date_yesterday = 0x7f130f10;

    public static int request_message_entry_hint = 0x7f130f11;

    public static int request_message_inline_image_title_format = 0x7f130f12;

    public static int request_message_status_delivered = 0x7f130f13;

    public static int request_messages_status_error = 0x7f130f14;

    public static int request_name_entry_hint = 0x7f130f15;

    public static int request_permission_title = 0x7f130f16;

    public static int request_police_response = 0x7f130f17;

    public static int request_retry_dialog_delete_message = 0x7f130f18;

    public static int request_retry_dialog_retry = 0x7f130f19;

    public static int request_system_message_closed_ticket = 0x7f130f1a;

    public static int request_timeout_and_try = 0x7f130f1b;

    public static int request_toolbar_last_reply = 0x7f130f1c;

    public static int request_write_a_message = 0x7f130f1d;

    public static int research_failed_bysntomac_btn = 0x7f130f1e;

    public static int research_failed_bysntomac_desc1 = 0x7f130f1f;

    public static int research_failed_bysntomac_desc2 = 0x7f130f20;

    public static int research_failed_bysntomac_subtitle = 0x7f130f21;

    public static int research_failed_bysntomac_title = 0x7f130f22;

    public static int resend_after_tip = 0x7f130f23;

    public static int resend_after_tip_ios = 0x7f130f24;

    public static int resend_in_seconds = 0x7f130f25;

    public static int resend_new_code_in_count_s = 0x7f130f26;

    public static int resent_verification_code = 0x7f130f27;

    public static int reset = 0x7f130f28;

    public static int reset_password_success = 0x7f130f29;

    public static int resign_in = 0x7f130f2a;

    public static int resources = 0x7f130f2b;

    public static int response_cooldown_period = 0x7f130f2c;

    public static int response_cooldown_time = 0x7f130f2d;

    public static int response_cooldown_time_descr = 0x7f130f2e;

    public static int restore_purchase_record = 0x7f130f2f;

    public static int restore_successfully = 0x7f130f30;

    public static int resume_failed_popup_desc = 0x7f130f31;

    public static int resume_failed_popup_title = 0x7f130f32;

    public static int resume_subscription = 0x7f130f33;

    public static int resumes_automatically_on_date = 0x7f130f34;

    public static int retailer_order_selection = 0x7f130f35;

    public static int retain_4g_priority_speed_desc = 0x7f130f36;

    public static int retain_4g_priority_speed_title = 0x7f130f37;

    public static int retain_4g_unlimited_data_desc = 0x7f130f38;

    public static int retain_4g_unlimited_data_title = 0x7f130f39;

    public static int retain_page_activity_zone_descr = 0x7f130f3a;

    public static int retain_page_activity_zone_title = 0x7f130f3b;

    public static int retain_page_bird_identification_desc = 0x7f130f3c;

    public static int retain_page_bird_spotted_notification_desc = 0x7f130f3d;

    public static int retain_page_bird_spotted_notification_title = 0x7f130f3e;

    public static int retain_page_bird_wiki_desc = 0x7f130f3f;

    public static int retain_page_cancel_btn = 0x7f130f40;

    public static int retain_page_cloud_storage_descr = 0x7f130f41;

    public static int retain_page_cloud_storage_title = 0x7f130f42;

    public static int retain_page_pic_bird_identification = 0x7f130f43;

    public static int retain_page_pic_bird_wiki = 0x7f130f44;

    public static int retain_page_pic_free = 0x7f130f45;

    public static int retain_page_pic_motion_detection = 0x7f130f46;

    public static int retain_page_pic_package_detection = 0x7f130f47;

    public static int retain_page_pic_person_detection = 0x7f130f48;

    public static int retain_page_pic_pet_detection = 0x7f130f49;

    public static int retain_page_pic_premium = 0x7f130f4a;

    public static int retain_page_pic_vehicle_detection = 0x7f130f4b;

    public static int retain_page_smart_push_descr = 0x7f130f4c;

    public static int retain_page_smart_push_title = 0x7f130f4d;

    public static int retain_page_stay_btn = 0x7f130f4e;

    public static int retain_page_title = 0x7f130f4f;

    /**
     * retry2 comes before retry_view_button_label because '2' (code 50) is below '_' (code 95). It
     * holds 0x7f130f50.
     */
    public static int retry2 = 0x7f130f50;

    public static int retry_view_button_label = 0x7f130f51;

    public static int review_window_choose_dissatisfied = 0x7f130f52;

    public static int review_window_choose_satisfied = 0x7f130f53;

    public static int review_window_choose_title = 0x7f130f54;

    public static int review_window_dissatisfied_feedback = 0x7f130f55;

    public static int review_window_dissatisfied_title = 0x7f130f56;

    public static int review_window_fail_toast = 0x7f130f57;

    public static int review_window_satisfied_go_bt = 0x7f130f58;

    public static int review_window_satisfied_title = 0x7f130f59;

    public static int review_window_skip = 0x7f130f5a;

    public static int review_window_submit = 0x7f130f5b;

    public static int review_window_success_toast = 0x7f130f5c;

    public static int root_warning_title = 0x7f130f5d;

    public static int rotate_image = 0x7f130f5e;

    public static int rotate_image_open = 0x7f130f5f;

    /**
     * router holds 0x7f130f60, and the next field holds 0x7f130f68. No field in this class holds
     * any of the seven values between them, so adding one to a value here does not always give
     * another field's value.
     */
    public static int router = 0x7f130f60;

    public static int same_email = 0x7f130f68;

    public static int same_one_vehicle = 0x7f130f69;

    public static int same_phone = 0x7f130f6a;

    /**
     * same_time_play_most holds 0x7f130f6b and saturday holds 0x7f130f6d. No field in this class
     * holds 0x7f130f6c.
     */
    public static int same_time_play_most = 0x7f130f6b;

    /**
     * saturday and saturday_2 are separate fields, one apart at 0x7f130f6d and 0x7f130f6e, because
     * the longer name has the shorter one as its prefix.
     */
    public static int saturday = 0x7f130f6d;

    public static int saturday_2 = 0x7f130f6e;

    public static int save = 0x7f130f6f;

    public static int save_album = 0x7f130f70;

    public static int save_button = 0x7f130f71;

    public static int save_discount = 0x7f130f72;

    public static int save_failed_and_try = 0x7f130f73;

    public static int save_gb = 0x7f130f74;

    public static int save_mode_settings_success = 0x7f130f75;

    public static int save_success_message = 0x7f130f76;

    public static int saved_network = 0x7f130f77;

    public static int saved_success = 0x7f130f78;

    public static int saved_successfully = 0x7f130f79;

    public static int say_green_light = 0x7f130f7a;

    /**
     * scan_QR_code sorts before scan_camera_qr_code because 'Q' (code 81) is below 'c' (code 99).
     * It is a different field from scan_qr_code_directions further down, so case matters when
     * choosing a name.
     */
    public static int scan_QR_code = 0x7f130f7b;

    public static int scan_QR_code_directions = 0x7f130f7c;

    public static int scan_camera_qr_code = 0x7f130f7d;

    public static int scan_camera_way = 0x7f130f7e;

    public static int scan_info_des = 0x7f130f7f;

    public static int scan_info_title = 0x7f130f80;

    public static int scan_no_qr_button = 0x7f130f81;

    public static int scan_qr_code_des = 0x7f130f82;

    public static int scan_qr_code_desc = 0x7f130f83;

    public static int scan_qr_code_directions = 0x7f130f84;

    public static int scan_qr_code_failed = 0x7f130f85;

    public static int scan_qr_code_notice1 = 0x7f130f86;

    public static int scan_qr_code_notice2 = 0x7f130f87;

    public static int scan_qr_code_notice_title1 = 0x7f130f88;

    public static int scan_qr_code_notice_title2 = 0x7f130f89;

    public static int scan_qr_code_title = 0x7f130f8a;

    /**
     * scan_qrcode_by_phone follows every scan_qr_code_ name because '_' (code 95) is below 'c'
     * (code 99) at the eighth character. It takes 0x7f130f8b.
     */
    public static int scan_qrcode_by_phone = 0x7f130f8b;

    public static int scan_redeem_QR_code = 0x7f130f8c;

    public static int scan_the_qr_code = 0x7f130f8d;

    public static int scene = 0x7f130f8e;

    public static int schedule_time = 0x7f130f8f;

    public static int screen_record_failed = 0x7f130f90;

    public static int screen_shot_failed = 0x7f130f91;

    public static int screenshot_sharing = 0x7f130f92;

    /**
     * screenshots holds 0x7f130f93, one below the first declared field,
     * sdCardCooldownSeconds_options_10s, at 0x7f130f94. The two declared runs therefore join into
     * one unbroken range of values from 0x7f130f6d up to 0x7f131087.
     */
    public static int screenshots = 0x7f130f93;

}
