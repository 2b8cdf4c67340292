package com.a4x.a4xlibrary;

/**
 * Holds integer IDs for string resources, one public static int per string, for calls such as
 * Resources.getString(int) or Context.getString(int). The fields are not final, so they are not
 * compile-time constants. A reference to one is read from this class when it runs, and its value
 * is never copied into the caller. For the same reason none of these fields can be a case label in
 * a switch statement; compare them with if/else or look them up in a map instead.
 */
public final class R$string {
    
    /**
     * Each value follows the Android resource ID layout 0xPPTTEEEE: package byte, type byte, then
     * a 16-bit entry index. Every value here shares the 0x7f13 high half, so they differ only in
     * the entry index. For 0x7f130806 the index is 0x0806, which is 2054. Values increase in the
     * same order as the fields are declared, and the next field, 0x7f130807, is exactly one
     * higher.
     */
    public static int feedback_failed
            = 0x7f130806;
    
    public static int feedback_number
            = 0x7f130807;
    
    public static int feedback_order_number
            = 0x7f130808;
    
    public static int feedback_purchase_channel
            = 0x7f130809;
    
    public static int feedback_received_desc
            = 0x7f13080a;
    
    public static int feedback_received_title
            = 0x7f13080b;
    
    public static int feedback_select_purchase_channel
            = 0x7f13080c;
    
    public static int feedback_submit_success
            = 0x7f13080d;
    
    public static int feedback_submitted
            = 0x7f13080e;
    
    public static int feedback_working_hours
            = 0x7f13080f;
    
    public static int feeder_mode_desc1
            = 0x7f130810;
    
    public static int feeder_mode_desc2
            = 0x7f130811;
    
    public static int feeder_mode_selection
            = 0x7f130812;
    
    public static int feeder_notification_classification_desc
            = 0x7f130813;
    
    public static int feeder_notification_global_entry
            = 0x7f130814;
    
    public static int feeder_notification_notify_label
            = 0x7f130815;
    
    public static int feeder_notification_nuisance_animals
            = 0x7f130816;
    
    public static int feeder_notification_read_only_hint
            = 0x7f130817;
    
    public static int feeder_notification_sync_hint
            = 0x7f130818;
    
    public static int filter
            = 0x7f130819;
    
    public static int find_device_mac_wifi
            = 0x7f13081a;
    
    public static int find_device_mac_wire
            = 0x7f13081b;
    
    public static int find_password_by_email
            = 0x7f13081c;
    
    public static int find_password_by_phone
            = 0x7f13081d;
    
    public static int find_qrcode_way
            = 0x7f13081e;
    
    public static int find_your_order_page_title
            = 0x7f13081f;
    
    public static int finish_set_up_to_get_full_experience
            = 0x7f130820;
    
    /**
     * The values are not contiguous. The field above ends at 0x7f130820 and this one starts at
     * 0x7f130822. Never derive an ID by adding an offset to a neighbouring field; always name the
     * field itself.
     */
    public static int fireware_is_downloading
            = 0x7f130822;
    
    public static int fireware_is_installing
            = 0x7f130823;
    
    public static int fireware_is_updating
            = 0x7f130824;
    
    public static int fireware_need_force_update_tips
            = 0x7f130825;
    
    public static int fireware_need_update_tips
            = 0x7f130826;
    
    public static int fireware_update
            = 0x7f130827;
    
    public static int fireware_update_failed
            = 0x7f130828;
    
    public static int firmware_info
            = 0x7f130829;
    
    public static int firmware_update_desc
            = 0x7f13082a;
    
    public static int firmware_update_fail
            = 0x7f13082b;
    
    public static int firmware_update_skip
            = 0x7f13082c;
    
    public static int firmware_update_timeout
            = 0x7f13082d;
    
    public static int firmware_upgraded_successfully
            = 0x7f13082e;
    
    /**
     * first_name sits among the firmware and fireware entries only because of character order.
     * Field order here follows the names, not meaning, so related strings are not necessarily
     * adjacent.
     */
    public static int first_name
            = 0x7f13082f;
    
    public static int first_year_discount_descr
            = 0x7f130830;
    
    public static int five_vehicle_marked
            = 0x7f130831;
    
    public static int flash_light_item
            = 0x7f130832;
    
