package com.a4x.a4xlibrary;

import androidx.annotation.StringRes;

/**
 * String resource identifiers for this library, one public static int per string resource. Each
 * value is an ID to pass to a string lookup such as Context.getString, not the text itself. The
 * fields are not final, so none of them is a compile-time constant. They cannot be used as switch
 * case labels or annotation values, and a reference reads the current field value at run time.
 */
public final class R$string {

    @StringRes
    public static int motioncntact_testmode_inpic_desc = 2131954546;

    @StringRes
    public static int move_app_name = 2131954547;

    @StringRes
    public static int mtn_desc = 2131954548;

    @StringRes
    public static int mtn_go_momo_or_wait = 2131954549;

    @StringRes
    public static int mtn_momo_payment_title = 2131954550;

    @StringRes
    public static int mtn_mpesa_payment = 2131954551;

    @StringRes
    public static int mtrl_badge_numberless_content_description = 2131954552;

    @StringRes
    public static int mtrl_button_collapsed_content_description = 2131954553;

    @StringRes
    public static int mtrl_button_expanded_content_description = 2131954554;

    @StringRes
    public static int mtrl_checkbox_button_icon_path_checked = 2131954555;

    @StringRes
    public static int mtrl_checkbox_button_icon_path_group_name = 2131954556;

    @StringRes
    public static int mtrl_checkbox_button_icon_path_indeterminate = 2131954557;

    @StringRes
    public static int mtrl_checkbox_button_icon_path_name = 2131954558;

    @StringRes
    public static int mtrl_checkbox_button_path_checked = 2131954559;

    @StringRes
    public static int mtrl_checkbox_button_path_group_name = 2131954560;

    @StringRes
    public static int mtrl_checkbox_button_path_name = 2131954561;

    @StringRes
    public static int mtrl_checkbox_button_path_unchecked = 2131954562;

    @StringRes
    public static int mtrl_checkbox_state_description_checked = 2131954563;

    @StringRes
    public static int mtrl_checkbox_state_description_indeterminate = 2131954564;

    @StringRes
    public static int mtrl_checkbox_state_description_unchecked = 2131954565;

    @StringRes
    public static int mtrl_chip_close_icon_content_description = 2131954566;

    @StringRes
    public static int mtrl_exceed_max_badge_number_content_description = 2131954567;

    @StringRes
    public static int mtrl_exceed_max_badge_number_suffix = 2131954568;

    @StringRes
    public static int mtrl_picker_a11y_next_month = 2131954569;

    @StringRes
    public static int mtrl_picker_a11y_prev_month = 2131954570;

    @StringRes
    public static int mtrl_picker_announce_current_range_selection = 2131954571;

    @StringRes
    public static int mtrl_picker_announce_current_selection = 2131954572;

    @StringRes
    public static int mtrl_picker_announce_current_selection_none = 2131954573;

    @StringRes
    public static int mtrl_picker_cancel = 2131954574;

    @StringRes
    public static int mtrl_picker_confirm = 2131954575;

    @StringRes
    public static int mtrl_picker_date_header_selected = 2131954576;

    @StringRes
    public static int mtrl_picker_date_header_title = 2131954577;

    @StringRes
    public static int mtrl_picker_date_header_unselected = 2131954578;

    @StringRes
    public static int mtrl_picker_day_of_week_column_header = 2131954579;

    @StringRes
    public static int mtrl_picker_end_date_description = 2131954580;

    @StringRes
    public static int mtrl_picker_invalid_format = 2131954581;

    @StringRes
    public static int mtrl_picker_invalid_format_example = 2131954582;

    @StringRes
    public static int mtrl_picker_invalid_format_use = 2131954583;

    @StringRes
    public static int mtrl_picker_invalid_range = 2131954584;

    @StringRes
    public static int mtrl_picker_navigate_to_current_year_description = 2131954585;

    @StringRes
    public static int mtrl_picker_navigate_to_year_description = 2131954586;

    @StringRes
    public static int mtrl_picker_out_of_range = 2131954587;

    @StringRes
    public static int mtrl_picker_range_header_only_end_selected = 2131954588;

    @StringRes
    public static int mtrl_picker_range_header_only_start_selected = 2131954589;

