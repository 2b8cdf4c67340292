package com.app.payment;

/**
 * Holds one int ID per string resource in this module. Pass a field to Context.getString or
 * Resources.getString to get the localized text. The fields are public static but not final, so
 * they are not compile-time constants. Java reads them at run time instead of copying their values
 * into callers, and none of them can be used as a case label in a switch. Code that branches on
 * these IDs has to use if/else comparisons.
 */
public final class R$string {
    /**
     * The values rise in the same order as the field names but are not contiguous. For example,
     * finish_set_up_to_get_full_experience is 2131953696 and the next field,
     * fireware_is_downloading, is 2131953698. Code must not find one ID by adding an offset to
     * another; read each field by its name.
     */
    public static int feedback_choose_device_title = 2131953667;
    public static int feedback_email_us = 2131953668;
    public static int feedback_enter_order_number = 2131953669;
    public static int feedback_failed = 2131953670;
    public static int feedback_number = 2131953671;
    public static int feedback_order_number = 2131953672;
    public static int feedback_purchase_channel = 2131953673;
    public static int feedback_received_desc = 2131953674;
    public static int feedback_received_title = 2131953675;
    public static int feedback_select_purchase_channel = 2131953676;
    public static int feedback_submit_success = 2131953677;
    public static int feedback_submitted = 2131953678;
    public static int feedback_working_hours = 2131953679;
    public static int feeder_mode_desc1 = 2131953680;
    public static int feeder_mode_desc2 = 2131953681;
    public static int feeder_mode_selection = 2131953682;
    public static int feeder_notification_classification_desc = 2131953683;
    public static int feeder_notification_global_entry = 2131953684;
    public static int feeder_notification_notify_label = 2131953685;
    public static int feeder_notification_nuisance_animals = 2131953686;
    public static int feeder_notification_read_only_hint = 2131953687;
    public static int feeder_notification_sync_hint = 2131953688;
    public static int filter = 2131953689;
    public static int find_device_mac_wifi = 2131953690;
    public static int find_device_mac_wire = 2131953691;
    public static int find_password_by_email = 2131953692;
    public static int find_password_by_phone = 2131953693;
    public static int find_qrcode_way = 2131953694;
    public static int find_your_order_page_title = 2131953695;
    public static int finish_set_up_to_get_full_experience = 2131953696;
    /**
     * The fireware_ entries and the firmware_ entries further down are separate resources with
     * separate IDs. Looking up a name with one prefix never returns text stored under the other.
     */
    public static int fireware_is_downloading = 2131953698;
    public static int fireware_is_installing = 2131953699;
    public static int fireware_is_updating = 2131953700;
    public static int fireware_need_force_update_tips = 2131953701;
    public static int fireware_need_update_tips = 2131953702;
    public static int fireware_update = 2131953703;
    public static int fireware_update_failed = 2131953704;
    public static int firmware_info = 2131953705;
    public static int firmware_update_desc = 2131953706;
    public static int firmware_update_fail = 2131953707;
    public static int firmware_update_skip = 2131953708;
    public static int firmware_update_timeout = 2131953709;
    public static int firmware_upgraded_successfully = 2131953710;
    public static int first_name = 2131953711;
    public static int first_year_discount_descr = 2131953712;
    public static int five_vehicle_marked = 2131953713;
    public static int flash_light_item = 2131953714;
    public static int flashlight_alarm = 2131953715;
    public static int flicker_rate = 2131953716;
    public static int floodlight_off_toast = 2131953717;
    public static int floodlight_on_toast = 2131953718;
    public static int floodlight_schedule_brightness = 2131953719;
    public static int floodlight_schedule_end_time_btn = 2131953720;
    public static int floodlight_schedule_next_time_text = 2131953721;
    public static int floodlight_schedule_start_end_time_same_toast = 2131953722;
    public static int floodlight_schedule_start_time_btn = 2131953723;
    public static int floodlight_settings_motion_off_btn = 2131953724;
    public static int floodlight_settings_motion_triggered_floodlight_timer_btn = 2131953725;
    public static int floodlight_settings_motion_triggered_floodlight_timer_btn_desc = 2131953726;
    public static int floodlight_settings_motion_triggered_floodlight_toggle = 2131953727;
    public static int floodlight_settings_motion_triggered_floodlight_toggle_desc = 2131953728;
    public static int floodlight_settings_schedule_setting_btn = 2131953729;
    public static int floodlight_settings_schedule_toggle = 2131953730;
    public static int flymeId = 2131953731;
    public static int flymeKey = 2131953732;
    public static int focus_preferences_desc = 2131953733;
    public static int focus_preferences_setting = 2131953734;
    public static int focus_settings_selection = 2131953735;
    public static int focus_zone_selection_desc = 2131953736;
    public static int focus_zone_selection_title = 2131953737;
    public static int follow_instruction_retry = 2131953738;
    public static int follow_step_retry = 2131953739;
    public static int for_battery_cameras = 2131953740;
    public static int for_battery_devices_hint = 2131953741;
    public static int for_plug_in_devices_hint = 2131953742;
    public static int for_plugin_cameras = 2131953743;
    public static int forbidden = 2131953744;
    public static int forck_update_share = 2131953745;
    public static int forgot_password_ = 2131953746;
    public static int forgot_password_btn = 2131953747;
    public static int forgot_password_not_login_account = 2131953748;
    public static int forgot_password_tips = 2131953749;
    public static int forgot_your_pin = 2131953750;
    public static int format = 2131953751;
    public static int formatting_cannot_use = 2131953752;
    /**
     * found_event1 and found_video1 put the digit straight after the word, while issue_1 and
     * install_bracket_1 use an underscore. Any name built at run time for Resources.getIdentifier
     * must match the exact form used here, or the lookup returns 0.
     */
    public static int found_event1 = 2131953753;
    public static int found_event2 = 2131953754;
    public static int found_video1 = 2131953755;
    public static int found_video2 = 2131953756;
    /**
     * free_30d (2131953757) and free_30d_plus (2131953758) are distinct IDs, so the two strings
     * can differ. Code that swaps one for the other changes the text the user sees.
     */
    public static int free_30d = 2131953757;
    public static int free_30d_plus = 2131953758;
    public static int free_info = 2131953759;
    public static int free_license_title_1_day_cloud_storage = 2131953760;
    public static int free_license_title_3_day_cloud_storage = 2131953761;
    public static int free_license_title_7_day_trial = 2131953762;
    public static int free_trial_1_cam_descr = 2131953763;
    public static int free_trial_4_cams_descr = 2131953764;
    public static int free_trial_4g_per_cam_note = 2131953765;
    public static int free_trial_all_cams_descr = 2131953766;
    public static int free_trial_btn_long = 2131953767;
    public static int free_trial_descr_per_6_month_long = 2131953768;
    public static int free_trial_descr_per_month_long = 2131953769;
    public static int free_trial_descr_per_year_long = 2131953770;
    public static int free_trial_descr_period_days_count = 2131953771;
    public static int free_trial_descr_period_first_month = 2131953772;
    public static int free_trial_descr_short = 2131953773;
    public static int free_trial_fail_alert_descr = 2131953774;
    public static int free_trial_fail_alert_title = 2131953775;
    public static int free_trial_guide_awareness_title = 2131953776;
    public static int free_trial_guide_page_4g_title = 2131953777;
    public static int free_trial_period_days_count_all_capital = 2131953778;
    public static int free_trial_period_one_month_all_capital = 2131953779;
    public static int free_trial_reminder_body = 2131953780;
    public static int free_trial_reminder_title = 2131953781;
    public static int free_trial_skip_btn = 2131953782;
    public static int free_trial_try_btn = 2131953783;
    /**
     * friday (2131953785) and friday_2 (2131953786) are separate entries that may hold different
     * wording. Each call site keeps whichever one it references.
     */
    public static int friday = 2131953785;
    public static int friday_2 = 2131953786;
    public static int from_time = 2131953787;
    public static int front_door = 2131953788;
    public static int g4_change_wifi = 2131953789;
    public static int g4_change_wifi_tips = 2131953790;
    public static int gallery = 2131953791;
    public static int gallery_nature = 2131953792;
    public static int garage = 2131953793;
    public static int garden = 2131953794;
    public static int gen1_activity_zone = 2131953796;
    public static int gen1_cloud_storage = 2131953797;
    public static int gen1_recording_length = 2131953798;
    public static int gen1_select_limit_reached = 2131953799;
    public static int gen1_smart_push = 2131953800;
    public static int gen2_more_features = 2131953801;
    public static int gen2_product_name = 2131953802;
    public static int gen2_single_device_lifetime_plan_title = 2131953803;
    public static int gen2_single_plan_title = 2131953804;
    public static int gen2_unlimited_lifetime_plan_title = 2131953805;
    public static int gen2_unlimited_plan_title = 2131953806;
    public static int gen3_single_device_lifetime_plan_title = 2131953807;
    public static int gen3_single_device_plan_title = 2131953808;
    public static int gen3_two_device_plan_title = 2131953809;
    public static int gen3_unlimited_lifetime_plan_title = 2131953810;
    public static int gen3_unlimited_plan_title = 2131953811;
    public static int general_back_btn = 2131953812;
    public static int general_cancel_btn = 2131953813;
    public static int general_confirm_btn = 2131953814;
    public static int general_delete_btn = 2131953815;
    public static int general_device_name_desc = 2131953816;
    public static int general_done_btn = 2131953817;
    public static int general_edit_btn = 2131953818;
    public static int general_enable_btn = 2131953819;
    public static int general_end_btn = 2131953820;
    public static int general_later_btn = 2131953821;
    public static int general_location_desc = 2131953822;
    public static int general_next_btn = 2131953823;
    public static int general_no_btn = 2131953824;
    public static int general_ok_btn = 2131953825;
    public static int general_reconnect_btn = 2131953826;
    public static int general_retry_btn = 2131953827;
    public static int general_save_btn = 2131953828;
    public static int general_scan_qr_code_btn = 2131953829;
    public static int general_skip_btn = 2131953830;
    public static int general_solutions_btn = 2131953831;
    public static int general_updrade_btn = 2131953832;
    public static int general_yes_btn = 2131953833;
    public static int get_a_code_on_phonenumber = 2131953834;
    public static int get_awareness_first_bt = 2131953835;
    public static int get_cloud_size = 2131953836;
    public static int get_coupon_bottom = 2131953837;
    public static int get_coupon_sec = 2131953838;
    public static int get_free = 2131953839;
    public static int get_it_button = 2131953840;
    public static int get_live_url_error = 2131953841;
    public static int get_location_failed = 2131953842;
    public static int get_location_static = 2131953843;
    public static int get_new_pushes = 2131953844;
    public static int get_now = 2131953845;
    public static int get_now_btn = 2131953846;
    public static int get_phone_verify_code = 2131953847;
    public static int get_policy_desc = 2131953848;
    public static int get_redeem_code_title = 2131953849;
    public static int get_started = 2131953850;
    public static int get_time_period_awareness_free_title = 2131953851;
    public static int get_use_permission = 2131953852;
    public static int ghz24 = 2131953853;
    public static int gif_ad_1 = 2131953854;
    public static int gif_ad_2 = 2131953855;
    public static int gif_ad_3 = 2131953856;
    public static int glassbreak_testmode_inpic_desc = 2131953857;
    public static int go_album_download = 2131953858;
    public static int go_buy = 2131953859;
    public static int go_buy_2 = 2131953860;
    public static int go_buy_plus = 2131953861;
    public static int go_live = 2131953862;
    public static int go_on = 2131953863;
    public static int go_open = 2131953864;
    public static int go_set = 2131953865;
    public static int go_system_settings = 2131953866;
    public static int go_to_bind = 2131953867;
    public static int go_to_buy = 2131953868;
    public static int go_to_home_page = 2131953869;
    public static int go_to_settings = 2131953870;
    public static int good = 2131953871;
    public static int google_assistant = 2131953874;
    public static int google_auth_agree = 2131953875;
    public static int google_auth_cancel = 2131953876;
    public static int google_auth_cancel_guide = 2131953877;
    public static int google_link = 2131953879;
    public static int google_permission_des = 2131953880;
    public static int google_permission_one = 2131953881;
    public static int google_permission_three = 2131953882;
    public static int google_permission_two = 2131953883;
    public static int google_privacy_policy = 2131953884;
    public static int google_unlink_address = 2131953886;
    /**
     * got_it and got_it_btn, and likewise get_now and get_now_btn, are pairs of distinct IDs.
     * Changing the text of one does not change the other.
     */
    public static int got_it = 2131953887;
    public static int got_it_btn = 2131953888;
    public static int grant_location_permission = 2131953889;
    public static int grid_full_screen_button = 2131953890;
    public static int guardian_read = 2131953891;
    public static int guest = 2131953892;
    public static int guest_request = 2131953893;
    public static int guest_request_hub_recording_tip = 2131953894;
    public static int guide_content_2 = 2131953895;
    public static int guide_content_3 = 2131953896;
    public static int guide_content_4 = 2131953897;
    public static int guide_long_press_power_tips = 2131953898;
    public static int guide_long_press_power_tips_b0 = 2131953899;
    public static int guide_long_press_power_tips_s0 = 2131953900;
    public static int guide_title_2 = 2131953901;
    public static int guide_title_3 = 2131953902;
    public static int guide_to_buy_protection_title = 2131953903;
    public static int h1 = 2131953904;
    public static int h12 = 2131953905;
    public static int handler_success = 2131953906;
    public static int hao_to_invite = 2131953907;
    public static int has_account_and_login = 2131953908;
    public static int have_no_device = 2131953909;
    public static int have_problem = 2131953910;
    public static int havent_add_2sv_desc = 2131953911;
    public static int havent_add_device_hint = 2131953912;
    public static int hdr_disable_button = 2131953913;
    public static int hdr_enable_button = 2131953914;
    public static int hdr_toggle = 2131953915;
    public static int hdr_toggle_desc = 2131953916;
    public static int hdr_unavailable = 2131953917;
    public static int hdr_unavailable_ultra_slow_motion_toast = 2131953918;
    public static int hear_beep = 2131953919;
    public static int hear_device_power_on = 2131953920;
    public static int hear_device_power_on_b0 = 2131953921;
    public static int hear_device_power_on_s0 = 2131953922;
    public static int hear_device_voice = 2131953923;
    public static int heard_qr_code = 2131953924;
    public static int heard_scan_finished = 2131953925;
    public static int heard_scan_qr_code = 2131953926;
    public static int heard_scaning_sound = 2131953927;
    public static int help = 2131953928;
    public static int help_center = 2131953929;
    public static int help_feedback = 2131953930;
    public static int help_guide = 2131953931;
    public static int help_search_no_results_label = 2131953932;
    public static int help_search_subtitle_format = 2131953933;
    public static int help_see_all_articles_label = 2131953934;
    public static int help_see_all_n_articles_label = 2131953935;
    public static int hg_awareness = 2131953936;
    public static int hide_bottom_view_on_scroll_behavior = 2131953937;
    public static int high = 2131953938;
    public static int high_cod = 2131953939;
    public static int hint_feedback = 2131953940;
    public static int hint_feedback_contact = 2131953941;
    public static int hold_qr_code_in_front = 2131953942;
    public static int hold_speak = 2131953943;
    public static int home = 2131953944;
    public static int home_Nature = 2131953945;
    public static int home_all_devices_title = 2131953946;
    public static int home_and_location_title = 2131953947;
    public static int home_ap_change = 2131953948;
    public static int home_back_hotspot = 2131953949;
    public static int home_btn = 2131953950;
    public static int home_cam_sleep_activate_btn = 2131953951;
    public static int home_connection_failed_text = 2131953952;
    public static int home_device_hotspot = 2131953953;
    public static int home_device_offline_diagnostic_btn = 2131953954;
    public static int home_device_offline_diagnostic_text = 2131953955;
    public static int home_floodlight_text = 2131953956;
    public static int home_hotspot_connect = 2131953957;
    public static int home_hotspot_goconnect = 2131953958;
    public static int home_hotspot_pir = 2131953959;
    public static int home_hotspot_power = 2131953960;
    public static int home_hotspot_step1 = 2131953961;
    public static int home_hotspot_step2 = 2131953962;
    public static int home_insurance_notes = 2131953963;
    public static int home_location_feature_update_alert_descr = 2131953964;
    public static int home_location_feature_update_alert_title = 2131953965;
    public static int home_mode_descr = 2131953966;
    public static int home_mode_title = 2131953967;
    public static int home_name_already_exists = 2131953968;
    public static int home_name_required = 2131953969;
    public static int home_name_title = 2131953970;
    public static int home_no_device_text = 2131953971;
    public static int home_notconnect_hotspot = 2131953972;
    public static int home_offline_text = 2131953973;
    public static int home_page_warranty_hint_desc = 2131953974;
    public static int home_page_warranty_hint_title = 2131953975;
    public static int home_preset_settings_descr = 2131953976;
    public static int home_viewdevice = 2131953977;
    public static int home_wifi_hotspot = 2131953978;
    public static int homebase_storage = 2131953979;
    public static int hot = 2131953980;
    public static int hot_country = 2131953981;
    public static int how_can_we_help_you = 2131953982;
    public static int how_it_works = 2131953983;
    public static int how_it_works_first_captital = 2131953984;
    public static int how_to_add_friend_camera = 2131953985;
    public static int how_to_open_nightvision = 2131953986;
    public static int how_to_reach_us_hint = 2131953987;
    public static int howing_reduced = 2131953988;
    /**
     * Because the names sort as text, 10m comes before 1m, 3m and 5m here, and the IDs follow that
     * order. A list of siren durations must take its order from its own mapping, not from the ID
     * values.
     */
    public static int hubSirenDuration_options_10m = 2131953989;
    public static int hubSirenDuration_options_1m = 2131953990;
    public static int hubSirenDuration_options_3m = 2131953991;
    public static int hubSirenDuration_options_5m = 2131953992;
    public static int hub_connected = 2131953993;
    public static int hub_connected_to_wifi_title = 2131953994;
    public static int hub_icon_name = 2131953995;
    public static int hub_siren = 2131953996;
    public static int hub_siren_desc = 2131953997;
    public static int hub_storage_tips = 2131953998;
    public static int human_tracking = 2131953999;
    public static int human_tracking_2 = 2131954000;
    public static int i_have_read_above_content = 2131954001;
    public static int icon_content_description = 2131954002;
    public static int id = 2131954003;
    public static int idCoachAdvancedTitle = 2131954004;
    public static int idCoachExploreSpecies = 2131954005;
    public static int idCoachMorphologyTitle = 2131954006;
    public static int idCoachNoResult = 2131954007;
    public static int idCoachReferencePhotos = 2131954008;
    public static int idCoachSimilarity = 2131954009;
    public static int idCoachTitle = 2131954010;
    public static int idCoachYourCapture = 2131954011;
    public static int identity_via_registered_email_title = 2131954012;
    public static int if_selected_videos_on_this_device_will_be_deleted_desc1 = 2131954013;
    public static int if_storage_not_access = 2131954014;
    public static int image_and_screen_shot = 2131954016;
    public static int image_save_to_ablum = 2131954017;
    public static int image_unclear = 2131954018;
    public static int in_process = 2131954019;
    public static int inactive_btn = 2131954020;
    public static int incorrect_answer = 2131954021;
    public static int incorrect_verification_code_entered = 2131954022;
    public static int indicator = 2131954023;
    public static int indicator_des = 2131954024;
    /**
     * individualBasicTitle (2131954025) and individual_basic_title (2131954027) are different
     * resources. The same holds for individualPremiumTitle and individual_premium_title. Code that
     * refers to one does not pick up text stored under the other.
     */
    public static int individualBasicTitle = 2131954025;
    public static int individualPremiumTitle = 2131954026;
    public static int individual_basic_title = 2131954027;
    public static int individual_premium_title = 2131954028;
    public static int indoor_chime_bind = 2131954029;
    public static int indoor_chime_bind_bt = 2131954030;
    public static int indoor_chime_bind_title = 2131954031;
    public static int indoor_chime_change = 2131954032;
    public static int indoor_chime_connect_content = 2131954033;
    public static int indoor_chime_down = 2131954034;
    public static int indoor_chime_up = 2131954035;
    public static int information_for_responders = 2131954036;
    public static int information_for_responders_descr = 2131954037;
    public static int infrared_des = 2131954038;
    public static int input_email_new = 2131954039;
    public static int input_email_send = 2131954040;
    public static int input_new_email = 2131954041;
    public static int input_new_phone = 2131954042;
    public static int input_phone_number_new = 2131954043;
    public static int input_phone_number_simple = 2131954044;
    public static int input_phone_number_you_bind = 2131954045;
    public static int input_require_english_descr = 2131954046;
    public static int input_wifi_info_title = 2131954047;
    public static int insert_official_sim_descri = 2131954048;
    public static int insert_official_sim_done_btn = 2131954049;
    public static int insert_official_sim_title = 2131954050;
    public static int install_bracket_1 = 2131954051;
    public static int install_bracket_2 = 2131954052;
    public static int install_guide_adjust_height_angle_desc = 2131954053;
    public static int install_guide_adjust_height_angle_title = 2131954054;
    public static int install_guide_choose_location_desc = 2131954055;
    public static int install_guide_choose_location_title = 2131954056;
    public static int install_guide_done_desc = 2131954057;
    public static int install_guide_done_title = 2131954058;
    public static int install_guide_motion_detection_desc = 2131954059;
    public static int install_guide_motion_detection_title = 2131954060;
    public static int install_guide_mount_camera_desc = 2131954061;
    public static int install_guide_mount_camera_title = 2131954062;
    public static int install_guide_next_btn = 2131954063;
    public static int install_guide_solar_panel_desc = 2131954064;
    public static int install_guide_solar_panel_title = 2131954065;
    public static int install_official_sim_card_btn = 2131954066;
    public static int install_the_camera = 2131954067;
    public static int installation_guide = 2131954068;
    public static int installation_settings = 2131954069;
    public static int installation_suggestions = 2131954070;
    public static int installing = 2131954071;
    public static int insurance_certificate = 2131954072;
    public static int intelligent_push = 2131954073;
    public static int intelligent_recognition = 2131954074;
    public static int inter_volume = 2131954075;
    public static int interconnect_srt = 2131954076;
    public static int interconnected = 2131954077;
    public static int interval_time = 2131954078;
    public static int interval_time_cloud = 2131954079;
    public static int interval_time_sd = 2131954080;
    public static int introduce_modes = 2131954081;
    public static int invalid_ordernumber_hint = 2131954082;
    public static int invalid_postal_code = 2131954083;
    public static int invite = 2131954084;
    public static int invite_info_des = 2131954085;
    public static int invite_info_des_key_point = 2131954086;
    public static int invite_title_des = 2131954087;
    public static int invited_join_device = 2131954088;
    public static int invoice_expiration_date = 2131954089;
    public static int invoice_start_date = 2131954090;
    public static int ios_ZDKRequests_createRequest_leaveAMessage_title = 2131954091;
    public static int ios_answer_bot_cell_text_inactivity_get_in_touch_message = 2131954092;
    public static int ios_answer_bot_text_label_ask_a_question = 2131954093;
    public static int ios_answer_bot_text_label_disabled = 2131954094;
    public static int ios_answer_bot_text_label_hi = 2131954095;
    public static int ios_conversation_ui_chat_handover_message_selection = 2131954096;
    public static int ios_conversation_ui_chat_welcome_message_handover = 2131954097;
    public static int ip_address = 2131954098;
    public static int ip_address_info = 2131954099;
    public static int is_heard_scan_qr_code = 2131954100;
    /**
     * is_last_loaction (2131954101) and is_last_location (2131954102) are two distinct entries.
     * Each caller compiles against the exact field name it uses, so renaming either field breaks
     * those callers, and merging the two changes which text they show.
     */
    public static int is_last_loaction = 2131954101;
    public static int is_last_location = 2131954102;
    public static int is_playing = 2131954103;
    public static int issue_1 = 2131954104;
    public static int issue_2 = 2131954105;
    public static int item_view_role_description = 2131954106;
    public static int join_friend_device = 2131954107;
    public static int join_new_device = 2131954108;
    public static int kbdtc_guide_desc1 = 2131954110;
    public static int kbdtc_guide_desc2 = 2131954111;
    public static int kbdtc_guide_desc3 = 2131954112;
    public static int kbdtc_selection = 2131954113;
}