    public static int flashlight_alarm
            = 0x7f130833;
    
    public static int flicker_rate
            = 0x7f130834;
    
    public static int floodlight_off_toast
            = 0x7f130835;
    
    public static int floodlight_on_toast
            = 0x7f130836;
    
    public static int floodlight_schedule_brightness
            = 0x7f130837;
    
    public static int floodlight_schedule_end_time_btn
            = 0x7f130838;
    
    public static int floodlight_schedule_next_time_text
            = 0x7f130839;
    
    public static int floodlight_schedule_start_end_time_same_toast
            = 0x7f13083a;
    
    public static int floodlight_schedule_start_time_btn
            = 0x7f13083b;
    
    public static int floodlight_settings_motion_off_btn
            = 0x7f13083c;
    
    public static int floodlight_settings_motion_triggered_floodlight_timer_btn
            = 0x7f13083d;
    
    public static int floodlight_settings_motion_triggered_floodlight_timer_btn_desc
            = 0x7f13083e;
    
    public static int floodlight_settings_motion_triggered_floodlight_toggle
            = 0x7f13083f;
    
    public static int floodlight_settings_motion_triggered_floodlight_toggle_desc
            = 0x7f130840;
    
    public static int floodlight_settings_schedule_setting_btn
            = 0x7f130841;
    
    public static int floodlight_settings_schedule_toggle
            = 0x7f130842;
    
    public static int flymeId
            = 0x7f130843;
    
    public static int flymeKey
            = 0x7f130844;
    
    public static int focus_preferences_desc
            = 0x7f130845;
    
    public static int focus_preferences_setting
            = 0x7f130846;
    
    public static int focus_settings_selection
            = 0x7f130847;
    
    public static int focus_zone_selection_desc
            = 0x7f130848;
    
    public static int focus_zone_selection_title
            = 0x7f130849;
    
    public static int follow_instruction_retry
            = 0x7f13084a;
    
    public static int follow_step_retry
            = 0x7f13084b;
    
    public static int for_battery_cameras
            = 0x7f13084c;
    
    public static int for_battery_devices_hint
            = 0x7f13084d;
    
    public static int for_plug_in_devices_hint
            = 0x7f13084e;
    
    public static int for_plugin_cameras
            = 0x7f13084f;
    
    public static int forbidden
            = 0x7f130850;
    
    public static int forck_update_share
            = 0x7f130851;
    
    public static int forgot_password_
            = 0x7f130852;
    
    public static int forgot_password_btn
            = 0x7f130853;
    
    public static int forgot_password_not_login_account
            = 0x7f130854;
    
    public static int forgot_password_tips
            = 0x7f130855;
    
    public static int forgot_your_pin
            = 0x7f130856;
    
    public static int format
            = 0x7f130857;
    
    public static int formatting_cannot_use
            = 0x7f130858;
    
    public static int found_event1
            = 0x7f130859;
    
    public static int found_event2
            = 0x7f13085a;
    
    public static int found_video1
            = 0x7f13085b;
    
    public static int found_video2
            = 0x7f13085c;
    
    /**
     * free_30d and free_30d_plus are separate entries with their own IDs. Changing which one a
     * caller uses changes the text shown, even though one name is a prefix of the other.
     */
    public static int free_30d
            = 0x7f13085d;
    
    public static int free_30d_plus
            = 0x7f13085e;
    
    public static int free_info
            = 0x7f13085f;
    
    public static int free_license_title_1_day_cloud_storage
            = 0x7f130860;
    
    public static int free_license_title_3_day_cloud_storage
            = 0x7f130861;
    
    public static int free_license_title_7_day_trial
            = 0x7f130862;
    
    public static int free_trial_1_cam_descr
            = 0x7f130863;
    
    public static int free_trial_4_cams_descr
            = 0x7f130864;
    
    public static int free_trial_4g_per_cam_note
            = 0x7f130865;
    
    public static int free_trial_all_cams_descr
            = 0x7f130866;
    
    public static int free_trial_btn_long
            = 0x7f130867;
    
    public static int free_trial_descr_per_6_month_long
            = 0x7f130868;
    
    public static int free_trial_descr_per_month_long
            = 0x7f130869;
    
    public static int free_trial_descr_per_year_long
            = 0x7f13086a;
    
    public static int free_trial_descr_period_days_count
            = 0x7f13086b;
    