    @StringRes
    public static int mtrl_picker_range_header_selected = 2131954590;

    @StringRes
    public static int mtrl_picker_range_header_title = 2131954591;

    @StringRes
    public static int mtrl_picker_range_header_unselected = 2131954592;

    @StringRes
    public static int mtrl_picker_save = 2131954593;

    @StringRes
    public static int mtrl_picker_start_date_description = 2131954594;

    @StringRes
    public static int mtrl_picker_text_input_date_hint = 2131954595;

    @StringRes
    public static int mtrl_picker_text_input_date_range_end_hint = 2131954596;

    @StringRes
    public static int mtrl_picker_text_input_date_range_start_hint = 2131954597;

    @StringRes
    public static int mtrl_picker_text_input_day_abbr = 2131954598;

    @StringRes
    public static int mtrl_picker_text_input_month_abbr = 2131954599;

    @StringRes
    public static int mtrl_picker_text_input_year_abbr = 2131954600;

    @StringRes
    public static int mtrl_picker_today_description = 2131954601;

    @StringRes
    public static int mtrl_picker_toggle_to_calendar_input_mode = 2131954602;

    @StringRes
    public static int mtrl_picker_toggle_to_day_selection = 2131954603;

    @StringRes
    public static int mtrl_picker_toggle_to_text_input_mode = 2131954604;

    @StringRes
    public static int mtrl_picker_toggle_to_year_selection = 2131954605;

    @StringRes
    public static int mtrl_picker_toggled_to_day_selection = 2131954606;

    @StringRes
    public static int mtrl_picker_toggled_to_year_selection = 2131954607;

    @StringRes
    public static int mtrl_switch_thumb_group_name = 2131954608;

    @StringRes
    public static int mtrl_switch_thumb_path_checked = 2131954609;

    @StringRes
    public static int mtrl_switch_thumb_path_morphing = 2131954610;

    @StringRes
    public static int mtrl_switch_thumb_path_name = 2131954611;

    @StringRes
    public static int mtrl_switch_thumb_path_pressed = 2131954612;

    @StringRes
    public static int mtrl_switch_thumb_path_unchecked = 2131954613;

    @StringRes
    public static int mtrl_switch_track_decoration_path = 2131954614;

    @StringRes
    public static int mtrl_switch_track_path = 2131954615;

    @StringRes
    public static int mtrl_timepicker_cancel = 2131954616;

    @StringRes
    public static int mtrl_timepicker_confirm = 2131954617;

    @StringRes
    public static int multi_choice = 2131954618;

    @StringRes
    public static int multiple_birds_in_image = 2131954619;

    @StringRes
    public static int my_device = 2131954620;

    @StringRes
    public static int my_house = 2131954621;

    @StringRes
    public static int my_service_4g_available_data = 2131954622;

    @StringRes
    public static int my_service_4g_available_data_unlimited = 2131954623;

    @StringRes
    public static int my_service_4g_change_plan = 2131954624;

    @StringRes
    public static int my_service_4g_plan_name = 2131954625;

    @StringRes
    public static int my_service_4g_supported_devices_title = 2131954626;

    @StringRes
    public static int my_service_page_manage_btn = 2131954627;

    @StringRes
    public static int my_service_title = 2131954628;

    @StringRes
    public static int n_device_use_this_location = 2131954629;

    @StringRes
    public static int name = 2131954630;

    @StringRes
    public static int name_decice_title = 2131954631;

    @StringRes
    public static int name_required = 2131954632;

    /**
     * The IDs are not contiguous. name_required is 2131954632 and this field is 2131954636, so
     * 2131954633 through 2131954635 belong to no field in this class. Iterating from one ID to the
     * next would land on values this class does not name.
     */
    @StringRes
    public static int natureCelebrationNewSpecies = 2131954636;

    /**
     * The camelCase names that follow sort among the snake_case ones by plain character codes.
     * They are not grouped by style.
     */
    @StringRes
    public static int natureCollectionCollectedCount = 2131954637;

    @StringRes
    public static int natureCollectionEmpty = 2131954638;

    @StringRes
    public static int natureCollectionLoadFailed = 2131954639;

    @StringRes
    public static int natureCollectionLoadMoreFailed = 2131954640;

