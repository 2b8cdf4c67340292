/*
 * Holds integer identifiers for string resources, one public static int field per resource name,
 * which other code reads to look up localized text through the Android resource system. There are
 * no methods and no shared logic: each field is an independent value set once when the class
 * initializes. The fields are not final, so readers load the current value from this class rather
 * than having it inlined at compile time as a constant, and any code in the program could reassign
 * one.
 */
package com.ai.deviceshareui;

/**
 * The dollar sign in the name is the form the JVM uses for binary names of nested classes, but
 * here it is declared as a top-level public final class, so it cannot be subclassed and callers
 * refer to it by this exact name.
 */
public final class R$string {
    /**
     * From here through shooting_interval_cloud the values rise by exactly one per field, ending
     * at 2131955845. Moving a line does not change any identifier, but editing a number changes
     * the value that every reader of that field sees.
     */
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
    /**
     * The two popup title fields, session_expired_popup_titile at 2131955770 and
     * session_expired_popup_title at 2131955771, are separate entries with different values, so
     * code that reads one never sees the other.
     */
    public static int session_expired_popup_desc = 2131955769;
    public static int session_expired_popup_titile = 2131955770;
    public static int session_expired_popup_title = 2131955771;
    public static int set = 2131955772;
    public static int set_autopoweron = 2131955773;
    public static int set_autopoweron_charge = 2131955774;
    public static int set_autopoweron_charge_explain = 2131955775;
    public static int set_autopoweron_charge_level = 2131955776;
    /**
     * The four numbered charge levels take consecutive values from 2131955777 to 2131955780, but
     * no method here maps a level number to a field, so each must be named explicitly.
     */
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
     * The ModelNo/model_no and SN/sn pairs differ only in case, yet they hold four distinct values
     * from 2131955820 to 2131955823, and each one is an independent identifier.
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
     * Values drop here: remote_mode_desc2 is 2131955415, well below the 2131955756 that opens the
     * class, so fields are not sorted by value across the whole class. From here the run climbs by
     * one per field up to router at 2131955552.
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
     * same_email jumps to 2131955560, eight above router's 2131955552, so 2131955553 through
     * 2131955559 have no field in this class. A second gap follows, because same_time_play_most is
     * 2131955563 and saturday is 2131955565, leaving 2131955564 unused.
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
     * The cooldown options follow the text order of their suffixes, not numeric duration. For
     * example, the 1200s option is 2131955605 while the 180s option is 2131955607, so a larger
     * identifier does not mean a longer cooldown.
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
     * The same text ordering applies to the record-time options: the 120s option is 2131955613 and
     * the 15s option is 2131955614, and the auto option closes the group at 2131955619.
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
     * The three save-target options are numbered 0 to 2 and hold consecutive values from
     * 2131955620 to 2131955622. In this group the suffix order and the value order agree, but
     * nothing here computes a field from the number.
     */
    public static int sdCardSaveTarget_options_0 = 2131955620;
    public static int sdCardSaveTarget_options_1 = 2131955621;
    public static int sdCardSaveTarget_options_2 = 2131955622;
    /**
     * The singular sdCardVideoMode group and the plural sdCardVideoModes group are distinct fields
     * with distinct values, even where their option names overlap in meaning, as with continuous
     * and continual.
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
     * sd_card_formating at 2131955642 and sd_card_formatting at 2131955643 are two separate
     * identifiers, so changing one leaves the other untouched.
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
    /**
     * selcet_spot_2 at 2131955704 and select_spot_1 at 2131955736 sit far apart in value, so their
     * numeric suffixes say nothing about their order.
     */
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
    /**
     * sent_button at 2131955755 is one below sepvalue's 2131955756, so this second decimal block
     * runs straight into the first. Taken together, the decimal fields cover 2131955415 to
     * 2131955845 apart from the gaps noted above.
     */
    public static int sent_button = 2131955755;
  /**
   * From here the values are written as hexadecimal int literals. They have the same int type as
   * the decimal fields and fit in a signed int because the top byte is below 0x80.
   * bind_result_scuess and bind_result_scuess_check are adjacent values, 0x7f1303fa and
   * 0x7f1303fb.
   */
  public static int bind_result_scuess=0x7f1303fa;
  public static int bind_result_scuess_check=0x7f1303fb;
  public static int device_name=0x7f1306c2;
  public static int guest_request_hub_recording_tip=0x7f1308e6;
  public static int handler_success=0x7f1308f2;
  public static int live_feed=0x7f130a45;
  public static int no_device_available_hint=0x7f130c4a;
  public static int other_error_with_code=0x7f130d0c;
  /**
   * already_ignore, at 0x7f13019b, is the smallest of these hex values yet follows
   * other_error_with_code at 0x7f130d0c, which shows that a field's position in the file has no
   * bearing on its value.
   */
  public static int already_ignore=0x7f13019b;
  public static int playback_video=0x7f130dfb;
  /**
   * Any field added later needs a value that differs from every existing one, in both the decimal
   * and hex groups, because two names sharing one int could not be told apart by anything keyed on
   * that int.
   */
  public static int view_live_and_recordings=0x7f1312af;
}