    public static int free_trial_descr_period_first_month
            = 0x7f13086c;
    
    public static int free_trial_descr_short
            = 0x7f13086d;
    
    public static int free_trial_fail_alert_descr
            = 0x7f13086e;
    
    public static int free_trial_fail_alert_title
            = 0x7f13086f;
    
    public static int free_trial_guide_awareness_title
            = 0x7f130870;
    
    public static int free_trial_guide_page_4g_title
            = 0x7f130871;
    
    public static int free_trial_period_days_count_all_capital
            = 0x7f130872;
    
    public static int free_trial_period_one_month_all_capital
            = 0x7f130873;
    
    public static int free_trial_reminder_body
            = 0x7f130874;
    
    public static int free_trial_reminder_title
            = 0x7f130875;
    
    public static int free_trial_skip_btn
            = 0x7f130876;
    
    public static int free_trial_try_btn
            = 0x7f130877;
    
    /**
     * fri, friday and friday_2 are three distinct entries with three distinct IDs. They are not
     * aliases of one another.
     */
    public static int fri
            = 0x7f130878;
    
    public static int friday
            = 0x7f130879;
    
    public static int friday_2
            = 0x7f13087a;
    
    public static int from_time
            = 0x7f13087b;
    
    public static int front_door
            = 0x7f13087c;
    
    public static int g4_change_wifi
            = 0x7f13087d;
    
    public static int g4_change_wifi_tips
            = 0x7f13087e;
    
    public static int gallery
            = 0x7f13087f;
    
    public static int gallery_nature
            = 0x7f130880;
    
    public static int garage
            = 0x7f130881;
    
    public static int garden
            = 0x7f130882;
    
    /**
     * The gap continues here: 0x7f130882 is followed by 0x7f130884. Any code that walks IDs by
     * incrementing would land on a value that matches none of these fields.
     */
    public static int gen1_activity_zone
            = 0x7f130884;
    
    public static int gen1_cloud_storage
            = 0x7f130885;
    
    public static int gen1_recording_length
            = 0x7f130886;
    
    public static int gen1_select_limit_reached
            = 0x7f130887;
    
    public static int gen1_smart_push
            = 0x7f130888;
    
    public static int gen2_more_features
            = 0x7f130889;
    
    public static int gen2_product_name
            = 0x7f13088a;
    
    public static int gen2_single_device_lifetime_plan_title
            = 0x7f13088b;
    
    public static int gen2_single_plan_title
            = 0x7f13088c;
    
    public static int gen2_unlimited_lifetime_plan_title
            = 0x7f13088d;
    
    public static int gen2_unlimited_plan_title
            = 0x7f13088e;
    
    public static int gen3_single_device_lifetime_plan_title
            = 0x7f13088f;
    
    public static int gen3_single_device_plan_title
            = 0x7f130890;
    
    public static int gen3_two_device_plan_title
            = 0x7f130891;
    
    public static int gen3_unlimited_lifetime_plan_title
            = 0x7f130892;
    
    public static int gen3_unlimited_plan_title
            = 0x7f130893;
    
    public static int general_back_btn
            = 0x7f130894;
    
    public static int general_cancel_btn
            = 0x7f130895;
    
    public static int general_confirm_btn
            = 0x7f130896;
    
    public static int general_delete_btn
            = 0x7f130897;
    
    public static int general_device_name_desc
            = 0x7f130898;
    
    public static int general_done_btn
            = 0x7f130899;
    
    public static int general_edit_btn
            = 0x7f13089a;
    
    public static int general_enable_btn
            = 0x7f13089b;
    
    public static int general_end_btn
            = 0x7f13089c;
    
    public static int general_later_btn
            = 0x7f13089d;
    
    public static int general_location_desc
            = 0x7f13089e;
    
    public static int general_next_btn
            = 0x7f13089f;
    
    public static int general_no_btn
            = 0x7f1308a0;
    
    public static int general_ok_btn
            = 0x7f1308a1;
    
    public static int general_reconnect_btn
            = 0x7f1308a2;
    
    public static int general_retry_btn
            = 0x7f1308a3;
    
    public static int general_save_btn
            = 0x7f1308a4;
    
    public static int general_scan_qr_code_btn
            = 0x7f1308a5;
    
