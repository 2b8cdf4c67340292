package com.a4x.a4xvideoanalysis;

/**
 * Each field is an Android string resource ID, not the text itself. Pass it to Resources.getString
 * or Context.getString to get the text for the current locale and configuration. All fields share
 * one class, so every reader sees the same ID for a given name.
 */
public final class R$string {
    /**
     * These fields are public static and not final, so they are not compile-time constants. Java
     * therefore reads the field at run time instead of inlining the number, and a switch cannot
     * use them as case labels; compare with if/else instead. Nothing in this class writes to them,
     * but any assignment elsewhere would change the lookup for every reader at once. Worked
     * example of the standard Android ID layout 0xPPTTEEEE: 2131952416 is 0x7F130320, giving
     * package 0x7F, type 0x13 and entry 0x0320.
     */
    public static int b_region_share_pop_up = 2131952416;
    public static int b_remember_password = 2131952417;
    public static int b_renewal_clause_key_terms = 2131952418;
    public static int b_renewal_download_tips = 2131952419;
    /**
     * The ID only picks the entry; any placeholders in the text are filled by the caller's format
     * arguments, so the number and order of arguments must match the text in every locale.
     */
    public static int b_resend_after = 2131952420;
    public static int b_retain_page_alert_zone_desc = 2131952421;
    public static int b_retain_page_alert_zone_title = 2131952422;
    public static int b_retain_page_intelligent_push_title = 2131952423;
    public static int b_rolling_history = 2131952424;
    public static int b_rotate_image = 2131952425;
    public static int b_rotate_image_desc = 2131952426;
    public static int b_sat = 2131952427;
    public static int b_schedule_setting = 2131952428;
    public static int b_schedule_sleep = 2131952429;
    public static int b_schedule_sleep_desc = 2131952430;
    public static int b_screen_record_failed = 2131952431;
    public static int b_screen_shot_failed = 2131952432;
    public static int b_sd_card = 2131952433;
    public static int b_sd_card_format_btn = 2131952434;
    public static int b_sd_card_format_popup1_desc = 2131952435;
    public static int b_sd_card_format_popup_desc = 2131952436;
    public static int b_sd_card_formatted_failed = 2131952437;
    public static int b_sd_card_formatting = 2131952438;
    public static int b_sd_card_incorrect_format = 2131952439;
    public static int b_sd_card_management = 2131952440;
    public static int b_sd_card_management_null = 2131952441;
    public static int b_sd_card_video = 2131952442;
    public static int b_sd_choose_device = 2131952443;
    public static int b_select_all_btn = 2131952444;
    public static int b_set_area = 2131952445;
    public static int b_set_password = 2131952446;
    public static int b_share_title = 2131952447;
    public static int b_share_to = 2131952448;
    public static int b_shared_da = 2131952449;
    public static int b_sign_in = 2131952450;
    public static int b_sign_password_again_input = 2131952451;
    public static int b_sign_password_input = 2131952452;
    public static int b_sign_up = 2131952453;
    public static int b_sign_up_tips = 2131952454;
    public static int b_sign_username_input = 2131952455;
    public static int b_sleep_mode = 2131952456;
    public static int b_smart_notification = 2131952457;
    public static int b_smart_push_novip_des = 2131952458;
    public static int b_subscribe_to_view_video = 2131952459;
    public static int b_sun = 2131952460;
    public static int b_tab_activity = 2131952461;
    public static int b_thu = 2131952462;
    public static int b_tier_name_basic = 2131952463;
    public static int b_tier_name_plus = 2131952464;
    public static int b_turned_off = 2131952465;
    public static int b_tus = 2131952466;
    public static int b_unmute_failed_content = 2131952467;
    public static int b_unmute_failed_content_guest = 2131952468;
    public static int b_unmute_failed_title = 2131952469;
    public static int b_user_agreement = 2131952470;
    public static int b_user_permissions = 2131952471;
    public static int b_user_permissions_desc = 2131952472;
    public static int b_vehicle = 2131952473;
    public static int b_vehicle_approach = 2131952474;
    public static int b_vehicle_detection = 2131952475;
    public static int b_vehicle_leave = 2131952476;
    public static int b_vehicle_parked = 2131952477;
    public static int b_verification_code = 2131952478;
    public static int b_verification_code_send = 2131952479;
    public static int b_video = 2131952480;
    public static int b_video_number = 2131952481;
    public static int b_video_settings = 2131952482;
    public static int b_view_app = 2131952483;
    public static int b_vip_Enhancement_title = 2131952484;
    public static int b_vip_activity_zone_descr = 2131952485;
    public static int b_vip_activity_zone_title = 2131952486;
    public static int b_vip_change_reminder = 2131952487;
    public static int b_vip_cloud_free_plan = 2131952488;
    public static int b_vip_cloud_storage_60_day_title = 2131952489;
    public static int b_vip_cloud_storage_descr = 2131952490;
    public static int b_vip_feature_cloud_storage_day_count = 2131952491;
    public static int b_vip_feature_record_length_3min = 2131952492;
    public static int b_vip_feature_recording_length_20s = 2131952493;
    public static int b_vip_profile_non_vip_card_descr = 2131952494;
    public static int b_vip_recommend_page_title = 2131952495;
    public static int b_vip_smart_push_descr = 2131952496;
    public static int b_vip_smart_push_title = 2131952497;
    public static int b_vip_video_length_descr = 2131952498;
    public static int b_vip_video_length_title = 2131952499;
    /**
     * The values grow by one from field to field here, but code must never do arithmetic on IDs,
     * such as adding an offset to step through weekdays or tiers. Look each one up by its own
     * field.
     */
    public static int b_wed = 2131952500;
    public static int b_zero_recording_gap = 2131952501;
    public static int back_button = 2131952502;
    public static int back_door = 2131952503;
    public static int back_to_pin = 2131952504;
    public static int batter_low_upgrade = 2131952505;
    public static int battery_camera = 2131952506;
    public static int battery_camera_tips = 2131952507;
    public static int battery_issue = 2131952508;
    public static int battery_level = 2131952509;
    public static int battery_power_state_desc = 2131952510;
    public static int battery_power_state_title = 2131952511;
    public static int bed_room = 2131952512;
    public static int before_offline = 2131952513;
    public static int belvedere_image_stream_unknown_app = 2131952514;
    public static int bestbuy_selection = 2131952515;
    public static int beta_tag = 2131952516;
    public static int billed_for_first_year_then_original = 2131952517;
    public static int billed_price_per_year = 2131952518;
    public static int bind_111 = 2131952519;
    public static int bind_addon_connecting_desc1 = 2131952520;
    public static int bind_addon_device_addonprocess_popup_desc = 2131952521;
    public static int bind_addon_device_limited_popup_desc = 2131952522;
    public static int bind_addon_select_via_homebase_btn = 2131952523;
    public static int bind_addon_select_via_homebase_desc = 2131952524;
    public static int bind_addon_select_via_wifi_btn = 2131952525;
    public static int bind_addon_select_via_wifi_desc = 2131952526;
    public static int bind_addon_success_desc = 2131952527;
    public static int bind_addon_success_titile = 2131952528;
    public static int bind_addon_viahomebase_select_desc1 = 2131952529;
    public static int bind_addon_viahomebase_select_desc2 = 2131952530;
    public static int bind_addon_viahomebase_select_titile = 2131952531;
    public static int bind_ap_alert_connect = 2131952532;
    public static int bind_ap_alert_descr_android = 2131952533;
    public static int bind_ap_alert_descr_ios = 2131952534;
    public static int bind_ap_alert_join_ios = 2131952535;
    public static int bind_ap_alert_title_android = 2131952536;
    public static int bind_ap_content = 2131952537;
    public static int bind_ap_help_content = 2131952538;
    public static int bind_ap_help_title = 2131952539;
    public static int bind_ap_help_wifi_pw = 2131952540;
    public static int bind_ap_no_found_ap = 2131952541;
    public static int bind_ap_title = 2131952542;
    public static int bind_batterycamera_isntconnect_hint_popup_desc = 2131952543;
    public static int bind_batterycamera_poweron_hint_popup_btn = 2131952544;
    public static int bind_batterycamera_poweron_hint_popup_desc = 2131952545;
    public static int bind_batterycamera_poweron_hint_popup_title = 2131952546;
    public static int bind_batterycamera_reset_hint_popup_desc = 2131952547;
    public static int bind_batterycamera_reset_hint_popup_title = 2131952548;
    public static int bind_benefit_already_desc = 2131952549;
    public static int bind_benefit_already_title = 2131952550;
    public static int bind_benefit_unlocked_desc = 2131952551;
    public static int bind_benefit_unlocked_title = 2131952552;
    public static int bind_check_etherner_button = 2131952553;
    public static int bind_connect_ap_page_descr = 2131952554;
    public static int bind_connect_ap_page_title = 2131952555;
    public static int bind_db_select_way_content = 2131952556;
    public static int bind_db_select_way_title = 2131952557;
    public static int bind_db_select_way_way1_bt = 2131952558;
    public static int bind_db_select_way_way1_text = 2131952559;
    public static int bind_db_select_way_way2_text = 2131952560;
    public static int bind_device_b0_step0_desc = 2131952561;
    public static int bind_device_delete = 2131952562;
    public static int bind_device_g_step0_desc = 2131952563;
    public static int bind_device_guide = 2131952564;
    public static int bind_device_guide_confirm = 2131952565;
    public static int bind_device_guide_confirm_window = 2131952566;
    public static int bind_device_save_wifi = 2131952567;
    public static int bind_device_saved = 2131952568;
    public static int bind_device_scan = 2131952569;
    public static int bind_device_scan_failed = 2131952570;
    public static int bind_device_scan_failed_2 = 2131952571;
    public static int bind_device_setup_title = 2131952572;
    public static int bind_device_skip = 2131952573;
    public static int bind_devices_unpaire_confirm_popup_desc1 = 2131952574;
    public static int bind_devices_unpaire_confirm_popup_desc2 = 2131952575;
    public static int bind_devices_unpaire_confirm_popup_title = 2131952576;
    /**
     * Nothing depends on these IDs being consecutive. From this field on the numbers jump ahead,
     * so a range check between the first and last ID would not prove a value is one of these
     * fields.
     */
    public static int bind_error_code_regionrestricted_desc = 2131952580;
    public static int bind_error_code_regionrestricted_title = 2131952581;
    public static int bind_error_hub_limitreached_desc1 = 2131952582;
    public static int bind_error_hub_limitreached_desc2 = 2131952583;
    public static int bind_error_hub_limitreached_title = 2131952584;
    public static int bind_fireware_update_desc = 2131952585;
    public static int bind_fireware_upgrading_desc = 2131952586;
    public static int bind_fireware_upgrading_title = 2131952587;
    public static int bind_glassbreak_howtoreset_hint_popup_desc1 = 2131952588;
    public static int bind_glassbreak_howtoreset_hint_popup_desc2 = 2131952589;
    public static int bind_glassbreak_howtoreset_hint_popup_desc3 = 2131952590;
    public static int bind_glassbreak_howtoreset_hint_popup_title = 2131952591;
    public static int bind_glassbreak_isntconnect_hint_popup_desc4 = 2131952592;
    public static int bind_glassbreak_isntconnect_hint_popup_desc5 = 2131952593;
    public static int bind_glassbreak_poweron_hint_popup_btn = 2131952594;
    public static int bind_glassbreak_poweron_hint_popup_desc = 2131952595;
    public static int bind_glassbreak_poweron_hint_popup_title = 2131952596;
    public static int bind_glassbreakbindok_hint_popup_desc = 2131952597;
    public static int bind_glassbreakbindok_hint_popup_title = 2131952598;
    public static int bind_homebase_name_location_btn1 = 2131952599;
    public static int bind_homebase_name_location_btn2 = 2131952600;
    public static int bind_homebase_poweron_checkbox = 2131952601;
    public static int bind_homebase_poweron_desc1 = 2131952602;
    public static int bind_homebase_poweron_desc2 = 2131952603;
    public static int bind_homebase_poweron_subtitile = 2131952604;
    public static int bind_homebase_poweron_titile = 2131952605;
    public static int bind_hub_poweron_checkbox = 2131952606;
    public static int bind_hub_poweron_desc1 = 2131952607;
    public static int bind_hub_poweron_desc2 = 2131952608;
    public static int bind_hub_poweron_subtitile = 2131952609;
    public static int bind_hub_poweron_titile = 2131952610;
    public static int bind_keypad_hint_popup_button = 2131952611;
    public static int bind_keypad_hint_popup_desc = 2131952612;
    public static int bind_keypad_hint_popup_title = 2131952613;
    public static int bind_keypad_howtoresethint_popup_desc1 = 2131952614;
    public static int bind_keypad_howtoresethint_popup_title = 2131952615;
    public static int bind_keypad_isntconnectinghint_popup_desc1 = 2131952616;
    public static int bind_keypad_isntconnectinghint_popup_desc2 = 2131952617;
    public static int bind_keypad_isntconnectinghint_popup_desc3 = 2131952618;
    public static int bind_keypad_isntconnectinghint_popup_desc4 = 2131952619;
    public static int bind_keypad_isntconnectinghint_popup_desc5 = 2131952620;
    public static int bind_keypadbindok_hint_popup_desc = 2131952621;
    public static int bind_keypadbindok_hint_popup_title = 2131952622;
    public static int bind_motioncontact_howtoresethint_popup_title = 2131952623;
    public static int bind_motioncontact_poweron_hint_popup_isntconnec_btn = 2131952624;
    public static int bind_motioncontactok_hint_popup_title = 2131952625;
    public static int bind_noethernet_popup_desc = 2131952626;
    public static int bind_pairdevice_homebase_prebindlist_card_fail_desc = 2131952627;
    public static int bind_pairdevice_homebase_prebindlist_card_reset_desc = 2131952628;
    public static int bind_pairdevice_homebase_prebindlist_desc = 2131952629;
    public static int bind_pairdevice_prebindlist_cantfind_btn = 2131952630;
    public static int bind_pairdevice_prebindlist_desc = 2131952631;
    public static int bind_pairdevice_prebindlist_pair_btn = 2131952632;
    public static int bind_pairdevice_prebindlist_title = 2131952633;
    public static int bind_result_scuess = 2131952634;
    public static int bind_result_scuess_check = 2131952635;
    public static int bind_searchhub_checkbox = 2131952636;
    public static int bind_searchhub_desc1 = 2131952637;
    public static int bind_searchhub_desc2 = 2131952638;
    public static int bind_searchhub_desc3 = 2131952639;
    public static int bind_searchhub_desc4 = 2131952640;
    public static int bind_searchhub_desc5 = 2131952641;
    public static int bind_searchhub_desc6 = 2131952642;
    public static int bind_searchhub_desc7 = 2131952643;
    public static int bind_searchhub_help = 2131952644;
    public static int bind_searchhub_retrybtn = 2131952645;
    public static int bind_setup_namelocation_title = 2131952646;
    public static int bind_setup_progressbar_glassbreak = 2131952647;
    public static int bind_setup_progressbar_keypad = 2131952648;
    public static int bind_setup_progressbar_motioncontact = 2131952649;
    public static int bind_step_wifi_finish = 2131952650;
    public static int bind_update_title = 2131952651;
    public static int bind_viahomebase_connectfail_desc1 = 2131952652;
    public static int bind_viahomebase_connectfail_desc2 = 2131952653;
    public static int bind_viahomebase_nobasefound_desc = 2131952654;
    public static int bind_viahomebase_nobasefound_title = 2131952655;
    public static int bird = 2131952656;
    public static int bird_find_subcategory = 2131952657;
    /**
     * Case is part of the field name, so birdIdDailyLimitReached and a snake_case spelling would
     * be different fields. Refer to each name exactly as it is declared.
     */
    public static int birdIdDailyLimitReached = 2131952658;
    public static int birdIdMenuAccessibility = 2131952659;
    public static int birdIdTryAgain = 2131952660;
    public static int birdIdUploadFailed = 2131952661;
    public static int birdStoryFeedbackEntry = 2131952662;
    public static int birdStoryFeedbackReasonGeneric = 2131952663;
    public static int birdStoryFeedbackReasonMismatch = 2131952664;
    public static int birdStoryFeedbackReasonNotVisible = 2131952665;
    public static int birdStoryFeedbackReasonOther = 2131952666;
    public static int birdStoryFeedbackReasonWrongSpecies = 2131952667;
    public static int birdStoryFeedbackTitle = 2131952668;
    public static int birdStoryFeedbackToast = 2131952669;
    public static int bird_any_notify_option = 2131952670;
    public static int bird_collection = 2131952671;
    public static int bird_detection = 2131952672;
    public static int bird_exist = 2131952673;
    public static int bird_fans_free_plan_price = 2131952674;
    public static int bird_fans_free_plan_price_finish = 2131952675;
    public static int bird_fans_free_plan_title = 2131952676;
    public static int bird_feedback_failed = 2131952677;
    public static int bird_feedback_input_text = 2131952678;
    public static int bird_feedback_mark = 2131952679;
    public static int bird_feedback_success = 2131952680;
    public static int bird_feedback_title = 2131952681;
    public static int bird_feeder_mode_desc1 = 2131952682;
    public static int bird_feeder_mode_desc2 = 2131952683;
    public static int bird_feeder_mode_subtitle = 2131952684;
    public static int bird_found_days = 2131952685;
    public static int bird_found_hours = 2131952686;
    public static int bird_found_now = 2131952687;
    public static int bird_list_enter_bt = 2131952688;
    public static int bird_list_feedback_bt = 2131952689;
    public static int bird_list_percentage = 2131952690;
    public static int bird_list_title = 2131952691;
    public static int bird_new_notify_option = 2131952692;
    public static int bird_off_notify_option = 2131952693;
    public static int bird_other_options_title = 2131952694;
    public static int bird_species_incorrect = 2131952695;
    public static int bird_sub_tab_collection = 2131952696;
    public static int bird_sub_tab_visits = 2131952697;
    public static int bird_suggested_species_title = 2131952698;
    public static int bird_tab = 2131952699;
    public static int bird_tab_add_device_bt = 2131952700;
    public static int bird_tab_go_to_video = 2131952701;
    public static int bird_tab_keyshot_listpage_keyshot = 2131952702;
    public static int bird_tab_keyshot_listpage_last_visited = 2131952703;
    public static int bird_tab_keyshot_listpage_primary = 2131952704;
    public static int bird_tab_keyshot_listpage_view_events_in_activity = 2131952705;
    public static int bird_tab_keyshot_listpage_visit = 2131952706;
    public static int bird_tab_last_seen_date = 2131952707;
    /**
     * Singular and plural forms are separate fields with separate IDs. Whoever picks between them
     * owns that choice; the ID carries no count.
     */
    public static int bird_tab_last_seen_day = 2131952708;
    public static int bird_tab_last_seen_days = 2131952709;
    public static int bird_tab_last_seen_hour = 2131952710;
    public static int bird_tab_last_seen_hours = 2131952711;
    public static int bird_tab_last_seen_min = 2131952712;
    public static int bird_tab_last_seen_mins = 2131952713;
    public static int bird_tab_last_seen_month = 2131952714;
    public static int bird_tab_last_seen_months = 2131952715;
    public static int bird_tab_last_seen_week = 2131952716;
    public static int bird_tab_last_seen_weeks = 2131952717;
    public static int bird_tab_last_seen_year = 2131952718;
    public static int bird_tab_last_seen_years = 2131952719;
    public static int bird_tab_mark_misrecognized = 2131952720;
    public static int bird_tab_no_device_desc = 2131952721;
    public static int bird_tab_no_device_title = 2131952722;
    public static int bird_tab_non_vip_title = 2131952723;
    public static int bird_tab_null_desc = 2131952724;
    public static int bird_tab_null_title = 2131952725;
    public static int bird_tab_title1 = 2131952726;
    public static int bird_tab_title2 = 2131952727;
    public static int bird_toast_no_record = 2131952728;
    public static int bird_toast_record_expired = 2131952729;
    public static int bird_unbind_feeder = 2131952730;
    public static int bird_visits_time = 2131952731;
    public static int bird_visits_times = 2131952732;
    public static int bird_wiki = 2131952733;
    public static int bird_wiki_page_no_translation_tips = 2131952734;
    public static int bluetooth = 2131952735;
    public static int bluetooth_accsee_in_setting_desc = 2131952736;
    public static int bluetooth_permission = 2131952737;
    public static int bluetooth_system_center = 2131952738;
    public static int bluetooth_tips1 = 2131952739;
    public static int bluetooth_tips2 = 2131952740;
    public static int bottom_sheet_behavior = 2131952741;
    public static int bottomsheet_action_collapse = 2131952742;
    public static int bottomsheet_action_expand = 2131952743;
    public static int bottomsheet_action_expand_halfway = 2131952744;
    public static int bottomsheet_drag_handle_content_description = 2131952745;
    public static int bt_new_device_pop = 2131952746;
    public static int bt_no_found_device = 2131952747;
    public static int bt_no_found_device_link = 2131952748;
    public static int bt_searching_device = 2131952749;
    public static int bt_select_device = 2131952750;
    public static int build_env = 2131952751;
    public static int bulb_camera = 2131952752;
    public static int bulb_camera_tips = 2131952753;
    public static int buy = 2131952754;
    public static int buy_desc = 2131952755;
    public static int calibrate_in_progress = 2131952756;
    public static int calibrate_start = 2131952757;
    public static int calibrate_success = 2131952758;
    public static int calibrating_now_try_later = 2131952759;
    public static int call_notification_answer_action = 2131952760;
    public static int call_notification_answer_video_action = 2131952761;
    public static int call_notification_decline_action = 2131952762;
    public static int call_notification_hang_up_action = 2131952763;
    public static int call_notification_incoming_text = 2131952764;
    public static int call_notification_ongoing_text = 2131952765;
    public static int call_notification_screening_text = 2131952766;
    public static int calling_accept_bt = 2131952767;
    public static int calling_decline_bt = 2131952768;
    public static int calling_mute_bt = 2131952769;
    public static int calling_speaker_bt = 2131952770;
    public static int cam_firmware_need_update_desc = 2131952771;
    public static int cam_firmware_need_update_desc1 = 2131952772;
    public static int cam_no_data_plan_admin_user = 2131952773;
    public static int cam_no_data_plan_shared_user = 2131952774;
    public static int cam_sleep_text = 2131952775;
    public static int camera = 2131952776;
    public static int camera_alarm = 2131952777;
    public static int camera_alarm_tips = 2131952778;
    public static int camera_alarm_white_tips = 2131952779;
    public static int camera_deleted = 2131952780;
    public static int camera_desc = 2131952781;
    public static int camera_icon_name = 2131952782;
    public static int camera_info_ICCID = 2131952783;
    public static int camera_info_IMEI = 2131952784;
    public static int camera_is_offline = 2131952785;
    public static int camera_line_busy = 2131952786;
    public static int camera_location = 2131952787;
    public static int camera_not_activated = 2131952788;
    public static int camera_not_activated_short = 2131952789;
    public static int camera_off = 2131952790;
    public static int camera_off_low_battery = 2131952791;
    public static int camera_off_solar = 2131952792;
    public static int camera_offline = 2131952793;
    public static int camera_offline_desc = 2131952794;
    public static int camera_offline_official_SIM_desc = 2131952795;
    public static int camera_offline_third_party_SIM_desc = 2131952796;
    public static int camera_permission = 2131952797;
    public static int camera_permission_tips = 2131952798;
    public static int camera_poor_network = 2131952799;
    public static int camera_poor_network_short = 2131952800;
    public static int camera_serial_number = 2131952801;
    public static int camera_sleep = 2131952802;
    public static int camera_sleep_open = 2131952803;
    public static int camera_storage = 2131952804;
    /**
     * The last field fits the same layout. 2131952805 is 0x7F1304A5, so every field from
     * 0x7F130320 to 0x7F1304A5 shares package 0x7F and type 0x13 and differs only in the low entry
     * part. The value 0 is not used by any field here, so callers may use 0 to mean "no string"
     * without clashing with a real entry.
     */
    public static int camera_wake_up = 2131952805;
}