    @StringRes
    public static int natureCollectionLoadNearbyFailed = 2131954641;

    @StringRes
    public static int natureCollectionMoreBirds = 2131954642;

    @StringRes
    public static int natureCollectionNoMoreBirds = 2131954643;

    @StringRes
    public static int natureCollectionOtherBirdsArea = 2131954644;

    @StringRes
    public static int natureCollectionOtherBirdsWorld = 2131954645;

    @StringRes
    public static int natureConservationCR = 2131954646;

    @StringRes
    public static int natureConservationCRDesc = 2131954647;

    @StringRes
    public static int natureConservationDescription = 2131954648;

    @StringRes
    public static int natureConservationEN = 2131954649;

    @StringRes
    public static int natureConservationENDesc = 2131954650;

    @StringRes
    public static int natureConservationEW = 2131954651;

    @StringRes
    public static int natureConservationEWDesc = 2131954652;

    @StringRes
    public static int natureConservationEX = 2131954653;

    @StringRes
    public static int natureConservationEXDesc = 2131954654;

    /**
     * Each conservation code field has a separately numbered Desc field. For example, LC is
     * 2131954655 and LCDesc is 2131954656. Code that shows a code with its description has to pick
     * both fields by name, since no formula links the two IDs.
     */
    @StringRes
    public static int natureConservationLC = 2131954655;

    @StringRes
    public static int natureConservationLCDesc = 2131954656;

    @StringRes
    public static int natureConservationNT = 2131954657;

    @StringRes
    public static int natureConservationNTDesc = 2131954658;

    @StringRes
    public static int natureConservationTitle = 2131954659;

    @StringRes
    public static int natureConservationVU = 2131954660;

    @StringRes
    public static int natureConservationVUDesc = 2131954661;

    @StringRes
    public static int natureRegionPickerSearchHint = 2131954662;

    @StringRes
    public static int natureRegionPickerTitle = 2131954663;

    @StringRes
    public static int natureTimelineUpgradeFilterCta = 2131954664;

    @StringRes
    public static int natureTimelineUpgradeFilterDesc = 2131954665;

    @StringRes
    public static int natureTrialUpgradePremium = 2131954666;

    @StringRes
    public static int natureWikiAskExpert = 2131954667;

    @StringRes
    public static int natureWikiContentsTitle = 2131954668;

    @StringRes
    public static int natureWikiIntroduction = 2131954669;

    @StringRes
    public static int natureWikiSectionAdditional = 2131954670;

    @StringRes
    public static int natureWikiSectionBehavior = 2131954671;

    @StringRes
    public static int natureWikiSectionBreeding = 2131954672;

    @StringRes
    public static int natureWikiSectionConservation = 2131954673;

    @StringRes
    public static int natureWikiSectionDemography = 2131954674;

    @StringRes
    public static int natureWikiSectionDiet = 2131954675;

    @StringRes
    public static int natureWikiSectionDistribution = 2131954676;

    @StringRes
    public static int natureWikiSectionFieldIdentification = 2131954677;

    @StringRes
    public static int natureWikiSectionHabitat = 2131954678;

    @StringRes
    public static int natureWikiSectionMovements = 2131954679;

    @StringRes
    public static int natureWikiSectionPlumages = 2131954680;

    @StringRes
    public static int natureWikiSectionSounds = 2131954681;

    @StringRes
    public static int natureWikiSectionSystematics = 2131954682;

    @StringRes
    public static int natureWikiShowLess = 2131954683;

    @StringRes
    public static int natureWikiShowMore = 2131954684;

    @StringRes
    public static int natureWikiViewInLibrary = 2131954685;

    /**
     * natureWikiVisitCount (2131954686) comes right before nature_feedback_not_accurate
     * (2131954687). Upper-case 'W' has a lower character code than '_', so every natureWiki name
     * sorts ahead of every nature_ name.
     */
    @StringRes
    public static int natureWikiVisitCount = 2131954686;

    @StringRes
    public static int nature_feedback_not_accurate = 2131954687;

    @StringRes
    public static int nature_feedback_submit = 2131954688;

    @StringRes
    public static int nature_feedback_submit_success = 2131954689;

