package com.ai.guard.taltelor;

/**
 * Every field is a generated Android resource id in the form 0xPPTTEEEE: package byte 0x7f, type
 * byte 0x13, and a 16-bit entry index. All ids here share the 0x7f13 prefix, so only the low 16
 * bits tell two strings apart. The fields are static but not final. The compiler therefore does
 * not inline them, and they cannot be used as case labels in a switch; compare them with if/else
 * or look them up in a map. Entry indexes are handed out in sorted name order with no gaps.
 * Adding, removing or renaming any string can shift the id of every later name, so never store
 * these numbers or send them outside the running build; keep the name instead.
 */
public final class R$string {

    /**
     * Worked example: 0x7f1309b4 splits into package 0x7f, type 0x13 and entry 0x09b4, which is
     * 2484. Each following field is exactly one higher.
     */
    public static int is_heard_scan_qr_code = 0x7f1309b4;
    /**
     * is_last_loaction (0x7f1309b5) and is_last_location (0x7f1309b6) are two separate entries
     * with their own ids. Code that refers to one name does not pick up the other.
     */
    public static int is_last_loaction = 0x7f1309b5;
    public static int is_last_location = 0x7f1309b6;
    public static int is_playing = 0x7f1309b7;
    public static int issue_1 = 0x7f1309b8;
    public static int issue_2 = 0x7f1309b9;
    public static int item_view_role_description = 0x7f1309ba;
    public static int join_friend_device = 0x7f1309bb;
    public static int join_new_device = 0x7f1309bc;
    public static int jump_ad = 0x7f1309bd;
    public static int kbdtc_guide_desc1 = 0x7f1309be;
    public static int kbdtc_guide_desc2 = 0x7f1309bf;
    public static int kbdtc_guide_desc3 = 0x7f1309c0;
    public static int kbdtc_selection = 0x7f1309c1;
    /**
     * The kbtv* names are camelCase. They still sit in the same single sorted run as the
     * snake_case names, so their ids depend on the whole list.
     */
    public static int kbtvAllCaughtUp = 0x7f1309c2;
    public static int kbtvBackToTop = 0x7f1309c3;
    public static int kbtvFeedbackThanks = 0x7f1309c4;
    public static int kbtvNoVideos = 0x7f1309c5;
    public static int kbtvNoVideosHint = 0x7f1309c6;
    public static int kbtvNotInterested = 0x7f1309c7;
    public static int keep_camera_central_hub_pairing_checkbox = 0x7f1309c8;
    public static int keep_camera_central_hub_pairing_desc1 = 0x7f1309c9;
    public static int keep_phone_camera_close = 0x7f1309ca;
    public static int keep_router = 0x7f1309cb;
    public static int keyshot_photo_choose_ratio = 0x7f1309cc;
    public static int keyshot_photo_download = 0x7f1309cd;
    public static int keyshot_photo_download_back = 0x7f1309ce;
    public static int keyshot_photo_download_bt = 0x7f1309cf;
    public static int keyshot_photo_download_done = 0x7f1309d0;
    public static int keyshot_photo_downloading = 0x7f1309d1;
    public static int keyshot_photo_share = 0x7f1309d2;
    public static int keyshot_photo_view_in_activity = 0x7f1309d3;
    public static int keyshot_photo_watermark = 0x7f1309d4;
    /**
     * Sorting is by character code, and uppercase letters come before lowercase. That is why
     * kiwibit_Interception_* (0x7f1309d5 to 0x7f1309e4) comes before
     * kiwibit_customer_service_can_help_to (0x7f1309e5). It also comes before the lowercase
     * kiwibit_interception_* names, which start at 0x7f1309e6. Names that differ only in case are
     * distinct entries.
     */
    public static int kiwibit_Interception_account_creat_call = 0x7f1309d5;
    public static int kiwibit_Interception_account_creat_calldesc = 0x7f1309d6;
    public static int kiwibit_Interception_account_creat_feedback = 0x7f1309d7;
    public static int kiwibit_Interception_account_creat_feedbackdesc = 0x7f1309d8;
    public static int kiwibit_Interception_account_creat_nsa = 0x7f1309d9;
    public static int kiwibit_Interception_account_creat_policy = 0x7f1309da;
    public static int kiwibit_Interception_account_creat_policy_url = 0x7f1309db;
    public static int kiwibit_Interception_account_creat_subtitle1 = 0x7f1309dc;
    public static int kiwibit_Interception_account_creat_subtitle2 = 0x7f1309dd;
    public static int kiwibit_Interception_account_creat_subtitle3 = 0x7f1309de;
    public static int kiwibit_Interception_account_creat_title = 0x7f1309df;
    public static int kiwibit_Interception_find_device_subtitle1 = 0x7f1309e0;
    public static int kiwibit_Interception_find_device_subtitle2 = 0x7f1309e1;
    public static int kiwibit_Interception_find_device_title = 0x7f1309e2;
    public static int kiwibit_Interception_inprogress_desc = 0x7f1309e3;
    public static int kiwibit_Interception_inprogress_title = 0x7f1309e4;
    public static int kiwibit_customer_service_can_help_to = 0x7f1309e5;
    public static int kiwibit_interception_bindfail_error_subtitle1 = 0x7f1309e6;
    public static int kiwibit_interception_bindfail_error_subtitle2 = 0x7f1309e7;
    public static int kiwibit_interception_bindfail_error_title = 0x7f1309e8;
    public static int kiwibit_interception_connectionfail_subtitle1 = 0x7f1309e9;
    public static int kiwibit_interception_connectionfail_subtitle2 = 0x7f1309ea;
    public static int kiwibit_interception_connectionfail_title = 0x7f1309eb;
    public static int kiwibit_order_number_tag = 0x7f1309ec;
    public static int kiwibit_warranty_device_subtitle = 0x7f1309ed;
    public static int kiwibit_warranty_expired_device_subtitle = 0x7f1309ee;
    public static int know = 0x7f1309ef;
    public static int know_vehicle_popwindow = 0x7f1309f0;
    public static int known_vehicle = 0x7f1309f1;
    /**
     * The camelCase labFeature* names come before the snake_case lab_feature_* names because 'F'
     * (0x46) sorts before '_' (0x5f). labFeatureBirdStoryDescription is 0x7f1309f2 and
     * lab_feature_bird_story_description is 0x7f1309fa. They are separate ids even though the
     * words match.
     */
    public static int labFeatureBirdStoryDescription = 0x7f1309f2;
    public static int labFeatureNameTheBirdDescription = 0x7f1309f3;
    public static int labFeatureVideoIdCoachDescription = 0x7f1309f4;
    public static int labFeatureVideoIdCoachName = 0x7f1309f5;
    public static int labFeaturesEmpty = 0x7f1309f6;
    public static int labFeaturesLoadFailed = 0x7f1309f7;
    public static int labFeaturesTitle = 0x7f1309f8;
    public static int labFeaturesUpdateFailed = 0x7f1309f9;
    public static int lab_feature_bird_story_description = 0x7f1309fa;
    public static int lab_feature_bird_story_name = 0x7f1309fb;
    public static int lab_feature_name_the_bird_description = 0x7f1309fc;
    public static int lab_feature_name_the_bird_name = 0x7f1309fd;
    public static int lab_feature_video_id_coach_description = 0x7f1309fe;
    public static int lab_feature_video_id_coach_name = 0x7f1309ff;
    /**
     * The entry index carries into the next byte here: 0x7f1309ff + 1 = 0x7f130a00. The id is
     * still one higher than the previous field, and the type byte stays 0x13.
     */
    public static int lab_features = 0x7f130a00;
    public static int label_text = 0x7f130a01;
    public static int language = 0x7f130a02;
    public static int last_name = 0x7f130a03;
    public static int last_name_text = 0x7f130a04;
    public static int later = 0x7f130a05;
    public static int latest_version = 0x7f130a06;
    public static int learn_how_use = 0x7f130a07;
    public static int learn_more = 0x7f130a08;
    public static int learn_more_2 = 0x7f130a09;
    public static int learn_more_3 = 0x7f130a0a;
    public static int learn_more_button = 0x7f130a0b;
    public static int leave_button = 0x7f130a0c;
    public static int leave_without_saving_descr = 0x7f130a0d;
    public static int leave_without_saving_title = 0x7f130a0e;
    public static int leaving_delay_descr = 0x7f130a0f;
    public static int leaving_delay_title = 0x7f130a10;
    public static int let_start_btn = 0x7f130a11;
    public static int level_sensitivity = 0x7f130a12;
    public static int library_bird_daily_report_content = 0x7f130a13;
    public static int library_bird_daily_report_title = 0x7f130a14;
    public static int library_cloud = 0x7f130a15;
    public static int library_cloud_storage_off = 0x7f130a16;
    public static int library_feedback = 0x7f130a17;
    public static int library_feedback_failed = 0x7f130a18;
    public static int library_feedback_general1 = 0x7f130a19;
    public static int library_feedback_general2 = 0x7f130a1a;
    public static int library_feedback_general3 = 0x7f130a1b;
    public static int library_feedback_general_bird = 0x7f130a1c;
    public static int library_feedback_no_plan = 0x7f130a1d;
    public static int library_feedback_not_complete = 0x7f130a1e;
    public static int library_feedback_success = 0x7f130a1f;
    public static int library_feedback_summary1 = 0x7f130a20;
    public static int library_feedback_summary2 = 0x7f130a21;
    public static int library_moved_to_account_notice = 0x7f130a22;
    public static int library_sd_card_no_4g_plan_popup = 0x7f130a23;
    public static int library_sdcard = 0x7f130a24;
    public static int library_sdcard_no_device = 0x7f130a25;
    public static int library_sdcard_select_device = 0x7f130a26;
    public static int library_sdcard_select_device_bt = 0x7f130a27;
    public static int library_sdcard_wake_device = 0x7f130a28;
    public static int library_sign = 0x7f130a29;
    public static int library_tips1 = 0x7f130a2a;
    public static int library_tips2 = 0x7f130a2b;
    public static int library_tips3 = 0x7f130a2c;
    public static int library_tips4 = 0x7f130a2d;
    public static int lifetime = 0x7f130a2e;
    public static int lifetime_upgrade_auto_failed_check_settings = 0x7f130a2f;
    public static int lifetime_upgrade_auto_failed_desc = 0x7f130a30;
    public static int lifetime_upgrade_auto_failed_title = 0x7f130a31;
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
    public static int livingroom = 0x7f130a62;
    public static int load_end = 0x7f130a63;
    public static int load_failed = 0x7f130a64;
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
    public static int location_2 = 0x7f130a70;
    public static int location_address_des = 0x7f130a71;
    public static int location_create_success = 0x7f130a72;
    public static int location_error = 0x7f130a73;
    public static int location_management = 0x7f130a74;
    public static int location_name = 0x7f130a75;
    public static int location_name_already_exists = 0x7f130a76;
    public static int location_name_error = 0x7f130a77;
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
     * The m3_* and material_* names are interleaved with the app's own names in one sorted
     * sequence, not kept in a separate block. A new app string that sorts before them moves their
     * ids too.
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
     * The me* camelCase names sort after the m3_*, material_*, mac_* and may_* names and before
     * mechanical_*, because 'B' through 'W' come before 'c' in character order.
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
     * The meMonth* ids follow alphabetical order, not calendar order. meMonthApril is 0x7f130af3
     * and meMonthJanuary is 0x7f130af7, so "January id + n" does not give month n. Use an explicit
     * table that maps each month to its field.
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
     * The weekday ids are likewise in alphabetical order, Fri, Mon, Sat, Sun, Thu, Tue, Wed. For
     * example, meWeekdayMon is 0x7f130b0f and meWeekdayTue is 0x7f130b13, so the days cannot be
     * reached by adding an offset.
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
    /**
     * mon, monday and monday_2 are three separate entries with ids 0x7f130b49, 0x7f130b4a and
     * 0x7f130b4b. Each is resolved on its own.
     */
    public static int mon = 0x7f130b49;
    public static int monday = 0x7f130b4a;
    public static int monday_2 = 0x7f130b4b;
    public static int monitor_center_is_contacting_you_short = 0x7f130b4c;
    public static int monitoring_center_name_in_contacts = 0x7f130b4d;
    public static int monkey_awareness = 0x7f130b4e;
    /**
     * The numeric suffixes sort as text, so month_10, month_11 and month_12 come right after
     * month_1. month_1 is 0x7f130b4f, month_10 is 0x7f130b50, and month_2 is 0x7f130b53. That
     * means month_1 + 1 gives month_10, not month_2. Map month numbers to fields explicitly.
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
     * Text sorting puts the 180s option first: _180s is 0x7f130b63, _30s is 0x7f130b64 and _60s is
     * 0x7f130b65. The id order does not match the duration order, so do not derive the options
     * list from id order.
     */
    public static int motionFloodlightTimer_options_180s = 0x7f130b63;
    public static int motionFloodlightTimer_options_30s = 0x7f130b64;
    public static int motionFloodlightTimer_options_60s = 0x7f130b65;
    public static int motion_alarm = 0x7f130b66;
    public static int motion_alerts_feature_name = 0x7f130b67;
    public static int motion_detection = 0x7f130b68;
    public static int motion_detection_des = 0x7f130b69;
    /**
     * This is the last field shown, at 0x7f130b6a. Entries run from 0x09b4 to 0x0b6a: 0x0b6a -
     * 0x09b4 + 1 = 439 ids, one per field, with no gaps or repeats.
     */
    public static int motion_detection_feature_name = 0x7f130b6a;
}