    public static int general_skip_btn
            = 0x7f1308a6;
    
    public static int general_solutions_btn
            = 0x7f1308a7;
    
    public static int general_updrade_btn
            = 0x7f1308a8;
    
    public static int general_yes_btn
            = 0x7f1308a9;
    
    public static int get_a_code_on_phonenumber
            = 0x7f1308aa;
    
    public static int get_awareness_first_bt
            = 0x7f1308ab;
    
    public static int get_cloud_size
            = 0x7f1308ac;
    
    public static int get_coupon_bottom
            = 0x7f1308ad;
    
    public static int get_coupon_sec
            = 0x7f1308ae;
    
    public static int get_free
            = 0x7f1308af;
    
    public static int get_it_button
            = 0x7f1308b0;
    
    public static int get_live_url_error
            = 0x7f1308b1;
    
    public static int get_location_failed
            = 0x7f1308b2;
    
    public static int get_location_static
            = 0x7f1308b3;
    
    public static int get_new_pushes
            = 0x7f1308b4;
    
    public static int get_now
            = 0x7f1308b5;
    
    public static int get_now_btn
            = 0x7f1308b6;
    
    public static int get_phone_verify_code
            = 0x7f1308b7;
    
    public static int get_policy_desc
            = 0x7f1308b8;
    
    public static int get_redeem_code_title
            = 0x7f1308b9;
    
    public static int get_started
            = 0x7f1308ba;
    
    public static int get_time_period_awareness_free_title
            = 0x7f1308bb;
    
    public static int get_use_permission
            = 0x7f1308bc;
    
    public static int ghz24
            = 0x7f1308bd;
    
    public static int gif_ad_1
            = 0x7f1308be;
    
    public static int gif_ad_2
            = 0x7f1308bf;
    
    public static int gif_ad_3
            = 0x7f1308c0;
    
    public static int glassbreak_testmode_inpic_desc
            = 0x7f1308c1;
    
    public static int go_album_download
            = 0x7f1308c2;
    
    public static int go_buy
            = 0x7f1308c3;
    
    public static int go_buy_2
            = 0x7f1308c4;
    
    public static int go_buy_plus
            = 0x7f1308c5;
    
    public static int go_live
            = 0x7f1308c6;
    
    public static int go_on
            = 0x7f1308c7;
    
    public static int go_open
            = 0x7f1308c8;
    
    public static int go_set
            = 0x7f1308c9;
    
    public static int go_system_settings
            = 0x7f1308ca;
    
    public static int go_to_bind
            = 0x7f1308cb;
    
    public static int go_to_buy
            = 0x7f1308cc;
    
    public static int go_to_home_page
            = 0x7f1308cd;
    
    public static int go_to_settings
            = 0x7f1308ce;
    
    public static int good
            = 0x7f1308cf;
    
    /**
     * This field follows good at 0x7f1308cf but starts at 0x7f1308d2, so the entry index jumps by
     * three. Later gaps fall at 0x7f1308d6 and 0x7f1308dd.
     */
    public static int google_assistant
            = 0x7f1308d2;
    
    public static int google_auth_agree
            = 0x7f1308d3;
    
    public static int google_auth_cancel
            = 0x7f1308d4;
    
    public static int google_auth_cancel_guide
            = 0x7f1308d5;
    
    public static int google_link
            = 0x7f1308d7;
    
    public static int google_permission_des
            = 0x7f1308d8;
    
    public static int google_permission_one
            = 0x7f1308d9;
    
    public static int google_permission_three
            = 0x7f1308da;
    
    public static int google_permission_two
            = 0x7f1308db;
    
    public static int google_privacy_policy
            = 0x7f1308dc;
    
    public static int google_unlink_address
            = 0x7f1308de;
    
    public static int got_it
            = 0x7f1308df;
    
    public static int got_it_btn
            = 0x7f1308e0;
    
    public static int grant_location_permission
            = 0x7f1308e1;
    
    public static int grid_full_screen_button
            = 0x7f1308e2;
    
    public static int guardian_read
            = 0x7f1308e3;
    
    public static int guest
            = 0x7f1308e4;
    
    public static int guest_request
            = 0x7f1308e5;
    
    public static int guest_request_hub_recording_tip
            = 0x7f1308e6;
    
