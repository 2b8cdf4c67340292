package com.base.resmodule;

/**
 * Maps string resource names to the int IDs that Resources.getString and Context.getString take.
 * The fields are public static but not final, so Java does not treat them as constant expressions.
 * They cannot be used as switch case labels or annotation values, and any code can reassign them
 * at runtime. Read them through the field and do not copy the hex literal elsewhere.
 */
public final class R$string {
    /**
     * Each ID packs three parts. For 0x7f130a32 the top byte 0x7f is the application package, the
     * next byte 0x13 is the resource type shared by every field in this class, and the low 16 bits
     * 0x0a32 are the entry index. The IDs rise in ASCII order of the field names, so adding a name
     * earlier in that order can shift every ID after it. Anything that must outlive a build should
     * store the name, not the number.
     */
    public static int lifetime_upgrade_auto_success_cancel_msg = 0x7f130a32;
    public static int lifetime_upgrade_auto_success_no_action = 0x7f130a33;
    public static int lifetime_upgrade_auto_success_no_renew = 0x7f130a34;
    public static int lifetime_upgrade_manual_required_desc = 0x7f130a35;
    public static int lifetime_upgrade_manual_required_title = 0x7f130a36;
    public static int lifetime_upgrade_result_subtitle = 0x7f130a37;
    public static int lifetime_upgrade_result_title = 0x7f130a38;
    public static int light_setting = 0x7f130a39;
    public static int like_device_name = 0x7f130a3a;
    public static int limit_reached = 0x7f130a3b;
    public static int link_to_google = 0x7f130a3c;
    public static int live = 0x7f130a3d;
    public static int live_alarm = 0x7f130a3e;
    public static int live_audio_recording_swt = 0x7f130a3f;
    public static int live_dark_tips = 0x7f130a40;
    public static int live_failure_auto_guidance = 0x7f130a41;
    public static int live_failure_auto_thanks = 0x7f130a42;
    public static int live_failure_auto_try_btn = 0x7f130a43;
    public static int live_failure_resolution_guidance = 0x7f130a44;
    public static int live_feed = 0x7f130a45;
    public static int live_issue = 0x7f130a46;
    public static int live_network_timeout = 0x7f130a47;
    public static int live_not_start = 0x7f130a48;
    public static int live_play = 0x7f130a49;
    public static int live_play_finish = 0x7f130a4a;
    public static int live_redeem_banner_btn = 0x7f130a4b;
    public static int live_redeem_banner_desc = 0x7f130a4c;
    public static int live_resolution = 0x7f130a4d;
    public static int live_resolution_auto_descr = 0x7f130a4e;
    public static int live_resolution_auto_title = 0x7f130a4f;
    public static int live_server_timeout = 0x7f130a50;
    public static int live_setting = 0x7f130a51;
    public static int live_stream_error = 0x7f130a52;
    public static int live_stream_timeout = 0x7f130a53;
    public static int live_view_4k_switch_fail_popup_desc = 0x7f130a54;
    public static int live_view_4k_switch_fail_popup_title = 0x7f130a55;
    public static int live_view_alarm = 0x7f130a56;
    public static int live_view_high_frame_resolution_disable_toast = 0x7f130a57;
    public static int live_view_history = 0x7f130a58;
    public static int live_view_magicPix = 0x7f130a59;
    public static int live_view_sound = 0x7f130a5a;
    public static int live_view_speaking_text = 0x7f130a5b;
    public static int live_view_status_live_text = 0x7f130a5c;
    public static int live_view_tap_to_speak_text = 0x7f130a5d;
    public static int live_view_white_light = 0x7f130a5e;
    public static int live_viewers_limit = 0x7f130a5f;
    public static int live_white_light = 0x7f130a60;
    public static int living_room = 0x7f130a61;
    /**
     * Separate from living_room, with its own ID 0x7f130a62 against 0x7f130a61. Each resolves to
     * its own text, so editing one does not change the other.
     */
    public static int livingroom = 0x7f130a62;
    /**
     * The entry index jumps from 0x0a62 to 0x0a65 here. Do not derive an ID by adding an offset to
     * a neighbouring field.
     */
    public static int load_message_error = 0x7f130a65;
    public static int load_more_title = 0x7f130a66;
    public static int loading = 0x7f130a67;
    public static int loading_failed = 0x7f130a68;
    public static int local = 0x7f130a69;
    public static int local_network_desc = 0x7f130a6a;
    public static int local_network_tips1 = 0x7f130a6b;
    public static int local_network_tips2 = 0x7f130a6c;
    public static int local_storage = 0x7f130a6d;
    public static int locating = 0x7f130a6e;
    public static int location = 0x7f130a6f;
    /**
     * Distinct from location at 0x7f130a6f. The _2 suffix names a second resource, not a variant
     * the system picks for you.
     */
    public static int location_2 = 0x7f130a70;
    public static int location_address_des = 0x7f130a71;
    public static int location_create_success = 0x7f130a72;
    public static int location_error = 0x7f130a73;
    public static int location_management = 0x7f130a74;
    public static int location_name = 0x7f130a75;
    public static int location_name_already_exists = 0x7f130a76;
    public static int location_name_error = 0x7f130a77;
    /**
     * Distinct from location_name_already_exists at 0x7f130a76. Both IDs are valid and can hold
     * different text, so callers must pick one on purpose.
     */
    public static int location_name_exist = 0x7f130a78;
    public static int location_name_required = 0x7f130a79;
    public static int location_not_ = 0x7f130a7a;
    public static int location_not_save = 0x7f130a7b;
    public static int location_perm_purpose_search_device = 0x7f130a7c;
    public static int location_permission = 0x7f130a7d;
    public static int location_permission_help_adding = 0x7f130a7e;
    public static int location_permission_tips = 0x7f130a7f;
    public static int location_permission_word = 0x7f130a80;
    public static int location_save_success = 0x7f130a81;
    public static int location_selection = 0x7f130a82;
    public static int location_service = 0x7f130a83;
    public static int location_setting = 0x7f130a84;
    public static int locations_title = 0x7f130a85;
    public static int log_in_tips = 0x7f130a86;
    public static int log_update = 0x7f130a87;
    public static int log_upload_fail = 0x7f130a88;
    public static int log_upload_success = 0x7f130a89;
    public static int login_expired = 0x7f130a8a;
    public static int login_other_device = 0x7f130a8b;
    public static int login_way_password = 0x7f130a8c;
    public static int login_way_verify_code = 0x7f130a8d;
    public static int logout = 0x7f130a8e;
    public static int logout_des = 0x7f130a8f;
    public static int long_press_reboot = 0x7f130a90;
    public static int long_press_reboot_directions = 0x7f130a91;
    public static int long_press_reset_button = 0x7f130a92;
    public static int long_press_the_power_key_b0 = 0x7f130a93;
    public static int long_record_alert_continue = 0x7f130a94;
    public static int long_record_alert_message = 0x7f130a95;
    public static int long_record_alert_title = 0x7f130a96;
    public static int loss_aifunction = 0x7f130a97;
    public static int lost_redeem_code_confirm_cancel = 0x7f130a98;
    public static int lost_redeem_code_confirm_desc = 0x7f130a99;
    public static int lost_redeem_code_confirm_ok = 0x7f130a9a;
    public static int lost_redeem_code_confirm_title = 0x7f130a9b;
    public static int lost_redeem_code_entry = 0x7f130a9c;
    public static int low = 0x7f130a9d;
    public static int low_battery_warning = 0x7f130a9e;
    public static int low_power = 0x7f130a9f;
    /**
     * The m3_, material_ and mtrl_ entries sit in the same ID range as the app's own strings. The
     * ID alone does not show which module declared a name.
     */
    public static int m3_exceed_max_badge_text_suffix = 0x7f130aa0;
    public static int m3_loading_indicator_content_description = 0x7f130aa1;
    public static int m3_ref_typeface_brand_medium = 0x7f130aa2;
    public static int m3_ref_typeface_brand_regular = 0x7f130aa3;
    public static int m3_ref_typeface_plain_medium = 0x7f130aa4;
    public static int m3_ref_typeface_plain_regular = 0x7f130aa5;
    public static int m3_sys_motion_easing_emphasized = 0x7f130aa6;
    public static int m3_sys_motion_easing_emphasized_accelerate = 0x7f130aa7;
    public static int m3_sys_motion_easing_emphasized_decelerate = 0x7f130aa8;
    public static int m3_sys_motion_easing_emphasized_path_data = 0x7f130aa9;
    public static int m3_sys_motion_easing_legacy = 0x7f130aaa;
    public static int m3_sys_motion_easing_legacy_accelerate = 0x7f130aab;
    public static int m3_sys_motion_easing_legacy_decelerate = 0x7f130aac;
    public static int m3_sys_motion_easing_linear = 0x7f130aad;
    public static int m3_sys_motion_easing_standard = 0x7f130aae;
    public static int m3_sys_motion_easing_standard_accelerate = 0x7f130aaf;
    public static int m3_sys_motion_easing_standard_decelerate = 0x7f130ab0;
    public static int mac_address = 0x7f130ab1;
    public static int mac_address_info = 0x7f130ab2;
    public static int magicpix_turn_on_confirm = 0x7f130ab3;
    public static int mail_phone_register_des = 0x7f130ab4;
    public static int mail_registered = 0x7f130ab5;
    public static int make_sure_cemera_on = 0x7f130ab6;
    public static int manage = 0x7f130ab7;
    public static int manage_home = 0x7f130ab8;
    public static int manage_location_title = 0x7f130ab9;
    public static int manage_subscription_page_no_sub = 0x7f130aba;
    public static int manage_subscription_pay_cancel_btn = 0x7f130abb;
    public static int manage_vip_charge_after_trial = 0x7f130abc;
    public static int manage_vip_free_cancel_btn = 0x7f130abd;
    public static int manage_vip_page_expired = 0x7f130abe;
    public static int manage_vip_page_expires = 0x7f130abf;
    public static int manage_vip_page_free_trial = 0x7f130ac0;
    public static int manage_vip_page_title = 0x7f130ac1;
    public static int manage_vip_price_renew = 0x7f130ac2;
    public static int manual_f = 0x7f130ac3;
    public static int manual_input = 0x7f130ac4;
    public static int manual_resume_success_popup_desc = 0x7f130ac5;
    public static int mark = 0x7f130ac6;
    public static int mark_as_misrecognized_btn = 0x7f130ac7;
    public static int mark_first = 0x7f130ac8;
    public static int marked_cancle = 0x7f130ac9;
    public static int marked_fail = 0x7f130aca;
    public static int marked_success = 0x7f130acb;
    public static int marked_vehicle = 0x7f130acc;
    public static int material_clock_display_divider = 0x7f130acd;
    public static int material_clock_toggle_content_description = 0x7f130ace;
    public static int material_hour_24h_suffix = 0x7f130acf;
    public static int material_hour_selection = 0x7f130ad0;
    public static int material_hour_suffix = 0x7f130ad1;
    public static int material_minute_selection = 0x7f130ad2;
    public static int material_minute_suffix = 0x7f130ad3;
    public static int material_motion_easing_accelerated = 0x7f130ad4;
    public static int material_motion_easing_decelerated = 0x7f130ad5;
    public static int material_motion_easing_emphasized = 0x7f130ad6;
    public static int material_motion_easing_linear = 0x7f130ad7;
    public static int material_motion_easing_standard = 0x7f130ad8;
    public static int material_slider_range_end = 0x7f130ad9;
    public static int material_slider_range_start = 0x7f130ada;
    public static int material_slider_value = 0x7f130adb;
    public static int material_timepicker_am = 0x7f130adc;
    public static int material_timepicker_clock_mode_description = 0x7f130add;
    public static int material_timepicker_hour = 0x7f130ade;
    public static int material_timepicker_minute = 0x7f130adf;
    public static int material_timepicker_pm = 0x7f130ae0;
    public static int material_timepicker_select_time = 0x7f130ae1;
    public static int material_timepicker_text_input_mode_description = 0x7f130ae2;
    public static int may_be_connection = 0x7f130ae3;
    public static int mcu_version = 0x7f130ae4;
    /**
     * ASCII puts uppercase letters before lowercase ones. That is why meBirdReportTitle through
     * meWeekdayWed come after mcu_version but before mechanical_chime_switch. It also means the
     * camelCase and snake_case names starting with "me" do not interleave.
     */
    public static int meBirdReportTitle = 0x7f130ae5;
    public static int meChatTooltip = 0x7f130ae6;
    public static int meClose = 0x7f130ae7;
    public static int meExpirePrefix = 0x7f130ae8;
    public static int meFeatureAiBirdId = 0x7f130ae9;
    public static int meFeatureAiBirdReport = 0x7f130aea;
    public static int meFeatureBirdStory = 0x7f130aeb;
    public static int meFeatureCloudStorage60 = 0x7f130aec;
    public static int meFeatureNameBird = 0x7f130aed;
    public static int meFeatureNatureExpert = 0x7f130aee;
    public static int meFreeTrial = 0x7f130aef;
    public static int meHeaderLevel = 0x7f130af0;
    public static int meIndividualPremium = 0x7f130af1;
    public static int meMenuTooltip = 0x7f130af2;
    /**
     * The month names are ordered by spelling, not by calendar. April is 0x7f130af3 and January is
     * 0x7f130af7. Index them through an explicit month-to-field table, never by arithmetic from
     * meMonthJanuary.
     */
    public static int meMonthApril = 0x7f130af3;
    public static int meMonthAugust = 0x7f130af4;
    public static int meMonthDecember = 0x7f130af5;
    public static int meMonthFebruary = 0x7f130af6;
    public static int meMonthJanuary = 0x7f130af7;
    public static int meMonthJuly = 0x7f130af8;
    public static int meMonthJune = 0x7f130af9;
    public static int meMonthMarch = 0x7f130afa;
    public static int meMonthMay = 0x7f130afb;
    public static int meMonthNovember = 0x7f130afc;
    public static int meMonthOctober = 0x7f130afd;
    public static int meMonthSeptember = 0x7f130afe;
    public static int meMoreAbout = 0x7f130aff;
    public static int meMoreHelp = 0x7f130b00;
    public static int meMoreLogout = 0x7f130b01;
    public static int meMoreSettings = 0x7f130b02;
    public static int meNextMonthTooltip = 0x7f130b03;
    public static int mePremiumOnly = 0x7f130b04;
    public static int mePrevMonthTooltip = 0x7f130b05;
    public static int meReportUnavailable = 0x7f130b06;
    public static int meRetry = 0x7f130b07;
    public static int meSomethingWentWrong = 0x7f130b08;
    public static int meStatsLibrary = 0x7f130b09;
    public static int meStatsPostcards = 0x7f130b0a;
    public static int meStatsSpecies = 0x7f130b0b;
    public static int meUpgradeToPremium = 0x7f130b0c;
    public static int meViewReport = 0x7f130b0d;
    /**
     * The weekdays follow the same spelling order, starting with Fri at 0x7f130b0e and ending with
     * Wed at 0x7f130b14. A day-of-week number cannot be added to any of these IDs to reach another
     * day.
     */
    public static int meWeekdayFri = 0x7f130b0e;
    public static int meWeekdayMon = 0x7f130b0f;
    public static int meWeekdaySat = 0x7f130b10;
    public static int meWeekdaySun = 0x7f130b11;
    public static int meWeekdayThu = 0x7f130b12;
    public static int meWeekdayTue = 0x7f130b13;
    public static int meWeekdayWed = 0x7f130b14;
    public static int mechanical_chime_switch = 0x7f130b15;
    public static int mechanical_chime_switch_content = 0x7f130b16;
    public static int mechanical_chime_switch_error = 0x7f130b17;
    public static int mechanical_chime_switch_error_text = 0x7f130b18;
    public static int mechanical_chime_switch_error_text_link = 0x7f130b19;
    public static int mechanical_chime_switch_pop_content = 0x7f130b1a;
    public static int mechanical_chime_switch_pop_helpbt = 0x7f130b1b;
    public static int mechanical_chime_switch_pop_title = 0x7f130b1c;
    public static int mechanical_chime_volume = 0x7f130b1d;
    public static int mechanical_play = 0x7f130b1e;
    public static int medium = 0x7f130b1f;
    public static int meet_assistant = 0x7f130b20;
    public static int membership_expire = 0x7f130b21;
    public static int membership_tip = 0x7f130b22;
    public static int merge = 0x7f130b23;
    public static int merge_push = 0x7f130b24;
    public static int merge_push_tips = 0x7f130b25;
    public static int merge_push_tips1 = 0x7f130b26;
    public static int merge_tips = 0x7f130b27;
    public static int merge_vehicles = 0x7f130b28;
    public static int merged_failed = 0x7f130b29;
    public static int merged_successfully = 0x7f130b2a;
    public static int miId = 0x7f130b2b;
    public static int miKey = 0x7f130b2c;
    public static int microphone = 0x7f130b2d;
    public static int microphone_permission = 0x7f130b2e;
    public static int microphone_permission_tips = 0x7f130b2f;
    public static int migration_statement_1 = 0x7f130b30;
    public static int migration_statement_2_1 = 0x7f130b31;
    public static int migration_statement_2_2 = 0x7f130b32;
    public static int migration_statement_2_3 = 0x7f130b33;
    public static int migration_statement_3 = 0x7f130b34;
    public static int migration_statement_3_android = 0x7f130b35;
    public static int migration_statement_5 = 0x7f130b36;
    public static int migration_statement_6_1 = 0x7f130b37;
    public static int migration_statement_6_2 = 0x7f130b38;
    public static int migration_statement_7 = 0x7f130b39;
    public static int migration_statement_7_android = 0x7f130b3a;
    public static int min30 = 0x7f130b3b;
    public static int mine = 0x7f130b3c;
    public static int mine_nature = 0x7f130b3d;
    public static int missed = 0x7f130b3e;
    public static int mode12h_desc = 0x7f130b3f;
    public static int mode12h_switch = 0x7f130b40;
    public static int mode_focus_setting_title = 0x7f130b41;
    public static int mode_intro_on_tutorial = 0x7f130b42;
    public static int mode_leaving_delay_count = 0x7f130b43;
    public static int model_number = 0x7f130b44;
    public static int modes_settings_descr = 0x7f130b45;
    public static int modes_settings_title = 0x7f130b46;
    public static int mointor_center_is_contacting_you_to_verify = 0x7f130b47;
    public static int momo_payment = 0x7f130b48;
    public static int mon = 0x7f130b49;
    public static int monday = 0x7f130b4a;
    /**
     * Separate entry from monday at 0x7f130b4a and mon at 0x7f130b49. The three IDs differ, so a
     * lookup by one never returns the text of another.
     */
    public static int monday_2 = 0x7f130b4b;
    public static int monitor_center_is_contacting_you_short = 0x7f130b4c;
    public static int monitoring_center_name_in_contacts = 0x7f130b4d;
    public static int monkey_awareness = 0x7f130b4e;
    /**
     * Numeric suffixes sort as text, so month_10, month_11 and month_12 fall between month_1 and
     * month_2. For example, month_1 is 0x7f130b4f but month_2 is 0x7f130b53, not 0x7f130b50. Map a
     * month number to its field explicitly.
     */
    public static int month_1 = 0x7f130b4f;
    public static int month_10 = 0x7f130b50;
    public static int month_11 = 0x7f130b51;
    public static int month_12 = 0x7f130b52;
    public static int month_2 = 0x7f130b53;
    public static int month_3 = 0x7f130b54;
    public static int month_4 = 0x7f130b55;
    public static int month_5 = 0x7f130b56;
    public static int month_6 = 0x7f130b57;
    public static int month_7 = 0x7f130b58;
    public static int month_8 = 0x7f130b59;
    public static int month_9 = 0x7f130b5a;
    public static int monthly_plan = 0x7f130b5b;
    public static int monthly_tab_title = 0x7f130b5c;
    public static int more = 0x7f130b5d;
    public static int more_data = 0x7f130b5e;
    public static int more_event = 0x7f130b5f;
    public static int more_info = 0x7f130b60;
    public static int more_pre_location = 0x7f130b61;
    public static int more_selection = 0x7f130b62;
    /**
     * Text order puts 180s ahead of 30s and 60s, so these three IDs do not rise with the duration.
     * An options list built by walking them in ID order would show 180s first.
     */
    public static int motionFloodlightTimer_options_180s = 0x7f130b63;
    public static int motionFloodlightTimer_options_30s = 0x7f130b64;
    public static int motionFloodlightTimer_options_60s = 0x7f130b65;
    public static int motion_alarm = 0x7f130b66;
    public static int motion_alerts_feature_name = 0x7f130b67;
    public static int motion_detection = 0x7f130b68;
    public static int motion_detection_des = 0x7f130b69;
    public static int motion_detection_feature_name = 0x7f130b6a;
    public static int motion_issue = 0x7f130b6b;
    public static int motion_notifications_feature_name = 0x7f130b6c;
    public static int motion_recording_feature_name = 0x7f130b6d;
    public static int motion_sport_auto_is_open = 0x7f130b6e;
    public static int motion_tracking = 0x7f130b6f;
    public static int motion_tracking_open = 0x7f130b70;
    public static int motion_triggered_floodlight_switch_description = 0x7f130b71;
    public static int motioncntact_testmode_inpic_desc = 0x7f130b72;
    public static int move_app_name = 0x7f130b73;
    public static int mtn_desc = 0x7f130b74;
    public static int mtn_go_momo_or_wait = 0x7f130b75;
    public static int mtn_momo_payment_title = 0x7f130b76;
    public static int mtn_mpesa_payment = 0x7f130b77;
    public static int mtrl_badge_numberless_content_description = 0x7f130b78;
    public static int mtrl_button_collapsed_content_description = 0x7f130b79;
    public static int mtrl_button_expanded_content_description = 0x7f130b7a;
    public static int mtrl_checkbox_button_icon_path_checked = 0x7f130b7b;
    public static int mtrl_checkbox_button_icon_path_group_name = 0x7f130b7c;
    public static int mtrl_checkbox_button_icon_path_indeterminate = 0x7f130b7d;
    public static int mtrl_checkbox_button_icon_path_name = 0x7f130b7e;
    public static int mtrl_checkbox_button_path_checked = 0x7f130b7f;
    public static int mtrl_checkbox_button_path_group_name = 0x7f130b80;
    public static int mtrl_checkbox_button_path_name = 0x7f130b81;
    public static int mtrl_checkbox_button_path_unchecked = 0x7f130b82;
    public static int mtrl_checkbox_state_description_checked = 0x7f130b83;
    public static int mtrl_checkbox_state_description_indeterminate = 0x7f130b84;
    public static int mtrl_checkbox_state_description_unchecked = 0x7f130b85;
    public static int mtrl_chip_close_icon_content_description = 0x7f130b86;
    public static int mtrl_exceed_max_badge_number_content_description = 0x7f130b87;
    public static int mtrl_exceed_max_badge_number_suffix = 0x7f130b88;
    public static int mtrl_picker_a11y_next_month = 0x7f130b89;
    public static int mtrl_picker_a11y_prev_month = 0x7f130b8a;
    public static int mtrl_picker_announce_current_range_selection = 0x7f130b8b;
    public static int mtrl_picker_announce_current_selection = 0x7f130b8c;
    public static int mtrl_picker_announce_current_selection_none = 0x7f130b8d;
    public static int mtrl_picker_cancel = 0x7f130b8e;
    public static int mtrl_picker_confirm = 0x7f130b8f;
    public static int mtrl_picker_date_header_selected = 0x7f130b90;
    public static int mtrl_picker_date_header_title = 0x7f130b91;
    public static int mtrl_picker_date_header_unselected = 0x7f130b92;
    public static int mtrl_picker_day_of_week_column_header = 0x7f130b93;
    public static int mtrl_picker_end_date_description = 0x7f130b94;
    public static int mtrl_picker_invalid_format = 0x7f130b95;
    public static int mtrl_picker_invalid_format_example = 0x7f130b96;
    public static int mtrl_picker_invalid_format_use = 0x7f130b97;
    public static int mtrl_picker_invalid_range = 0x7f130b98;
    public static int mtrl_picker_navigate_to_current_year_description = 0x7f130b99;
    public static int mtrl_picker_navigate_to_year_description = 0x7f130b9a;
    public static int mtrl_picker_out_of_range = 0x7f130b9b;
    public static int mtrl_picker_range_header_only_end_selected = 0x7f130b9c;
    public static int mtrl_picker_range_header_only_start_selected = 0x7f130b9d;
    public static int mtrl_picker_range_header_selected = 0x7f130b9e;
    public static int mtrl_picker_range_header_title = 0x7f130b9f;
    public static int mtrl_picker_range_header_unselected = 0x7f130ba0;
    public static int mtrl_picker_save = 0x7f130ba1;
    public static int mtrl_picker_start_date_description = 0x7f130ba2;
    public static int mtrl_picker_text_input_date_hint = 0x7f130ba3;
    public static int mtrl_picker_text_input_date_range_end_hint = 0x7f130ba4;
    public static int mtrl_picker_text_input_date_range_start_hint = 0x7f130ba5;
    public static int mtrl_picker_text_input_day_abbr = 0x7f130ba6;
    public static int mtrl_picker_text_input_month_abbr = 0x7f130ba7;
    public static int mtrl_picker_text_input_year_abbr = 0x7f130ba8;
    public static int mtrl_picker_today_description = 0x7f130ba9;
    public static int mtrl_picker_toggle_to_calendar_input_mode = 0x7f130baa;
    public static int mtrl_picker_toggle_to_day_selection = 0x7f130bab;
    public static int mtrl_picker_toggle_to_text_input_mode = 0x7f130bac;
    public static int mtrl_picker_toggle_to_year_selection = 0x7f130bad;
    public static int mtrl_picker_toggled_to_day_selection = 0x7f130bae;
    public static int mtrl_picker_toggled_to_year_selection = 0x7f130baf;
    public static int mtrl_switch_thumb_group_name = 0x7f130bb0;
    public static int mtrl_switch_thumb_path_checked = 0x7f130bb1;
    public static int mtrl_switch_thumb_path_morphing = 0x7f130bb2;
    public static int mtrl_switch_thumb_path_name = 0x7f130bb3;
    public static int mtrl_switch_thumb_path_pressed = 0x7f130bb4;
    public static int mtrl_switch_thumb_path_unchecked = 0x7f130bb5;
    public static int mtrl_switch_track_decoration_path = 0x7f130bb6;
    public static int mtrl_switch_track_path = 0x7f130bb7;
    public static int mtrl_timepicker_cancel = 0x7f130bb8;
    public static int mtrl_timepicker_confirm = 0x7f130bb9;
    public static int multi_choice = 0x7f130bba;
    public static int multiple_birds_in_image = 0x7f130bbb;
    public static int my_device = 0x7f130bbc;
    public static int my_house = 0x7f130bbd;
    public static int my_service_4g_available_data = 0x7f130bbe;
    public static int my_service_4g_available_data_unlimited = 0x7f130bbf;
    public static int my_service_4g_change_plan = 0x7f130bc0;
    public static int my_service_4g_plan_name = 0x7f130bc1;
    public static int my_service_4g_supported_devices_title = 0x7f130bc2;
    public static int my_service_page_manage_btn = 0x7f130bc3;
    public static int my_service_title = 0x7f130bc4;
    public static int n_device_use_this_location = 0x7f130bc5;
    public static int name = 0x7f130bc6;
    public static int name_decice_title = 0x7f130bc7;
    public static int name_required = 0x7f130bc8;
    /**
     * The entry index jumps from 0x0bc8 to 0x0bcc here, the same kind of gap as after livingroom.
     * Neighbouring fields are not one apart.
     */
    public static int natureCelebrationNewSpecies = 0x7f130bcc;
    public static int natureCollectionCollectedCount = 0x7f130bcd;
    public static int natureCollectionEmpty = 0x7f130bce;
    public static int natureCollectionLoadFailed = 0x7f130bcf;
    public static int natureCollectionLoadMoreFailed = 0x7f130bd0;
    public static int natureCollectionLoadNearbyFailed = 0x7f130bd1;
    public static int natureCollectionMoreBirds = 0x7f130bd2;
    public static int natureCollectionNoMoreBirds = 0x7f130bd3;
    public static int natureCollectionOtherBirdsArea = 0x7f130bd4;
    public static int natureCollectionOtherBirdsWorld = 0x7f130bd5;
    public static int natureConservationCR = 0x7f130bd6;
    public static int natureConservationCRDesc = 0x7f130bd7;
    public static int natureConservationDescription = 0x7f130bd8;
    public static int natureConservationEN = 0x7f130bd9;
    public static int natureConservationENDesc = 0x7f130bda;
    public static int natureConservationEW = 0x7f130bdb;
    public static int natureConservationEWDesc = 0x7f130bdc;
    public static int natureConservationEX = 0x7f130bdd;
    public static int natureConservationEXDesc = 0x7f130bde;
    public static int natureConservationLC = 0x7f130bdf;
    public static int natureConservationLCDesc = 0x7f130be0;
    public static int natureConservationNT = 0x7f130be1;
    public static int natureConservationNTDesc = 0x7f130be2;
    public static int natureConservationTitle = 0x7f130be3;
    public static int natureConservationVU = 0x7f130be4;
    public static int natureConservationVUDesc = 0x7f130be5;
    public static int natureRegionPickerSearchHint = 0x7f130be6;
    public static int natureRegionPickerTitle = 0x7f130be7;
    public static int natureTimelineUpgradeFilterCta = 0x7f130be8;
}
