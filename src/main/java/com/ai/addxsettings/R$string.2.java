package com.ai.addxsettings;

/**
 * Holds one int id per string resource. The fields are public static but not final, so Java does
 * not treat them as compile-time constants: callers read the current value at run time instead of
 * keeping a copied number. Because of that, these ids cannot be used as case labels in a switch
 * statement; compare them with if/else instead. Each value has to match the id that the packaged
 * resource table gives the same name. If a number here drifts from that table, getString resolves
 * a different text or throws Resources.NotFoundException.
 */
public final class R$string {
    /**
     * Ids follow the Android 0xPPTTEEEE layout: package byte, type byte, then a 16-bit entry
     * index. Here 0x7f130321 splits into package 0x7f, type 0x13 and entry 0x0321, which is 801.
     * Every field in this class shares the 0x7f13 prefix, so only the low 16 bits tell two strings
     * apart.
     */
    public static int b_remember_password = 0x7f130321;
    public static int b_renewal_clause_key_terms = 0x7f130322;
    public static int b_renewal_download_tips = 0x7f130323;
    public static int b_resend_after = 0x7f130324;
    public static int b_retain_page_alert_zone_desc = 0x7f130325;
    public static int b_retain_page_alert_zone_title = 0x7f130326;
    public static int b_retain_page_intelligent_push_title = 0x7f130327;
    public static int b_rolling_history = 0x7f130328;
    public static int b_rotate_image = 0x7f130329;
    public static int b_rotate_image_desc = 0x7f13032a;
    public static int b_sat = 0x7f13032b;
    public static int b_schedule_setting = 0x7f13032c;
    public static int b_schedule_sleep = 0x7f13032d;
    public static int b_schedule_sleep_desc = 0x7f13032e;
    public static int b_screen_record_failed = 0x7f13032f;
    public static int b_screen_shot_failed = 0x7f130330;
    public static int b_sd_card = 0x7f130331;
    public static int b_sd_card_format_btn = 0x7f130332;
    public static int b_sd_card_format_popup1_desc = 0x7f130333;
    public static int b_sd_card_format_popup_desc = 0x7f130334;
    public static int b_sd_card_formatted_failed = 0x7f130335;
    public static int b_sd_card_formatting = 0x7f130336;
    public static int b_sd_card_incorrect_format = 0x7f130337;
    public static int b_sd_card_management = 0x7f130338;
    public static int b_sd_card_management_null = 0x7f130339;
    public static int b_sd_card_video = 0x7f13033a;
    public static int b_sd_choose_device = 0x7f13033b;
    public static int b_select_all_btn = 0x7f13033c;
    public static int b_set_area = 0x7f13033d;
    public static int b_set_password = 0x7f13033e;
    public static int b_share_title = 0x7f13033f;
    public static int b_share_to = 0x7f130340;
    public static int b_shared_da = 0x7f130341;
    public static int b_sign_in = 0x7f130342;
    public static int b_sign_password_again_input = 0x7f130343;
    public static int b_sign_password_input = 0x7f130344;
    public static int b_sign_up = 0x7f130345;
    public static int b_sign_up_tips = 0x7f130346;
    public static int b_sign_username_input = 0x7f130347;
    public static int b_sleep_mode = 0x7f130348;
    public static int b_smart_notification = 0x7f130349;
    public static int b_smart_push_novip_des = 0x7f13034a;
    public static int b_subscribe_to_view_video = 0x7f13034b;
    public static int b_sun = 0x7f13034c;
    public static int b_tab_activity = 0x7f13034d;
    public static int b_thu = 0x7f13034e;
    public static int b_tier_name_basic = 0x7f13034f;
    public static int b_tier_name_plus = 0x7f130350;
    public static int b_turned_off = 0x7f130351;
    /**
     * b_tus sits with b_sun, b_thu, b_wed and b_sat as one of the short day-name entries, each
     * with its own id. Code that builds a week from these ids has to list every field explicitly,
     * because their values are not in calendar order: b_sat is 0x7f13032b and b_sun is 0x7f13034c.
     */
    public static int b_tus = 0x7f130352;
    public static int b_unmute_failed_content = 0x7f130353;
    public static int b_unmute_failed_content_guest = 0x7f130354;
    public static int b_unmute_failed_title = 0x7f130355;
    public static int b_user_agreement = 0x7f130356;
    public static int b_user_permissions = 0x7f130357;
    public static int b_user_permissions_desc = 0x7f130358;
    public static int b_vehicle = 0x7f130359;
    public static int b_vehicle_approach = 0x7f13035a;
    public static int b_vehicle_detection = 0x7f13035b;
    public static int b_vehicle_leave = 0x7f13035c;
    public static int b_vehicle_parked = 0x7f13035d;
    public static int b_verification_code = 0x7f13035e;
    public static int b_verification_code_send = 0x7f13035f;
    public static int b_video = 0x7f130360;
    public static int b_video_number = 0x7f130361;
    public static int b_video_settings = 0x7f130362;
    public static int b_view_app = 0x7f130363;
    /**
     * b_vip_Enhancement_title has a capital E, while every other b_vip_ field is lower case. A
     * reference spelled in all lower case will not compile against this field.
     */
    public static int b_vip_Enhancement_title = 0x7f130364;
    public static int b_vip_activity_zone_descr = 0x7f130365;
    public static int b_vip_activity_zone_title = 0x7f130366;
    public static int b_vip_change_reminder = 0x7f130367;
    public static int b_vip_cloud_free_plan = 0x7f130368;
    public static int b_vip_cloud_storage_60_day_title = 0x7f130369;
    public static int b_vip_cloud_storage_descr = 0x7f13036a;
    public static int b_vip_feature_cloud_storage_day_count = 0x7f13036b;
    public static int b_vip_feature_record_length_3min = 0x7f13036c;
    public static int b_vip_feature_recording_length_20s = 0x7f13036d;
    public static int b_vip_profile_non_vip_card_descr = 0x7f13036e;
    public static int b_vip_recommend_page_title = 0x7f13036f;
    public static int b_vip_smart_push_descr = 0x7f130370;
    public static int b_vip_smart_push_title = 0x7f130371;
    public static int b_vip_video_length_descr = 0x7f130372;
    public static int b_vip_video_length_title = 0x7f130373;
    public static int b_wed = 0x7f130374;
    public static int b_zero_recording_gap = 0x7f130375;
    public static int back_button = 0x7f130376;
    public static int back_door = 0x7f130377;
    public static int back_to_pin = 0x7f130378;
    public static int batter_low_upgrade = 0x7f130379;
    public static int battery_camera = 0x7f13037a;
    public static int battery_camera_tips = 0x7f13037b;
    public static int battery_issue = 0x7f13037c;
    public static int battery_level = 0x7f13037d;
    public static int battery_power_state_desc = 0x7f13037e;
    public static int battery_power_state_title = 0x7f13037f;
    public static int bed_room = 0x7f130380;
    public static int before_offline = 0x7f130381;
    public static int belvedere_image_stream_unknown_app = 0x7f130382;
    public static int bestbuy_selection = 0x7f130383;
    public static int beta_tag = 0x7f130384;
    public static int billed_for_first_year_then_original = 0x7f130385;
    public static int billed_price_per_year = 0x7f130386;
    /**
     * The name bind_111 is used as it stands. Its id, 0x7f130387, fits the running sequence with
     * bind_ap_alert_connect and its neighbours.
     */
    public static int bind_111 = 0x7f130387;
    public static int bind_addon_connecting_desc1 = 0x7f130388;
    public static int bind_addon_device_addonprocess_popup_desc = 0x7f130389;
    public static int bind_addon_device_limited_popup_desc = 0x7f13038a;
    public static int bind_addon_select_via_homebase_btn = 0x7f13038b;
    public static int bind_addon_select_via_homebase_desc = 0x7f13038c;
    public static int bind_addon_select_via_wifi_btn = 0x7f13038d;
    public static int bind_addon_select_via_wifi_desc = 0x7f13038e;
    public static int bind_addon_success_desc = 0x7f13038f;
    /**
     * The spelling titile is part of the field name used across the bind_addon group. Code has to
     * refer to the name exactly as written.
     */
    public static int bind_addon_success_titile = 0x7f130390;
    public static int bind_addon_viahomebase_select_desc1 = 0x7f130391;
    public static int bind_addon_viahomebase_select_desc2 = 0x7f130392;
    public static int bind_addon_viahomebase_select_titile = 0x7f130393;
    public static int bind_ap_alert_connect = 0x7f130394;
    public static int bind_ap_alert_descr_android = 0x7f130395;
    public static int bind_ap_alert_descr_ios = 0x7f130396;
    public static int bind_ap_alert_join_ios = 0x7f130397;
    public static int bind_ap_alert_title_android = 0x7f130398;
    public static int bind_ap_content = 0x7f130399;
    public static int bind_ap_help_content = 0x7f13039a;
    public static int bind_ap_help_title = 0x7f13039b;
    public static int bind_ap_help_wifi_pw = 0x7f13039c;
    public static int bind_ap_no_found_ap = 0x7f13039d;
    public static int bind_ap_title = 0x7f13039e;
    public static int bind_batterycamera_isntconnect_hint_popup_desc = 0x7f13039f;
    public static int bind_batterycamera_poweron_hint_popup_btn = 0x7f1303a0;
    public static int bind_batterycamera_poweron_hint_popup_desc = 0x7f1303a1;
    public static int bind_batterycamera_poweron_hint_popup_title = 0x7f1303a2;
    public static int bind_batterycamera_reset_hint_popup_desc = 0x7f1303a3;
    public static int bind_batterycamera_reset_hint_popup_title = 0x7f1303a4;
    public static int bind_benefit_already_desc = 0x7f1303a5;
    public static int bind_benefit_already_title = 0x7f1303a6;
    public static int bind_benefit_unlocked_desc = 0x7f1303a7;
    public static int bind_benefit_unlocked_title = 0x7f1303a8;
    public static int bind_check_etherner_button = 0x7f1303a9;
    public static int bind_connect_ap_page_descr = 0x7f1303aa;
    public static int bind_connect_ap_page_title = 0x7f1303ab;
    public static int bind_db_select_way_content = 0x7f1303ac;
    public static int bind_db_select_way_title = 0x7f1303ad;
    public static int bind_db_select_way_way1_bt = 0x7f1303ae;
    public static int bind_db_select_way_way1_text = 0x7f1303af;
    public static int bind_db_select_way_way2_text = 0x7f1303b0;
    public static int bind_device_b0_step0_desc = 0x7f1303b1;
    public static int bind_device_delete = 0x7f1303b2;
    public static int bind_device_g_step0_desc = 0x7f1303b3;
    public static int bind_device_guide = 0x7f1303b4;
    public static int bind_device_guide_confirm = 0x7f1303b5;
    public static int bind_device_guide_confirm_window = 0x7f1303b6;
    public static int bind_device_save_wifi = 0x7f1303b7;
    public static int bind_device_saved = 0x7f1303b8;
    public static int bind_device_scan = 0x7f1303b9;
    public static int bind_device_scan_failed = 0x7f1303ba;
    public static int bind_device_scan_failed_2 = 0x7f1303bb;
    public static int bind_device_setup_title = 0x7f1303bc;
    public static int bind_device_skip = 0x7f1303bd;
    public static int bind_devices_unpaire_confirm_popup_desc1 = 0x7f1303be;
    public static int bind_devices_unpaire_confirm_popup_desc2 = 0x7f1303bf;
    public static int bind_devices_unpaire_confirm_popup_title = 0x7f1303c0;
    /**
     * The numbering jumps from 0x7f1303c0 on the line above to 0x7f1303c4 here. Ids are not
     * contiguous, so code must never derive one string's id by adding an offset to another's.
     */
    public static int bind_error_code_regionrestricted_desc = 0x7f1303c4;
    public static int bind_error_code_regionrestricted_title = 0x7f1303c5;
    public static int bind_error_hub_limitreached_desc1 = 0x7f1303c6;
    public static int bind_error_hub_limitreached_desc2 = 0x7f1303c7;
    public static int bind_error_hub_limitreached_title = 0x7f1303c8;
    public static int bind_fireware_update_desc = 0x7f1303c9;
    public static int bind_fireware_upgrading_desc = 0x7f1303ca;
    public static int bind_fireware_upgrading_title = 0x7f1303cb;
    public static int bind_glassbreak_howtoreset_hint_popup_desc1 = 0x7f1303cc;
    public static int bind_glassbreak_howtoreset_hint_popup_desc2 = 0x7f1303cd;
    public static int bind_glassbreak_howtoreset_hint_popup_desc3 = 0x7f1303ce;
    public static int bind_glassbreak_howtoreset_hint_popup_title = 0x7f1303cf;
    public static int bind_glassbreak_isntconnect_hint_popup_desc4 = 0x7f1303d0;
    public static int bind_glassbreak_isntconnect_hint_popup_desc5 = 0x7f1303d1;
    public static int bind_glassbreak_poweron_hint_popup_btn = 0x7f1303d2;
    public static int bind_glassbreak_poweron_hint_popup_desc = 0x7f1303d3;
    public static int bind_glassbreak_poweron_hint_popup_title = 0x7f1303d4;
    public static int bind_glassbreakbindok_hint_popup_desc = 0x7f1303d5;
    public static int bind_glassbreakbindok_hint_popup_title = 0x7f1303d6;
    public static int bind_homebase_name_location_btn1 = 0x7f1303d7;
    public static int bind_homebase_name_location_btn2 = 0x7f1303d8;
    public static int bind_homebase_poweron_checkbox = 0x7f1303d9;
    public static int bind_homebase_poweron_desc1 = 0x7f1303da;
    public static int bind_homebase_poweron_desc2 = 0x7f1303db;
    public static int bind_homebase_poweron_subtitile = 0x7f1303dc;
    public static int bind_homebase_poweron_titile = 0x7f1303dd;
    public static int bind_hub_poweron_checkbox = 0x7f1303de;
    public static int bind_hub_poweron_desc1 = 0x7f1303df;
    public static int bind_hub_poweron_desc2 = 0x7f1303e0;
    public static int bind_hub_poweron_subtitile = 0x7f1303e1;
    public static int bind_hub_poweron_titile = 0x7f1303e2;
    public static int bind_keypad_hint_popup_button = 0x7f1303e3;
    public static int bind_keypad_hint_popup_desc = 0x7f1303e4;
    public static int bind_keypad_hint_popup_title = 0x7f1303e5;
    public static int bind_keypad_howtoresethint_popup_desc1 = 0x7f1303e6;
    public static int bind_keypad_howtoresethint_popup_title = 0x7f1303e7;
    public static int bind_keypad_isntconnectinghint_popup_desc1 = 0x7f1303e8;
    public static int bind_keypad_isntconnectinghint_popup_desc2 = 0x7f1303e9;
    public static int bind_keypad_isntconnectinghint_popup_desc3 = 0x7f1303ea;
    public static int bind_keypad_isntconnectinghint_popup_desc4 = 0x7f1303eb;
    public static int bind_keypad_isntconnectinghint_popup_desc5 = 0x7f1303ec;
    public static int bind_keypadbindok_hint_popup_desc = 0x7f1303ed;
    public static int bind_keypadbindok_hint_popup_title = 0x7f1303ee;
    public static int bind_motioncontact_howtoresethint_popup_title = 0x7f1303ef;
    public static int bind_motioncontact_poweron_hint_popup_isntconnec_btn = 0x7f1303f0;
    public static int bind_motioncontactok_hint_popup_title = 0x7f1303f1;
    public static int bind_noethernet_popup_desc = 0x7f1303f2;
    public static int bind_pairdevice_homebase_prebindlist_card_fail_desc = 0x7f1303f3;
    public static int bind_pairdevice_homebase_prebindlist_card_reset_desc = 0x7f1303f4;
    public static int bind_pairdevice_homebase_prebindlist_desc = 0x7f1303f5;
    public static int bind_pairdevice_prebindlist_cantfind_btn = 0x7f1303f6;
    public static int bind_pairdevice_prebindlist_desc = 0x7f1303f7;
    public static int bind_pairdevice_prebindlist_pair_btn = 0x7f1303f8;
    public static int bind_pairdevice_prebindlist_title = 0x7f1303f9;
    /**
     * bind_result_scuess and bind_result_scuess_check are referenced by these exact spellings. A
     * corrected spelling would name a field that this class does not have.
     */
    public static int bind_result_scuess = 0x7f1303fa;
    public static int bind_result_scuess_check = 0x7f1303fb;
    public static int bind_searchhub_checkbox = 0x7f1303fc;
    public static int bind_searchhub_desc1 = 0x7f1303fd;
    public static int bind_searchhub_desc2 = 0x7f1303fe;
    public static int bind_searchhub_desc3 = 0x7f1303ff;
    public static int bind_searchhub_desc4 = 0x7f130400;
    public static int bind_searchhub_desc5 = 0x7f130401;
    public static int bind_searchhub_desc6 = 0x7f130402;
    public static int bind_searchhub_desc7 = 0x7f130403;
    public static int bind_searchhub_help = 0x7f130404;
    public static int bind_searchhub_retrybtn = 0x7f130405;
    public static int bind_setup_namelocation_title = 0x7f130406;
    public static int bind_setup_progressbar_glassbreak = 0x7f130407;
    public static int bind_setup_progressbar_keypad = 0x7f130408;
    public static int bind_setup_progressbar_motioncontact = 0x7f130409;
    public static int bind_step_wifi_finish = 0x7f13040a;
    public static int bind_update_title = 0x7f13040b;
    public static int bind_viahomebase_connectfail_desc1 = 0x7f13040c;
    public static int bind_viahomebase_connectfail_desc2 = 0x7f13040d;
    public static int bind_viahomebase_nobasefound_desc = 0x7f13040e;
    public static int bind_viahomebase_nobasefound_title = 0x7f13040f;
    public static int bird = 0x7f130410;
    public static int birdIdDailyLimitReached = 0x7f130412;
    public static int birdIdMenuAccessibility = 0x7f130413;
    public static int birdIdTryAgain = 0x7f130414;
    public static int birdIdUploadFailed = 0x7f130415;
    public static int birdStoryFeedbackEntry = 0x7f130416;
    public static int birdStoryFeedbackReasonGeneric = 0x7f130417;
    public static int birdStoryFeedbackReasonMismatch = 0x7f130418;
    public static int birdStoryFeedbackReasonNotVisible = 0x7f130419;
    public static int birdStoryFeedbackReasonOther = 0x7f13041a;
    public static int birdStoryFeedbackReasonWrongSpecies = 0x7f13041b;
    public static int birdStoryFeedbackTitle = 0x7f13041c;
    public static int birdStoryFeedbackToast = 0x7f13041d;
    public static int bird_any_notify_option = 0x7f13041e;
    public static int bird_collection = 0x7f13041f;
    public static int bird_detection = 0x7f130420;
    public static int bird_exist = 0x7f130421;
    public static int bird_fans_free_plan_price = 0x7f130422;
    public static int bird_fans_free_plan_price_finish = 0x7f130423;
    public static int bird_fans_free_plan_title = 0x7f130424;
    public static int bird_feedback_failed = 0x7f130425;
    public static int bird_feedback_input_text = 0x7f130426;
    public static int bird_feedback_mark = 0x7f130427;
    public static int bird_feedback_success = 0x7f130428;
    public static int bird_feedback_title = 0x7f130429;
    public static int bird_feeder_mode_desc1 = 0x7f13042a;
    public static int bird_feeder_mode_desc2 = 0x7f13042b;
    public static int bird_feeder_mode_subtitle = 0x7f13042c;
    /**
     * Its value, 0x7f130411, falls between bird and birdIdDailyLimitReached, not between its
     * listed neighbours. A lookup must go by this field's name, never by its position in the list.
     */
    public static int bird_find_subcategory = 0x7f130411;
    /**
     * bird_found_days and bird_found_hours are separate ids, and so is bird_found_now, unlike the
     * last-seen group, which pairs singular and plural forms. Whatever unit is shown is chosen by
     * the caller picking one of these three fields.
     */
    public static int bird_found_days = 0x7f13042d;
    public static int bird_found_hours = 0x7f13042e;
    public static int bird_found_now = 0x7f13042f;
    public static int bird_list_enter_bt = 0x7f130430;
    public static int bird_list_feedback_bt = 0x7f130431;
    public static int bird_list_percentage = 0x7f130432;
    public static int bird_list_title = 0x7f130433;
    public static int bird_new_notify_option = 0x7f130434;
    public static int bird_off_notify_option = 0x7f130435;
    public static int bird_other_options_title = 0x7f130436;
    public static int bird_species_incorrect = 0x7f130437;
    public static int bird_sub_tab_collection = 0x7f130438;
    public static int bird_sub_tab_visits = 0x7f130439;
    public static int bird_suggested_species_title = 0x7f13043a;
    public static int bird_tab = 0x7f13043b;
    public static int bird_tab_add_device_bt = 0x7f13043c;
    public static int bird_tab_go_to_video = 0x7f13043d;
    public static int bird_tab_keyshot_listpage_keyshot = 0x7f13043e;
    public static int bird_tab_keyshot_listpage_last_visited = 0x7f13043f;
    public static int bird_tab_keyshot_listpage_primary = 0x7f130440;
    public static int bird_tab_keyshot_listpage_view_events_in_activity = 0x7f130441;
    public static int bird_tab_keyshot_listpage_visit = 0x7f130442;
    /**
     * The last-seen texts come as separate singular and plural entries for minute, hour, day,
     * week, month and year, plus a date form. Each form has its own id, so the caller has to pick
     * the singular or plural field from the count before looking up the text.
     */
    public static int bird_tab_last_seen_date = 0x7f130443;
    public static int bird_tab_last_seen_day = 0x7f130444;
    public static int bird_tab_last_seen_days = 0x7f130445;
    public static int bird_tab_last_seen_hour = 0x7f130446;
    public static int bird_tab_last_seen_hours = 0x7f130447;
    public static int bird_tab_last_seen_min = 0x7f130448;
    public static int bird_tab_last_seen_mins = 0x7f130449;
    public static int bird_tab_last_seen_month = 0x7f13044a;
    public static int bird_tab_last_seen_months = 0x7f13044b;
    public static int bird_tab_last_seen_week = 0x7f13044c;
    public static int bird_tab_last_seen_weeks = 0x7f13044d;
    public static int bird_tab_last_seen_year = 0x7f13044e;
    public static int bird_tab_last_seen_years = 0x7f13044f;
    public static int bird_tab_mark_misrecognized = 0x7f130450;
    public static int bird_tab_no_device_desc = 0x7f130451;
    public static int bird_tab_no_device_title = 0x7f130452;
    public static int bird_tab_non_vip_title = 0x7f130453;
    public static int bird_tab_null_desc = 0x7f130454;
    public static int bird_tab_null_title = 0x7f130455;
    public static int bird_tab_title1 = 0x7f130456;
    public static int bird_tab_title2 = 0x7f130457;
    public static int bird_toast_no_record = 0x7f130458;
    public static int bird_toast_record_expired = 0x7f130459;
    public static int bird_unbind_feeder = 0x7f13045a;
    /**
     * The singular bird_visits_time and the plural bird_visits_times are two separate ids.
     * Choosing between them depends on the visit count at the call site; no pluralisation is built
     * into the id itself.
     */
    public static int bird_visits_time = 0x7f13045b;
    public static int bird_visits_times = 0x7f13045c;
    public static int bird_wiki = 0x7f13045d;
    public static int bird_wiki_page_no_translation_tips = 0x7f13045e;
    public static int bluetooth = 0x7f13045f;
    public static int bluetooth_accsee_in_setting_desc = 0x7f130460;
    public static int bluetooth_permission = 0x7f130461;
    public static int bluetooth_system_center = 0x7f130462;
    public static int bluetooth_tips1 = 0x7f130463;
    public static int bluetooth_tips2 = 0x7f130464;
    /**
     * These bottom sheet entries sit in the same 0x7f13 id space as the app's own strings. Once
     * merged, they are looked up exactly like any other field in this class.
     */
    public static int bottom_sheet_behavior = 0x7f130465;
    public static int bottomsheet_action_collapse = 0x7f130466;
    public static int bottomsheet_action_expand = 0x7f130467;
    public static int bottomsheet_action_expand_halfway = 0x7f130468;
    public static int bottomsheet_drag_handle_content_description = 0x7f130469;
    public static int bt_new_device_pop = 0x7f13046a;
    public static int bt_no_found_device = 0x7f13046b;
    public static int bt_no_found_device_link = 0x7f13046c;
    public static int bt_searching_device = 0x7f13046d;
    public static int bt_select_device = 0x7f13046e;
    public static int build_env = 0x7f13046f;
    public static int bulb_camera = 0x7f130470;
    public static int bulb_camera_tips = 0x7f130471;
    public static int buy = 0x7f130472;
    public static int buy_desc = 0x7f130473;
    public static int calibrate_in_progress = 0x7f130474;
    public static int calibrate_start = 0x7f130475;
    public static int calibrate_success = 0x7f130476;
    public static int calibrating_now_try_later = 0x7f130477;
    public static int call_notification_answer_action = 0x7f130478;
    public static int call_notification_answer_video_action = 0x7f130479;
    public static int call_notification_decline_action = 0x7f13047a;
    public static int call_notification_hang_up_action = 0x7f13047b;
    public static int call_notification_incoming_text = 0x7f13047c;
    public static int call_notification_ongoing_text = 0x7f13047d;
    public static int call_notification_screening_text = 0x7f13047e;
    public static int calling_accept_bt = 0x7f13047f;
    public static int calling_decline_bt = 0x7f130480;
    public static int calling_mute_bt = 0x7f130481;
    public static int calling_speaker_bt = 0x7f130482;
    public static int cam_firmware_need_update_desc = 0x7f130483;
    public static int cam_firmware_need_update_desc1 = 0x7f130484;
    public static int cam_no_data_plan_admin_user = 0x7f130485;
    public static int cam_no_data_plan_shared_user = 0x7f130486;
    public static int cam_sleep_text = 0x7f130487;
    public static int camera = 0x7f130488;
    public static int camera_alarm = 0x7f130489;
    public static int camera_alarm_tips = 0x7f13048a;
    public static int camera_alarm_white_tips = 0x7f13048b;
    public static int camera_deleted = 0x7f13048c;
    public static int camera_desc = 0x7f13048d;
    public static int camera_icon_name = 0x7f13048e;
    /**
     * camera_info_ICCID and camera_info_IMEI keep upper-case suffixes in their names. References
     * must match the name exactly, because Java field names are case-sensitive.
     */
    public static int camera_info_ICCID = 0x7f13048f;
    public static int camera_info_IMEI = 0x7f130490;
    public static int camera_is_offline = 0x7f130491;
    public static int camera_line_busy = 0x7f130492;
    public static int camera_location = 0x7f130493;
    public static int camera_not_activated = 0x7f130494;
    public static int camera_not_activated_short = 0x7f130495;
    public static int camera_off = 0x7f130496;
    public static int camera_off_low_battery = 0x7f130497;
    public static int camera_off_solar = 0x7f130498;
    public static int camera_offline = 0x7f130499;
    public static int camera_offline_desc = 0x7f13049a;
    /**
     * The two camera offline SIM entries are also spelled with mixed case, and any reference has
     * to reproduce that case exactly.
     */
    public static int camera_offline_official_SIM_desc = 0x7f13049b;
    public static int camera_offline_third_party_SIM_desc = 0x7f13049c;
    public static int camera_permission = 0x7f13049d;
    public static int camera_permission_tips = 0x7f13049e;
    public static int camera_poor_network = 0x7f13049f;
    public static int camera_poor_network_short = 0x7f1304a0;
    public static int camera_serial_number = 0x7f1304a1;
    public static int camera_sleep = 0x7f1304a2;
    public static int camera_sleep_open = 0x7f1304a3;
    public static int camera_storage = 0x7f1304a4;
    public static int camera_wake_up = 0x7f1304a5;
    public static int camera_white_tips = 0x7f1304a6;
    /**
     * This is the highest id listed, 0x7f1304a7. New entries must not reuse any value that already
     * appears in this class, since two names sharing one id would make lookups of either name
     * ambiguous.
     */
    public static int camera_will_not_record = 0x7f1304a7;
}