    @StringRes
    public static int nature_feeds_bird_story = 2131954690;

    @StringRes
    public static int nature_feeds_bird_unknown = 2131954691;

    @StringRes
    public static int nature_feeds_check_setup = 2131954692;

    @StringRes
    public static int nature_feeds_more = 2131954693;

    @StringRes
    public static int nature_feeds_no_more = 2131954694;

    @StringRes
    public static int nature_feeds_story = 2131954695;

    @StringRes
    public static int nature_feeds_tab = 2131954696;

    @StringRes
    public static int nature_feeds_waiting_desc = 2131954697;

    @StringRes
    public static int nature_feeds_waiting_first_visitor = 2131954698;

    @StringRes
    public static int nature_summary_feedback_title = 2131954699;

    @StringRes
    public static int nature_trial_expiring_desc = 2131954700;

    @StringRes
    public static int nature_trial_new_desc = 2131954701;

    @StringRes
    public static int nature_trial_upgrade_premium = 2131954702;

    @StringRes
    public static int nature_view_library = 2131954703;

    @StringRes
    public static int nav_rail_collapsed_a11y_label = 2131954704;

    /**
     * nav_rail follows nature_view_library because "nav" sorts after "nat". Names under a shared
     * prefix are not guaranteed to sit next to each other.
     */
    @StringRes
    public static int nav_rail_expanded_a11y_label = 2131954705;

    @StringRes
    public static int nearby_devices_perm = 2131954706;

    @StringRes
    public static int nearby_perm_purpose_search_device = 2131954707;

    @StringRes
    public static int nest_day = 2131954708;

    @StringRes
    public static int network_activity_no_connectivity = 2131954709;

    @StringRes
    public static int network_error = 2131954710;

    @StringRes
    public static int network_error_alert_description = 2131954711;

    @StringRes
    public static int network_error_alert_title = 2131954712;

    @StringRes
    public static int network_error_our_server = 2131954713;

    @StringRes
    public static int network_low = 2131954714;

    @StringRes
    public static int network_name = 2131954715;

    @StringRes
    public static int network_saved = 2131954716;

    @StringRes
    public static int network_speed_fast = 2131954717;

    @StringRes
    public static int network_speed_slow = 2131954718;

    @StringRes
    public static int network_timeout = 2131954719;

    @StringRes
    public static int network_unavailable_and_try = 2131954720;

    @StringRes
    public static int new_bind_device_name = 2131954721;

    @StringRes
    public static int new_device = 2131954722;

    @StringRes
    public static int new_feature = 2131954723;

    @StringRes
    public static int new_home = 2131954724;

    @StringRes
    public static int new_location = 2131954725;

    @StringRes
    public static int new_password = 2131954726;

    @StringRes
    public static int new_phone = 2131954727;

    @StringRes
    public static int new_swtich_by_home = 2131954728;

    @StringRes
    public static int new_tag = 2131954729;

    @StringRes
    public static int new_version = 2131954730;

    @StringRes
    public static int next = 2131954731;

    @StringRes
    public static int next_button = 2131954732;

    @StringRes
    public static int next_format = 2131954733;

    /**
     * nightVisionMode and nightVisionSensitivity come before night_mode for the same reason: 'V'
     * sorts ahead of '_'. Look related settings up by their full names rather than by position.
     */
    @StringRes
    public static int nightVisionMode_options_infrared = 2131954734;

    @StringRes
    public static int nightVisionMode_options_white = 2131954735;

    @StringRes
    public static int nightVisionSensitivity_options_high = 2131954736;

    @StringRes
    public static int nightVisionSensitivity_options_low = 2131954737;

    @StringRes
    public static int nightVisionSensitivity_options_mid = 2131954738;

    @StringRes
    public static int night_mode_red = 2131954739;

    @StringRes
    public static int night_mode_white = 2131954740;

    @StringRes
    public static int night_version = 2131954741;

    @StringRes
    public static int night_version_setting = 2131954742;

    @StringRes
    public static int night_version_tips = 2131954743;

    @StringRes
    public static int night_vision_color_descr = 2131954744;

    @StringRes
    public static int night_vision_color_title = 2131954745;

    @StringRes
    public static int night_vision_off_descr = 2131954746;

