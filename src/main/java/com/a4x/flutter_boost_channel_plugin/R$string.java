/*
 * Maps 419 names to int identifiers for string entries, and does nothing else: no methods, no
 * logic, only static int fields. Callers read a field such as R$string.app_name and pass the
 * number on to whatever takes an int ID. The values rise with the field names taken in ASCII
 * order, so the declaration order and the numeric order are the same. One gap breaks the one-step
 * run, so code should always use the named field and never compute an ID from a neighbour.
 */
package com.a4x.flutter_boost_channel_plugin;

/**
 * Every member is static and the class is final, so it cannot be extended and has no state to
 * create. The implicit constructor is the only way to make an instance, and an instance would hold
 * nothing the fields don't already hold.
 */
public final class R$string {
    /**
     * None of the fields are final, so none are compile-time constants. Each read happens at run
     * time instead of being copied into the calling code, and a field cannot be a switch case
     * label. Any code in the program may also assign to one, and every later reader would then see
     * the new value. This first field holds the smallest value in the class, 0x7f13017c, and each
     * later field counts up from it.
     */
    public static int alexa_auth_cancel_bt=0x7f13017c;
    public static int alexa_auth_cancel_failed_toast=0x7f13017d;
    public static int alexa_auth_cancel_pop_window_text=0x7f13017e;
    public static int alexa_auth_cancel_succeed_toast=0x7f13017f;
    /**
     * Each step in name order adds one to the value. alexa_auth_cancel_succeed_toast is 0x7f13017f
     * and the next name, alexa_link, is 0x7f130180. A name that is a prefix of another sorts
     * first: alexa_link comes before alexa_link_allow (0x7f130181), because the shorter name runs
     * out of characters first.
     */
    public static int alexa_link=0x7f130180;
    public static int alexa_link_allow=0x7f130181;
    public static int alexa_link_refuse=0x7f130182;
    public static int alignqr=0x7f130183;
    public static int all_alerts=0x7f130184;
    public static int all_day_mode=0x7f130185;
    public static int all_day_mode_description=0x7f130186;
    public static int all_device=0x7f130187;
    public static int all_modes=0x7f130188;
    public static int all_screen=0x7f130189;
    public static int allow=0x7f13018a;
    public static int allow_bluetooth_permission=0x7f13018b;
    public static int allow_bluetooth_permission_button=0x7f13018c;
    public static int allow_camera_permission=0x7f13018d;
    public static int allow_contacts_access=0x7f13018e;
    public static int allow_contacts_access_descr=0x7f13018f;
    public static int allow_libary=0x7f130190;
    public static int allow_location_access_descr=0x7f130191;
    public static int allow_location_access_title=0x7f130192;
    public static int allow_location_permission=0x7f130193;
    public static int allow_location_permission_for_camera=0x7f130194;
    public static int allow_location_permission_get_wifi=0x7f130195;
    public static int allow_location_permission_title=0x7f130196;
    public static int allow_new_connections_desc1=0x7f130197;
    public static int allow_new_connections_desc2=0x7f130198;
    public static int allowa_camera_permission=0x7f130199;
    public static int already_canceled_alert_descr=0x7f13019a;
    public static int already_ignore=0x7f13019b;
    public static int already_long_press=0x7f13019c;
    public static int already_register=0x7f13019d;
    public static int alter_location=0x7f13019e;
    public static int amazon_alexa=0x7f13019f;
    public static int amazon_guide_desc1=0x7f1301a0;
    public static int amazon_guide_desc2=0x7f1301a1;
    public static int amazon_guide_desc3=0x7f1301a2;
    public static int amazon_selection=0x7f1301a3;
    public static int analysis_item=0x7f1301a4;
    /**
     * "and" is a prefix of the next name, so it sorts just before it and takes 0x7f1301a5, one
     * below 0x7f1301a6. A search or binary lookup over these fields by name must use the same
     * plain character order, or an entry like this would be missed.
     */
    public static int and=0x7f1301a5;
    public static int andriod_storage_perm_recording=0x7f1301a6;
    public static int android_google_payment_not_detected=0x7f1301a7;
    public static int android_migration_statement_4=0x7f1301a8;
    public static int android_payment_payway_ali=0x7f1301a9;
    public static int android_payment_payway_wechat=0x7f1301aa;
    public static int android_photos_permission=0x7f1301ab;
    public static int android_storage_perm_download=0x7f1301ac;
    public static int android_storage_perm_screenshot=0x7f1301ad;
    public static int android_storage_perm_share=0x7f1301ae;
    public static int android_storage_perm_ticket_upload=0x7f1301af;
    public static int android_storage_permission_enable=0x7f1301b0;
    public static int android_storage_permission_title=0x7f1301b1;
    public static int androidx_startup=0x7f1301b2;
    public static int annual_plan=0x7f1301b3;
    public static int answer_bot_ask_a_question=0x7f1301b4;
    public static int answer_bot_disabled=0x7f1301b5;
    public static int answer_bot_hi=0x7f1301b6;
    public static int answer_bot_inactivity_get_in_touch_message=0x7f1301b7;
    public static int answer_text=0x7f1301b8;
    public static int anti_flicker=0x7f1301b9;
    public static int anti_flicker_setting=0x7f1301ba;
    public static int anti_flicker_tips=0x7f1301bb;
    public static int apayment_success=0x7f1301bc;
    public static int apaymntt_fail=0x7f1301bd;
    /**
     * Names are compared by ASCII code, and uppercase letters come before '_'. So appInternalName
     * (0x7f1301be), appName (0x7f1301bf) and appNameWithEnv (0x7f1301c0) all sit before
     * app_build_info (0x7f1301c1), because 'N' is 78 and '_' is 95. appName and app_name hold
     * different values, 0x7f1301bf against 0x7f1301c4. Swapping one for the other compiles without
     * error but refers to a different entry.
     */
    public static int appInternalName=0x7f1301be;
    public static int appName=0x7f1301bf;
    public static int appNameWithEnv=0x7f1301c0;
    public static int app_build_info=0x7f1301c1;
    public static int app_is_update_to_date=0x7f1301c2;
    public static int app_lang_follow_system=0x7f1301c3;
    public static int app_name=0x7f1301c4;
    public static int app_rating_prompt_dissatisfied=0x7f1301c5;
    public static int app_rating_prompt_prefer_not_to_answer=0x7f1301c6;
    public static int app_rating_prompt_question=0x7f1301c7;
    public static int app_rating_prompt_retry_error=0x7f1301c8;
    public static int app_rating_prompt_satisfied=0x7f1301c9;
    public static int app_transfer_content=0x7f1301ca;
    public static int app_transfer_content_logout=0x7f1301cb;
    public static int app_update=0x7f1301cc;
    public static int app_version=0x7f1301cd;
    public static int appbar_scrolling_view_behavior=0x7f1301ce;
    public static int apple_cancle=0x7f1301cf;
    public static int apple_reject=0x7f1301d0;
    public static int apply_device_changes_to_title=0x7f1301d1;
    public static int articles_list_fragment_error_message=0x7f1301d2;
    public static int articles_list_fragment_no_articles_found=0x7f1301d3;
    /**
     * Up to here each value is the first one plus the field's position. This field is the 89th
     * after alexa_auth_cancel_bt: 0x7f13017c plus 88 (0x58) gives 0x7f1301d4, which matches.
     */
    public static int ask_request_list_failed_request_message=0x7f1301d4;
    /**
     * The one-step run breaks here. The value jumps from 0x7f1301d4 to 0x7f1301d7, and no field
     * holds 0x7f1301d5 or 0x7f1301d6. Offset arithmetic from the first field would give 0x7f1301d5
     * for this name and would be wrong by two. From this field onward it would be off by two for
     * every later field.
     */
    public static int at_least_1_number_desc=0x7f1301d7;
    public static int at_least_1_uppercase_and_1_lowercase_letter_desc=0x7f1301d8;
    public static int at_least_one_2svmethod_desc=0x7f1301d9;
    public static int audible_alarm=0x7f1301da;
    public static int audio_recording_instr=0x7f1301db;
    public static int audio_setting=0x7f1301dc;
    public static int auto=0x7f1301dd;
    public static int auto_focus_selection_desc=0x7f1301de;
    public static int auto_focus_selection_title=0x7f1301df;
    public static int auto_ota=0x7f1301e0;
    public static int auto_ota_content=0x7f1301e1;
    public static int auto_ota_status_off=0x7f1301e2;
    public static int auto_ota_status_on=0x7f1301e3;
    public static int auto_ota_switch=0x7f1301e4;
    public static int auto_ota_title=0x7f1301e5;
    public static int auto_power_on_page_descr=0x7f1301e6;
    public static int auto_power_on_page_title=0x7f1301e7;
    public static int auto_redeem_voucher_title=0x7f1301e8;
    public static int auto_renew_failed_banner=0x7f1301e9;
    public static int auto_resume_success_popup_desc=0x7f1301ea;
    public static int auto_sleep=0x7f1301eb;
    public static int auto_sleep_prompt=0x7f1301ec;
    public static int auto_sleep_subtext=0x7f1301ed;
    public static int auto_switch_alexa=0x7f1301ee;
    public static int auto_switch_google=0x7f1301ef;
    public static int auto_video_record_desc=0x7f1301f0;
    public static int automatic_emergency_dispatch=0x7f1301f1;
    public static int available_2_4g_are_follows=0x7f1301f2;
    public static int available_device=0x7f1301f3;
    public static int available_fireware=0x7f1301f4;
    public static int awareness_bird_fans=0x7f1301f5;
    public static int awareness_pro_how_it_works_step_1=0x7f1301f6;
    public static int awareness_pro_how_it_works_step_2=0x7f1301f7;
    public static int awareness_pro_how_it_works_step_3=0x7f1301f8;
    public static int awareness_pro_how_it_works_step_4=0x7f1301f9;
    public static int awareness_protection_plan=0x7f1301fa;
    public static int awareness_protection_title=0x7f1301fb;
    public static int awareness_service=0x7f1301fc;
    public static int awareness_service_title=0x7f1301fd;
    public static int awareness_table_1_device=0x7f1301fe;
    public static int awareness_table_2_device=0x7f1301ff;
    /**
     * The low byte rolls over between these lines: awareness_table_2_device is 0x7f1301ff and this
     * field is 0x7f130200. The step is still exactly one. The run holds its one-step pace from
     * at_least_1_number_desc to the end of the class.
     */
    public static int awareness_table_4_device=0x7f130200;
    public static int awareness_table_device_number=0x7f130201;
    public static int awareness_table_unlimited_device=0x7f130202;
    public static int awareness_title=0x7f130203;
    public static int awareness_trial_expire_reminder=0x7f130204;
    public static int awareness_trial_expire_today_reminder=0x7f130205;
    public static int awarenessbasic=0x7f130206;
    public static int awarenessplus=0x7f130207;
    public static int awarenesspro=0x7f130208;
    public static int away_mode_descr=0x7f130209;
    public static int away_mode_title=0x7f13020a;
    public static int away_preset_settings_descr=0x7f13020b;
    /**
     * bPremium sorts before every b_ name because 'P' comes before '_'. It takes 0x7f13020c, while
     * b_premium much further down holds 0x7f130317. The two differ only in case and an underscore,
     * yet they map to separate values, so each call site must use the exact field it means.
     */
    public static int bPremium=0x7f13020c;
    public static int bVipRecommendPageTitle=0x7f13020d;
    /**
     * Within the b_ group, uppercase starts come first: b_Adddevice_scan_btn (0x7f13020e) through
     * b_ScanQRcodetoconnect_title (0x7f13021f) all sort before b_about_app (0x7f130220), because
     * 'A' to 'S' are below 'a' in ASCII. That is why capitalised and lowercase names with the same
     * theme end up far apart in the list.
     */
    public static int b_Adddevice_scan_btn=0x7f13020e;
    public static int b_Addshareddevice_account_btn=0x7f13020f;
    public static int b_Addshareddevice_btn=0x7f130210;
    public static int b_Addshareddevice_guide_desc1=0x7f130211;
    public static int b_Addshareddevice_guide_desc2=0x7f130212;
    public static int b_Addshareddevice_guide_desc3=0x7f130213;
    public static int b_Addshareddevice_guide_subtitle1=0x7f130214;
    public static int b_Addshareddevice_guide_subtitle2=0x7f130215;
    public static int b_Addshareddevice_guide_title=0x7f130216;
    public static int b_Addshareddevice_scan_btn=0x7f130217;
    public static int b_Addshareddevice_scan_title=0x7f130218;
    public static int b_Enhancement_product_name=0x7f130219;
    public static int b_Home_Addshareddevice_btn=0x7f13021a;
    public static int b_ScanQRcodetoconnect_btn=0x7f13021b;
    public static int b_ScanQRcodetoconnect_desc0=0x7f13021c;
    public static int b_ScanQRcodetoconnect_desc1=0x7f13021d;
    public static int b_ScanQRcodetoconnect_desc2=0x7f13021e;
    public static int b_ScanQRcodetoconnect_title=0x7f13021f;
    public static int b_about_app=0x7f130220;
    public static int b_account=0x7f130221;
    public static int b_activity_pay_card_days=0x7f130222;
    public static int b_add_new_device=0x7f130223;
    public static int b_admin_info=0x7f130224;
    public static int b_alarm_turn_on_btn=0x7f130225;
    public static int b_alexa=0x7f130226;
    public static int b_all_screen=0x7f130227;
    public static int b_anti_flicker=0x7f130228;
    public static int b_app_store=0x7f130229;
    public static int b_appearance=0x7f13022a;
    public static int b_appearance_auto_btn=0x7f13022b;
    public static int b_appearance_dark=0x7f13022c;
    public static int b_appearance_light=0x7f13022d;
    public static int b_area1=0x7f13022e;
    public static int b_area2=0x7f13022f;
    public static int b_area3=0x7f130230;
    public static int b_audible_alarm_desc=0x7f130231;
    public static int b_auto_night_vision=0x7f130232;
    public static int b_auto_on_after_charge=0x7f130233;
    public static int b_auto_on_after_charge_desc=0x7f130234;
    public static int b_auto_update=0x7f130235;
    public static int b_back_today=0x7f130236;
    public static int b_battery_level_unavailable=0x7f130237;
    public static int b_battery_level_unavailable_tips=0x7f130238;
    public static int b_benefits_comparison=0x7f130239;
    public static int b_bindsuccess_feedbackway=0x7f13023a;
    public static int b_bird_about_swift_shot_title=0x7f13023b;
    public static int b_bird_about_ultra_hd_title=0x7f13023c;
    public static int b_bird_species_UHDtip=0x7f13023d;
    public static int b_bird_species_about_quality_badges=0x7f13023e;
    public static int b_bird_species_auto_labels_based_on_capture_mode=0x7f13023f;
    public static int b_bird_species_blur=0x7f130240;
    public static int b_bird_species_captured_from_4k_video_recordings=0x7f130241;
    public static int b_bird_species_captured_under_120_fps_shooting=0x7f130242;
    public static int b_bird_species_got_it=0x7f130243;
    public static int b_bird_species_standard=0x7f130244;
    public static int b_bird_species_swiftshot_tip=0x7f130245;
    public static int b_black_white_mode=0x7f130246;
    public static int b_black_white_mode_desc=0x7f130247;
    public static int b_camera_off_low_battery=0x7f130248;
    public static int b_camera_off_solar=0x7f130249;
    public static int b_camera_offline=0x7f13024a;
    public static int b_cancel_anytime=0x7f13024b;
    public static int b_cannot_receive_code=0x7f13024c;
    public static int b_cannot_switch=0x7f13024d;
    public static int b_cannot_take_screenshot=0x7f13024e;
    public static int b_change_login_pwd_tips=0x7f13024f;
    public static int b_change_password_tips=0x7f130250;
    public static int b_check_now_btn=0x7f130251;
    public static int b_classification=0x7f130252;
    public static int b_classification_desc=0x7f130253;
    public static int b_cloud=0x7f130254;
    public static int b_cloud_cooldown=0x7f130255;
    public static int b_cloud_cooldown_time=0x7f130256;
    public static int b_cloud_recording_duration_desc=0x7f130257;
    public static int b_color_mode=0x7f130258;
    public static int b_color_mode_desc=0x7f130259;
    public static int b_congratulations_title=0x7f13025a;
    public static int b_contact_help_email=0x7f13025b;
    public static int b_contact_support_tips=0x7f13025c;
    public static int b_country_region=0x7f13025d;
    public static int b_create_new_password=0x7f13025e;
    public static int b_da_add_btn=0x7f13025f;
    public static int b_da_desc1=0x7f130260;
    public static int b_da_desc2=0x7f130261;
    public static int b_da_number=0x7f130262;
    public static int b_da_purchase_desc=0x7f130263;
    public static int b_delete_notice_content_4_ios=0x7f130264;
    public static int b_delete_notice_title_4=0x7f130265;
    public static int b_detection_area=0x7f130266;
    public static int b_detection_sensitivity=0x7f130267;
    /**
     * The uppercase 'F' after b_device sorts below '_', so b_deviceFreeLicense_1001 (0x7f130268)
     * comes before b_device_is_updating (0x7f130269). Digits in a name are compared as characters
     * too, not as numbers.
     */
    public static int b_deviceFreeLicense_1001=0x7f130268;
    public static int b_device_is_updating=0x7f130269;
    public static int b_device_settings=0x7f13026a;
    public static int b_device_sharing_desc=0x7f13026b;
    public static int b_device_sleep=0x7f13026c;
    public static int b_device_sleep_desc=0x7f13026d;
    public static int b_dialog_payment_title=0x7f13026e;
    public static int b_do_alarm_tips=0x7f13026f;
    public static int b_downloading=0x7f130270;
    public static int b_enhancemen_basic_name=0x7f130271;
    public static int b_enhancemen_plus_name=0x7f130272;
    public static int b_enhancement=0x7f130273;
    public static int b_enhancement_basic_name=0x7f130274;
    public static int b_enhancement_benefits1=0x7f130275;
    public static int b_enhancement_benefits2=0x7f130276;
    public static int b_enhancement_benefits4=0x7f130277;
    public static int b_enhancement_page=0x7f130278;
    public static int b_enhancement_plus_name=0x7f130279;
    public static int b_enter_coupon=0x7f13027a;
    public static int b_enter_email=0x7f13027b;
    public static int b_error_email_format=0x7f13027c;
    public static int b_error_failed_access=0x7f13027d;
    public static int b_error_no_register=0x7f13027e;
    public static int b_error_two_passwork_match=0x7f13027f;
    public static int b_error_vaild_code=0x7f130280;
    public static int b_event=0x7f130281;
    public static int b_event_notification=0x7f130282;
    public static int b_event_number=0x7f130283;
    public static int b_feedback=0x7f130284;
    public static int b_fireware_need_update_tips=0x7f130285;
    public static int b_firmware_update_failed=0x7f130286;
    public static int b_firmware_update_popup_desc1=0x7f130287;
    public static int b_firmware_update_popup_desc2=0x7f130288;
    public static int b_firmware_update_popup_desc3=0x7f130289;
    public static int b_firmware_update_popup_title=0x7f13028a;
    public static int b_firmware_update_popup_upgtade_btn=0x7f13028b;
    public static int b_firmware_updating_popup_desc=0x7f13028c;
    public static int b_flashlight_alarm=0x7f13028d;
    public static int b_flashlight_alarm_desc=0x7f13028e;
    public static int b_flicker_rate=0x7f13028f;
    public static int b_flicker_rate_desc=0x7f130290;
    public static int b_forck_update_share=0x7f130291;
    public static int b_forgot_password=0x7f130292;
    public static int b_forgot_password_tips=0x7f130293;
    public static int b_free_trial_btn_long=0x7f130294;
    public static int b_gen2_single_plan_title=0x7f130295;
    public static int b_gen2_unlimited_plan_title=0x7f130296;
    public static int b_general_and=0x7f130297;
    /**
     * The b_general_ run, from b_general_and (0x7f130297) to b_general_save_btn (0x7f1302a7),
     * holds 17 consecutive values in name order. Adding or removing an entry here would shift
     * every later value in a regenerated copy, so stored numbers must not be kept across builds.
     * Only the field names stay stable.
     */
    public static int b_general_cancel_btn=0x7f130298;
    public static int b_general_close_btn=0x7f130299;
    public static int b_general_confirm_btn=0x7f13029a;
    public static int b_general_continue_btn=0x7f13029b;
    public static int b_general_delete_btn=0x7f13029c;
    public static int b_general_done_btn=0x7f13029d;
    public static int b_general_download_btn=0x7f13029e;
    public static int b_general_edit_btn=0x7f13029f;
    public static int b_general_got_it_btn=0x7f1302a0;
    public static int b_general_mark_btn=0x7f1302a1;
    public static int b_general_medium=0x7f1302a2;
    public static int b_general_ok_btn=0x7f1302a3;
    public static int b_general_reconnect_btn=0x7f1302a4;
    public static int b_general_reset_btn=0x7f1302a5;
    public static int b_general_retry_btn=0x7f1302a6;
    public static int b_general_save_btn=0x7f1302a7;
    public static int b_get_back=0x7f1302a8;
    public static int b_get_coupon_bottom=0x7f1302a9;
    public static int b_go_buy_plus=0x7f1302aa;
    public static int b_go_set=0x7f1302ab;
    public static int b_google_play=0x7f1302ac;
    public static int b_how_to_share=0x7f1302ad;
    public static int b_how_to_share_desc1=0x7f1302ae;
    public static int b_how_to_share_desc2=0x7f1302af;
    public static int b_how_to_share_desc3=0x7f1302b0;
    public static int b_indicator_light=0x7f1302b1;
    public static int b_indicator_light_desc=0x7f1302b2;
    public static int b_intelligent_notifications=0x7f1302b3;
    public static int b_intelligent_notifications_desc=0x7f1302b4;
    public static int b_intelligent_notifications_enhancement=0x7f1302b5;
    public static int b_intelligent_notifications_no_plan=0x7f1302b6;
    public static int b_intelligent_push=0x7f1302b7;
    public static int b_intelligent_push_subscribe_desc=0x7f1302b8;
    public static int b_light_sensitivity=0x7f1302b9;
    public static int b_live_audio=0x7f1302ba;
    public static int b_live_audio_desc=0x7f1302bb;
    public static int b_live_failure_auto_guidance=0x7f1302bc;
    public static int b_live_failure_auto_try_btn=0x7f1302bd;
    public static int b_live_server_timeout=0x7f1302be;
    public static int b_live_view_alarm=0x7f1302bf;
    public static int b_live_view_history=0x7f1302c0;
    public static int b_live_view_magicPix=0x7f1302c1;
    public static int b_live_view_sound=0x7f1302c2;
    public static int b_live_view_speaking_text=0x7f1302c3;
    public static int b_live_view_status_live_text=0x7f1302c4;
    public static int b_live_view_tap_to_speak_text=0x7f1302c5;
    public static int b_live_view_white_light=0x7f1302c6;
    public static int b_live_viewers_limit=0x7f1302c7;
    public static int b_livestream_guide_1=0x7f1302c8;
    public static int b_livestream_guide_2=0x7f1302c9;
    public static int b_livestream_guide_3=0x7f1302ca;
    public static int b_livestream_guide_bt=0x7f1302cb;
    public static int b_livestream_manual_focus_guide=0x7f1302cc;
    public static int b_loading_failed=0x7f1302cd;
    public static int b_log_in_tips=0x7f1302ce;
    /**
     * This trio shows prefix ordering again. b_mar (0x7f1302cf) sorts before b_marked (0x7f1302d0)
     * because it is a prefix of it, and b_marked sorts before b_may (0x7f1302d1) because 'r' is
     * below 'y' at the fifth character.
     */
    public static int b_mar=0x7f1302cf;
    public static int b_marked=0x7f1302d0;
    public static int b_may=0x7f1302d1;
    public static int b_merge_push=0x7f1302d2;
    public static int b_merge_push_desc=0x7f1302d3;
    public static int b_motion_detection_notification=0x7f1302d4;
    public static int b_motion_recording=0x7f1302d5;
    public static int b_motion_recording_desc1=0x7f1302d6;
    public static int b_motion_recording_desc2=0x7f1302d7;
    public static int b_next_step_btn=0x7f1302d8;
    public static int b_no_enhancement_desc=0x7f1302d9;
    public static int b_no_enhancement_title=0x7f1302da;
    public static int b_no_purchase_history=0x7f1302db;
    public static int b_non_motion=0x7f1302dc;
    public static int b_notification=0x7f1302dd;
    public static int b_notification_settings=0x7f1302de;
    public static int b_off_time=0x7f1302df;
    public static int b_others_desc=0x7f1302e0;
    public static int b_package_desc=0x7f1302e1;
    public static int b_package_detection=0x7f1302e2;
    public static int b_package_notice=0x7f1302e3;
    public static int b_page_about_log=0x7f1302e4;
    public static int b_page_about_redeem_code=0x7f1302e5;
    public static int b_page_add_new_desc2=0x7f1302e6;
    public static int b_page_alexa_desc1=0x7f1302e7;
    public static int b_page_alexa_desc2=0x7f1302e8;
    public static int b_page_alexa_desc3=0x7f1302e9;
    public static int b_page_alexa_device=0x7f1302ea;
    public static int b_page_alexa_interconnect=0x7f1302eb;
    public static int b_page_alexa_link_failed_popup=0x7f1302ec;
    public static int b_page_alexa_link_failed_popup_btn=0x7f1302ed;
    public static int b_page_alexa_linked=0x7f1302ee;
    public static int b_page_alexa_linking=0x7f1302ef;
    public static int b_page_alexa_unlink_btn=0x7f1302f0;
    public static int b_page_alexa_unlink_popup_desc=0x7f1302f1;
    public static int b_page_alexa_unlink_popup_title=0x7f1302f2;
    public static int b_page_auto_update_text=0x7f1302f3;
    public static int b_page_feedback_q3=0x7f1302f4;
    public static int b_page_motion_detection_decs1=0x7f1302f5;
    public static int b_page_schedule_setting_activation_date=0x7f1302f6;
    public static int b_page_schedule_setting_add_btn=0x7f1302f7;
    public static int b_page_schedule_setting_desc=0x7f1302f8;
    public static int b_page_schedule_setting_sleep_period=0x7f1302f9;
    public static int b_page_schedule_setting_start_time=0x7f1302fa;
    public static int b_page_schedule_setting_work_time=0x7f1302fb;
    public static int b_page_sharing_qr_expire=0x7f1302fc;
    public static int b_pay_1month_btn=0x7f1302fd;
    public static int b_pay_cancel_anytime=0x7f1302fe;
    public static int b_pay_change_plan=0x7f1302ff;
    public static int b_pay_device_manage=0x7f130300;
    public static int b_pay_device_not_included=0x7f130301;
    public static int b_pay_function_description=0x7f130302;
    public static int b_pay_function_description_desc=0x7f130303;
    public static int b_pay_per_month_all_cams=0x7f130304;
    public static int b_pay_per_month_per_cam=0x7f130305;
    public static int b_pay_per_year_all_cams=0x7f130306;
    public static int b_pay_per_year_per_cam=0x7f130307;
    /**
     * These two names share their first nine characters and first differ at the tenth: 'c' against
     * 'u'. Since 'c' is lower, this field takes 0x7f130308 and the next takes 0x7f130309. They are
     * still two separate entries with separate values.
     */
    public static int b_pay_sccuess=0x7f130308;
    public static int b_pay_scuess=0x7f130309;
    public static int b_pay_support_device=0x7f13030a;
    public static int b_pay_upgrade_now=0x7f13030b;
    public static int b_pay_valid_device=0x7f13030c;
    public static int b_pay_valid_quantity=0x7f13030d;
    public static int b_pay_valid_until=0x7f13030e;
    public static int b_payment_cloud_save=0x7f13030f;
    public static int b_payment_product_already_paid=0x7f130310;
    public static int b_person=0x7f130311;
    public static int b_person_detection=0x7f130312;
    public static int b_pet_detection=0x7f130313;
    public static int b_photo_purchase_desc=0x7f130314;
    public static int b_please_pay_vip_first=0x7f130315;
    public static int b_power_settings=0x7f130316;
    public static int b_premium=0x7f130317;
    public static int b_price_note_free_trial=0x7f130318;
    public static int b_privacy_policy=0x7f130319;
    public static int b_purchase_record=0x7f13031a;
    public static int b_read_and_agree=0x7f13031b;
    public static int b_record_audio=0x7f13031c;
    public static int b_record_success=0x7f13031d;
    public static int b_recording_resolution=0x7f13031e;
    public static int b_recording_setting=0x7f13031f;
    /**
     * This last field holds the largest value, 0x7f130320. The span from 0x7f13017c is 0x320 minus
     * 0x17c, which is 420, so the range covers 421 values. The class declares 419 fields, and the
     * two values left over are exactly the ones skipped near at_least_1_number_desc. So every
     * value in the range except those two belongs to exactly one field, and no two fields share a
     * value.
     */
    public static int b_region_share_pop_up=0x7f130320;
}
