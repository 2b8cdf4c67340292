package com.app.payment;

/**
 * Each field is the int identifier of one string resource, not the text itself; the text comes
 * from a Resources lookup such as getString with this value. The fields are public static but not
 * final, so javac does not treat them as constant expressions. They cannot be used as case labels
 * in a switch statement, and other classes are not compiled with the numbers inlined. Every use
 * reads the field at run time, and the first such read initializes this class. Because nothing
 * stops an assignment, writing to any field changes the ID seen by every later reader.
 */
public final class R$string {
    /**
     * Worked number: 2131954545 is 0x7F130B71. Android resource IDs pack the package in the top
     * byte (0x7F), the type in the next byte (0x13) and the entry index in the low 16 bits
     * (0x0B71, which is 2929). Every value in this class shares the 0x7F13 prefix and lies below
     * 0x80000000, so they are all positive ints and compare with < and > without sign surprises.
     */
    public static int motion_triggered_floodlight_switch_description = 2131954545;
    public static int motioncntact_testmode_inpic_desc = 2131954546;
    public static int move_app_name = 2131954547;
    public static int mtn_desc = 2131954548;
    public static int mtn_go_momo_or_wait = 2131954549;
    public static int mtn_momo_payment_title = 2131954550;
    public static int mtn_mpesa_payment = 2131954551;
    public static int mtrl_badge_numberless_content_description = 2131954552;
    public static int mtrl_button_collapsed_content_description = 2131954553;
    public static int mtrl_button_expanded_content_description = 2131954554;
    public static int mtrl_checkbox_button_icon_path_checked = 2131954555;
    public static int mtrl_checkbox_button_icon_path_group_name = 2131954556;
    public static int mtrl_checkbox_button_icon_path_indeterminate = 2131954557;
    public static int mtrl_checkbox_button_icon_path_name = 2131954558;
    public static int mtrl_checkbox_button_path_checked = 2131954559;
    public static int mtrl_checkbox_button_path_group_name = 2131954560;
    public static int mtrl_checkbox_button_path_name = 2131954561;
    public static int mtrl_checkbox_button_path_unchecked = 2131954562;
    public static int mtrl_checkbox_state_description_checked = 2131954563;
    public static int mtrl_checkbox_state_description_indeterminate = 2131954564;
    public static int mtrl_checkbox_state_description_unchecked = 2131954565;
    public static int mtrl_chip_close_icon_content_description = 2131954566;
    public static int mtrl_exceed_max_badge_number_content_description = 2131954567;
    public static int mtrl_exceed_max_badge_number_suffix = 2131954568;
    public static int mtrl_picker_a11y_next_month = 2131954569;
    public static int mtrl_picker_a11y_prev_month = 2131954570;
    public static int mtrl_picker_announce_current_range_selection = 2131954571;
    public static int mtrl_picker_announce_current_selection = 2131954572;
    public static int mtrl_picker_announce_current_selection_none = 2131954573;
    public static int mtrl_picker_cancel = 2131954574;
    public static int mtrl_picker_confirm = 2131954575;
    public static int mtrl_picker_date_header_selected = 2131954576;
    public static int mtrl_picker_date_header_title = 2131954577;
    public static int mtrl_picker_date_header_unselected = 2131954578;
    public static int mtrl_picker_day_of_week_column_header = 2131954579;
    public static int mtrl_picker_end_date_description = 2131954580;
    public static int mtrl_picker_invalid_format = 2131954581;
    public static int mtrl_picker_invalid_format_example = 2131954582;
    public static int mtrl_picker_invalid_format_use = 2131954583;
    public static int mtrl_picker_invalid_range = 2131954584;
    public static int mtrl_picker_navigate_to_current_year_description = 2131954585;
    public static int mtrl_picker_navigate_to_year_description = 2131954586;
    public static int mtrl_picker_out_of_range = 2131954587;
    public static int mtrl_picker_range_header_only_end_selected = 2131954588;
    public static int mtrl_picker_range_header_only_start_selected = 2131954589;
    public static int mtrl_picker_range_header_selected = 2131954590;
    public static int mtrl_picker_range_header_title = 2131954591;
    public static int mtrl_picker_range_header_unselected = 2131954592;
    public static int mtrl_picker_save = 2131954593;
    public static int mtrl_picker_start_date_description = 2131954594;
    public static int mtrl_picker_text_input_date_hint = 2131954595;
    public static int mtrl_picker_text_input_date_range_end_hint = 2131954596;
    public static int mtrl_picker_text_input_date_range_start_hint = 2131954597;
    public static int mtrl_picker_text_input_day_abbr = 2131954598;
    public static int mtrl_picker_text_input_month_abbr = 2131954599;
    public static int mtrl_picker_text_input_year_abbr = 2131954600;
    public static int mtrl_picker_today_description = 2131954601;
    public static int mtrl_picker_toggle_to_calendar_input_mode = 2131954602;
    public static int mtrl_picker_toggle_to_day_selection = 2131954603;
    public static int mtrl_picker_toggle_to_text_input_mode = 2131954604;
    public static int mtrl_picker_toggle_to_year_selection = 2131954605;
    public static int mtrl_picker_toggled_to_day_selection = 2131954606;
    public static int mtrl_picker_toggled_to_year_selection = 2131954607;
    public static int mtrl_switch_thumb_group_name = 2131954608;
    public static int mtrl_switch_thumb_path_checked = 2131954609;
    public static int mtrl_switch_thumb_path_morphing = 2131954610;
    public static int mtrl_switch_thumb_path_name = 2131954611;
    public static int mtrl_switch_thumb_path_pressed = 2131954612;
    public static int mtrl_switch_thumb_path_unchecked = 2131954613;
    public static int mtrl_switch_track_decoration_path = 2131954614;
    public static int mtrl_switch_track_path = 2131954615;
    public static int mtrl_timepicker_cancel = 2131954616;
    public static int mtrl_timepicker_confirm = 2131954617;
    public static int multi_choice = 2131954618;
    public static int multiple_birds_in_image = 2131954619;
    public static int my_device = 2131954620;
    public static int my_house = 2131954621;
    public static int my_service_4g_available_data = 2131954622;
    public static int my_service_4g_available_data_unlimited = 2131954623;
    public static int my_service_4g_change_plan = 2131954624;
    public static int my_service_4g_plan_name = 2131954625;
    public static int my_service_4g_supported_devices_title = 2131954626;
    public static int my_service_page_manage_btn = 2131954627;
    public static int my_service_title = 2131954628;
    public static int n_device_use_this_location = 2131954629;
    public static int name = 2131954630;
    public static int name_decice_title = 2131954631;
    public static int name_required = 2131954632;
    /**
     * Names are ordered by character code, and the values ascend in that same order. Here "nam"
     * sorts before "nat" because 'm' comes before 't', so name_required at 2131954632 precedes
     * this field at 2131954636.
     */
    public static int natureCelebrationNewSpecies = 2131954636;
    public static int natureCollectionCollectedCount = 2131954637;
    public static int natureCollectionEmpty = 2131954638;
    public static int natureCollectionLoadFailed = 2131954639;
    public static int natureCollectionLoadMoreFailed = 2131954640;
    public static int natureCollectionLoadNearbyFailed = 2131954641;
    public static int natureCollectionMoreBirds = 2131954642;
    public static int natureCollectionNoMoreBirds = 2131954643;
    public static int natureCollectionOtherBirdsArea = 2131954644;
    public static int natureCollectionOtherBirdsWorld = 2131954645;
    public static int natureConservationCR = 2131954646;
    public static int natureConservationCRDesc = 2131954647;
    public static int natureConservationDescription = 2131954648;
    public static int natureConservationEN = 2131954649;
    public static int natureConservationENDesc = 2131954650;
    public static int natureConservationEW = 2131954651;
    public static int natureConservationEWDesc = 2131954652;
    public static int natureConservationEX = 2131954653;
    public static int natureConservationEXDesc = 2131954654;
    public static int natureConservationLC = 2131954655;
    public static int natureConservationLCDesc = 2131954656;
    public static int natureConservationNT = 2131954657;
    public static int natureConservationNTDesc = 2131954658;
    public static int natureConservationTitle = 2131954659;
    public static int natureConservationVU = 2131954660;
    public static int natureConservationVUDesc = 2131954661;
    public static int natureRegionPickerSearchHint = 2131954662;
    public static int natureRegionPickerTitle = 2131954663;
    public static int natureTimelineUpgradeFilterCta = 2131954664;
    public static int natureTimelineUpgradeFilterDesc = 2131954665;
    public static int natureTrialUpgradePremium = 2131954666;
    public static int natureWikiAskExpert = 2131954667;
    public static int natureWikiContentsTitle = 2131954668;
    public static int natureWikiIntroduction = 2131954669;
    public static int natureWikiSectionAdditional = 2131954670;
    public static int natureWikiSectionBehavior = 2131954671;
    public static int natureWikiSectionBreeding = 2131954672;
    public static int natureWikiSectionConservation = 2131954673;
    public static int natureWikiSectionDemography = 2131954674;
    public static int natureWikiSectionDiet = 2131954675;
    public static int natureWikiSectionDistribution = 2131954676;
    public static int natureWikiSectionFieldIdentification = 2131954677;
    public static int natureWikiSectionHabitat = 2131954678;
    public static int natureWikiSectionMovements = 2131954679;
    public static int natureWikiSectionPlumages = 2131954680;
    public static int natureWikiSectionSounds = 2131954681;
    public static int natureWikiSectionSystematics = 2131954682;
    public static int natureWikiShowLess = 2131954683;
    public static int natureWikiShowMore = 2131954684;
    public static int natureWikiViewInLibrary = 2131954685;
    public static int natureWikiVisitCount = 2131954686;
    /**
     * Under code-point order, uppercase letters (such as 'W' at 0x57) sort before '_' (0x5F),
     * which sorts before lowercase letters. That is why this underscore name follows
     * natureWikiVisitCount rather than sitting beside the natureX camel-case group.
     */
    public static int nature_feedback_not_accurate = 2131954687;
    public static int nature_feedback_submit = 2131954688;
    public static int nature_feedback_submit_success = 2131954689;
    public static int nature_feeds_bird_story = 2131954690;
    public static int nature_feeds_bird_unknown = 2131954691;
    public static int nature_feeds_check_setup = 2131954692;
    public static int nature_feeds_more = 2131954693;
    public static int nature_feeds_no_more = 2131954694;
    public static int nature_feeds_story = 2131954695;
    public static int nature_feeds_tab = 2131954696;
    public static int nature_feeds_waiting_desc = 2131954697;
    public static int nature_feeds_waiting_first_visitor = 2131954698;
    public static int nature_summary_feedback_title = 2131954699;
    public static int nature_trial_expiring_desc = 2131954700;
    public static int nature_trial_new_desc = 2131954701;
    public static int nature_trial_upgrade_premium = 2131954702;
    public static int nature_view_library = 2131954703;
    public static int nav_rail_collapsed_a11y_label = 2131954704;
    public static int nav_rail_expanded_a11y_label = 2131954705;
    public static int nearby_devices_perm = 2131954706;
    public static int nearby_perm_purpose_search_device = 2131954707;
    public static int nest_day = 2131954708;
    public static int network_activity_no_connectivity = 2131954709;
    public static int network_error = 2131954710;
    public static int network_error_alert_description = 2131954711;
    public static int network_error_alert_title = 2131954712;
    public static int network_error_our_server = 2131954713;
    public static int network_low = 2131954714;
    public static int network_name = 2131954715;
    public static int network_saved = 2131954716;
    public static int network_speed_fast = 2131954717;
    public static int network_speed_slow = 2131954718;
    public static int network_timeout = 2131954719;
    public static int network_unavailable_and_try = 2131954720;
    public static int new_bind_device_name = 2131954721;
    public static int new_device = 2131954722;
    public static int new_feature = 2131954723;
    public static int new_home = 2131954724;
    public static int new_location = 2131954725;
    public static int new_password = 2131954726;
    public static int new_phone = 2131954727;
    public static int new_swtich_by_home = 2131954728;
    public static int new_tag = 2131954729;
    public static int new_version = 2131954730;
    public static int next = 2131954731;
    public static int next_button = 2131954732;
    public static int next_format = 2131954733;
    /**
     * With the same ordering, 'V' sorts before '_', so nightVisionMode_options_infrared comes
     * before night_mode_red even though a case-insensitive sort would place it after.
     */
    public static int nightVisionMode_options_infrared = 2131954734;
    public static int nightVisionMode_options_white = 2131954735;
    public static int nightVisionSensitivity_options_high = 2131954736;
    public static int nightVisionSensitivity_options_low = 2131954737;
    public static int nightVisionSensitivity_options_mid = 2131954738;
    public static int night_mode_red = 2131954739;
    public static int night_mode_white = 2131954740;
    public static int night_version = 2131954741;
    public static int night_version_setting = 2131954742;
    public static int night_version_tips = 2131954743;
    public static int night_vision_color_descr = 2131954744;
    public static int night_vision_color_title = 2131954745;
    public static int night_vision_off_descr = 2131954746;
    public static int night_vision_on_descr = 2131954747;
    public static int night_vision_white_black_descr = 2131954748;
    public static int night_vision_white_black_title = 2131954749;
    /**
     * Here the lowercase 'v' sorts after '_', so nightvisionLimit_pop_close follows every night_
     * entry. It differs from nightVisionMode only in letter case, yet it is a separate name with a
     * separate ID.
     */
    public static int nightvisionLimit_pop_close = 2131954750;
    public static int nightvisionLimit_pop_desc = 2131954751;
    public static int nightvisionLimit_pop_playback = 2131954752;
    /**
     * The bare name no sorts before noProduct, and noProduct sorts before no_access, because a
     * shorter prefix comes first and 'P' sorts before '_'.
     */
    public static int no = 2131954753;
    public static int noProduct = 2131954754;
    public static int no_access = 2131954755;
    public static int no_address = 2131954756;
    public static int no_camera = 2131954757;
    public static int no_camera_auth = 2131954758;
    public static int no_data = 2131954759;
    public static int no_device_alert_description = 2131954760;
    public static int no_device_alert_title = 2131954761;
    public static int no_device_available_hint = 2131954762;
    public static int no_devices_found = 2131954763;
    public static int no_expiration = 2131954764;
    public static int no_home_found = 2131954765;
    public static int no_item_selected = 2131954766;
    public static int no_keyshot_desc = 2131954767;
    public static int no_keyshot_title = 2131954768;
    public static int no_location_found = 2131954769;
    public static int no_locations = 2131954770;
    /**
     * The values are not contiguous. no_locations is 2131954770 and this field is 2131954772, so
     * an ID must never be derived by adding an offset to a neighbour's ID. Each string has to be
     * referenced through its own field.
     */
    public static int no_network = 2131954772;
    public static int no_network_cannot_set = 2131954773;
    public static int no_official_sim_detected_popup = 2131954774;
    public static int no_official_sim_detected_popup_descri = 2131954775;
    public static int no_password = 2131954776;
    public static int no_plan_none_video_history = 2131954777;
    public static int no_plan_title = 2131954778;
    public static int no_position = 2131954779;
    public static int no_purchases_toast = 2131954780;
    public static int no_qr_code = 2131954781;
    public static int no_response = 2131954782;
    public static int no_resumable_order = 2131954783;
    public static int no_sd_devices_available = 2131954784;
    public static int no_select_timezone = 2131954785;
    public static int no_shared_users = 2131954786;
    public static int no_species_not_a_bird_title = 2131954787;
    public static int no_supper_5g = 2131954788;
    public static int no_thanks = 2131954789;
    public static int no_tip = 2131954790;
    public static int no_wifi_nearby = 2131954792;
    public static int no_wifi_signal = 2131954793;
    public static int nocamera_spt_alexa = 2131954794;
    public static int nocamera_spt_google = 2131954795;
    public static int nodata_libary_tip = 2131954796;
    public static int nodata_tip = 2131954797;
    public static int none_shared = 2131954798;
    public static int noonlight_feature_24_7_response = 2131954799;
    public static int noonlight_feature_five_dimond = 2131954800;
    public static int noonlight_feature_million_users = 2131954801;
    public static int noonlight_feature_ul_listed = 2131954802;
    public static int noonlight_turn_on_location_services_title = 2131954803;
    public static int normal_speed = 2131954804;
    public static int not_a_bird = 2131954805;
    public static int not_a_bird_selection = 2131954806;
    public static int not_account_alexa_tips = 2131954807;
    public static int not_account_alexa_tips1 = 2131954808;
    public static int not_account_alexa_tips2 = 2131954809;
    public static int not_account_google_tips = 2131954810;
    public static int not_account_google_tips1 = 2131954811;
    public static int not_account_google_tips2 = 2131954812;
    public static int not_allow = 2131954813;
    public static int not_charging_state_lable = 2131954814;
    public static int not_found = 2131954815;
    public static int not_found_device_desc = 2131954816;
    public static int not_found_wifi_desc = 2131954817;
    public static int not_hear_scan_qr_code = 2131954818;
    public static int not_inserted = 2131954819;
    public static int not_interconnected = 2131954820;
    public static int not_know = 2131954821;
    public static int not_logged_in = 2131954822;
    public static int not_now = 2131954823;
    public static int not_open = 2131954824;
    public static int not_open_now = 2131954825;
    public static int not_show_tips_any_more = 2131954827;
    public static int not_support_5g = 2131954828;
    public static int not_support_no_official_sim_card = 2131954829;
    public static int not_support_vehicle_marking = 2131954830;
    public static int not_sure = 2131954831;
    public static int not_use = 2131954832;
    public static int notication_no_end = 2131954833;
    public static int notice_amazon_selection = 2131954834;
    public static int notice_desc1 = 2131954835;
    public static int notice_desc2 = 2131954836;
    public static int notice_title = 2131954837;
    public static int notifacation_setting_noVIP_Intelligent_Notifacation_content_bird = 2131954838;
    public static int notification_account_service = 2131954839;
    public static int notification_ai_weekly_report = 2131954840;
    public static int notification_classification = 2131954841;
    public static int notification_des = 2131954842;
    public static int notification_des_tips = 2131954843;
    public static int notification_detection_people = 2131954844;
    public static int notification_device_offline = 2131954845;
    public static int notification_general = 2131954846;
    public static int notification_help = 2131954847;
    public static int notification_keep_runing_content = 2131954848;
    public static int notification_keep_runing_title = 2131954849;
    public static int notification_keep_running = 2131954850;
    public static int notification_motion_switch = 2131954851;
    public static int notification_no_item_choose = 2131954852;
    public static int notification_postcard_likes = 2131954853;
    public static int notification_push = 2131954854;
    public static int notification_reports_summaries = 2131954855;
    public static int notification_scuess_offline = 2131954856;
    public static int notification_sec = 2131954857;
    public static int notification_setting = 2131954858;
    public static int notification_social_community = 2131954859;
    public static int notification_to_choose_item = 2131954860;
    public static int notification_warm_des = 2131954861;
    public static int notifications = 2131954862;
    public static int notifications_for_marked = 2131954863;
    public static int notifications_for_two = 2131954864;
    public static int notifications_for_unmarked = 2131954865;
    public static int notifications_permission = 2131954866;
    /**
     * Another step larger than one: notifications_permission is 2131954866 and this field is
     * 2131954870. Neither the position of a field in this class nor the distance between two
     * values identifies a string.
     */
    public static int notify_subtitle_mode_change_canceled = 2131954870;
    public static int notify_subtitle_tap_to_view_details = 2131954871;
    public static int notify_subtitle_user_canceled = 2131954872;
    public static int notify_title_alarm_canceled = 2131954873;
    public static int notify_title_alarm_count_down = 2131954874;
    public static int notify_title_alarming_now = 2131954875;
    /**
     * ntb sorts after notify because 't' comes after 'o' in the second character. Names with this
     * prefix mix camel case, which only matters for where new names fall in the order.
     */
    public static int ntbActionSheetTitle = 2131954876;
    public static int ntbBetaBadge = 2131954877;
    public static int ntbBirdListLabel = 2131954878;
    public static int ntbCorrectionHint = 2131954879;
    public static int ntbCorrectionSubmitToast = 2131954880;
    public static int ntbCreateSubmitToast = 2131954881;
    public static int ntbDismissCurrentNameError = 2131954882;
    public static int ntbDismissFailedToast = 2131954883;
    public static int ntbDismissLink = 2131954884;
    public static int ntbDuplicateNameError = 2131954885;
    public static int ntbKeyshotBirdLabel = 2131954886;
    public static int ntbLoadErrorRetry = 2131954887;
    public static int ntbNameInputPlaceholder = 2131954888;
    public static int ntbNamingFailedToast = 2131954889;
    public static int ntbPageTitle = 2131954890;
    public static int ntbPhotosUnavailable = 2131954891;
    public static int ntbStillNamingToast = 2131954892;
    public static int ntbSubmit = 2131954893;
    public static int ntbYourBirdLabel = 2131954894;
    /**
     * nuisanceAnimal and nuisance_animal_alarm differ only in 'A' versus '_' after the shared
     * prefix. They are distinct fields with distinct values (2131954895 and 2131954896), so
     * swapping one for the other selects different text.
     */
    public static int nuisanceAnimal = 2131954895;
    public static int nuisance_animal_alarm = 2131954896;
    public static int nuisance_animal_alarm_beta_desc = 2131954897;
    public static int nuisance_animal_alarm_beta_desc2 = 2131954898;
    public static int num_device = 2131954899;
    public static int num_home_protection = 2131954900;
    public static int num_new_message = 2131954901;
    public static int number_az = 2131954902;
    public static int number_cameras_connected_hint = 2131954903;
    public static int off_discount_title = 2131954904;
    public static int off_time = 2131954905;
    public static int office = 2131954906;
    public static int official_sim_feature_max_speed = 2131954907;
    public static int official_sim_feature_max_speed_descr = 2131954908;
    public static int official_sim_feature_multi_carrier = 2131954909;
    public static int official_sim_feature_multi_carrier_descr = 2131954910;
    public static int official_sim_feature_unlimited_data = 2131954911;
    public static int official_sim_feature_unlimited_data_descr = 2131954912;
    public static int offline = 2131954913;
    /**
     * The distance from offline (2131954913) to this field (2131954921) is eight, again showing
     * that consecutive fields need not hold consecutive IDs.
     */
    public static int offline_reconnect = 2131954921;
    public static int offline_text = 2131954922;
    public static int offlinestate_desc = 2131954923;
    public static int offlinestate_hint = 2131954924;
    public static int ok = 2131954925;
    public static int ok_btn = 2131954926;
    public static int old_password = 2131954927;
    public static int one_az = 2131954928;
    public static int one_device_use_this_location = 2131954929;
    public static int online = 2131954930;
    public static int online_text = 2131954931;
    public static int onlinestate_hint = 2131954932;
    public static int only_video3 = 2131954933;
    public static int only_video4 = 2131954934;
    public static int open_bluetooth = 2131954935;
    public static int open_bluetooth_bonding = 2131954936;
    public static int open_bluetooth_help_adding = 2131954937;
    public static int open_fail_retry = 2131954938;
    public static int open_led = 2131954939;
    public static int open_location_Info = 2131954940;
    public static int open_location_service = 2131954941;
    public static int open_location_wifi = 2131954942;
    public static int open_smart = 2131954943;
    public static int open_wifi = 2131954944;
    public static int open_wifi_ap = 2131954945;
    public static int open_wifi_word = 2131954946;
    public static int opened = 2131954947;
    public static int oppoKey = 2131954948;
    public static int oppoSecret = 2131954949;
    public static int options_include = 2131954950;
    public static int or = 2131954951;
    public static int order_no = 2131954952;
    public static int orderfrom_select_label = 2131954953;
    public static int ota_failed_low_power = 2131954954;
    public static int other = 2131954955;
    public static int other_error_with_code = 2131954956;
    public static int other_networks = 2131954957;
    public static int other_payment_not_detected = 2131954958;
    public static int other_plans = 2131954959;
    public static int other_plans_des = 2131954960;
    public static int other_retailers_guide_desc1 = 2131954961;
    public static int other_retailers_guide_desc2 = 2131954962;
    public static int other_retailers_guide_desc3 = 2131954963;
    public static int other_retailers_part = 2131954964;
    public static int our_service_promis_hint = 2131954965;
    public static int out_of_plan = 2131954966;
    public static int overall_light_desc = 2131954967;
    public static int package_detained = 2131954968;
    public static int package_down = 2131954969;
    public static int package_guide = 2131954970;
    public static int package_guide_five = 2131954971;
    public static int package_guide_four = 2131954972;
    public static int package_guide_four_tips = 2131954973;
    public static int package_guide_four_tips_2 = 2131954974;
    public static int package_guide_four_tips_3 = 2131954975;
    public static int package_guide_one = 2131954976;
    public static int package_guide_six = 2131954977;
    public static int package_guide_six_1 = 2131954978;
    public static int package_guide_six_2 = 2131954979;
    /**
     * Worked number: 2131954980 is 0x7F130D24, entry index 3364. From 2929 at the top of the class
     * to 3364 here the values span 436 numbers over 420 fields. So a field's rank in this list is
     * not its entry index, and every value here is distinct, which allows these IDs to serve as
     * keys within one map.
     */
    public static int package_guide_six_3 = 2131954980;
}