    @StringRes
    public static int night_vision_on_descr = 2131954747;

    @StringRes
    public static int night_vision_white_black_descr = 2131954748;

    @StringRes
    public static int night_vision_white_black_title = 2131954749;

    @StringRes
    public static int nightvisionLimit_pop_close = 2131954750;

    @StringRes
    public static int nightvisionLimit_pop_desc = 2131954751;

    @StringRes
    public static int nightvisionLimit_pop_playback = 2131954752;

    /**
     * Short names such as no, ok and or are ordinary identifiers here. Each maps to its own ID,
     * and similar-looking pairs (ok and ok_btn, no_net and no_network) are distinct resources with
     * distinct values.
     */
    @StringRes
    public static int no = 2131954753;

    @StringRes
    public static int noProduct = 2131954754;

    @StringRes
    public static int no_access = 2131954755;

    @StringRes
    public static int no_address = 2131954756;

    @StringRes
    public static int no_camera = 2131954757;

    @StringRes
    public static int no_camera_auth = 2131954758;

    @StringRes
    public static int no_data = 2131954759;

    @StringRes
    public static int no_device_alert_description = 2131954760;

    @StringRes
    public static int no_device_alert_title = 2131954761;

    @StringRes
    public static int no_device_available_hint = 2131954762;

    @StringRes
    public static int no_devices_found = 2131954763;

    @StringRes
    public static int no_expiration = 2131954764;

    @StringRes
    public static int no_home_found = 2131954765;

    @StringRes
    public static int no_item_selected = 2131954766;

    @StringRes
    public static int no_keyshot_desc = 2131954767;

    @StringRes
    public static int no_keyshot_title = 2131954768;

    @StringRes
    public static int no_location_found = 2131954769;

    @StringRes
    public static int no_locations = 2131954770;

    @StringRes
    public static int no_net = 2131954771;

    @StringRes
    public static int no_network = 2131954772;

    @StringRes
    public static int no_network_cannot_set = 2131954773;

    @StringRes
    public static int no_official_sim_detected_popup = 2131954774;

    @StringRes
    public static int no_official_sim_detected_popup_descri = 2131954775;

    @StringRes
    public static int no_password = 2131954776;

    @StringRes
    public static int no_plan_none_video_history = 2131954777;

    @StringRes
    public static int no_plan_title = 2131954778;

    @StringRes
    public static int no_position = 2131954779;

    @StringRes
    public static int no_purchases_toast = 2131954780;

    @StringRes
    public static int no_qr_code = 2131954781;

    @StringRes
    public static int no_response = 2131954782;

    @StringRes
    public static int no_resumable_order = 2131954783;

    @StringRes
    public static int no_sd_devices_available = 2131954784;

    @StringRes
    public static int no_select_timezone = 2131954785;

    @StringRes
    public static int no_shared_users = 2131954786;

    @StringRes
    public static int no_species_not_a_bird_title = 2131954787;

    @StringRes
    public static int no_supper_5g = 2131954788;

    @StringRes
    public static int no_thanks = 2131954789;

    @StringRes
    public static int no_tip = 2131954790;

    @StringRes
    public static int no_url = 2131954791;

    @StringRes
    public static int no_wifi_nearby = 2131954792;

    @StringRes
    public static int no_wifi_signal = 2131954793;

    @StringRes
    public static int nocamera_spt_alexa = 2131954794;

    @StringRes
    public static int nocamera_spt_google = 2131954795;

    @StringRes
    public static int nodata_libary_tip = 2131954796;

    @StringRes
    public static int nodata_tip = 2131954797;

    @StringRes
    public static int none_shared = 2131954798;

    @StringRes
    public static int noonlight_feature_24_7_response = 2131954799;

    @StringRes
    public static int noonlight_feature_five_dimond = 2131954800;

    @StringRes
    public static int noonlight_feature_million_users = 2131954801;

    @StringRes
    public static int noonlight_feature_ul_listed = 2131954802;

    @StringRes
    public static int noonlight_turn_on_location_services_title = 2131954803;

    @StringRes
    public static int normal_speed = 2131954804;

    @StringRes
    public static int not_a_bird = 2131954805;

