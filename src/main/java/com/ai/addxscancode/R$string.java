/*
 * Holds integer ids for the app's string resources, one public static int per resource name, so
 * other code can pass a checked name to the platform's resource lookup instead of a raw number.
 * Nothing here runs logic: every use is a read of one field, and the text for each id is resolved
 * at runtime by the platform. The 815 fields are listed in ASCII order of their names, their
 * values rise in that same order, and a few values are skipped along the way.
 */
package com.ai.addxscancode;

/**
 * A final class with no declared constructor, so Java gives it a default no-argument constructor,
 * though nothing needs an instance because all state is static. The field initializers all run
 * together when the class is first initialized, which under Java rules happens on the first access
 * of any of its non-constant static fields, so reading one id assigns all 815. Turning an id into
 * text is left to the platform, for example getString on a Context or Resources, which throws a
 * Resources.NotFoundException for an id that is not in the packaged table.
 */
public final class R$string {
  /**
   * Values follow the platform's resource id layout: top byte package, next byte type, low 16 bits
   * entry index. For 0x7f130b71 that gives package 0x7f, type 0x13 and entry 0x0b71, which is 2929
   * in decimal. Every field here shares the 0x7f13 top half, so two ids in this class differ only
   * in the low half, and this first field holds the smallest value in the class.
   */
  public static int motion_triggered_floodlight_switch_description = 0x7f130b71;

  /**
   * The field is not final, so it is not a constant expression, and neither is any other field
   * here. None of them can therefore be a case label in a switch; callers compare ids with == or
   * chain ifs. All readers share the one static slot, so an assignment anywhere would change what
   * every later read returns.
   */
  public static int motioncntact_testmode_inpic_desc = 0x7f130b72;

  public static int move_app_name = 0x7f130b73;

  public static int mtn_desc = 0x7f130b74;

  /**
   * These names sort before the mtrl_ names because their third character, 'n', comes before 'r'.
   * That ordering is why the ids from 0x7f130b74 to 0x7f130b77 sit directly below 0x7f130b78, the
   * first mtrl_ value.
   */
  public static int mtn_go_momo_or_wait = 0x7f130b75;

  public static int mtn_momo_payment_title = 0x7f130b76;

  public static int mtn_mpesa_payment = 0x7f130b77;

  /**
   * The mtrl_ names run from here to mtrl_timepicker_confirm without a gap, from 0x7f130b78 to
   * 0x7f130bb9. Subtracting gives 0x41, which is 65, and adding one gives 66 ids, matching the 66
   * fields in this run.
   */
  public static int mtrl_badge_numberless_content_description = 0x7f130b78;

  public static int mtrl_button_collapsed_content_description = 0x7f130b79;

  public static int mtrl_button_expanded_content_description = 0x7f130b7a;

  /**
   * Names with icon_path come before those with plain path because "button_i" sorts before
   * "button_p". Within each group the suffixes checked, group_name, indeterminate and name follow
   * letter order, so neighbouring ids here are grouped by spelling, not by which state they
   * describe.
   */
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

  /**
   * The 39 mtrl_picker_ fields hold 0x7f130b89 through 0x7f130baf with no gap, because 0xaf minus
   * 0x89 is 38. The a11y names come before the announce names since the digit '1' (0x31) sorts
   * below the letter 'n' (0x6e).
   */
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

  /**
   * The date_hint entry precedes the two date_range entries because 'h' sorts before 'r'. Within
   * the range pair, end_hint takes the lower id, 0x7f130ba4, only because "end" sorts before
   * "start".
   */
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

  /**
   * The toggled_ names follow all four toggle_to_ names because, at the seventh character, '_'
   * (0x5f) sorts below 'd' (0x64). The past-tense pair therefore takes the two highest
   * mtrl_picker_ ids, 0x7f130bae and 0x7f130baf.
   */
  public static int mtrl_picker_toggled_to_day_selection = 0x7f130bae;

  public static int mtrl_picker_toggled_to_year_selection = 0x7f130baf;

  /**
   * The eight mtrl_switch_ fields run from 0x7f130bb0 to 0x7f130bb7. The thumb names come before
   * the track names because 'h' sorts before 'r' at the second letter of the word.
   */
  public static int mtrl_switch_thumb_group_name = 0x7f130bb0;

  public static int mtrl_switch_thumb_path_checked = 0x7f130bb1;

  public static int mtrl_switch_thumb_path_morphing = 0x7f130bb2;

  public static int mtrl_switch_thumb_path_name = 0x7f130bb3;

  public static int mtrl_switch_thumb_path_pressed = 0x7f130bb4;

  public static int mtrl_switch_thumb_path_unchecked = 0x7f130bb5;

  public static int mtrl_switch_track_decoration_path = 0x7f130bb6;

  public static int mtrl_switch_track_path = 0x7f130bb7;

  /**
   * The two timepicker ids close the mtrl_ run at 0x7f130bb9. The next value, 0x7f130bba,
   * continues straight on with no skip.
   */
  public static int mtrl_timepicker_cancel = 0x7f130bb8;

  public static int mtrl_timepicker_confirm = 0x7f130bb9;

  /**
   * multi_choice sorts before multiple_birds_in_image because '_' (0x5f) sorts below 'p' (0x70) at
   * the sixth character.
   */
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

  /**
   * n_device_use_this_location falls between the my_service_ names and name because '_' (0x5f)
   * sorts below 'a' (0x61). A name made only of letters can therefore land after one that has an
   * underscore early on.
   */
  public static int n_device_use_this_location = 0x7f130bc5;

  public static int name = 0x7f130bc6;

  public static int name_decice_title = 0x7f130bc7;

  public static int name_required = 0x7f130bc8;

  /**
   * The values jump from 0x7f130bc8 on the line above to 0x7f130bcc here, so 0x7f130bc9 through
   * 0x7f130bcb have no field in this class. Code that reaches an id by adding an offset to another
   * field can land on a value nothing here names.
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

  /**
   * Each two-letter code is followed directly by its Desc partner, one id higher; for example,
   * 0x7f130bd6 and 0x7f130bd7. The +1 spacing comes only from the name sort, since Description and
   * Title also fall inside this run. Read each partner from its own field rather than by adding
   * one.
   */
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

  /**
   * Title sits between NTDesc and VU because 'T' sorts before 'V'. This is why the VU pair,
   * 0x7f130be4 and 0x7f130be5, comes last in the conservation run.
   */
  public static int natureConservationTitle = 0x7f130be3;

  public static int natureConservationVU = 0x7f130be4;

  public static int natureConservationVUDesc = 0x7f130be5;

  public static int natureRegionPickerSearchHint = 0x7f130be6;

  public static int natureRegionPickerTitle = 0x7f130be7;

  public static int natureTimelineUpgradeFilterCta = 0x7f130be8;

  public static int natureTimelineUpgradeFilterDesc = 0x7f130be9;

  public static int natureTrialUpgradePremium = 0x7f130bea;

  public static int natureWikiAskExpert = 0x7f130beb;

  public static int natureWikiContentsTitle = 0x7f130bec;

  public static int natureWikiIntroduction = 0x7f130bed;