    public static int guide_content_2
            = 0x7f1308e7;
    
    public static int guide_content_3
            = 0x7f1308e8;
    
    public static int guide_content_4
            = 0x7f1308e9;
    
    public static int guide_long_press_power_tips
            = 0x7f1308ea;
    
    public static int guide_long_press_power_tips_b0
            = 0x7f1308eb;
    
    public static int guide_long_press_power_tips_s0
            = 0x7f1308ec;
    
    public static int guide_title_2
            = 0x7f1308ed;
    
    public static int guide_title_3
            = 0x7f1308ee;
    
    public static int guide_to_buy_protection_title
            = 0x7f1308ef;
    
    /**
     * h1 and h12 are separate entries. h12 sorts after h1 because it is the longer string sharing
     * the same prefix, and its ID is exactly one higher.
     */
    public static int h1
            = 0x7f1308f0;
    
    public static int h12
            = 0x7f1308f1;
    
    public static int handler_success
            = 0x7f1308f2;
    
    public static int hao_to_invite
            = 0x7f1308f3;
    
    public static int has_account_and_login
            = 0x7f1308f4;
    
    public static int have_no_device
            = 0x7f1308f5;
    
    public static int have_problem
            = 0x7f1308f6;
    
    public static int havent_add_2sv_desc
            = 0x7f1308f7;
    
    public static int havent_add_device_hint
            = 0x7f1308f8;
    
    public static int hdr_disable_button
            = 0x7f1308f9;
    
    public static int hdr_enable_button
            = 0x7f1308fa;
    
    public static int hdr_toggle
            = 0x7f1308fb;
    
    public static int hdr_toggle_desc
            = 0x7f1308fc;
    
    public static int hdr_unavailable
            = 0x7f1308fd;
    
    public static int hdr_unavailable_ultra_slow_motion_toast
            = 0x7f1308fe;
    
    public static int hear_beep
            = 0x7f1308ff;
    
    public static int hear_device_power_on
            = 0x7f130900;
    
    public static int hear_device_power_on_b0
            = 0x7f130901;
    
    public static int hear_device_power_on_s0
            = 0x7f130902;
    
    public static int hear_device_voice
            = 0x7f130903;
    
    public static int heard_qr_code
            = 0x7f130904;
    
    public static int heard_scan_finished
            = 0x7f130905;
    
    public static int heard_scan_qr_code
            = 0x7f130906;
    
    public static int heard_scaning_sound
            = 0x7f130907;
    
    public static int help
            = 0x7f130908;
    
    public static int help_center
            = 0x7f130909;
    
    public static int help_feedback
            = 0x7f13090a;
    
    public static int help_guide
            = 0x7f13090b;
    
    public static int help_search_no_results_label
            = 0x7f13090c;
    
    public static int help_search_subtitle_format
            = 0x7f13090d;
    
    public static int help_see_all_articles_label
            = 0x7f13090e;
    
    public static int help_see_all_n_articles_label
            = 0x7f13090f;
    
    public static int hg_awareness
            = 0x7f130910;
    
    public static int hide_bottom_view_on_scroll_behavior
            = 0x7f130911;
    
    public static int high
            = 0x7f130912;
    
    public static int high_cod
            = 0x7f130913;
    
    public static int hint_feedback
            = 0x7f130914;
    
    public static int hint_feedback_contact
            = 0x7f130915;
    
    public static int hold_qr_code_in_front
            = 0x7f130916;
    
    public static int hold_speak
            = 0x7f130917;
    
    public static int home
            = 0x7f130918;
    
    /**
     * home_Nature comes right after home and before home_all_devices_title because the order is by
     * character code, not by case-insensitive alphabet. Uppercase 'N' (0x4E) sorts before
     * lowercase 'a' (0x61), and its ID follows on from home's.
     */
    public static int home_Nature
            = 0x7f130919;
    
    public static int home_all_devices_title
            = 0x7f13091a;
    
    public static int home_and_location_title
            = 0x7f13091b;
    
    public static int home_ap_change
            = 0x7f13091c;
    
    public static int home_back_hotspot
            = 0x7f13091d;
    
    public static int home_btn
            = 0x7f13091e;
    
    public static int home_cam_sleep_activate_btn
            = 0x7f13091f;
    
    public static int home_connection_failed_text
            = 0x7f130920;
    