    @StringRes
    public static int not_a_bird_selection = 2131954806;

    @StringRes
    public static int not_account_alexa_tips = 2131954807;

    @StringRes
    public static int not_account_alexa_tips1 = 2131954808;

    @StringRes
    public static int not_account_alexa_tips2 = 2131954809;

    @StringRes
    public static int not_account_google_tips = 2131954810;

    @StringRes
    public static int not_account_google_tips1 = 2131954811;

    @StringRes
    public static int not_account_google_tips2 = 2131954812;

    @StringRes
    public static int not_allow = 2131954813;

    @StringRes
    public static int not_charging_state_lable = 2131954814;

    @StringRes
    public static int not_found = 2131954815;

    @StringRes
    public static int not_found_device_desc = 2131954816;

    @StringRes
    public static int not_found_wifi_desc = 2131954817;

    @StringRes
    public static int not_hear_scan_qr_code = 2131954818;

    @StringRes
    public static int not_inserted = 2131954819;

    @StringRes
    public static int not_interconnected = 2131954820;

    @StringRes
    public static int not_know = 2131954821;

    @StringRes
    public static int not_logged_in = 2131954822;

    @StringRes
    public static int not_now = 2131954823;

    @StringRes
    public static int not_open = 2131954824;

    @StringRes
    public static int not_open_now = 2131954825;

    /**
     * Another gap: not_open_now is 2131954825 and this field is 2131954827. No field in this class
     * holds 2131954826.
     */
    @StringRes
    public static int not_show_tips_any_more = 2131954827;

    @StringRes
    public static int not_support_5g = 2131954828;

    @StringRes
    public static int not_support_no_official_sim_card = 2131954829;

    @StringRes
    public static int not_support_vehicle_marking = 2131954830;

    @StringRes
    public static int not_sure = 2131954831;

    @StringRes
    public static int not_use = 2131954832;

    @StringRes
    public static int notication_no_end = 2131954833;

    @StringRes
    public static int notice_amazon_selection = 2131954834;

    @StringRes
    public static int notice_desc1 = 2131954835;

    @StringRes
    public static int notice_desc2 = 2131954836;

    @StringRes
    public static int notice_title = 2131954837;

    @StringRes
    public static int notifacation_setting_noVIP_Intelligent_Notifacation_content_bird = 2131954838;

    @StringRes
    public static int notification_account_service = 2131954839;

    @StringRes
    public static int notification_ai_weekly_report = 2131954840;

    @StringRes
    public static int notification_classification = 2131954841;

    @StringRes
    public static int notification_des = 2131954842;

    @StringRes
    public static int notification_des_tips = 2131954843;

    @StringRes
    public static int notification_detection_people = 2131954844;

    @StringRes
    public static int notification_device_offline = 2131954845;

    @StringRes
    public static int notification_general = 2131954846;

    @StringRes
    public static int notification_help = 2131954847;

    @StringRes
    public static int notification_keep_runing_content = 2131954848;

    @StringRes
    public static int notification_keep_runing_title = 2131954849;

    @StringRes
    public static int notification_keep_running = 2131954850;

    @StringRes
    public static int notification_motion_switch = 2131954851;

    @StringRes
    public static int notification_no_item_choose = 2131954852;

    @StringRes
    public static int notification_postcard_likes = 2131954853;

    @StringRes
    public static int notification_push = 2131954854;

    @StringRes
    public static int notification_reports_summaries = 2131954855;

    @StringRes
    public static int notification_scuess_offline = 2131954856;

    @StringRes
    public static int notification_sec = 2131954857;

    @StringRes
    public static int notification_setting = 2131954858;

    @StringRes
    public static int notification_social_community = 2131954859;

    @StringRes
    public static int notification_to_choose_item = 2131954860;

    @StringRes
    public static int notification_warm_des = 2131954861;

    @StringRes
    public static int notifications = 2131954862;

    @StringRes
    public static int notifications_for_marked = 2131954863;

    @StringRes
    public static int notifications_for_two = 2131954864;

    @StringRes
    public static int notifications_for_unmarked = 2131954865;

    @StringRes
    public static int notifications_permission = 2131954866;