  /**
   * The 13 natureWikiSection fields hold 0x7f130bee through 0x7f130bfa in the letter order of
   * their section words, from Additional to Systematics. Their ids follow spelling alone; nothing
   * in this class ties them to any other ordering.
   */
  public static int natureWikiSectionAdditional = 0x7f130bee;

  public static int natureWikiSectionBehavior = 0x7f130bef;

  public static int natureWikiSectionBreeding = 0x7f130bf0;

  public static int natureWikiSectionConservation = 0x7f130bf1;

  public static int natureWikiSectionDemography = 0x7f130bf2;

  public static int natureWikiSectionDiet = 0x7f130bf3;

  public static int natureWikiSectionDistribution = 0x7f130bf4;

  public static int natureWikiSectionFieldIdentification = 0x7f130bf5;

  public static int natureWikiSectionHabitat = 0x7f130bf6;

  public static int natureWikiSectionMovements = 0x7f130bf7;

  public static int natureWikiSectionPlumages = 0x7f130bf8;

  public static int natureWikiSectionSounds = 0x7f130bf9;

  public static int natureWikiSectionSystematics = 0x7f130bfa;

  public static int natureWikiShowLess = 0x7f130bfb;

  public static int natureWikiShowMore = 0x7f130bfc;

  public static int natureWikiViewInLibrary = 0x7f130bfd;

  public static int natureWikiVisitCount = 0x7f130bfe;

  /**
   * The snake_case nature_ names follow every camelCase nature name because '_' (0x5f) sorts above
   * the uppercase letters 'C' through 'W' but below the lowercase letters. That places them after
   * natureWikiVisitCount at 0x7f130bfe.
   */
  public static int nature_feedback_not_accurate = 0x7f130bff;

  public static int nature_feedback_submit = 0x7f130c00;

  public static int nature_feedback_submit_success = 0x7f130c01;

  public static int nature_feeds_bird_story = 0x7f130c02;

  public static int nature_feeds_bird_unknown = 0x7f130c03;

  public static int nature_feeds_check_setup = 0x7f130c04;

  public static int nature_feeds_more = 0x7f130c05;

  public static int nature_feeds_no_more = 0x7f130c06;

  public static int nature_feeds_story = 0x7f130c07;

  public static int nature_feeds_tab = 0x7f130c08;

  public static int nature_feeds_waiting_desc = 0x7f130c09;

  public static int nature_feeds_waiting_first_visitor = 0x7f130c0a;

  public static int nature_summary_feedback_title = 0x7f130c0b;

  public static int nature_trial_expiring_desc = 0x7f130c0c;

  public static int nature_trial_new_desc = 0x7f130c0d;

  public static int nature_trial_upgrade_premium = 0x7f130c0e;

  public static int nature_view_library = 0x7f130c0f;

  public static int nav_rail_collapsed_a11y_label = 0x7f130c10;

  public static int nav_rail_expanded_a11y_label = 0x7f130c11;

  public static int nearby_devices_perm = 0x7f130c12;

  public static int nearby_perm_purpose_search_device = 0x7f130c13;

  /**
   * nest_day falls between the nearby names and the network names because "nes" sorts between
   * "nea" and "net".
   */
  public static int nest_day = 0x7f130c14;

  public static int network_activity_no_connectivity = 0x7f130c15;

  /**
   * The 11 network_ fields run from 0x7f130c16 to 0x7f130c20 with no gap; 0x20 minus 0x16 is 10.
   */
  public static int network_error = 0x7f130c16;

  public static int network_error_alert_description = 0x7f130c17;

  public static int network_error_alert_title = 0x7f130c18;

  public static int network_error_our_server = 0x7f130c19;

  public static int network_low = 0x7f130c1a;

  public static int network_name = 0x7f130c1b;

  public static int network_saved = 0x7f130c1c;

  public static int network_speed_fast = 0x7f130c1d;

  public static int network_speed_slow = 0x7f130c1e;

  public static int network_timeout = 0x7f130c1f;

  public static int network_unavailable_and_try = 0x7f130c20;

  /**
   * The new_ names follow every network_ name because, at the fourth character, 't' sorts before
   * 'w'.
   */
  public static int new_bind_device_name = 0x7f130c21;

  public static int new_device = 0x7f130c22;

  public static int new_feature = 0x7f130c23;

  public static int new_home = 0x7f130c24;

  public static int new_location = 0x7f130c25;

  public static int new_password = 0x7f130c26;

  public static int new_phone = 0x7f130c27;

  public static int new_swtich_by_home = 0x7f130c28;

  public static int new_tag = 0x7f130c29;

  public static int new_version = 0x7f130c2a;

  public static int next = 0x7f130c2b;

  public static int next_button = 0x7f130c2c;

  public static int next_format = 0x7f130c2d;

  /**
   * The camelCase nightVision names come before night_mode_red because 'V' (0x56) sorts below '_'
   * (0x5f). nightvisionLimit, further down, comes after every night_ name for the opposite reason:
   * '_' sorts below the lowercase 'v'.
   */
  public static int nightVisionMode_options_infrared = 0x7f130c2e;

  public static int nightVisionMode_options_white = 0x7f130c2f;

  public static int nightVisionSensitivity_options_high = 0x7f130c30;

  public static int nightVisionSensitivity_options_low = 0x7f130c31;

  public static int nightVisionSensitivity_options_mid = 0x7f130c32;

  public static int night_mode_red = 0x7f130c33;

  public static int night_mode_white = 0x7f130c34;

  public static int night_version = 0x7f130c35;

  public static int night_version_setting = 0x7f130c36;

  public static int night_version_tips = 0x7f130c37;

  public static int night_vision_color_descr = 0x7f130c38;

  public static int night_vision_color_title = 0x7f130c39;

  public static int night_vision_off_descr = 0x7f130c3a;

  public static int night_vision_on_descr = 0x7f130c3b;

  public static int night_vision_white_black_descr = 0x7f130c3c;

  public static int night_vision_white_black_title = 0x7f130c3d;

  public static int nightvisionLimit_pop_close = 0x7f130c3e;

  public static int nightvisionLimit_pop_desc = 0x7f130c3f;

  public static int nightvisionLimit_pop_playback = 0x7f130c40;

  /**
   * no is a prefix of the names after it, so it sorts first and takes 0x7f130c41. noProduct then
   * precedes no_access because 'P' (0x50) sorts below '_' (0x5f).
   */
  public static int no = 0x7f130c41;

  public static int noProduct = 0x7f130c42;

  public static int no_access = 0x7f130c43;

  public static int no_address = 0x7f130c44;

  public static int no_camera = 0x7f130c45;

  public static int no_camera_auth = 0x7f130c46;

  public static int no_data = 0x7f130c47;

  public static int no_device_alert_description = 0x7f130c48;

  public static int no_device_alert_title = 0x7f130c49;

  public static int no_device_available_hint = 0x7f130c4a;

  public static int no_devices_found = 0x7f130c4b;

  public static int no_expiration = 0x7f130c4c;

  public static int no_home_found = 0x7f130c4d;

  public static int no_item_selected = 0x7f130c4e;

  public static int no_keyshot_desc = 0x7f130c4f;

  public static int no_keyshot_title = 0x7f130c50;