    public static int home_device_hotspot
            = 0x7f130921;
    
    public static int home_device_offline_diagnostic_btn
            = 0x7f130922;
    
    public static int home_device_offline_diagnostic_text
            = 0x7f130923;
    
    public static int home_floodlight_text
            = 0x7f130924;
    
    public static int home_hotspot_connect
            = 0x7f130925;
    
    public static int home_hotspot_goconnect
            = 0x7f130926;
    
    public static int home_hotspot_pir
            = 0x7f130927;
    
    public static int home_hotspot_power
            = 0x7f130928;
    
    public static int home_hotspot_step1
            = 0x7f130929;
    
    public static int home_hotspot_step2
            = 0x7f13092a;
    
    public static int home_insurance_notes
            = 0x7f13092b;
    
    public static int home_location_feature_update_alert_descr
            = 0x7f13092c;
    
    public static int home_location_feature_update_alert_title
            = 0x7f13092d;
    
    public static int home_mode_descr
            = 0x7f13092e;
    
    public static int home_mode_title
            = 0x7f13092f;
    
    public static int home_name_already_exists
            = 0x7f130930;
    
    public static int home_name_required
            = 0x7f130931;
    
    public static int home_name_title
            = 0x7f130932;
    
    public static int home_no_device_text
            = 0x7f130933;
    
    public static int home_notconnect_hotspot
            = 0x7f130934;
    
    public static int home_offline_text
            = 0x7f130935;
    
    public static int home_page_warranty_hint_desc
            = 0x7f130936;
    
    public static int home_page_warranty_hint_title
            = 0x7f130937;
    
    public static int home_preset_settings_descr
            = 0x7f130938;
    
    public static int home_viewdevice
            = 0x7f130939;
    
    public static int home_wifi_hotspot
            = 0x7f13093a;
    
    public static int homebase_storage
            = 0x7f13093b;
    
    public static int hot
            = 0x7f13093c;
    
    public static int hot_country
            = 0x7f13093d;
    
    public static int how_can_we_help_you
            = 0x7f13093e;
    
    public static int how_it_works
            = 0x7f13093f;
    
    public static int how_it_works_first_captital
            = 0x7f130940;
    
    public static int how_to_add_friend_camera
            = 0x7f130941;
    
    public static int how_to_open_nightvision
            = 0x7f130942;
    
    public static int how_to_reach_us_hint
            = 0x7f130943;
    
    public static int howing_reduced
            = 0x7f130944;
    
    /**
     * The four hubSirenDuration_options_ fields are in character order, not numeric order: 10m,
     * 1m, 3m, 5m. '0' (0x30) sorts before 'm' (0x6D), so 10m takes the lowest ID, 0x7f130945, and
     * 1m takes 0x7f130946. Do not assume that a larger duration has a larger ID.
     */
    public static int hubSirenDuration_options_10m
            = 0x7f130945;
    
    public static int hubSirenDuration_options_1m
            = 0x7f130946;
    
    public static int hubSirenDuration_options_3m
            = 0x7f130947;
    
    public static int hubSirenDuration_options_5m
            = 0x7f130948;
    
    public static int hub_connected
            = 0x7f130949;
    
    public static int hub_connected_to_wifi_title
            = 0x7f13094a;
    
    public static int hub_icon_name
            = 0x7f13094b;
    
    public static int hub_siren
            = 0x7f13094c;
    
    public static int hub_siren_desc
            = 0x7f13094d;
    
    public static int hub_storage_tips
            = 0x7f13094e;
    
    public static int human_tracking
            = 0x7f13094f;
    
    public static int human_tracking_2
            = 0x7f130950;
    
    public static int i_have_read_above_content
            = 0x7f130951;
    
    public static int icon_content_description
            = 0x7f130952;
    
    /**
     * The field named id is an ordinary string entry like the others. Its value, 0x7f130953,
     * belongs to the same 0x7f13 block and is not a special identifier.
     */
    public static int id
            = 0x7f130953;
    
    /**
     * The idCoach fields follow id directly because 'C' (0x43) sorts before every lowercase
     * letter. That keeps them ahead of identity_via_registered_email_title.
     */
    public static int idCoachAdvancedTitle
            = 0x7f130954;
    
    public static int idCoachExploreSpecies
            = 0x7f130955;
    