    /**
     * notifications_permission is 2131954866 and this field is 2131954870, so three IDs in between
     * belong to no field here.
     */
    @StringRes
    public static int notify_subtitle_mode_change_canceled = 2131954870;

    @StringRes
    public static int notify_subtitle_tap_to_view_details = 2131954871;

    @StringRes
    public static int notify_subtitle_user_canceled = 2131954872;

    @StringRes
    public static int notify_title_alarm_canceled = 2131954873;

    @StringRes
    public static int notify_title_alarm_count_down = 2131954874;

    @StringRes
    public static int notify_title_alarming_now = 2131954875;

    @StringRes
    public static int ntbActionSheetTitle = 2131954876;

    @StringRes
    public static int ntbBetaBadge = 2131954877;

    @StringRes
    public static int ntbBirdListLabel = 2131954878;

    @StringRes
    public static int ntbCorrectionHint = 2131954879;

    @StringRes
    public static int ntbCorrectionSubmitToast = 2131954880;

    @StringRes
    public static int ntbCreateSubmitToast = 2131954881;

    @StringRes
    public static int ntbDismissCurrentNameError = 2131954882;

    @StringRes
    public static int ntbDismissFailedToast = 2131954883;

    @StringRes
    public static int ntbDismissLink = 2131954884;

    @StringRes
    public static int ntbDuplicateNameError = 2131954885;

    @StringRes
    public static int ntbKeyshotBirdLabel = 2131954886;

    @StringRes
    public static int ntbLoadErrorRetry = 2131954887;

    @StringRes
    public static int ntbNameInputPlaceholder = 2131954888;

    @StringRes
    public static int ntbNamingFailedToast = 2131954889;

    @StringRes
    public static int ntbPageTitle = 2131954890;

    @StringRes
    public static int ntbPhotosUnavailable = 2131954891;

    @StringRes
    public static int ntbStillNamingToast = 2131954892;

    @StringRes
    public static int ntbSubmit = 2131954893;

    @StringRes
    public static int ntbYourBirdLabel = 2131954894;

    @StringRes
    public static int nuisanceAnimal = 2131954895;

    @StringRes
    public static int nuisance_animal_alarm = 2131954896;

    @StringRes
    public static int nuisance_animal_alarm_beta_desc = 2131954897;

    @StringRes
    public static int nuisance_animal_alarm_beta_desc2 = 2131954898;

    @StringRes
    public static int num_device = 2131954899;

    @StringRes
    public static int num_home_protection = 2131954900;

    @StringRes
    public static int num_new_message = 2131954901;

    @StringRes
    public static int number_az = 2131954902;

    @StringRes
    public static int number_cameras_connected_hint = 2131954903;

    @StringRes
    public static int off_discount_title = 2131954904;

    @StringRes
    public static int off_time = 2131954905;

    @StringRes
    public static int office = 2131954906;

    @StringRes
    public static int official_sim_feature_max_speed = 2131954907;

    @StringRes
    public static int official_sim_feature_max_speed_descr = 2131954908;

    @StringRes
    public static int official_sim_feature_multi_carrier = 2131954909;

    @StringRes
    public static int official_sim_feature_multi_carrier_descr = 2131954910;

    @StringRes
    public static int official_sim_feature_unlimited_data = 2131954911;

    @StringRes
    public static int official_sim_feature_unlimited_data_descr = 2131954912;

    @StringRes
    public static int offline = 2131954913;

    /**
     * The widest gap in this class: offline is 2131954913 and offline_reconnect is 2131954921, so
     * 2131954914 through 2131954920 are not named here. Seeing an ID just past offline does not
     * mean it is a related offline string.
     */
    @StringRes
    public static int offline_reconnect = 2131954921;

    @StringRes
    public static int offline_text = 2131954922;

    @StringRes
    public static int offlinestate_desc = 2131954923;

    @StringRes
    public static int offlinestate_hint = 2131954924;

    @StringRes
    public static int ok = 2131954925;

    @StringRes
    public static int ok_btn = 2131954926;

    @StringRes
    public static int old_password = 2131954927;

    @StringRes
    public static int one_az = 2131954928;

    @StringRes
    public static int one_device_use_this_location = 2131954929;

    @StringRes
    public static int online = 2131954930;