  public static int no_location_found = 0x7f130c51;

  public static int no_locations = 0x7f130c52;

  /**
   * The values skip from 0x7f130c52 to 0x7f130c54, leaving 0x7f130c53 with no field here.
   */
  public static int no_network = 0x7f130c54;

  public static int no_network_cannot_set = 0x7f130c55;

  public static int no_official_sim_detected_popup = 0x7f130c56;

  public static int no_official_sim_detected_popup_descri = 0x7f130c57;

  public static int no_password = 0x7f130c58;

  public static int no_plan_none_video_history = 0x7f130c59;

  public static int no_plan_title = 0x7f130c5a;

  public static int no_position = 0x7f130c5b;

  public static int no_purchases_toast = 0x7f130c5c;

  public static int no_qr_code = 0x7f130c5d;

  public static int no_response = 0x7f130c5e;

  public static int no_resumable_order = 0x7f130c5f;

  public static int no_sd_devices_available = 0x7f130c60;

  public static int no_select_timezone = 0x7f130c61;

  public static int no_shared_users = 0x7f130c62;

  public static int no_species_not_a_bird_title = 0x7f130c63;

  public static int no_supper_5g = 0x7f130c64;

  public static int no_thanks = 0x7f130c65;

  public static int no_tip = 0x7f130c66;

  /**
   * One more single skip: 0x7f130c66 is followed by 0x7f130c68, so 0x7f130c67 is not declared in
   * this class.
   */
  public static int no_wifi_nearby = 0x7f130c68;

  public static int no_wifi_signal = 0x7f130c69;

  /**
   * nocamera_spt names come after no_wifi_signal because '_' at the third character sorts below
   * 'c'. Ids that look related by meaning can therefore be far apart.
   */
  public static int nocamera_spt_alexa = 0x7f130c6a;

  public static int nocamera_spt_google = 0x7f130c6b;

  public static int nodata_libary_tip = 0x7f130c6c;

  public static int nodata_tip = 0x7f130c6d;

  public static int none_shared = 0x7f130c6e;

  public static int noonlight_feature_24_7_response = 0x7f130c6f;

  public static int noonlight_feature_five_dimond = 0x7f130c70;

  public static int noonlight_feature_million_users = 0x7f130c71;

  public static int noonlight_feature_ul_listed = 0x7f130c72;

  public static int noonlight_turn_on_location_services_title = 0x7f130c73;

  public static int normal_speed = 0x7f130c74;

  public static int not_a_bird = 0x7f130c75;

  public static int not_a_bird_selection = 0x7f130c76;

  /**
   * The not_account_ names come after not_a_bird_selection because "not_a_" sorts below "not_ac".
   * This is why ids 0x7f130c75 to 0x7f130c7c mix two unrelated name families.
   */
  public static int not_account_alexa_tips = 0x7f130c77;

  public static int not_account_alexa_tips1 = 0x7f130c78;

  public static int not_account_alexa_tips2 = 0x7f130c79;

  public static int not_account_google_tips = 0x7f130c7a;

  public static int not_account_google_tips1 = 0x7f130c7b;

  public static int not_account_google_tips2 = 0x7f130c7c;

  public static int not_allow = 0x7f130c7d;

  public static int not_charging_state_lable = 0x7f130c7e;

  public static int not_found = 0x7f130c7f;

  public static int not_found_device_desc = 0x7f130c80;

  public static int not_found_wifi_desc = 0x7f130c81;

  public static int not_hear_scan_qr_code = 0x7f130c82;

  public static int not_inserted = 0x7f130c83;

  public static int not_interconnected = 0x7f130c84;

  public static int not_know = 0x7f130c85;

  public static int not_logged_in = 0x7f130c86;

  public static int not_now = 0x7f130c87;

  public static int not_open = 0x7f130c88;

  public static int not_open_now = 0x7f130c89;

  /**
   * 0x7f130c89 is followed by 0x7f130c8b, skipping 0x7f130c8a.
   */
  public static int not_show_tips_any_more = 0x7f130c8b;

  public static int not_support_5g = 0x7f130c8c;

  public static int not_support_no_official_sim_card = 0x7f130c8d;

  public static int not_support_vehicle_marking = 0x7f130c8e;

  public static int not_sure = 0x7f130c8f;

  public static int not_use = 0x7f130c90;

  /**
   * notication_no_end follows not_use because, at the fourth character, '_' sorts below 'i'.
   * notice_ follows because "notica" sorts below "notice".
   */
  public static int notication_no_end = 0x7f130c91;

  public static int notice_amazon_selection = 0x7f130c92;

  public static int notice_desc1 = 0x7f130c93;

  public static int notice_desc2 = 0x7f130c94;

  public static int notice_title = 0x7f130c95;

  /**
   * notifacation sorts before every notification name because 'a' precedes 'i' at the seventh
   * character. The plural notifications names follow the notification_ names because '_' (0x5f)
   * sorts below 's' (0x73).
   */
  public static int notifacation_setting_noVIP_Intelligent_Notifacation_content_bird = 0x7f130c96;

  public static int notification_account_service = 0x7f130c97;

  public static int notification_ai_weekly_report = 0x7f130c98;

  public static int notification_classification = 0x7f130c99;

  public static int notification_des = 0x7f130c9a;

  public static int notification_des_tips = 0x7f130c9b;

  public static int notification_detection_people = 0x7f130c9c;

  public static int notification_device_offline = 0x7f130c9d;

  public static int notification_general = 0x7f130c9e;

  public static int notification_help = 0x7f130c9f;

  public static int notification_keep_runing_content = 0x7f130ca0;

  public static int notification_keep_runing_title = 0x7f130ca1;

  public static int notification_keep_running = 0x7f130ca2;

  public static int notification_motion_switch = 0x7f130ca3;

  public static int notification_no_item_choose = 0x7f130ca4;

  public static int notification_postcard_likes = 0x7f130ca5;

  public static int notification_push = 0x7f130ca6;

  public static int notification_reports_summaries = 0x7f130ca7;

  public static int notification_scuess_offline = 0x7f130ca8;

  public static int notification_sec = 0x7f130ca9;

  public static int notification_setting = 0x7f130caa;

  public static int notification_social_community = 0x7f130cab;

  public static int notification_to_choose_item = 0x7f130cac;

  public static int notification_warm_des = 0x7f130cad;

  public static int notifications = 0x7f130cae;

  public static int notifications_for_marked = 0x7f130caf;

  public static int notifications_for_two = 0x7f130cb0;

  public static int notifications_for_unmarked = 0x7f130cb1;

  public static int notifications_permission = 0x7f130cb2;

  /**
   * The values skip from 0x7f130cb2 to 0x7f130cb6, so the three ids 0x7f130cb3 to 0x7f130cb5 have
   * no field here.
   */
  public static int notify_subtitle_mode_change_canceled = 0x7f130cb6;

  public static int notify_subtitle_tap_to_view_details = 0x7f130cb7;

  public static int notify_subtitle_user_canceled = 0x7f130cb8;

  public static int notify_title_alarm_canceled = 0x7f130cb9;

  public static int notify_title_alarm_count_down = 0x7f130cba;

  public static int notify_title_alarming_now = 0x7f130cbb;