    public static int idCoachMorphologyTitle
            = 0x7f130956;
    
    public static int idCoachNoResult
            = 0x7f130957;
    
    public static int idCoachReferencePhotos
            = 0x7f130958;
    
    public static int idCoachSimilarity
            = 0x7f130959;
    
    public static int idCoachTitle
            = 0x7f13095a;
    
    public static int idCoachYourCapture
            = 0x7f13095b;
    
    public static int identity_via_registered_email_title
            = 0x7f13095c;
    
    public static int if_selected_videos_on_this_device_will_be_deleted_desc1
            = 0x7f13095d;
    
    public static int if_storage_not_access
            = 0x7f13095e;
    
    public static int ijkplayer_dummy
            = 0x7f13095f;
    
    public static int image_and_screen_shot
            = 0x7f130960;
    
    public static int image_save_to_ablum
            = 0x7f130961;
    
    public static int image_unclear
            = 0x7f130962;
    
    public static int in_process
            = 0x7f130963;
    
    public static int inactive_btn
            = 0x7f130964;
    
    public static int incorrect_answer
            = 0x7f130965;
    
    public static int incorrect_verification_code_entered
            = 0x7f130966;
    
    public static int indicator
            = 0x7f130967;
    
    public static int indicator_des
            = 0x7f130968;
    
    /**
     * individualBasicTitle and individual_basic_title are separate entries, 0x7f130969 and
     * 0x7f13096b. The same holds for the two premium titles. Choosing between the camel-case and
     * underscore forms selects a different string, and the camel-case pair always sorts first
     * because 'B' and 'P' come before '_'.
     */
    public static int individualBasicTitle
            = 0x7f130969;
    
    public static int individualPremiumTitle
            = 0x7f13096a;
    
    public static int individual_basic_title
            = 0x7f13096b;
    
    public static int individual_premium_title
            = 0x7f13096c;
    
    public static int indoor_chime_bind
            = 0x7f13096d;
    
    public static int indoor_chime_bind_bt
            = 0x7f13096e;
    
    public static int indoor_chime_bind_title
            = 0x7f13096f;
    
    public static int indoor_chime_change
            = 0x7f130970;
    
    public static int indoor_chime_connect_content
            = 0x7f130971;
    
    public static int indoor_chime_down
            = 0x7f130972;
    
    public static int indoor_chime_up
            = 0x7f130973;
    
    public static int information_for_responders
            = 0x7f130974;
    
    public static int information_for_responders_descr
            = 0x7f130975;
    
    public static int infrared_des
            = 0x7f130976;
    
    public static int input_email_new
            = 0x7f130977;
    
    public static int input_email_send
            = 0x7f130978;
    
    public static int input_new_email
            = 0x7f130979;
    
    public static int input_new_phone
            = 0x7f13097a;
    
    public static int input_phone_number_new
            = 0x7f13097b;
    
    public static int input_phone_number_simple
            = 0x7f13097c;
    
    public static int input_phone_number_you_bind
            = 0x7f13097d;
    
    public static int input_require_english_descr
            = 0x7f13097e;
    
    public static int input_wifi_info_title
            = 0x7f13097f;
    
    public static int insert_official_sim_descri
            = 0x7f130980;
    
    public static int insert_official_sim_done_btn
            = 0x7f130981;
    
    public static int insert_official_sim_title
            = 0x7f130982;
    
    public static int install_bracket_1
            = 0x7f130983;
    
    public static int install_bracket_2
            = 0x7f130984;
    
    public static int install_guide_adjust_height_angle_desc
            = 0x7f130985;
    
    public static int install_guide_adjust_height_angle_title
            = 0x7f130986;
    
    public static int install_guide_choose_location_desc
            = 0x7f130987;
    
    public static int install_guide_choose_location_title
            = 0x7f130988;
    
    public static int install_guide_done_desc
            = 0x7f130989;
    
    public static int install_guide_done_title
            = 0x7f13098a;
    
    public static int install_guide_motion_detection_desc
            = 0x7f13098b;
    
    public static int install_guide_motion_detection_title
            = 0x7f13098c;
    
    public static int install_guide_mount_camera_desc
            = 0x7f13098d;
    
    public static int install_guide_mount_camera_title
            = 0x7f13098e;
    