    @StringRes
    public static int online_text = 2131954931;

    @StringRes
    public static int onlinestate_hint = 2131954932;

    @StringRes
    public static int only_video3 = 2131954933;

    @StringRes
    public static int only_video4 = 2131954934;

    @StringRes
    public static int open_bluetooth = 2131954935;

    @StringRes
    public static int open_bluetooth_bonding = 2131954936;

    @StringRes
    public static int open_bluetooth_help_adding = 2131954937;

    @StringRes
    public static int open_fail_retry = 2131954938;

    @StringRes
    public static int open_led = 2131954939;

    @StringRes
    public static int open_location_Info = 2131954940;

    @StringRes
    public static int open_location_service = 2131954941;

    @StringRes
    public static int open_location_wifi = 2131954942;

    @StringRes
    public static int open_smart = 2131954943;

    @StringRes
    public static int open_wifi = 2131954944;

    @StringRes
    public static int open_wifi_ap = 2131954945;

    @StringRes
    public static int open_wifi_word = 2131954946;

    @StringRes
    public static int opened = 2131954947;

    /**
     * These two are string resource IDs like every other field. The value is a lookup key, and the
     * text comes from the resources at run time.
     */
    @StringRes
    public static int oppoKey = 2131954948;

    @StringRes
    public static int oppoSecret = 2131954949;

    @StringRes
    public static int options_include = 2131954950;

    @StringRes
    public static int or = 2131954951;

    @StringRes
    public static int order_no = 2131954952;

    @StringRes
    public static int orderfrom_select_label = 2131954953;

    @StringRes
    public static int ota_failed_low_power = 2131954954;

    @StringRes
    public static int other = 2131954955;

    @StringRes
    public static int other_error_with_code = 2131954956;

    @StringRes
    public static int other_networks = 2131954957;

    @StringRes
    public static int other_payment_not_detected = 2131954958;

    @StringRes
    public static int other_plans = 2131954959;

    @StringRes
    public static int other_plans_des = 2131954960;

    @StringRes
    public static int other_retailers_guide_desc1 = 2131954961;

    @StringRes
    public static int other_retailers_guide_desc2 = 2131954962;

    @StringRes
    public static int other_retailers_guide_desc3 = 2131954963;

    @StringRes
    public static int other_retailers_part = 2131954964;

    @StringRes
    public static int our_service_promis_hint = 2131954965;

    @StringRes
    public static int out_of_plan = 2131954966;

    @StringRes
    public static int overall_light_desc = 2131954967;

    @StringRes
    public static int package_detained = 2131954968;

    @StringRes
    public static int package_down = 2131954969;

    @StringRes
    public static int package_guide = 2131954970;

    /**
     * The package_guide fields are ordered by spelling (five, four, one, six, three), not by step
     * number. A step sequence has to list the fields explicitly rather than take them in
     * declaration or ID order.
     */
    @StringRes
    public static int package_guide_five = 2131954971;

    @StringRes
    public static int package_guide_four = 2131954972;

    /**
     * package_guide_four_tips is 2131954973 and package_guide_four_tips_2 is 2131954974. The
     * unsuffixed name sorts first, so it acts as the first tip, but nothing here makes that a
     * rule.
     */
    @StringRes
    public static int package_guide_four_tips = 2131954973;

    @StringRes
    public static int package_guide_four_tips_2 = 2131954974;

    @StringRes
    public static int package_guide_four_tips_3 = 2131954975;

    @StringRes
    public static int package_guide_one = 2131954976;

    @StringRes
    public static int package_guide_six = 2131954977;

    /**
     * package_guide_six_1 to _3 follow package_guide_six in both name and ID (2131954977 to
     * 2131954980). package_guide_three (2131954981) comes after them, so it cannot be reached by
     * stepping from package_guide_one.
     */
    @StringRes
    public static int package_guide_six_1 = 2131954978;

    @StringRes
    public static int package_guide_six_2 = 2131954979;

    @StringRes
    public static int package_guide_six_3 = 2131954980;

    /**
     * Last field in the class. Any ID above 2131954981 is outside what this class names, and one
     * below 2131954546 is too.
     */
    @StringRes
    public static int package_guide_three = 2131954981;
}