  /**
   * The 19 ntb fields run contiguously from 0x7f130cbc to 0x7f130cce; 0xce minus 0xbc is 18. They
   * are in camelCase letter order.
   */
  public static int ntbActionSheetTitle = 0x7f130cbc;

  public static int ntbBetaBadge = 0x7f130cbd;

  public static int ntbBirdListLabel = 0x7f130cbe;

  public static int ntbCorrectionHint = 0x7f130cbf;

  public static int ntbCorrectionSubmitToast = 0x7f130cc0;

  public static int ntbCreateSubmitToast = 0x7f130cc1;

  public static int ntbDismissCurrentNameError = 0x7f130cc2;

  public static int ntbDismissFailedToast = 0x7f130cc3;

  public static int ntbDismissLink = 0x7f130cc4;

  public static int ntbDuplicateNameError = 0x7f130cc5;

  public static int ntbKeyshotBirdLabel = 0x7f130cc6;

  public static int ntbLoadErrorRetry = 0x7f130cc7;

  public static int ntbNameInputPlaceholder = 0x7f130cc8;

  public static int ntbNamingFailedToast = 0x7f130cc9;

  public static int ntbPageTitle = 0x7f130cca;

  public static int ntbPhotosUnavailable = 0x7f130ccb;

  public static int ntbStillNamingToast = 0x7f130ccc;

  public static int ntbSubmit = 0x7f130ccd;

  public static int ntbYourBirdLabel = 0x7f130cce;

  /**
   * nuisanceAnimal precedes nuisance_animal_alarm because 'A' (0x41) sorts below '_' (0x5f). As a
   * result, the two spellings take neighbouring ids, 0x7f130ccf and 0x7f130cd0.
   */
  public static int nuisanceAnimal = 0x7f130ccf;

  public static int nuisance_animal_alarm = 0x7f130cd0;

  public static int nuisance_animal_alarm_beta_desc = 0x7f130cd1;

  public static int nuisance_animal_alarm_beta_desc2 = 0x7f130cd2;

  public static int num_device = 0x7f130cd3;

  public static int num_home_protection = 0x7f130cd4;

  public static int num_new_message = 0x7f130cd5;

  /**
   * number_az comes after num_new_message because '_' sorts below 'b' at the fourth character.
   */
  public static int number_az = 0x7f130cd6;

  public static int number_cameras_connected_hint = 0x7f130cd7;

  public static int off_discount_title = 0x7f130cd8;

  public static int off_time = 0x7f130cd9;

  public static int office = 0x7f130cda;

  public static int official_sim_feature_max_speed = 0x7f130cdb;

  public static int official_sim_feature_max_speed_descr = 0x7f130cdc;

  public static int official_sim_feature_multi_carrier = 0x7f130cdd;

  public static int official_sim_feature_multi_carrier_descr = 0x7f130cde;

  public static int official_sim_feature_unlimited_data = 0x7f130cdf;

  public static int official_sim_feature_unlimited_data_descr = 0x7f130ce0;

  public static int offline = 0x7f130ce1;

  /**
   * The largest skip in the first run: offline at 0x7f130ce1 is followed by 0x7f130ce9, so the
   * seven ids 0x7f130ce2 to 0x7f130ce8 have no field here.
   */
  public static int offline_reconnect = 0x7f130ce9;

  public static int offline_text = 0x7f130cea;

  public static int offlinestate_desc = 0x7f130ceb;

  public static int offlinestate_hint = 0x7f130cec;

  public static int ok = 0x7f130ced;

  public static int ok_btn = 0x7f130cee;

  public static int old_password = 0x7f130cef;

  public static int one_az = 0x7f130cf0;

  public static int one_device_use_this_location = 0x7f130cf1;

  public static int online = 0x7f130cf2;

  public static int online_text = 0x7f130cf3;

  public static int onlinestate_hint = 0x7f130cf4;

  public static int only_video3 = 0x7f130cf5;

  public static int only_video4 = 0x7f130cf6;

  public static int open_bluetooth = 0x7f130cf7;

  public static int open_bluetooth_bonding = 0x7f130cf8;

  public static int open_bluetooth_help_adding = 0x7f130cf9;

  public static int open_fail_retry = 0x7f130cfa;

  public static int open_led = 0x7f130cfb;

  public static int open_location_Info = 0x7f130cfc;

  public static int open_location_service = 0x7f130cfd;

  public static int open_location_wifi = 0x7f130cfe;

  public static int open_smart = 0x7f130cff;

  public static int open_wifi = 0x7f130d00;

  public static int open_wifi_ap = 0x7f130d01;

  public static int open_wifi_word = 0x7f130d02;

  public static int opened = 0x7f130d03;

  /**
   * This field and the next hold only resource ids, not the stored text. Reading the text needs a
   * resource lookup on the id, so changing a value here would make callers read a different entry,
   * not a different key.
   */
  public static int oppoKey = 0x7f130d04;

  public static int oppoSecret = 0x7f130d05;

  public static int options_include = 0x7f130d06;

  /**
   * or sorts before order_no because it is a prefix of it. orderfrom_select_label follows order_no
   * because '_' sorts below 'f'.
   */
  public static int or = 0x7f130d07;

  public static int order_no = 0x7f130d08;

  public static int orderfrom_select_label = 0x7f130d09;

  public static int ota_failed_low_power = 0x7f130d0a;

  public static int other = 0x7f130d0b;

  public static int other_error_with_code = 0x7f130d0c;

  public static int other_networks = 0x7f130d0d;

  public static int other_payment_not_detected = 0x7f130d0e;

  public static int other_plans = 0x7f130d0f;

  public static int other_plans_des = 0x7f130d10;

  public static int other_retailers_guide_desc1 = 0x7f130d11;

  public static int other_retailers_guide_desc2 = 0x7f130d12;

  public static int other_retailers_guide_desc3 = 0x7f130d13;

  public static int other_retailers_part = 0x7f130d14;

  public static int our_service_promis_hint = 0x7f130d15;

  public static int out_of_plan = 0x7f130d16;

  public static int overall_light_desc = 0x7f130d17;

  public static int package_detained = 0x7f130d18;

  public static int package_down = 0x7f130d19;

  public static int package_guide = 0x7f130d1a;

  public static int package_guide_five = 0x7f130d1b;

  public static int package_guide_four = 0x7f130d1c;

  public static int package_guide_four_tips = 0x7f130d1d;

  public static int package_guide_four_tips_2 = 0x7f130d1e;

  public static int package_guide_four_tips_3 = 0x7f130d1f;

  public static int package_guide_one = 0x7f130d20;

  public static int package_guide_six = 0x7f130d21;

  public static int package_guide_six_1 = 0x7f130d22;

  public static int package_guide_six_2 = 0x7f130d23;