    public static int install_guide_next_btn
            = 0x7f13098f;
    
    public static int install_guide_solar_panel_desc
            = 0x7f130990;
    
    public static int install_guide_solar_panel_title
            = 0x7f130991;
    
    public static int install_official_sim_card_btn
            = 0x7f130992;
    
    public static int install_the_camera
            = 0x7f130993;
    
    public static int installation_guide
            = 0x7f130994;
    
    public static int installation_settings
            = 0x7f130995;
    
    public static int installation_suggestions
            = 0x7f130996;
    
    public static int installing
            = 0x7f130997;
    
    public static int insurance_certificate
            = 0x7f130998;
    
    public static int intelligent_push
            = 0x7f130999;
    
    public static int intelligent_recognition
            = 0x7f13099a;
    
    public static int inter_volume
            = 0x7f13099b;
    
    public static int interconnect_srt
            = 0x7f13099c;
    
    public static int interconnected
            = 0x7f13099d;
    
    public static int interval_time
            = 0x7f13099e;
    
    public static int interval_time_cloud
            = 0x7f13099f;
    
    public static int interval_time_sd
            = 0x7f1309a0;
    
    public static int introduce_modes
            = 0x7f1309a1;
    
    public static int invalid_ordernumber_hint
            = 0x7f1309a2;
    
    public static int invalid_postal_code
            = 0x7f1309a3;
    
    public static int invite
            = 0x7f1309a4;
    
    public static int invite_info_des
            = 0x7f1309a5;
    
    public static int invite_info_des_key_point
            = 0x7f1309a6;
    
    public static int invite_title_des
            = 0x7f1309a7;
    
    public static int invited_join_device
            = 0x7f1309a8;
    
    public static int invoice_expiration_date
            = 0x7f1309a9;
    
    public static int invoice_start_date
            = 0x7f1309aa;
    
    /**
     * The ios_ prefix is part of the entry name. These fields are plain string IDs in the same
     * block and are looked up the same way as every other field here.
     */
    public static int ios_ZDKRequests_createRequest_leaveAMessage_title
            = 0x7f1309ab;
    
    public static int ios_answer_bot_cell_text_inactivity_get_in_touch_message
            = 0x7f1309ac;
    
    public static int ios_answer_bot_text_label_ask_a_question
            = 0x7f1309ad;
    
    public static int ios_answer_bot_text_label_disabled
            = 0x7f1309ae;
    
    public static int ios_answer_bot_text_label_hi
            = 0x7f1309af;
    
    public static int ios_conversation_ui_chat_handover_message_selection
            = 0x7f1309b0;
    
    public static int ios_conversation_ui_chat_welcome_message_handover
            = 0x7f1309b1;
    
    public static int ip_address
            = 0x7f1309b2;
    
    public static int ip_address_info
            = 0x7f1309b3;
    
    public static int is_heard_scan_qr_code
            = 0x7f1309b4;
    
    /**
     * is_last_loaction and is_last_location are two distinct entries, 0x7f1309b5 and 0x7f1309b6.
     * Each name resolves only to its own ID, so editing or removing one leaves the other
     * unchanged.
     */
    public static int is_last_loaction
            = 0x7f1309b5;
    
    public static int is_last_location
            = 0x7f1309b6;
    
    public static int is_playing
            = 0x7f1309b7;
    
    public static int issue_1
            = 0x7f1309b8;
    
    public static int issue_2
            = 0x7f1309b9;
    
    public static int item_view_role_description
            = 0x7f1309ba;
    
    public static int join_friend_device
            = 0x7f1309bb;
    
    public static int join_new_device
            = 0x7f1309bc;
    
    public static int jump_ad
            = 0x7f1309bd;
    
    public static int kbdtc_guide_desc1
            = 0x7f1309be;
    
    public static int kbdtc_guide_desc2
            = 0x7f1309bf;
    
    public static int kbdtc_guide_desc3
            = 0x7f1309c0;
    
    public static int kbdtc_selection
            = 0x7f1309c1;
    
    /**
     * This is the highest value declared here, 0x7f1309c2. Counting from 0x7f130806, the span is
     * 0x1BC, or 444 index positions, which is more than the number of fields declared because of
     * the gaps noted above.
     */
    public static int kbtvAllCaughtUp
            = 0x7f1309c2;
}