  public static int package_guide_six_3 = 0x7f130d24;
        /**
         * Between 0x7f130d24 on the line above and 0x7f13123a here, the values skip 1301 ids:
         * entry 0x0d24 is 3364 and 0x123a is 4666, and 4666 minus 3364 minus one gives 1301.
         * Indentation and spacing change from this line on, but Java ignores both; each field is
         * still a public static int with a hex value.
         */
        public static int updating=0x7f13123a;
        /**
         * upgradeToPremiumServiceTitle precedes upgrade_firmware because 'T' sorts below '_'. The
         * snake_case twin upgrade_to_premium_service_title therefore sits 16 ids later, at
         * 0x7f13124b.
         */
        public static int upgradeToPremiumServiceTitle=0x7f13123b;
        public static int upgrade_firmware=0x7f13123c;
        public static int upgrade_for_free=0x7f13123d;
        public static int upgrade_now_btn=0x7f13123e;
        public static int upgrade_result_cancel_fail_desc1=0x7f13123f;
        public static int upgrade_result_cancel_fail_desc2=0x7f131240;
        public static int upgrade_result_cancel_fail_title=0x7f131241;
        public static int upgrade_result_cancel_success=0x7f131242;
        public static int upgrade_result_iap_desc1=0x7f131243;
        public static int upgrade_result_iap_desc2=0x7f131244;
        public static int upgrade_result_iap_title=0x7f131245;
        public static int upgrade_result_no_action=0x7f131246;
        public static int upgrade_result_no_renew=0x7f131247;
        public static int upgrade_result_subtitle_action=0x7f131248;
        public static int upgrade_result_subtitle_success=0x7f131249;
        public static int upgrade_result_title=0x7f13124a;
        public static int upgrade_to_premium_service_title=0x7f13124b;
        /**
         * upgrage_to_plan follows upgrade_to_premium_service_title because, at the sixth
         * character, 'd' sorts before 'g'.
         */
        public static int upgrage_to_plan=0x7f13124c;
        public static int uploaded_fail=0x7f13124d;
        public static int uploaded_success=0x7f13124e;
        /**
         * Each url_ field holds the id of a string entry, not an address. Whatever value the entry
         * has is fetched at runtime through the platform's resource lookup.
         */
        public static int url_awareness_service_agreement=0x7f13124f;
        public static int url_doorbell_guide_normal=0x7f131250;
        public static int url_h5_base=0x7f131251;
        public static int url_h5_base_oversea=0x7f131252;
        public static int url_indoor_unit_guide=0x7f131253;
        public static int url_privacy_policy_management=0x7f131254;
        public static int url_short_summary_supplemental_terms=0x7f131255;
        public static int url_subscription_service_agreement=0x7f131256;
        public static int url_subscription_service_agreement_third_party_payment=0x7f131257;
        public static int url_terms_of_use_management=0x7f131258;
        public static int use_app_scan=0x7f131259;
        public static int use_coupon=0x7f13125a;
        public static int use_guide=0x7f13125b;
        public static int use_my_current_location=0x7f13125c;
        public static int user_account_in_protection=0x7f13125d;
        /**
         * The user_ names follow every use_ name because, at the fourth character, '_' sorts below
         * 'r'. username_noncompliance comes after all user_ names for the same reason: '_' sorts
         * below 'n'.
         */
        public static int user_agreement=0x7f13125e;
        public static int user_guide_4=0x7f13125f;
        public static int user_guide_desc_1=0x7f131260;
        public static int user_guide_package=0x7f131261;
        public static int user_name=0x7f131262;
        public static int user_page_4g_card_descri=0x7f131263;
        public static int user_page_4g_card_title=0x7f131264;
        public static int username_noncompliance=0x7f131265;
        /**
         * The values skip from 0x7f131265 to 0x7f131268, so 0x7f131266 and 0x7f131267 have no
         * field here.
         */
        public static int vehicle_approaching=0x7f131268;
        public static int vehicle_leaving=0x7f131269;
        public static int vehicle_name=0x7f13126a;
        public static int vehicle_notification=0x7f13126b;
        public static int vehicle_parked=0x7f13126c;
        /**
         * verificatio_code_require precedes the verification_ names because '_' sorts below 'n' at
         * the twelfth character. vertify_sms_desc_2 later follows every verify_ name because
         * "veri" sorts below "vert".
         */
        public static int verificatio_code_require=0x7f13126d;
        public static int verification_code_expired=0x7f13126e;
        public static int verification_code_not_right=0x7f13126f;
        public static int verification_code_subtitle=0x7f131270;
        public static int verificting_error=0x7f131271;
        public static int verify_button=0x7f131272;
        public static int verify_identity_desc_1=0x7f131273;
        public static int verify_network=0x7f131274;
        public static int verify_network_des=0x7f131275;
        public static int verify_send_code=0x7f131276;
        public static int verify_user_info=0x7f131277;
        public static int verify_user_rebind=0x7f131278;
        public static int verify_via_email_desc=0x7f131279;
        public static int verify_via_email_title=0x7f13127a;
        public static int verify_via_sms_message_desc=0x7f13127b;
        public static int verify_via_sms_message_title=0x7f13127c;
        public static int vertify_sms_desc_2=0x7f13127d;
        public static int vico_assistant_name=0x7f13127e;
        public static int vicoo_policy=0x7f13127f;
        public static int videoAntiFlickerFrequency_options_50Hz=0x7f131280;
        public static int videoAntiFlickerFrequency_options_60Hz=0x7f131281;
        /**
         * The resolution options are in plain character order, not ranked by size. Digits sort
         * below letters, so "2000x1500_120" precedes "2k" and "4k" precedes "high" and "mid". The
         * ids, 0x7f131282 to 0x7f13128a, carry no ranking.
         */
        public static int videoResolution_options_1024x768_60=0x7f131282;
        public static int videoResolution_options_1280x720_60=0x7f131283;
        public static int videoResolution_options_1920x1080_120=0x7f131284;
        public static int videoResolution_options_2000x1500_120=0x7f131285;
        public static int videoResolution_options_2k=0x7f131286;
        public static int videoResolution_options_3k=0x7f131287;
        public static int videoResolution_options_4k=0x7f131288;
        public static int videoResolution_options_high=0x7f131289;
        public static int videoResolution_options_mid=0x7f13128a;
        public static int video_audio_recording_swt=0x7f13128b;
        public static int video_duration=0x7f13128c;
        /**
         * The numbers in these names do not appear in the values: video_duration_10, _15 and _20
         * hold 0x7f13128d, 0x7f13128e and 0x7f13128f, which are consecutive because of the sort
         * alone.
         */
        public static int video_duration_10=0x7f13128d;
        public static int video_duration_15=0x7f13128e;
        public static int video_duration_20=0x7f13128f;
        public static int video_feedback_agree=0x7f131290;
        public static int video_feedback_cell_other=0x7f131291;
        public static int video_feedback_check=0x7f131292;
        public static int video_hb=0x7f131293;
        public static int video_history_day_count=0x7f131294;
        public static int video_history_day_count_phrase=0x7f131295;
        public static int video_history_feature_descr=0x7f131296;
        public static int video_history_title=0x7f131297;
        public static int video_max_below_20m=0x7f131298;
        public static int video_over_day=0x7f131299;
        public static int video_resolution=0x7f13129a;
        public static int video_saved_to_ablum=0x7f13129b;
        public static int video_saving=0x7f13129c;
        public static int video_settings=0x7f13129d;
        public static int video_settings_watermark_logo=0x7f13129e;
        public static int video_settings_watermark_off=0x7f13129f;
        public static int video_settings_watermark_time=0x7f1312a0;
        public static int video_settings_watermark_time_logo=0x7f1312a1;
        public static int video_settings_watermark_title=0x7f1312a2;
        public static int video_smooth=0x7f1312a3;
        public static int video_tag=0x7f1312a4;
        /**
         * videolist_ comes after every video_ name because '_' sorts below 'l'.
         */
        public static int videolist_error=0x7f1312a5;
        public static int videolist_timeout=0x7f1312a6;
        public static int view_article_attachments_error=0x7f1312a7;
        public static int view_article_html_body=0x7f1312a8;
        public static int view_article_seperator=0x7f1312a9;
        public static int view_article_vote_prompt=0x7f1312aa;
        public static int view_camera_feed_notice_msg=0x7f1312ab;
        public static int view_camera_feed_offline_notice=0x7f1312ac;
        public static int view_camera_feed_title=0x7f1312ad;
        public static int view_details_button=0x7f1312ae;
        public static int view_live_and_recordings=0x7f1312af;
        public static int view_more_btn=0x7f1312b0;
        public static int view_recordings=0x7f1312b1;
        /**
         * The 63 vip_ fields run without a gap from 0x7f1312b2 to 0x7f1312f0; 0xf0 minus 0xb2 is
         * 62.
         */
        public static int vip_activity_zone_descr=0x7f1312b2;
        public static int vip_activity_zone_title=0x7f1312b3;
        public static int vip_activity_zone_warning=0x7f1312b4;
        public static int vip_awareness_title=0x7f1312b5;
        public static int vip_bird_cloud_storage_descr=0x7f1312b6;
        public static int vip_bird_cloud_storage_title=0x7f1312b7;
        public static int vip_bird_custom_alert_zones_descr=0x7f1312b8;
        public static int vip_bird_custom_alert_zones_title=0x7f1312b9;
        public static int vip_bird_identify_descr=0x7f1312ba;
        public static int vip_bird_identify_species_descr=0x7f1312bb;
        public static int vip_bird_identify_species_title=0x7f1312bc;
        public static int vip_bird_identify_title=0x7f1312bd;
        public static int vip_bird_receive_alerts_descr=0x7f1312be;
        public static int vip_bird_receive_alerts_title=0x7f1312bf;
        public static int vip_bird_record_duration_descr=0x7f1312c0;
        public static int vip_bird_record_duration_title=0x7f1312c1;
        public static int vip_bird_wiki_descr=0x7f1312c2;
        public static int vip_bird_wiki_title=0x7f1312c3;
        public static int vip_change_reminder=0x7f1312c4;
        public static int vip_cloud_free_plan=0x7f1312c5;
        /**
         * The 60_day title comes before the descr and title entries because the digit '6' sorts
         * below 'd'.
         */
        public static int vip_cloud_storage_60_day_title=0x7f1312c6;
        public static int vip_cloud_storage_descr=0x7f1312c7;
        public static int vip_cloud_storage_title=0x7f1312c8;
        public static int vip_compare_continue_free_btn=0x7f1312c9;
        public static int vip_compare_feature_title=0x7f1312ca;
        public static int vip_compare_free_title=0x7f1312cb;
        public static int vip_compare_page_title=0x7f1312cc;
        public static int vip_compare_try_btn=0x7f1312cd;
        public static int vip_feature_activity_zone=0x7f1312ce;
        public static int vip_feature_auto_dispatch=0x7f1312cf;
        public static int vip_feature_cloud_storage=0x7f1312d0;
        public static int vip_feature_cloud_storage_day_count=0x7f1312d1;
        public static int vip_feature_cooldown_time=0x7f1312d2;
        public static int vip_feature_critial_alert=0x7f1312d3;
        public static int vip_feature_device_mode=0x7f1312d4;
        public static int vip_feature_device_quantity=0x7f1312d5;
        public static int vip_feature_device_quantity_unlimited=0x7f1312d6;
        public static int vip_feature_dispatch_app=0x7f1312d7;
        public static int vip_feature_emergency_response=0x7f1312d8;
        public static int vip_feature_insurance_discount=0x7f1312d9;
        public static int vip_feature_motion_alerts=0x7f1312da;
        public static int vip_feature_motion_detection=0x7f1312db;
        public static int vip_feature_not_supported=0x7f1312dc;
        public static int vip_feature_package_detection=0x7f1312dd;
        public static int vip_feature_person_detection=0x7f1312de;
        public static int vip_feature_pet_detection=0x7f1312df;
        public static int vip_feature_practice_mode=0x7f1312e0;
        public static int vip_feature_record_length=0x7f1312e1;
        /**
         * record_length_20s precedes record_length_3min because '2' sorts below '3'.
         * recording_length_20s follows both because "record_" sorts below "recordi".
         */
        public static int vip_feature_record_length_20s=0x7f1312e2;
        public static int vip_feature_record_length_3min=0x7f1312e3;
        public static int vip_feature_recording_length_20s=0x7f1312e4;
        public static int vip_feature_smart_push=0x7f1312e5;
        public static int vip_feature_vehicle_detection=0x7f1312e6;
        public static int vip_noonlight_descr=0x7f1312e7;
        public static int vip_noonlight_title=0x7f1312e8;
        public static int vip_profile_non_vip_card_descr=0x7f1312e9;
        public static int vip_profile_non_vip_card_title=0x7f1312ea;
        public static int vip_recommend_page_title=0x7f1312eb;
        public static int vip_smart_push_descr=0x7f1312ec;
        public static int vip_smart_push_title=0x7f1312ed;
        public static int vip_subscribe_now=0x7f1312ee;
        public static int vip_video_length_descr=0x7f1312ef;
        public static int vip_video_length_title=0x7f1312f0;
        /**
         * These three fields hold resource ids only. The text behind each one is read at runtime
         * through a lookup by id, and none of it appears in this class.
         */
        public static int vivoId=0x7f1312f1;
        public static int vivoKey=0x7f1312f2;
        public static int vivoSecret=0x7f1312f3;
        /**
         * The eight voiceLanguage options hold 0x7f1312f4 to 0x7f1312fb in order of their
         * two-letter suffixes. voice_talk_failed_and_retry follows because 'L' sorts below '_'.
         */
        public static int voiceLanguage_options_cn=0x7f1312f4;
        public static int voiceLanguage_options_de=0x7f1312f5;
        public static int voiceLanguage_options_en=0x7f1312f6;
        public static int voiceLanguage_options_es=0x7f1312f7;
        public static int voiceLanguage_options_fr=0x7f1312f8;
        public static int voiceLanguage_options_it=0x7f1312f9;
        public static int voiceLanguage_options_ja=0x7f1312fa;
        public static int voiceLanguage_options_ru=0x7f1312fb;
        public static int voice_talk_failed_and_retry=0x7f1312fc;
        public static int volume=0x7f1312fd;
        public static int voucher_available_descr=0x7f1312fe;
        public static int wait_for_permission_tips=0x7f1312ff;
        public static int wakeup_camera=0x7f131300;
        public static int walmart_selection=0x7f131301;
        public static int want_change_location_btn=0x7f131302;
        public static int want_to_share_the_device_with_others_desc=0x7f131303;
        public static int warranty_later_btn=0x7f131304;
        public static int warranty_register_btn=0x7f131305;
        public static int warranty_register_title=0x7f131306;
        public static int warranty_register_title_desc=0x7f131307;
        /**
         * 0x7f131307 is followed by 0x7f131309, skipping 0x7f131308.
         */
        public static int weak=0x7f131309;
        public static int weak_wifi_notation=0x7f13130a;
        public static int wechatAppId=0x7f13130b;
        /**
         * Another single skip: 0x7f13130b is followed by 0x7f13130d, so 0x7f13130c has no field
         * here.
         */
        public static int wednesday=0x7f13130d;
        public static int wednesday_2=0x7f13130e;
        public static int welcome_pro_descr=0x7f13130f;
        public static int welcome_to_pro=0x7f131310;
        public static int what_included=0x7f131311;
        public static int where_is_qrcode=0x7f131312;
        public static int while_using=0x7f131313;
        public static int white_light=0x7f131314;
        public static int white_tips=0x7f131315;
        public static int whitelight_des=0x7f131316;
        /**
         * wi_fi_connection_details_classification sorts before wifi because, at the third
         * character, '_' (0x5f) sorts below 'f' (0x66).
         */
        public static int wi_fi_connection_details_classification=0x7f131317;
        public static int wifi=0x7f131318;
        public static int wifi_channel=0x7f131319;
        public static int wifi_confim=0x7f13131a;
        public static int wifi_connect=0x7f13131b;
        public static int wifi_connection_btn=0x7f13131c;
        public static int wifi_connection_desc1=0x7f13131d;
        public static int wifi_connection_desc2=0x7f13131e;
        public static int wifi_issue=0x7f13131f;
        public static int wifi_name=0x7f131320;
        public static int wifi_name_desc=0x7f131321;
        public static int wifi_password=0x7f131322;
        public static int wifi_password_desc=0x7f131323;
        public static int wifi_password_input=0x7f131324;
        public static int wifi_password_saved=0x7f131325;
        public static int wifi_scanning=0x7f131326;
        public static int wifi_setting=0x7f131327;
        public static int wifi_setup_entrance=0x7f131328;
        public static int wifi_state=0x7f131329;
        public static int wifi_state_ios=0x7f13132a;
        /**
         * The four strength entries are in letter order (medium, no, strong, weak), not in order
         * of strength. Their ids, 0x7f13132b to 0x7f13132e, cannot be compared to rank a signal
         * level.
         */
        public static int wifi_strength_medium=0x7f13132b;
        public static int wifi_strength_no=0x7f13132c;
        public static int wifi_strength_strong=0x7f13132d;
        public static int wifi_strength_weak=0x7f13132e;
        public static int wifi_test_desc=0x7f13132f;
        public static int wifi_test_desc1=0x7f131330;
        public static int wifi_test_desc2=0x7f131331;
        public static int wifi_test_desc3=0x7f131332;
        public static int wifi_test_desc4=0x7f131333;
        public static int wifi_test_desc5=0x7f131334;
        public static int wifi_test_title=0x7f131335;
        public static int wifi_text=0x7f131336;
        public static int wiki_bt=0x7f131337;
        public static int wiki_title=0x7f131338;
        public static int wired_connection=0x7f131339;
        public static int within_48_hours_desc=0x7f13133a;
        public static int wlan_enable_play=0x7f13133b;
        public static int wrong_az_tips=0x7f13133c;
        public static int wrong_code=0x7f13133d;
        /**
         * yealy_tab_title sorts before year_count_2 because 'l' sorts below 'r' at the fourth
         * character.
         */
        public static int yealy_tab_title=0x7f13133e;
        public static int year_count_2=0x7f13133f;
        public static int yes=0x7f131340;
        public static int you_can_redeem_it_later_in_the_account_about=0x7f131341;
        /**
         * The 38 zch_ fields run contiguously from 0x7f131342 to 0x7f131367; 0x67 minus 0x42 is
         * 37.
         */
        public static int zch_account_availability_failed=0x7f131342;
        public static int zch_chat_comment_acknowledgement=0x7f131343;
        public static int zch_chat_comment_composer_hint=0x7f131344;
        public static int zch_chat_ended=0x7f131345;
        public static int zch_chat_handover_message_selection=0x7f131346;
        public static int zch_chat_rating_comment_action_label=0x7f131347;
        public static int zch_chat_rating_comment_prompt_message=0x7f131348;
        public static int zch_chat_rating_label_bad=0x7f131349;
        public static int zch_chat_rating_label_good=0x7f13134a;
        public static int zch_chat_rating_request_prompt=0x7f13134b;
        public static int zch_chat_transcript_email_prompt=0x7f13134c;
        public static int zch_chat_transcript_prompt=0x7f13134d;
        public static int zch_chat_transcript_request_confirmation=0x7f13134e;
        public static int zch_chat_welcome_message_handover=0x7f13134f;
        public static int zch_end_chat=0x7f131350;
        public static int zch_member_join=0x7f131351;
        public static int zch_member_leave=0x7f131352;
        public static int zch_offline_form_completion_acknowledgement=0x7f131353;
        public static int zch_offline_form_introduction_message=0x7f131354;
        public static int zch_offline_form_message_field_prompt=0x7f131355;
        public static int zch_offline_form_welcome_message=0x7f131356;
        public static int zch_offline_message=0x7f131357;
        public static int zch_pre_chat_department_field_message=0x7f131358;
        public static int zch_pre_chat_email_field_hint=0x7f131359;
        public static int zch_pre_chat_email_field_invalid_message=0x7f13135a;
        public static int zch_pre_chat_email_field_message=0x7f13135b;
        public static int zch_pre_chat_introduction_greeting=0x7f13135c;
        public static int zch_pre_chat_introduction_message=0x7f13135d;
        public static int zch_pre_chat_message_acknowledgement=0x7f13135e;
        public static int zch_pre_chat_name_field_hint=0x7f13135f;
        public static int zch_pre_chat_name_field_message=0x7f131360;
        public static int zch_pre_chat_phone_field_hint=0x7f131361;
        public static int zch_pre_chat_phone_field_message=0x7f131362;
        public static int zch_pre_chat_response_accepted_message=0x7f131363;
        public static int zch_pre_chat_skip_button=0x7f131364;
        public static int zch_pre_chat_welcome_message=0x7f131365;
        public static int zch_queue_position=0x7f131366;
        public static int zch_request_transcript=0x7f131367;
        public static int zendesk_no_connectivity_error=0x7f131368;
        public static int zendesk_retry_button_label=0x7f131369;
        public static int zg_general_contact_us_button_label_accessibility=0x7f13136a;
        public static int zg_general_no_connection_message=0x7f13136b;
        /**
         * zone_1 to zone_3 precede zone_with_args because digits sort below letters.
         */
        public static int zone_1=0x7f13136c;
        public static int zone_2=0x7f13136d;
        public static int zone_3=0x7f13136e;
        public static int zone_with_args=0x7f13136f;
        /**
         * The 47 zs_ fields hold 0x7f131370 through 0x7f13139e with no gap, because 0x9e minus
         * 0x70 is 46.
         */
        public static int zs_engine_greeting_message=0x7f131370;
        public static int zs_engine_message_retry_button=0x7f131371;
        public static int zs_engine_message_send_error_message=0x7f131372;
        public static int zs_engine_request_created_conversations_enabled_message=0x7f131373;
        public static int zs_engine_request_created_conversations_off_message=0x7f131374;
        public static int zs_engine_request_created_request_list_button=0x7f131375;
        public static int zs_engine_request_creation_email_prompt_hint=0x7f131376;
        public static int zs_engine_request_creation_email_prompt_message=0x7f131377;
        public static int zs_engine_request_creation_email_validation_failed_message=0x7f131378;
        public static int zs_general_contact_us_button_label_accessibility=0x7f131379;
        public static int zs_general_referrer_logo_label_accessibility=0x7f13137a;
        public static int zs_help_center_content_loaded_accessibility=0x7f13137b;
        public static int zs_help_center_search_loaded_accessibility=0x7f13137c;
        /**
         * The comment_ names precede comments_loaded because '_' sorts below 's'. The three
         * announce fields therefore take 0x7f13137d to 0x7f13137f in that order.
         */
        public static int zs_request_announce_comment_created_accessibility=0x7f13137d;
        public static int zs_request_announce_comment_failed_accessibility=0x7f13137e;
        public static int zs_request_announce_comments_loaded_accessibility=0x7f13137f;
        public static int zs_request_attachment_carousel_attachment_accessibility=0x7f131380;
        public static int zs_request_attachment_carousel_remove_attachment_accessibility=0x7f131381;
        public static int zs_request_attachment_indicator_accessibility=0x7f131382;
        public static int zs_request_attachment_indicator_n_attachments_selected_accessibility=0x7f131383;
        public static int zs_request_attachment_indicator_no_attachments_selected_accessibility=0x7f131384;
        public static int zs_request_attachment_indicator_one_attachments_selected_accessibility=0x7f131385;
        public static int zs_request_contact_option_leave_a_message=0x7f131386;
        /**
         * load_failed, loaded, loaded_empty and loading follow character order: '_' sorts below
         * 'e', and "loade" sorts below "loadi".
         */
        public static int zs_request_list_content_load_failed_accessibility=0x7f131387;
        public static int zs_request_list_content_loaded_accessibility=0x7f131388;
        public static int zs_request_list_content_loaded_empty_accessibility=0x7f131389;
        public static int zs_request_list_content_loading_accessibility=0x7f13138a;
        public static int zs_request_message_agent_file_accessibility=0x7f13138b;
        public static int zs_request_message_agent_image_accessibility=0x7f13138c;
        public static int zs_request_message_agent_sent_accessibility=0x7f13138d;
        public static int zs_request_message_agent_text_accessibility=0x7f13138e;
        public static int zs_request_message_user_error_accessibility=0x7f13138f;
        public static int zs_request_message_user_file_accessibility=0x7f131390;
        public static int zs_request_message_user_image_accessibility=0x7f131391;
        public static int zs_request_message_user_sent_accessibility=0x7f131392;
        public static int zs_request_message_user_text_accessibility=0x7f131393;
        public static int zs_request_toolbar_accessibility=0x7f131394;
        public static int zs_view_article_error=0x7f131395;
        public static int zs_view_article_loaded_accessibility=0x7f131396;
        public static int zs_view_article_loading_title=0x7f131397;
        public static int zs_view_article_vote_no_accessibility=0x7f131398;
        public static int zs_view_article_vote_no_remove_accessibility=0x7f131399;
        public static int zs_view_article_vote_yes_accessibility=0x7f13139a;
        public static int zs_view_article_vote_yes_remove_accessibility=0x7f13139b;
        public static int zs_view_article_voted_failed_accessibility_announce=0x7f13139c;
        public static int zs_view_article_voted_no_accessibility_announce=0x7f13139d;
        public static int zs_view_article_voted_yes_accessibility_announce=0x7f13139e;
        /**
         * The 42 zui_ fields close the class, running from 0x7f13139f to 0x7f1313c8; 0xc8 minus
         * 0x9f is 41.
         */
        public static int zui_attachment_indicator_accessibility=0x7f13139f;
        public static int zui_attachment_indicator_n_attachments_selected_accessibility=0x7f1313a0;
        public static int zui_attachment_indicator_no_attachments_selected_accessibility=0x7f1313a1;
        public static int zui_attachment_indicator_one_attachments_selected_accessibility=0x7f1313a2;
        public static int zui_bot_label=0x7f1313a3;
        public static int zui_button_label_no=0x7f1313a4;
        public static int zui_button_label_yes=0x7f1313a5;
        public static int zui_camera_permission_denied=0x7f1313a6;
        public static int zui_camera_permission_denied_settings=0x7f1313a7;
        public static int zui_cell_text_suggested_article_header=0x7f1313a8;
        public static int zui_cell_text_suggested_articles_header=0x7f1313a9;
        public static int zui_default_bot_name=0x7f1313aa;
        public static int zui_dialog_email_error=0x7f1313ab;
        public static int zui_dialog_email_hint=0x7f1313ac;
        public static int zui_failed_message_copy=0x7f1313ad;
        public static int zui_failed_message_delete=0x7f1313ae;
        public static int zui_failed_message_retry=0x7f1313af;
        public static int zui_hint_type_message=0x7f1313b0;
        public static int zui_label_camera_menu=0x7f1313b1;
        public static int zui_label_connecting=0x7f1313b2;
        public static int zui_label_dialog_delete_btn=0x7f1313b3;
        public static int zui_label_dialog_retry_btn=0x7f1313b4;
        public static int zui_label_document_menu=0x7f1313b5;
        public static int zui_label_failed=0x7f1313b6;
        public static int zui_label_gallery_menu=0x7f1313b7;
        public static int zui_label_reconnecting=0x7f1313b8;
        public static int zui_label_reconnecting_failed=0x7f1313b9;
        public static int zui_label_send=0x7f1313ba;
        public static int zui_label_sent=0x7f1313bb;
        public static int zui_label_tap_retry=0x7f1313bc;
        public static int zui_message_log_article_opened_formatter=0x7f1313bd;
        public static int zui_message_log_article_suggestion_message=0x7f1313be;
        public static int zui_message_log_attachment_sending_failed=0x7f1313bf;
        public static int zui_message_log_default_visitor_name=0x7f1313c0;
        public static int zui_message_log_message_attachment_type_not_supported=0x7f1313c1;
        public static int zui_message_log_message_attachments_not_supported=0x7f1313c2;
        public static int zui_message_log_message_failed_to_send=0x7f1313c3;
        public static int zui_message_log_message_file_exceeds_max_size=0x7f1313c4;
        public static int zui_message_log_transfer_option_selection_formatter=0x7f1313c5;
        public static int zui_retry_button_label=0x7f1313c6;
        public static int zui_toolbar_title=0x7f1313c7;
        /**
         * This field holds the largest value in the class, entry 0x13c8, which is 5064. The ids
         * therefore span entries 2929 to 5064, but only 815 of those values appear here because of
         * the skips.
         */
        public static int zui_unable_open_file=0x7f1313c8;
}
